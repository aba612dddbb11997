/*
 * Places the views of a screen with a full-width header strip, a main panel below it, a date
 * label, seven stacked rows and seven square buttons, as fractions of the given width and height
 * in pixels. The statements run strictly in order, because many positions read getTop, getHeight
 * or getLeft from views placed earlier, and reordering them would make those reads return values
 * from before the layout. Each row is set below the previous one with a gap of one percent of the
 * height. Each button takes the size of the first row's height and sits at the left and top of one
 * row.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_prayers_times {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootActivity, anywheresoftware.b4a.keywords.LayoutValues originalDimensions, java.util.Map otherLayoutValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception{
// Every view in viewMap is scaled first using the 0.3 rate, and the explicit assignments below
// then overwrite the position and size of each view they name. Every key used below must be
// present in viewMap, or get returns null and the .vw access throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewMap);
// Each expression has the form a% of a dimension plus or minus 0% of a dimension; the zero term
// adds nothing, so the value is the first percentage, truncated to int by the cast. With height
// 1920 the header height below is 0.08 * 1920 = 153.6, which becomes 153.
viewMap.get("panel_header").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("panel_header").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

viewMap.get("panel_header").vw.setTop((int)((0d / 100 * height) + (0 / 100d * height)));

viewMap.get("panel_header").vw.setHeight((int)((8d / 100 * height) - (0 / 100d * height)));

viewMap.get("label_title").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_title").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

// Top and height are read from panel_header after its own height is set above, so the title spans
// exactly the header's 0 to 100 percent range.
viewMap.get("label_title").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_title").vw.setHeight((int)((100d / 100 * viewMap.get("panel_header").vw.getHeight()) - (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

// The view spans from 90% to 100% of the width; with width 1080 that is left 972 and width 1080 -
// 972 = 108.
viewMap.get("label_back").vw.setLeft((int)((90d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_back").vw.setWidth((int)((100d / 100 * width) - (90d / 100 * width)));

viewMap.get("label_back").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_back").vw.setHeight((int)((100d / 100 * viewMap.get("panel_header").vw.getHeight()) - (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_getlocation").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

// Width 10% of the width from the left edge, so this view and label_back sit at opposite ends of
// the header.
viewMap.get("label_getlocation").vw.setWidth((int)((10d / 100 * width) - (0 / 100d * width)));

viewMap.get("label_getlocation").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("label_getlocation").vw.setHeight((int)((100d / 100 * viewMap.get("panel_header").vw.getHeight()) - (0 / 100d * viewMap.get("panel_header").vw.getHeight())));

viewMap.get("panel_main").vw.setLeft((int)((0d / 100 * width) + (0 / 100d * width)));

viewMap.get("panel_main").vw.setWidth((int)((100d / 100 * width) - (0 / 100d * width)));

// Top equals the header's height, so the panel starts where the header ends; with height 1920 that
// is 153.
viewMap.get("panel_main").vw.setTop((int)((0d / 100 * viewMap.get("panel_header").vw.getHeight()) + (viewMap.get("panel_header").vw.getHeight())));

// Height is the full height minus the header height, so together they fill the screen: 1920 - 153
// = 1767.
viewMap.get("panel_main").vw.setHeight((int)((100d / 100 * height) - (viewMap.get("panel_header").vw.getHeight())));

// Left 2% and width 98% minus 2%, which leaves a 2% margin on each side; with width 1080 that is
// left 21 and width 1058.
viewMap.get("label_date").vw.setLeft((int)((2d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_date").vw.setWidth((int)((98d / 100 * width) - (2d / 100 * width)));

viewMap.get("label_date").vw.setTop((int)((2d / 100 * height) + (0 / 100d * height)));

// The height spans from 2% to 18%, giving 16% of the height: 0.16 * 1920 = 307.2, truncated to
// 307.
viewMap.get("label_date").vw.setHeight((int)((18d / 100 * height) - (2 / 100d * height)));

viewMap.get("label_prayer_fajr").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_fajr").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

// The first row goes 5% of the height below the date label's bottom edge (top plus height); with
// height 1920 that is 96 + 38 + 307 = 441.
viewMap.get("label_prayer_fajr").vw.setTop((int)((5d / 100 * height) + (viewMap.get("label_date").vw.getTop() + viewMap.get("label_date").vw.getHeight())));

// This 8% height, 153 at height 1920, is the row height that every later row and every button
// copies.
viewMap.get("label_prayer_fajr").vw.setHeight((int)((8d / 100 * height) - (0 / 100d * height)));

viewMap.get("label_prayer_sunrise").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_sunrise").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

viewMap.get("label_prayer_sunrise").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_fajr").vw.getTop() + viewMap.get("label_prayer_fajr").vw.getHeight())));

// The row height is read from label_prayer_fajr rather than from the row above, so all seven rows
// get one shared height.
viewMap.get("label_prayer_sunrise").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

// Left 5% and width 95% minus 5% give each row a 5% side margin: left 54 and width 972 at width
// 1080.
viewMap.get("label_prayer_duhr").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_duhr").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

viewMap.get("label_prayer_duhr").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_sunrise").vw.getTop() + viewMap.get("label_prayer_sunrise").vw.getHeight())));

viewMap.get("label_prayer_duhr").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("label_prayer_asr").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_asr").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

viewMap.get("label_prayer_asr").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_duhr").vw.getTop() + viewMap.get("label_prayer_duhr").vw.getHeight())));

viewMap.get("label_prayer_asr").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("label_prayer_ghrob").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_ghrob").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

viewMap.get("label_prayer_ghrob").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_asr").vw.getTop() + viewMap.get("label_prayer_asr").vw.getHeight())));

viewMap.get("label_prayer_ghrob").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("label_prayer_magrb").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_magrb").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

viewMap.get("label_prayer_magrb").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_ghrob").vw.getTop() + viewMap.get("label_prayer_ghrob").vw.getHeight())));

viewMap.get("label_prayer_magrb").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("label_prayer_isha").vw.setLeft((int)((5d / 100 * width) + (0 / 100d * width)));

viewMap.get("label_prayer_isha").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));

// The last row is chained off label_prayer_magrb, so its top is the sum of the first row's top and
// six steps of row height plus a 1% gap.
viewMap.get("label_prayer_isha").vw.setTop((int)((1d / 100 * height) + (viewMap.get("label_prayer_magrb").vw.getTop() + viewMap.get("label_prayer_magrb").vw.getHeight())));

viewMap.get("label_prayer_isha").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

// Button height copies the first row height, so each button is as tall as a row.
viewMap.get("button_fajr").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

// Width is set from the height assigned on the line above, which makes the button square; swapping
// these two lines would read the old height.
viewMap.get("button_fajr").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

// Top and left are copied from the first row, so the button covers that row's left end, for
// example a 153 by 153 square at left 54 and top 441.
viewMap.get("button_fajr").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getTop())));

viewMap.get("button_fajr").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getLeft())));

viewMap.get("button_sunshine").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

// The width of each later button is read from button_fajr's height rather than its own, so
// button_fajr must be laid out before any of them.
viewMap.get("button_sunshine").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

viewMap.get("button_sunshine").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_sunrise").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_sunrise").vw.getTop())));

viewMap.get("button_sunshine").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_sunrise").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_sunrise").vw.getLeft())));

viewMap.get("button_duhr").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("button_duhr").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

viewMap.get("button_duhr").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_duhr").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_duhr").vw.getTop())));

viewMap.get("button_duhr").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_duhr").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_duhr").vw.getLeft())));

viewMap.get("button_asr").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("button_asr").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

viewMap.get("button_asr").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_asr").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_asr").vw.getTop())));

viewMap.get("button_asr").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_asr").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_asr").vw.getLeft())));

viewMap.get("button_grob").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("button_grob").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

// This button is aligned with label_prayer_ghrob, the fifth row.
viewMap.get("button_grob").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_ghrob").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_ghrob").vw.getTop())));

viewMap.get("button_grob").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_ghrob").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_ghrob").vw.getLeft())));

viewMap.get("button_magrb").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("button_magrb").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

viewMap.get("button_magrb").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_magrb").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_magrb").vw.getTop())));

viewMap.get("button_magrb").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_magrb").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_magrb").vw.getLeft())));

viewMap.get("button_isha").vw.setHeight((int)((100d / 100 * viewMap.get("label_prayer_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("label_prayer_fajr").vw.getHeight())));

viewMap.get("button_isha").vw.setWidth((int)((100d / 100 * viewMap.get("button_fajr").vw.getHeight()) - (0 / 100d * viewMap.get("button_fajr").vw.getHeight())));

viewMap.get("button_isha").vw.setTop((int)((100d / 100 * viewMap.get("label_prayer_isha").vw.getTop()) - (0 / 100d * viewMap.get("label_prayer_isha").vw.getTop())));

// The last button takes the left of label_prayer_isha, the final row, which ends the layout.
viewMap.get("button_isha").vw.setLeft((int)((100d / 100 * viewMap.get("label_prayer_isha").vw.getLeft()) - (0 / 100d * viewMap.get("label_prayer_isha").vw.getLeft())));

}
}
