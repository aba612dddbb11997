/*
 * Runs one session inside the first notes group and checks each note action against the notes_text
 * table, the bubbles on screen and the count label. A note is acted on by tapping its bubble,
 * which opens an item panel, and then a button in that panel. New ids continue after seed rows 1
 * and 2, so each later assertion depends on the steps before it. The last step shrinks the content
 * view as a keyboard would and measures where the input box ends.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inside a group, notes are added, edited, deleted, recoloured, copied, shared and split,
 * a link in a note opens the browser, and the input box stays above the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesInsideGroupTest {
    @Test
    public void notesAreWrittenAndActedOn() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        host.tap("ملاحظاتي");
        assertEquals(List.of("شراء الخبز", "موقع التطبيق http://example.com/appsbag"), Host.bubbles());
        assertEquals("2", notes.mostCurrent._label_notes_count.getText());

        // add
        ((TextView) host.find("edittext_send")).setText("خبز\nحليب");
        host.tap("button_send");
        assertEquals(List.of("1|شراء الخبز", "1|موقع التطبيق http://example.com/appsbag", "1|خبز\nحليب"),
                Host.rows(local_db._mysqldb, "SELECT gid, text FROM notes_text ORDER BY id"));
        assertEquals(List.of("شراء الخبز", "موقع التطبيق http://example.com/appsbag", "خبز\nحليب"), Host.bubbles());
        assertEquals("3", notes.mostCurrent._label_notes_count.getText());
        assertEquals("", notes.mostCurrent._edittext_send.getText());

        // the link in a note opens in the browser
        host.tap("موقع التطبيق http://example.com/appsbag");
        assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
        assertEquals("http://example.com/appsbag", host.external.get(0).getDataString());

        // edit
        host.tap("09:20:00");
        // The time label 09:20:00 belongs to the link note, id 2, so Edit loads its text and shows
        // the cancel button.
        host.tap("Edit");
        assertEquals("موقع التطبيق http://example.com/appsbag", notes.mostCurrent._edittext_send.getText());
        assertTrue(notes.mostCurrent._button_cancel_editmode.getVisible());
        ((TextView) host.find("edittext_send")).setText("موقع التطبيق الجديد http://example.com/new");
        host.tap("button_send");
        assertEquals(List.of("2|موقع التطبيق الجديد http://example.com/new"), Host.rows(local_db._mysqldb, "SELECT id, text FROM notes_text WHERE id=2"));
        assertEquals(List.of("شراء الخبز", "موقع التطبيق الجديد http://example.com/new", "خبز\nحليب"), Host.bubbles());
        assertFalse(notes.mostCurrent._button_cancel_editmode.getVisible());

        // delete one, after a yes
        host.tap("شراء الخبز");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("Delete");
        // Id 1 is gone, and the remaining ids keep their numbers.
        assertEquals(List.of("2", "3"), Host.rows(local_db._mysqldb, "SELECT id FROM notes_text ORDER BY id"));
        assertEquals(List.of("موقع التطبيق الجديد http://example.com/new", "خبز\nحليب"), Host.bubbles());
        assertEquals("2", notes.mostCurrent._label_notes_count.getText());

        // colour
        host.tap("خبز\nحليب");
        host.tap("Colour");
        host.tap("#FFF59D");
        assertEquals(List.of("3|" + 0xFFFFF59D), Host.rows(local_db._mysqldb, "SELECT id, color FROM notes_text WHERE id=3"));
        // bubble(1) is the second bubble, which is now the recoloured note because note 1 was
        // deleted.
        assertEquals(0xFFFFF59D, ((GradientDrawable) bubble(1).getBackground()).getColor().getDefaultColor());
        assertFalse(notes.mostCurrent._panel_color.getVisible());

        // copy
        host.tap("خبز\nحليب");
        host.tap("Copy");
        // The copied text starts with the note, and more text can follow it.
        assertTrue(host.clipboard().startsWith("خبز\nحليب"));
        assertFalse(notes.mostCurrent._panel_note_item.getVisible());

        // share
        host.tap("خبز\nحليب");
        host.tap("Share");
        host.advance(100);
        Intent chooser = host.external.get(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("خبز\nحليب"));

        // split: one new note per line
        host.tap("خبز\nحليب");
        host.tap("Split");
        // Split keeps the original and appends one row per line, ids 4 and 5. The new rows take
        // -592652, the colour the uncoloured note 2 also has, rather than the source note's
        // colour.
        assertEquals(List.of("2|موقع التطبيق الجديد http://example.com/new|-592652", "3|خبز\nحليب|" + 0xFFFFF59D,
                "4|خبز|-592652", "5|حليب|-592652"), Host.rows(local_db._mysqldb, "SELECT id, text, color FROM notes_text ORDER BY id"));
        assertEquals(List.of("موقع التطبيق الجديد http://example.com/new", "خبز\nحليب", "خبز", "حليب"), Host.bubbles());
        assertEquals("4", notes.mostCurrent._label_notes_count.getText());

        // the keyboard opens: the input box moves up to stay above it
        View content = host.top().findViewById(android.R.id.content);
        // The content height drops by 200 px, as a keyboard would leave it.
        int keyboardLine = content.getHeight() - 200;
        content.getLayoutParams().height = keyboardLine;
        content.requestLayout();
        host.settle();
        // The box's bottom edge is panel_read's top plus the box's own top and height within that
        // panel.
        int bottom = notes.mostCurrent._panel_read.getTop() + notes.mostCurrent._edittext_send.getTop()
                + notes.mostCurrent._edittext_send.getHeight();
        // The edge must sit at or above the new line and less than 50 px above it.
        // notes._keyboardheight must record the new height.
        assertTrue(bottom <= keyboardLine && bottom > keyboardLine - 50);
        assertEquals(keyboardLine, notes._keyboardheight);
    }

    /**
     * The i-th bubble is the i-th child of the scroll view's inner panel, counting from 0.
     */
    static View bubble(int i) {
        return ((ViewGroup) notes.mostCurrent._scrollview_list.getPanel().getObject()).getChildAt(i);
    }
}
