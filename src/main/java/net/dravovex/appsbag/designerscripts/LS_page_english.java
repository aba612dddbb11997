/*
 * Autoscales the page's views, then stretches scrollview_english to cover the parent exactly, from
 * 0,0 to _w by _h. Any other view in ws keeps only its autoscaled bounds.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_page_english {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ws, int _w, int _h, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ws);
ws.get("scrollview_english").vw.setLeft((int) (0d*_w));
ws.get("scrollview_english").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("scrollview_english").vw.setTop((int) (0d*_h));
ws.get("scrollview_english").vw.setHeight((int) ((1.0*_h)-(0d*_h)));
}
}
