/*
 * Lays out a speed-test screen's named views from the form size. After every view is scaled,
 * LS_general sets each view's left, width, top and height. A header band holds the title and a
 * back label, and panel_main fills the height below it. A column of labels is then built top-down,
 * each top taken from the previous view's top plus its height plus a gap of 2% or 3% of the form
 * height. Square retest buttons are inset into the upload and download labels, and the status
 * label and start button are placed upward from panel_main's height. Each (int) cast truncates and
 * later lines read earlier views' stored sizes, so rounding losses add up down the chain and the
 * statement order cannot be changed freely.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields, so the layout depends only on the views map and form dimensions passed to
 * LS_general. If a name is absent from the map, get returns null and the next call throws
 * NullPointerException.
 */
public class LS_internet_speed {

    // Designer script: positions the layout's views relative to the form size.
    public static void LS_general ( BA ba , View parent ,
                                LayoutValues layout_vals ,
                                Map props ,
                                    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                                   int formWidth , int formHeight , float scale) throws Exception{

    // Must come before scaleAll, which uses the rate set here.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);



// Worked for 1080x1920: the header is 153 high, and panel_main has top 153 and height 1767.
// label_info has top 19 and height 172. label_timer_seconds gets top 19 + 172 + 57.6, truncated to
// 248, height 326, and left 540 - 486 = 54. label_upload gets top 631 and height 134, and the next
// three labels follow at 803, 975 and 1147. Each retest button is 134 - 43.2, truncated to 90,
// square, and is offset down and right from its label by 2% of the width (21.6). label_status top
// is 1767 - 153 = 1614, and button_start gets top 1614 - 38.4 - 153, truncated to 1422, and left
// 270.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("panel_header")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 1d) * 0)));
(views.get("panel_header")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("panel_header")).vw.setTop((int)((0d / 100 * formHeight) + ((1d - 1d) * 0)));
(views.get("panel_header")).vw.setHeight((int)((8d / 100 * formHeight) + ((1d - 8d) * 0) - ((0d / 100 * formHeight) + ((1d - 1d) * 0))));
(views.get("label_title")).vw.setLeft((int)(0));
(views.get("label_title")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("label_title")).vw.setTop((int)(0));
(views.get("label_title")).vw.setHeight((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("label_back")).vw.setLeft((int)((90d / 100 * formWidth) + ((1d - 90d) * 0)));
(views.get("label_back")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((90d / 100 * formWidth) + ((1d - 90d) * 0))));
(views.get("label_back")).vw.setTop((int)(0));
(views.get("label_back")).vw.setHeight((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("panel_main")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 0d) * 0) + (0d / 100d * formWidth)));
(views.get("panel_main")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("panel_main")).vw.setTop((int)(((views.get("panel_header")).vw.getHeight())));
(views.get("panel_main")).vw.setHeight((int)((100d / 100 * formHeight) - ((views.get("panel_header")).vw.getHeight())));
(views.get("label_info")).vw.setLeft((int)((2d / 100 * formWidth) + ((1d - 2d) * 0)));
(views.get("label_info")).vw.setWidth((int)((98d / 100 * formWidth) + ((1d - 98d) * 0) - ((2d / 100 * formWidth) + ((1d - 2d) * 0))));
(views.get("label_info")).vw.setHeight((int)((9.0/100 * formHeight) + ((1 - 9.0/100) * 0) - ((0d / 100 * formHeight) + ((1d - 0d) * 0))));
(views.get("label_info")).vw.setTop((int)((1d / 100 * formHeight) + ((1d - 1d) * 0)));
(views.get("label_timer_seconds")).vw.setWidth((int)((90d / 100 * formWidth)));
(views.get("label_timer_seconds")).vw.setHeight((int)((17.0/100 * formHeight) + ((1 - 17.0/100) * 0) - ((0d / 100 * formHeight) + ((1d - 0d) * 0))));
(views.get("label_timer_seconds")).vw.setTop((int)(((views.get("label_info")).vw.getTop()) + ((views.get("label_info")).vw.getHeight()) + (3.0/100d * formHeight)));
(views.get("label_timer_seconds")).vw.setLeft((int)((50d / 100 * formWidth) - ((views.get("label_timer_seconds")).vw.getWidth()) / 2d));
(views.get("label_upload")).vw.setWidth((int)((90d / 100 * formWidth)));
(views.get("label_upload")).vw.setHeight((int)((7d / 100 * formHeight) + ((1d - 7d) * 0) - ((0d / 100 * formHeight) + ((1d - 0d) * 0))));
(views.get("label_upload")).vw.setTop((int)(((views.get("label_timer_seconds")).vw.getTop()) + ((views.get("label_timer_seconds")).vw.getHeight()) + (3.0/100d * formHeight)));
(views.get("label_upload")).vw.setLeft((int)((5d / 100 * formWidth)));
(views.get("label_upload_seconds")).vw.setWidth((int)(((views.get("label_upload")).vw.getWidth())));
(views.get("label_upload_seconds")).vw.setHeight((int)(((views.get("label_upload")).vw.getHeight())));
(views.get("label_upload_seconds")).vw.setTop((int)(((views.get("label_upload")).vw.getTop()) + ((views.get("label_upload")).vw.getHeight()) + (2.0/100d * formHeight)));
(views.get("label_upload_seconds")).vw.setLeft((int)(((views.get("label_upload")).vw.getLeft())));
(views.get("label_download")).vw.setWidth((int)(((views.get("label_upload")).vw.getWidth())));
(views.get("label_download")).vw.setHeight((int)(((views.get("label_upload")).vw.getHeight())));
(views.get("label_download")).vw.setTop((int)(((views.get("label_upload_seconds")).vw.getTop()) + ((views.get("label_upload_seconds")).vw.getHeight()) + (2.0/100d * formHeight)));
(views.get("label_download")).vw.setLeft((int)(((views.get("label_upload")).vw.getLeft())));
(views.get("label_download_seconds")).vw.setWidth((int)(((views.get("label_upload")).vw.getWidth())));
(views.get("label_download_seconds")).vw.setHeight((int)(((views.get("label_upload")).vw.getHeight())));
(views.get("label_download_seconds")).vw.setTop((int)(((views.get("label_download")).vw.getTop()) + ((views.get("label_download")).vw.getHeight()) + (2d / 100 * formHeight)));
(views.get("label_download_seconds")).vw.setLeft((int)(((views.get("label_upload")).vw.getLeft())));
(views.get("button_retest_upload")).vw.setWidth((int)(((views.get("label_upload")).vw.getHeight()) - (4d / 100 * formWidth)));
(views.get("button_retest_upload")).vw.setHeight((int)(((views.get("button_retest_upload")).vw.getWidth())));
(views.get("button_retest_upload")).vw.setTop((int)(((views.get("label_upload")).vw.getTop()) + (2d / 100 * formWidth)));
(views.get("button_retest_upload")).vw.setLeft((int)(((views.get("label_upload")).vw.getLeft()) + (2d / 100 * formWidth)));
(views.get("button_retest_download")).vw.setWidth((int)(((views.get("button_retest_upload")).vw.getHeight())));
(views.get("button_retest_download")).vw.setHeight((int)(((views.get("button_retest_upload")).vw.getHeight())));
(views.get("button_retest_download")).vw.setTop((int)(((views.get("label_download")).vw.getTop()) + (2d / 100 * formWidth)));
(views.get("button_retest_download")).vw.setLeft((int)(((views.get("button_retest_upload")).vw.getLeft())));
(views.get("label_status")).vw.setLeft((int)((5d / 100 * formWidth) + ((1d - 5d) * 0)));
(views.get("label_status")).vw.setWidth((int)((95d / 100 * formWidth) + ((1d - 95d) * 0) - ((5d / 100 * formWidth) + ((1d - 5d) * 0))));
(views.get("label_status")).vw.setHeight((int)((8d / 100 * formHeight)));
(views.get("label_status")).vw.setTop((int)(((views.get("panel_main")).vw.getHeight()) - ((views.get("label_status")).vw.getHeight())));
(views.get("button_start")).vw.setWidth((int)((50d / 100 * formWidth) + ((1d - 50d) * 0) - ((0d / 100 * formWidth) + ((1d - 0d) * 0))));
(views.get("button_start")).vw.setHeight((int)((8d / 100 * formHeight)));
(views.get("button_start")).vw.setTop((int)(((views.get("label_status")).vw.getTop()) - (2d / 100 * formHeight) - ((views.get("button_start")).vw.getHeight())));
(views.get("button_start")).vw.setLeft((int)((50d / 100 * formWidth) - ((views.get("button_start")).vw.getWidth()) / 2d));
}
}
