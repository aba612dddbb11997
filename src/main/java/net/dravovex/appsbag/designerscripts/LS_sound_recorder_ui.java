/*
 * Lays out a sound-recorder screen as two full-screen panels. The recorder panel holds a corner
 * button, a centred square image, a label and three buttons near the bottom. The list panel holds
 * a top bar, a list, and a playback bar with a time label, a seek bar and a play/pause button.
 * Many statements read sizes or positions that earlier statements set, so their order must be
 * kept. Each square view gets its width first, and its height is then copied from that width.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_sound_recorder_ui {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel_background").vw.setLeft((int)(0d));
views.get("panel_background").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("panel_background").vw.setTop((int)(0d));
views.get("panel_background").vw.setHeight((int)((height)*(1d) - (0d)));
// The width is 13% of the screen width, truncated by the int cast. The right edge is placed at 99%
// of the width; with a width of 720 the button is 93 wide and its left edge is (int)(712.8 - 93) =
// 619.
views.get("button_sounds_list").vw.setWidth((int)((width)*(0.13d)));
views.get("button_sounds_list").vw.setHeight((int)((views.get("button_sounds_list").vw.getWidth())));
views.get("button_sounds_list").vw.setLeft((int)((width)*(0.99d) - (views.get("button_sounds_list").vw.getWidth())));
views.get("button_sounds_list").vw.setTop((int)((height)*(0.01d)));
// The image is sized from the height, not the width, so it stays square. With a height of 1280 it
// is 512 wide, and its left edge is 360 - 256 = 104.
views.get("imageview1").vw.setWidth((int)((height)*(0.4d)));
views.get("imageview1").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview1").vw.setTop((int)((height)*(0.1d)));
views.get("imageview1").vw.setLeft((int)((width)*(0.5d) - (((views.get("imageview1").vw.getWidth())))/2d));
// The label is placed 12% of the height below the image's bottom: 128 + 512 + 153.6, which gives
// 793.
views.get("label1").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((height)*(0.12d))));
views.get("label1").vw.setHeight((int)((height)*(0.1d)));
views.get("label1").vw.setLeft((int)((width)*(0.1d)));
views.get("label1").vw.setWidth((int)((width)*(0.9d) - ((width)*(0.1d))));
views.get("btnstartrecording").vw.setWidth((int)((width)*(0.25d)));
views.get("btnstartrecording").vw.setHeight((int)((views.get("btnstartrecording").vw.getWidth())));
views.get("btnstartrecording").vw.setLeft((int)((width)*(0.5d) - (((views.get("btnstartrecording").vw.getWidth())))/2d));
// The button is bottom-aligned with a margin of 5% of the height. With 720 by 1280 it is 180
// square, its top is 1280 - 180 - 64 = 1036, and its left edge is 270.
views.get("btnstartrecording").vw.setTop((int)((height)+(0d) - (((views.get("btnstartrecording").vw.getHeight()))) - ((height)*(0.05d))));
views.get("btndeletefile").vw.setWidth((int)((width)*(0.15d)));
views.get("btndeletefile").vw.setHeight((int)((views.get("btndeletefile").vw.getWidth())));
// The delete button's right edge sits 5% of the width to the left of the record button: 270 - 108
// - 36 = 126.
views.get("btndeletefile").vw.setLeft((int)((views.get("btnstartrecording").vw.getLeft()+(0d))+(0d) - (views.get("btndeletefile").vw.getWidth())+(0d) - ((width)*(0.05d))));
// The delete button is centred vertically on the record button: 1036 + 90 - 54 = 1072.
views.get("btndeletefile").vw.setTop((int)((views.get("btnstartrecording").vw.getTop()+0d)+((views.get("btnstartrecording").vw.getHeight())+0d)/2 - (((views.get("btndeletefile").vw.getHeight())+0d))/2));
views.get("btnplay").vw.setWidth((int)(views.get("btndeletefile").vw.getWidth()));
views.get("btnplay").vw.setHeight((int)((views.get("btndeletefile").vw.getWidth())));
// The play button mirrors the delete button on the right side: 270 + 180 + 36 = 486.
views.get("btnplay").vw.setLeft((int)((views.get("btnstartrecording").vw.getLeft()+(0d))+(views.get("btnstartrecording").vw.getWidth()) + ((width)*(0.05d))));
views.get("btnplay").vw.setTop((int)(views.get("btndeletefile").vw.getTop()));
views.get("panel_list").vw.setLeft((int)(0d));
views.get("panel_list").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("panel_list").vw.setTop((int)(0d));
views.get("panel_list").vw.setHeight((int)((height)*(1d) - (0d)));
views.get("panel2").vw.setLeft((int)(0d));
views.get("panel2").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("panel2").vw.setTop((int)(0d));
views.get("panel2").vw.setHeight((int)((height)*(0.07d) - (0d)));
views.get("button_back_record").vw.setWidth((int)((views.get("panel2").vw.getHeight())));
views.get("button_back_record").vw.setHeight((int)((views.get("panel2").vw.getHeight())));
// The back button is right-aligned inside panel_list with a margin of 1%, so panel_list's width
// must already be set.
views.get("button_back_record").vw.setLeft((int)((views.get("panel_list").vw.getWidth()+(0d))+(0d) - (views.get("button_back_record").vw.getWidth())+(0d) - ((width)*(0.01d))));
views.get("button_back_record").vw.setTop((int)(0d));
views.get("listview_sounds").vw.setLeft((int)(0d));
views.get("listview_sounds").vw.setWidth((int)((width)*(1d) - (0d)));
// The list fills the band from 7% to 93% of the height, meeting panel2 at the top and panel1 at
// the bottom.
views.get("listview_sounds").vw.setTop((int)((height)*(0.07d)));
views.get("listview_sounds").vw.setHeight((int)((height)*(0.93d) - ((height)*(0.07d))));
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((width)*(1d) - (0d)));
views.get("panel1").vw.setTop((int)((height)*(0.93d)));
views.get("panel1").vw.setHeight((int)((height)*(1d) - ((height)*(0.93d))));
views.get("seekbar1").vw.setLeft((int)((width)*(0.25d)));
// The seek bar spans from 25% to 88% of the width.
views.get("seekbar1").vw.setWidth((int)((width)*(0.88d) - ((width)*(0.25d))));
views.get("seekbar1").vw.setTop((int)(0d));
views.get("seekbar1").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("button_paly_pause").vw.setWidth((int)((views.get("panel1").vw.getHeight())));
views.get("button_paly_pause").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
// The play/pause button is square and sits flush against the right edge of panel1.
views.get("button_paly_pause").vw.setLeft((int)((views.get("panel1").vw.getWidth()+(0d))+(0d) - (views.get("button_paly_pause").vw.getWidth())+(0d)));
views.get("button_paly_pause").vw.setTop((int)(0d));
// The time label fills the gap before the seek bar; with a width of 720 it is 180 wide.
views.get("label_list_time").vw.setWidth((int)((views.get("seekbar1").vw.getLeft())));
views.get("label_list_time").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("label_list_time").vw.setLeft((int)(0d));
views.get("label_list_time").vw.setTop((int)(0d));
}
}
