// Stand-in for the B4A runtime's Typeface keyword, written from the app's calls: LoadFromAssets
// (Typeface.createFromAsset, cached per file) and DEFAULT_BOLD.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private static final HashMap<String, Typeface> loaded = new HashMap<>();

    public static Typeface LoadFromAssets(String file) {
        Typeface t = loaded.get(file);
        if (t == null) {
            t = Typeface.createFromAsset(BA.applicationContext.getAssets(), anywheresoftware.b4a.objects.streams.File.assetName(file));
            loaded.put(file, t);
        }
        return t;
    }
}
