package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeSet;

import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import appsbag.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The page's recitation downloads from the server with progress, plays, seeks, is shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class QuranRecitationTest {
    /**
     * The three texts of button_sound, compared as whole strings against its label.
     */
    static final String DOWNLOAD = String.valueOf((char) 0xf0ed), PLAY = String.valueOf((char) 0xf04b), PAUSE = String.valueOf((char) 0xf04d);

    @Test
    public void theRecitationDownloadsPlaysSeeksIsSharedAndDeleted() throws Exception {
        // the stand-in server, on its data with a longer (still silent) recitation, so that it comes in many pieces
        byte[] silence = Files.readAllBytes(Path.of("src/main/assets/song.mp3"));
        // The hook gets the server's data folder; an IOException is rethrown unchecked because the
        // lambda cannot throw it.
        StandInServer server = OnlineUpdateTest.server(data -> {
            try (OutputStream out = Files.newOutputStream(data.resolve("quran/reader/001.mp3"))) {
                for (int i = 0; i < 360; i++)
                    out.write(silence);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });

        Host host = new Host();
        host.start(main_2.class);
        host.net(); // the start-up requests are answered
        File mp3 = new File(main_2._rootfolder, main_2._savedfolder + "/001.mp3");
        // Robolectric's media player needs this entry to prepare the file; 60000 ms makes the
        // midpoint seek below land near 30000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        host.tap("QURAN");
        host.tap("سورة الفاتحة");
        view_page v = view_page.mostCurrent;
        assertEquals(DOWNLOAD, v._button_sound.getText());

        host.tap("button_sound");
        assertEquals(View.VISIBLE, v._panel_downloading.getObject().getVisibility());
        assertEquals("سورة الفاتحة", v._label_downloadingtext.getText());
        // Waits up to 1000 × 10 ms for the first bytes to be written.
        for (int i = 0; i < 1000 && mp3.length() == 0; i++) { // the server answers; the clock waits for it
            Thread.sleep(10);
            host.settle();
        }
        TreeSet<Integer> progress = new TreeSet<>();
        // Up to 500 rounds advance the clock 500 ms and record each progress value until the panel
        // hides.
        for (int i = 0; i < 500 && v._panel_downloading.getObject().getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            host.advance(500);
            progress.add(v._progressbar_downloader.getObject().getProgress());
        }
        // subSet(1, 100) keeps values 1 to 99, so at least one reading fell between start and end;
        // the set's contents are shown on failure.
        assertTrue(progress.toString(), progress.subSet(1, 100).size() > 0); // seen part-way
        assertEquals("سورة الفاتحة\n808.2 Kb", v._label_downloadingtext.getText());
        assertEquals(View.GONE, v._panel_downloading.getObject().getVisibility());
        assertEquals(360 * silence.length, mp3.length());
        // No request is left open once the download ends.
        assertEquals(0, OkHttpClientWrapper.inFlight());
        assertEquals(PLAY, v._button_sound.getText());

        host.tap("button_sound");
        assertEquals(PAUSE, v._button_sound.getText());
        assertTrue(v._mplayer.IsPlaying());
        assertEquals(View.VISIBLE, v._seekbar1.getObject().getVisibility());
        host.advance(2000);
        // After 2000 ms of play the seek bar follows the position within 500 ms.
        assertEquals(2000, v._seekbar1.getValue(), 500);
        SeekBar bar = v._seekbar1.getObject();
        // A press and release at half the bar's width seeks to about half of 60000 ms, hence 30000
        // within 3000.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        host.settle();
        assertEquals(30000, v._mplayer.getPosition(), 3000);
        host.tap("button_sound");
        assertEquals(PLAY, v._button_sound.getText());
        assertFalse(v._mplayer.IsPlaying());
        assertEquals(View.GONE, v._seekbar1.getObject().getVisibility());

        host.tap("Copy");
        v._listview_copy_options.getObject().setSelection(3); // the finger scrolls the options down to the last one
        host.settle();
        host.tap("مشاركة الملف الصوتي");
        host.advance(100);
        Intent send = host.external.get(host.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mp3", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Both paths are resolved to canonical form so that two spellings of the same file compare
        // equal.
        assertEquals(mp3.getCanonicalPath(), new File(shared.getPath()).getCanonicalPath());

        // A long press deletes the saved file, and the button returns to its download text.
        host.longTap("button_sound");
        assertFalse(mp3.exists());
        assertEquals("تم حذف الملف", ShadowToast.getTextOfLatestToast());
        assertEquals(DOWNLOAD, v._button_sound.getText());
        server.stop();
    }

    /** A finger on the seek bar at x. */
    static void touch(SeekBar bar, int action, float x) {
        // Builds an event whose down time and event time are both the current uptime, at
        // mid-height and with no modifier keys.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
    }
}
