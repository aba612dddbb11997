/*
 * Walks a table of screens, opening each from main_2 by a sequence of taps, clicking its back
 * control and checking that main_2 is on top again. A second test checks that three barcode
 * buttons lie left to right inside the content width. views collects the TextViews with a given
 * text, depth first, so a screen with two controls of the same word picks one by index.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that only load their layout: a click on the back control closes the screen, and the views lie on it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsBackControlsTest {
    @Test
    public void eachBackControlClosesItsScreen() {
        Host host = new Host();
        host.start(main_2.class);
        // the taps that open the screen, its class, its back control's word and which of them
        Object[][] screens = {
                { new String[] { "button_new_fav" }, list_chose_fav.class, "Back", 0 },
                { new String[] { "Menu", "Settings" }, settings.class, "Back", 0 },
                { new String[] { "Menu", "Settings", "Themes" }, settings.class, "Back", 1 },
                { new String[] { "أدوات", "BARCODE" }, barcode_reader.class, "Back", 0 },
                { new String[] { "أدوات", "DEVICEINFO" }, device_info.class, "Back", 0 },
                { new String[] { "أدوات", "INTERNET_SPEED" }, internetspeed.class, "Back", 0 },
                { new String[] { "أدوات", "QR_GENERATOR" }, qr_generator.class, "Back", 0 },
                { new String[] { "أدوات", "QR_READER" }, qr_reader.class, "Back", 0 },
                { new String[] { "أدوات", "FLASH" }, qr_reader.class, "Back", 0 },
                { new String[] { "أدوات", "SAVE_APPS_ICONS" }, save_icon.class, "Back", 0 },
                { new String[] { "أدوات", "APPS_SHARE" }, shareapps.class, "Back", 0 },
                { new String[] { "أدوات", "WHATSAPP_STATUS" }, whatsapp_status.class, "Back", 0 },
                { new String[] { "أدوات", "BUBBLE_LEVEL" }, levelactivity.class, "Back", 0 },
                { new String[] { "أدوات", "STOPWATCH" }, stopwatch.class, "Back", 0 },
                // in the recordings list, which nothing in the code shows
                { new String[] { "أدوات", "RECORD_SOUND_NEW" }, soundrecorder.class, "Back", 0 },
                { new String[] { "أدوات", "REAR_CAMERA_VISIBLE" }, cameraactivity.class, "Close", 0 } };
        // Each row starts from main_2 because the row before returned there, so one screen that
        // fails to close makes every later row fail too.
        for (Object[] s : screens) {
            for (String tap : (String[]) s[0])
                host.tap(tap);
            assertSame(s[1], host.top().getClass());
            // The search starts from the content view and includes hidden views; for the Themes
            // row, index 1 is the second "Back" found depth first.
            views(host.top().findViewById(android.R.id.content), (String) s[2]).get((Integer) s[3]).performClick();
            // settle runs the work queued by the click before the top activity is read.
            host.settle();
            // The screen's class is the failure message, naming the screen whose back control did
            // not close it.
            assertSame(s[1].toString(), main_2.class, host.top().getClass());
        }
    }

    @Test
    public void barcodeButtonsLieSideBySideOnTheScreen() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("BARCODE");
        // The content view's width is the right-hand bound that every button must stay within.
        int w = host.top().findViewById(android.R.id.content).getWidth();
        int right = 0;
        for (String text : new String[] { "Copy", "Share", "Open" }) {
            BALayout.LayoutParams b = (BALayout.LayoutParams) host.find(text).getLayoutParams();
            // Each button must start right of the previous button's right edge and end within the
            // width: if Copy has left 10 and width 100, right becomes 110 and Share must start
            // past 110; with right at 0, Copy itself must start past 0.
            assertTrue(text, b.left > right && b.left + b.width <= w);
            right = b.left + b.width;
        }
    }

    /** The views of a screen with this text, depth first, shown or not. */
    static List<View> views(View v, String text) {
        List<View> out = new ArrayList<>();
        // getText is made a String first because it is a CharSequence, which would not equal the
        // String text when it is another kind.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            out.add(v);
        // Children are visited in index order, and their matches are added after the parent's,
        // which gives the depth-first order the index relies on.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(views(((ViewGroup) v).getChildAt(i), text));
        return out;
    }
}
