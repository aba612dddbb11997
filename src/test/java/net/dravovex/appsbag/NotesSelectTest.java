/*
 * Drives the notes screen through Host to add three notes, select two and delete them, then select
 * all and combine them. Each step is checked in the bubble texts, the bubble colours, the
 * notes_text rows and the count label. The first half leaves exactly the three rows that the
 * combine step then merges, so the two halves must run in this order.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Several notes are selected and deleted, or combined into the first. */
@RunWith(RobolectricTestRunner.class)
public class NotesSelectTest {
    @Test
    public void selectedNotesAreDeletedOrCombined() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        host.tap("ملاحظاتي");
        for (String text : new String[] { "أ", "ب", "ج" }) {
            ((TextView) host.find("edittext_send")).setText(text);
            host.tap("button_send");
        }
        assertEquals(List.of("شراء الخبز", "موقع التطبيق http://example.com/appsbag", "أ", "ب", "ج"), Host.bubbles());

        // select two notes and delete them
        host.tap("button_tools");
        host.tap("label_select_notes");
        // Tapping a bubble's text in selection mode marks that note; the bubbles are indexed 0
        // شراء الخبز, 1 the link note, 2 أ, 3 ب, 4 ج.
        host.tap("أ");
        host.tap("ب");
        // Selected bubbles take this translucent grey fill (alpha 180, red, green and blue 100),
        // so indexes 2 and 3 must have it.
        int grey = android.graphics.Color.argb(180, 100, 100, 100);
        assertEquals(grey, color(2));
        assertEquals(grey, color(3));
        // Bubble 4 (ج) was not tapped and keeps -592652, the same colour the single bubble left
        // after combining is checked against below.
        assertEquals(-592652, color(4));
        host.tap("button_tools");
        // The positive answer is set before the tap that raises the delete confirmation, so that
        // dialog is accepted.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("label_delete_all_chat");
        // Rows 3 and 4 are gone while ج keeps id 5, so deleting removes rows without renumbering
        // the rest.
        assertEquals(List.of("1|شراء الخبز", "2|موقع التطبيق http://example.com/appsbag", "5|ج"),
                Host.rows(local_db._mysqldb, "SELECT id, text FROM notes_text ORDER BY id"));
        assertEquals(List.of("شراء الخبز", "موقع التطبيق http://example.com/appsbag", "ج"), Host.bubbles());
        // The count label follows the rows left: 5 notes minus 2 deleted gives 3.
        assertEquals("3", notes.mostCurrent._label_notes_count.getText());
        assertFalse(notes.mostCurrent._panel_tools.getVisible());

        // select all and combine them into the first
        host.tap("button_tools");
        host.tap("label_select_all");
        host.tap("button_tools");
        host.tap("label_combine_notes");
        // Combining keeps the first row's id 1 and joins all the texts with newlines in id order,
        // deleting the other rows.
        assertEquals(List.of("1|شراء الخبز\nموقع التطبيق http://example.com/appsbag\nج"),
                Host.rows(local_db._mysqldb, "SELECT id, text FROM notes_text ORDER BY id"));
        assertEquals(List.of("شراء الخبز\nموقع التطبيق http://example.com/appsbag\nج"), Host.bubbles());
        assertEquals(-592652, color(0));
        assertEquals("1", notes.mostCurrent._label_notes_count.getText());
    }

    /** A bubble's colour. */
    static int color(int i) {
        // Bubble i is the i-th child of the list's panel; its background is read as a
        // GradientDrawable, whose fill is a ColorStateList.
        View v = ((ViewGroup) notes.mostCurrent._scrollview_list.getPanel().getObject()).getChildAt(i);
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }
}
