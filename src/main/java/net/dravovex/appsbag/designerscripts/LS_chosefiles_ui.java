/*
 * Lays out the file-chooser screen: a header label across the top 13% of the height, with the file
 * panel filling everything below it.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_chosefiles_ui{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues la
, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(0.01*width));
views.get("label1").vw.setWidth((int)(1*width - ((0.01)*width)));
views.get("label1").vw.setTop((int)((0)*height));
views.get("label1").vw.setHeight((int)(0.13*height));
views.get("panel_filemanager").vw.setLeft((int)((0)*width));
views.get("panel_filemanager").vw.setWidth((int)((1)*width - ((0)*width)));
// The panel's top and height come from label1's height, so label1 must be laid out first. With
// height 1920 the label is 249 tall, and the panel starts at 249 and is 1920 - 249 = 1671 tall.
views.get("panel_filemanager").vw.setTop(views.get("label1").vw.getHeight());
views.get("panel_filemanager").vw.setHeight((int)(1*height - views.get("label1").vw.getHeight()));
}
}
