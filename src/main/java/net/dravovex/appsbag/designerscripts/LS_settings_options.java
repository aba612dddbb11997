/*
 * Stretches panel_main over the whole area passed in, after scaleAll has scaled every view in the
 * map; the bounds set here replace the scaled ones for panel_main only.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_settings_options{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scaleRate);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("panel_main").vw.setLeft((int)(0d));
	views.get("panel_main").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_main").vw.setTop((int)(0d));
	views.get("panel_main").vw.setHeight((int)((1d * height) - (0d)));
}
}
