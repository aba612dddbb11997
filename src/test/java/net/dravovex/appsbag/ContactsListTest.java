/*
 * Checks that the contacts screen shows three names, leaves out the user's own card, narrows the
 * list with the search box and toggles a favourites filter. Each check reads the names of the rows
 * the ListView has laid out and compares the count label.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts list leaves out the user's own card, searches by name and filters the favourites. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {
    @Test
    public void theListSearchesAndFiltersFavourites() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");
        assertTrue(host.top() instanceof contacts_page);
        // The own card is absent, so three of the four stored contacts appear.
        assertEquals(List.of("سامي", "سارة", "سالم"), names());
        assertEquals("3", host.text("label_count"));

        // "سار" matches only سارة; سامي and سالم share just the first two letters, so the count
        // drops from 3 to 1.
        host.type("edittext_search", "سار");
        assertEquals(List.of("سارة"), names());
        assertEquals("1", host.text("label_count"));
        // Back clears the search text and the full list returns.
        host.back();
        assertEquals("", host.text("edittext_search"));
        assertEquals(List.of("سامي", "سارة", "سالم"), names());

        // The first tap shows only the favourite, سارة, and the second tap restores all three.
        host.tap("button_showfavorites");
        assertEquals(List.of("سارة"), names());
        assertEquals("1", host.text("label_count"));
        host.tap("button_showfavorites");
        assertEquals(List.of("سامي", "سارة", "سالم"), names());
        assertEquals("3", host.text("label_count"));
    }

    /** The names in the shown rows of the list. */
    static List<String> names() {
        // Reads the first child of each row as a TextView; only rows currently laid out are
        // counted, which is enough for three short rows.
        android.widget.ListView list = contacts_page.mostCurrent._listview_items.getObject();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        return out;
    }
}
