/*
 * Drives the counter screen through taps and dialogs answered in advance. After each change it
 * checks the shown count of the chosen slot and the single counter row in localdb.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tools tile opens counter; three counters count, reset and are kept in localdb. */
@RunWith(RobolectricTestRunner.class)
public class ToolsCounterTest {
    @Test
    public void theCountersCountResetAndAreKept() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("COUNTER");
        assertTrue(host.top() instanceof counter);
        assertEquals("0", screen(host));

        for (int i = 0; i < 3; i++)
            host.tap("button_count");
        assertEquals("3", screen(host));
        host.tap("button_slot2");
        assertEquals("0", screen(host));
        host.tap("button_count");
        host.tap("button_count");
        assertEquals("2", screen(host));
        // db joins the three columns with '|', so 3|2|0 means slot 1 holds 3, slot 2 holds 2 and
        // slot 3 holds 0.
        assertEquals("3|2|0", db(host));

        // reset pressed by mistake and refused: nothing changes
        host.tap("button_slot1");
        assertEquals("3", screen(host));
        // The negative answer is queued before the tap that opens the reset confirmation, so the
        // refusal leaves both the screen and the row at 3.
        Host.answer(AlertDialog.BUTTON_NEGATIVE);
        host.tap("button_reset");
        assertEquals("3", screen(host));
        assertEquals("3|2|0", db(host));
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("button_reset");
        assertEquals("0", screen(host));
        // Reset clears only the chosen slot, here slot 1, and leaves slots 2 and 3 alone.
        assertEquals("0|2|0", db(host));

        // leave and come back: the counters are read again from the table
        host.tap("button_back");
        assertTrue(host.top() instanceof main_2);
        host.tap("COUNTER");
        // Choosing slot 2 after reopening the screen and seeing 2 shows that the value was read
        // back from the table.
        host.tap("button_slot2");
        assertEquals("2", screen(host));
    }

    static String screen(Host host) {
        return host.text("label_screen");
    }

    static String db(Host host) {
        // get(0) reads the first row only, so the check expects the counter table to hold one row.
        return Host.rows(local_db._sqldb, "SELECT counter_1 || '|' || counter_2 || '|' || counter_3 FROM counter").get(0);
    }
}
