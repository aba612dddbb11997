/*
 * Walks from main_2's menu into themes, picks theme 3 and then 9, and goes back, checking the
 * stored setting and the painted colours at each step. Views are read through each activity's
 * static mostCurrent field, and gradients are compared as their three colours: edge, middle, edge.
 * Only the last pick, 9, must show on main_2.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's themes item opens themes; a chosen theme is saved and main_2 shows it on resume. */
@RunWith(RobolectricTestRunner.class)
public class ToolsThemesTest {
    @Test
    public void aChosenThemeIsSavedAndApplied() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("Menu");
        host.tap("ألوان التطبيق");
        assertTrue(host.top() instanceof themes);
        ViewGroup tiles = themes.mostCurrent._scrollview_themes.getPanel().getObject();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++)
            shown.add(((Button) tiles.getChildAt(i)).getText().toString());
        // Ten tiles labelled 1 to 10 in order, so child index 2 is theme 3.
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), shown);
        // each tile wears its own theme's colours (theme 3's pair)
        assertArrayEquals(new int[] { Color.rgb(74, 191, 190), Color.rgb(85, 201, 200), Color.rgb(74, 191, 190) },
                ((GradientDrawable) tiles.getChildAt(2).getBackground()).getColors());

        // A tap saves the tile's label as the theme at once and repaints this screen's header in
        // that theme's colours.
        host.tap("3");
        assertEquals("3", Host.settings("theme"));
        assertArrayEquals(new int[] { Color.rgb(74, 191, 190), Color.rgb(85, 201, 200), Color.rgb(74, 191, 190) },
                header(themes.mostCurrent._panel_header.getObject()));
        host.tap("9");
        assertEquals("9", Host.settings("theme"));

        host.tap("label_back");
        assertTrue(host.top() instanceof main_2);
        // On return, main_2 reads the saved 9 and paints two things: its header gradient, and the
        // right menu's flat colour, which equals the gradient's edge colour.
        assertArrayEquals(new int[] { Color.rgb(81, 167, 84), Color.rgb(115, 172, 109), Color.rgb(81, 167, 84) },
                header(main_2.mostCurrent._panel_header.getObject()));
        assertEquals(Color.rgb(81, 167, 84), ((ColorDrawable) main_2.mostCurrent._panel_right_menu.getObject().getBackground()).getColor());
    }

    static int[] header(View v) {
        return ((GradientDrawable) v.getBackground()).getColors();
    }
}
