/*
 * Checks the favourite star on the read page and the favourites filter on list pages, reading each
 * mark straight from the app's localdb SQLite file. favs returns the fav=1 ids of one table, and
 * star reads the current list page's favourite button. The test marks a quote and lists the
 * favourites, then unmarks it by reaching it another way. It repeats the marking for a vocabulary
 * item and lists its favourites from the category page.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The star marks an item favourite in its table; the favourites button lists only those. */
@RunWith(RobolectricTestRunner.class)
public class ListFavouritesTest {
    /**
     * The test compares only against these two button texts, so only their difference matters.
     */
    static final String STAR = String.valueOf((char) 0xf005), NO_STAR = String.valueOf((char) 0xf006);

    /**
     * The ids come back sorted, so the result equals List.of(...) in a fixed order. The table name
     * is pasted into the SQL and must name a real table.
     */
    static List<Integer> favs(Host host, String table) {
        List<Integer> ids = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFileStreamPath("localdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT id FROM " + table + " WHERE fav=1 ORDER BY id", null)) {
            while (c.moveToNext())
                ids.add(c.getInt(0));
        }
        return ids;
    }

    static String star() {
        return listview_page.mostCurrent._button_fav.getText();
    }

    @Test
    public void theStarMarksFavouritesAndTheButtonListsThem() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("ثقافة");
        host.tap("QUOTES");
        host.tap("الوقت أثمن ما تملك");
        assertEquals(NO_STAR, star());
        host.tap("button_fav");
        assertEquals(STAR, star());
        assertEquals("تمت الإضافة إلى المفضلة", ShadowToast.getTextOfLatestToast());
        // The tapped quote has id 2 in quotes, and it is the only favourite there.
        assertEquals(List.of(2), favs(host, "quotes"));
        host.back();

        host.tap("button_showfavorites");
        assertEquals(List.of("الوقت أثمن ما تملك"), Host.pageRows());
        assertEquals("1", listview_page.mostCurrent._label_count.getText());
        host.tap("button_showfavorites");
        // A second tap turns the filter off, and all three quotes return.
        assertEquals(3, Host.pageRows().size());

        // the star again takes the mark away
        host.tap("ابدأ من حيث أنت");
        // ابدأ من حيث أنت is the row after the marked quote, so one step back from it reaches that
        // quote, and its star shows marked.
        host.tap("button_prev");
        assertEquals(STAR, star());
        host.tap("button_fav");
        assertEquals(NO_STAR, star());
        assertEquals("تم الحذف من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), favs(host, "quotes"));
        host.back();
        host.back();

        // a two-level mode: the favourites of every category, from the category page
        host.tap("انكليزي");
        host.tap("VOCABULARY");
        host.tap("الألوان");
        host.tap("أزرق\nBlue");
        host.tap("button_fav");
        assertEquals(List.of(2), favs(host, "vocabulary_details"));
        host.back();
        host.back();
        assertEquals(List.of("الألوان", "الأرقام"), Host.pageRows());
        host.tap("button_showfavorites");
        assertEquals(List.of("أزرق\nBlue"), Host.pageRows());
        host.back();
        assertEquals(List.of("الألوان", "الأرقام"), Host.pageRows());
    }
}
