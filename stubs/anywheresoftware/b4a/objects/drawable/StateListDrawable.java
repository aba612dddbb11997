// Stand-in for the B4A runtime's StateListDrawable, written from the app's calls: only created
// (the app never fills it), it holds an empty android StateListDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public StateListDrawable() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }
}
