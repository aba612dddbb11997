/*
 * Places the views of a screen with a header strip, a main panel below it, a text field near the
 * top, a centered square image and two equal buttons along the bottom, as fractions of the given
 * width and height in pixels. The statements run in order because later positions read sizes and
 * positions of views set earlier, including a view's own width or height assigned a line before.
 * The two buttons share one size and one top, and are placed with equal 5% margins from the left
 * and right edges.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_qr_generate {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootActivity, anywheresoftware.b4a.keywords.LayoutValues originalDimensions, java.util.Map otherLayoutValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception{
// All views in viewMap are scaled at the 0.3 rate first, and the assignments below then overwrite
// the position and size of each named view. Each key used below must be in viewMap, or get yields
// null and the .vw access throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewMap);
viewMap.get("panel_header").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("panel_header").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

viewMap.get("panel_header").vw.setTop((int)((0d / 100 * height) + (0 / 100d * height)));

viewMap.get("panel_header").vw.setHeight((int)((8d / 100 * height) - (0 / 100d * height)));

viewMap.get("panel_main").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("panel_main").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

// The main panel starts at the header's bottom and takes the remaining height; with height 1920
// the header is 153 and the panel is 1920 - 153 = 1767 tall.
viewMap.get("panel_main").vw.setTop((int)((0d / 100 * height) + (viewMap.get("panel_header").vw.getHeight())));

viewMap.get("panel_main").vw.setHeight((int)((100d / 100 * height) - (viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_title").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_title").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

viewMap.get("label_title").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_title").vw.setHeight((int)((100d / 100 * viewMap.get("panel_header").vw.getHeight()) - (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_back").vw.setLeft((int)((90d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_back").vw.setWidth((int)((100d / 100 * width) - (90d / 100 * width)));

viewMap.get("label_back").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_back").vw.setHeight((int)((100d / 100 * viewMap.get("panel_header").vw.getHeight()) - (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("edittext_text").vw.setLeft((int)((3d / 100 * width) + (0 / 100d * width)));

viewMap.get("edittext_text").vw.setWidth((int)((97d / 100 * width) - (3d / 100 * width)));

viewMap.get("edittext_text").vw.setTop((int)((2d / 100 * height) + (0 / 100d * height)));

// The text field spans from 2% to 30% of the height, 28% in all: 0.28 * 1920 = 537.6, truncated to
// 537.
viewMap.get("edittext_text").vw.setHeight((int)((30d / 100 * height) - (2 / 100d * height)));

viewMap.get("imageview_qr_code").vw.setWidth((int)((65d / 100 * width) - (0 / 100d * width)));

// Height copies the width set on the line above, so the image is square, 702 by 702 at width 1080.
viewMap.get("imageview_qr_code").vw.setHeight((int)((100d / 100 * viewMap.get("imageview_qr_code").vw.getWidth()) - (0 / 100d * viewMap.get("imageview_qr_code").vw.getWidth())));

// Left is half the width minus half the image width, which centers the image: 540 - 351 = 189.
viewMap.get("imageview_qr_code").vw.setLeft((int)((50d / 100 * width) - ((viewMap.get("imageview_qr_code").vw.getWidth() / 2d))));

// Top is 2% of the height below the text field's bottom edge, so the field must be placed first.
viewMap.get("imageview_qr_code").vw.setTop((int)((2d / 100 * height) + (viewMap.get("edittext_text").vw.getTop() + viewMap.get("edittext_text").vw.getHeight())));

viewMap.get("button_save_qr").vw.setWidth((int)((42d / 100 * width) - (0 / 100d * width)));

viewMap.get("button_save_qr").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("button_save_qr").vw.setHeight((int)((8d / 100 * height) - (0 / 100d * height)));

// Top is the main panel height minus the button height minus 3% of the height, keeping the button
// a fixed gap above the panel's bottom: 1767 - 153 - 57.6 = 1556.4 becomes 1556. The height must
// be set before this line.
viewMap.get("button_save_qr").vw.setTop((int)((viewMap.get("panel_main").vw.getHeight() - viewMap.get("button_save_qr").vw.getHeight()) - (3d / 100 * height)));

viewMap.get("button_generate_qr").vw.setWidth((int)((100d / 100 * viewMap.get("button_save_qr").vw.getWidth()) - (0 / 100d * viewMap.get("button_save_qr").vw.getWidth())));

// Left mirrors the other button's 5% margin from the right edge: 1080 - 453 - 54 = 573 at width
// 1080.
viewMap.get("button_generate_qr").vw.setLeft((int)((viewMap.get("panel_main").vw.getWidth() - viewMap.get("button_save_qr").vw.getWidth()) - (5d / 100 * width)));

viewMap.get("button_generate_qr").vw.setHeight((int)((100d / 100 * viewMap.get("button_save_qr").vw.getHeight()) - (0 / 100d * viewMap.get("button_save_qr").vw.getHeight())));

// Top copies button_save_qr's top, so both buttons sit on the same line.
viewMap.get("button_generate_qr").vw.setTop((int)((100d / 100 * viewMap.get("button_save_qr").vw.getTop()) - (0 / 100d * viewMap.get("button_save_qr").vw.getTop())));

}
}
