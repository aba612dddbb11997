// Stand-in for the B4A runtime's IME, written from the app's calls: reports the height changes of
// the window's content area (the keyboard resizing the window) as <event>_heightchanged(new, old).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddHeightChangedEvent(final BA ba) {
        // the activity's panel keeps its first size (WaitForLayout pins it); the window's content
        // frame that holds it is what the keyboard shrinks
        final View root = ba.vg != null && ba.vg.getParent() instanceof View ? (View) ba.vg.getParent()
                : ba.vg != null ? ba.vg
                : ba.activity != null ? ba.activity.getWindow().getDecorView() : null;
        if (root == null || !ba.subExists(eventName + "_heightchanged"))
            return;
        final int[] last = { root.getHeight() };
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int h = root.getHeight();
            if (h == last[0] || h == 0)
                return;
            int old = last[0];
            last[0] = h;
            ba.raiseEvent(IME.this, eventName + "_heightchanged", h, old);
        });
    }
}
