/*
 * Creates a second notes group with one note, then deletes the first group with a long press.
 * notes_text must lose exactly the notes whose gid is 1. The new group keeps id 2 and its note,
 * both in the database and when it is reopened.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting a group deletes its notes, and only its notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesGroupDeleteTest {
    @Test
    public void deletingAGroupDeletesItsNotes() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        Host.answer("عمل", AlertDialog.BUTTON_NEUTRAL);
        host.tap("Add");
        host.tap("عمل");
        ((TextView) host.find("edittext_send")).setText("اجتماع");
        host.tap("button_send");
        host.tap("Back");
        assertEquals(List.of("1|شراء الخبز", "1|موقع التطبيق http://example.com/appsbag", "2|اجتماع"),
                Host.rows(local_db._mysqldb, "SELECT gid, text FROM notes_text ORDER BY id"));

        // A null text with the positive button answers the long-press box with delete.
        Host.answer(null, AlertDialog.BUTTON_POSITIVE);
        host.longTap("ملاحظاتي");
        assertEquals(List.of("2|عمل"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title"));
        assertEquals(List.of("2|اجتماع"), Host.rows(local_db._mysqldb, "SELECT gid, text FROM notes_text"));
        assertEquals(List.of("عمل"), Host.titles());
        host.tap("عمل");
        assertEquals(List.of("اجتماع"), Host.bubbles());
    }
}
