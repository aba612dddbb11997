/*
 * Opens suras and pages through quran's list and page box, then turns pages with Prev and Next and
 * checks the title, page number, position label and audio file on view_page.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pages turn across a sura boundary: back to the last page of the sura before, and on again; Next on the last page stays on it. */
@RunWith(RobolectricTestRunner.class)
public class QuranSuraBoundaryTest {
    @Test
    public void pagesTurnAcrossASuraBoundary() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة آل عمران");
        view_page v = view_page.mostCurrent;
        // Al Imran opens on page 50, so Prev has to cross into al-Baqara's last page.
        assertEquals("50", v._label_quran_pagenum.getText());

        host.tap("Prev");
        assertEquals("سورة البقرة", v._label_title.getText());
        assertEquals("49", v._label_quran_pagenum.getText());
        // The label reads the sura's page count over the position within it: 48/48 on al-Baqara's
        // last page, 27/1 on Al Imran's first.
        assertEquals("  48/48  ", v._label_quran_pagescount.getText());
        assertTrue(v._edittext_reading.getText().endsWith(" \ufd3f٢٨٦\ufd3e\n\n- 49 -"));
        // The audio file follows the sura shown: 002.mp3 for al-Baqara, 003.mp3 again once Next
        // returns to Al Imran.
        assertEquals("002.mp3", v._map.Get("sound_filename"));

        host.tap("Next");
        assertEquals("سورة آل عمران", v._label_title.getText());
        assertEquals("50", v._label_quran_pagenum.getText());
        assertEquals("  27/1  ", v._label_quran_pagescount.getText());
        assertEquals("003.mp3", v._map.Get("sound_filename"));
    }

    @Test
    public void nextOnTheLastPageStaysOnIt() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.back();
        // The page box's answer is queued before the tap that opens it; from page 604, two Nexts
        // stay on al-Nas and a third still shows 604.
        Host.answer("604", AlertDialog.BUTTON_POSITIVE);
        host.tap("الصفحات");
        view_page v = view_page.mostCurrent;
        host.tap("Next");
        host.tap("Next");
        assertEquals("سورة الناس", v._label_title.getText());
        host.tap("Next");
        assertEquals("سورة الناس", v._label_title.getText());
        assertEquals("604", v._label_quran_pagenum.getText());
    }
}
