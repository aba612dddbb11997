package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: turning back from the first page or on from the last one stays on that page. */
@RunWith(RobolectricTestRunner.class)
public class QuranPageRangeTest {
    @Test
    public void turningPastTheFirstOrLastPageStaysInRange() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة الفاتحة");
        host.tap("Prev");
        assertEquals(1, view_page._quranidnum);
        assertEquals("سورة الفاتحة", view_page.mostCurrent._label_title.getText());
        assertEquals("1", view_page.mostCurrent._label_quran_pagenum.getText());

        host.back();
        assertTrue(host.top() instanceof quran);
        host.tap("سورة الناس");
        host.tap("Next");
        assertEquals(663, view_page._quranidnum);
        assertEquals("سورة الناس", view_page.mostCurrent._label_title.getText());
        assertEquals("604", view_page.mostCurrent._label_quran_pagenum.getText());
        assertEquals("30", view_page.mostCurrent._label_quran_jezaa.getText());
    }
}
