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

/** J15: an empty title creates no group. */
@RunWith(RobolectricTestRunner.class)
public class NotesEmptyTitleTest {
    @Test
    public void anEmptyTitleCreatesNothing() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        answer(host, "", AlertDialog.BUTTON_NEUTRAL);
        host.tap("Add");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("1|ملاحظاتي"), rows("SELECT id, title FROM notes_title"));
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
