package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The night prayer runs in 6 units (five of 2 rak'ahs, the last of 1), the unit buttons show
 * done, current and waiting units, and after the last one the du'a is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SajdaNightPrayerTest {
    static final int GREEN = 0xE1556955, YELLOW = 0xE1C89600, RED = 0xE18C0000;

    @Test
    public void nightPrayerUnitsThenTheDua() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("SAJDA");
        host.tap("صلوات أخرى");
        host.tap("صلاة الليل");
        assertEquals(" صلاة الليل", host.text("label_prayname"));
        assertArrayEquals(new int[] { YELLOW, GREEN, GREEN, GREEN, GREEN, GREEN }, colours(host));

        // Unit 1: 2 rak'ahs, then "go on?"
        for (int i = 0; i < 4; i++)
            host.prostrate();
        assertEquals("2", host.text("label_rokoh"));
        assertEquals("الاستمرار ؟", host.text("label_night_message_text"));
        host.tap("نعم");
        assertArrayEquals(new int[] { RED, YELLOW, GREEN, GREEN, GREEN, GREEN }, colours(host));
        assertEquals("0", host.text("label_sojod"));

        // Straight to the sixth unit: 1 rak'ah, then the du'a is offered.
        host.tap("button_night_p6");
        assertArrayEquals(new int[] { RED, RED, RED, RED, RED, YELLOW }, colours(host));
        for (int i = 0; i < 2; i++)
            host.prostrate();
        assertEquals("1", host.text("label_rokoh"));
        assertEquals("قراءة الدعاء ؟", host.text("label_night_message_text"));
        host.tap("نعم");
        assertEquals(View.VISIBLE, host.find("panel_night_dua").getVisibility());
        assertTrue(host.text("edittext1").startsWith("اللهم اهدني فيمن هديت"));
    }

    static int[] colours(Host host) {
        int[] c = new int[6];
        for (int i = 0; i < 6; i++)
            c[i] = ((ColorDrawable) host.find("button_night_p" + (i + 1)).getBackground()).getColor();
        return c;
    }
}
