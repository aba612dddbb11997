// Stand-in for the B4A runtime's TabStripViewPager, written from the app's calls: a row of tab
// titles over pages, one page shown at a time. LoadLayout(file, title) adds a page (a BALayout
// the layout is loaded into) and its title tab; a tab click or ScrollTo shows that page and raises
// <event>_pageselected(position). The app reads the title TextViews by reflection through the
// fields tabStrip (of the view) and tabsContainer (of the strip), so those names are kept.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<TabStripViewPager.TabPager> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new TabPager(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().owner = this;
    }

    public void LoadLayout(String file, CharSequence title) throws Exception {
        TabPager pager = getObject();
        int w = getWidth(), h = getHeight();
        if (w <= 0)
            w = pager.getResources().getDisplayMetrics().widthPixels;
        if (h <= 0)
            h = pager.getResources().getDisplayMetrics().heightPixels;
        BALayout page = new BALayout(pager.getContext());
        pager.addPage(page, title, new BALayout.LayoutParams(0, pager.tabHeight, w, Math.max(0, h - pager.tabHeight)));
        LayoutBuilder.loadLayout(file, ba, page);
    }

    /**
     * The stub ignores smooth and switches the page at once, whereas B4A's TabStripViewPager
     * slides to the page when smooth is True.
     */
    public void ScrollTo(int index, boolean smooth) {
        getObject().select(index);
    }

    public int getCurrentPage() {
        return getObject().current;
    }

    void pageSelected(int position) {
        if (ba != null && ba.subExists(eventName + "_pageselected"))
            ba.raiseEventFromUI(getObject(), eventName + "_pageselected", position);
    }

    /** The view: the tab strip on top, the current page below it. */
    public static class TabPager extends ViewGroup {
        public final TabStrip tabStrip;
        final ArrayList<View> pages = new ArrayList<>();
        final int tabHeight;
        int current;
        TabStripViewPager owner;

        public TabPager(Context context) {
            super(context);
            tabHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
            tabStrip = new TabStrip(context);
            addView(tabStrip);
        }

        void addPage(View page, CharSequence title, ViewGroup.LayoutParams lp) {
            final int index = pages.size();
            pages.add(page);
            page.setVisibility(index == current ? VISIBLE : GONE);
            addView(page, lp);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> select(index));
            tabStrip.tabsContainer.addView(tab, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            markTabs();
        }

        /**
         * Pages change only here, through a tab click or ScrollTo. This stub handles no swipe
         * gesture, unlike B4A's TabStripViewPager, which is built on a ViewPager that the user can
         * swipe between pages.
         */
        void select(int index) {
            index = Math.max(0, Math.min(index, pages.size() - 1));
            if (pages.isEmpty() || index == current)
                return;
            current = index;
            for (int i = 0; i < pages.size(); i++)
                pages.get(i).setVisibility(i == current ? VISIBLE : GONE);
            markTabs();
            View tab = tabStrip.tabsContainer.getChildAt(current);
            if (tab != null)
                tabStrip.scrollTo(tab.getLeft(), 0);
            if (owner != null)
                owner.pageSelected(current);
        }

        private void markTabs() {
            for (int i = 0; i < tabStrip.tabsContainer.getChildCount(); i++) {
                View v = tabStrip.tabsContainer.getChildAt(i);
                v.setSelected(i == current);
                if (v instanceof TextView)
                    ((TextView) v).setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
            }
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
            int th = Math.min(tabHeight, h);
            tabStrip.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(th, MeasureSpec.EXACTLY));
            for (View p : pages)
                p.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h - th, MeasureSpec.EXACTLY));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t, th = Math.min(tabHeight, h);
            tabStrip.layout(0, 0, w, th);
            for (View p : pages)
                if (p.getVisibility() != GONE)
                    p.layout(0, th, w, h);
        }
    }

    /** The scrollable row of tab titles. */
    public static class TabStrip extends HorizontalScrollView {
        public final TabRow tabsContainer;

        public TabStrip(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setFillViewport(true);
            tabsContainer = new TabRow(context);
            addView(tabsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Tabs side by side, each as wide as its LayoutParams say (or its text), as high as the row. */
    public static class TabRow extends ViewGroup {
        public TabRow(Context context) {
            super(context);
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return true;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int h = MeasureSpec.getSize(heightSpec), sum = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                ViewGroup.LayoutParams lp = c.getLayoutParams();
                int ws = lp != null && lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                c.measure(ws, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                if (c.getVisibility() != GONE)
                    sum += c.getMeasuredWidth();
            }
            setMeasuredDimension(resolveSize(sum, widthSpec), h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int x = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE)
                    continue;
                c.layout(x, 0, x + c.getMeasuredWidth(), b - t);
                x += c.getMeasuredWidth();
            }
        }
    }
}
