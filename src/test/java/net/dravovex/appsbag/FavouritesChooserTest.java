/*
 * Opens the favourites chooser from main, checks it lists 50 tools, and marks one tool as
 * favourite. The test checks that the fav column of tools_list holds "1" for FLASH. After Back,
 * FLASH must appear among the favourites tiles of main_2.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tool marked favourite in list_chose_fav shows on main's favourites tab after Back. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesChooserTest {
    @Test
    public void aToolMadeFavouriteShowsOnTheFavouritesTab() throws Exception {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("button_new_fav");
        assertSame(list_chose_fav.class, host.top().getClass());
        assertEquals(50, list_chose_fav.mostCurrent._listview_items.getSize());
        host.tap("المصباح");
        // ExecQuerySingleResult returns the column as text, so the expected value is the string
        // "1".
        assertEquals("1", local_db._sqldb.ExecQuerySingleResult("SELECT fav FROM tools_list WHERE command = 'FLASH'"));
        host.back();
        assertSame(main_2.class, host.top().getClass());
        // Host.tiles sorts the tags and asserts that every tile has an icon, so the list order
        // does not follow the layout.
        assertEquals(List.of("CALORIES", "DICTIONARY", "FLASH", "NOTES", "QR_READER", "QURAN"), Host.tiles(main_2.mostCurrent._scrollview_favs));
    }
}
