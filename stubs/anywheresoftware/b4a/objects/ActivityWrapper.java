// Stand-in for the B4A runtime's ActivityWrapper, written from the app's calls: the activity's
// root panel, into which layouts are loaded.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        this.ba = ba;
        this.eventName = eventName;
    }

    /**
     * Returns nothing here and drops the LayoutValues from loadLayout, whereas B4A's
     * Activity.LoadLayout returns them.
     */
    public void LoadLayout(String file, BA ba) throws Exception {
        LayoutBuilder.loadLayout(file, ba, getObject());
    }

    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public BA.IterableList GetAllViewsRecursive() {
        return LayoutBuilder.allViews(getObject());
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void Finish() {
        if (ba.activity != null)
            ba.activity.finish();
    }
}
