/*
 * Lays out a header strip of 8% of the height, with a title across its full width and label_back
 * on its right tenth, and fills the rest of the screen with scrollview_list. The header height is
 * set first because the title, the back label and the list all read it back.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_save_icon{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scaleRate);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("panel_header").vw.setLeft((int)(0d));
	views.get("panel_header").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_header").vw.setTop((int)(0d));
	views.get("panel_header").vw.setHeight((int)((0.08d * height) - (0d)));
	views.get("label_title").vw.setLeft((int)(0d));
	views.get("label_title").vw.setWidth((int)((1d * width) - (0d)));
	views.get("label_title").vw.setTop((int)(0d));
	views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
	views.get("label_back").vw.setLeft((int)((0.9d * width)));
	views.get("label_back").vw.setWidth((int)((1d * width) - (0.9d * width)));
	views.get("label_back").vw.setTop((int)(0d));
	views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
	// The list's top is the header's truncated height and its height is the full height minus that
	// same value, so for height 2000 it spans 160 to 2000 with no gap or overlap.
	views.get("scrollview_list").vw.setLeft((int)(0d));
	views.get("scrollview_list").vw.setWidth((int)((1d * width) - (0d)));
	views.get("scrollview_list").vw.setTop((views.get("panel_header").vw.getHeight()));
	views.get("scrollview_list").vw.setHeight((int)((1d * height) - (views.get("panel_header").vw.getHeight())));
}
}
