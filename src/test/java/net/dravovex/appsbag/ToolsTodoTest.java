package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** J47 (to-do): the tools tile opens todo; days and jobs are added, marked done and deleted. */
/* DateTime.Now reads the device clock, which the test moves a day on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTodoTest {
    @Test
    public void daysAndJobsAreKeptInLocaldb() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("TODO");
        assertTrue(host.top() instanceof todo);
        assertEquals(List.of(), rows(host, "listview_dates"));
        assertEquals("0", text(host, "label_count"));

        // an empty job title adds nothing
        type("", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add_job");
        assertEquals(List.of(), db(host, "SELECT title FROM todo"));

        // a new day (today) with its first job, then a second job on it
        type("شراء خبز", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        String today = text(host, "label_to_do_date");
        assertEquals(today, todo._selecteddate);
        assertEquals(List.of(today), rows(host, "listview_dates"));
        type("دفع الفاتورة", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add_job");
        assertEquals(List.of("شراء خبز", "دفع الفاتورة"), rows(host, "listview_list"));
        assertEquals("2", text(host, "label_count"));

        // a tap marks a job done: red in the list, active in the table
        host.tap("شراء خبز");
        CharSequence done = row(host, "listview_list", 0);
        assertEquals(0xFFFF0000, ((Spanned) done).getSpans(0, done.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(List.of("1", "0"), db(host, "SELECT active FROM todo ORDER BY id"));

        // the next day, a second day
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        type("اجتماع", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        String tomorrow = text(host, "label_to_do_date");
        assertNotEquals(today, tomorrow);
        assertEquals(List.of("اجتماع"), rows(host, "listview_list"));
        List<String> days = rows(host, "listview_dates");
        days.sort(null);
        List<String> both = new ArrayList<>(List.of(today, tomorrow));
        both.sort(null);
        assertEquals(both, days);

        // back to the first day; delete one job there
        host.tap(today);
        assertEquals(List.of("شراء خبز", "دفع الفاتورة"), rows(host, "listview_list"));
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.longTap("دفع الفاتورة");
        assertEquals(List.of("شراء خبز"), rows(host, "listview_list"));
        assertEquals("1", text(host, "label_count"));

        // delete the whole second day
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.longTap(tomorrow);
        assertEquals(List.of(today), rows(host, "listview_dates"));
        assertEquals(today, text(host, "label_to_do_date"));
        assertEquals(List.of(today + "|شراء خبز|1"), db(host, "SELECT date_time || '|' || title || '|' || active FROM todo"));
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

    static CharSequence row(Host host, String list, int i) {
        ListView lv = (ListView) host.find(list);
        return ((TextView) ((ViewGroup) lv.getAdapter().getView(i, null, lv)).getChildAt(0)).getText();
    }

    static List<String> rows(Host host, String list) {
        ListView lv = (ListView) host.find(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(row(host, list, i).toString());
        return out;
    }

    static List<String> db(Host host, String sql) {
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new java.io.File(host.app.getFilesDir(), "localdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext())
                out.add(c.getString(0));
        }
        return out;
    }
}
