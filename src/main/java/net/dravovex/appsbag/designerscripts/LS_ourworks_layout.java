/*
 * Lays out one item view. The root panel and image span the full parent width, and the title sits
 * at the top with a 0.1*_w margin on each side of the root width. Every other height and vertical
 * position keeps its autoscaled value.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_ourworks_layout {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ws, int _w, int _h, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ws);
ws.get("post_panel_root").vw.setLeft((int) (0d*_w));
ws.get("post_panel_root").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("post_label_title").vw.setTop((int) (0d*_h));
ws.get("post_label_title").vw.setLeft((int) (0.1*_w));
ws.get("post_label_title").vw.setWidth((int) (ws.get("post_panel_root").vw.getWidth()-(0.1*_w)-(0.1*_w)));
ws.get("post_image").vw.setLeft((int) (0d*_w));
ws.get("post_image").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
}
}
