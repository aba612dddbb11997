/*
 * Lays out the unit-converter screen's views for the layout size given in _width and _height.
 * After a uniform scale pass over every view in _viewhashmap, each named view gets explicit
 * bounds. Those bounds are either fractions of that size or values read back from views placed
 * earlier, so the statements form a dependency chain and must keep their order. Below the header,
 * four rows share spinner_type's column and height, each with a side label to its right. A wider
 * result label and button follow, with gaps of 5% of the height between rows.
 */
package net.dravovex.appsbag.designerscripts;

import java.util.Map;

public class LS_units_convertor_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _nameshashmap,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _viewhashmap, int _width, int _height, float _scale) throws Exception{

// The rate is set before scaleAll so that pass uses it, and the explicit bounds set below then
// replace what it gave each named view. Each name must be a key in _viewhashmap, since a missing
// key makes get return null and the .vw access throw NullPointerException.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)(_viewhashmap));
 // Percentages are taken of the passed layout width and height.
_viewhashmap.get("panel_header").vw.setLeft(0);
_viewhashmap.get("panel_header").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("panel_header").vw.setTop(0);
// This is 8% of the height, truncated by the cast: 160 for a height of 2000, and (int) 160.08 =
// 160 for 2001. Title and back label copy this height instead of recomputing it.
_viewhashmap.get("panel_header").vw.setHeight((int) (0.08 * _height));
_viewhashmap.get("label_title").vw.setLeft(0);
_viewhashmap.get("label_title").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("label_title").vw.setTop(0);
_viewhashmap.get("label_title").vw.setHeight(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("label_back").vw.setLeft((int) (0.9 * _width));
// Left and width are truncated separately. For a width of 1000 the label spans 900 to 1000, but
// for 1005 it gets left (int) 904.5 = 904 and width (int) 100.5 = 100, ending at 1004.
_viewhashmap.get("label_back").vw.setWidth((int) ((1.0 * _width)-(0.9 * _width)));
_viewhashmap.get("label_back").vw.setTop(0);
_viewhashmap.get("label_back").vw.setHeight(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("panel_main").vw.setLeft(0);
_viewhashmap.get("panel_main").vw.setWidth((int) (1.0 * _width));
// panel_main begins where the header ends and takes the rest of the height, so the two do not
// overlap: top 160 and height 1840 for a height of 2000.
_viewhashmap.get("panel_main").vw.setTop(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("panel_main").vw.setHeight((int) ((1.0 * _height)-(_viewhashmap.get("panel_header").vw.getHeight())));
_viewhashmap.get("spinner_type").vw.setLeft((int) (0.1 * _width));
_viewhashmap.get("spinner_type").vw.setWidth((int) (0.6 * _width));
_viewhashmap.get("spinner_type").vw.setHeight((int) (0.08 * _height));
// spinner_type anchors the form: the rows below copy its left, width and height, and its right
// edge is where every side label starts. For a 1000 by 2000 layout it is left 100, width 600,
// height 160 and top 200.
_viewhashmap.get("spinner_type").vw.setTop((int) (0.1 * _height));
_viewhashmap.get("label_type").vw.setWidth((int) (0.2 * _width));
_viewhashmap.get("label_type").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
// The label sits flush against the spinner's right edge, 100 + 600 = 700 in the example, and its
// 20% width carries it to 900.
_viewhashmap.get("label_type").vw.setLeft((int) ((_viewhashmap.get("spinner_type").vw.getLeft())+(_viewhashmap.get("spinner_type").vw.getWidth())));
_viewhashmap.get("label_type").vw.setTop(_viewhashmap.get("spinner_type").vw.getTop());
_viewhashmap.get("spinner_source").vw.setLeft(_viewhashmap.get("spinner_type").vw.getLeft());
_viewhashmap.get("spinner_source").vw.setWidth(_viewhashmap.get("spinner_type").vw.getWidth());
_viewhashmap.get("spinner_source").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
// This reads spinner_source's own height, so the line above must run first. The row starts 5% of
// the height below spinner_type's bottom, 200 + 160 + 100 = 460, and the edit text, target and
// result rows follow the same rule at 720, 980 and 1240.
_viewhashmap.get("spinner_source").vw.setTop((int) ((_viewhashmap.get("spinner_type").vw.getTop())+(_viewhashmap.get("spinner_source").vw.getHeight())+(0.05 * _height)));
_viewhashmap.get("label_source").vw.setWidth(_viewhashmap.get("label_type").vw.getWidth());
_viewhashmap.get("label_source").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("label_source").vw.setLeft((int) ((_viewhashmap.get("spinner_type").vw.getLeft())+(_viewhashmap.get("spinner_type").vw.getWidth())));
_viewhashmap.get("label_source").vw.setTop(_viewhashmap.get("spinner_source").vw.getTop());
_viewhashmap.get("edittext_input_value").vw.setLeft(_viewhashmap.get("spinner_type").vw.getLeft());
_viewhashmap.get("edittext_input_value").vw.setWidth(_viewhashmap.get("spinner_type").vw.getWidth());
_viewhashmap.get("edittext_input_value").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("edittext_input_value").vw.setTop((int) ((_viewhashmap.get("spinner_source").vw.getTop())+(_viewhashmap.get("spinner_source").vw.getHeight())+(0.05 * _height)));
_viewhashmap.get("label_value").vw.setWidth(_viewhashmap.get("label_type").vw.getWidth());
_viewhashmap.get("label_value").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("label_value").vw.setLeft((int) ((_viewhashmap.get("spinner_type").vw.getLeft())+(_viewhashmap.get("spinner_type").vw.getWidth())));
_viewhashmap.get("label_value").vw.setTop(_viewhashmap.get("edittext_input_value").vw.getTop());
_viewhashmap.get("spinner_target").vw.setLeft(_viewhashmap.get("spinner_type").vw.getLeft());
_viewhashmap.get("spinner_target").vw.setWidth(_viewhashmap.get("spinner_type").vw.getWidth());
_viewhashmap.get("spinner_target").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("spinner_target").vw.setTop((int) ((_viewhashmap.get("edittext_input_value").vw.getTop())+(_viewhashmap.get("edittext_input_value").vw.getHeight())+(0.05 * _height)));
_viewhashmap.get("label_target").vw.setWidth(_viewhashmap.get("label_type").vw.getWidth());
_viewhashmap.get("label_target").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("label_target").vw.setLeft((int) ((_viewhashmap.get("spinner_type").vw.getLeft())+(_viewhashmap.get("spinner_type").vw.getWidth())));
_viewhashmap.get("label_target").vw.setTop(_viewhashmap.get("spinner_target").vw.getTop());
_viewhashmap.get("label_result").vw.setLeft((int) (0.1 * _width));
_viewhashmap.get("label_result").vw.setWidth((int) ((0.9 * _width)-(0.1 * _width)));
_viewhashmap.get("label_result").vw.setHeight(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("label_result").vw.setTop((int) ((_viewhashmap.get("spinner_target").vw.getTop())+(_viewhashmap.get("spinner_target").vw.getHeight())+(0.05 * _height)));
// label_icon is as wide as spinner_type is tall and overlays the left end of label_result: a 160
// by 160 square at left 100, top 1240 in the example.
_viewhashmap.get("label_icon").vw.setWidth(_viewhashmap.get("spinner_type").vw.getHeight());
_viewhashmap.get("label_icon").vw.setHeight(_viewhashmap.get("label_result").vw.getHeight());
_viewhashmap.get("label_icon").vw.setLeft(_viewhashmap.get("label_result").vw.getLeft());
_viewhashmap.get("label_icon").vw.setTop(_viewhashmap.get("label_result").vw.getTop());
_viewhashmap.get("button_convert").vw.setLeft((int) (0.1 * _width));
_viewhashmap.get("button_convert").vw.setWidth((int) ((0.9 * _width)-(0.1 * _width)));
_viewhashmap.get("button_convert").vw.setHeight(_viewhashmap.get("label_result").vw.getHeight());
// In the example the button starts at 1240 + 160 + 100 = 1500 and ends at 1660 of the 2000 height;
// only the fractions decide whether it fits inside the layout.
_viewhashmap.get("button_convert").vw.setTop((int) ((_viewhashmap.get("label_result").vw.getTop())+(_viewhashmap.get("label_result").vw.getHeight())+(0.05 * _height)));
}
}
