/*
 * Lays out a header bar with a title and back label, a main panel that fills the remaining height,
 * and a list with two buttons beneath it, using fractions of the Width and Height passed in. The
 * buttons are placed from the list's bounds, so the list must be sized first. Each key used here
 * must be present in Views.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_device_info_ui {

			public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LS_kvs, java.util.Map otherChanges, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{

		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Scaling applies to all views first, and the setters below then replace the bounds of
		// each view they name.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("panel_header").vw.setLeft(0);
		Views.get("panel_header").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("panel_header").vw.setTop(0);
		Views.get("panel_header").vw.setHeight((int)((0.08D * Height) - 0d));

		Views.get("label_title").vw.setLeft(0);
		Views.get("label_title").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("label_title").vw.setTop(0);
		Views.get("label_title").vw.setHeight((int)(Views.get("panel_header").vw.getHeight() - 0d));

		Views.get("label_back").vw.setLeft((int)(Width * 0.9D));
		Views.get("label_back").vw.setWidth((int)((Width * 1d) - Width * 0.9D));

		Views.get("label_back").vw.setTop(0);
		Views.get("label_back").vw.setHeight((int)(Views.get("panel_header").vw.getHeight() - 0d));

		Views.get("panel_main").vw.setLeft(0);
		Views.get("panel_main").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("panel_main").vw.setTop(Views.get("panel_header").vw.getHeight());

		// Fills the height the header leaves: with Height 2000 the header is 160 high, so this
		// panel starts at 160 and is 1840 high.
		Views.get("panel_main").vw.setHeight((int)((1d * Height) - Views.get("panel_header").vw.getHeight()));

		Views.get("listview_items").vw.setLeft((int)(0.05D * Width));
		Views.get("listview_items").vw.setWidth((int)((0.95D * Width) - 0.05D * Width));

		Views.get("listview_items").vw.setTop(0);
		Views.get("listview_items").vw.setHeight((int)((0.8D * Height) - 0d));

		Views.get("button_share").vw.setWidth((int)(Width * 0.43D));
		Views.get("button_share").vw.setLeft((int)(0.05D * Width));

		Views.get("button_share").vw.setHeight((int)(0.07D * Height));

		// Sits 0.02 of Height below the bottom of the list: 0 + 1600 + 40 gives 1640 for Height
		// 2000.
		Views.get("button_share").vw.setTop((int)(Views.get("listview_items").vw.getTop() + Views.get("listview_items").vw.getHeight() + Height * 0.02D));

		Views.get("button_copy").vw.setWidth(Views.get("button_share").vw.getWidth());

		// Right-aligns the copy button with the list: 50 + 900 - 430 gives left 520 for Width
		// 1000, which leaves a gap of 40 after the share button, since that button ends at 480.
		Views.get("button_copy").vw.setLeft(Views.get("listview_items").vw.getLeft() + Views.get("listview_items").vw.getWidth() - Views.get("button_copy").vw.getWidth());

		Views.get("button_copy").vw.setHeight(Views.get("button_share").vw.getHeight());

		Views.get("button_copy").vw.setTop(Views.get("button_share").vw.getTop());

}

}
