package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.os.SystemClock;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In another season and place: the prayer-times screen on the winter solstice in Cairo
 * (30.0444° N, 31.2357° E, UTC+2), against the times computed by hand as in PrayerTimesTest:
 * δ = −23.43°, E = +1.98 min, noon = 12 + 2 − 31.2357/15 − E = 11:53.07.
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimesWinterTest {
    // fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, in minutes past midnight
    static final double[] DECEMBER_21 = { 5 * 60 + 21.111, 6 * 60 + 46.524, 11 * 60 + 53.073, 14 * 60 + 40.978, 16 * 60 + 59.621,
            16 * 60 + 59.621, 18 * 60 + 25.034 };

    @Test
    public void winterTimesInCairo() {
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"));
        SystemClock.setCurrentTimeMillis(4101519600000L); // Monday 21/12/2099 09:00 in Cairo
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("PRAYERSTIMES");
        host.location(30.0444, 31.2357);
        host.tap("الموقع");
        assertEquals("الإثنين  2099/12/21", host.text("label_date"));
        String[] rows = { "label_prayer_fajr", "label_prayer_sunrise", "label_prayer_duhr", "label_prayer_asr", "label_prayer_ghrob",
                "label_prayer_magrb", "label_prayer_isha" };
        for (int i = 0; i < 7; i++) {
            String shown = host.text(rows[i]);
            assertTrue(shown, java.util.regex.Pattern.compile(" (am|pm)$").matcher(shown).find()); // a 12-hour clock
            Host.assertTime(DECEMBER_21[i], shown);
        }
        assertEquals("الظهر   11:53 am", host.text("label_prayer_duhr"));
    }
}
