/*
 * Opens a list item in the read panel of listview_page and checks what the panel shows, its next
 * and previous moves, and the copy and share actions. shown reads the read text box, and visible
 * checks a named view through Host. The read text is the title wrapped in (( )) followed by the
 * body. Recipes add a blank line and a picture.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An item opens in the read panel; next and previous move; copy and share. */
@RunWith(RobolectricTestRunner.class)
public class ListReadTest {
    static String shown() {
        return listview_page.mostCurrent._edittext_read.getText();
    }

    static boolean visible(String name, Host host) {
        return host.find(name).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anItemIsReadCopiedAndShared() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("ثقافة");
        host.tap("CARS_REPAIR");
        host.tap("فحص ضغط الإطارات");
        assertTrue(visible("panel_read", host));
        // The panel shows the tapped row, the second of three.
        assertEquals(" (( فحص ضغط الإطارات )) \nافحص ضغط الإطارات مرة في الشهر والإطارات باردة.", shown());

        host.tap("button_next");
        assertEquals(" (( البطارية الضعيفة )) \nإذا بطؤ تشغيل المحرك فافحص البطارية وأطرافها.", shown());
        host.tap("button_next"); // the last item: stays
        assertEquals(" (( البطارية الضعيفة )) \nإذا بطؤ تشغيل المحرك فافحص البطارية وأطرافها.", shown());
        host.tap("button_prev");
        host.tap("button_prev");
        // Two prev steps from the third row land on the first.
        assertEquals(" (( تغيير زيت المحرك )) \nيغير زيت المحرك كل عدد معين من الكيلومترات حسب دليل السيارة.", shown());

        String label = host.app.getString(R.string.app_name);
        host.tap("button_copy");
        // Copy appends a blank line and a credit with the app label from R.string.app_name.
        assertEquals(shown() + "\n\nتمت المشاركة من تطبيق: " + label, host.clipboard());
        assertEquals("تم النسخ الى الذاكرة", ShadowToast.getTextOfLatestToast());

        host.tap("button_share");
        // The clock is moved 100 ms before the chooser is looked up in host.external.
        host.advance(100);
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text differs from the copied one by a newline before the label.
        assertEquals(shown() + "\n\nتمت المشاركة من تطبيق: \n" + label, send.getStringExtra(Intent.EXTRA_TEXT));

        // Back closes the read panel and shows the list again
        host.back();
        assertEquals(View.GONE, listview_page.mostCurrent._panel_read.getObject().getVisibility());
        assertTrue(visible("listview_items", host));
        host.back();

        // a recipe shows its picture above its text
        host.tap("ثقافة");
        host.tap("FOODRECIPES");
        host.tap("دجاج بالفرن");
        assertEquals(" (( دجاج بالفرن )) \n\nيتبل الدجاج بالملح والليمون ويشوى في الفرن ساعة.", shown());
        assertTrue(visible("imageview_read", host));
        assertNotNull(((BitmapDrawable) listview_page.mostCurrent._imageview_read.getObject().getDrawable()).getBitmap());
        // prev from دجاج بالفرن reaches أرز بالخضار, the first recipe row.
        host.tap("button_prev");
        assertEquals(" (( أرز بالخضار )) \n\nيطبخ الأرز مع الجزر والبازلاء والملح حتى ينضج.", shown());
    }
}
