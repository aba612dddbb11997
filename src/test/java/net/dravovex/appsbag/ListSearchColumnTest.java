package net.dravovex.appsbag;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search reads the right column. Dictionary picks ar or en by the first typed character;
 * a two-level mode searches the category titles on its first page and the ar column of the items.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSearchColumnTest {
    Host host;

    @Test
    public void theSearchPicksItsColumn() {
        host = new Host();
        host.start(main_2.class);
        host.tap("انكليزي");
        host.tap("DICTIONARY");
        host.type("edittext_search", "بيت");
        assertEquals(List.of("بيت\nhouse"), Host.pageRows());
        host.type("edittext_search", "house");
        assertEquals(List.of("house\nبيت"), Host.pageRows());
        host.type("edittext_search", "o"); // en: book, house
        assertEquals(List.of("book\nكتاب", "house\nبيت"), Host.pageRows());
        host.type("edittext_search", "م"); // ar: ماء, شمس
        assertEquals(List.of("ماء\nwater", "شمس\nsun"), Host.pageRows());
        host.tap("ماء\nwater");
        assertEquals("ماء\n\nwater", listview_page.mostCurrent._edittext_read.getText());
        host.back();
        host.type("edittext_search", "Su");
        host.tap("sun\nشمس");
        assertEquals("sun\n\nشمس", listview_page.mostCurrent._edittext_read.getText());
        host.back();
        host.back();

        host.tap("انكليزي");
        host.tap("PHRASES");
        host.type("edittext_search", "السفر"); // the categories by title
        assertEquals(List.of("في السفر"), Host.pageRows());
        host.tap("في السفر");
        assertEquals("", listview_page.mostCurrent._edittext_search.getText());
        host.type("edittext_search", "تذكرة"); // the items by ar
        assertEquals(List.of("أريد تذكرة واحدة\nI want one ticket"), Host.pageRows());
        assertEquals("1", listview_page.mostCurrent._label_count.getText());
        host.type("edittext_search", "ticket"); // en is not searched
        assertEquals(List.of(), Host.pageRows());
        assertEquals("0", listview_page.mostCurrent._label_count.getText());
    }
}
