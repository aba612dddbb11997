package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J11: the search reads the right column. Dictionary picks ar or en by the first typed character;
 * a two-level mode searches the category titles on its first page and the ar column of the items.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSearchColumnTest {
    Host host;

    static List<String> rows() {
        ListView lv = listview_page.mostCurrent._listview_items.getObject();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(((TextView) ((ViewGroup) lv.getAdapter().getView(i, null, lv)).getChildAt(0)).getText().toString());
        return out;
    }

    void type(String text) {
        ((TextView) host.find("edittext_search")).setText(text);
        host.settle();
    }

    @Test
    public void theSearchPicksItsColumn() {
        host = new Host();
        host.start(main_2.class);
        host.tap("انكليزي");
        host.tap("DICTIONARY");
        type("بيت");
        assertEquals(List.of("بيت\nhouse"), rows());
        type("house");
        assertEquals(List.of("house\nبيت"), rows());
        type("o"); // en: book, house
        assertEquals(List.of("book\nكتاب", "house\nبيت"), rows());
        type("م"); // ar: ماء, شمس
        assertEquals(List.of("ماء\nwater", "شمس\nsun"), rows());
        host.tap("ماء\nwater");
        assertEquals("ماء\n\nwater", listview_page.mostCurrent._edittext_read.getText());
        host.back();
        type("Su");
        host.tap("sun\nشمس");
        assertEquals("sun\n\nشمس", listview_page.mostCurrent._edittext_read.getText());
        host.back();
        host.back();

        host.tap("انكليزي");
        host.tap("PHRASES");
        type("السفر"); // the categories by title
        assertEquals(List.of("في السفر"), rows());
        host.tap("في السفر");
        assertEquals("", listview_page.mostCurrent._edittext_search.getText());
        type("تذكرة"); // the items by ar
        assertEquals(List.of("أريد تذكرة واحدة\nI want one ticket"), rows());
        assertEquals("1", listview_page.mostCurrent._label_count.getText());
        type("ticket"); // en is not searched
        assertEquals(List.of(), rows());
        assertEquals("0", listview_page.mostCurrent._label_count.getText());
    }
}
