package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note group is created through the title box, renamed twice, and deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
public class NotesGroupTest {
    @Test
    public void aGroupIsCreatedRenamedAndDeleted() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        assertEquals(List.of("ملاحظاتي"), Host.titles());

        // the title box: its add button sits in the cancel slot (notes.java:789)
        Host.answer("مشتريات", AlertDialog.BUTTON_NEUTRAL);
        host.tap("Add");
        assertEquals(List.of("1|ملاحظاتي", "2|مشتريات"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title ORDER BY id"));
        assertEquals(List.of("ملاحظاتي", "مشتريات"), Host.titles());

        // long press: the box's negative button renames to the typed text
        Host.answer("مشتريات البيت", AlertDialog.BUTTON_NEGATIVE);
        host.longTap("مشتريات");
        assertEquals(List.of("2|مشتريات البيت"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title WHERE id=2"));
        assertEquals(List.of("ملاحظاتي", "مشتريات البيت"), Host.titles());

        // the opened group's title: tapping it renames it too
        host.tap("مشتريات البيت");
        Host.answer("السوق", AlertDialog.BUTTON_POSITIVE);
        host.tap("label_title");
        assertEquals("السوق", notes.mostCurrent._label_title.getText());
        assertEquals(List.of("2|السوق"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title WHERE id=2"));
        // a note sent after the rename goes to the same group
        host.type("edittext_send", "خبز");
        host.tap("button_send");
        assertEquals(List.of("2|خبز"), Host.rows(local_db._mysqldb, "SELECT gid, text FROM notes_text WHERE text='خبز'"));
        host.tap("Back");
        assertEquals(List.of("ملاحظاتي", "السوق"), Host.titles());

        // long press, then the positive button deletes the group
        Host.answer(null, AlertDialog.BUTTON_POSITIVE);
        host.longTap("السوق");
        assertEquals(List.of("1|ملاحظاتي"), Host.rows(local_db._mysqldb, "SELECT id, title FROM notes_title ORDER BY id"));
        assertEquals(List.of("ملاحظاتي"), Host.titles());
    }
}
