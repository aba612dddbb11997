/*
 * Lays out a themes screen: a full-screen main panel, a header 8% tall across the top holding
 * title and back labels, and a scroll view filling the height under the header. The title and back
 * labels copy the header's height, so the header must be sized before them.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_themes_ui{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Covers the whole parent, from 0% to 100% on both axes.
views.get("panel_main").vw.setLeft((int)((0d / 100 * width) + (0d / 100 * width)));
views.get("panel_main").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width) + (0d / 100 * width))));
views.get("panel_main").vw.setTop((int)((0d / 100 * height) + (0d / 100 * height)));
views.get("panel_main").vw.setHeight((int)((0d / 100 * height) + (100d / 100 * height) - ((0d / 100 * height) + (0d / 100 * height))));

views.get("panel_header").vw.setLeft((int)((0d / 100 * width) + (0d / 100 * width)));
views.get("panel_header").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width) + (0d / 100 * width))));
views.get("panel_header").vw.setTop((int)((0d / 100 * height) + (0d / 100 * height)));
// For height 2000 the header is 160 tall.
views.get("panel_header").vw.setHeight((int)((0d / 100 * height) + (8d / 100 * height) - ((0d / 100 * height) + (0d / 100 * height))));

views.get("scrollview_themes").vw.setLeft((int)(0d / 100 * width));
views.get("scrollview_themes").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
// The top and height come from the same 8% used for the header rather than from its height, so for
// height 2000 the scroll view has top 160 and height 1840.
views.get("scrollview_themes").vw.setTop((int)(0d / 100 * height + 8d / 100 * height));
views.get("scrollview_themes").vw.setHeight((int)(0d / 100 * height + 100d / 100 * height - (0d / 100 * height + 8d / 100 * height)));

views.get("label_title").vw.setLeft((int)(0d / 100 * width));
views.get("label_title").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
views.get("label_title").vw.setTop((int)(0d / 100 * height));
// The height is read from panel_header, which must already be set above.
views.get("label_title").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

// Spans 90% to 100% of the width; for width 1000 this gives left 900 and width 100.
views.get("label_back").vw.setLeft((int)(0d / 100 * width + 90d / 100 * width));
views.get("label_back").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width - (0d / 100 * width + 90d / 100 * width)));
views.get("label_back").vw.setTop((int)(0d / 100 * height));
views.get("label_back").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

}
}
