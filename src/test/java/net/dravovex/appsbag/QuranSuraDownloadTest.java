package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import java.io.File;

import appsbag.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The quran screen downloads a sura's recitation from the server; a file the server lacks ends in the error message. */
@RunWith(RobolectricTestRunner.class)
public class QuranSuraDownloadTest {
    @Test
    public void aSurasRecitationDownloads() throws Exception {
        // A null hook leaves the server's data as it is, so 114.mp3 is served and 113.mp3 is
        // missing.
        StandInServer server = OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        host.tap("QURAN");
        host.back();
        host.tap("التلاوات");
        host.tap("Sura");
        host.type("edittext_search_sora", "الناس");
        host.tap("سورة الناس");
        assertEquals(View.VISIBLE, quran.mostCurrent._panel_downloading.getObject().getVisibility());
        assertEquals("سورة الناس", host.text("label_soundtitle"));
        // One sura is queued, and this is the first of them.
        assertEquals("1/1", host.text("label_sorascount"));
        host.net();
        host.advance(1000);
        File mp3 = new File(main_2._rootfolder, main_2._savedfolder + "/114.mp3");
        // The saved file must match the server's copy byte for byte in length.
        assertEquals(new File("stubs/server/quran/reader/114.mp3").length(), mp3.length());
        assertEquals(View.GONE, quran.mostCurrent._panel_downloading.getObject().getVisibility());
        // Each finished sura adds its name and a newline to the downloading text.
        assertEquals("سورة الناس\n", quran.mostCurrent._edittext_downloading.getText());

        host.tap("التلاوات");
        host.tap("Sura");
        host.type("edittext_search_sora", "الفلق");
        host.tap("سورة الفلق");
        host.net();
        // Eleven seconds pass so that the failed request reports its error to the screen.
        host.advance(11000);
        assertEquals("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً.", ShadowToast.getTextOfLatestToast());
        // A failed download leaves no partial file behind.
        assertFalse(new File(main_2._rootfolder, main_2._savedfolder + "/113.mp3").exists());
        assertEquals(View.GONE, quran.mostCurrent._panel_downloading.getObject().getVisibility());
        server.stop();
    }
}
