/*
 * Drives the app from main_2 to check that the QURANSEARCH tile opens quran with its search panel
 * visible, and that the QURAN tile afterwards shows the sura list instead.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QURANSEARCH tile opens quran on its search page, once; the QURAN tile on the sura list. */
@RunWith(RobolectricTestRunner.class)
public class QuranSearchPageTest {
    @Test
    public void theSearchTileOpensTheSearchPageOnce() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("اسلاميات");
        host.tap("QURANSEARCH");
        assertEquals(View.VISIBLE, quran.mostCurrent._panel_quransearch.getObject().getVisibility());
        // The static flag is already false once the search page has opened, so a later opening of
        // quran does not go to the search page again.
        assertFalse(quran._open_quran_search_page);

        host.back();
        host.tap("QURAN");
        assertEquals(View.GONE, quran.mostCurrent._panel_quransearch.getObject().getVisibility());
        assertEquals(114, quran.mostCurrent._listview1.getSize());
        host.type("edittext_search_sora", "الناس");
        host.find("سورة الناس");
    }
}
