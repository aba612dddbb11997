package net.dravovex.appsbag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.util.DataSource;

/**
 * timerservice keeps today's prayer times in the timer table and the next one in its ongoing
 * notification, schedules itself, and at the time of a chosen prayer opens azan_notification with
 * the prayer's name and its sound.
 */
@RunWith(RobolectricTestRunner.class)
public class AzanTimerTest {
    static final long DHUHR = 4077682080000L; // 20/03/2099 12:28 in Mecca (UTC+3)

    @Test
    public void theAzanWindowOpensAtAChosenPrayer() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // Friday 20/03/2099 10:00: a day after the real one, so that the timer's alarms fall due
        // by the device clock only
        SystemClock.setCurrentTimeMillis(4077673200000L);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("PRAYERSTIMES");
        host.location(21.4225, 39.8262);
        host.tap("الموقع");
        host.back();
        // dhuhr with sound 3, maghrib with sound 2
        host.tap("AZAN");
        host.tap("checkbox_prayer_duhr");
        host.tap("radiobutton_duhr_azan3");
        host.tap("checkbox_prayer_maghrb");
        host.tap("radiobutton_maghrb_azan2");
        host.tap("حفظ");
        assertEquals(List.of("صلاة الظهر 20/03/2099 12:28 pm", "صلاة العصر 20/03/2099 03:53 pm", "صلاة المغرب 20/03/2099 06:32 pm",
                "صلاة العشاء 20/03/2099 07:46 pm"), Host.timerRows("title, item_date, item_time"));

        // Dhuhr, half a minute in: the window opens with the prayer's name and plays sound 3; the
        // notification moves on to asr and the timer is due again in asr's minute.
        atClock(host, DHUHR + 30000);
        assertTrue(host.top() instanceof azan_notification);
        assertEquals("صلاة الظهر", host.text("label_prayername"));
        assertEquals("الظهر   12:28 pm", host.text("label_prayer_duhr"));
        MediaPlayer player = azan_notification.mostCurrent._mplayer.getObject();
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(new java.io.File(host.app.getCacheDir(), "azan_3.mp3").toString()), shadowOf(player).getDataSource());
        assertEquals(3, Host.timerRows("title, item_date, item_time").size());
        assertEquals("صلاة العصر :  03:53 م", notification(host));
        long due = alarms(host).peekNextScheduledAlarm().getTriggerAtMs();
        assertTrue(due >= DHUHR + (3 * 60 + 25) * 60000L && due < DHUHR + (3 * 60 + 26) * 60000L);
        host.back();
        assertFalse(player.isPlaying());
        assertTrue(host.top() instanceof main_2);

        // Asr was not chosen: its row goes, no window opens.
        atClock(host, DHUHR + (3 * 60 + 25) * 60000L + 40000);
        assertTrue(host.top() instanceof main_2);
        assertEquals("صلاة المغرب :  06:32 م", notification(host));

        // Maghrib: the window again, with sound 2.
        atClock(host, DHUHR + (6 * 60 + 4) * 60000L + 50000);
        assertTrue(host.top() instanceof azan_notification);
        assertEquals("صلاة المغرب", host.text("label_prayername"));
        assertEquals(DataSource.toDataSource(new java.io.File(host.app.getCacheDir(), "azan_2.mp3").toString()),
                shadowOf(azan_notification.mostCurrent._mplayer.getObject()).getDataSource());
        assertEquals(List.of("صلاة العشاء 20/03/2099 07:46 pm"), Host.timerRows("title, item_date, item_time"));
        assertEquals("صلاة العشاء :  07:46 م", notification(host));

        // The window's button opens the prayer times; the azan stops.
        MediaPlayer maghrib = azan_notification.mostCurrent._mplayer.getObject();
        host.tap("المواقيت");
        assertTrue(host.top() instanceof prayerstimes);
        assertFalse(maghrib.isPlaying());
    }

    /** The device clock moves on to the given time and the alarms then due go off. */
    static void atClock(Host host, long time) {
        SystemClock.setCurrentTimeMillis(time);
        for (ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(alarms(host).getScheduledAlarms()))
            if (a.getTriggerAtMs() <= ShadowSystem.currentTimeMillis()) {
                alarms(host).fireAlarm(a);
                ((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation);
            }
        host.settle();
    }

    static ShadowAlarmManager alarms(Host host) {
        return shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
    }

    static String notification(Host host) {
        Notification n = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
