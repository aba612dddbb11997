package net.dravovex.appsbag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Azan settings. Without a location the block stays and nothing is saved; with the location
 * that the prayer-times screen stored, the chosen prayers and sounds are saved and timerservice
 * runs; with nothing chosen the timer stops and its rows are cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class AzanSettingsTest {
    @Test
    public void savesTheChosenPrayersAndSoundsOnlyWithALocation() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // Friday 20/03/2099 10:00 in Mecca: a day after the real one, so that the timer's alarm is due
        // by the device clock only
        SystemClock.setCurrentTimeMillis(4077673200000L);
        // the device's decoder: every sound file plays for 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");

        // No location yet: the screen is blocked and saving only says so.
        host.tap("AZAN");
        assertTrue(host.top() instanceof azansettings);
        assertEquals(View.VISIBLE, host.find("يجب ضبط مواقيت الصلاة أولا").getVisibility());
        host.tap("checkbox_prayer_fajr");
        host.tap("radiobutton_fajr_azan2");
        host.tap("حفظ");
        assertEquals("يجب ضبط مواقيت الصلاة أولا", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof azansettings);
        assertEquals("0", Host.settings("active_azan"));
        assertEquals("0|0|0|0|0|0", Host.settings("azan_details"));
        assertNull(host.service(timerservice.class));
        host.back();

        // The prayer-times screen stores the device's location.
        host.tap("PRAYERSTIMES");
        host.location(21.4225, 39.8262);
        host.tap("الموقع");
        assertEquals("21.4225|39.8262", Host.settings("location"));
        host.back();

        // Fajr with sound 2 (heard first), sunrise with sound 3, dhuhr with sound 1, isha with sound 4.
        host.tap("AZAN");
        assertEquals(View.GONE, ((azansettings) host.top())._label_block.getObject().getVisibility());
        host.tap("checkbox_prayer_fajr");
        host.tap("radiobutton_fajr_azan2");
        host.tap("button_azan_sound_1");
        assertTrue(((azansettings) host.top())._mplayer.IsPlaying());
        assertEquals(String.valueOf((char) 0xf28d), host.text("button_azan_sound_1"));
        host.tap("checkbox_prayer_duhr");
        host.tap("radiobutton_duhr_azan1");
        host.tap("checkbox_prayer_isha");
        host.tap("radiobutton_isha_azan3");
        host.tap("radiobutton_isha_azan4");
        host.tap("checkbox_prayer_sunrise");
        host.tap("radiobutton_sunrise_azan3");
        host.tap("حفظ");
        assertEquals("تم حفظ التعديلات", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof main_2);
        assertEquals("1", Host.settings("active_azan"));
        assertEquals("2|3|1|0|0|4", Host.settings("azan_details"));
        // the timer runs again in dhuhr's minute, 12:28 (it rounds the minutes from now up)
        long due = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().getTriggerAtMs();
        assertTrue(due >= 4077682080000L && due < 4077682080000L + 60000);
        // today's prayers still to come (sunset excepted), each with the chosen options
        assertEquals(List.of("صلاة الظهر 12:28 2|3|1|0|0|4", "صلاة العصر 15:53 2|3|1|0|0|4",
                "صلاة المغرب 18:32 2|3|1|0|0|4", "صلاة العشاء 19:46 2|3|1|0|0|4"), Host.timerRows("title, item_time24, options"));

        // The stored choices come back; unticking every prayer stops the azan.
        host.tap("AZAN");
        azansettings s = (azansettings) host.top();
        assertTrue(s._checkbox_prayer_fajr.getChecked() && s._radiobutton_fajr_azan2.getChecked());
        assertTrue(s._checkbox_prayer_isha.getChecked() && s._radiobutton_isha_azan4.getChecked());
        assertTrue(s._checkbox_prayer_sunrise.getChecked() && s._radiobutton_sunrise_azan3.getChecked());
        assertFalse(s._checkbox_prayer_maghrb.getChecked());
        host.tap("checkbox_prayer_fajr");
        host.tap("checkbox_prayer_duhr");
        host.tap("checkbox_prayer_isha");
        host.tap("checkbox_prayer_sunrise");
        host.tap("حفظ");
        assertTrue(host.top() instanceof main_2);
        assertEquals("0", Host.settings("active_azan"));
        assertEquals("0|0|0|0|0|0", Host.settings("azan_details"));
        assertNull(host.service(timerservice.class));
        assertEquals(List.of(), Host.timerRows("title, item_time24, options"));
        assertNull(shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4));
    }
}
