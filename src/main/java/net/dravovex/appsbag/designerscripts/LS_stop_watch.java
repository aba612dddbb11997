/*
 * Sizes and places the named views of a stop-watch screen, using fractions of the given width and
 * height. Three overlay panels (panel_main, panel_modes, panel_show_list) each cover the whole
 * area. A centered device image anchors a column of controls: a mode button, a time label, small
 * square buttons and a start/pause button. A centered mode window holds a title, two radio buttons
 * with side labels and an OK button. A list window holds a title, a list and an OK button, and
 * button_back sits in the top right corner. The statements run in one fixed order, and many
 * rectangles read the width, height, left or top of a view assigned earlier, so reordering the
 * regions changes the results.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method, with no fields, so every result is stored in the views
 * reached through props rather than in this class.
 */
public class LS_stop_watch {
    /**
     * Each centered view gets its width and height before its left and top, because centering
     * subtracts half of the just-assigned size. Traced with width 1000 and height 2000:
     * imageview_device is 900 by 1500 at left 500-450=50 and top 1000-750=250. button_mode is 200
     * by 200 at left 400 and top 250+120=370. label_watch sits at left 220 with width 560, height
     * 300 and top 370+200+180=750. button_reset is 100 square at left 220+560-100=680 and top 470,
     * button_show_list copies that top at left 220, and button_add goes to left 680-10=670.
     */
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
                                  int width, int height, float scale)
            throws Exception {
        // The rate is set before scaleAll so the scaling pass runs with it. Each setter below then
        // assigns a view's edges outright, replacing whatever the pass left for that view.
        LayoutBuilder.setScaleRate(0.3);
		// Every name looked up below must be a key of props. A missing name makes get return null,
		// and the following .vw access throws a NullPointerException out of this method.
		LayoutBuilder.scaleAll(props);

        // Holding sizes as doubles keeps each fraction product exact until its (int) cast, which
        // truncates toward zero: width 1001 makes imageview_device (int)900.9 = 900 wide. At width
        // 1000, radiobutton_to_up is 120 square and sits 80 in from the mode window's right edge,
        // at left (50+900)-(120+80)=750. label_up_mode then runs from 20 to 20 short of that, so
        // it is 750-40=710 wide.
        double width_D = width;
        // At height 2000 the mode window is 840 high with top 1000-420=580. label_mode_title is
        // 100 high, so radiobutton_to_up sits at top 100+60=160, radiobutton_to_down at
        // 160+120+60=340, and button_mode_ok, 160 high, at 340+120+100=560. Each mode label copies
        // its radio button's top and computes its height as top plus height minus top, which comes
        // to 120.
        double height_D = height;

		//region panel_main
		//left
		props.get("panel_main").vw.setLeft((int)(0d));
		//width
		props.get("panel_main").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_main").vw.setTop((int)(0d));
		//height
		props.get("panel_main").vw.setHeight((int)(((1d)*height_D-0d)));
		//endregion
		
		//region imageview_device
        //width
        props.get("imageview_device").vw.setWidth((int)(width_D * .9d));
        //height
        props.get("imageview_device").vw.setHeight((int)(height_D * .75d));
        //left
        props.get("imageview_device").vw.setLeft((int)(width_D * .5d - props.get("imageview_device").vw.getWidth() / 2d));
        //top
        props.get("imageview_device").vw.setTop((int)(height_D * .5d - props.get("imageview_device").vw.getHeight() / 2d));
		//endregion
		
		//region button_mode
		//width
		props.get("button_mode").vw.setWidth((int)(width_D * .2d));
		//height
		props.get("button_mode").vw.setHeight((int)(height_D * .1d));
        //left
        props.get("button_mode").vw.setLeft((int)(width_D * .5d - props.get("button_mode").vw.getWidth() / 2d));

        //top
		props.get("button_mode").vw.setTop((int)(props.get("imageview_device").vw.getTop() + height_D * 0.06d));
		//endregion
		
		//region label_watch
		//left
		props.get("label_watch").vw.setLeft((int)(0.22d * width_D));
		//width
		props.get("label_watch").vw.setWidth((int)(0.78d * width_D - 0.22d * width_D));
		//height
		props.get("label_watch").vw.setHeight((int)(0.15d * height_D));
		//top
		props.get("label_watch").vw.setTop((int)(props.get("button_mode").vw.getTop() + props.get("button_mode").vw.getHeight() + height_D * 0.09d));
		//endregion
		
		//region button_reset
		//width
		props.get("button_reset").vw.setWidth((int)(width_D * .1d));
		//height
		props.get("button_reset").vw.setHeight((int)(props.get("button_reset").vw.getWidth()));
		//left
		props.get("button_reset").vw.setLeft((int)(props.get("label_watch").vw.getLeft() + props.get("label_watch").vw.getWidth() - props.get("button_reset").vw.getWidth()));
		//top
		props.get("button_reset").vw.setTop((int)(props.get("button_mode").vw.getTop() + height_D * 0.05d));
		//endregion
		
		//region button_show_list
		//width
		props.get("button_show_list").vw.setWidth((int)(props.get("button_reset").vw.getWidth()));
		//height
		props.get("button_show_list").vw.setHeight((int)(props.get("button_reset").vw.getWidth()));
		//left
		props.get("button_show_list").vw.setLeft((int)(props.get("label_watch").vw.getLeft()));
		//top
		props.get("button_show_list").vw.setTop((int)(props.get("button_reset").vw.getTop()));
		//endregion
		
		//region button_start_pause
		//width
		props.get("button_start_pause").vw.setWidth((int)(width_D * .3d));
		//height
		props.get("button_start_pause").vw.setHeight((int)(height_D * .08d));
		//left
        props.get("button_start_pause").vw.setLeft((int)(width_D * .5d - props.get("button_start_pause").vw.getWidth() / 2d));
        //top
		props.get("button_start_pause").vw.setTop((int)(height_D * .6d));
		//endregion
		
		//region button_add
		//width
		props.get("button_add").vw.setWidth((int)(props.get("button_reset").vw.getWidth()));
		//height
		props.get("button_add").vw.setHeight((int)(props.get("button_reset").vw.getWidth()));
		//left
		props.get("button_add").vw.setLeft((int)(props.get("label_watch").vw.getLeft() + props.get("label_watch").vw.getWidth() - props.get("button_reset").vw.getWidth() - width_D * 0.01d));
		//top
		props.get("button_add").vw.setTop((int)(props.get("button_start_pause").vw.getTop()));
		//endregion
		
		//region panel_modes
		//left
		props.get("panel_modes").vw.setLeft((int)(0d));
		//width
		props.get("panel_modes").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_modes").vw.setTop((int)(0d));
		//height
		props.get("panel_modes").vw.setHeight((int)(((1d)*height_D-0d)));
		//endregion
		
		//region panel_mode_window
		//width
		props.get("panel_mode_window").vw.setWidth((int)(width_D * .9d));
		//height
		props.get("panel_mode_window").vw.setHeight((int)(height_D * .42d));
		//left
		props.get("panel_mode_window").vw.setLeft((int)(width_D * .5d - props.get("panel_mode_window").vw.getWidth()/2d));
		//top
		props.get("panel_mode_window").vw.setTop((int)(height_D * .5d - props.get("panel_mode_window").vw.getHeight()/2d));
		//endregion
		
		//region label_mode_title
		//left
		props.get("label_mode_title").vw.setLeft((int)(0d));
		//width
		props.get("label_mode_title").vw.setWidth((int)(((1d)*props.get("panel_mode_window").vw.getWidth()-0d)));
		//height
		props.get("label_mode_title").vw.setHeight((int)(height_D * .05d));
		//top
		props.get("label_mode_title").vw.setTop((int)(height_D * .0d));
		//endregion
		
		//region radiobutton_to_up
		//width
		props.get("radiobutton_to_up").vw.setWidth((int)((width_D * .12d)));
		//height
		props.get("radiobutton_to_up").vw.setHeight((int)((props.get("radiobutton_to_up").vw.getWidth())));
		//left
		props.get("radiobutton_to_up").vw.setLeft((int)((props.get("panel_mode_window").vw.getLeft() + props.get("panel_mode_window").vw.getWidth()) - (props.get("radiobutton_to_up").vw.getWidth() + width_D * 0.08d)));
		//top
		props.get("radiobutton_to_up").vw.setTop((int)((props.get("label_mode_title").vw.getHeight() + height_D * 0.03d)));
		//endregion
		
		//region radiobutton_to_down
		//width
		props.get("radiobutton_to_down").vw.setWidth((int)((props.get("radiobutton_to_up").vw.getWidth())));
		//height
		props.get("radiobutton_to_down").vw.setHeight((int)((props.get("radiobutton_to_up").vw.getWidth())));
		//left
		props.get("radiobutton_to_down").vw.setLeft((int)((props.get("radiobutton_to_up").vw.getLeft())));
		//top
		props.get("radiobutton_to_down").vw.setTop((int)((props.get("radiobutton_to_up").vw.getTop() + props.get("radiobutton_to_up").vw.getHeight() + height_D * 0.03d)));
		//endregion
		
		//region label_up_mode
		//left
		props.get("label_up_mode").vw.setLeft((int)((width_D * .02d)));
		//width
		props.get("label_up_mode").vw.setWidth((int)((props.get("radiobutton_to_up").vw.getLeft() - width_D * .02d - width_D * .02d)));
		//top
		props.get("label_up_mode").vw.setTop((int)((props.get("radiobutton_to_up").vw.getTop())));
		//height
		props.get("label_up_mode").vw.setHeight((int)((props.get("radiobutton_to_up").vw.getTop() + props.get("radiobutton_to_up").vw.getHeight() - props.get("radiobutton_to_up").vw.getTop())));
		//endregion
		
		//region label_down_mode
		//left
		props.get("label_down_mode").vw.setLeft((int)((width_D * .02d)));
		//width
		props.get("label_down_mode").vw.setWidth((int)((props.get("radiobutton_to_down").vw.getLeft() - width_D * .02d - width_D * .02d)));
		//top
		props.get("label_down_mode").vw.setTop((int)((props.get("radiobutton_to_down").vw.getTop())));
		//height
		props.get("label_down_mode").vw.setHeight((int)((props.get("radiobutton_to_down").vw.getTop() + props.get("radiobutton_to_down").vw.getHeight() - props.get("radiobutton_to_down").vw.getTop())));
		//endregion
		
		//region button_mode_ok
		//width
		props.get("button_mode_ok").vw.setWidth((int)(width_D * .35d));
		//height
		props.get("button_mode_ok").vw.setHeight((int)(height_D * .08d));
		//left
		props.get("button_mode_ok").vw.setLeft((int)(props.get("panel_mode_window").vw.getWidth() / 2d - props.get("button_mode_ok").vw.getWidth() / 2d));
		//top
		props.get("button_mode_ok").vw.setTop((int)(props.get("label_down_mode").vw.getTop() + props.get("label_down_mode").vw.getHeight() + height_D * 0.05d));
		//endregion
		
		//region panel_show_list
		//left
		props.get("panel_show_list").vw.setLeft((int)(0d));
		//width
		props.get("panel_show_list").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_show_list").vw.setTop((int)(0d));
		//height
		props.get("panel_show_list").vw.setHeight((int)(((1d)*height_D-0d)));
		//endregion
		
		//region panel_show_list_window
		//left
		props.get("panel_show_list_window").vw.setLeft((int)(width_D * .1d));
		//width
		props.get("panel_show_list_window").vw.setWidth((int)(width_D * .9d - width_D * .1d));
		//top
		props.get("panel_show_list_window").vw.setTop((int)((props.get("label_title").vw.getHeight() + height_D * .01d)));
		//height
		props.get("panel_show_list_window").vw.setHeight((int)((height_D * .9d - (props.get("label_title").vw.getHeight() + height_D * .01d) - 0d)));
		//endregion
		
		//region label_title
		//left
		props.get("label_title").vw.setLeft((int)((0d)));
		//width
		props.get("label_title").vw.setWidth((int)((((1d)*props.get("panel_show_list_window").vw.getWidth()-0d) - (0d))));
		//top
		props.get("label_title").vw.setTop((int)((0)));
		//height
		props.get("label_title").vw.setHeight((int)(height_D * .08d));
		//endregion
		
		//region listview_times
		//left
		props.get("listview_times").vw.setLeft((int)(width_D * .02d));
		//width
		props.get("listview_times").vw.setWidth((int)((((1d)*props.get("panel_show_list_window").vw.getWidth()-0d) - width_D * .02d - width_D * .02d)));
		//top
		props.get("listview_times").vw.setTop((int)(props.get("label_title").vw.getHeight() + height_D * .01d));
		//height
		props.get("listview_times").vw.setHeight((int)(props.get("panel_show_list_window").vw.getHeight() - height_D * .11d - (props.get("label_title").vw.getHeight() + height_D * .01d)));
		//endregion
		
		//region button_times_ok
		//width
		props.get("button_times_ok").vw.setWidth((int)(width_D * .4d));
		//height
		props.get("button_times_ok").vw.setHeight((int)(height_D * .08d));
		//left
		props.get("button_times_ok").vw.setLeft((int)(props.get("panel_show_list_window").vw.getWidth() / 2d - props.get("button_times_ok").vw.getWidth() / 2d));
		//top
		props.get("button_times_ok").vw.setTop((int)(props.get("listview_times").vw.getTop() + props.get("listview_times").vw.getHeight() + height_D * .01d));
		//endregion
		
		//region button_back
		//width
		props.get("button_back").vw.setWidth((int)(width_D * .1d));
		//height
		props.get("button_back").vw.setHeight((int)(props.get("button_back").vw.getWidth()));
		//left
		props.get("button_back").vw.setLeft((int)(width_D - props.get("button_back").vw.getWidth()));
		//top
		props.get("button_back").vw.setTop((int)(0d));
		//endregion
		
    }
}
