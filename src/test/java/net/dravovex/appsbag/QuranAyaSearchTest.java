/*
 * Drives the app from the main screen to quran's search panel and checks the count label and
 * result list for three queries: an empty box, a word that matches nothing, and a word found once.
 * The single hit is tapped to fill the detail panel, then opened in view_page, whose labels are
 * read through its static mostCurrent instance.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search page lists the ayat that hold a word, with their count; a hit shows its sura and juz' and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class QuranAyaSearchTest {
    @Test
    public void aWordListsItsAyatAndOpensTheirPage() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("QURANSEARCH");
        // An empty query leaves the count label blank, while the unmatched query below shows 0.
        host.tap("Search"); // the box is empty
        assertEquals("", host.text("label_seach_quran_count"));
        host.type("edittext_searchforaya", "abc");
        host.tap("Search");
        assertEquals("0", host.text("label_seach_quran_count"));

        host.type("edittext_searchforaya", "الصمد");
        host.tap("Search");
        assertEquals("1", host.text("label_seach_quran_count"));
        String aya = host.rows("listview_searched").get(0);
        assertTrue(aya.endsWith(" \ufd3f٢\ufd3e"));
        host.tap(aya);
        assertEquals(View.VISIBLE, quran.mostCurrent._panel_showfullaya.getObject().getVisibility());
        assertEquals("سورة الإخلاص", host.text("label_search_soraname"));
        assertEquals("الجزء الثلاثون", host.text("label_search_jezaa"));
        assertEquals(aya, host.text("edittext_search_aya_result"));

        host.tap("Open");
        assertEquals("سورة الإخلاص", view_page.mostCurrent._label_title.getText());
        assertEquals("604", view_page.mostCurrent._label_quran_pagenum.getText());
    }
}
