/*
 * Splits the screen into panel_chose_avatar covering the top fifth and scrollview_float_icons
 * filling the rest, with button_chose_avatar centred inside the panel.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_settings_avatars{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scaleRate);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("panel_chose_avatar").vw.setLeft((int)(0d));
	views.get("panel_chose_avatar").vw.setWidth((int)((1d * width) - (0d)));
	views.get("panel_chose_avatar").vw.setTop((int)(0d));
	views.get("panel_chose_avatar").vw.setHeight((int)((0.2d * height) - (0d)));
	views.get("button_chose_avatar").vw.setHeight((int)(0.1d * height));
	views.get("button_chose_avatar").vw.setWidth((int)(0.6d * width));
	// The centring reads back the width and height set just above, so they must come first; for
	// 1000 by 2000 the button is 600 by 200 at 200, 100 inside a 400-high panel.
	views.get("button_chose_avatar").vw.setLeft((int)(0.5d * width - ((views.get("button_chose_avatar").vw.getWidth())/2d)));
	views.get("button_chose_avatar").vw.setTop((int)((views.get("panel_chose_avatar").vw.getHeight())/2d - ((views.get("button_chose_avatar").vw.getHeight())/2d)));
	views.get("scrollview_float_icons").vw.setLeft((int)(0d));
	views.get("scrollview_float_icons").vw.setWidth((int)((1d * width) - (0d)));
	// The scroll view starts at the panel's truncated height and takes the rest of the height, so
	// the two meet without a gap.
	views.get("scrollview_float_icons").vw.setTop((views.get("panel_chose_avatar").vw.getHeight()));
	views.get("scrollview_float_icons").vw.setHeight((int)((1d * height) - (views.get("panel_chose_avatar").vw.getHeight())));
}
}
