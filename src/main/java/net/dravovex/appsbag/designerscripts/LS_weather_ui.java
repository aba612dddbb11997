/*
 * Lays out the weather screen's views for the layout size given in _width and _height. After a
 * uniform scale pass over _viewhashmap, each named view gets explicit bounds from fractions of
 * that size or from views set earlier, so statement order matters. The header holds a title, a
 * back label on the right and a location label on the left. Below it come a date and country line,
 * a square icon beside two temperature lines, a background panel ending below the icon, and four
 * equal detail rows.
 */
package net.dravovex.appsbag.designerscripts;

import java.util.Map;

public class LS_weather_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _nameshashmap,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _viewhashmap, int _width, int _height, float _scale) throws Exception{

// The rate is set before scaleAll so that pass uses it, and the bounds below override it for each
// named view. Every name must be a key in the map, or the .vw access throws NullPointerException.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)(_viewhashmap));
 // Percentages are taken of the passed layout width and height.
_viewhashmap.get("panel_header").vw.setLeft(0);
_viewhashmap.get("panel_header").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("panel_header").vw.setTop(0);
_viewhashmap.get("panel_header").vw.setHeight((int) (0.08 * _height));
_viewhashmap.get("label_title").vw.setLeft(0);
_viewhashmap.get("label_title").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("label_title").vw.setTop(0);
_viewhashmap.get("label_title").vw.setHeight(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("label_back").vw.setLeft((int) (0.9 * _width));
_viewhashmap.get("label_back").vw.setWidth((int) ((1.0 * _width)-(0.9 * _width)));
_viewhashmap.get("label_back").vw.setTop(0);
_viewhashmap.get("label_back").vw.setHeight(_viewhashmap.get("panel_header").vw.getHeight());
// This mirrors label_back, taking the leftmost 10% of the header: 0 to 100 for a width of 1000.
_viewhashmap.get("label_getlocation").vw.setLeft((int) (0.0 * _width));
_viewhashmap.get("label_getlocation").vw.setWidth((int) ((0.1 * _width)-(0.0 * _width)));
_viewhashmap.get("label_getlocation").vw.setTop(0);
_viewhashmap.get("label_getlocation").vw.setHeight(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("panel_main").vw.setLeft(0);
_viewhashmap.get("panel_main").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("panel_main").vw.setTop(_viewhashmap.get("panel_header").vw.getHeight());
_viewhashmap.get("panel_main").vw.setHeight((int) ((1.0 * _height)-(_viewhashmap.get("panel_header").vw.getHeight())));
// Date and country share the band from 2% to 9% of the height, 40 to 180 for a height of 2000.
// Country takes 2% to 50% of the width and date takes 51% to 98%.
_viewhashmap.get("label_date").vw.setLeft((int) (0.51 * _width));
_viewhashmap.get("label_date").vw.setWidth((int) ((0.98 * _width)-(0.51 * _width)));
_viewhashmap.get("label_date").vw.setTop((int) (0.02 * _height));
_viewhashmap.get("label_date").vw.setHeight((int) ((0.09 * _height)-(0.02 * _height)));
_viewhashmap.get("label_country").vw.setLeft((int) (0.02 * _width));
_viewhashmap.get("label_country").vw.setWidth((int) ((0.5 * _width)-(0.02 * _width)));
_viewhashmap.get("label_country").vw.setTop((int) (0.02 * _height));
_viewhashmap.get("label_country").vw.setHeight((int) ((0.09 * _height)-(0.02 * _height)));
_viewhashmap.get("imageview_icon").vw.setWidth((int) (0.3 * _width));
// The height is copied from the width just set, so the icon is always square and its size follows
// only the width: 300 by 300 for a width of 1000.
_viewhashmap.get("imageview_icon").vw.setHeight(_viewhashmap.get("imageview_icon").vw.getWidth());
// In the example the top is country's bottom, 180, plus 5% of 2000, giving 280.
_viewhashmap.get("imageview_icon").vw.setTop((int) ((_viewhashmap.get("label_country").vw.getTop())+(_viewhashmap.get("label_country").vw.getHeight())+(0.05 * _height)));
_viewhashmap.get("imageview_icon").vw.setLeft((int) (0.6 * _width));
_viewhashmap.get("label_temp_c").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_temp_c").vw.setWidth((int) ((0.55 * _width)-(0.05 * _width)));
_viewhashmap.get("label_temp_c").vw.setTop(_viewhashmap.get("imageview_icon").vw.getTop());
// This is half the icon height, truncated: 150 for a 300 icon, so temp_c and temp_f together fill
// the icon's height. For an odd height such as 301 each gets 150 and the pair ends one pixel
// short.
_viewhashmap.get("label_temp_c").vw.setHeight((int) ((_viewhashmap.get("imageview_icon").vw.getHeight())/(double)2));
_viewhashmap.get("label_temp_f").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_temp_f").vw.setWidth((int) ((0.55 * _width)-(0.05 * _width)));
// temp_f stacks directly under temp_c with no gap, at top 430 in the example.
_viewhashmap.get("label_temp_f").vw.setTop((int) ((_viewhashmap.get("label_temp_c").vw.getTop())+(_viewhashmap.get("label_temp_c").vw.getHeight())));
_viewhashmap.get("label_temp_f").vw.setHeight(_viewhashmap.get("label_temp_c").vw.getHeight());
_viewhashmap.get("panel_background").vw.setLeft(0);
_viewhashmap.get("panel_background").vw.setWidth((int) (1.0 * _width));
_viewhashmap.get("panel_background").vw.setTop(0);
// The background ends 5% of the height below the icon's bottom, 280 + 300 + 100 = 680 in the
// example, so it must be set after the icon.
_viewhashmap.get("panel_background").vw.setHeight((int) ((_viewhashmap.get("imageview_icon").vw.getTop())+(_viewhashmap.get("imageview_icon").vw.getHeight())+(0.05 * _height)));
_viewhashmap.get("label_status").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_status").vw.setWidth((int) ((0.95 * _width)-(0.05 * _width)));
// Detail rows start 7% of the height below the background, 680 + 140 = 820. Each is 8% tall (160)
// and the rows are spaced 1% (20) apart.
_viewhashmap.get("label_status").vw.setTop((int) ((_viewhashmap.get("panel_background").vw.getTop())+(_viewhashmap.get("panel_background").vw.getHeight())+(0.07 * _height)));
_viewhashmap.get("label_status").vw.setHeight((int) (0.08 * _height));
_viewhashmap.get("label_pressure").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_pressure").vw.setWidth((int) ((0.95 * _width)-(0.05 * _width)));
_viewhashmap.get("label_pressure").vw.setTop((int) ((_viewhashmap.get("label_status").vw.getTop())+(_viewhashmap.get("label_status").vw.getHeight())+(0.01 * _height)));
_viewhashmap.get("label_pressure").vw.setHeight(_viewhashmap.get("label_status").vw.getHeight());
_viewhashmap.get("label_humidity").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_humidity").vw.setWidth((int) ((0.95 * _width)-(0.05 * _width)));
_viewhashmap.get("label_humidity").vw.setTop((int) ((_viewhashmap.get("label_pressure").vw.getTop())+(_viewhashmap.get("label_pressure").vw.getHeight())+(0.01 * _height)));
_viewhashmap.get("label_humidity").vw.setHeight(_viewhashmap.get("label_status").vw.getHeight());
_viewhashmap.get("label_speed").vw.setLeft((int) (0.05 * _width));
_viewhashmap.get("label_speed").vw.setWidth((int) ((0.95 * _width)-(0.05 * _width)));
// The last row starts at 1360 and ends at 1520 in the example; all four rows copy label_status's
// height.
_viewhashmap.get("label_speed").vw.setTop((int) ((_viewhashmap.get("label_humidity").vw.getTop())+(_viewhashmap.get("label_humidity").vw.getHeight())+(0.01 * _height)));
_viewhashmap.get("label_speed").vw.setHeight(_viewhashmap.get("label_status").vw.getHeight());
}
}
