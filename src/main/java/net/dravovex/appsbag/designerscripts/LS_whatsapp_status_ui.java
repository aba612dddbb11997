/*
 * Lays out a screen with a fixed header row, a pair of centred buttons and a list area below them.
 * Each view's bounds are set from the given width and height, or from views placed earlier.
 * panel_header's height feeds label_title, label_back and panel_main. The buttons' bottom edge and
 * panel_main's height together size scrollview_list, so the blocks must stay in this order.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_whatsapp_status_ui {
	
	public static void LS_general(BA ba, View view, LayoutValues layoutValues, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	    // Views are scaled first. The explicit setters below then replace the scaled values for
	    // every bound they set.
	    LayoutBuilder.setScaleRate(0.3);
        // Scale all views.
        LayoutBuilder.scaleAll(views);
//panel_header
        views.get("panel_header").vw.setLeft((int)(0d / 100 * width));
        views.get("panel_header").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("panel_header").vw.setTop((int)(0d / 100 * height));
        views.get("panel_header").vw.setHeight((int)(8d / 100 * height - (0d / 100 * height)));
//label_title
        views.get("label_title").vw.setLeft((int)(0d / 100 * width));
        views.get("label_title").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("label_title").vw.setTop((int)(0d / 100 * height));
        // The title takes panel_header's full height. With height 1000 that is 80.
        views.get("label_title").vw.setHeight((int)(100d / 100 * views.get("panel_header").vw.getHeight() - (0d / 100 * views.get("panel_header").vw.getHeight())));
//label_back
        views.get("label_back").vw.setLeft((int)(90d / 100 * width));
        // label_back fills the rightmost 10% of the width, from 90% to 100%.
        views.get("label_back").vw.setWidth((int)(100d / 100 * width - (90d / 100 * width)));
        views.get("label_back").vw.setTop((int)(0d / 100 * height));
        views.get("label_back").vw.setHeight((int)(100d / 100 * views.get("panel_header").vw.getHeight() - (0d / 100 * views.get("panel_header").vw.getHeight())));
//panel_main
        views.get("panel_main").vw.setLeft((int)(0d / 100 * width));
        views.get("panel_main").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        // panel_main starts at the header's bottom and takes the remaining height. With height
        // 1000, the top is 80 and the height is 920.
        views.get("panel_main").vw.setTop((int)(views.get("panel_header").vw.getHeight()));
        views.get("panel_main").vw.setHeight((int)(100d / 100 * height - (views.get("panel_header").vw.getHeight())));
//button_videos
        views.get("button_videos").vw.setWidth((int)(35d / 100 * width));
        views.get("button_videos").vw.setHeight((int)(6d / 100 * height));
        // button_videos ends exactly at the horizontal centre and button_images starts there, so
        // the pair meets in the middle. With width 600 the buttons are 210 wide, so videos spans
        // 90–300 and images spans 300–510.
        views.get("button_videos").vw.setLeft((int)((50d / 100 * width) - views.get("button_videos").vw.getWidth()));
        views.get("button_videos").vw.setTop((int)(1d / 100 * height));
//button_images
        views.get("button_images").vw.setWidth(views.get("button_videos").vw.getWidth());
        views.get("button_images").vw.setHeight(views.get("button_videos").vw.getHeight());
        views.get("button_images").vw.setLeft((int)(50d / 100 * width));
        views.get("button_images").vw.setTop(views.get("button_videos").vw.getTop());
//scrollview_list
        views.get("scrollview_list").vw.setLeft((int)(0d / 100 * width));
        views.get("scrollview_list").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
        views.get("scrollview_list").vw.setTop((int)(views.get("button_images").vw.getTop() + views.get("button_images").vw.getHeight()));
        // The list fills panel_main from the buttons' bottom downward. With height 1000, the top
        // is 10 + 60 = 70 and the height is 920 − 70 = 850.
        views.get("scrollview_list").vw.setHeight((int)(views.get("panel_main").vw.getHeight() - (views.get("button_images").vw.getTop() + views.get("button_images").vw.getHeight() )));
    }

}
