/*
 * Opens the works list from the Menu and taps App, which downloads the app at applink through
 * ourworks_appdownloader. The downloading panel stays visible until completion, then the
 * completion toast is shown. The saved file must match the served APK.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A work (the app at applink) downloads through ourworks_appdownloader and reports back. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWorkDownloadTest {
    @Test
    public void aWorkDownloadsAndReportsBack() throws Exception {
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        host.tap("Menu");
        host.tap("من أعمالنا");
        assertTrue(host.top() instanceof our_works);

        host.tap("App");
        assertEquals(View.VISIBLE, our_works.mostCurrent._panel_downloading.getObject().getVisibility());
        // Fake time advances 500 ms per round, with a real 10 ms sleep, until the panel hides or
        // 500 rounds pass.
        for (int i = 0; i < 500 && our_works.mostCurrent._panel_downloading.getObject().getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            host.advance(500);
        }
        assertEquals(View.GONE, our_works.mostCurrent._panel_downloading.getObject().getVisibility());
        assertEquals("اكتمل التحميل.", ShadowToast.getTextOfLatestToast());
        // The works download saves under the same name and folder as the update, so it is compared
        // with the same served file.
        assertArrayEquals(Files.readAllBytes(new File(OnlineUpdateTest.DATA, "files/AppsBag.apk").toPath()),
                Files.readAllBytes(new File(main_2._rootfolder, "AppsBag.apk").toPath()));
    }
}
