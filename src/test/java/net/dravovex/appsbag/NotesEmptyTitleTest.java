/*
 * Submits an empty title in the new-group box and checks that the box closes. notes_title still
 * holds only its first group, both in the database and on screen.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** An empty title creates no group. */
@RunWith(RobolectricTestRunner.class)
public class NotesEmptyTitleTest {
    @Test
    public void anEmptyTitleCreatesNothing() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        // The empty reply is set on the neutral button, which acts as the box's add button.
        Host.answer("", AlertDialog.BUTTON_NEUTRAL);
        host.tap("Add");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("1|ملاحظاتي"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title"));
        assertEquals(List.of("ملاحظاتي"), Host.titles());
    }
}
