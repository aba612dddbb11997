/*
 * Starts main_2 and checks that the main panel's background colour is the value held in
 * functions._color_1.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The theme stored in personal_settings colours the panels. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Test
    public void theStoredThemeColoursThePanels() {
        Host host = new Host();
        host.start(main_2.class);
        // The cast expects a plain ColorDrawable and fails if the panel has another kind of
        // background.
        int color = ((android.graphics.drawable.ColorDrawable) main_2.mostCurrent._panel_main.getObject().getBackground()).getColor();
        assertEquals(functions._color_1, color);
        // A non-zero check is needed because a _color_1 of 0 would equal an unset colour and pass
        // the first assertion.
        assertNotEquals(0, color);
    }
}
