package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The quran screen opens the page of a given number, and the first page of a given juz'. */
@RunWith(RobolectricTestRunner.class)
public class QuranGoToPageTest {
    @Test
    public void aPageAndAJuzOpenByNumber() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.back();
        Host.answer("300", AlertDialog.BUTTON_POSITIVE);
        host.tap("الصفحات");
        assertEquals("300", view_page.mostCurrent._label_quran_pagenum.getText());
        assertEquals("سورة الكهف", view_page.mostCurrent._label_title.getText());

        host.back();
        Host.answer("30", AlertDialog.BUTTON_POSITIVE);
        host.tap("الأجزاء");
        // Juz' 30 opens on its first page, 582; the juz' label shows 30 and the toast gives the
        // juz' name.
        assertEquals("582", view_page.mostCurrent._label_quran_pagenum.getText());
        assertEquals("30", view_page.mostCurrent._label_quran_jezaa.getText());
        assertEquals("الجزء الثلاثون", ShadowToast.getTextOfLatestToast());
    }
}
