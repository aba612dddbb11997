/*
 * Starts main_2 with the permission refused and the message box already answered, then checks the
 * shown message, that no activity is left open and that localdb was never created.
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

/** Without the storage permission, the message shows and the app closes. */
@RunWith(RobolectricTestRunner.class)
public class StartUpDeniedTest {
    @Test
    public void aDeniedPermissionShowsTheMessageAndCloses() {
        Host host = new Host();
        host.setDeny(true);
        // The positive answer is registered before start, so it is waiting when the message box
        // opens during start-up.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.start(main_2.class);
        assertEquals("يجب منح الإذن المطلوب ليعمل التطبيق",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(host.top());
        // Without the permission the databases are not opened, the opposite of what StartUpTest
        // checks.
        assertFalse(new java.io.File(host.app.getFilesDir(), "localdb").exists());
    }
}
