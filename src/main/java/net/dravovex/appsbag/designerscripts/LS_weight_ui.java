/*
 * Lays out the weight screen by giving each named view an explicit left, width, top and height,
 * computed as percentages of the given width and height after all views are first scaled. Many
 * views are placed relative to views set earlier, so the statement order is a dependency chain.
 * For example, button_result reads imageview_bottom's top, the label_wieght row reads label_tall,
 * and the result labels read button_result and label_mass. Moving a block above the view it reads
 * would make it use that view's pre-placement geometry. Each key must be present in the map, or
 * get returns null and the call throws a NullPointerException.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_weight_ui {

    public static void LS_general(BA ba, View view, LayoutValues layoutValues, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set before scaleAll. The explicit setters that follow then replace
        // whatever scaleAll produced for each property they touch.
        LayoutBuilder.setScaleRate(0.3);
        // Scale all views.
        LayoutBuilder.scaleAll(views);
        //panel_main
        views.get("panel_main").vw.setLeft((int)(0d / 100 * width));
        // Width is written as right edge minus left edge, both in percent. With 100 and 0 the view
        // spans the full width.
        views.get("panel_main").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("panel_main").vw.setTop((int)(0d / 100 * height));
        views.get("panel_main").vw.setHeight((int)(100d / 100 * height - (0d / 100 * height)));

        views.get("panel_top").vw.setLeft((int)(0d / 100 * width));
        views.get("panel_top").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("panel_top").vw.setTop((int)(0d / 100 * height));
        // panel_top covers 0–70% of the height while imageview_bottom covers 60–100%, so the two
        // overlap by a tenth of the screen.
        views.get("panel_top").vw.setHeight((int)(70d / 100 * height - (0d / 100 * height)));

        views.get("imageview_bottom").vw.setLeft((int)(0d / 100 * width));
        views.get("imageview_bottom").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("imageview_bottom").vw.setTop((int)(60d / 100 * height));
        views.get("imageview_bottom").vw.setHeight((int)(100d / 100 * height - (60d / 100 * height)));

        //label_title
        views.get("label_title").vw.setLeft((int)(0d / 100 * width));
        views.get("label_title").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("label_title").vw.setTop((int)(0d / 100 * height));
        views.get("label_title").vw.setHeight((int)(8d / 100 * height - (0d / 100 * height)));

        // Height is set first because the width copies it, making the button square at 15% of the
        // screen height.
        views.get("button_result").vw.setHeight((int)(15d/100*height));
        views.get("button_result").vw.setWidth(views.get("button_result").vw.getHeight());
        // The right edge is pinned at 93% of the width. With width 600 and a side of 150, left
        // becomes 558 − 150 = 408.
        views.get("button_result").vw.setLeft((int)((93d / 100 * width) - views.get("button_result").vw.getWidth()));
        // The button's centre sits on imageview_bottom's top edge, so it straddles the two areas.
        // With height 1000, the top is 600 − 150/2.0 = 525. The double result is truncated by the
        // int cast.
        views.get("button_result").vw.setTop((int)((double) views.get("imageview_bottom").vw.getTop() -  views.get("button_result").vw.getHeight()/2.0));

        //label_tall
        views.get("label_tall").vw.setWidth((int)(30d / 100 * width));
        views.get("label_tall").vw.setLeft((int)(65d / 100 * width));
        // label_tall begins 4% of the height below label_title's bottom. With height 1000, the top
        // is 80 + 40 = 120.
        views.get("label_tall").vw.setTop((int)((double) views.get("label_title").vw.getHeight() + (4d/100*height)));
        views.get("label_tall").vw.setHeight((int)(7d / 100 * height));

        // label_weight
        views.get("label_wieght").vw.setWidth(views.get("label_tall").vw.getWidth());
        views.get("label_wieght").vw.setLeft(views.get("label_tall").vw.getLeft());
        // label_wieght copies label_tall's column and size and sits 15% below its bottom. With
        // height 1000, the top is 120 + 70 + 150 = 340.
        views.get("label_wieght").vw.setTop((int)((double) views.get("label_tall").vw.getTop() +  views.get("label_tall").vw.getHeight() + (15d/100*height)));
        views.get("label_wieght").vw.setHeight(views.get("label_tall").vw.getHeight());

        //edittext_weight
        views.get("edittext_weight").vw.setWidth((int)(30d / 100 * width));
        views.get("edittext_weight").vw.setLeft((int)(5d / 100 * width));
        // Each edit field sits 1% lower than the label on its row, in a left column at 5% of the
        // width. For example, edittext_weight's top is 340 + 10 = 350.
        views.get("edittext_weight").vw.setTop((int)((double) views.get("label_wieght").vw.getTop() + (1d/100*height)));
        views.get("edittext_weight").vw.setHeight((int)(6d / 100 * height));

        //edittext_tall
        views.get("edittext_tall").vw.setWidth(views.get("edittext_weight").vw.getWidth());
        views.get("edittext_tall").vw.setLeft(views.get("edittext_weight").vw.getLeft());
        // edittext_tall reads edittext_weight's size, so it must come after that block even though
        // its top follows label_tall.
        views.get("edittext_tall").vw.setTop((int)((double) views.get("label_tall").vw.getTop() + (1d/100*height)));
        views.get("edittext_tall").vw.setHeight(views.get("edittext_weight").vw.getHeight());

        //label1
        views.get("label1").vw.setWidth((int)(8d / 100 * width));
        // label1 is right-aligned inside edittext_tall. Its left is the field's right edge minus
        // its own width. With width 600, that is 30 + 180 − 48 = 162.
        views.get("label1").vw.setLeft((int)((views.get("edittext_tall").vw.getLeft() + views.get("edittext_tall").vw.getWidth()) - views.get("label1").vw.getWidth()));
        views.get("label1").vw.setTop(views.get("edittext_tall").vw.getTop());
        views.get("label1").vw.setHeight(views.get("edittext_tall").vw.getHeight());

        //label2
        views.get("label2").vw.setWidth((int)(8d / 100 * width));
        // label2 does the same inside edittext_weight, so edittext_weight must already be placed.
        views.get("label2").vw.setLeft((int)((views.get("edittext_weight").vw.getLeft() + views.get("edittext_weight").vw.getWidth()) - views.get("label2").vw.getWidth()));
        views.get("label2").vw.setTop(views.get("edittext_weight").vw.getTop());
        views.get("label2").vw.setHeight(views.get("edittext_weight").vw.getHeight());

        //label_mass
        views.get("label_mass").vw.setLeft((int)(views.get("button_result").vw.getLeft()));
        views.get("label_mass").vw.setWidth((int)(views.get("button_result").vw.getWidth()));
        views.get("label_mass").vw.setTop((int)(70d/100*height));
        views.get("label_mass").vw.setHeight((int)(8d/100*height));

        //label_mass_num
        views.get("label_mass_num").vw.setLeft((int)(views.get("button_result").vw.getLeft()));
        views.get("label_mass_num").vw.setWidth((int)(views.get("button_result").vw.getWidth()));
        // With height 1000, label_mass_num starts 1% below label_mass's bottom, at 700 + 80 + 10 =
        // 790.
        views.get("label_mass_num").vw.setTop((int)((double) views.get("label_mass").vw.getTop() + views.get("label_mass").vw.getHeight() + (1d/100*height)));
        views.get("label_mass_num").vw.setHeight((int)(8d/100*height));

        //label_mass_text
        views.get("label_mass_text").vw.setLeft((int)(5d / 100 * width));
        views.get("label_mass_text").vw.setWidth((int)(90d / 100 * width));
        views.get("label_mass_text").vw.setTop((int)((100d/100*height)));
        views.get("label_mass_text").vw.setHeight((int)(8d/100*height));

        //label_good_wieght
        views.get("label_good_wieght").vw.setLeft((int)(5d / 100 * width));
        views.get("label_good_wieght").vw.setWidth((int)(60d / 100 * width));
        // label_good_wieght and its number copy the tops of label_mass and label_mass_num, forming
        // a left column beside them.
        views.get("label_good_wieght").vw.setTop((int)(views.get("label_mass").vw.getTop()));
        views.get("label_good_wieght").vw.setHeight((int)(8d/100*height));

        //label_good_wieght_num
        views.get("label_good_wieght_num").vw.setLeft((int)(5d / 100 * width));
        views.get("label_good_wieght_num").vw.setWidth((int)(60d / 100 * width));
        views.get("label_good_wieght_num").vw.setTop((int)(views.get("label_mass_num").vw.getTop()));
        views.get("label_good_wieght_num").vw.setHeight((int)(8d/100*height));

        //label_hint
        views.get("label_hint").vw.setLeft((int)(5d / 100 * width));
        views.get("label_hint").vw.setWidth((int)(90d / 100 * width));
        // label_hint starts 4% of the height below button_result's bottom. With height 1000, that
        // is 525 + 150 + 40 = 715.
        views.get("label_hint").vw.setTop((int)(views.get("button_result").vw.getTop() + views.get("button_result").vw.getHeight() + (4d/100*height) ));
        views.get("label_hint").vw.setHeight((int)(20d / 100 * height));
    }

}
