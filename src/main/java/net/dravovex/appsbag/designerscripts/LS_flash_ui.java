/*
 * Lays out a screen's named views as fractions of the form size. After every view is scaled,
 * LS_general overwrites each named view's left, width, top and height in turn. A header band takes
 * the top 8% of the height and holds the title and a back label, a background panel covers the
 * form, qrcrv shrinks to 1x1 at the origin, and two equal buttons sit along the bottom. Later
 * lines read sizes that earlier lines set, so the statement order is part of the layout.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields. Each call to the static LS_general works only from the views map and form
 * dimensions it receives.
 */
public class LS_flash_ui {

    // Designer script: positions the layout's views relative to the form size.
    public static void LS_general ( BA ba , View parent ,
                                LayoutValues layout_vals ,
                                Map props ,
                                    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                                   int formWidth , int formHeight , float scale) throws Exception{

    // Comes before scaleAll so that the scaling uses this rate.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);



// Each setter below overwrites whatever geometry scaleAll gave the view it names. Worked for a
// 1080x1920 form: the header is (int)153.6 = 153 high, and label_back starts at 972 and is 108
// wide. b3 is 464 wide and 153 high, its left is 1026 - 464 = 562, and its top is 1920 - 153 -
// 57.6, truncated to 1709. button_color copies b3's width, height and top, and sits at 5% of the
// width, 54. If a name is missing from views, get returns null and the dereference throws
// NullPointerException.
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
(views.get("panel_background")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 1d) * 0)));
(views.get("panel_background")).vw.setWidth((int)((100d / 100 * formWidth) + ((1d - 100d) * 0) - ((0d / 100 * formWidth) + ((1d - 1d) * 0))));
(views.get("panel_background")).vw.setTop((int)((0d / 100 * formHeight) + ((1d - 1d) * 0)));
(views.get("panel_background")).vw.setHeight((int)((100d / 100 * formHeight) + ((1 - 100d/100) * 0) - ((0d / 100 * formHeight) + ((1d - 1d) * 0))));
(views.get("qrcrv")).vw.setLeft((int)(0));
(views.get("qrcrv")).vw.setTop((int)(0));
(views.get("qrcrv")).vw.setWidth((int)(1));
(views.get("qrcrv")).vw.setHeight((int)(1));
(views.get("b3")).vw.setWidth((int)((43d / 100 * formWidth)));
(views.get("b3")).vw.setHeight((int)((8.0/100 * formHeight)));
(views.get("b3")).vw.setLeft((int)((95d / 100 * formWidth) + ((1d - 95d) * 0) - ((views.get("b3")).vw.getWidth())));
(views.get("b3")).vw.setTop((int)((100d / 100 * formHeight) + ((1d - 100d) * 0) - ((views.get("b3")).vw.getHeight()) - 3/100d * formHeight));
(views.get("button_color")).vw.setWidth((int)(((views.get("b3")).vw.getWidth())));
(views.get("button_color")).vw.setLeft((int)((0d / 100 * formWidth) + ((1d - 0d) * 0) + 5/100d * formWidth));
(views.get("button_color")).vw.setHeight((int)(((views.get("b3")).vw.getHeight())));
(views.get("button_color")).vw.setTop((int)(((views.get("b3")).vw.getTop())));
}
}
