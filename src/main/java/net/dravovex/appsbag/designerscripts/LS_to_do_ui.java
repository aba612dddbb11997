/*
 * Lays out a to-do screen: a header strip with title, back and count labels, then main_panel
 * filling the height under it. Below the header, a row with button_add and a hint label, a dates
 * list reaching 35% of the height, a date label, a second row with button_add_job and a hint
 * label, and a list filling the remaining height of main_panel are stacked in order. Their tops
 * start at 0 and each view reads the size or position of the view above it, so the blocks must run
 * in this order.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_to_do_ui{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_header").vw.setLeft((int)((0d / 100 * width) + (0d / 100 * width)));
views.get("panel_header").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width) + (0d / 100 * width))));
views.get("panel_header").vw.setTop((int)((0d / 100 * height) + (0d / 100 * height)));
// For height 2000 the header is 160 tall.
views.get("panel_header").vw.setHeight((int)((0d / 100 * height) + (8d / 100 * height) - ((0d / 100 * height) + (0d / 100 * height))));

views.get("label_title").vw.setLeft((int)(0d / 100 * width));
views.get("label_title").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
views.get("label_title").vw.setTop((int)(0d / 100 * height));
views.get("label_title").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

views.get("label_back").vw.setLeft((int)(0d / 100 * width + 90d / 100 * width));
views.get("label_back").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width - (0d / 100 * width + 90d / 100 * width)));
views.get("label_back").vw.setTop((int)(0d / 100 * height));
views.get("label_back").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

// Spans 2% to 20% of the width; for width 1000 this gives left 20 and width 180.
views.get("label_count").vw.setLeft((int)(0d / 100 * width + 2d / 100 * width));
views.get("label_count").vw.setWidth((int)(0d / 100 * width + 20d / 100 * width - (0d / 100 * width + 2d / 100 * width)));
views.get("label_count").vw.setTop((int)(0d / 100 * height));
views.get("label_count").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

views.get("main_panel").vw.setLeft((int)(0d / 100 * width));
views.get("main_panel").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
// Starts at the header's height and takes the rest of the parent's height; for height 2000 this
// gives top 160 and height 1840.
views.get("main_panel").vw.setTop((int)(views.get("panel_header").vw.getHeight()));
views.get("main_panel").vw.setHeight((int)(0d / 100 * height + 100d / 100 * height - views.get("panel_header").vw.getHeight()));

// The height is 10% of the width, not of the height, and the button is right-aligned; for width
// 1000 this gives 200 by 100 at left 800.
views.get("button_add").vw.setWidth((int)(0d / 100 * width + 20d / 100 * width));
views.get("button_add").vw.setHeight((int)(0d / 100 * width + 10d / 100 * width));
views.get("button_add").vw.setLeft((int)(0d / 100 * width + 100d / 100 * width - views.get("button_add").vw.getWidth()));
views.get("button_add").vw.setTop((int)(0d / 100 * height));

// Fills the row left of button_add: its width equals button_add's left and its height equals
// button_add's height.
views.get("label_hint").vw.setLeft((int)(0d / 100 * width));
views.get("label_hint").vw.setWidth((int)(views.get("button_add").vw.getLeft() - 0d / 100 * width));
views.get("label_hint").vw.setTop((int)(0d / 100 * height));
views.get("label_hint").vw.setHeight((int)(views.get("button_add").vw.getHeight() - 0d / 100 * height));

views.get("listview_dates").vw.setLeft((int)(0d / 100 * width));
views.get("listview_dates").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
// Runs from under the first row down to 35% of the height; for height 2000 and width 1000 this
// gives top 100 and height 600.
views.get("listview_dates").vw.setTop((int)(views.get("button_add").vw.getHeight()));
views.get("listview_dates").vw.setHeight((int)(35d / 100 * height - views.get("button_add").vw.getHeight()));

views.get("label_to_do_date").vw.setLeft((int)(0d / 100 * width));
views.get("label_to_do_date").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width - 0d / 100 * width));
// Directly under the dates list and 8% tall; in the same example this gives top 700 and height
// 160.
views.get("label_to_do_date").vw.setTop((int)(views.get("listview_dates").vw.getTop() + views.get("listview_dates").vw.getHeight()));
views.get("label_to_do_date").vw.setHeight((int)(8d / 100 * height));

// Copies button_add's size and right-aligns it under the date label, giving top 860 in the
// example.
views.get("button_add_job").vw.setWidth((int)(views.get("button_add").vw.getWidth()));
views.get("button_add_job").vw.setHeight((int)(views.get("button_add").vw.getHeight()));
views.get("button_add_job").vw.setLeft((int)(0d / 100 * width + 100d / 100 * width - views.get("button_add_job").vw.getWidth()));
views.get("button_add_job").vw.setTop((int)(views.get("label_to_do_date").vw.getTop() + views.get("label_to_do_date").vw.getHeight()));

// Fills the second row left of button_add_job, matching its top and height.
views.get("label_hint_2").vw.setLeft((int)(0d / 100 * width));
views.get("label_hint_2").vw.setWidth((int)(views.get("button_add_job").vw.getLeft() - 0d / 100 * width));
views.get("label_hint_2").vw.setTop((int)(views.get("button_add_job").vw.getTop()));
views.get("label_hint_2").vw.setHeight((int)(views.get("button_add_job").vw.getHeight()));

views.get("listview_list").vw.setLeft((int)(0d / 100 * width));
views.get("listview_list").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
// The height is main_panel's height minus this top, so the bottom lines up with main_panel's
// height; in the example this gives top 960 and height 1840 - 960 = 880.
views.get("listview_list").vw.setTop((int)(views.get("button_add_job").vw.getTop() + views.get("button_add_job").vw.getHeight()));
views.get("listview_list").vw.setHeight((int)(views.get("main_panel").vw.getHeight() - (views.get("button_add_job").vw.getTop() + views.get("button_add_job").vw.getHeight())));

}
}
