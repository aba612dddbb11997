/*
 * Lays out a share-apps screen in pixels from the parent's width and height, after first scaling
 * every view. A full-width header sits at the top, and a scroll view fills the rest of the height.
 * The title label, the back label and the scroll view all read the header's height, so the header
 * must be sized before them.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_share_apps_ui {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel_header").vw.setLeft((int)(0d));
views.get("panel_header").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("panel_header").vw.setTop((int)(0d));
// The header is 8% of the height; with a height of 1000 that gives 80 pixels.
views.get("panel_header").vw.setHeight((int)((height)*(0.08d) - (0d)));
views.get("label_title").vw.setLeft((int)(0d));
views.get("label_title").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("label_title").vw.setTop((int)(0d));
views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight())*(1d) - (0d)));
// The back label takes the right tenth of the width; with a width of 720 its left edge is 648 and
// its width is 72.
views.get("label_back").vw.setLeft((int)((width)*(0.9d)));
views.get("label_back").vw.setWidth((int)((width)*(1d) - ((width)*(0.9d))));
views.get("label_back").vw.setTop((int)(0d));
views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight())*(1d) - (0d)));
views.get("scrollview_list").vw.setLeft((int)(0d));
views.get("scrollview_list").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("scrollview_list").vw.setTop((int)((views.get("panel_header").vw.getHeight())));
// The scroll view starts below the header and ends at the bottom edge: 1000 - 80 = 920.
views.get("scrollview_list").vw.setHeight((int)((height)*(1d) - (views.get("panel_header").vw.getHeight())));
}
}
