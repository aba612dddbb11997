package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J47 (text notes): the tools tile opens textnotes; notes are created, read, edited, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTextNotesTest {
    @Test
    public void textNotesAreKeptInMydb() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("TEXTNOTES");
        assertTrue(host.top() instanceof textnotes);
        assertEquals("0", text(host, "label_notes_count"));

        // an empty title adds nothing
        type("", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        assertEquals(List.of(), rows(host));
        assertEquals(List.of(), db(host, "SELECT title FROM text_notes ORDER BY id"));

        type("تسوق", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        type("عمل", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        assertEquals(List.of("تسوق", "عمل"), rows(host));
        assertEquals("2", text(host, "label_notes_count"));
        assertEquals(List.of("تسوق", "عمل"), db(host, "SELECT title FROM text_notes ORDER BY id"));

        // open the first note, write its text and save it
        host.tap("تسوق");
        assertEquals(View.VISIBLE, textnotes.mostCurrent._panel_read.getObject().getVisibility());
        assertEquals("تسوق", text(host, "label_title"));
        ((TextView) host.find("edittext_text")).setText("خبز وحليب");
        host.tap("label_edit_save");
        assertEquals("تم الحفظ", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("خبز وحليب", ""), db(host, "SELECT text FROM text_notes ORDER BY id"));
        host.tap("label_edit_copy");
        assertEquals("خبز وحليب", ((ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // back to the list; the note opens again with its saved text
        host.tap("label_back");
        assertEquals(View.GONE, textnotes.mostCurrent._panel_read.getObject().getVisibility());
        host.tap("تسوق");
        assertEquals("خبز وحليب", text(host, "edittext_text"));
        host.tap("label_back");

        // rename the second note from its long-press box
        type("عمل الغد", AlertDialog.BUTTON_NEGATIVE);
        host.longTap("عمل");
        assertEquals(List.of("تسوق", "عمل الغد"), rows(host));

        // delete the first note from its read panel
        host.tap("تسوق");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("label_edit_delete");
        assertEquals(List.of("عمل الغد"), rows(host));
        assertEquals("1", text(host, "label_notes_count"));
        assertEquals(List.of("عمل الغد"), db(host, "SELECT title FROM text_notes ORDER BY id"));
    }

    /** The user types the text into the next input box and presses the button. */
    static void type(String text, int button) {
        Msgbox.whileIdle = () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            edit(d.getWindow().getDecorView()).setText(text);
            d.getButton(button).performClick();
        };
    }

    static EditText edit(View v) {
        if (v instanceof EditText)
            return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null)
                    return e;
            }
        return null;
    }

    static String text(Host host, String name) {
        return ((TextView) host.find(name)).getText().toString();
    }

    static List<String> rows(Host host) {
        ListView lv = (ListView) host.find("listview_all_notes");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(((TextView) ((ViewGroup) lv.getAdapter().getView(i, null, lv)).getChildAt(0)).getText().toString());
        return out;
    }

    static List<String> db(Host host, String sql) {
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new java.io.File(host.app.getFilesDir(), "mydb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext())
                out.add(c.getString(0));
        }
        return out;
    }
}
