/*
 * Checks the wallpaper tool end to end. The tile must send a chooser out of the app, and the test
 * then writes a real PNG and hands its path back as the choice. Finally it reads the bitmap that
 * the shadowed WallpaperManager received, and the toast.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WALLPAPER: the image chosen in the chooser becomes the device's wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class ToolsWallpaperTest {
    @Test
    public void theChosenImageBecomesTheWallpaper() throws Exception {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("WALLPAPER");
        // host.external holds the intents sent outside the app; the first is expected to be the
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, host.external.get(0).getAction());

        // A 6x4 image in one colour, so both its width and any inner pixel can be checked on the
        // wallpaper.
        Bitmap image = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        File file = new File(host.app.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.choose(file.getPath());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(host.app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(6, wallpaper.getWidth());
        assertEquals(Color.BLUE, wallpaper.getPixel(2, 2));
        assertEquals("تم تعيين الصورة خلفية للجهاز", ShadowToast.getTextOfLatestToast());
    }
}
