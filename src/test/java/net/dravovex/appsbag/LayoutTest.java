/*
 * Checks that a designer layout loaded into a bare panel is stretched by its script to the panel's
 * size. A Robolectric activity backs a BA whose process BA is built on the application context. A
 * 300 by 500 panel then loads page_info, and its first child must sit at 0,0 with exactly that
 * width and height.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /** A layout loads from its text file and its designer script places the views. */
    @Test
    public void pageInfoFillsThePanel() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(a, new BALayout(a), new BA(a.getApplicationContext(), null, null, "net.dravovex.appsbag", "t"), "net.dravovex.appsbag", "t");
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba, "p");
        // The size is set before LoadLayout so the script has 300 by 500 to fill.
        p.setWidth(300);
        p.setHeight(500);
        p.LoadLayout("page_info", ba);
        View sv = p.getObject().getChildAt(0);
        BALayout.LayoutParams lp = (BALayout.LayoutParams) sv.getLayoutParams();
        assertEquals(0, lp.left);
        assertEquals(0, lp.top);
        assertEquals(300, lp.width);
        assertEquals(500, lp.height);
    }
}
