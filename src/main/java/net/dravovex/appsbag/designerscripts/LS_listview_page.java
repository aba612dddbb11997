/*
 * Lays out one screen for a parent of the given width and height. It first scales all views by a
 * fixed rate, then gives each named view an absolute position and size as fractions of width and
 * height. The order is header, list and read panels, search row, read image and list, button bar,
 * then the settings panel. Many lines read back a left, top, width or height set earlier, so the
 * statement order matters: moving a line above the one it reads from would make it use a value
 * that is not yet set. The examples below assume a 1000 x 1000 parent, with each result truncated
 * by the int cast.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("ALL")
public class LS_listview_page {
public static void LS_general(BA ba, View rootPanel, LayoutValues LV,
    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception  {
// The rate has to be set before scaleAll, because scaleAll applies whatever rate is current to
// every view in the map.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each key must be present in views, or get returns null and the .vw access throws. The header
// spans the full width and the top 8% of the height, so it is 80 tall in the example.
views.get("panel_header").vw.setLeft((int) (0));
views.get("panel_header").vw.setWidth((int) (1d*width-(0)));
views.get("panel_header").vw.setTop((int) (0));
views.get("panel_header").vw.setHeight((int) (0.08*height-(0)));
views.get("label_title").vw.setLeft((int) (0));
views.get("label_title").vw.setWidth((int) (1d*width-(0)));
views.get("label_title").vw.setTop((int) (0));
// The header height is read back here and in the three labels below, so the header must be sized
// first.
views.get("label_title").vw.setHeight((int) (views.get("panel_header").vw.getHeight()-(0)));
// This fills the rightmost 10% strip: left 900, width 1000 - 900 = 100.
views.get("label_back").vw.setLeft((int) (0.90*width-(0)));
views.get("label_back").vw.setWidth((int) (1d*width-(0.90*width)));
views.get("label_back").vw.setTop((int) (0));
views.get("label_back").vw.setHeight((int) (views.get("panel_header").vw.getHeight()-(0)));
// Left 20, width 200 - 20 = 180.
views.get("label_count").vw.setLeft((int) (0.02*width-(0)));
views.get("label_count").vw.setWidth((int) (0.2*width-(0.02*width)));
views.get("label_count").vw.setTop((int) (0));
views.get("label_count").vw.setHeight((int) (views.get("panel_header").vw.getHeight()-(0)));
// Left 0, width 100, so this overlaps the left end of label_title.
views.get("label_settings").vw.setLeft((int) (0*width-(0)));
views.get("label_settings").vw.setWidth((int) (0.1*width-(0)));
views.get("label_settings").vw.setTop((int) (0));
views.get("label_settings").vw.setHeight((int) (views.get("panel_header").vw.getHeight()-(0)));
views.get("panel_list").vw.setLeft((int) (0));
views.get("panel_list").vw.setWidth((int) (1d*width-(0)));
// The list panel fills the area below the header: top 80, height 1000 - 80 = 920.
views.get("panel_list").vw.setTop((int) (views.get("panel_header").vw.getHeight()));
views.get("panel_list").vw.setHeight((int) (1d*height-(views.get("panel_header").vw.getHeight())));
// The read panel gets the same rectangle as the list panel, so the two occupy one spot.
views.get("panel_read").vw.setLeft((int) (0));
views.get("panel_read").vw.setWidth((int) (1d*width-(0)));
views.get("panel_read").vw.setTop((int) (views.get("panel_header").vw.getHeight()));
views.get("panel_read").vw.setHeight((int) (1d*height-(views.get("panel_header").vw.getHeight())));
// The search box has left 150, width 850 - 150 = 700, top 10 and height 80 - 10 = 70.
views.get("edittext_search").vw.setLeft((int) (0.15*width-(0)));
views.get("edittext_search").vw.setWidth((int) (0.85*width-(0.15*width)));
views.get("edittext_search").vw.setTop((int) (0.01*height-(0)));
views.get("edittext_search").vw.setHeight((int) (0.08*height-(0.01*height)));
// This makes a square as tall as the search box, 70 x 70. Its left is 150 - 70 - 20 = 60, which
// leaves a 2% gap before the search box.
views.get("button_showfavorites").vw.setHeight((int) (views.get("edittext_search").vw.getHeight()));
views.get("button_showfavorites").vw.setWidth((int) (views.get("edittext_search").vw.getHeight()));
views.get("button_showfavorites").vw.setLeft((int) (views.get("edittext_search").vw.getLeft()-views.get("button_showfavorites").vw.getWidth()-0.02*width));
views.get("button_showfavorites").vw.setTop((int) (views.get("edittext_search").vw.getTop()));
// Left = 60 + 70 + 10 = 140, one 1% gap right of the favorites button.
views.get("spinner_categories").vw.setLeft((int) (views.get("button_showfavorites").vw.getLeft()+views.get("button_showfavorites").vw.getWidth()+0.01*width));
// The width is the search width / 1.8 minus the spinner's own left: 700 / 1.8 - 140 = 248 after
// truncation.
views.get("spinner_categories").vw.setWidth((int) (views.get("edittext_search").vw.getWidth()/1.8-(views.get("button_showfavorites").vw.getLeft()+views.get("button_showfavorites").vw.getWidth()+0.01*width)));
views.get("spinner_categories").vw.setTop((int) (views.get("edittext_search").vw.getTop()));
views.get("spinner_categories").vw.setHeight((int) (views.get("edittext_search").vw.getHeight()));
views.get("label_searchicon").vw.setHeight((int) (views.get("edittext_search").vw.getHeight()));
views.get("label_searchicon").vw.setWidth((int) (views.get("edittext_search").vw.getHeight()));
// The icon is a 70 square right of the search box: left = 150 + 700 + 20 = 870.
views.get("label_searchicon").vw.setLeft((int) (views.get("edittext_search").vw.getLeft()+views.get("edittext_search").vw.getWidth()+0.02*width));
views.get("label_searchicon").vw.setTop((int) (views.get("edittext_search").vw.getTop()));
views.get("imageview_read").vw.setLeft((int) (0));
views.get("imageview_read").vw.setWidth((int) (1d*width-(0)));
// This starts one 1% gap below the search box: top = 10 + 70 + 10 = 90.
views.get("imageview_read").vw.setTop((int) (views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight()+0.01 * height));
// Height = 300 - 90 = 210, so the image ends at 30% of the height.
views.get("imageview_read").vw.setHeight((int) (0.3*height-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight()+0.01 * height)));
views.get("listview_items").vw.setLeft((int) (0));
views.get("listview_items").vw.setWidth((int) (1d*width-(0)));
views.get("listview_items").vw.setTop((int) (views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight()+0.01 * height));
// Height = (80 + 920) - (10 + 70) - 90 = 830.
views.get("listview_items").vw.setHeight((int) (views.get("panel_list").vw.getTop()+views.get("panel_list").vw.getHeight()-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight())-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight()+0.01 * height)));
views.get("panel_buttons").vw.setLeft((int) (0));
views.get("panel_buttons").vw.setWidth((int) (1d*width-(0)));
// The button bar starts at 84% of the height, 840 in the example.
views.get("panel_buttons").vw.setTop((int) (0.84*height));
// Height = (80 + 920) - 80 - 840 = 80. This reads panel_read, so the read panel must be placed
// before this line.
views.get("panel_buttons").vw.setHeight((int) (views.get("panel_read").vw.getTop()+views.get("panel_read").vw.getHeight()-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight())-0.84*height));
views.get("scrollview_read").vw.setLeft((int) (0));
views.get("scrollview_read").vw.setWidth((int) (1d*width-(0)));
views.get("scrollview_read").vw.setTop((int) (0));
// Height = 1000 - 80 - 80 - 0 = 840. It needs the button bar height from the line above.
views.get("scrollview_read").vw.setHeight((int) (views.get("panel_read").vw.getTop()+views.get("panel_read").vw.getHeight()-views.get("panel_buttons").vw.getHeight()-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight())-0));
// Next is a square 1% of the height shorter than the bar, 80 - 10 = 70, with its top at 5 so the
// margin is split evenly.
views.get("button_next").vw.setHeight((int) (views.get("panel_buttons").vw.getHeight()-0.01*height));
views.get("button_next").vw.setWidth((int) (views.get("button_next").vw.getHeight()));
views.get("button_next").vw.setTop((int) (0.005 * height));
// The prev, fav, share and copy buttons copy next's height, width and top, so next must be sized
// first.
views.get("button_prev").vw.setHeight((int) (views.get("button_next").vw.getHeight()));
views.get("button_prev").vw.setWidth((int) (views.get("button_next").vw.getWidth()));
views.get("button_prev").vw.setTop((int) (views.get("button_next").vw.getTop()));
views.get("button_fav").vw.setHeight((int) (views.get("button_next").vw.getHeight()));
views.get("button_fav").vw.setWidth((int) (views.get("button_next").vw.getWidth()));
views.get("button_fav").vw.setTop((int) (views.get("button_next").vw.getTop()));
views.get("button_share").vw.setHeight((int) (views.get("button_next").vw.getHeight()));
views.get("button_share").vw.setWidth((int) (views.get("button_next").vw.getWidth()));
views.get("button_share").vw.setTop((int) (views.get("button_next").vw.getTop()));
views.get("button_copy").vw.setHeight((int) (views.get("button_next").vw.getHeight()));
views.get("button_copy").vw.setWidth((int) (views.get("button_next").vw.getWidth()));
views.get("button_copy").vw.setTop((int) (views.get("button_next").vw.getTop()));
// Copy is centred in the button bar: 1000 / 2 - 70 / 2 = 465. The other buttons chain outward from
// it with 5% gaps, so it must get its left first.
views.get("button_copy").vw.setLeft((int) (views.get("panel_buttons").vw.getWidth()/2.0-views.get("button_share").vw.getWidth()/2.0));
// Left = 465 - 70 - 50 = 345.
views.get("button_share").vw.setLeft((int) (views.get("button_copy").vw.getLeft()-views.get("button_share").vw.getWidth()-0.05*width));
// Left = 345 - 70 - 50 = 225. It uses share's width, which equals its own.
views.get("button_prev").vw.setLeft((int) (views.get("button_share").vw.getLeft()-views.get("button_share").vw.getWidth()-0.05*width));
// Left = 465 + 70 + 50 = 585.
views.get("button_fav").vw.setLeft((int) (views.get("button_copy").vw.getLeft()+views.get("button_copy").vw.getWidth()+0.05*width));
// Left = 585 + 70 + 50 = 705. This depends on fav's left from the line above.
views.get("button_next").vw.setLeft((int) (views.get("button_fav").vw.getLeft()+views.get("button_fav").vw.getWidth()+0.05*width));
// The settings panel covers the whole parent.
views.get("panel_settings").vw.setLeft((int) (0));
views.get("panel_settings").vw.setWidth((int) (1d*width-(0)));
views.get("panel_settings").vw.setTop((int) (0));
views.get("panel_settings").vw.setHeight((int) (1d*height-(0)));
views.get("label_settings_header").vw.setLeft((int) (0));
views.get("label_settings_header").vw.setWidth((int) (1d*width-(0)));
views.get("label_settings_header").vw.setTop((int) (0));
views.get("label_settings_header").vw.setHeight((int) (0.08*height-(0)));
// The settings rows form a column inset 5% on each side, 900 wide. Each row starts 5% of the
// height below the bottom of the previous one: the font size label sits at 80 + 50 = 130.
views.get("label_fontsize").vw.setLeft((int) (0.05*width));
views.get("label_fontsize").vw.setWidth((int) (0.95*width-(0.05*width)));
views.get("label_fontsize").vw.setTop((int) (views.get("label_settings_header").vw.getHeight()+0.05 * height));
views.get("label_fontsize").vw.setHeight((int) (0.08*height));
views.get("label_fontsize_demo").vw.setLeft((int) (0.05*width));
views.get("label_fontsize_demo").vw.setWidth((int) (0.95*width-(0.05*width)));
// Top = 130 + 80 + 50 = 260.
views.get("label_fontsize_demo").vw.setTop((int) (views.get("label_fontsize").vw.getTop()+views.get("label_fontsize").vw.getHeight()+0.05 * height));
views.get("label_fontsize_demo").vw.setHeight((int) (0.08*height));
views.get("seekbar_fontsize").vw.setLeft((int) (0.05*width));
views.get("seekbar_fontsize").vw.setWidth((int) (0.95*width-(0.05*width)));
// Top = 260 + 80 + 50 = 390.
views.get("seekbar_fontsize").vw.setTop((int) (views.get("label_fontsize_demo").vw.getTop()+views.get("label_fontsize_demo").vw.getHeight()+0.05 * height));
views.get("seekbar_fontsize").vw.setHeight((int) (0.08*height));
views.get("label_night_read").vw.setLeft((int) (0.05*width));
// This row is narrowed to 800 to leave room for the checkbox. Its top is 390 + 80 + 50 = 520.
views.get("label_night_read").vw.setWidth((int) (0.85*width-(0.05*width)));
views.get("label_night_read").vw.setTop((int) (views.get("seekbar_fontsize").vw.getTop()+views.get("seekbar_fontsize").vw.getHeight()+0.05 * height));
views.get("label_night_read").vw.setHeight((int) (0.08*height));
// The checkbox is a square as tall as its label, 80, at left 50 + 800 + 10 = 860.
views.get("checkbox_night_read").vw.setWidth((int) (views.get("label_night_read").vw.getHeight()));
views.get("checkbox_night_read").vw.setHeight((int) (views.get("label_night_read").vw.getHeight()));
views.get("checkbox_night_read").vw.setLeft((int) (views.get("label_night_read").vw.getLeft()+views.get("label_night_read").vw.getWidth()+0.01*width));
views.get("checkbox_night_read").vw.setTop((int) (views.get("label_night_read").vw.getTop()));
views.get("button_settings_save").vw.setWidth((int) (0.4*width));
views.get("button_settings_save").vw.setHeight((int) (0.07*height));
// This is bottom-aligned with a 2% margin: top = 1000 - 20 - 70 = 910. It needs its own height
// from the line above.
views.get("button_settings_save").vw.setTop((int) (views.get("panel_settings").vw.getHeight()-0.02*height-views.get("button_settings_save").vw.getHeight()));
// The save button starts 5% right of the centre: left = 500 + 50 = 550.
views.get("button_settings_save").vw.setLeft((int) (views.get("panel_settings").vw.getWidth()/2.0+0.05*width));
views.get("button_settings_cancel").vw.setWidth((int) (views.get("button_settings_save").vw.getWidth()));
views.get("button_settings_cancel").vw.setHeight((int) (views.get("button_settings_save").vw.getHeight()));
// Bottom edges align with save, so top = 910 + 70 - 70 = 910.
views.get("button_settings_cancel").vw.setTop((int) (views.get("button_settings_save").vw.getTop()+views.get("button_settings_save").vw.getHeight()-views.get("button_settings_cancel").vw.getHeight()));
// This mirrors save around the centre: left = 500 - 400 - 50 = 50, giving a 100 gap between the
// buttons.
views.get("button_settings_cancel").vw.setLeft((int) (views.get("panel_settings").vw.getWidth()/2.0-views.get("button_settings_cancel").vw.getWidth()-0.05*width));
}
}
