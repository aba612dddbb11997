/*
 * Positions and sizes the camera screen's views as fractions of the full width and height, after
 * every view has been scaled. Each view is looked up in the views map by name and changed in
 * place. The order of statements matters because later views read sizes set earlier: the close
 * button derives its height from its width, and the seekbar and capture button are sized from the
 * zoom panel.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_camera_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues la
, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // The scale rate is set before scaleAll runs, so that call scales with it.
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_camera_click").vw.setLeft((int)((0)*width));
views.get("panel_camera_click").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("panel_camera_click").vw.setTop((int)((0)*height));
views.get("panel_camera_click").vw.setHeight((int)((1)*height - ((0)*height)));
views.get("button_close").vw.setWidth((int)(0.12*width));
// The button is made square from the width set just above. For example, with width 1080 its width
// is (int)129.6 = 129, and its height becomes 129 as well.
views.get("button_close").vw.setHeight(views.get("button_close").vw.getWidth());
// Aligns the right edge at 99% of the width: 1069.2 - 129 = 1040.2, truncated to 1040.
views.get("button_close").vw.setLeft((int)((0.99)*width - views.get("button_close").vw.getWidth()));
views.get("button_close").vw.setTop((int)(0.01*height));
views.get("label_hint").vw.setLeft((int)(0.05*width));
views.get("label_hint").vw.setWidth((int)(0.95*width - ((0.05)*width)));
views.get("label_hint").vw.setTop((int)(0.92*height));
views.get("label_hint").vw.setHeight((int)(0.07*height));
views.get("panel_camera_zoom").vw.setLeft((int)((0.05)*width));
views.get("panel_camera_zoom").vw.setWidth((int)((0.8)*width - ((0.05)*width)));
views.get("panel_camera_zoom").vw.setTop((int)(0.91*height));
views.get("panel_camera_zoom").vw.setHeight((int)(0.07*height));
views.get("seekbar1").vw.setLeft((int)(0.03*width));
// The width comes from the zoom panel, so the panel must be sized first; a 3% margin is taken off
// each side. With width 1080 the panel is 810, so the seekbar is 810 - 32.4 - 32.4 = 745.2,
// truncated to 745.
views.get("seekbar1").vw.setWidth((int)(views.get("panel_camera_zoom").vw.getWidth() - ((0.03)*width) - ((0.03)*width)));
views.get("seekbar1").vw.setTop((int)((0)*height));
views.get("seekbar1").vw.setHeight((int)(views.get("panel_camera_zoom").vw.getHeight() - ((0)*height)));
views.get("button_capture").vw.setHeight(views.get("panel_camera_zoom").vw.getHeight());
views.get("button_capture").vw.setWidth(views.get("button_capture").vw.getHeight());
// The capture button is a square as tall as the zoom panel, and its right edge sits 5% in from the
// right. Its top matches the panel's top.
views.get("button_capture").vw.setLeft((int)((1)*width - views.get("button_capture").vw.getWidth() - ((0.05)*width)));
views.get("button_capture").vw.setTop(views.get("panel_camera_zoom").vw.getTop());
}
}
