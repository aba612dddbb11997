/*
 * Positions the views of a screen with a large text field and two buttons, sizing each as a
 * percentage of the parent's width and height after all views are scaled. The layout runs from top
 * to bottom: label1 and a square label_info share the top strip, the edit field sits under label1,
 * panel_item sits under the edit field, and two equal buttons sit side by side under the panel.
 * Many statements read the size or position of a view set earlier, so the order of the blocks must
 * be kept. Four edit labels split panel_item's width into quarters.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_textsednder_ui{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so the scaling uses 0.3; every setter below then overwrites the
// size or position it touches.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Spans 5% to 95% of the width; for width 1000 this gives left 50 and width 900.
views.get("label1").vw.setLeft((int)((0d / 100 * width) + (5d / 100 * width)));
views.get("label1").vw.setWidth((int)((0d / 100 * width) + (95d / 100 * width) - ((0d / 100 * width) + (5d / 100 * width))));
// Spans 2% to 15% of the height; for height 2000 this gives top 40 and height 260.
views.get("label1").vw.setTop((int)((0d / 100 * height) + (2d / 100 * height)));
views.get("label1").vw.setHeight((int)((0d / 100 * height) + (15d / 100 * height) - ((0d / 100 * height) + (2d / 100 * height))));

// Square: the height copies the width of 11% of the width, and the right edge is held at 98%; for
// width 1000 this gives 110 by 110 at left 870.
views.get("label_info").vw.setWidth((int)(0d / 100 * width + 11d / 100 * width));
views.get("label_info").vw.setHeight((int)(views.get("label_info").vw.getWidth()));
views.get("label_info").vw.setLeft((int)(0d / 100 * width + 98d / 100 * width - views.get("label_info").vw.getWidth()));
views.get("label_info").vw.setTop((int)((0d / 100 * height) + (2d / 100 * height)));



views.get("edittext_textsend_get").vw.setLeft((int)((0d / 100 * width) + (5d / 100 * width)));
views.get("edittext_textsend_get").vw.setWidth((int)((0d / 100 * width) + (95d / 100 * width) - ((0d / 100 * width) + (5d / 100 * width))));
// The top adds 3% to label1's height, not to its bottom, so with label1 starting at 2% the gap is
// 1%; for height 2000: top 260 + 60 = 320, height 1640 - 320 = 1320, bottom at 82%.
views.get("edittext_textsend_get").vw.setTop((int)(0d / 100 * height + views.get("label1").vw.getHeight() + 3d / 100 * height));
views.get("edittext_textsend_get").vw.setHeight((int)((0d / 100 * height) + (82d / 100 * height) - (views.get("label1").vw.getHeight() + 3d / 100 * height)));

// Height 7%, placed 0.5% under the edit field's bottom; for height 2000: top 1640 + 10 = 1650,
// height 140.
views.get("panel_item").vw.setHeight((int)(0d / 100 * height + 7d / 100 * height));
views.get("panel_item").vw.setTop((int)(views.get("edittext_textsend_get").vw.getTop() + views.get("edittext_textsend_get").vw.getHeight() + 0.5d / 100 * height));
views.get("panel_item").vw.setLeft((int)((0d / 100 * width) + (5d / 100 * width)));
views.get("panel_item").vw.setWidth((int)((0d / 100 * width) + (95d / 100 * width) - ((0d / 100 * width) + (5d / 100 * width))));


// Each button is half the edit field's width, truncated, and button_get starts where button_send
// ends, so the pair may fall one pixel short of the field's width; for height 2000 the top is 1650
// + 140 + 24 = 1814.
views.get("button_send").vw.setWidth((int)(views.get("edittext_textsend_get").vw.getWidth() / 2d));
views.get("button_send").vw.setHeight((int)(0d / 100 * height + 8d / 100 * height));
views.get("button_send").vw.setLeft((int)(views.get("edittext_textsend_get").vw.getLeft()));
views.get("button_send").vw.setTop((int)(views.get("panel_item").vw.getTop() + views.get("panel_item").vw.getHeight() + 1.2d / 100 * height));

views.get("button_get").vw.setWidth((int)(views.get("button_send").vw.getWidth()));
views.get("button_get").vw.setHeight((int)(views.get("button_send").vw.getHeight()));
views.get("button_get").vw.setLeft((int)(views.get("button_send").vw.getLeft() + views.get("button_send").vw.getWidth()));
views.get("button_get").vw.setTop((int)(views.get("button_send").vw.getTop()));

// All four labels take a quarter of panel_item's width (900 / 4 = 225 for width 1000) and are
// given their widths before any left is chained.
views.get("label_edit_copy").vw.setWidth((int)(views.get("panel_item").vw.getWidth() / 4d));
			views.get("label_edit_share").vw.setWidth((int)(views.get("label_edit_copy").vw.getWidth()));
			views.get("label_edit_delete").vw.setWidth((int)(views.get("label_edit_copy").vw.getWidth()));
			views.get("label_edit_past").vw.setWidth((int)(views.get("label_edit_copy").vw.getWidth()));

			// Lefts run copy, share, past, delete, each starting at the previous label's right
			// edge, which differs from the order the widths were set.
			views.get("label_edit_copy").vw.setLeft((int)(0d / 100 * width));
			views.get("label_edit_share").vw.setLeft((int)(views.get("label_edit_copy").vw.getLeft() + views.get("label_edit_copy").vw.getWidth()));
			views.get("label_edit_past").vw.setLeft((int)(views.get("label_edit_share").vw.getLeft() + views.get("label_edit_share").vw.getWidth()));
			views.get("label_edit_delete").vw.setLeft((int)(views.get("label_edit_past").vw.getLeft() + views.get("label_edit_past").vw.getWidth()));

			// Top 0 and panel_item's height make each label fill the panel's height.
			views.get("label_edit_copy").vw.setTop((int)0);
			views.get("label_edit_share").vw.setTop((int)0);
			views.get("label_edit_delete").vw.setTop((int)0);
			views.get("label_edit_past").vw.setTop((int)0);

			views.get("label_edit_copy").vw.setHeight((int)(views.get("panel_item").vw.getHeight()));
			views.get("label_edit_share").vw.setHeight((int)(views.get("panel_item").vw.getHeight()));
			views.get("label_edit_delete").vw.setHeight((int)(views.get("panel_item").vw.getHeight()));
			views.get("label_edit_past").vw.setHeight((int)(views.get("panel_item").vw.getHeight()));

}
}
