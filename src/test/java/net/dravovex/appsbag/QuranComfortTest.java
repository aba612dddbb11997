package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Zoom, night reading and auto-scroll change the page; the text size and the speed are saved. */
@RunWith(RobolectricTestRunner.class)
public class QuranComfortTest {
    @Test
    public void zoomNightReadingAndAutoScroll() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.type("edittext_search_sora", "الناس");
        host.tap("سورة الناس");
        view_page v = view_page.mostCurrent;
        assertEquals(24, v._edittext_reading.getTextSize(), 0);

        host.tap("A+");
        host.tap("A+");
        host.tap("A+");
        host.tap("A-");
        // Each size button moves the size by 2, so 24 + 3×2 − 2 gives 28, which the toast and the
        // font_quran_size setting both report.
        assertEquals(28, v._edittext_reading.getTextSize(), 0);
        assertEquals("حجم الخط: 28", ShadowToast.getTextOfLatestToast());
        assertEquals(28, QuranPagesTest.setting("font_quran_size"));

        host.tap("Menu");
        host.tap("Night");
        assertEquals(Color.BLACK, ((ColorDrawable) v._scrollview_reading.getObject().getBackground()).getColor());
        assertEquals(Color.WHITE, v._edittext_reading.getObject().getCurrentTextColor());
        assertFalse(view_page._isleftmenuopend);
        host.tap("Night");
        assertEquals(Color.BLACK, v._edittext_reading.getObject().getCurrentTextColor());

        // a long page, as a device measures its text (Robolectric's legacy graphics, the one that runs on
        // every machine, measures none)
        v._edittext_reading.setHeight(3 * v._scrollview_reading.getHeight());
        // The scroll view's inner panel is grown to the text height so there is a range to scroll;
        // host.settle lets the layout apply it before scrolling starts.
        v._scrollview_reading.getPanel().setHeight(v._edittext_reading.getHeight());
        host.settle();
        host.longTap("Auto");
        assertEquals(View.VISIBLE, v._panel_scrolling_speed.getObject().getVisibility());
        host.tap("3");
        assertEquals(View.GONE, v._panel_scrolling_speed.getObject().getVisibility());
        // Choosing option 3 saves 5 as scrolling_timer_quran, so the button label and the stored
        // interval differ.
        assertEquals(5, QuranPagesTest.setting("scrolling_timer_quran"));
        host.advance(2000);
        int moved = v._scrollview_reading.getScrollPosition();
        assertTrue(moved > 0);
        // The position label is a percentage from 1 to 99, so two seconds have moved the page
        // partway, neither not at all nor to the end.
        assertTrue(v._label_scrolling_postion.getText().matches("[1-9][0-9]?%"));
        host.tap("Auto");
        host.advance(2000);
        // A second tap stops the timer, so two more seconds leave the position where it was.
        assertEquals(moved, v._scrollview_reading.getScrollPosition());

        int size = QuranPagesTest.setting("font_quran_size");
        host.back();
        // The filter is cleared so the first sura is listed again; its new page must use the saved
        // size and keep the static _scrollinginterval of 5.
        host.type("edittext_search_sora", "");
        host.tap("سورة الفاتحة");
        assertEquals(size, view_page.mostCurrent._edittext_reading.getTextSize(), 0);
        assertEquals(5, view_page._scrollinginterval);
    }
}
