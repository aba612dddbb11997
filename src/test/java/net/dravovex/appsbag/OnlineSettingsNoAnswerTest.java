/*
 * Points the app at a port where nothing listens and checks that the failed settings request only
 * writes an "Error: " line under the B4A log tag. No toast appears, the Update button stays hidden
 * and no download URL is stored.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** With no server answering, the settings request only logs its error. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSettingsNoAnswerTest {
    @Test
    public void aFailedSettingsRequestOnlyLogs() throws Exception {
        // The server is started so that its address is set, then stopped so that address refuses
        // connections.
        OnlineUpdateTest.server(null).stop();
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        assertEquals(View.GONE, main_2.mostCurrent._button_update.getObject().getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Error: ")));
        assertEquals("", main_2._downloadnewversionurl);
    }
}
