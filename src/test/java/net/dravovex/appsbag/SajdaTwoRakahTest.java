package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two-rak'ah counter counts each finished prayer in praycount and can be reset. */
@RunWith(RobolectricTestRunner.class)
public class SajdaTwoRakahTest {
    @Test
    public void countsTwoRakahPrayersAndResetsTheCounter() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("SAJDA");
        host.tap("صلوات أخرى");
        host.tap("صلاة ركعتين");
        // The leading spaces are part of the label text and must match exactly.
        assertEquals("          صلاة ركعتين", host.text("label_prayname"));
        assertEquals("0", host.text("label_counter"));
        // Four prostrations make two rak'ahs of two each, which completes one prayer.
        for (int i = 0; i < 4; i++)
            host.prostrate();
        assertEquals("1", host.text("label_counter"));
        assertEquals("1", Host.settings("praycount"));

        host.tap("ركعتين أخريين");
        // Starting another two rak'ahs zeroes the prostration count but keeps the prayer counter.
        assertEquals("0", host.text("label_sojod"));
        for (int i = 0; i < 4; i++)
            host.prostrate();
        assertEquals("2", host.text("label_counter"));
        assertEquals("2", Host.settings("praycount"));

        // A tap on the prayer's name offers to zero the counter.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("label_prayname");
        assertEquals("0", host.text("label_counter"));
        assertEquals("0", Host.settings("praycount"));
        host.tap("يكفي");
        // Leaving brings back the prayer choice buttons, the Fajr one among them.
        assertEquals(View.VISIBLE, host.find("button_sobh").getVisibility());
    }
}
