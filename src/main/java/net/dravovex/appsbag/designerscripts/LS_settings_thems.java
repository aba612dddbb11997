/*
 * Fills the screen with panel_main, puts an 8% header with a title and a right-edge label_back
 * over it, and places scrollview_themes in the remaining height. The title and back label read the
 * header's height back, so they depend on the header being set first, while the list computes its
 * own top from the height alone.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_settings_thems{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scaleRate);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("panel_main").vw.setLeft((int)(0d));
	views.get("panel_main").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_main").vw.setTop((int)(0d));
	views.get("panel_main").vw.setHeight((int)((1d * height) - (0d)));
	views.get("panel_header").vw.setLeft((int)(0d));
	views.get("panel_header").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_header").vw.setTop((int)(0d));
	views.get("panel_header").vw.setHeight((int)((0.08d * height) - (0d)));
	views.get("scrollview_themes").vw.setLeft((int)(0d));
	views.get("scrollview_themes").vw.setWidth((int)((1d * width) - (0d)));
	// Uses 0.08 * height directly instead of reading the header. The height is taken from the
	// truncated top, so the list reaches the bottom.
	views.get("scrollview_themes").vw.setTop((int)(0.08d * height));
	views.get("scrollview_themes").vw.setHeight((int)((1d * height) - ((int)(0.08d * height))));
	views.get("label_title").vw.setLeft((int)(0d));
	views.get("label_title").vw.setWidth((int)((1d * width) - (0d)));
	views.get("label_title").vw.setTop((int)(0d));
	views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
	// label_back takes the right tenth, with both its left and its width derived from the width:
	// for width 1000 that is left 900 and width 1000 - 900 = 100.
	views.get("label_back").vw.setLeft((int)((0.9d * width)));
	views.get("label_back").vw.setWidth((int)((1d * width) - (0.9d * width)));
	views.get("label_back").vw.setTop((int)(0d));
	views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
}
}
