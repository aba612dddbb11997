package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J15: a note group is created through the title box, renamed twice, and deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
public class NotesGroupTest {
    @Test
    public void aGroupIsCreatedRenamedAndDeleted() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        assertEquals(List.of("ملاحظاتي"), titles());

        // the title box: its add button sits in the cancel slot (notes.java:789)
        answer(host, "مشتريات", AlertDialog.BUTTON_NEUTRAL);
        host.tap("Add");
        assertEquals(List.of("1|ملاحظاتي", "2|مشتريات"), rows("SELECT id, title FROM notes_title ORDER BY id"));
        assertEquals(List.of("ملاحظاتي", "مشتريات"), titles());

        // long press: the box's negative button renames to the typed text
        answer(host, "مشتريات البيت", AlertDialog.BUTTON_NEGATIVE);
        host.longTap("مشتريات");
        assertEquals(List.of("2|مشتريات البيت"), rows("SELECT id, title FROM notes_title WHERE id=2"));
        assertEquals(List.of("ملاحظاتي", "مشتريات البيت"), titles());

        // the opened group's title: tapping it renames it too
        host.tap("مشتريات البيت");
        answer(host, "السوق", AlertDialog.BUTTON_POSITIVE);
        host.tap("label_title");
        assertEquals("السوق", notes.mostCurrent._label_title.getText());
        assertEquals(List.of("2|السوق"), rows("SELECT id, title FROM notes_title WHERE id=2"));
        host.tap("Back");
        assertEquals(List.of("ملاحظاتي", "السوق"), titles());

        // long press, then the positive button deletes the group
        answer(host, null, AlertDialog.BUTTON_POSITIVE);
        host.longTap("السوق");
        assertEquals(List.of("1|ملاحظاتي"), rows("SELECT id, title FROM notes_title ORDER BY id"));
        assertEquals(List.of("ملاحظاتي"), titles());
    }

    /** The user types into the next modal input box (when text is given) and presses a button. */
    static void answer(Host host, String text, int button) {
        Msgbox.whileIdle = () -> {
            if (text != null)
                ((TextView) host.find("answer")).setText(text);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        };
    }

    /** The group titles shown in the list. */
    static List<String> titles() {
        List<String> out = new ArrayList<>();
        ViewGroup list = notes.mostCurrent._listview_all_notes.getObject();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).getVisibility() == View.VISIBLE)
                out.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        return out;
    }

    /** mydb's rows, their columns joined by |. */
    static List<String> rows(String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = local_db._mysqldb.ExecQuery(sql)) {
            while (c.moveToNext()) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++)
                    b.append(i == 0 ? "" : "|").append(c.getString(i));
                out.add(b.toString());
            }
        }
        return out;
    }
}
