/*
 * Lays out a screen from fractions of the given width and height: a full-width header, a square
 * qrcrv centred below it inside a wider panel_frame, a button centred on that square, b3 ringed by
 * panel_color below the frame, and a row of three buttons above l1, which fills the bottom 15%.
 * Many views read back sizes set earlier in the method, so the order of the statements is part of
 * the layout.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_qr_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map args, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	double scaleRate = 0.3;
	// The scale rate is set before scaleAll scales every view in the map; each setter after it
	// replaces the scaled value of that one property of that one view.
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
	// The width is set before the height copies it back, which makes qrcrv square; with width 1000
	// it is 700 wide at left 500 - 350 = 150.
	views.get("qrcrv").vw.setWidth((int)((0.7d * width)));
	views.get("qrcrv").vw.setHeight((views.get("qrcrv").vw.getWidth()));
	views.get("qrcrv").vw.setLeft((int)(0.5d * width - ((views.get("qrcrv").vw.getWidth())/2d)));
	views.get("qrcrv").vw.setTop((int)((views.get("panel_header").vw.getHeight()) + 0.03d * height));
	// The margin is 0.03 * width on all four sides; with height 2000 the qrcrv top is 160 + 60 =
	// 220, so the frame is 760 square at 120, 190.
	views.get("panel_frame").vw.setLeft((int)((views.get("qrcrv").vw.getLeft()) - 0.03d * width));
	views.get("panel_frame").vw.setTop((int)((views.get("qrcrv").vw.getTop()) - 0.03d * width));
	views.get("panel_frame").vw.setWidth((int)((views.get("qrcrv").vw.getWidth()) + 0.06d * width));
	views.get("panel_frame").vw.setHeight((int)((views.get("qrcrv").vw.getHeight()) + 0.06d * width));
	// Half the qrcrv side and centred on it: 350 square, left 325, top 220 + 350 - 175 = 395.
	views.get("button_scan_again").vw.setWidth((int)((views.get("qrcrv").vw.getWidth()) / 2d));
	views.get("button_scan_again").vw.setHeight((views.get("button_scan_again").vw.getWidth()));
	views.get("button_scan_again").vw.setLeft((int)(0.5d * width - ((views.get("button_scan_again").vw.getWidth())/2d)));
	views.get("button_scan_again").vw.setTop((int)((views.get("qrcrv").vw.getTop()) + ((views.get("qrcrv").vw.getHeight())/2d) - ((views.get("button_scan_again").vw.getHeight())/2d)));
	views.get("l1").vw.setLeft((int)(0d * width));
	views.get("l1").vw.setTop((int)(0.85d * height));
	views.get("l1").vw.setWidth((int)(1d * width));
	views.get("l1").vw.setHeight((int)(0.15d * height));
	// b3 is sized from the height, so it is 200 square for height 2000, and centred under
	// panel_frame at left 120 + 380 - 100 = 400, top 190 + 760 + 80 = 1030.
	views.get("b3").vw.setWidth((int)(0.1d * height));
	views.get("b3").vw.setHeight((int)(0.1d * height));
	views.get("b3").vw.setLeft((int)((views.get("panel_frame").vw.getLeft()) + ((views.get("panel_frame").vw.getWidth())/2d) - ((views.get("b3").vw.getWidth())/2d)));
	views.get("b3").vw.setTop((int)((views.get("panel_frame").vw.getTop()) + (views.get("panel_frame").vw.getHeight()) + 0.04d * height));
	// panel_color grows b3 by 0.02 * height on each side, giving 280 square at 360, 990, so b3
	// must be placed first.
	views.get("panel_color").vw.setWidth((int)((views.get("b3").vw.getWidth()) + 0.04d * height));
	views.get("panel_color").vw.setHeight((int)((views.get("b3").vw.getHeight()) + 0.04d * height));
	views.get("panel_color").vw.setLeft((int)((views.get("b3").vw.getLeft()) - 0.02d * height));
	views.get("panel_color").vw.setTop((int)((views.get("b3").vw.getTop()) - 0.02d * height));
	views.get("button_copy").vw.setWidth((int)(0.32d * width));
	views.get("button_copy").vw.setLeft((int)(0.01d * width));
	views.get("button_copy").vw.setHeight((int)(0.06d * height));
	// The row ends 0.01 * height above l1, at top 1700 - 120 - 20 = 1560; each next button starts
	// 0.01 * width after the previous one, so the lefts are 10, 340 and 670.
	views.get("button_copy").vw.setTop((int)((views.get("l1").vw.getTop()) - (views.get("button_copy").vw.getHeight()) - 0.01d * height));
	views.get("button_share").vw.setWidth((views.get("button_copy").vw.getWidth()));
	views.get("button_share").vw.setLeft((int)((views.get("button_copy").vw.getLeft()) + (views.get("button_copy").vw.getWidth()) + 0.01d * width));
	views.get("button_share").vw.setHeight((views.get("button_copy").vw.getHeight()));
	views.get("button_share").vw.setTop((views.get("button_copy").vw.getTop()));
	views.get("button_open_site").vw.setWidth((views.get("button_copy").vw.getWidth()));
	views.get("button_open_site").vw.setLeft((int)((views.get("button_share").vw.getLeft()) + (views.get("button_share").vw.getWidth()) + 0.01d * width));
	views.get("button_open_site").vw.setHeight((views.get("button_copy").vw.getHeight()));
	views.get("button_open_site").vw.setTop((views.get("button_copy").vw.getTop()));
}
}
