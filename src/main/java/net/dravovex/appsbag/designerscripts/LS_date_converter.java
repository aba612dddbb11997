/*
 * Lays out a full-size container with a header bar, a centred input panel, two convert buttons and
 * a result area of buttons and labels, using fractions of the Width and Height passed in. Some
 * views get only part of their bounds here. They keep the size that global scaling gives them, so
 * their designer sizes still feed into this layout. Later lines read bounds written by earlier
 * ones, so changing the order can change the results.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_date_converter {

			public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LS_kvs, java.util.Map otherChanges, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{

		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("panel_dateconverter").vw.setLeft(0);
		Views.get("panel_dateconverter").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("panel_dateconverter").vw.setTop(0);
		Views.get("panel_dateconverter").vw.setHeight((int)((1d * Height) - 0d));

		Views.get("panel_header").vw.setLeft(0);
		Views.get("panel_header").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("panel_header").vw.setTop(0);
		Views.get("panel_header").vw.setHeight((int)((0.08D * Height) - 0d));

		Views.get("label_title").vw.setLeft(0);
		Views.get("label_title").vw.setWidth((int)((Width * 1d) - 0d));

		Views.get("label_title").vw.setTop(0);
		Views.get("label_title").vw.setHeight((int)(Views.get("panel_header").vw.getHeight() - 0d));

		// The back label takes the rightmost tenth of the header: left 900 and width 100 for Width
		// 1000.
		Views.get("label_back").vw.setLeft((int)(0.9D * Width));
		Views.get("label_back").vw.setWidth((int)((Width * 1d) - 0.9D * Width));

		Views.get("label_back").vw.setTop(0);
		Views.get("label_back").vw.setHeight((int)(Views.get("panel_header").vw.getHeight() - 0d));

		// With Height 2000 the header is 160 high, so this panel starts at 240.
		Views.get("panel_dates_editbox").vw.setTop((int)(Views.get("panel_header").vw.getHeight() + 0.04D * Height));

		// Only the left is set here. The width read is the one scaling left on this panel, and the
		// panel is centred in the container.
		Views.get("panel_dates_editbox").vw.setLeft((int)(Views.get("panel_dateconverter").vw.getWidth() / 2D - Views.get("panel_dates_editbox").vw.getWidth() / 2D));

		// The two convert buttons get only a top. They sit 0.08 of Height above and below a point
		// that is half the input panel's height above the container's middle. Their left and size
		// stay as scaled.
		Views.get("button_convertfrommtoh").vw.setTop((int)(Views.get("panel_dateconverter").vw.getHeight() / 2D - Views.get("panel_dates_editbox").vw.getHeight() / 2D - 0.08D * Height));

		Views.get("button_convertfromhtom").vw.setTop((int)(Views.get("panel_dateconverter").vw.getHeight() / 2D - Views.get("panel_dates_editbox").vw.getHeight() / 2D + 0.08D * Height));

		Views.get("panel_converter_result").vw.setHeight((int)(0.3D * Height));

		Views.get("panel_converter_result").vw.setLeft((int)(Width * 0.03D));
		Views.get("panel_converter_result").vw.setWidth((int)((0.97D * Width) - Width * 0.03D));

		// Anchors the bottom of the result panel at 0.98 of Height: with Height 2000 the panel is
		// 600 high and its top is 1360.
		Views.get("panel_converter_result").vw.setTop((int)(0.98D * Height - Views.get("panel_converter_result").vw.getHeight()));

		Views.get("button_copydate").vw.setTop((int)(0.03D * Height));

		Views.get("button_copydate").vw.setWidth((int)(0.2D * Width));

		Views.get("button_copydate").vw.setHeight((int)(Height * 0.07D));

		Views.get("button_copydate").vw.setLeft((int)(0.07D * Width));

		Views.get("button_dateconverter_empty").vw.setTop(Views.get("button_copydate").vw.getTop());

		Views.get("button_dateconverter_empty").vw.setWidth(Views.get("button_copydate").vw.getWidth());

		Views.get("button_dateconverter_empty").vw.setHeight(Views.get("button_copydate").vw.getHeight());

		// Same size and top as the copy button, with a gap of 0.02 of Width: 70 + 200 + 20 gives
		// 290 for Width 1000.
		Views.get("button_dateconverter_empty").vw.setLeft((int)(Views.get("button_copydate").vw.getLeft() + Views.get("button_copydate").vw.getWidth() + Width * 0.02D));

		Views.get("label_1").vw.setLeft(Views.get("button_dateconverter_empty").vw.getLeft() + Views.get("button_dateconverter_empty").vw.getWidth());
		// Starts right at the empty button's right edge with no gap, and ends 0.06 of Width short
		// of the result panel's width: with a 940 wide panel and Width 1000 this gives left 490
		// and width 390.
		Views.get("label_1").vw.setWidth((int)((Views.get("panel_converter_result").vw.getWidth() - 0.06D * Width) - (Views.get("button_dateconverter_empty").vw.getLeft() + Views.get("button_dateconverter_empty").vw.getWidth())));

		Views.get("label_1").vw.setTop((int)(0.02D * Height));
		Views.get("label_1").vw.setHeight((int)((0.12D * Height) - 0.02D * Height));

		Views.get("label_date_result_convertor").vw.setTop((int)(Views.get("label_1").vw.getTop() + Views.get("label_1").vw.getHeight() + Height * 0.01D));

		Views.get("label_date_result_convertor").vw.setLeft((int)(Width * 0.03D));
		Views.get("label_date_result_convertor").vw.setWidth((int)((Views.get("panel_converter_result").vw.getWidth() - Width * 0.03D) - Width * 0.03D));

		// Depends on the top set just above, so that line must come first: with Height 2000 the
		// top is 40 + 200 + 20 = 260 and the height is 600 - 260 - 40 = 300.
		Views.get("label_date_result_convertor").vw.setHeight((int)((Views.get("panel_converter_result").vw.getHeight() - Views.get("label_date_result_convertor").vw.getTop()) - 0.02D * Height));

}

}
