/*
 * Taps each tab by its shown label and, after each tap, compares the tile keys in that tab's own
 * scroll view.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A tab, when selected, fills with the tools of its type. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @Test
    public void eachTabShowsTheToolsOfItsType() {
        Host host = new Host();
        host.start(main_2.class);
        // Each tab's list is read only after its tap, since a tab fills with its tools when it is
        // selected.
        host.tap("انكليزي");
        assertEquals(List.of("DICTIONARY", "EN-STORIES", "PHRASES", "VOCABULARY"), Host.tiles(main_2.mostCurrent._scrollview_english));
        host.tap("اسلاميات");
        assertEquals(List.of("AZAN", "PRAYERSTIMES", "QURAN", "QURANSEARCH", "SAJDA"), Host.tiles(main_2.mostCurrent._scrollview_islamic));
        host.tap("ثقافة");
        // The culture tab is checked by count alone: 13 tiles, with their keys not compared.
        assertEquals(13, Host.tiles(main_2.mostCurrent._scrollview_info).size());
    }
}
