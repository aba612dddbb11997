/*
 * Lays out a list screen's named views from the form size. After every view is scaled, LS_general
 * gives a header band the top 8% of the height. The header holds the title, a back label in the
 * right tenth, and a count label from 2% to 20% of the width. listview_items gets all of the
 * height below the header. Several views read panel_header's stored height, so the header must be
 * sized first.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields, so each call depends only on its arguments.
 */
public class LS_list_chose_fav_ui {

    // Designer script: positions the layout's views relative to the form size.
    public static void LS_general ( BA ba , View parent ,
                                LayoutValues layout_vals ,
                                Map props ,
                                    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                                   int formWidth , int formHeight , float scale) throws Exception{

    // Set ahead of scaleAll, which uses this rate.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);



// For 1080x1920 the header is 153 high. label_count starts at 21 and is 216 - 21.6 wide, truncated
// to 194. The list starts at 153 with height 1920 - 153 = 1767. If a view name is missing, get
// returns null and the call on it throws NullPointerException.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("panel_header")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 1d) * 0)));
(views.get("panel_header")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("panel_header")).vw.setTop((int)((0d / 100 * formHeight) + ((1d - 1d) * 0)));
(views.get("panel_header")).vw.setHeight((int)((8.0/100 * formHeight) + ((1 - 8.0/100) * 0) - ((0d / 100 * formHeight) + ((1d - 1d) * 0))));
(views.get("label_title")).vw.setLeft((int)(0));
(views.get("label_title")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("label_title")).vw.setTop((int)(0));
(views.get("label_title")).vw.setHeight((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("label_back")).vw.setLeft((int)((90d / 100 * formWidth) + ((1d - 90d) * 0)));
(views.get("label_back")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((90d / 100 * formWidth) + ((1d - 90d) * 0))));
(views.get("label_back")).vw.setTop((int)(0));
(views.get("label_back")).vw.setHeight((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("label_count")).vw.setLeft((int)((2d / 100 * formWidth) + ((1d - 2d) * 0)));
(views.get("label_count")).vw.setWidth((int)((20d / 100 * formWidth) + ((1d - 20d) * 0) - ((2d / 100 * formWidth) + ((1d - 2d) * 0))));
(views.get("label_count")).vw.setTop((int)(0));
(views.get("label_count")).vw.setHeight((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("listview_items")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 1d) * 0)));
(views.get("listview_items")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("listview_items")).vw.setTop((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("listview_items")).vw.setHeight((int)((100d / 100 * formHeight) + ((1d - 100d) * 0) - ((views.get("panel_header")).vw.getHeight())));
}
}
