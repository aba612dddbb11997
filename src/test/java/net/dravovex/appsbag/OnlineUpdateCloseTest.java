/*
 * Starts an update download from the local test server, waits for the first bytes and taps Close.
 * It checks that the panel hides and the partial APK is deleted. After further network work and 11
 * s of fake time, the download service must be gone, with no file, no installer intent and no
 * completion toast.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The close button stops the update download and deletes the part downloaded. */
@RunWith(RobolectricTestRunner.class)
public class OnlineUpdateCloseTest {
    @Test
    public void closeStopsTheDownloadAndDeletesThePart() throws Exception {
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        host.tap("Update");
        host.tap("نعم");
        host.tap("سيرفر الشركة");
        File apk = new File(main_2._rootfolder, "AppsBag.apk");
        // The test polls for up to 500 × 10 ms of real time until the download thread has written
        // some bytes.
        for (int i = 0; i < 500 && apk.length() == 0; i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertTrue(apk.length() > 0);
        host.tap("Close");
        assertEquals(View.GONE, main_2.mostCurrent._panel_downloading.getObject().getVisibility());
        assertFalse(apk.exists());
        host.net();
        // 11000 ms passes the download's 10 s timeout, so a stopped download could not come back
        // late.
        host.advance(11000);
        assertNull(host.service(downloadfile.class));
        assertFalse(apk.exists());
        assertTrue(host.external.isEmpty());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("تم تحميل التطبيق"));
    }
}
