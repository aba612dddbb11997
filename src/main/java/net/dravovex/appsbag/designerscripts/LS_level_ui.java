/*
 * Lays out a level screen's named views from the form size. After every view is scaled, LS_general
 * sets positions and sizes one view at a time. A background panel covers the form, and two images
 * share one square of 80% of the width centred on the form. A small square point label, a position
 * label near the bottom and a square back button at the top right complete the layout. Only
 * label_point's size is set here, not its position.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state, so only LS_general's arguments shape the result.
 */
public class LS_level_ui {

    // Designer script: positions the layout's views relative to the form size.
    public static void LS_general ( BA ba , View parent ,
                                LayoutValues layout_vals ,
                                Map props ,
                                    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                                   int formWidth , int formHeight , float scale) throws Exception{

    // Comes before scaleAll so that the scaling uses this rate.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);



// For a 1080x1920 form, each image is 864 square with left 540 - 432 = 108 and top 960 - 432 =
// 528. label_point and button_back are each 108 square, and the back button sits at left 972, top
// 0. label_pos's top is computed before its height is set, so it uses the height the view had at
// that moment, not the 192 assigned afterwards. Its left is 108 and its width is 972 - 108 = 864.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("panel_background")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 1d) * 0) + (0/100d * formWidth)));
(views.get("panel_background")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0) + ((0/100d * formWidth) + (0/100d * formWidth)))));
(views.get("panel_background")).vw.setTop((int)((0d / 100 * formHeight) + ((1d - 1d) * 0)));
(views.get("panel_background")).vw.setHeight((int)((100d / 100 * formHeight) + ((1 - 100d/100) * 0) - ((0d / 100 * formHeight) + ((1d - 1d) * 0))));
(views.get("imageview__background")).vw.setWidth((int)((80d / 100 * formWidth) + ((1d - 80d) * 0) - ((0/100d * formWidth) + ((1 - 0d/100 ) * 0))));
(views.get("imageview__background")).vw.setHeight((int)(((views.get("imageview__background")).vw.getWidth())));
(views.get("imageview__background")).vw.setLeft((int)((50/100d * formWidth) - ((views.get("imageview__background")).vw.getWidth()) / 2d));
(views.get("imageview__background")).vw.setTop((int)((50/100d * formHeight) - ((views.get("imageview__background")).vw.getHeight()) / 2d));
(views.get("imageview_line")).vw.setWidth((int)((80d / 100 * formWidth)));
(views.get("imageview_line")).vw.setHeight((int)(((views.get("imageview_line")).vw.getWidth())));
(views.get("imageview_line")).vw.setLeft((int)((50/100d * formWidth) - ((views.get("imageview_line")).vw.getWidth()) / 2d));
(views.get("imageview_line")).vw.setTop((int)((50/100d * formHeight) - ((views.get("imageview_line")).vw.getHeight()) / 2d));
(views.get("label_point")).vw.setWidth((int)((10d / 100 * formWidth)));
(views.get("label_point")).vw.setHeight((int)(((views.get("label_point")).vw.getWidth())));
(views.get("label_pos")).vw.setTop((int)((100d / 100 * formHeight) + ((1d - 100d) * 0) - ((views.get("label_pos")).vw.getHeight()) + (-8/100d * formHeight)));
(views.get("label_pos")).vw.setHeight((int)((10d / 100 * formHeight) + ((1d - 10d) * 0) - ((0d / 100 * formHeight) + ((1d - 0d) * 0))));
(views.get("label_pos")).vw.setLeft((int)((10d / 100 * formWidth)));
(views.get("label_pos")).vw.setWidth((int)((90d / 100 * formWidth) - (10d / 100 * formWidth)));
(views.get("button_back")).vw.setWidth((int)((10d / 100 * formWidth)));
(views.get("button_back")).vw.setHeight((int)(((views.get("button_back")).vw.getWidth())));
(views.get("button_back")).vw.setLeft((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((views.get("button_back")).vw.getWidth()) + 0/100d * formWidth));
(views.get("button_back")).vw.setTop((int)((0d / 100 * formHeight) + ((1d - 0d) * 0)));
}
}
