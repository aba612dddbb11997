/*
 * Positions the views of a list-style item inside the Width by Height area passed in: a full-width
 * top panel, a title, a text field under it and a row of three equal buttons. Each view is looked
 * up by its key in Views, so every key used here must be in the map. Later lines read sizes and
 * positions written by earlier ones, so the order of the statements matters.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_contect_layout {

			public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LS_kvs, java.util.Map otherChanges, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views, int Width, int Height, float Scale) throws Exception{

		// Global scaling runs first, and the explicit setters below then overwrite the bounds of
		// every view they touch.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("panel_item").vw.setLeft(0);
		Views.get("panel_item").vw.setWidth((int)((1d * Width) - 0d));

		Views.get("panel_item").vw.setHeight((int)(0.21d * Height));
		Views.get("panel_item").vw.setTop(0);

		Views.get("label_item_title").vw.setLeft(0);
		Views.get("label_item_title").vw.setWidth((int)(Views.get("panel_item").vw.getWidth() - 0d));

		Views.get("label_item_title").vw.setTop(0);
		Views.get("label_item_title").vw.setHeight((int)(Height * 0.05d));

		Views.get("edittext_item_url").vw.setLeft((int)(0.05D * Width));
		// With Width 1000 the field starts at 50 and is 850 wide, so it ends at 900 and its right
		// margin of 100 is twice the left one.
		Views.get("edittext_item_url").vw.setWidth((int)(Views.get("panel_item").vw.getWidth() - 0.1D * Width - 0.05D * Width));

		Views.get("edittext_item_url").vw.setTop((int)(Views.get("label_item_title").vw.getHeight() + 0.01D * Height));
		Views.get("edittext_item_url").vw.setHeight((int)(Height * 0.06D));

		Views.get("button_item_share").vw.setWidth((int)(0.15D * Width));
		// The height is taken from Width, not Height: Width 1000 gives a 150 by 90 button.
		Views.get("button_item_share").vw.setHeight((int)(0.09D * Width));

		Views.get("button_item_share").vw.setTop((int)(Views.get("edittext_item_url").vw.getTop() + Views.get("edittext_item_url").vw.getHeight() + 0.01D * Height));

		// Centres the share button in the panel: a 1000 wide panel and a 150 wide button give left
		// 425.
		Views.get("button_item_share").vw.setLeft((int)(Views.get("panel_item").vw.getWidth() / 2D - Views.get("button_item_share").vw.getWidth() / 2D));

		Views.get("button_item_open").vw.setWidth(Views.get("button_item_share").vw.getWidth());

		Views.get("button_item_open").vw.setHeight(Views.get("button_item_share").vw.getHeight());

		Views.get("button_item_open").vw.setTop(Views.get("button_item_share").vw.getTop());

		// Uses the open button's own width, which was just copied from share, so this line must
		// come after that copy: 425 + 150 + 30 gives 605.
		Views.get("button_item_open").vw.setLeft((int)(Views.get("button_item_share").vw.getLeft() + Views.get("button_item_open").vw.getWidth() + Width * 0.03D));

		Views.get("button_item_copy").vw.setWidth(Views.get("button_item_share").vw.getWidth());

		Views.get("button_item_copy").vw.setHeight(Views.get("button_item_share").vw.getHeight());

		Views.get("button_item_copy").vw.setTop(Views.get("button_item_share").vw.getTop());

		// Mirrors the open button on the left side: 425 - 150 - 30 gives 245.
		Views.get("button_item_copy").vw.setLeft((int)(Views.get("button_item_share").vw.getLeft() - Views.get("button_item_copy").vw.getWidth() - Width * 0.03D));

}

}
