/*
 * Lays out two screens from the parent size: a full-screen downloading overlay with a centred
 * window panel, and a main screen with a header, a content area and a footer row of five icon
 * buttons. Every bound is a fraction of the width _w and height _h, applied after an autoscale
 * pass over all views in ws. Many placements read back geometry set by earlier statements, so
 * reordering them changes the result.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_our_works {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> ws, int _w, int _h, float _scale) throws Exception {
// Sets the rate for the scaleAll call that follows. The explicit bounds below replace only the
// properties they set; panel_footer, for example, keeps its autoscaled left and width.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(ws);
// The 0d terms pin the left and top edges at zero, so the width and height reduce to the full _w
// and _h.
ws.get("panel_downloading").vw.setLeft((int) (0d*_w));
ws.get("panel_downloading").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("panel_downloading").vw.setTop((int) (0d*_h));
ws.get("panel_downloading").vw.setHeight((int) ((1.0*_h)-(0d*_h)));
// Size is set before position because the centring lines read it back. With _h = 1000 the height
// is 280 and the top is 500 - 140 = 360.
ws.get("panel_window").vw.setWidth((int) (0.85*_w));
ws.get("panel_window").vw.setHeight((int) (0.28*_h));
ws.get("panel_window").vw.setTop((int) (0.5*_h-ws.get("panel_window").vw.getHeight()/2d));
ws.get("panel_window").vw.setLeft((int) (0.5*_w-ws.get("panel_window").vw.getWidth()/2d));
ws.get("label_downloadingtext").vw.setLeft((int) (0.05*_w));
// The width is the window panel's width less a 0.05*_w margin on each side. With _w = 1000 the
// window is 850 wide and the label is 750.
ws.get("label_downloadingtext").vw.setWidth((int) (ws.get("panel_window").vw.getWidth()-(0.05*_w)-(0.05*_w)));
ws.get("label_downloadingtext").vw.setTop((int) (0.03*_h));
// The height spans from 0.03*_h to 0.17*_h, which is 140 when _h = 1000.
ws.get("label_downloadingtext").vw.setHeight((int) (0.17*_h-(0.03*_h)));
ws.get("progressbar_downloader").vw.setLeft((int) (0.05*_w));
ws.get("progressbar_downloader").vw.setWidth((int) (ws.get("panel_window").vw.getWidth()-(0.05*_w)-(0.05*_w)));
// This stacks the bar 0.02*_h below the label's bottom edge. With _h = 1000 the top is 30 + 140 +
// 20 = 190.
ws.get("progressbar_downloader").vw.setTop((int) (ws.get("label_downloadingtext").vw.getTop()+ws.get("label_downloadingtext").vw.getHeight()+(0.02*_h)));
ws.get("progressbar_downloader").vw.setHeight((int) (0.05*_h));
ws.get("button_download_close").vw.setWidth((int) (0.12*_w));
// Copying the width makes the button square, so the width must already be set.
ws.get("button_download_close").vw.setHeight(ws.get("button_download_close").vw.getWidth());
// The close button is centred on the top-right corner of the window panel.
ws.get("button_download_close").vw.setLeft((int) (ws.get("panel_window").vw.getLeft()+ws.get("panel_window").vw.getWidth()-ws.get("button_download_close").vw.getWidth()/2d));
// This completes the corner centring. With _w = _h = 1000 the button is 120, the window top is
// 360, and the top becomes 300.
ws.get("button_download_close").vw.setTop((int) (ws.get("panel_window").vw.getTop()-ws.get("button_download_close").vw.getHeight()/2d));
ws.get("panel_main").vw.setLeft((int) (0d*_w));
ws.get("panel_main").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("panel_main").vw.setTop((int) (0d*_h));
ws.get("panel_main").vw.setHeight((int) ((1.0*_h)-(0d*_h)));
ws.get("panel_header").vw.setLeft((int) (0d*_w));
ws.get("panel_header").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
ws.get("panel_header").vw.setTop((int) (0d*_h));
ws.get("panel_header").vw.setHeight((int) (0.2*_h-(0d*_h)));
// The logo side is the header height less 0.02*_h, placed at top 0.01*_h, which leaves an equal
// margin below. With _h = 1000: header 200, logo 180, bottom at 190.
ws.get("imageview_logo").vw.setWidth((int) (ws.get("panel_header").vw.getHeight()-(0.02*_h)));
ws.get("imageview_logo").vw.setHeight(ws.get("imageview_logo").vw.getWidth());
ws.get("imageview_logo").vw.setTop((int) (0.01*_h));
ws.get("imageview_logo").vw.setLeft((int) (0.02*_w));
// All three buttons share a height of one 3.5th of the header height, which is 57 when _h = 1000.
ws.get("button_app").vw.setHeight((int) (ws.get("panel_header").vw.getHeight()/(double)3.5));
ws.get("button_game").vw.setHeight(ws.get("button_app").vw.getHeight());
ws.get("button_about").vw.setHeight(ws.get("button_app").vw.getHeight());
ws.get("button_about").vw.setWidth((int) (ws.get("panel_header").vw.getWidth()/(double)2.8));
ws.get("button_app").vw.setWidth((int) (ws.get("panel_header").vw.getWidth()/(double)2.3));
ws.get("button_game").vw.setWidth((int) (ws.get("panel_header").vw.getWidth()/(double)1.9));
// Each left is the header width minus the button's own width plus 0.04*_w. The three buttons
// therefore share one right edge and extend leftward by their different widths.
ws.get("button_about").vw.setLeft((int) ((ws.get("panel_header").vw.getWidth()-ws.get("button_about").vw.getWidth())+(0.04*_w)));
ws.get("button_app").vw.setLeft((int) ((ws.get("panel_header").vw.getWidth()-ws.get("button_app").vw.getWidth())+(0.04*_w)));
ws.get("button_game").vw.setLeft((int) ((ws.get("panel_header").vw.getWidth()-ws.get("button_game").vw.getWidth())+(0.04*_w)));
ws.get("button_about").vw.setTop((int) (0.01*_h));
// This stacks app then game under about with 0.005*_h gaps. With _h = 1000 the tops are 10, 72 and
// 134.
ws.get("button_app").vw.setTop((int) (ws.get("button_about").vw.getTop()+ws.get("button_about").vw.getHeight()+(0.005*_h)));
ws.get("button_game").vw.setTop((int) (ws.get("button_app").vw.getTop()+ws.get("button_app").vw.getHeight()+(0.005*_h)));
ws.get("panel_footer").vw.setHeight((int) (0.1*_h));
// This bottom-aligns the footer, so it must follow the height assignment.
ws.get("panel_footer").vw.setTop((int) ((1.0*_h)-ws.get("panel_footer").vw.getHeight()));
ws.get("scrollview1").vw.setLeft((int) (0d*_w));
ws.get("scrollview1").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
// This fills the space between the header bottom and the footer top. With _h = 1000 the top is 200
// and the height is 1000 - 100 - 200 = 700.
ws.get("scrollview1").vw.setTop((int) (ws.get("panel_header").vw.getTop()+ws.get("panel_header").vw.getHeight()));
ws.get("scrollview1").vw.setHeight((int) ((1.0*_h)-ws.get("panel_footer").vw.getHeight()-(ws.get("panel_header").vw.getTop()+ws.get("panel_header").vw.getHeight())));
ws.get("webview1").vw.setLeft((int) (0d*_w));
ws.get("webview1").vw.setWidth((int) ((1.0*_w)-(0d*_w)));
// webview1 gets exactly the same bounds as scrollview1.
ws.get("webview1").vw.setTop((int) (ws.get("panel_header").vw.getTop()+ws.get("panel_header").vw.getHeight()));
ws.get("webview1").vw.setHeight((int) ((1.0*_h)-ws.get("panel_footer").vw.getHeight()-(ws.get("panel_header").vw.getTop()+ws.get("panel_header").vw.getHeight())));
// The side is taken from _h, not _w. Every other footer button's width and height copies this
// width, so it must be set first.
ws.get("button_website").vw.setWidth((int) (0.07*_h));
ws.get("button_facebook").vw.setWidth(ws.get("button_website").vw.getWidth());
ws.get("button_email").vw.setWidth(ws.get("button_website").vw.getWidth());
ws.get("button_instagram").vw.setWidth(ws.get("button_website").vw.getWidth());
ws.get("button_youtube").vw.setWidth(ws.get("button_website").vw.getWidth());
ws.get("button_website").vw.setHeight(ws.get("button_website").vw.getWidth());
ws.get("button_facebook").vw.setHeight(ws.get("button_website").vw.getWidth());
ws.get("button_email").vw.setHeight(ws.get("button_website").vw.getWidth());
ws.get("button_instagram").vw.setHeight(ws.get("button_website").vw.getWidth());
ws.get("button_youtube").vw.setHeight(ws.get("button_website").vw.getWidth());
// Footer buttons are laid out around the centred e-mail button.
ws.get("button_email").vw.setLeft((int) (0.5*_w-ws.get("button_email").vw.getWidth()/2d));
// Each left reads the one placed before it, working outward from email with 0.07*_w gaps. With _w
// = _h = 1000 the side is 70, so email is 465, instagram 325, youtube 185, facebook 605 and
// website 745.
ws.get("button_instagram").vw.setLeft((int) (ws.get("button_email").vw.getLeft()-ws.get("button_instagram").vw.getWidth()-(0.07*_w)));
ws.get("button_youtube").vw.setLeft((int) (ws.get("button_instagram").vw.getLeft()-ws.get("button_youtube").vw.getWidth()-(0.07*_w)));
ws.get("button_facebook").vw.setLeft((int) (ws.get("button_email").vw.getLeft()+ws.get("button_facebook").vw.getWidth()+(0.07*_w)));
ws.get("button_website").vw.setLeft((int) (ws.get("button_facebook").vw.getLeft()+ws.get("button_website").vw.getWidth()+(0.07*_w)));
// All five buttons share this top.
ws.get("button_email").vw.setTop((int) (0.015*_h));
ws.get("button_youtube").vw.setTop(ws.get("button_email").vw.getTop());
ws.get("button_instagram").vw.setTop(ws.get("button_email").vw.getTop());
ws.get("button_facebook").vw.setTop(ws.get("button_email").vw.getTop());
ws.get("button_website").vw.setTop(ws.get("button_email").vw.getTop());
}
}
