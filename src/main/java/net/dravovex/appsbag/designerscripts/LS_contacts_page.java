/*
 * Lays out a page of views in pixels computed from the layout width and height. LS_general first
 * applies one uniform scale to every view in viewsMap, then sets left, top, width and height for
 * each named view in turn. Many views are placed from geometry already set on others (the header's
 * height, the search box's bottom, the button panel's size), so the statements form a chain of
 * dependencies and their order matters. Several panels share the area below the same header: list,
 * new/edit, QR scanning and QR generation.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_contacts_page {

    /**
     * Each view is looked up by its string key. A name absent from viewsMap makes get return null,
     * and the following .vw access throws a NullPointerException, which the throws clause lets
     * propagate. Every fraction below is of width or height, and every (int) cast truncates, so
     * 1000 / 3.5 = 285.7 becomes 285. ba, view_in, drawingProperties_in, childrenPanels_in and
     * scale are not read here. The examples below assume a 1000 x 2000 layout.
     */
    public static void LS_general(BA ba, View view_in, LayoutValues drawingProperties_in, Map childrenPanels_in, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int width, int height, float scale) throws Exception {
        // Scaling runs before any explicit placement, so the set calls below replace the scaled
        // position and size. Any dimension this method never sets keeps the scaled value.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(viewsMap);
        // Held at zero, so each subtraction of padding below leaves its value unchanged. A
        // non-zero value would shrink every size it is subtracted from.
        double padding = 0.00;


        // The header takes the top 8% of the height, 160 px in the example. Its height is the
        // reference for the title, back and count labels and for the top of each page panel.
        viewsMap.get("panel_header").vw.setLeft((int) (0));
        viewsMap.get("panel_header").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_header").vw.setTop((int) (0));
        viewsMap.get("panel_header").vw.setHeight((int) (((height * (0.08))) - (padding)));
        viewsMap.get("label_title").vw.setLeft((int) (0));
        viewsMap.get("label_title").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("label_title").vw.setTop((int) (0));
        viewsMap.get("label_title").vw.setHeight((int) (((viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The back label spans the last 10% of the width: it starts at 900 and is 100 wide.
        viewsMap.get("label_back").vw.setLeft((int) (width * (0.90)));
        viewsMap.get("label_back").vw.setWidth((int) (((width * (1.00)) - (width * (0.90))) - (padding)));
        viewsMap.get("label_back").vw.setTop((int) (0));
        viewsMap.get("label_back").vw.setHeight((int) (((viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The count label runs from 2% to 20% of the width, giving left 20 and width 180.
        viewsMap.get("label_count").vw.setLeft((int) (width * (0.02)));
        viewsMap.get("label_count").vw.setWidth((int) (((width * (0.20)) - (width * (0.02))) - (padding)));
        viewsMap.get("label_count").vw.setTop((int) (0));
        viewsMap.get("label_count").vw.setHeight((int) (((viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The list panel fills everything under the header: top 160 and height 2000 - 160 = 1840.
        viewsMap.get("panel_list").vw.setLeft((int) (0));
        viewsMap.get("panel_list").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_list").vw.setTop((int) (viewsMap.get("panel_header").vw.getHeight()));
        viewsMap.get("panel_list").vw.setHeight((int) (((height * (1.00)) - (viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The search box shares the header's vertical band, from 15% to 85% of the width and from
        // 1% to 8% of the height: left 150, width 700, top 20, height 140. The favorites button,
        // the search icon and the list below are all placed from these values, so the search box
        // must be set first.
        viewsMap.get("edittext_search").vw.setLeft((int) (width * (0.15)));
        viewsMap.get("edittext_search").vw.setWidth((int) (((width * (0.85)) - (width * (0.15))) - (padding)));
        viewsMap.get("edittext_search").vw.setTop((int) (height * (0.01)));
        viewsMap.get("edittext_search").vw.setHeight((int) (((height * (0.08)) - (height * (0.01))) - (padding)));
        // The favorites button is a square as tall as the search box. Its width is set before its
        // left, because the left is computed from that width to sit just left of the search box
        // with a gap of 2% of the width.
        viewsMap.get("button_showfavorites").vw.setHeight((int) (((viewsMap.get("edittext_search").vw.getHeight())) - (padding)));
        viewsMap.get("button_showfavorites").vw.setWidth((int) (((viewsMap.get("edittext_search").vw.getHeight())) - (padding)));
        viewsMap.get("button_showfavorites").vw.setLeft((int) (((viewsMap.get("edittext_search").vw.getLeft() - viewsMap.get("button_showfavorites").vw.getWidth())) - ((width * (0.02)))));
        viewsMap.get("button_showfavorites").vw.setTop((int) (viewsMap.get("edittext_search").vw.getTop()));
        // The search icon mirrors the favorites button on the right: the same square size,
        // starting 2% of the width past the search box's right edge.
        viewsMap.get("label_searchicon").vw.setHeight((int) (((viewsMap.get("edittext_search").vw.getHeight())) - (padding)));
        viewsMap.get("label_searchicon").vw.setWidth((int) (((viewsMap.get("edittext_search").vw.getHeight())) - (padding)));
        viewsMap.get("label_searchicon").vw.setLeft((int) ((viewsMap.get("edittext_search").vw.getLeft() + viewsMap.get("edittext_search").vw.getWidth()) + ((width * (0.02)))));
        viewsMap.get("label_searchicon").vw.setTop((int) (viewsMap.get("edittext_search").vw.getTop()));
        // The list starts 1% of the height below the search box's bottom (20 + 140 + 20 = 180).
        // Its height is derived from the list panel's bottom and the search box's bottom, so both
        // must already be placed.
        viewsMap.get("listview_items").vw.setLeft((int) (0));
        viewsMap.get("listview_items").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("listview_items").vw.setTop((int) ((viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight()) + ((height * (0.01)))));
        viewsMap.get("listview_items").vw.setHeight((int) (((viewsMap.get("panel_list").vw.getTop() + viewsMap.get("panel_list").vw.getHeight()) - (viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight()) - (height * (0.10)) - (viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight()) - ((height * (0.01)))) - (padding)));
        // Two equal buttons sit under the list, each 45% of the width wide and 7% of the height
        // high. The my-data button gets a left margin of 2% of the width and starts 1% of the
        // height below the list's bottom.
        viewsMap.get("button_mydata").vw.setWidth((int) (((width * (0.45))) - (padding)));
        viewsMap.get("button_mydata").vw.setHeight((int) (((height * (0.07))) - (padding)));
        viewsMap.get("button_mydata").vw.setLeft((int) (((width * (0.02)))));
        viewsMap.get("button_mydata").vw.setTop((int) ((viewsMap.get("listview_items").vw.getTop() + viewsMap.get("listview_items").vw.getHeight()) + ((height * (0.01)))));
        viewsMap.get("button_new").vw.setWidth((int) (((viewsMap.get("button_mydata").vw.getWidth())) - (padding)));
        viewsMap.get("button_new").vw.setHeight((int) (((viewsMap.get("button_mydata").vw.getHeight())) - (padding)));
        // The new button is mirrored to a right margin of 2%: 1000 - 450 - 20 = 530, so it ends at
        // 980.
        viewsMap.get("button_new").vw.setLeft((int) (((viewsMap.get("listview_items").vw.getWidth() - viewsMap.get("button_mydata").vw.getWidth())) - ((width * (0.02)))));
        viewsMap.get("button_new").vw.setTop((int) (viewsMap.get("button_mydata").vw.getTop()));
        // The new/edit panel covers the same area as the list panel, under the header.
        viewsMap.get("panel_new_edit").vw.setLeft((int) (0));
        viewsMap.get("panel_new_edit").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_new_edit").vw.setTop((int) (viewsMap.get("panel_header").vw.getHeight()));
        viewsMap.get("panel_new_edit").vw.setHeight((int) (((height * (1.00)) - (viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The button panel starts at 73% of the height. Its height is the new/edit panel's bottom
        // minus the search box's bottom minus that start: 2000 - 160 - 1460 = 380.
        viewsMap.get("panel_buttons").vw.setLeft((int) (0));
        viewsMap.get("panel_buttons").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_buttons").vw.setTop((int) (height * (0.73)));
        viewsMap.get("panel_buttons").vw.setHeight((int) (((viewsMap.get("panel_new_edit").vw.getTop() + viewsMap.get("panel_new_edit").vw.getHeight() - (viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight())) - (height * (0.73))) - (padding)));
        // The read scroll view and the item-list panel share one rectangle at offset 0. Its height
        // is the new/edit panel's bottom minus the button panel's height and the search box's
        // bottom: 2000 - 380 - 160 = 1460. Both depend on panel_buttons, so that panel is sized
        // first.
        viewsMap.get("scrollview_read").vw.setLeft((int) (0));
        viewsMap.get("scrollview_read").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("scrollview_read").vw.setTop((int) (0));
        viewsMap.get("scrollview_read").vw.setHeight((int) (((viewsMap.get("panel_new_edit").vw.getTop() + viewsMap.get("panel_new_edit").vw.getHeight() - viewsMap.get("panel_buttons").vw.getHeight() - (viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight())) - (padding)) - (0)));
        viewsMap.get("panel_list_of_items").vw.setLeft((int) (0));
        viewsMap.get("panel_list_of_items").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_list_of_items").vw.setTop((int) (0));
        viewsMap.get("panel_list_of_items").vw.setHeight((int) (((viewsMap.get("panel_new_edit").vw.getTop() + viewsMap.get("panel_new_edit").vw.getHeight() - viewsMap.get("panel_buttons").vw.getHeight() - (viewsMap.get("edittext_search").vw.getTop() + viewsMap.get("edittext_search").vw.getHeight())) - (padding)) - (0)));
        // The new-mode and edit-mode button panels both copy panel_buttons' width and height and
        // both sit at offset 0, so they occupy the same space.
        viewsMap.get("panel_buttons_new").vw.setLeft((int) (0));
        viewsMap.get("panel_buttons_new").vw.setWidth((int) (((viewsMap.get("panel_buttons").vw.getWidth()) - (padding)) - (0)));
        viewsMap.get("panel_buttons_new").vw.setTop((int) (0));
        viewsMap.get("panel_buttons_new").vw.setHeight((int) (((viewsMap.get("panel_buttons").vw.getHeight())) - (padding)));
        viewsMap.get("panel_buttons_edit").vw.setLeft((int) (0));
        viewsMap.get("panel_buttons_edit").vw.setWidth((int) (((viewsMap.get("panel_buttons").vw.getWidth()) - (padding)) - (0)));
        viewsMap.get("panel_buttons_edit").vw.setTop((int) (0));
        viewsMap.get("panel_buttons_edit").vw.setHeight((int) (((viewsMap.get("panel_buttons").vw.getHeight())) - (padding)));
        // The scan button is 44% of the width wide, with a 4% left margin and its top at 4% of the
        // height. Its height is the edit button panel's height minus 8% of the height, 380 - 160 =
        // 220, which leaves equal bands of 80 above and below.
        viewsMap.get("button_scan").vw.setWidth((int) (((width * (0.44))) - (padding)));
        viewsMap.get("button_scan").vw.setHeight((int) (((viewsMap.get("panel_buttons_edit").vw.getHeight())) - (padding) - (height * (0.08))));
        viewsMap.get("button_scan").vw.setTop((int) (height * (0.04)));
        viewsMap.get("button_scan").vw.setLeft((int) (((width * (0.04)))));
        // The add button copies the scan button's size and top and is mirrored to a 4% right
        // margin: 1000 - 440 - 40 = 520.
        viewsMap.get("button_add").vw.setWidth((int) (((viewsMap.get("button_scan").vw.getWidth())) - (padding)));
        viewsMap.get("button_add").vw.setHeight((int) (((viewsMap.get("button_scan").vw.getHeight())) - (padding)));
        viewsMap.get("button_add").vw.setTop((int) (viewsMap.get("button_scan").vw.getTop()));
        viewsMap.get("button_add").vw.setLeft((int) (((viewsMap.get("panel_buttons_new").vw.getWidth() - viewsMap.get("button_add").vw.getWidth())) - ((width * (0.04)))));
        // The edit row uses three buttons of one size: height 8% of the height and width the panel
        // width divided by 3.5 (285). Save and delete copy this size and top, so generate_qr must
        // be sized first.
        viewsMap.get("button_generate_qr").vw.setHeight((int) (((height * (0.08))) - (padding)));
        viewsMap.get("button_generate_qr").vw.setWidth((int) (((viewsMap.get("panel_buttons_edit").vw.getWidth())) / (3.50)));
        viewsMap.get("button_generate_qr").vw.setTop((int) (height * (0.01)));
        viewsMap.get("button_save").vw.setHeight((int) (((viewsMap.get("button_generate_qr").vw.getHeight())) - (padding)));
        viewsMap.get("button_save").vw.setWidth((int) (((viewsMap.get("button_generate_qr").vw.getWidth())) - (padding)));
        viewsMap.get("button_save").vw.setTop((int) (viewsMap.get("button_generate_qr").vw.getTop()));
        viewsMap.get("button_delete").vw.setHeight((int) (((viewsMap.get("button_generate_qr").vw.getHeight())) - (padding)));
        viewsMap.get("button_delete").vw.setWidth((int) (((viewsMap.get("button_generate_qr").vw.getWidth())) - (padding)));
        viewsMap.get("button_delete").vw.setTop((int) (viewsMap.get("button_generate_qr").vw.getTop()));
        // Lefts are set only after all three widths exist. Save is centered (500 - 142.5 = 357.5,
        // truncated to 357), delete gets a 5% left margin (50) and generate_qr a 5% right margin
        // (1000 - 50 - 285 = 665).
        viewsMap.get("button_save").vw.setLeft((int) (((((viewsMap.get("panel_buttons_edit").vw.getWidth()) / (2.00)) - (viewsMap.get("button_save").vw.getWidth()) / (2.00)))));
        viewsMap.get("button_delete").vw.setLeft((int) (((width * (0.05)))));
        viewsMap.get("button_generate_qr").vw.setLeft((int) (((viewsMap.get("panel_buttons_edit").vw.getWidth() - (width * (0.05)) - viewsMap.get("button_generate_qr").vw.getWidth()))));
        // A second row of the same size starts 1% of the height below the first (20 + 160 + 20 =
        // 200). Favorites, share and copy take the columns of generate_qr, save and delete
        // respectively.
        viewsMap.get("button_fav").vw.setHeight((int) (((viewsMap.get("button_generate_qr").vw.getHeight())) - (padding)));
        viewsMap.get("button_fav").vw.setWidth((int) (((viewsMap.get("button_generate_qr").vw.getWidth())) - (padding)));
        viewsMap.get("button_fav").vw.setTop((int) ((viewsMap.get("button_generate_qr").vw.getTop() + viewsMap.get("button_generate_qr").vw.getHeight()) + ((height * (0.01)))));
        viewsMap.get("button_share").vw.setHeight((int) (((viewsMap.get("button_fav").vw.getHeight())) - (padding)));
        viewsMap.get("button_share").vw.setWidth((int) (((viewsMap.get("button_fav").vw.getWidth())) - (padding)));
        viewsMap.get("button_share").vw.setTop((int) (viewsMap.get("button_fav").vw.getTop()));
        viewsMap.get("button_copy").vw.setHeight((int) (((viewsMap.get("button_fav").vw.getHeight())) - (padding)));
        viewsMap.get("button_copy").vw.setWidth((int) (((viewsMap.get("button_fav").vw.getWidth())) - (padding)));
        viewsMap.get("button_copy").vw.setTop((int) (viewsMap.get("button_fav").vw.getTop()));
        viewsMap.get("button_share").vw.setLeft((int) (((viewsMap.get("button_save").vw.getLeft()))));
        viewsMap.get("button_copy").vw.setLeft((int) (((viewsMap.get("button_delete").vw.getLeft()))));
        viewsMap.get("button_fav").vw.setLeft((int) (((viewsMap.get("button_generate_qr").vw.getLeft()))));
        // The QR scanning page is another panel filling the area under the header.
        viewsMap.get("panel_scan_qr_page").vw.setLeft((int) (0));
        viewsMap.get("panel_scan_qr_page").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_scan_qr_page").vw.setTop((int) (viewsMap.get("panel_header").vw.getHeight()));
        viewsMap.get("panel_scan_qr_page").vw.setHeight((int) (((height * (1.00)) - (viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The scanner view is a square 70% of the width wide, with its height copied from its
        // width. It is centered horizontally (500 - 350 = 150) and vertically within the scanning
        // panel's height (1840 / 2 - 350 = 570).
        viewsMap.get("qrcrv").vw.setWidth((int) (((width * (0.70))) - (padding)));
        viewsMap.get("qrcrv").vw.setHeight((int) (((viewsMap.get("qrcrv").vw.getWidth())) - (padding)));
        viewsMap.get("qrcrv").vw.setLeft((int) (((width * (0.50)) - (viewsMap.get("qrcrv").vw.getWidth()) / (2.00)) - (padding)));
        viewsMap.get("qrcrv").vw.setTop((int) ((viewsMap.get("panel_scan_qr_page").vw.getHeight()) / (2.00) - (viewsMap.get("qrcrv").vw.getHeight()) / (2.00)));
        // The frame panel surrounds the scanner with a margin of 3% of the width on every side.
        // Width is used for both axes so the margin is even: left 120, top 540, size 760 x 760.
        viewsMap.get("panel_frame").vw.setLeft((int) ((viewsMap.get("qrcrv").vw.getLeft()) - ((width * (0.03)))));
        viewsMap.get("panel_frame").vw.setTop((int) ((viewsMap.get("qrcrv").vw.getTop()) - ((width * (0.03)))));
        viewsMap.get("panel_frame").vw.setWidth((int) ((viewsMap.get("qrcrv").vw.getWidth()) + ((width * (0.06)))));
        viewsMap.get("panel_frame").vw.setHeight((int) ((viewsMap.get("qrcrv").vw.getHeight()) + ((width * (0.06)))));
        // The QR generation page is also a panel filling the area under the header.
        viewsMap.get("panel_generate_qr_page").vw.setLeft((int) (0));
        viewsMap.get("panel_generate_qr_page").vw.setWidth((int) (((width * (1.00))) - (padding)));
        viewsMap.get("panel_generate_qr_page").vw.setTop((int) (viewsMap.get("panel_header").vw.getHeight()));
        viewsMap.get("panel_generate_qr_page").vw.setHeight((int) (((height * (1.00)) - (viewsMap.get("panel_header").vw.getHeight())) - (padding)));
        // The name label's left is first set to 5% of the width and later recomputed as a
        // centering offset for its 90% width, which gives the same 50. Its height is never set
        // here, so it keeps the scaled value.
        viewsMap.get("label_qr_generator_name").vw.setLeft((int) (width * (0.05)));
        viewsMap.get("label_qr_generator_name").vw.setWidth((int) (((width * (0.95)) - (width * (0.05))) - (padding)));
        viewsMap.get("label_qr_generator_name").vw.setTop((int) (height * (0.03)));
        viewsMap.get("label_qr_generator_name").vw.setLeft((int) (((width * (0.50)) - (viewsMap.get("label_qr_generator_name").vw.getWidth()) / (2.00)) - (padding)));
        // The QR image is a square 90% of the width wide, centered horizontally at left 50 and
        // vertically in the generation panel: 1840 / 2 - 450 = 470.
        viewsMap.get("imageview_qr_code").vw.setWidth((int) (((width * (0.90))) - (padding)));
        viewsMap.get("imageview_qr_code").vw.setHeight((int) (((viewsMap.get("imageview_qr_code").vw.getWidth())) - (padding)));
        viewsMap.get("imageview_qr_code").vw.setLeft((int) (((width * (0.50)) - (viewsMap.get("imageview_qr_code").vw.getWidth()) / (2.00)) - (padding)));
        viewsMap.get("imageview_qr_code").vw.setTop((int) ((viewsMap.get("panel_generate_qr_page").vw.getHeight()) / (2.00) - (viewsMap.get("imageview_qr_code").vw.getHeight()) / (2.00)));
        // The save-QR button is 70% of the width wide. Its left needs only its width, so its
        // height can be set afterwards. It sits 3% of the height above the panel's bottom: 1840 -
        // 160 - 60 = 1620.
        viewsMap.get("button_save_qr").vw.setWidth((int) (((width * (0.70))) - (padding)));
        viewsMap.get("button_save_qr").vw.setLeft((int) (((width * (0.50)) - (viewsMap.get("button_save_qr").vw.getWidth()) / (2.00)) - (padding)));
        viewsMap.get("button_save_qr").vw.setHeight((int) (((height * (0.08))) - (padding)));
        viewsMap.get("button_save_qr").vw.setTop((int) ((viewsMap.get("panel_generate_qr_page").vw.getHeight() - viewsMap.get("button_save_qr").vw.getHeight()) - (height * (0.03))));

    }
}
