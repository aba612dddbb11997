/*
 * Lays out one screen by giving each named view an absolute left, top, width and height worked out
 * from the available width and height, mostly as percentages written like 60d / 100 * height. The
 * one static method first scales all views. It then places them group by group: full-screen
 * backgrounds, a bookmark area over the top 60%, a button area over the bottom 40%, download
 * panels, list and search panels, and a detail panel with copy options. Many views copy or offset
 * the geometry of views placed earlier by reading it back with getLeft, getTop, getWidth and
 * getHeight, so the order of statements is part of the layout.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Keeps no fields, so the method depends only on its arguments and on the views it is given, and
 * it sets every listed view's position and size again on each call.
 */
public class LS_quran_ui{

/**
 * Every key looked up must be in views, because a missing key makes views.get return null and the
 * .vw access then throws a NullPointerException, which stops the layout part-way. Integer casts
 * truncate. With height 1920 the bookmark panel is 1152 high, the first bookmark label starts at
 * 38 and is (int)(576 - 38.4) = 537 high, and the second starts at 576. A size must be set before
 * anything reads it back. For example, the go-to button's height of 134 is set before its top, 38
 * + 537 - 38.4 - 134 = 402.
 */
public static void LS_general (BA ba, View view, LayoutValues lv, Map vl, 
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the call uses it.
LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any explicit placement, so each later setLeft, setTop, setWidth or setHeight
// replaces what scaling gave the view it touches. The bottom area's top is cast to int before
// being subtracted, so with height 1921 it starts at 1152, is 769 high and ends exactly at 1921.
// With height 1920 its first button is 768 / 4.9 = 156 high, and the next row starts at 38 + 156 +
// 19.2, giving 213. The download buttons stack around their panel's middle: with 192-high buttons
// they start at 288, 76 for the one above, and 518 for cancel.
LayoutBuilder.scaleAll(views);
//Full screen background views
(views.get("label1").vw).setLeft((int)((0)*width));
(views.get("label1").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("label1").vw).setTop((int)((0)*height));
(views.get("label1").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
(views.get("panel_mainbuttons").vw).setLeft((int)((0)*width));
(views.get("panel_mainbuttons").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_mainbuttons").vw).setTop((int)((0)*height));
(views.get("panel_mainbuttons").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
(views.get("imageview_background_cover").vw).setLeft((int)((0)*width));
(views.get("imageview_background_cover").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("imageview_background_cover").vw).setTop((int)((0)*height));
(views.get("imageview_background_cover").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
//Bookmark information area (top 60%)
(views.get("panel_information").vw).setLeft((int)((0)*width));
(views.get("panel_information").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_information").vw).setTop((int)((0)*height));
(views.get("panel_information").vw).setHeight((int)((60d / 100 * height) - ((0)*height)));
(views.get("label_mark1_details").vw).setLeft((int)((0)*width));
(views.get("label_mark1_details").vw).setWidth((int)((97d / 100 * width) - ((0)*width)));
(views.get("label_mark1_details").vw).setTop((int)((2d / 100 * height)));
(views.get("label_mark1_details").vw).setHeight((int)(((views.get("panel_information").vw).getHeight()/2.0) - (2d / 100 * height)));
(views.get("label_mark2_details").vw).setLeft((int)((0)*width));
(views.get("label_mark2_details").vw).setWidth((int)((97d / 100 * width) - ((0)*width)));
(views.get("label_mark2_details").vw).setTop((int)(((views.get("panel_information").vw).getHeight()/2.0)));
(views.get("label_mark2_details").vw).setHeight((int)(((views.get("panel_information").vw).getHeight()) - ((views.get("panel_information").vw).getHeight())/2.0));
//Go-to-bookmark buttons sit at the bottom of each bookmark label
(views.get("button_gotomark").vw).setWidth((int)((30d / 100 * width)));
(views.get("button_gotomark").vw).setHeight((int)((7d / 100 * height)));
(views.get("button_gotomark").vw).setLeft((int)((2d / 100 * width)));
(views.get("button_gotomark").vw).setTop((int)((views.get("label_mark1_details").vw.getTop() + (views.get("label_mark1_details").vw.getHeight())) - (2d / 100 * height) - (views.get("button_gotomark").vw).getHeight()));
(views.get("button_gotomark2").vw).setWidth((int)((views.get("button_gotomark").vw.getWidth())));
(views.get("button_gotomark2").vw).setHeight((int)((views.get("button_gotomark").vw.getHeight())));
(views.get("button_gotomark2").vw).setLeft((int)((views.get("button_gotomark").vw.getLeft())));
(views.get("button_gotomark2").vw).setTop((int)((views.get("label_mark2_details").vw.getTop() + (views.get("label_mark2_details").vw.getHeight())) - (2d / 100 * height) - (views.get("button_gotomark2").vw).getHeight()));
(views.get("imageview_mark_1").vw).setWidth((int)((6d / 100 * width)));
(views.get("imageview_mark_1").vw).setHeight((int)((11d / 100 * height)));
(views.get("imageview_mark_1").vw).setLeft((int)((3d / 100 * width)));
(views.get("imageview_mark_1").vw).setTop((int)((views.get("label_mark1_details").vw.getTop()) + ((0)*height)));
(views.get("imageview_mark_2").vw).setWidth((int)((views.get("imageview_mark_1").vw.getWidth())));
(views.get("imageview_mark_2").vw).setHeight((int)((views.get("imageview_mark_1").vw.getHeight())));
(views.get("imageview_mark_2").vw).setLeft((int)((views.get("imageview_mark_1").vw.getLeft())));
(views.get("imageview_mark_2").vw).setTop((int)((views.get("label_mark2_details").vw.getTop()) + ((0)*height)));
//Main buttons area (bottom 40%)
(views.get("panel_mainbuttonpage").vw).setLeft((int)((0)*width));
(views.get("panel_mainbuttonpage").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_mainbuttonpage").vw).setTop((int)((60d / 100 * height)));
(views.get("panel_mainbuttonpage").vw).setHeight((int)((100d / 100 * height) - ((int)(60d / 100 * height))));
(views.get("button_quran").vw).setLeft((int)((2d / 100 * width)));
(views.get("button_quran").vw).setTop((int)((2d / 100 * height)));
(views.get("button_quran").vw).setWidth((int)((96d / 100 * width)));
(views.get("button_quran").vw).setHeight((int)((views.get("panel_mainbuttonpage").vw.getHeight()/4.9)));
(views.get("button_search").vw).setLeft((int)((views.get("button_quran").vw.getLeft())));
(views.get("button_search").vw).setTop((int)((views.get("button_quran").vw.getTop()+views.get("button_quran").vw.getHeight()+(1d / 100 * height))));
(views.get("button_search").vw).setWidth((int)((views.get("button_quran").vw.getWidth())));
(views.get("button_search").vw).setHeight((int)((views.get("button_quran").vw.getHeight())));
(views.get("button_gotojeza").vw).setLeft((int)((views.get("button_quran").vw.getLeft())));
(views.get("button_gotojeza").vw).setTop((int)((views.get("button_search").vw.getTop()+views.get("button_search").vw.getHeight()+(1d / 100 * height))));
(views.get("button_gotojeza").vw).setWidth((int)((views.get("button_quran").vw.getWidth()/2.0) - (1d / 100 * width)));
(views.get("button_gotojeza").vw).setHeight((int)((views.get("button_quran").vw.getHeight())));
(views.get("button_gotopage").vw).setLeft((int)((views.get("button_gotojeza").vw.getLeft()+views.get("button_gotojeza").vw.getWidth()+(2d / 100 * width))));
(views.get("button_gotopage").vw).setTop((int)((views.get("button_search").vw.getTop()+views.get("button_search").vw.getHeight()+(1d / 100 * height))));
(views.get("button_gotopage").vw).setWidth((int)((views.get("button_quran").vw.getWidth()/2.0) - (1d / 100 * width)));
(views.get("button_gotopage").vw).setHeight((int)((views.get("button_quran").vw.getHeight())));
(views.get("button_downloadsounds").vw).setLeft((int)((views.get("button_quran").vw.getLeft())));
(views.get("button_downloadsounds").vw).setTop((int)((views.get("button_gotopage").vw.getTop()+views.get("button_gotopage").vw.getHeight()+(1d / 100 * height))));
(views.get("button_downloadsounds").vw).setWidth((int)((views.get("button_quran").vw.getWidth())));
(views.get("button_downloadsounds").vw).setHeight((int)((views.get("button_quran").vw.getHeight())));
//Download mode panel covers the main buttons area
(views.get("panel_downloadmode").vw).setLeft((int)((0)*width));
(views.get("panel_downloadmode").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_downloadmode").vw).setTop((int)((views.get("panel_mainbuttonpage").vw.getTop())));
(views.get("panel_downloadmode").vw).setHeight((int)((100d / 100 * height) - (views.get("panel_mainbuttonpage").vw.getTop())));
(views.get("button_downloadsora").vw).setLeft((int)((2d / 100 * width)));
(views.get("button_downloadsora").vw).setTop((int)((views.get("panel_downloadmode").vw.getHeight()/2.0) - (10d / 100 * height)/2.0));
(views.get("button_downloadsora").vw).setWidth((int)((96d / 100 * width)));
(views.get("button_downloadsora").vw).setHeight((int)((10d / 100 * height)));
(views.get("button_downloadpages").vw).setLeft((int)((views.get("button_downloadsora").vw.getLeft())));
(views.get("button_downloadpages").vw).setTop((int)((views.get("button_downloadsora").vw.getTop() - (views.get("button_downloadsora").vw).getHeight()) - (1d / 100 * height)));
(views.get("button_downloadpages").vw).setWidth((int)((views.get("button_downloadsora").vw.getWidth())));
(views.get("button_downloadpages").vw).setHeight((int)((views.get("button_downloadsora").vw.getHeight())));
(views.get("button_download_cancel").vw).setLeft((int)((views.get("button_downloadpages").vw.getLeft())));
(views.get("button_download_cancel").vw).setTop((int)((views.get("button_downloadsora").vw.getTop()+views.get("button_downloadsora").vw.getHeight()+(2d / 100 * height))));
(views.get("button_download_cancel").vw).setWidth((int)((views.get("button_downloadpages").vw.getWidth())));
(views.get("button_download_cancel").vw).setHeight((int)((views.get("button_downloadpages").vw.getHeight())));
//Downloading progress panel
(views.get("panel_downloading").vw).setLeft((int)((0)*width));
(views.get("panel_downloading").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_downloading").vw).setTop((int)((0)*height));
(views.get("panel_downloading").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
(views.get("label_soundtitle").vw).setLeft((int)((0)*width));
(views.get("label_soundtitle").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("label_soundtitle").vw).setTop((int)((0)*height));
(views.get("label_soundtitle").vw).setHeight((int)((10d / 100 * height) - ((0)*height)));
(views.get("label_downloading").vw).setLeft((int)((0)*width));
(views.get("label_downloading").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("label_downloading").vw).setTop((int)((11d / 100 * height)));
(views.get("label_downloading").vw).setHeight((int)((20d / 100 * height) - ((11d / 100 * height))));
(views.get("label_sorascount").vw).setLeft((int)((0)*width));
(views.get("label_sorascount").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("label_sorascount").vw).setTop((int)((21d / 100 * height)));
(views.get("label_sorascount").vw).setHeight((int)((31d / 100 * height) - ((21d / 100 * height))));

(views.get("edittext_downloading").vw).setLeft((int)((0)*width));
(views.get("edittext_downloading").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("edittext_downloading").vw).setTop((int)((32d / 100 * height)));
(views.get("edittext_downloading").vw).setHeight((int)((80d / 100 * height) - ((32d / 100 * height))));

//Sura list panel
(views.get("panel_allsoars").vw).setLeft((int)((0)*width));
(views.get("panel_allsoars").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_allsoars").vw).setTop((int)((0)*height));
(views.get("panel_allsoars").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
(views.get("panel_open_search_sora").vw).setLeft((int)((0)*width));
(views.get("panel_open_search_sora").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_open_search_sora").vw).setTop((int)((0)*height));
(views.get("panel_open_search_sora").vw).setHeight((int)((10d / 100 * height) - ((0)*height)));
(views.get("edittext_search_sora").vw).setLeft((int)((15d / 100 * width)));
(views.get("edittext_search_sora").vw).setWidth((int)((98d / 100 * width) - ((15d / 100 * width))));
(views.get("edittext_search_sora").vw).setTop((int)((1d / 100 * height)));
(views.get("edittext_search_sora").vw).setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
(views.get("imageview1").vw).setLeft((int)((2d / 100 * width)));
(views.get("imageview1").vw).setWidth((int)((9d / 100 * height) - ((2d / 100 * width))));
(views.get("imageview1").vw).setTop((int)((1d / 100 * height)));
(views.get("imageview1").vw).setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
(views.get("listview1").vw).setLeft((int)((3d / 100 * width)));
(views.get("listview1").vw).setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
(views.get("listview1").vw).setTop((int)((10d / 100 * height)));
(views.get("listview1").vw).setHeight((int)((97d / 100 * height) - ((10d / 100 * height))));
//Quran search panel
(views.get("panel_quransearch").vw).setLeft((int)((0)*width));
(views.get("panel_quransearch").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_quransearch").vw).setTop((int)((0)*height));
(views.get("panel_quransearch").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
(views.get("panel_search_aya").vw).setLeft((int)((0)*width));
(views.get("panel_search_aya").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_search_aya").vw).setTop((int)((0)*height));
(views.get("panel_search_aya").vw).setHeight((int)((10d / 100 * height) - ((0)*height)));
(views.get("edittext_searchforaya").vw).setLeft((int)((31d / 100 * width)));
(views.get("edittext_searchforaya").vw).setWidth((int)((98d / 100 * width) - ((31d / 100 * width))));
(views.get("edittext_searchforaya").vw).setTop((int)((1d / 100 * height)));
(views.get("edittext_searchforaya").vw).setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
(views.get("label_seach_quran_count").vw).setLeft((int)((10d / 100 * height)));
(views.get("label_seach_quran_count").vw).setWidth((int)((30d / 100 * width) - ((10d / 100 * height))));
(views.get("label_seach_quran_count").vw).setTop((int)((1d / 100 * height)));
(views.get("label_seach_quran_count").vw).setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
(views.get("button_searchforaya").vw).setLeft((int)((2d / 100 * width)));
(views.get("button_searchforaya").vw).setWidth((int)((9d / 100 * height) - ((2d / 100 * width))));
(views.get("button_searchforaya").vw).setTop((int)((1d / 100 * height)));
(views.get("button_searchforaya").vw).setHeight((int)((9d / 100 * height) - ((1d / 100 * height))));
(views.get("listview_searched").vw).setLeft((int)((3d / 100 * width)));
(views.get("listview_searched").vw).setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
(views.get("listview_searched").vw).setTop((int)((10d / 100 * height)));
(views.get("listview_searched").vw).setHeight((int)((97d / 100 * height) - ((10d / 100 * height))));
//Full aya details panel
(views.get("panel_showfullaya").vw).setLeft((int)((0)*width));
(views.get("panel_showfullaya").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_showfullaya").vw).setTop((int)((0)*height));
(views.get("panel_showfullaya").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));

(views.get("label_search_jezaa").vw).setLeft((int)((5d / 100 * width)));
(views.get("label_search_jezaa").vw).setWidth((int)((60d / 100 * width) - ((5d / 100 * width))));
(views.get("label_search_jezaa").vw).setTop((int)((2d / 100 * height)));
(views.get("label_search_jezaa").vw).setHeight((int)((11d / 100 * height) - ((2d / 100 * height))));
(views.get("label_search_soraname").vw).setLeft((int)((50d / 100 * width)));
(views.get("label_search_soraname").vw).setWidth((int)((95d / 100 * width) - ((50d / 100 * width))));
(views.get("label_search_soraname").vw).setTop((int)((2d / 100 * height)));
(views.get("label_search_soraname").vw).setHeight((int)((11d / 100 * height) - ((2d / 100 * height))));
(views.get("label_search_quranpage").vw).setLeft((int)((50d / 100 * width)));
(views.get("label_search_quranpage").vw).setWidth((int)((95d / 100 * width) - ((50d / 100 * width))));
(views.get("label_search_quranpage").vw).setTop((int)((12d / 100 * height)));
(views.get("label_search_quranpage").vw).setHeight((int)((21d / 100 * height) - ((12d / 100 * height))));

(views.get("panel1").vw).setLeft((int)((5d / 100 * width)));
(views.get("panel1").vw).setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
(views.get("panel1").vw).setTop((int)((22d / 100 * height)));
(views.get("panel1").vw).setHeight((int)((60d / 100 * height) - ((22d / 100 * height))));

//Aya text fills panel1 with a margin on each side
(views.get("edittext_search_aya_result").vw).setLeft((int)((3d / 100 * width)));
(views.get("edittext_search_aya_result").vw).setWidth((int)((views.get("panel1").vw.getWidth()) - (3d / 100 * width) - (3d / 100 * width)));
(views.get("edittext_search_aya_result").vw).setTop((int)((2d / 100 * height)));
(views.get("edittext_search_aya_result").vw).setHeight((int)((views.get("panel1").vw.getHeight()) - (2d / 100 * height) - (2d / 100 * height)));
//Copy options panel
(views.get("panel_options").vw).setLeft((int)((5d / 100 * width)));
(views.get("panel_options").vw).setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
(views.get("panel_options").vw).setTop((int)((61d / 100 * height)));
(views.get("panel_options").vw).setHeight((int)((90d / 100 * height) - ((61d / 100 * height))));
(views.get("label5").vw).setLeft((int)((30d / 100 * width)));
(views.get("label5").vw).setWidth((int)((views.get("panel_options").vw.getWidth()) - (5d / 100 * width) - (30d / 100 * width)));
(views.get("label5").vw).setTop((int)((0)*height));
(views.get("label5").vw).setHeight((int)((8d / 100 * height) - ((0)*height)));

(views.get("checkbox_besmallah").vw).setWidth((int)((10d / 100 * width)));
(views.get("checkbox_besmallah").vw).setHeight((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_besmallah").vw).setLeft((int)((views.get("panel_options").vw.getLeft() + views.get("panel_options").vw.getWidth()) - (8d / 100 * width) - (views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_besmallah").vw).setTop((int)((9d / 100 * height)));

(views.get("checkbox_sadkallah").vw).setWidth((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_sadkallah").vw).setHeight((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_sadkallah").vw).setLeft((int)((40d / 100 * width)));
(views.get("checkbox_sadkallah").vw).setTop((int)((views.get("checkbox_besmallah").vw.getTop())));

(views.get("checkbox_soraname").vw).setWidth((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_soraname").vw).setHeight((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_soraname").vw).setLeft((int)((views.get("checkbox_besmallah").vw.getLeft() + (views.get("checkbox_besmallah").vw.getWidth())-views.get("checkbox_soraname").vw.getWidth())));
(views.get("checkbox_soraname").vw).setTop((int)((views.get("checkbox_besmallah").vw.getTop() + (views.get("checkbox_soraname").vw.getHeight()) +(2d / 100 * height))));
(views.get("checkbox_pagenum").vw).setWidth((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_pagenum").vw).setHeight((int)((views.get("checkbox_besmallah").vw.getWidth())));
(views.get("checkbox_pagenum").vw).setLeft((int)((views.get("checkbox_sadkallah").vw.getLeft())));
(views.get("checkbox_pagenum").vw).setTop((int)((views.get("checkbox_soraname").vw.getTop())));

(views.get("label_check_besmallah").vw).setWidth((int)((views.get("checkbox_sadkallah").vw.getLeft()) - (views.get("panel_options").vw.getLeft())));
(views.get("label_check_besmallah").vw).setLeft((int)((views.get("checkbox_besmallah").vw.getLeft() - (views.get("label_check_besmallah").vw.getWidth()) - (1d / 100 * width)) ));
(views.get("label_check_besmallah").vw).setTop((int)((views.get("checkbox_sadkallah").vw.getTop())));
(views.get("label_check_besmallah").vw).setHeight((int)((views.get("checkbox_sadkallah").vw.getHeight())));

(views.get("label_check_sadkallah").vw).setLeft((int)((2d / 100 * width)));
(views.get("label_check_sadkallah").vw).setTop((int)((views.get("checkbox_sadkallah").vw.getTop())));
(views.get("label_check_sadkallah").vw).setHeight((int)((views.get("checkbox_sadkallah").vw.getHeight())));
(views.get("label_check_sadkallah").vw).setWidth((int)((views.get("checkbox_sadkallah").vw.getLeft() - (views.get("label_check_sadkallah").vw.getLeft())-(2d / 100 * width)) ));

(views.get("label2").vw).setLeft((int)((views.get("label_check_besmallah").vw.getLeft())));
(views.get("label2").vw).setTop((int)((views.get("checkbox_soraname").vw.getTop())));
(views.get("label2").vw).setHeight((int)((views.get("checkbox_soraname").vw.getHeight())));
(views.get("label2").vw).setWidth((int)((views.get("label_check_besmallah").vw.getWidth())));

(views.get("label3").vw).setLeft((int)((2d / 100 * width)));
(views.get("label3").vw).setTop((int)((views.get("checkbox_pagenum").vw.getTop())));
(views.get("label3").vw).setHeight((int)((views.get("checkbox_pagenum").vw.getHeight())));
(views.get("label3").vw).setWidth((int)((views.get("label_check_sadkallah").vw.getWidth())));

//Bottom action buttons
(views.get("button_copy").vw).setLeft((int)((5d / 100 * width)));
(views.get("button_copy").vw).setWidth((int)((48d / 100 * width) - ((5d / 100 * width))));
(views.get("button_copy").vw).setTop((int)((91d / 100 * height)));
(views.get("button_copy").vw).setHeight((int)((98d / 100 * height) - ((91d / 100 * height))));

(views.get("button_openpage").vw).setLeft((int)((50d / 100 * width)));
(views.get("button_openpage").vw).setWidth((int)((95d / 100 * width) - ((50d / 100 * width))));
(views.get("button_openpage").vw).setTop((int)((91d / 100 * height)));
(views.get("button_openpage").vw).setHeight((int)((98d / 100 * height) - ((91d / 100 * height))));
(views.get("panel_loading_now").vw).setLeft((int)((0)*width));
(views.get("panel_loading_now").vw).setWidth((int)((100d / 100 * width) - ((0)*width)));
(views.get("panel_loading_now").vw).setTop((int)((0)*height));
(views.get("panel_loading_now").vw).setHeight((int)((100d / 100 * height) - ((0)*height)));
}
}
