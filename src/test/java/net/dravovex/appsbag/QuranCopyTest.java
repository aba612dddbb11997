package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page is copied and shared; one aya is copied with the options ticked. */
@RunWith(RobolectricTestRunner.class)
public class QuranCopyTest {
    @Test
    public void copyAndShareThePageAndCopyOneAya() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("QURAN");
        host.tap("سورة الفاتحة");
        view_page v = view_page.mostCurrent;
        String page = v._edittext_reading.getText();
        // Every copy and share appends this footer, two newlines and the application's label name.
        String footer = "\n\nتمت المشاركة من تطبيق: " + anywheresoftware.b4a.keywords.Common.Application.getLabelName();

        host.tap("Copy");
        assertEquals(View.VISIBLE, v._listview_copy_options.getObject().getVisibility());
        host.tap("نسخ الصفحة");
        assertEquals(page + footer, host.clipboard());
        assertEquals(View.GONE, v._listview_copy_options.getObject().getVisibility());

        host.tap("Copy");
        host.tap("مشاركة الصفحة");
        // The clock is advanced so that the share intent is sent before the last recorded intent
        // is read.
        host.advance(100);
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, whose text must contain the whole page.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(page));

        host.tap("Copy");
        host.tap("نسخ آية");
        assertEquals(View.VISIBLE, v._panel_listofayats.getObject().getVisibility());
        assertEquals(7, v._listview_each_aya.getSize());
        host.tap("الاستعاذة");
        host.tap("checkbox_soraname");
        host.tap("checkbox_pagenum");
        // Row 1 is the second aya, as its ending marker shows.
        String aya = Host.rows(v._listview_each_aya.getObject()).get(1);
        assertTrue(aya.endsWith(" \ufd3f٢\ufd3e"));
        host.tap(aya);
        // The copied text is built in this order: the isti'adha line, the aya, the sura name with
        // page number, and the footer.
        assertEquals(ISTIADHA + "\n" + aya + "\nسورة الفاتحة ، صفحة 1" + footer, host.clipboard());
        host.back();
        // Back closes the aya panel rather than leaving the page.
        assertEquals(View.GONE, v._panel_listofayats.getObject().getVisibility());
    }

    /** The isti'adha line that the option adds. */
    static final String ISTIADHA = "\u0623\u064e\u0639\u064f\u0648\u0650\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0637\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u0650\u064a\u0645";
}
