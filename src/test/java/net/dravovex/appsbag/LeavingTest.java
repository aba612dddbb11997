/*
 * Drives the double-Back exit rule of the start screen through Host. The first Back only shows the
 * press-again toast. After 2100 ms, past the two-second window, the next Back still keeps the
 * activity, and an immediate third Back finishes it, leaving no top activity.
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

/** One Back asks to press again; a second within two seconds leaves. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {
    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        Host host = new Host();
        host.start(main_2.class);
        host.back();
        assertEquals("اضغط مرة ثانية لاغلاق التطبيق", ShadowToast.getTextOfLatestToast());
        host.advance(2100);
        host.back();
        assertNotNull(host.top());
        host.back();
        assertNull(host.top());
    }
}
