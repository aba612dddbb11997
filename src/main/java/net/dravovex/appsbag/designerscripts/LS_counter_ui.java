/*
 * Lays out a full-size panel with a centred device image, and places buttons and a label over it
 * using fractions of the Width and Height passed in. The image is placed first because the slot
 * buttons and the screen label take their tops from its top. The other controls use fixed
 * fractions of the area. Each key used here must be present in Views.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_counter_ui {

			public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LS_kvs, java.util.Map otherChanges, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{

		// Scaling runs before the explicit setters, which then replace the scaled bounds of each
		// view named below.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("panel_main").vw.setLeft(0);
		Views.get("panel_main").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("panel_main").vw.setTop(0);
		Views.get("panel_main").vw.setHeight((int)((1d * Height) - 0d));

		Views.get("imageview_device").vw.setWidth((int)(0.9D * Width));
		Views.get("imageview_device").vw.setHeight((int)(0.7D * Height));

		Views.get("imageview_device").vw.setLeft((int)(Width * 0.5D - Views.get("imageview_device").vw.getWidth() / 2D));

		// Centring reads the width and height set just above, so those lines must come first:
		// Width 1000 and Height 2000 give a 900 by 1400 image at left 50 and top 300.
		Views.get("imageview_device").vw.setTop((int)(0.5D * Height - Views.get("imageview_device").vw.getHeight() / 2D));

		Views.get("button_slot1").vw.setWidth((int)(0.09D * Width));
		// Makes the button square by copying its width into its height, 90 for Width 1000.
		Views.get("button_slot1").vw.setHeight(Views.get("button_slot1").vw.getWidth());

		// The three slot buttons share one row and step left by 0.14 of Width: lefts 580, 440 and
		// 300 for Width 1000.
		Views.get("button_slot1").vw.setLeft((int)(0.58D * Width));

		// With the image top at 300 and Height 2000, this row sits at 380.
		Views.get("button_slot1").vw.setTop((int)(Views.get("imageview_device").vw.getTop() + 0.04D * Height));

		Views.get("button_slot2").vw.setWidth(Views.get("button_slot1").vw.getWidth());

		Views.get("button_slot2").vw.setHeight(Views.get("button_slot1").vw.getWidth());

		Views.get("button_slot2").vw.setLeft((int)(0.44D * Width));

		Views.get("button_slot2").vw.setTop(Views.get("button_slot1").vw.getTop());

		Views.get("button_slot3").vw.setWidth(Views.get("button_slot1").vw.getWidth());

		Views.get("button_slot3").vw.setHeight(Views.get("button_slot1").vw.getWidth());

		Views.get("button_slot3").vw.setLeft((int)(0.3D * Width));

		Views.get("button_slot3").vw.setTop(Views.get("button_slot1").vw.getTop());

		Views.get("label_screen").vw.setLeft((int)(0.18D * Width));
		// Spans from 0.18 to 0.81 of Width, which gives left 180 and width 630 for Width 1000.
		Views.get("label_screen").vw.setWidth((int)((0.81D * Width) - 0.18D * Width));

		Views.get("label_screen").vw.setHeight((int)(0.14D * Height));

		Views.get("label_screen").vw.setTop((int)(Views.get("imageview_device").vw.getTop() + Height * 0.15D));

		Views.get("button_reset").vw.setWidth((int)(0.15D * Width));

		Views.get("button_reset").vw.setHeight(Views.get("button_reset").vw.getWidth());

		Views.get("button_reset").vw.setLeft((int)(0.66D * Width));

		Views.get("button_reset").vw.setTop((int)(0.52D * Height));

		Views.get("button_count").vw.setWidth((int)(0.4D * Width));

		Views.get("button_count").vw.setHeight(Views.get("button_count").vw.getWidth());

		// Centred horizontally: a 400 wide button gets left 300 when Width is 1000.
		Views.get("button_count").vw.setLeft((int)(Width * 0.5D - Views.get("button_count").vw.getWidth() / 2D));

		Views.get("button_count").vw.setTop((int)(0.57D * Height));

		Views.get("button_back").vw.setWidth((int)(Width * 0.1D));

		Views.get("button_back").vw.setHeight(Views.get("button_back").vw.getWidth());

		// Right-aligned to the full Width: 1000 minus a 100 wide button gives left 900.
		Views.get("button_back").vw.setLeft((int)(Width * 1D - Views.get("button_back").vw.getWidth()));

		Views.get("button_back").vw.setTop((int)(Height * 0D));

}

}
