/*
 * Lays out the compass screen: a full-size main panel with an info label and a compass image, then
 * a full-size panel_move_mob with a window centred in it, plus two buttons. Sizes are fractions of
 * width and height applied after every view is scaled. Many positions depend on views placed
 * earlier, so the order of statements must be kept. Inside the window, imageview2 and the close
 * button are centred against the window's width rather than the screen's.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_compass_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues la
, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_main").vw.setLeft((int)((0)*width));
views.get("panel_main").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("panel_main").vw.setTop((int)((0)*height));
views.get("panel_main").vw.setHeight((int)((1)*height - ((0)*height)));
views.get("label_info").vw.setLeft((int)(0.07*width));
views.get("label_info").vw.setWidth((int)(0.9*width - ((0.07)*width)));
views.get("label_info").vw.setTop((int)(0.02*height));
views.get("label_info").vw.setHeight((int)(0.3*height - ((0.02)*height)));
views.get("imageview1").vw.setWidth((int)(0.85*width));
views.get("imageview1").vw.setHeight(views.get("imageview1").vw.getWidth());
// Centres the square image horizontally. With width 1080 the image is 918 wide and its left is 540
// - 459 = 81.
views.get("imageview1").vw.setLeft((int)((0.5)*width - views.get("imageview1").vw.getWidth()/2.0));
// Places the image below the info label with a 5% gap. With height 1920 the label's top is 38 and
// its height is 537, so the image's top is 38 + 537 + 96 = 671.
views.get("imageview1").vw.setTop((int)((views.get("label_info").vw.getTop() + views.get("label_info").vw.getHeight()) + 0.05*height));
views.get("label2").vw.setLeft((int)(0.02*width));
views.get("label2").vw.setWidth((int)(0.83*width - ((0.02)*width)));
views.get("label2").vw.setTop((int)(0.01*height));
views.get("label2").vw.setHeight((int)(0.13*height - ((0.01)*height)));
views.get("panel_move_mob").vw.setLeft((int)((0)*width));
views.get("panel_move_mob").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("panel_move_mob").vw.setTop((int)((0)*height));
views.get("panel_move_mob").vw.setHeight((int)((1)*height - ((0)*height)));
views.get("panel_compass_window").vw.setWidth((int)(0.85*width));
views.get("panel_compass_window").vw.setHeight((int)(0.38*height));
// Centres the window in panel_move_mob using the size that panel received just above, so those
// four lines must come first.
views.get("panel_compass_window").vw.setLeft((int)((views.get("panel_move_mob").vw.getWidth())/2.0 - views.get("panel_compass_window").vw.getWidth()/2.0));
views.get("panel_compass_window").vw.setTop((int)((views.get("panel_move_mob").vw.getHeight())/2.0 - views.get("panel_compass_window").vw.getHeight()/2.0));
views.get("button_gps").vw.setWidth((int)(0.42*width));
views.get("button_gps").vw.setHeight((int)(0.07*height));
// The bottom-right corner is anchored at 98% of the height and 95% of the width by subtracting the
// button's own size.
views.get("button_gps").vw.setTop((int)((0.98)*height - views.get("button_gps").vw.getHeight()));
views.get("button_gps").vw.setLeft((int)((0.95)*width - views.get("button_gps").vw.getWidth()));
// button_sensore copies button_gps's width, height and top, so the two buttons stay a matching
// pair. It sits 5% in from the left edge.
views.get("button_sensore").vw.setWidth(views.get("button_gps").vw.getWidth());
views.get("button_sensore").vw.setHeight(views.get("button_gps").vw.getHeight());
views.get("button_sensore").vw.setTop(views.get("button_gps").vw.getTop());
views.get("button_sensore").vw.setLeft((int)(0.05*width));
views.get("imageview2").vw.setWidth((int)(0.4*width));
views.get("imageview2").vw.setHeight((int)(0.12*height));
// Centres imageview2 against the window's width, not the screen's, so the window must be sized
// first.
views.get("imageview2").vw.setLeft((int)((views.get("panel_compass_window").vw.getWidth())/2.0 - views.get("imageview2").vw.getWidth()/2.0));
// The top is label2's height plus a 2% gap. It is not measured from label2's top.
views.get("imageview2").vw.setTop((int)(views.get("label2").vw.getHeight() + 0.02*height));
views.get("button_close_window").vw.setWidth(views.get("imageview2").vw.getWidth());
views.get("button_close_window").vw.setHeight((int)(0.07*height));
// Uses imageview2's width, which equals this button's own width, so the button is centred the same
// way as the image.
views.get("button_close_window").vw.setLeft((int)((views.get("panel_compass_window").vw.getWidth())/2.0 - views.get("imageview2").vw.getWidth()/2.0));
// The button sits 3% of the height below imageview2's bottom edge.
views.get("button_close_window").vw.setTop((int)((views.get("imageview2").vw.getTop() + views.get("imageview2").vw.getHeight()) + 0.03*height));
}
}
