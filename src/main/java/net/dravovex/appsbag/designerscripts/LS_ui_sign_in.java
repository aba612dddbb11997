/*
 * Lays out a sign-in screen: a full-screen background, a header strip 8% tall with title and back
 * labels, and two sign-in buttons of equal size, each centred across the width. The first button's
 * centre sits 10% of the height above the middle and the second sits 10% below it. The second
 * button copies the first one's size and left, so the first must be placed before it.
 */
package net.dravovex.appsbag.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ui_sign_in{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Covers the whole parent, from 0% to 100% on both axes.
views.get("panel_background").vw.setLeft((int)((0d / 100 * width) + (0d / 100 * width)));
views.get("panel_background").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width) + (0d / 100 * width))));
views.get("panel_background").vw.setTop((int)((0d / 100 * height) + (0d / 100 * height)));
views.get("panel_background").vw.setHeight((int)((0d / 100 * height) + (100d / 100 * height) - ((0d / 100 * height) + (0d / 100 * height))));

views.get("panel_header").vw.setLeft((int)((0d / 100 * width) + (0d / 100 * width)));
views.get("panel_header").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width) + (0d / 100 * width))));
views.get("panel_header").vw.setTop((int)((0d / 100 * height) + (0d / 100 * height)));
views.get("panel_header").vw.setHeight((int)((0d / 100 * height) + (8d / 100 * height) - ((0d / 100 * height) + (0d / 100 * height))));

views.get("label_title").vw.setLeft((int)(0d / 100 * width));
views.get("label_title").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width));
views.get("label_title").vw.setTop((int)(0d / 100 * height));
// The height is read from panel_header, so the header must already be sized.
views.get("label_title").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

// Spans 90% to 100% of the width, at the header's height.
views.get("label_back").vw.setLeft((int)(0d / 100 * width + 90d / 100 * width));
views.get("label_back").vw.setWidth((int)(0d / 100 * width + 100d / 100 * width - (0d / 100 * width + 90d / 100 * width)));
views.get("label_back").vw.setTop((int)(0d / 100 * height));
views.get("label_back").vw.setHeight((int)(0d / 100 * height + views.get("panel_header").vw.getHeight() - (0d / 100 * height)));

// The first button is 9% tall and 75% wide, with its centre at 40% of the height; for a 1000 by
// 2000 parent this gives a height of 180, top 1000 - 90 - 200 = 710 and left 500 - 375 = 125.
views.get("button_signinwithfacebook").vw.setHeight((int)(9d / 100 * height));
views.get("button_signinwithfacebook").vw.setWidth((int)(75d / 100 * width));
views.get("button_signinwithfacebook").vw.setTop((int)(0d / 100 * height + 50d / 100 * height - views.get("button_signinwithfacebook").vw.getHeight() / 2d - 10d / 100 * height));
views.get("button_signinwithfacebook").vw.setLeft((int)(0d / 100 * width + 50d / 100 * width - views.get("button_signinwithfacebook").vw.getWidth() / 2d));

// Copies the first button's height, width and left, so both buttons line up in one column.
views.get("button_signinwithgoogle").vw.setHeight((int)(views.get("button_signinwithfacebook").vw.getHeight()));
views.get("button_signinwithgoogle").vw.setWidth((int)(views.get("button_signinwithfacebook").vw.getWidth()));
// The second button's centre sits at 60% of the height; in the same example this gives top 1000 -
// 90 + 200 = 1110, leaving a 220 gap under the first button's bottom edge at 890.
views.get("button_signinwithgoogle").vw.setTop((int)(0d / 100 * height + 50d / 100 * height - views.get("button_signinwithgoogle").vw.getHeight() / 2d + 10d / 100 * height));
views.get("button_signinwithgoogle").vw.setLeft((int)(views.get("button_signinwithfacebook").vw.getLeft()));

}
}
