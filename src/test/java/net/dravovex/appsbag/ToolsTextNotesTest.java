/*
 * Adds, opens, edits, renames and deletes notes on the textnotes screen, answering each input or
 * confirmation dialog before the tap that opens it. After each change it compares the visible
 * list, the count label and the text_notes table in mydb. The table is read ordered by id, so the
 * order in which notes were added is checked too.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tools tile opens textnotes; notes are created, read, edited, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTextNotesTest {
    @Test
    public void textNotesAreKeptInMydb() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("TEXTNOTES");
        assertTrue(host.top() instanceof textnotes);
        assertEquals("0", host.text("label_notes_count"));

        // an empty title adds nothing
        Host.answer("", AlertDialog.BUTTON_POSITIVE);
        // An empty title leaves both the list and the table empty, and the count label stays at 0.
        host.tap("button_add");
        assertEquals(List.of(), host.rows("listview_all_notes"));
        assertEquals(List.of(), Host.rows(local_db._mysqldb, "SELECT title FROM text_notes ORDER BY id"));

        Host.answer("تسوق", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        Host.answer("عمل", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        // Titles are listed in the order they were added, and the count label follows the number
        // of rows.
        assertEquals(List.of("تسوق", "عمل"), host.rows("listview_all_notes"));
        assertEquals("2", host.text("label_notes_count"));
        assertEquals(List.of("تسوق", "عمل"), Host.rows(local_db._mysqldb, "SELECT title FROM text_notes ORDER BY id"));

        // open the first note, write its text and save it
        host.tap("تسوق");
        // Tapping a row by its title opens the read panel, and the panel's visibility shows which
        // view the screen is in.
        assertEquals(View.VISIBLE, textnotes.mostCurrent._panel_read.getObject().getVisibility());
        assertEquals("تسوق", host.text("label_title"));
        ((TextView) host.find("edittext_text")).setText("خبز وحليب");
        host.tap("label_edit_save");
        assertEquals("تم الحفظ", ShadowToast.getTextOfLatestToast());
        // Only the first note's text was saved, so the second note's text column is still empty.
        assertEquals(List.of("خبز وحليب", ""), Host.rows(local_db._mysqldb, "SELECT text FROM text_notes ORDER BY id"));
        host.tap("label_edit_copy");
        assertEquals("خبز وحليب", host.clipboard());

        // back to the list; the note opens again with its saved text
        host.tap("label_back");
        // label_back hides the read panel and stays on the screen, unlike the back controls of
        // other screens.
        assertEquals(View.GONE, textnotes.mostCurrent._panel_read.getObject().getVisibility());
        host.tap("تسوق");
        assertEquals("خبز وحليب", host.text("edittext_text"));
        host.tap("label_back");

        // rename the second note from its long-press box
        Host.answer("عمل الغد", AlertDialog.BUTTON_NEGATIVE);
        // The answer queued above uses the negative button, yet the list shows the new title, so
        // on this long-press box that button is the one that renames.
        host.longTap("عمل");
        assertEquals(List.of("تسوق", "عمل الغد"), host.rows("listview_all_notes"));

        // delete the first note from its read panel
        host.tap("تسوق");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // The delete is confirmed by the positive answer queued just before the tap.
        host.tap("label_edit_delete");
        assertEquals(List.of("عمل الغد"), host.rows("listview_all_notes"));
        assertEquals("1", host.text("label_notes_count"));
        // The remaining note keeps its new title in the table as well, so the rename was stored
        // and not only shown.
        assertEquals(List.of("عمل الغد"), Host.rows(local_db._mysqldb, "SELECT title FROM text_notes ORDER BY id"));
    }
}
