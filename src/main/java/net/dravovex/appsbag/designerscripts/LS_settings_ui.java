/*
 * Places label_unlock_settings and panel_main over the whole area, an 8% header with a title and a
 * back label, and tabstrip1 in the height below the header. label_unlock_settings and panel_main
 * receive identical bounds, and tabstrip1 and the header's labels take their sizes from the header
 * as set here.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_settings_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	// The scale rate is set before scaleAll scales every view in the map; each setter after it
	// replaces the scaled value of that one property of that one view.
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scaleRate);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("label_unlock_settings").vw.setLeft((int)(0d));
	views.get("label_unlock_settings").vw.setWidth((int)((1d * width) - (0d)));
	views.get("label_unlock_settings").vw.setTop((int)(0d));
	views.get("label_unlock_settings").vw.setHeight((int)((1d * height) - (0d)));
	views.get("panel_main").vw.setLeft((int)(0d));
	views.get("panel_main").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_main").vw.setTop((int)(0d));
	views.get("panel_main").vw.setHeight((int)((1d * height) - (0d)));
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
	views.get("tabstrip1").vw.setLeft((int)(0d));
	views.get("tabstrip1").vw.setWidth((int)((1d * width) - (0d)));
	// tabstrip1 reads the header height back, so it must follow the header's setters; for height
	// 2000 it gets top 160 and height 2000 - 160 = 1840, ending exactly at the bottom.
	views.get("tabstrip1").vw.setTop((views.get("panel_header").vw.getHeight()));
	views.get("tabstrip1").vw.setHeight((int)((1d * height) - (views.get("panel_header").vw.getHeight())));
}
}
