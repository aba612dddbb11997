package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen missing from the first commit loads its layout and its designer script places the views: settings and its tab pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLayoutTest {
    @Test
    public void settingsIsPlacedByItsScripts() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("Menu");
        host.tap("Settings");
        assertSame(settings.class, host.top().getClass());
        View content = host.top().findViewById(android.R.id.content);
        int w = content.getWidth(), h = content.getHeight();

        // LS_settings_ui: the tab strip runs from under the 8% header to the bottom
        BALayout.LayoutParams tabs = (BALayout.LayoutParams) settings.mostCurrent._tabstrip1.getObject().getLayoutParams();
        assertEquals((int) (0.08 * h), tabs.top);
        assertEquals(h - (int) (0.08 * h), tabs.height);
        assertEquals(w, tabs.width);

        // LS_settings_avatars, in the tab strip's page: the button centred in the top fifth
        host.tap("Avatars");
        View page = (View) host.find("Choose").getParent().getParent();
        BALayout.LayoutParams button = (BALayout.LayoutParams) host.find("Choose").getLayoutParams();
        assertEquals((int) (0.6 * page.getWidth()), button.width);
        assertEquals((int) (0.5 * page.getWidth() - button.width / 2d), button.left);
        assertEquals((int) ((int) (0.2 * page.getHeight()) / 2d - button.height / 2d), button.top);
    }
}
