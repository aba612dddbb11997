// Stand-in for androidx.core's CompoundButtonCompat (not served by the registries here), written
// from the app's call: the check mark's tint.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public class CompoundButtonCompat {
    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
