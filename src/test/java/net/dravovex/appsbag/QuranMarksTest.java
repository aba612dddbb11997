package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quran screen's marks panel shows the pages that view_page marked and opens them again. */
@RunWith(RobolectricTestRunner.class)
public class QuranMarksTest {
    @Test
    public void aMarkedPageOpensFromTheMarksPanel() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة البقرة");
        host.tap("Next");
        host.tap("imageview_mark_2");
        host.back();
        host.back(); // from the sura list to the main buttons and the marks
        assertTrue(host.top() instanceof quran);
        assertEquals("سورة الفاتحة ، صفحة 1", host.text("label_mark1_details"));
        assertEquals("سورة البقرة ، صفحة 3", host.text("label_mark2_details"));

        host.tap("Go 2");
        assertEquals("سورة البقرة", view_page.mostCurrent._label_title.getText());
        assertEquals("3", view_page.mostCurrent._label_quran_pagenum.getText());
    }
}
