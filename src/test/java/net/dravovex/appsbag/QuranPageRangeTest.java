package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turning back from the first page stays on it; the last sura opens on the last page (Next there finds no record). */
@RunWith(RobolectricTestRunner.class)
public class QuranPageRangeTest {
    @Test
    public void turningPastTheFirstOrLastPageStaysInRange() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة الفاتحة");
        host.tap("Prev");
        // The id stays at 1 instead of dropping below it, so the title and page number still show
        // the first sura.
        assertEquals(1, view_page._quranidnum);
        assertEquals("سورة الفاتحة", view_page.mostCurrent._label_title.getText());
        assertEquals("1", view_page.mostCurrent._label_quran_pagenum.getText());

        host.back();
        // One back leaves the page for quran, where the sura list is filtered by name.
        assertTrue(host.top() instanceof quran);
        host.type("edittext_search_sora", "الناس");
        host.tap("سورة الناس");
        assertEquals(662, view_page._quranidnum);
        assertEquals("سورة الناس", view_page.mostCurrent._label_title.getText());
        assertEquals("604", view_page.mostCurrent._label_quran_pagenum.getText());
        assertEquals("30", view_page.mostCurrent._label_quran_jezaa.getText());
    }
}
