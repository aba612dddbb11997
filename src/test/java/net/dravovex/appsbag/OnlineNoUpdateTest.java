/*
 * Serves settings whose versioncode equals the app's and checks that the Update button stays
 * hidden and no toast is shown. The download URL from applink is still stored, so the settings are
 * applied even when there is no update.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server's versioncode equal to the app's shows no update button. */
@RunWith(RobolectricTestRunner.class)
public class OnlineNoUpdateTest {
    @Test
    public void anEqualVersionShowsNoUpdateButton() throws Exception {
        OnlineUpdateTest.server(dir -> {
            try {
                // The server's data is copied and settings.txt is replaced with versioncode 1 and
                // the same applink.
                Files.writeString(dir.resolve("settings.txt"), "applink=files/AppsBag.apk\nversioncode=1\n");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        assertEquals(View.GONE, main_2.mostCurrent._button_update.getObject().getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(main_2._downloadnewversionurl.endsWith("/files/AppsBag.apk"));
    }
}
