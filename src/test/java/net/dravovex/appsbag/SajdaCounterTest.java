package net.dravovex.appsbag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.os.Vibrator;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sajda counter counts rak'ahs and prostrations from the proximity sensor (and, on a
 * device without one, from taps), and records the prayers done in personal_settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SajdaCounterTest {
    @Test
    public void countsProstrationsBySensorAndByTapsAndRecordsThePrayers() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        SystemClock.setCurrentTimeMillis(1710918000000L); // 20/03/2024 10:00 in Riyadh
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("SAJDA");
        assertTrue(host.top() instanceof sajda_page);

        // Fajr: 2 rak'ahs, each of 2 prostrations. The head near the sensor counts once until it
        // has been away for a second.
        host.tap("الصبح");
        assertEquals(" صلاة الصبح", host.text("label_prayname"));
        host.sensor(0);
        host.sensor(0);
        assertEquals("1", host.text("label_rokoh"));
        assertEquals("1", host.text("label_sojod"));
        for (int i = 0; i < 3; i++) {
            host.sensor(5);
            host.advance(1100);
            host.sensor(0);
        }
        assertEquals("2", host.text("label_rokoh"));
        assertEquals("2", host.text("label_sojod"));
        assertEquals("التشهّد مع التسليم", host.text("label_status"));
        assertEquals(800, shadowOf((Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("الصبح", Host.settings("prayers"));
        assertEquals("20/03/2024", Host.settings("date_prayers"));

        // Without a proximity sensor the prayer is counted by taps: the next prayer, dhuhr, has 4
        // rak'ahs; the tashahhud hint shows after the second.
        shadowOf((SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE)).removeSensor(host.proximity);
        host.tap("الصلاة التالية");
        assertEquals(" صلاة الظهر", host.text("label_prayname"));
        assertEquals("لا يمكن تشغيل حساس البعد ، ستعمل السجدة باللمس فقط", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++)
            host.tap("panel_click_place");
        assertEquals("2", host.text("label_rokoh"));
        assertEquals("التشهّد", host.text("label_status"));
        for (int i = 0; i < 4; i++)
            host.tap("panel_click_place");
        assertEquals("4", host.text("label_rokoh"));
        assertEquals("التشهّد مع التسليم", host.text("label_status"));
        assertEquals("الصبح - الظهر", Host.settings("prayers"));

        // Once done, taps no longer count; the prayer's name lists the prayers done today.
        host.tap("panel_click_place");
        assertEquals("2", host.text("label_sojod"));
        host.tap("label_prayname");
        assertEquals("الصبح - الظهر", ShadowToast.getTextOfLatestToast());
    }
}
