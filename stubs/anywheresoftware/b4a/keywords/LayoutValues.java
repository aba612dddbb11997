// Stand-in for the B4A runtime's LayoutValues, written from the app's calls: the device's screen
// size and scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    public static LayoutValues of(DisplayMetrics m) {
        LayoutValues lv = new LayoutValues();
        lv.Width = m.widthPixels;
        lv.Height = m.heightPixels;
        lv.Scale = m.density;
        return lv;
    }

    /** The diagonal in inches, at 160 dots per inch a scale unit. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}
