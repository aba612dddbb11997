/*
 * Lays out a posts screen made of two full-screen panels. The list page has a title bar with
 * square back and refresh buttons and a scroll list below it. The view page has a title bar, a
 * back button and a web view below it. Sizes are fractions of w and h or are copied from other
 * views' bounds, so any view that is read must be set first.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_our_posts {

    public static void LS_general(
            anywheresoftware.b4a.BA ba,
            android.view.View root,
            anywheresoftware.b4a.keywords.LayoutValues lv,
            java.util.Map userVars,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int w, int h, float s) throws Exception {

        // Scaling runs first, so the explicit bounds below override it for the properties they
        // set.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

        // [top-level panels]
        views.get("panel_main").vw.setLeft(0);
        views.get("panel_main").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_main").vw.setTop(0);
        views.get("panel_main").vw.setHeight((int)((1d * h) - 0));

        // [panel_main]
        views.get("label_title").vw.setLeft(0);
        views.get("label_title").vw.setWidth((int)((1d * w) - 0));
        views.get("label_title").vw.setTop(0);
        // The title bar is 8% of h, e.g. 102 for h=1280, and the buttons use this height as their
        // side length.
        views.get("label_title").vw.setHeight((int)((0.08d * h) - 0));

        views.get("button_refresh").vw.setWidth(views.get("label_title").vw.getHeight());
        views.get("button_refresh").vw.setHeight(views.get("label_title").vw.getHeight());
        // Flush with the right edge: for w=720 and a side of 102, the left is 618.
        views.get("button_refresh").vw.setLeft((int)((1d * w) - (views.get("button_refresh").vw.getWidth())));
        views.get("button_refresh").vw.setTop(0);

        views.get("button_back").vw.setWidth(views.get("label_title").vw.getHeight());
        views.get("button_back").vw.setHeight(views.get("label_title").vw.getHeight());
        views.get("button_back").vw.setLeft(0);
        views.get("button_back").vw.setTop(0);

        views.get("scrollview_list").vw.setLeft(0);
        views.get("scrollview_list").vw.setWidth((int)((1d * w) - 0));
        views.get("scrollview_list").vw.setTop(views.get("label_title").vw.getHeight());
        // The list fills the space under the title: top 102 and height 1178 for h=1280.
        views.get("scrollview_list").vw.setHeight((int)((1d * h) - (views.get("label_title").vw.getHeight())));

        // [panel_view]
        views.get("panel_view").vw.setLeft(0);
        views.get("panel_view").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_view").vw.setTop(0);
        views.get("panel_view").vw.setHeight((int)((1d * h) - 0));

        views.get("label_view_title").vw.setLeft(0);
        views.get("label_view_title").vw.setWidth((int)((1d * w) - 0));
        views.get("label_view_title").vw.setTop(0);
        views.get("label_view_title").vw.setHeight((int)((0.08d * h) - 0));

        // Sized from label_title rather than label_view_title. Both are 0.08h, so the back buttons
        // on the two pages match, but label_title must already be set.
        views.get("button_back_view").vw.setWidth(views.get("label_title").vw.getHeight());
        views.get("button_back_view").vw.setHeight(views.get("label_title").vw.getHeight());
        views.get("button_back_view").vw.setLeft(0);
        views.get("button_back_view").vw.setTop(0);

        views.get("webview_1").vw.setLeft(0);
        views.get("webview_1").vw.setWidth((int)((1d * w) - 0));
        views.get("webview_1").vw.setTop(views.get("label_view_title").vw.getHeight());
        // The web view fills everything below the view page's title.
        views.get("webview_1").vw.setHeight((int)((1d * h) - (views.get("label_view_title").vw.getHeight())));

    }
}
