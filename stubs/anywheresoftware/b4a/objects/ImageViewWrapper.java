// Stand-in for the B4A runtime's ImageViewWrapper, written from the app's calls: an ImageView that
// stretches its bitmap to its size (Gravity.FILL) unless told otherwise.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ImageView v = new ImageView(ba.context);
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            setObject(v);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setBitmap(Bitmap b) {
        getObject().setImageBitmap(b);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == android.view.Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }

    public void SetBackgroundImageNew(Bitmap b) {
        getObject().setBackground(b == null ? null : new BitmapDrawable(getObject().getResources(), b));
    }
}
