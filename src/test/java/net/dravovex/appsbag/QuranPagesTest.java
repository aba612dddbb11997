package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A Quran page shows, pages turn both ways, and the two bookmarks are saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class QuranPagesTest {
    @Test
    public void aPageShowsTurnsAndKeepsTheBookmarks() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة البقرة");
        view_page v = view_page.mostCurrent;
        assertNotNull(v);
        assertEquals("سورة البقرة", v._label_title.getText());
        assertTrue(v._edittext_reading.getText().contains(" \ufd3f١\ufd3e "));
        assertTrue(v._edittext_reading.getText().endsWith(" \ufd3f٥\ufd3e\n\n- 2 -"));
        assertEquals("2", v._label_quran_pagenum.getText());
        assertEquals("1", v._label_quran_jezaa.getText());
        // The counter shows the sura's page count over the position within it: page 2 is the first
        // of al-Baqara's 48 pages.
        assertEquals("  48/1  ", v._label_quran_pagescount.getText());
        assertEquals("الجزء الأول", ShadowToast.getTextOfLatestToast());

        host.tap("Next");
        assertEquals("3", v._label_quran_pagenum.getText());
        assertEquals("  48/2  ", v._label_quran_pagescount.getText());
        String text = v._edittext_reading.getText();
        // The first ornate bracket on the page belongs to aya 6, so page 3 begins with that aya.
        assertEquals(text.indexOf("\ufd3f"), text.indexOf("\ufd3f٦\ufd3e")); // the page goes on from aya 6
        host.tap("Prev");
        // Two Prevs from page 3 cross back into al-Fatiha on page 1, and the title follows.
        host.tap("Prev");
        assertEquals("سورة الفاتحة", v._label_title.getText());
        assertEquals("1", v._label_quran_pagenum.getText());
        host.tap("Next");
        assertEquals("2", v._label_quran_pagenum.getText());

        host.tap("imageview_mark_1");
        assertEquals("تم حفظ العلامة", ShadowToast.getTextOfLatestToast());
        host.tap("Next");
        host.tap("imageview_mark_2");
        // Each mark is saved as a page number: mark 1 on page 2, mark 2 on page 3.
        assertEquals(2, setting("quranmark1"));
        assertEquals(3, setting("quranmark2"));
        // On page 3 only mark 2 is set, so mark 2 shows its set colour and mark 1 its unset one;
        // page 2 shows the reverse below.
        assertEquals(MARK2, colour(v._imageview_mark_2.getObject()));
        assertEquals(NOT_MARK1, colour(v._imageview_mark_1.getObject()));
        host.tap("Prev");
        assertEquals(MARK1, colour(v._imageview_mark_1.getObject()));
        assertEquals(NOT_MARK2, colour(v._imageview_mark_2.getObject()));
    }

    /** The colours of the placeholder art mark1.png, notmark1.png, mark2.png and notmark2.png. */
    static final int MARK1 = 0xffffc107, NOT_MARK1 = 0xff9e9e9e, MARK2 = 0xffff3d00, NOT_MARK2 = 0xffbdbdbd;

    /**
     * Reads a settings column as text and parses it, so a value that is not a whole number throws
     * NumberFormatException.
     */
    static int setting(String column) {
        return Integer.parseInt(Host.settings(column));
    }

    /**
     * Samples the pixel at the bitmap's centre; the image must hold a BitmapDrawable or the cast
     * fails.
     */
    static int colour(ImageView iv) {
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
