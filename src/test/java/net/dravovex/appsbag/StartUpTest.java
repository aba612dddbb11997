/*
 * Starts main_2 with the permission granted and checks that both database files exist and the
 * favourites scroll view lists its tiles. It then moves the clock on until the splash screen is
 * hidden.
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

/** With the storage permission, the databases open and the favourites tab fills. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void startUpOpensTheDatabasesAndShowsTheFavourites() {
        Host host = new Host();
        host.start(main_2.class);
        assertTrue(new java.io.File(host.app.getFilesDir(), "localdb").exists());
        assertTrue(new java.io.File(host.app.getFilesDir(), "mydb").exists());
        // Host.tiles gives the tile keys of a scroll view, and List equality checks both which
        // five keys appear and their order.
        assertEquals(List.of("CALORIES", "DICTIONARY", "NOTES", "QR_READER", "QURAN"), Host.tiles(main_2.mostCurrent._scrollview_favs));
        // The splash panel must be GONE after host.advance moves Robolectric's clock 2600 ms;
        // without the advance it is not checked.
        host.advance(2600);
        assertEquals(View.GONE, main_2.mostCurrent._splashscreen.getObject().getVisibility());
    }
}
