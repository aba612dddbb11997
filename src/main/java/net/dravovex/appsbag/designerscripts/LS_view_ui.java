/*
 * Lays out a fixed set of named views by writing absolute left, top, width and height values
 * computed from the available width _w and height _h, after first running the library's scale-all
 * pass. Views are looked up by name in _anh, and many sizes or positions are read back from views
 * placed earlier in the same method, so the statements form a dependency chain and must keep their
 * order. The views fall into a header strip, a reading area, a bottom bar, a side panel placed
 * off-screen to the left, a centered window with a close button, a full-screen list with an
 * options panel, and a row of five speed buttons. Every key looked up must exist in _anh, since
 * each result is dereferenced at once.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method and keeps no state between calls, so each call recomputes
 * every value from _w and _h.
 */
public class LS_view_ui
{

// Positions and sizes are fractions of the available width (_w) and height (_h).
public static void LS_general(BA ba, View view, LayoutValues _lv, Map _nw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anh, int _w, int _h, float _s) throws Exception{
// The rate is set before scaleAll so that pass runs with 0.3; the explicit setters below then
// overwrite the left, top, width and height of every view they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_anh);
// Each (int) cast truncates toward zero, so a fractional pixel is dropped, e.g. 0.15 * 1001 =
// 150.15 becomes 150.
_anh.get("imageview_background").vw.setLeft((int) (0*_w));
_anh.get("imageview_background").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("imageview_background").vw.setTop((int) (0*_h));
_anh.get("imageview_background").vw.setHeight((int) (1d*_h-0*_h));
_anh.get("panel_header").vw.setLeft((int) (0*_w));
_anh.get("panel_header").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("panel_header").vw.setTop((int) (0*_h));
// The header is 13% of _h, about 260 pixels for _h = 2000, and several header children below take
// their height from this value rather than from _h directly, so changing it resizes them too.
_anh.get("panel_header").vw.setHeight((int) (0.13d*_h-0*_h));
_anh.get("imageview_quran_header").vw.setLeft((int) (0.03d*_w));
_anh.get("imageview_quran_header").vw.setWidth((int) (0.97d*_w-0.03d*_w));
_anh.get("imageview_quran_header").vw.setTop((int) (0.02d*_h));
// Height is header height minus the 2% top offset, so the image's bottom edge lines up with the
// header's bottom: with _h = 2000, top 40 plus height 220 ends at 260.
_anh.get("imageview_quran_header").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0.02d*_h));
// The two mark images sit side by side at 0 to 8% and 8 to 16% of _w, each spanning the full
// header height.
_anh.get("imageview_mark_1").vw.setLeft((int) (0*_w));
_anh.get("imageview_mark_1").vw.setWidth((int) (0.08d*_w-0*_w));
_anh.get("imageview_mark_1").vw.setTop((int) (0*_h));
_anh.get("imageview_mark_1").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0*_h));
_anh.get("imageview_mark_2").vw.setLeft((int) (0.08d*_w));
_anh.get("imageview_mark_2").vw.setWidth((int) (0.16d*_w-0.08d*_w));
_anh.get("imageview_mark_2").vw.setTop((int) (0*_h));
_anh.get("imageview_mark_2").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0*_h));
_anh.get("label_title").vw.setLeft((int) (0*_w));
_anh.get("label_title").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("label_title").vw.setTop((int) (0.02d*_h));
_anh.get("label_title").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0.02d*_h));
// Square whose side equals the header height, placed at 0,0.
_anh.get("label_masbaha").vw.setWidth((int) (_anh.get("panel_header").vw.getHeight()));
_anh.get("label_masbaha").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()));
_anh.get("label_masbaha").vw.setLeft((int) (0));
_anh.get("label_masbaha").vw.setTop((int) (0));
// Width and height must be set before left and top, because the right- and bottom-aligned
// positions subtract the view's own size read back from it.
_anh.get("label_scrolling_postion").vw.setWidth((int) (0.15d*_w));
_anh.get("label_scrolling_postion").vw.setHeight((int) (0.05d*_h));
// With _w = 1000 and _h = 2000 this gives width 150 and height 100, left 1000 - 150 - 10 = 840 and
// top 260 - 100 - 20 = 140, i.e. 1% in from the right edge and from the header's bottom.
_anh.get("label_scrolling_postion").vw.setLeft((int) (1d*_w-_anh.get("label_scrolling_postion").vw.getWidth()-0.01d*_w));
_anh.get("label_scrolling_postion").vw.setTop((int) (_anh.get("panel_header").vw.getHeight()-_anh.get("label_scrolling_postion").vw.getHeight()-0.01d*_h));
// Square button whose height copies its width; it is pinned 1% from the right edge (left 1000 - 90
// - 10 = 900 for _w = 1000) and 1% from the top.
_anh.get("button_fav").vw.setWidth((int) (0.09d*_w));
_anh.get("button_fav").vw.setHeight((int) (_anh.get("button_fav").vw.getWidth()));
_anh.get("button_fav").vw.setLeft((int) (1d*_w-_anh.get("button_fav").vw.getWidth()-0.01d*_w));
_anh.get("button_fav").vw.setTop((int) (0.01d*_h));
// Same size as button_fav, mirrored at 1% from the left edge; seekbar1 below is placed relative to
// it.
_anh.get("button_sound").vw.setWidth((int) (_anh.get("button_fav").vw.getWidth()));
_anh.get("button_sound").vw.setHeight((int) (_anh.get("button_fav").vw.getWidth()));
_anh.get("button_sound").vw.setLeft((int) (0.01d*_w));
_anh.get("button_sound").vw.setTop((int) (0.01d*_h));
// The label_quran_pagenum and label_quran_jezaa labels share the same top, width and height and
// differ only in left offset (65% and 19% of _w).
_anh.get("label_quran_pagenum").vw.setTop((int) (0.02d*_h));
_anh.get("label_quran_pagenum").vw.setWidth((int) (0.15d*_w));
_anh.get("label_quran_pagenum").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0.02d*_h));
_anh.get("label_quran_pagenum").vw.setLeft((int) (0.65d*_w));
_anh.get("label_quran_jezaa").vw.setTop((int) (0.02d*_h));
_anh.get("label_quran_jezaa").vw.setWidth((int) (0.15d*_w));
_anh.get("label_quran_jezaa").vw.setHeight((int) (_anh.get("panel_header").vw.getHeight()-0.02d*_h));
_anh.get("label_quran_jezaa").vw.setLeft((int) (0.19d*_w));
// seekbar1 spans the gap between button_sound and button_fav: with _w = 1000 left is 90 + 20 = 110
// and width is 980 - 90 - 110 = 780, so its right edge at 890 stops 10 short of button_fav at 900.
// It reuses button_sound's width for both gaps, which matches only while both buttons stay equal
// in size.
_anh.get("seekbar1").vw.setLeft((int) (_anh.get("button_sound").vw.getWidth()+0.02d*_w));
_anh.get("seekbar1").vw.setWidth((int) (0.98d*_w-_anh.get("button_sound").vw.getWidth()-(_anh.get("button_sound").vw.getWidth()+0.02d*_w)));
// Vertically it takes label_scrolling_postion's top and height, so the two share one row (top 140,
// height 100 for _h = 2000).
_anh.get("seekbar1").vw.setTop((int) (_anh.get("label_scrolling_postion").vw.getTop()));
_anh.get("seekbar1").vw.setHeight((int) (_anh.get("label_scrolling_postion").vw.getHeight()));
_anh.get("scrollview_reading").vw.setLeft((int) (0*_w));
_anh.get("scrollview_reading").vw.setWidth((int) (1d*_w-0*_w));
// The reading area runs from the header's bottom to 94% of _h, exactly where panel_bottom starts;
// for _h = 2000 that is top 260 and height 1880 - 260 = 1620.
_anh.get("scrollview_reading").vw.setTop((int) (_anh.get("panel_header").vw.getHeight()));
_anh.get("scrollview_reading").vw.setHeight((int) (0.94d*_h-_anh.get("panel_header").vw.getHeight()));
_anh.get("panel_bottom").vw.setLeft((int) (0*_w));
_anh.get("panel_bottom").vw.setWidth((int) (1d*_w-0*_w));
// The bottom panel takes the last 6% of _h (top 1880, height 120 for _h = 2000); button_menu's
// size comes from this height and the rest of the bottom bar is sized from button_menu.
_anh.get("panel_bottom").vw.setTop((int) (0.94d*_h));
_anh.get("panel_bottom").vw.setHeight((int) (1d*_h-0.94d*_h));
// button_menu is a square of the bottom bar's height at 1% from the left, with top 0.
_anh.get("button_menu").vw.setHeight((int) (_anh.get("panel_bottom").vw.getHeight()));
_anh.get("button_menu").vw.setWidth((int) (_anh.get("panel_bottom").vw.getHeight()));
_anh.get("button_menu").vw.setLeft((int) (0.01d*_w));
_anh.get("button_menu").vw.setTop((int) (0));
_anh.get("button_automove").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
// Width is 1.8 times the bar height, e.g. 216 for a 120-pixel bar, and it starts 3% of _w after
// button_menu (left 120 + 30 = 150 for _w = 1000).
_anh.get("button_automove").vw.setWidth((int) (_anh.get("button_menu").vw.getHeight()*1.8));
_anh.get("button_automove").vw.setLeft((int) (_anh.get("button_menu").vw.getWidth()+0.03d*_w));
_anh.get("button_automove").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("button_masbaha").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_masbaha").vw.setWidth((int) (_anh.get("button_menu").vw.getHeight()));
// Centered horizontally: 500 - 120 / 2 = 440 for _w = 1000; its top expression subtracts a value
// from itself and is always 0.
_anh.get("button_masbaha").vw.setLeft((int) (0.5d*_w-_anh.get("button_masbaha").vw.getWidth()/(double)2));
_anh.get("button_masbaha").vw.setTop((int) (_anh.get("button_menu").vw.getHeight()-_anh.get("button_menu").vw.getHeight()));
_anh.get("label_quran_pagescount").vw.setWidth((int) (0.22d*_w));
_anh.get("label_quran_pagescount").vw.setHeight((int) (_anh.get("panel_bottom").vw.getHeight()));
// Centered label 22% of _w wide (left 500 - 110 = 390); the page buttons on either side are placed
// from its left and width, so it must be set before them.
_anh.get("label_quran_pagescount").vw.setLeft((int) (0.5d*_w-_anh.get("label_quran_pagescount").vw.getWidth()/(double)2));
_anh.get("label_quran_pagescount").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("button_quran_rightpage").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_quran_rightpage").vw.setWidth((int) (_anh.get("button_menu").vw.getWidth()));
// The right page button starts 1% past the label's right edge (390 + 220 + 10 = 620); the left
// page button below ends 1% before its left edge (390 - 120 - 10 = 260).
_anh.get("button_quran_rightpage").vw.setLeft((int) (_anh.get("label_quran_pagescount").vw.getLeft()+_anh.get("label_quran_pagescount").vw.getWidth()+0.01d*_w));
_anh.get("button_quran_rightpage").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("button_quran_leftpage").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_quran_leftpage").vw.setWidth((int) (_anh.get("button_menu").vw.getWidth()));
_anh.get("button_quran_leftpage").vw.setLeft((int) (_anh.get("label_quran_pagescount").vw.getLeft()-_anh.get("button_quran_leftpage").vw.getWidth()-0.01d*_w));
_anh.get("button_quran_leftpage").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("button_zoomin").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_zoomin").vw.setWidth((int) (_anh.get("button_menu").vw.getWidth()));
// button_zoomin is right-aligned 1% from the edge (1000 - 120 - 10 = 870), and button_zoomout is
// then placed one button width plus 3% to its left (870 - 120 - 30 = 720), so zoomout must follow
// zoomin.
_anh.get("button_zoomin").vw.setLeft((int) (1d*_w-_anh.get("button_menu").vw.getWidth()-0.01d*_w));
_anh.get("button_zoomin").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("button_zoomout").vw.setHeight((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_zoomout").vw.setWidth((int) (_anh.get("button_menu").vw.getHeight()));
_anh.get("button_zoomout").vw.setLeft((int) (_anh.get("button_zoomin").vw.getLeft()-_anh.get("button_zoomin").vw.getWidth()-0.03d*_w));
_anh.get("button_zoomout").vw.setTop((int) (_anh.get("button_menu").vw.getTop()));
_anh.get("panel_left_menu").vw.setWidth((int) (0.15d*_w));
// Height mixes both axes, twice 15% of _w plus 2% of _h, e.g. 300 + 40 = 340 for 1000 by 2000, and
// the panel's bottom then meets panel_bottom's top (top 1880 - 340 = 1540); its left is minus its
// width, -150 here.
_anh.get("panel_left_menu").vw.setHeight((int) (0.15d*_w*2+0.02d*_h));
_anh.get("panel_left_menu").vw.setTop((int) (_anh.get("panel_bottom").vw.getTop()-_anh.get("panel_left_menu").vw.getHeight()));
// Starts hidden to the left of the screen.
_anh.get("panel_left_menu").vw.setLeft((int) (0-_anh.get("panel_left_menu").vw.getWidth()));
// button_copy and button_night_reading form a column at 2% from the left; night reading sits one
// button height plus 2% of _h below copy (40 + 110 + 40 = 190 for 1000 by 2000).
_anh.get("button_copy").vw.setWidth((int) (0.11d*_w));
_anh.get("button_copy").vw.setHeight((int) (_anh.get("button_copy").vw.getWidth()));
_anh.get("button_copy").vw.setTop((int) (0.02d*_h));
_anh.get("button_copy").vw.setLeft((int) (0.02d*_w));
// The options list matches the side panel's top and height and starts at an x equal to that
// panel's width (150 for _w = 1000), so these values must be computed after the panel is sized.
_anh.get("listview_copy_options").vw.setWidth((int) (0.55d*_w));
_anh.get("listview_copy_options").vw.setTop((int) (_anh.get("panel_left_menu").vw.getTop()));
_anh.get("listview_copy_options").vw.setLeft((int) (_anh.get("panel_left_menu").vw.getWidth()));
_anh.get("listview_copy_options").vw.setHeight((int) (_anh.get("panel_left_menu").vw.getHeight()));
_anh.get("button_night_reading").vw.setWidth((int) (_anh.get("button_copy").vw.getWidth()));
_anh.get("button_night_reading").vw.setHeight((int) (_anh.get("button_copy").vw.getWidth()));
_anh.get("button_night_reading").vw.setTop((int) (_anh.get("button_copy").vw.getTop()+_anh.get("button_copy").vw.getHeight()+0.02d*_h));
_anh.get("button_night_reading").vw.setLeft((int) (_anh.get("button_copy").vw.getLeft()));
// panel_downloading covers the full width and height; panel_window is a box 85% by 28% of the
// screen centered by subtracting half its own size (left 500 - 425 = 75, top 1000 - 280 = 720 for
// 1000 by 2000).
_anh.get("panel_downloading").vw.setLeft((int) (0*_w));
_anh.get("panel_downloading").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("panel_downloading").vw.setTop((int) (0*_h));
_anh.get("panel_downloading").vw.setHeight((int) (1d*_h-0*_h));
_anh.get("panel_window").vw.setWidth((int) (0.85d*_w));
_anh.get("panel_window").vw.setHeight((int) (0.28d*_h));
_anh.get("panel_window").vw.setTop((int) (0.5d*_h-_anh.get("panel_window").vw.getHeight()/(double)2));
_anh.get("panel_window").vw.setLeft((int) (0.5d*_w-_anh.get("panel_window").vw.getWidth()/(double)2));
// The text and progress bar leave 5% of _w on each side of the window width (850 - 50 - 50 = 750);
// the progress bar starts 2% of _h below the text's bottom (60 + 280 + 40 = 380).
_anh.get("label_downloadingtext").vw.setLeft((int) (0.05d*_w));
_anh.get("label_downloadingtext").vw.setWidth((int) (_anh.get("panel_window").vw.getWidth()-0.05d*_w-0.05d*_w));
_anh.get("label_downloadingtext").vw.setTop((int) (0.03d*_h));
_anh.get("label_downloadingtext").vw.setHeight((int) (0.17d*_h-0.03d*_h));
_anh.get("progressbar_downloader").vw.setLeft((int) (0.05d*_w));
_anh.get("progressbar_downloader").vw.setWidth((int) (_anh.get("panel_window").vw.getWidth()-0.05d*_w-0.05d*_w));
_anh.get("progressbar_downloader").vw.setTop((int) (_anh.get("label_downloadingtext").vw.getTop()+_anh.get("label_downloadingtext").vw.getHeight()+0.02d*_h));
_anh.get("progressbar_downloader").vw.setHeight((int) (0.05d*_h));
// Square close button 12% of _w wide; for the example sizes its left is 75 + 850 - 60 = 865 and
// its top 720 - 60 = 660, so it must be placed after panel_window.
_anh.get("button_download_close").vw.setWidth((int) (0.12d*_w));
_anh.get("button_download_close").vw.setHeight((int) (_anh.get("button_download_close").vw.getWidth()));
// Centered on the top-right corner of the window panel.
_anh.get("button_download_close").vw.setLeft((int) (_anh.get("panel_window").vw.getLeft()+_anh.get("panel_window").vw.getWidth()-_anh.get("button_download_close").vw.getWidth()/(double)2));
_anh.get("button_download_close").vw.setTop((int) (_anh.get("panel_window").vw.getTop()-_anh.get("button_download_close").vw.getHeight()/(double)2));
// panel_listofayats fills the screen; the title takes the top 10% of _h, the list runs from 10% to
// 70%, and panel_aya_options fills the rest.
_anh.get("panel_listofayats").vw.setLeft((int) (0*_w));
_anh.get("panel_listofayats").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("panel_listofayats").vw.setTop((int) (0*_h));
_anh.get("panel_listofayats").vw.setHeight((int) (1d*_h-0*_h));
_anh.get("label_copy_aya_title").vw.setLeft((int) (0*_w));
_anh.get("label_copy_aya_title").vw.setWidth((int) (1d*_w-0*_w));
_anh.get("label_copy_aya_title").vw.setTop((int) (0*_h));
_anh.get("label_copy_aya_title").vw.setHeight((int) (0.1d*_h-0*_h));
_anh.get("listview_each_aya").vw.setLeft((int) (0.03d*_w));
_anh.get("listview_each_aya").vw.setWidth((int) (0.95d*_w-0.03d*_w));
_anh.get("listview_each_aya").vw.setTop((int) (0.1d*_h));
_anh.get("listview_each_aya").vw.setHeight((int) (0.7d*_h-0.1d*_h));
// The options panel starts 1% of _w left of zero and ends at 101%, overhanging both edges: left
// -10 and width 1010 + 10 = 1020 for _w = 1000. Later positions that add its left and width
// inherit this overhang.
_anh.get("panel_aya_options").vw.setLeft((int) (0-0.01d*_w));
_anh.get("panel_aya_options").vw.setWidth((int) (1.01d*_w-(0-0.01d*_w)));
_anh.get("panel_aya_options").vw.setTop((int) (0.7d*_h));
_anh.get("panel_aya_options").vw.setHeight((int) (1d*_h-0.7d*_h));
_anh.get("label_copy_aya_hint").vw.setLeft((int) (0.3d*_w));
// Width is the panel width minus an 8% right margin and the 30% left offset, 1020 - 80 - 300 =
// 640.
_anh.get("label_copy_aya_hint").vw.setWidth((int) (_anh.get("panel_aya_options").vw.getWidth()-0.08d*_w-0.3d*_w));
_anh.get("label_copy_aya_hint").vw.setTop((int) (0.02d*_h));
_anh.get("label_copy_aya_hint").vw.setHeight((int) (0.08d*_h-0.02d*_h));
_anh.get("checkbox_besmallah").vw.setWidth((int) (0.1d*_w));
_anh.get("checkbox_besmallah").vw.setHeight((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
// Right-aligned 8% of _w inside the panel's right edge: -10 + 1020 - 80 - 100 = 830, with top at
// 9% of _h (180).
_anh.get("checkbox_besmallah").vw.setLeft((int) (_anh.get("panel_aya_options").vw.getLeft()+_anh.get("panel_aya_options").vw.getWidth()-0.08d*_w-_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_besmallah").vw.setTop((int) (0.09d*_h));
// The four checkboxes form a two-by-two grid of equal squares: columns at checkbox_besmallah's
// left (830) and 35% of _w (350), rows at 180 and one checkbox height plus 2% of _h lower (180 +
// 100 + 40 = 320).
_anh.get("checkbox_sadkallah").vw.setWidth((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_sadkallah").vw.setHeight((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_sadkallah").vw.setLeft((int) (0.35d*_w));
_anh.get("checkbox_sadkallah").vw.setTop((int) (_anh.get("checkbox_besmallah").vw.getTop()));
_anh.get("checkbox_soraname").vw.setWidth((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_soraname").vw.setHeight((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
// This reduces to checkbox_besmallah's left because both widths are equal; its top reads its own
// height, so height must already be set, as it is above.
_anh.get("checkbox_soraname").vw.setLeft((int) (_anh.get("checkbox_besmallah").vw.getLeft()+_anh.get("checkbox_besmallah").vw.getWidth()-_anh.get("checkbox_soraname").vw.getWidth()));
_anh.get("checkbox_soraname").vw.setTop((int) (_anh.get("checkbox_besmallah").vw.getTop()+_anh.get("checkbox_soraname").vw.getHeight()+0.02d*_h));
_anh.get("checkbox_pagenum").vw.setWidth((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_pagenum").vw.setHeight((int) (_anh.get("checkbox_besmallah").vw.getWidth()));
_anh.get("checkbox_pagenum").vw.setLeft((int) (_anh.get("checkbox_sadkallah").vw.getLeft()));
_anh.get("checkbox_pagenum").vw.setTop((int) (_anh.get("checkbox_soraname").vw.getTop()));
// Width is the span from the panel's left to the second column, 350 - (-10) = 360; it must be set
// before left, which subtracts it, giving 830 - 360 - 10 = 460.
_anh.get("label_check_besmallah").vw.setWidth((int) (_anh.get("checkbox_sadkallah").vw.getLeft()-_anh.get("panel_aya_options").vw.getLeft()));
_anh.get("label_check_besmallah").vw.setLeft((int) (_anh.get("checkbox_besmallah").vw.getLeft()-_anh.get("label_check_besmallah").vw.getWidth()-0.01d*_w));
_anh.get("label_check_besmallah").vw.setTop((int) (_anh.get("checkbox_sadkallah").vw.getTop()));
_anh.get("label_check_besmallah").vw.setHeight((int) (_anh.get("checkbox_sadkallah").vw.getHeight()));
_anh.get("label_check_sadkallah").vw.setLeft((int) (0.02d*_w));
_anh.get("label_check_sadkallah").vw.setTop((int) (_anh.get("checkbox_sadkallah").vw.getTop()));
_anh.get("label_check_sadkallah").vw.setHeight((int) (_anh.get("checkbox_sadkallah").vw.getHeight()));
// Width is computed after left because it reads it: 350 - 20 - 20 = 310, filling the space between
// the left margin and the second checkbox column.
_anh.get("label_check_sadkallah").vw.setWidth((int) (_anh.get("checkbox_sadkallah").vw.getLeft()-_anh.get("label_check_sadkallah").vw.getLeft()-0.02d*_w));
// The second-row labels copy the left and width of the labels above them, so each label column
// keeps one width across both rows.
_anh.get("label_sora_name").vw.setLeft((int) (_anh.get("label_check_besmallah").vw.getLeft()));
_anh.get("label_sora_name").vw.setTop((int) (_anh.get("checkbox_soraname").vw.getTop()));
_anh.get("label_sora_name").vw.setHeight((int) (_anh.get("checkbox_soraname").vw.getHeight()));
_anh.get("label_sora_name").vw.setWidth((int) (_anh.get("label_check_besmallah").vw.getWidth()));
_anh.get("label_page_num_aya").vw.setLeft((int) (0.02d*_w));
_anh.get("label_page_num_aya").vw.setTop((int) (_anh.get("checkbox_pagenum").vw.getTop()));
_anh.get("label_page_num_aya").vw.setHeight((int) (_anh.get("checkbox_pagenum").vw.getHeight()));
_anh.get("label_page_num_aya").vw.setWidth((int) (_anh.get("label_check_sadkallah").vw.getWidth()));
_anh.get("panel_scrolling_speed").vw.setLeft((int) (0));
_anh.get("panel_scrolling_speed").vw.setWidth((int) (1d*_w-0));
// Strip 8% of _h tall placed 1% of _h above panel_bottom: top 1880 - 160 - 20 = 1700 for _h =
// 2000.
_anh.get("panel_scrolling_speed").vw.setHeight((int) (0.08d*_h));
_anh.get("panel_scrolling_speed").vw.setTop((int) (_anh.get("panel_bottom").vw.getTop()-_anh.get("panel_scrolling_speed").vw.getHeight()-0.01d*_h));
// Speed button 3 is centered; the others are laid out on either side of it.
_anh.get("button_active_speed_3").vw.setHeight((int) (_anh.get("panel_scrolling_speed").vw.getHeight()));
_anh.get("button_active_speed_3").vw.setWidth((int) (_anh.get("button_active_speed_3").vw.getHeight()));
_anh.get("button_active_speed_3").vw.setTop((int) (0));
// Half the strip width minus half the button width: 500 - 80 = 420 for a 160-pixel square.
_anh.get("button_active_speed_3").vw.setLeft((int) (_anh.get("panel_scrolling_speed").vw.getWidth()/(double)2-_anh.get("button_active_speed_3").vw.getWidth()/(double)2));
_anh.get("button_active_speed_2").vw.setHeight((int) (_anh.get("button_active_speed_3").vw.getHeight()));
_anh.get("button_active_speed_2").vw.setWidth((int) (_anh.get("button_active_speed_3").vw.getWidth()));
_anh.get("button_active_speed_2").vw.setTop((int) (_anh.get("button_active_speed_3").vw.getTop()));
// Each neighbor is one button width plus 3% of _w away, stepping left from button 3: 420 - 190 =
// 230 for button 2, then 230 - 190 = 40 for button 1, so button 1 must follow button 2.
_anh.get("button_active_speed_2").vw.setLeft((int) (_anh.get("button_active_speed_3").vw.getLeft()-_anh.get("button_active_speed_3").vw.getWidth()-0.03d*_w));
_anh.get("button_active_speed_1").vw.setHeight((int) (_anh.get("button_active_speed_3").vw.getHeight()));
_anh.get("button_active_speed_1").vw.setWidth((int) (_anh.get("button_active_speed_3").vw.getWidth()));
_anh.get("button_active_speed_1").vw.setTop((int) (_anh.get("button_active_speed_3").vw.getTop()));
_anh.get("button_active_speed_1").vw.setLeft((int) (_anh.get("button_active_speed_2").vw.getLeft()-_anh.get("button_active_speed_2").vw.getWidth()-0.03d*_w));
_anh.get("button_active_speed_4").vw.setHeight((int) (_anh.get("button_active_speed_3").vw.getHeight()));
_anh.get("button_active_speed_4").vw.setWidth((int) (_anh.get("button_active_speed_3").vw.getWidth()));
_anh.get("button_active_speed_4").vw.setTop((int) (_anh.get("button_active_speed_3").vw.getTop()));
// Stepping right the same way gives 420 + 190 = 610 for button 4 and 800 for button 5, whose right
// edge ends at 960 of 1000; the row stays symmetric only while all five share button 3's size.
_anh.get("button_active_speed_4").vw.setLeft((int) (_anh.get("button_active_speed_3").vw.getLeft()+_anh.get("button_active_speed_3").vw.getWidth()+0.03d*_w));
_anh.get("button_active_speed_5").vw.setHeight((int) (_anh.get("button_active_speed_3").vw.getHeight()));
_anh.get("button_active_speed_5").vw.setWidth((int) (_anh.get("button_active_speed_3").vw.getWidth()));
_anh.get("button_active_speed_5").vw.setTop((int) (_anh.get("button_active_speed_3").vw.getTop()));
_anh.get("button_active_speed_5").vw.setLeft((int) (_anh.get("button_active_speed_4").vw.getLeft()+_anh.get("button_active_speed_4").vw.getWidth()+0.03d*_w));
return;
}
}
