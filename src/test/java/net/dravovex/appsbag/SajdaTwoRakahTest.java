package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the two-rak'ah counter counts each finished prayer in praycount and can be reset. */
@RunWith(RobolectricTestRunner.class)
public class SajdaTwoRakahTest {
    @Test
    public void countsTwoRakahPrayersAndResetsTheCounter() {
        // no server: the online checks at start-up fail at once (a late answer would bring main_2
        // back to the front)
        System.setProperty("appsbag.server", "http://127.0.0.1:9/");
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("SAJDA");
        host.tap("صلوات أخرى");
        host.tap("صلاة ركعتين");
        assertEquals("          صلاة ركعتين", text(host, "label_prayname"));
        assertEquals("0", text(host, "label_counter"));
        for (int i = 0; i < 4; i++)
            prostrate(host);
        assertEquals("1", text(host, "label_counter"));
        assertEquals("1", settings(host, "praycount"));

        host.tap("ركعتين أخريين");
        assertEquals("0", text(host, "label_sojod"));
        for (int i = 0; i < 4; i++)
            prostrate(host);
        assertEquals("2", text(host, "label_counter"));
        assertEquals("2", settings(host, "praycount"));

        // A tap on the prayer's name offers to zero the counter.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("label_prayname");
        assertEquals("0", text(host, "label_counter"));
        assertEquals("0", settings(host, "praycount"));
        host.tap("يكفي");
        assertEquals(View.VISIBLE, host.find("button_sobh").getVisibility());
    }

    /** The head comes close to the sensor, then moves away for a second. */
    static void prostrate(Host host) {
        host.sensor(0);
        host.sensor(5);
        host.advance(1100);
    }

    static String text(Host host, String name) {
        return ((TextView) host.find(name)).getText().toString();
    }

    static String settings(Host host, String column) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFileStreamPath("localdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT " + column + " FROM personal_settings", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
