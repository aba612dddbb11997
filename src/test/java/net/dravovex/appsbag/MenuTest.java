/*
 * Opens and closes the right-side menu from main_2 and checks each menu item's result through the
 * external intents Host records. The menu's open state is the static menu._isrightmenuopend, and
 * panel_closemenu is visible while the menu is open. The intents land in host.external in this
 * order: rate, privacy, then the share chooser.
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

/** The right-side menu opens and closes, and its items act. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void theMenuOpensClosesAndActs() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("Menu");
        assertTrue(menu._isrightmenuopend);
        assertEquals(View.VISIBLE, main_2.mostCurrent._panel_closemenu.getObject().getVisibility());
        host.tap("panel_closemenu");
        assertFalse(menu._isrightmenuopend);
        host.tap("Menu");
        // Back closes an open menu instead of leaving.
        host.back();
        assertFalse(menu._isrightmenuopend);

        host.tap("Menu");
        host.tap("تقييم");
        assertEquals("market://details?id=net.dravovex.appsbag", host.external.get(0).getDataString());
        host.tap("Menu");
        host.tap("الخصوصية");
        assertEquals(Intent.ACTION_VIEW, host.external.get(1).getAction());
        host.tap("مشاركة");
        host.advance(100);
        assertEquals(Intent.ACTION_CHOOSER, host.external.get(2).getAction());

        host.tap("Menu");
        // The exit dialog's yes is set before the close item is tapped; after that, no activity is
        // left.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("إغلاق");
        assertNull(host.top());
    }
}
