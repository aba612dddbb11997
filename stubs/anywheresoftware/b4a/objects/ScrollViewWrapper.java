// Stand-in for the B4A runtime's ScrollViewWrapper, written from the app's calls: a vertical
// ScrollView holding one BALayout panel (getPanel) whose height the app sets; <event>_scrollchanged
// (position) is raised when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int innerHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public void Initialize(BA ba, int height) {
        innerHeight = height;
        innerInitialize(ba, "", false);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            PanelScrollView sv = new PanelScrollView(ba.context);
            sv.addView(new BALayout(ba.context), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, oldX, oldY) -> raise("_scrollchanged", y));
    }

    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void ScrollToNow(int y) {
        ScrollView sv = getObject();
        if (sv instanceof PanelScrollView)
            ((PanelScrollView) sv).scrollNow(y);
        else
            sv.scrollTo(0, y);
    }

    /** A ScrollView whose one child keeps BALayout's LayoutParams: full width, the height it is given. */
    public static class PanelScrollView extends ScrollView {
        private int pendingScroll = -1;

        public PanelScrollView(Context context) {
            super(context);
        }

        void scrollNow(int y) {
            scrollTo(0, y);
            pendingScroll = isLayoutRequested() || getScrollY() != y ? y : -1;
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return true;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
            int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
            setMeasuredDimension(w, h);
            if (getChildCount() > 0) {
                View c = getChildAt(0);
                ViewGroup.LayoutParams lp = c.getLayoutParams();
                int cw = lp != null && lp.width >= 0 ? lp.width : w;
                int ch = lp != null && lp.height >= 0 ? lp.height : h;
                c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (getChildCount() > 0) {
                View c = getChildAt(0);
                c.layout(0, 0, c.getMeasuredWidth(), c.getMeasuredHeight());
            }
            if (pendingScroll >= 0) {
                scrollTo(0, pendingScroll);
                pendingScroll = -1;
            } else
                scrollTo(getScrollX(), getScrollY());
        }
    }
}
