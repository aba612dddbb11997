/*
 * Autoscales the views, then makes scrollview_favs fill the parent and floats a square
 * button_new_fav near the bottom-right corner.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_page_favs {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ws, int _w, int _h, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ws);
ws.get("scrollview_favs").vw.setLeft((int) (0d*_w));
ws.get("scrollview_favs").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("scrollview_favs").vw.setTop((int) (0d*_h));
ws.get("scrollview_favs").vw.setHeight((int) ((1.0*_h)-(0d*_h)));
// The square's side is 0.12*_w. Top and left are set after the size so they subtract the final
// side, putting the corner at 95% of _w and _h. With _w = 1000 and _h = 1600 the side is 120, the
// left 830 and the top 1400.
ws.get("button_new_fav").vw.setWidth((int) (0.12*_w));
ws.get("button_new_fav").vw.setHeight(ws.get("button_new_fav").vw.getWidth());
ws.get("button_new_fav").vw.setTop((int) ((0.95*_h)-ws.get("button_new_fav").vw.getHeight()));
ws.get("button_new_fav").vw.setLeft((int) ((0.95*_w)-ws.get("button_new_fav").vw.getWidth()));
}
}
