package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.SystemClock;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prayer's ضبط button stores its adjustment in minutes and the times are shown with it; an entry that isn't a number changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimesAdjustTest {
    @Test
    public void adjustmentsMoveTheirPrayers() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        SystemClock.setCurrentTimeMillis(4077712800000L); // as PrayerTimesTest: 20/03/2099 in Mecca
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("PRAYERSTIMES");
        host.location(21.4225, 39.8262);
        host.tap("الموقع");

        adjust(host, 0, "10"); // fajr
        adjust(host, 5, "-5"); // maghrib
        adjust(host, 6, "abc"); // isha: not a number
        assertEquals("10|0|0|0|-5|0|0", Host.settings("prayers_details"));
        Host.assertTime(PrayerTimesTest.MARCH_20[0] + 10, host.text("label_prayer_fajr"));
        Host.assertTime(PrayerTimesTest.MARCH_20[4], host.text("label_prayer_ghrob"));
        Host.assertTime(PrayerTimesTest.MARCH_20[5] - 5, host.text("label_prayer_magrb"));
        Host.assertTime(PrayerTimesTest.MARCH_20[6], host.text("label_prayer_isha"));
    }

    /** The row's ضبط button (rows: fajr, sunrise, dhuhr, asr, sunset, maghrib, isha), then an entry and حفظ. */
    static void adjust(Host host, int row, String minutes) {
        Host.answer(minutes, AlertDialog.BUTTON_POSITIVE);
        ToolsBackControlsTest.views(host.top().findViewById(android.R.id.content), "ضبط").get(row).performClick();
        host.settle();
    }
}
