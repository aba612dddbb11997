/*
 * Checks that an update download gives up after about 10 s on a server that accepts the connection
 * and never replies. The settings come from the local test server, and the download address is
 * then repointed at a silent socket. The test brackets the timeout between 9 s and 10.5 s of fake
 * time, then checks that the partial APK is removed and that no installer intent was sent.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** downloadfile gives up after 10 s on a server that takes the request and never answers. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDownloadTimeoutTest {
    @Test
    public void aServerThatDoesNotAnswerTimesOut() throws Exception {
        // The normal server has to answer the settings first so that the Update button appears.
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();

        // Port 0 picks a free port on the loopback address, with a backlog of 5.
        ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Socket[] held = new Socket[1];
        // The accepting thread keeps the socket open and never writes, so the request is taken but
        // no bytes come back.
        new Thread(() -> {
            try {
                held[0] = silent.accept();
            } catch (java.io.IOException e) {
                // the test has ended
            }
        }).start();
        System.setProperty("appsbag.server", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        host.tap("Update");
        host.tap("نعم");
        host.tap("سيرفر الشركة");
        File apk = new File(main_2._rootfolder, "AppsBag.apk");
        // The APK file exists as soon as the download starts, before any data arrives.
        assertTrue(apk.exists());
        host.advance(9000);
        assertNotEquals("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً.", ShadowToast.getTextOfLatestToast());
        // By 10.5 s of fake time the timeout has passed and the connection error toast is the
        // latest one.
        host.advance(1500);
        assertEquals("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً.", ShadowToast.getTextOfLatestToast());
        assertFalse(apk.exists());
        assertTrue(host.external.isEmpty());
    }
}
