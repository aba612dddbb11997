package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The tools tile opens todo; days and jobs are added, marked done and deleted. */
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
        assertEquals(List.of(), host.rows("listview_dates"));
        assertEquals("0", host.text("label_count"));

        // an empty job title adds nothing
        Host.answer("", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add_job");
        assertEquals(List.of(), Host.rows(local_db._sqldb, "SELECT title FROM todo"));

        // a new day (today) with its first job, then a second job on it
        Host.answer("شراء خبز", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        String today = host.text("label_to_do_date");
        assertEquals(today, todo._selecteddate);
        assertEquals(List.of(today), host.rows("listview_dates"));
        Host.answer("دفع الفاتورة", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add_job");
        assertEquals(List.of("شراء خبز", "دفع الفاتورة"), host.rows("listview_list"));
        assertEquals("2", host.text("label_count"));

        // a tap marks a job done: red in the list, active in the table
        host.tap("شراء خبز");
        CharSequence done = row(host, "listview_list", 0);
        assertEquals(0xFFFF0000, ((Spanned) done).getSpans(0, done.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(List.of("1", "0"), Host.rows(local_db._sqldb, "SELECT active FROM todo ORDER BY id"));

        // the next day, a second day
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        Host.answer("اجتماع", AlertDialog.BUTTON_POSITIVE);
        host.tap("button_add");
        String tomorrow = host.text("label_to_do_date");
        assertNotEquals(today, tomorrow);
        assertEquals(List.of("اجتماع"), host.rows("listview_list"));
        List<String> days = host.rows("listview_dates");
        days.sort(null);
        List<String> both = new ArrayList<>(List.of(today, tomorrow));
        both.sort(null);
        assertEquals(both, days);

        // back to the first day; delete one job there
        host.tap(today);
        assertEquals(List.of("شراء خبز", "دفع الفاتورة"), host.rows("listview_list"));
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.longTap("دفع الفاتورة");
        assertEquals(List.of("شراء خبز"), host.rows("listview_list"));
        assertEquals("1", host.text("label_count"));

        // delete the whole second day
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.longTap(tomorrow);
        assertEquals(List.of(today), host.rows("listview_dates"));
        assertEquals(today, host.text("label_to_do_date"));
        assertEquals(List.of(today + "|شراء خبز|1"), Host.rows(local_db._sqldb, "SELECT date_time || '|' || title || '|' || active FROM todo"));
    }

    static CharSequence row(Host host, String list, int i) {
        ListView lv = (ListView) host.find(list);
        return ((TextView) ((ViewGroup) lv.getAdapter().getView(i, null, lv)).getChildAt(0)).getText();
    }
}
