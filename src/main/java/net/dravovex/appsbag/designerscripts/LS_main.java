/*
 * Positions every named view of one screen in pixels. Each left, top, width and height comes
 * either from a percentage of the Width and Height arguments or from the geometry of a view placed
 * earlier. A single static method sets a scale rate and scales the whole view map, then assigns
 * the views in a fixed order. That order runs through the header bar and its buttons, the header
 * image strip, the tab strip, logo, settings button, side menu and download dialog. Many
 * statements read sizes written a few lines earlier, such as the header height or the dialog
 * window's box, so moving a statement above the one it reads changes the result.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields, so each call works out every position from its arguments alone. The five extra
 * header images copy imageview_header_fav's box, so all six sit on the same spot. On a 1080x1920
 * screen that box is 211 square (288 - 76.8, truncated), at left 434 and top 38 inside a 288-high
 * strip. panel_right_menu gets left = Width, which puts its left edge on the screen's right
 * boundary. The download close button is centred on panel_window's top-right corner: the window is
 * 918 wide at left 81 and the button is 129 wide, so its left is 81 + 918 - 64.5, stored as 934.
 */
public class LS_main {

    /**
     * Every name looked up below must be a key of views, because Map.get yields null for a missing
     * key and the .vw access that follows then throws. Only Width and Height feed the percentages:
     * each n%x becomes n/100 * Width as a double, and the (int) cast truncates it. On 1080x1920
     * the 8%y header is therefore 153 (153.6 cut down). The menu button is 153 square, with left
     * 1080 - 153 - 10.8 = 916.2, stored as 916. The update button's left is 916 - 153 + 32.4,
     * stored as 795, so it overlaps the menu button by about 3%x.
     */
    public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map Args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale)throws Exception{
        // The rate is set before scaleAll walks the whole map, so that call runs with 0.3. Every
        // left, top, width and height assigned after it is written later, so for those properties
        // the values computed here are the ones set last. Dependent sizes are read back through
        // getters after scaling, for example the header height that the title and the header
        // buttons copy.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);

        // Left uses the same n/100 * Width form as every horizontal percentage in the method. With
        // n = 0 it is 0 on any screen, and the truncating cast leaves it unchanged.
        views.get("splashscreen").vw.setLeft((int)((0d/100 * Width)));
        // Width is 100%x minus the 0%x left, so the view reaches the right edge. On 1080 pixels
        // the product is exactly 1080.0, so truncation loses nothing. Other widths subtract
        // margins the same way: label_downloadingtext is 918 - 54 - 54 = 810 wide inside the
        // 918-wide window.
        views.get("splashscreen").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        // Vertical values scale by Height rather than Width. Stacked views add the heights above
        // them: tabstrip1's top is 153 + 288 = 441 on a 1920-high screen. Its height is 1920 - 441
        // = 1479, so it ends exactly at the bottom edge.
        views.get("splashscreen").vw.setTop((int)((0d/100 * Height)));
        // Height mirrors the width rule, so the splash screen covers the full Width x Height area.
        // panel_main, panel_closemenu and panel_downloading use the same four full-screen
        // formulas. Centred views subtract half their own size, which must be assigned first.
        // panel_logo is 486 wide at left 540 - 243 = 297. panel_window's height of 537 is set
        // before its top reads it: 960 - 268.5 truncates to 691. The settings button ends at 90%y,
        // with top 1728 - 153 = 1575.
        views.get("splashscreen").vw.setHeight(((int)((100d/100 * Height) - (0d/100 * Height))));
        //panel_main.Left=0
        views.get("panel_main").vw.setLeft((int)((0d/100 * Width)));
        //panel_main.Width=100%x - panel_main.Left
        views.get("panel_main").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //panel_main.Top=0
        views.get("panel_main").vw.setTop((int)((0d/100 * Height)));
        //panel_main.Height=100%y - panel_main.Top
        views.get("panel_main").vw.setHeight(((int)((100d/100 * Height) - (0d/100 * Height))));
        //panel_header.Left=0
        views.get("panel_header").vw.setLeft((int)((0d/100 * Width)));
        //panel_header.Width=100%x - panel_header.Left
        views.get("panel_header").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //panel_header.Top=0
        views.get("panel_header").vw.setTop((int)((0d/100 * Height)));
        //panel_header.Height=8%y - panel_header.Top
        views.get("panel_header").vw.setHeight(((int)((8d/100 * Height) - (0d/100 * Height))));
        //label_title.Left=0
        views.get("label_title").vw.setLeft((int)((0d/100 * Width)));
        //label_title.Width=100%x - label_title.Left
        views.get("label_title").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //label_title.Top=0
        views.get("label_title").vw.setTop((int)((0d/100 * Width)));
        //label_title.Height=panel_header.Height - label_title.Top
        views.get("label_title").vw.setHeight(((int)(views.get("panel_header").vw.getHeight() - (0d/100 * Height))));
        //button_menu.Height=panel_header.Height
        views.get("button_menu").vw.setHeight(views.get("panel_header").vw.getHeight());
        //button_menu.Width=button_menu.Height
        views.get("button_menu").vw.setWidth(views.get("button_menu").vw.getHeight());
        //button_menu.Left=(panel_header.Width-button_menu.Width) - (1%x)
        views.get("button_menu").vw.setLeft((int)((views.get("panel_header").vw.getWidth()-views.get("button_menu").vw.getWidth()) - ((1d/100 * Width))));
        //button_menu.Top=0%y
        views.get("button_menu").vw.setTop((int)((0d/100 * Height)));
        //button_update.Height=panel_header.Height
        views.get("button_update").vw.setHeight(views.get("panel_header").vw.getHeight());
        //button_update.Width=button_menu.Height
        views.get("button_update").vw.setWidth(views.get("button_menu").vw.getHeight());
        //button_update.Left=button_menu.Left - button_update.Width+ 3%x
        views.get("button_update").vw.setLeft((int)(views.get("button_menu").vw.getLeft() - views.get("button_update").vw.getWidth()+ ((3d/100 * Width))));
        //button_update.Top=0
        views.get("button_update").vw.setTop((int)((0d/100 * Height)));
        //button_messages.Height=panel_header.Height
        views.get("button_messages").vw.setHeight(views.get("panel_header").vw.getHeight());
        //button_messages.Width=button_messages.Height+ 2%x
        views.get("button_messages").vw.setWidth(((int)(views.get("button_messages").vw.getHeight()+ ((2d/100 * Width)))));
        //button_messages.Left=1%x
        views.get("button_messages").vw.setLeft((int)((1d/100 * Width)));
        //button_messages.Top=0
        views.get("button_messages").vw.setTop((int)((0d/100 * Height)));
        //label_message_count.Height=button_messages.Height
        views.get("label_message_count").vw.setHeight(views.get("button_messages").vw.getHeight());
        //label_message_count.Width=button_messages.Height
        views.get("label_message_count").vw.setWidth(views.get("button_messages").vw.getHeight());
        //label_message_count.Left=button_messages.Left+1%x
        views.get("label_message_count").vw.setLeft((int)(views.get("button_messages").vw.getLeft()+((1d/100 * Width))));
        //label_message_count.Top=button_messages.Top
        views.get("label_message_count").vw.setTop(views.get("button_messages").vw.getTop());
        //panel_header_image.Left=0
        views.get("panel_header_image").vw.setLeft((int)((0d/100 * Width)));
        //panel_header_image.Width=100%x - panel_header_image.Left
        views.get("panel_header_image").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //panel_header_image.Height=15%y
        views.get("panel_header_image").vw.setHeight((int)(15d/100 * Height));
        //panel_header_image.Top=panel_header.Height
        views.get("panel_header_image").vw.setTop(views.get("panel_header").vw.getHeight());
        //imageview_header_fav.Height=panel_header_image.Height - (4%y)
        views.get("imageview_header_fav").vw.setHeight((int)(views.get("panel_header_image").vw.getHeight() - (4d/100 * Height)));
        //imageview_header_fav.Width=imageview_header_fav.Height
        views.get("imageview_header_fav").vw.setWidth(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_fav.Left=50%x - imageview_header_fav.Width/2
        views.get("imageview_header_fav").vw.setLeft((int)(50d/100 * Width - views.get("imageview_header_fav").vw.getWidth()/2d));
        //imageview_header_fav.Top=panel_header_image.Height/2 - imageview_header_fav.Height/2
        views.get("imageview_header_fav").vw.setTop((int)(views.get("panel_header_image").vw.getHeight()/2d - views.get("imageview_header_fav").vw.getHeight()/2d));
        //imageview_header_tools.Height=imageview_header_fav.Height
        views.get("imageview_header_tools").vw.setHeight(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_tools.Width=imageview_header_fav.Width
        views.get("imageview_header_tools").vw.setWidth(views.get("imageview_header_fav").vw.getWidth());
        //imageview_header_tools.Left=imageview_header_fav.Left
        views.get("imageview_header_tools").vw.setLeft(views.get("imageview_header_fav").vw.getLeft());
        //imageview_header_tools.Top=imageview_header_fav.Top
        views.get("imageview_header_tools").vw.setTop(views.get("imageview_header_fav").vw.getTop());
        //imageview_header_info.Height=imageview_header_fav.Height
        views.get("imageview_header_info").vw.setHeight(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_info.Width=imageview_header_fav.Width
        views.get("imageview_header_info").vw.setWidth(views.get("imageview_header_fav").vw.getWidth());
        //imageview_header_info.Left=imageview_header_fav.Left
        views.get("imageview_header_info").vw.setLeft(views.get("imageview_header_fav").vw.getLeft());
        //imageview_header_info.Top=imageview_header_fav.Top
        views.get("imageview_header_info").vw.setTop(views.get("imageview_header_fav").vw.getTop());
        //imageview_header_eng.Height=imageview_header_fav.Height
        views.get("imageview_header_eng").vw.setHeight(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_eng.Width=imageview_header_fav.Width
        views.get("imageview_header_eng").vw.setWidth(views.get("imageview_header_fav").vw.getWidth());
        //imageview_header_eng.Left=imageview_header_fav.Left
        views.get("imageview_header_eng").vw.setLeft(views.get("imageview_header_fav").vw.getLeft());
        //imageview_header_eng.Top=imageview_header_fav.Top
        views.get("imageview_header_eng").vw.setTop(views.get("imageview_header_fav").vw.getTop());
        //imageview_header_spes.Height=imageview_header_fav.Height
        views.get("imageview_header_spes").vw.setHeight(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_spes.Width=imageview_header_fav.Width
        views.get("imageview_header_spes").vw.setWidth(views.get("imageview_header_fav").vw.getWidth());
        //imageview_header_spes.Left=imageview_header_fav.Left
        views.get("imageview_header_spes").vw.setLeft(views.get("imageview_header_fav").vw.getLeft());
        //imageview_header_spes.Top=imageview_header_fav.Top
        views.get("imageview_header_spes").vw.setTop(views.get("imageview_header_fav").vw.getTop());
        //imageview_header_islamic.Height=imageview_header_fav.Height
        views.get("imageview_header_islamic").vw.setHeight(views.get("imageview_header_fav").vw.getHeight());
        //imageview_header_islamic.Width=imageview_header_fav.Width
        views.get("imageview_header_islamic").vw.setWidth(views.get("imageview_header_fav").vw.getWidth());
        //imageview_header_islamic.Left=imageview_header_fav.Left
        views.get("imageview_header_islamic").vw.setLeft(views.get("imageview_header_fav").vw.getLeft());
        //imageview_header_islamic.Top=imageview_header_fav.Top
        views.get("imageview_header_islamic").vw.setTop(views.get("imageview_header_fav").vw.getTop());
        //tabstrip1.Left=0
        views.get("tabstrip1").vw.setLeft((int)((0d/100 * Width)));
        //tabstrip1.Width=100%x - tabstrip1.Left
        views.get("tabstrip1").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //tabstrip1.Top=panel_header_image.Top + panel_header_image.Height
        views.get("tabstrip1").vw.setTop(((int)(views.get("panel_header_image").vw.getTop() + views.get("panel_header_image").vw.getHeight())));
        //tabstrip1.Height=100%y - (panel_header_image.Top + panel_header_image.Height)
        views.get("tabstrip1").vw.setHeight(((int)((100d/100 * Height) - (views.get("panel_header_image").vw.getTop() + views.get("panel_header_image").vw.getHeight()))));
        //panel_logo.Width=45%x
        views.get("panel_logo").vw.setWidth((int)(45d/100 * Width));
        //panel_logo.Height=panel_logo.Width
        views.get("panel_logo").vw.setHeight(views.get("panel_logo").vw.getWidth());
        //panel_logo.Left=50%x - panel_logo.Width/2
        views.get("panel_logo").vw.setLeft((int)(50d/100 * Width - views.get("panel_logo").vw.getWidth()/2d));
        //panel_logo.Top=panel_header.Height + 5%y
        views.get("panel_logo").vw.setTop((int)(views.get("panel_header").vw.getHeight() + (5d/100 * Height)));
        //imageview_logo.Width=30%x
        views.get("imageview_logo").vw.setWidth((int)(30d/100 * Width));
        //imageview_logo.Height=imageview_logo.Width
        views.get("imageview_logo").vw.setHeight(views.get("imageview_logo").vw.getWidth());
        //imageview_logo.Left=panel_logo.Width/2 - imageview_logo.Width/2
        views.get("imageview_logo").vw.setLeft((int)(views.get("panel_logo").vw.getWidth()/2d - views.get("imageview_logo").vw.getWidth()/2d));
        //imageview_logo.Top=panel_logo.Height/2 - imageview_logo.Height/2
        views.get("imageview_logo").vw.setTop((int)(views.get("panel_logo").vw.getHeight()/2d - views.get("imageview_logo").vw.getHeight()/2d));
        //button_settings.Height=8%y
        views.get("button_settings").vw.setHeight((int)(8d/100 * Height));
        //button_settings.Width=60%x
        views.get("button_settings").vw.setWidth((int)(60d/100 * Width));
        //button_settings.Left=50%x - button_settings.Width/2
        views.get("button_settings").vw.setLeft((int)(50d/100 * Width - views.get("button_settings").vw.getWidth()/2d));
        //button_settings.Top=90%y - button_settings.Height
        views.get("button_settings").vw.setTop((int)(90d/100 * Height - views.get("button_settings").vw.getHeight()));
        //panel_right_menu.Left=100%x
        views.get("panel_right_menu").vw.setLeft((int)(100d/100 * Width));
        //panel_right_menu.Width=60%x
        views.get("panel_right_menu").vw.setWidth((int)(60d/100 * Width));
        //panel_right_menu.Top=0%y
        views.get("panel_right_menu").vw.setTop((int)(0d/100 * Height));
        //panel_right_menu.Height=100%y - panel_right_menu.Top
        views.get("panel_right_menu").vw.setHeight(((int)((100d/100 * Height) - (0d/100 * Height))));
        //panel_closemenu.Left=0%x
        views.get("panel_closemenu").vw.setLeft((int)(0d/100 * Width));
        //panel_closemenu.Width=100%x - panel_closemenu.Left
        views.get("panel_closemenu").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //panel_closemenu.Top=0%y
        views.get("panel_closemenu").vw.setTop((int)(0d/100 * Height));
        //panel_closemenu.Height=100%y - panel_closemenu.Top
        views.get("panel_closemenu").vw.setHeight(((int)((100d/100 * Height) - (0d/100 * Height))));
        //listview_menu.Left=2%x
        views.get("listview_menu").vw.setLeft((int)(2d/100 * Width));
        //listview_menu.Width=panel_right_menu.Width - 3%x - 2%x
        views.get("listview_menu").vw.setWidth(((int)(views.get("panel_right_menu").vw.getWidth() - (3d/100 * Width) - ((2d/100 * Width)))));
        //listview_menu.Top=20%y
        views.get("listview_menu").vw.setTop((int)(20d/100 * Height));
        //listview_menu.Height=90%y - 20%y
        views.get("listview_menu").vw.setHeight(((int)((90d/100 * Height) - (20d/100 * Height))));
        //panel_downloading.Left=0%x
        views.get("panel_downloading").vw.setLeft((int)(0d/100 * Width));
        //panel_downloading.Width=100%x - panel_downloading.Left
        views.get("panel_downloading").vw.setWidth(((int)((100d/100 * Width) - (0d/100 * Width))));
        //panel_downloading.Top=0%y
        views.get("panel_downloading").vw.setTop((int)(0d/100 * Height));
        //panel_downloading.Height=100%y - panel_downloading.Top
        views.get("panel_downloading").vw.setHeight(((int)((100d/100 * Height) - (0d/100 * Height))));
        //panel_window.Width=85%x
        views.get("panel_window").vw.setWidth((int)(85d/100 * Width));
        //panel_window.Height=28%y
        views.get("panel_window").vw.setHeight((int)(28d/100 * Height));
        //panel_window.Top=50%y - panel_window.Height/2
        views.get("panel_window").vw.setTop((int)(50d/100 * Height - views.get("panel_window").vw.getHeight()/2d));
        //panel_window.Left=50%x - panel_window.Width/2
        views.get("panel_window").vw.setLeft((int)(50d/100 * Width - views.get("panel_window").vw.getWidth()/2d));
        //label_downloadingtext.Left=5%x
        views.get("label_downloadingtext").vw.setLeft((int)(5d/100 * Width));
        //label_downloadingtext.Width=panel_window.Width - 5%x - 5%x
        views.get("label_downloadingtext").vw.setWidth(((int)(views.get("panel_window").vw.getWidth() - (5d/100 * Width) - (5d/100 * Width))));
        //label_downloadingtext.Top=0%y
        views.get("label_downloadingtext").vw.setTop((int)(0d/100 * Height));
        //label_downloadingtext.Height=panel_window.Height - 0%y
        views.get("label_downloadingtext").vw.setHeight(((int)(views.get("panel_window").vw.getHeight() - (0d/100 * Height))));
        //button_download_close.Width=12%x
        views.get("button_download_close").vw.setWidth((int)(12d/100 * Width));
        //button_download_close.Height=button_download_close.Width
        views.get("button_download_close").vw.setHeight(views.get("button_download_close").vw.getWidth());
        //button_download_close.Left=panel_window.Left+panel_window.Width - button_download_close.Width/2
        views.get("button_download_close").vw.setLeft((int)(views.get("panel_window").vw.getLeft()+views.get("panel_window").vw.getWidth() - views.get("button_download_close").vw.getWidth()/2d));
        //button_download_close.Top=panel_window.Top - button_download_close.Height/2
        views.get("button_download_close").vw.setTop((int)(views.get("panel_window").vw.getTop() - views.get("button_download_close").vw.getHeight()/2d));


    }
}
