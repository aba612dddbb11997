// Stand-in for the B4A runtime's PanelWrapper, written from the app's calls: a BALayout that holds
// views at absolute positions, loads layouts and lists its children (BA.IterableList).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** The child at index, wrapped (an empty wrapper when there is none). */
    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public BA.IterableList GetAllViewsRecursive() {
        return LayoutBuilder.allViews(getObject());
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void LoadLayout(String file, BA ba) throws Exception {
        LayoutBuilder.loadLayout(file, ba, getObject());
    }

    public void SetBackgroundImageNew(Bitmap b) {
        getObject().setBackground(b == null ? null : new BitmapDrawable(getObject().getResources(), b));
    }

    @Override
    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    @Override
    public int getSize() {
        return getObject().getChildCount();
    }
}
