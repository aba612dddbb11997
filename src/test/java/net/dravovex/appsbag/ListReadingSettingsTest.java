/*
 * Checks the reading settings dialog of listview_page against the personal_settings row in localdb
 * and against the read text box. settings reads that row as fontSize|night_read, sp turns a size
 * into the pixels TextView reports, and assertNight checks the size plus white text on black. The
 * test saves new values, cancels a change, then opens another list to see the saved values
 * applied.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Font size and night reading are saved to personal_settings and applied to the read text. */
@RunWith(RobolectricTestRunner.class)
public class ListReadingSettingsTest {
    /**
     * The check fails unless the table holds exactly one row, so saving must update that row
     * rather than add one.
     */
    static String settings(Host host) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFileStreamPath("localdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT fontSize, night_read FROM personal_settings", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getInt(0) + "|" + c.getInt(1);
        }
    }

    /**
     * getTextSize returns pixels, so the size is scaled by the display's scaledDensity first; the
     * 0.01 tolerance covers float rounding.
     */
    static float sp(Host host, float size) {
        return size * host.app.getResources().getDisplayMetrics().scaledDensity;
    }

    static void assertNight(Host host, float size) {
        EditText read = listview_page.mostCurrent._edittext_read.getObject();
        assertEquals(sp(host, size), read.getTextSize(), 0.01);
        assertEquals(Color.WHITE, read.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) read.getBackground()).getColor());
    }

    @Test
    public void fontSizeAndNightReadingAreSavedAndApplied() {
        Host host = new Host();
        host.start(main_2.class);
        // A fresh start has size 20 and night reading off.
        assertEquals("20|0", settings(host));
        host.tap("ثقافة");
        host.tap("MEDICINE");
        host.tap("خافض الحرارة");
        EditText read = listview_page.mostCurrent._edittext_read.getObject();
        assertEquals(sp(host, 20), read.getTextSize(), 0.01);

        host.tap("label_settings");
        assertEquals(View.VISIBLE, host.find("panel_settings").getVisibility());
        ((SeekBar) host.find("seekbar_fontsize")).setProgress(30);
        // The label and the demo label take the new size at once, before anything is saved.
        host.settle();
        assertEquals("حجم الخط :  30", listview_page.mostCurrent._label_fontsize.getText());
        assertEquals(sp(host, 30), listview_page.mostCurrent._label_fontsize_demo.getObject().getTextSize(), 0.01);
        host.tap("checkbox_night_read");
        host.tap("button_settings_save");
        assertEquals(View.GONE, listview_page.mostCurrent._panel_settings.getObject().getVisibility());
        // Only the save button writes: 30 and night flag 1 reach the row.
        assertEquals("30|1", settings(host));
        assertNight(host, 30);

        // cancel puts the dialog back to what is saved and writes nothing
        host.tap("label_settings");
        ((SeekBar) host.find("seekbar_fontsize")).setProgress(12);
        host.tap("checkbox_night_read");
        // Cancel sets the seek bar back to 30 and the box back to checked, although 12 and
        // unchecked had been set.
        host.tap("button_settings_cancel");
        assertEquals(30, listview_page.mostCurrent._seekbar_fontsize.getValue());
        assertTrue(((CheckBox) listview_page.mostCurrent._checkbox_night_read.getObject()).isChecked());
        assertEquals("30|1", settings(host));
        host.back();
        host.back();

        // another list opens with the saved settings applied
        host.tap("ثقافة");
        host.tap("CARS_REPAIR");
        host.tap("تغيير زيت المحرك");
        // A list opened after leaving both pages already shows the saved size and night colours.
        assertNight(host, 30);
        host.tap("label_settings");
        assertEquals(30, ((SeekBar) host.find("seekbar_fontsize")).getProgress());
        assertTrue(((CheckBox) host.find("checkbox_night_read")).isChecked());
    }
}
