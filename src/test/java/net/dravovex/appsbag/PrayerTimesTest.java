package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.os.SystemClock;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * prayerlib gives today's times (the prayer-times screen) and tomorrow's (the timer rows once
 * today's prayers are over) for the stored location, as computed by hand for Mecca on 20 and 21
 * March 2099 with the settings prayerlib uses (Karachi: fajr and isha at 18° below the horizon,
 * asr at shadow factor 1, sunrise and sunset at 0.833° + 0.0347·√1 m of height).
 *
 * By hand: declination δ and equation of time E from the NOAA (Meeus) solar formulas at each
 * event; noon = 12 + 3 − 39.8262/15 − E; an event at depression a is noon ± acos((−sin a − sin φ
 * sin δ)/(cos φ cos δ))/15; asr is at the altitude acot(1 + tan|φ − δ|). On 20/03: δ = 0.04°,
 * E = −7.32 min, noon 12:28.01. On 21/03: δ = 0.43°, E = −7.02 min, noon 12:27.72. The results,
 * in minutes past midnight, are below; shown times may differ from them by the rounding minute.
 */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {
    // fajr, sunrise, dhuhr, asr, sunset, maghrib, isha
    static final double[] MARCH_20 = { 5 * 60 + 10.695, 6 * 60 + 24.461, 12 * 60 + 28.013, 15 * 60 + 52.784, 18 * 60 + 31.879,
            18 * 60 + 31.879, 19 * 60 + 45.732 };
    static final double[] MARCH_21 = { 5 * 60 + 9.743, 6 * 60 + 23.547, 12 * 60 + 27.719, 15 * 60 + 52.584, 18 * 60 + 32.205,
            18 * 60 + 32.205, 19 * 60 + 46.098 };

    @Test
    public void todaysAndTomorrowsTimesForTheStoredLocation() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // Friday 20/03/2099 21:00 in Mecca, after isha (a day after the real one, so that the
        // timer's alarms fall due by the device clock only)
        SystemClock.setCurrentTimeMillis(4077712800000L);
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("PRAYERSTIMES");
        assertTrue(host.top() instanceof prayerstimes);
        assertEquals("الفجر   ", host.text("label_prayer_fajr"));
        host.location(21.4225, 39.8262);
        host.tap("الموقع");
        assertEquals("الجمعة  2099/3/20", host.text("label_date"));
        String[] rows = { "label_prayer_fajr", "label_prayer_sunrise", "label_prayer_duhr", "label_prayer_asr", "label_prayer_ghrob",
                "label_prayer_magrb", "label_prayer_isha" };
        for (int i = 0; i < 7; i++)
            Host.assertTime(MARCH_20[i], host.text(rows[i]));
        assertTrue(host.text("label_prayer_fajr").startsWith("الفجر   05:1"));
        assertTrue(host.text("label_prayer_isha").startsWith("العشاء   07:4"));
        host.back();

        // The azan for fajr: the day's prayers are over, so the timer keeps tomorrow's.
        host.tap("AZAN");
        host.tap("checkbox_prayer_fajr");
        host.tap("radiobutton_fajr_azan1");
        host.tap("حفظ");
        List<String> names = Host.timerRows("title"), days = Host.timerRows("item_date"), times = Host.timerRows("item_time24");
        assertEquals(6, names.size());
        int[] prayer = { 0, 1, 2, 3, 5, 6 }; // sunset is not kept
        for (int k = 0; k < 6; k++) {
            assertEquals(timerservice._getprayername(prayer[k]), names.get(k));
            assertEquals("21/03/2099", days.get(k));
            Host.assertTime(MARCH_21[prayer[k]], times.get(k));
        }
    }
}
