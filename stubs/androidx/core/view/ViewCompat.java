// Stand-in for androidx.core's ViewCompat (not served by the registries here), written from the
// app's call: the view's background tint.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
