/*
 * Lays out the notes screen for a screen of width w and height h. All views are first scaled as a
 * group. Each view then gets its position and size, either as a fraction of w and h or from bounds
 * already given to other views. The views map, keyed by view name, is the shared state. Many lines
 * read a bound set by an earlier line, so the statement order is part of the layout: the header
 * comes before the panels under it, the edit box before the send button, and the send button
 * before the buttons sized from it. Each (int) cast truncates, so fractional pixels are dropped. A
 * name missing from the map makes get return null, and the .vw access after it throws
 * NullPointerException.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_notes_ui {

    public static void LS_general(
            anywheresoftware.b4a.BA ba,
            android.view.View root,
            anywheresoftware.b4a.keywords.LayoutValues lv,
            java.util.Map userVars,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int w, int h, float s) throws Exception {

        // Scaling runs before every explicit assignment, so the set calls below override it for
        // each property they touch.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

        // [top-level panels]
        views.get("panel_header").vw.setLeft(0);
        views.get("panel_header").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_header").vw.setTop(0);
        // The header takes 8% of the height. For h=1920 that is 153 (153.6 truncated), which the
        // read and list panels below use as their top offset.
        views.get("panel_header").vw.setHeight((int)((0.08d * h) - 0));

        views.get("panel_close_edit").vw.setLeft(0);
        views.get("panel_close_edit").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_close_edit").vw.setTop(0);
        views.get("panel_close_edit").vw.setHeight((int)((1d * h) - 0));

        // Only the height is set here. The top, left and width of panel_tools are set at the end,
        // because its top depends on edittext_send, which is placed later.
        views.get("panel_tools").vw.setHeight((int)((0.07d * h) - 0));

        views.get("panel_read").vw.setLeft(0);
        views.get("panel_read").vw.setWidth((int)((1d * w) - 0));
        // The read panel starts right under the header and fills the rest of the screen: for
        // h=1920 its top is 153 and its height 1767. This must come after the header is sized,
        // because it reads the header's height.
        views.get("panel_read").vw.setTop(views.get("panel_header").vw.getHeight());
        views.get("panel_read").vw.setHeight((int)((1d * h) - (views.get("panel_header").vw.getHeight())));

        views.get("panel_list").vw.setLeft(0);
        views.get("panel_list").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_list").vw.setTop(views.get("panel_header").vw.getHeight());
        views.get("panel_list").vw.setHeight((int)((1d * h) - (views.get("panel_header").vw.getHeight())));

        views.get("panel_note_item").vw.setWidth((int)((0.9d * w) - 0));
        views.get("panel_note_item").vw.setHeight((int)((0.1d * h) - 0));

        views.get("panel_color").vw.setLeft(0);
        views.get("panel_color").vw.setWidth((int)((1d * w) - 0));
        views.get("panel_color").vw.setTop((int)((0 * h) - 0));
        views.get("panel_color").vw.setHeight((int)((1d * h) - (0 * h)));

        // [panel_header]
        views.get("label_title").vw.setLeft(0);
        views.get("label_title").vw.setWidth((int)((1d * w) - 0));
        views.get("label_title").vw.setTop(0);
        views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - 0));

        // The back label takes the right tenth of the header: for w=1080 its left is 972 and its
        // width 108.
        views.get("label_back").vw.setLeft((int)(0.9d * w));
        views.get("label_back").vw.setWidth((int)((1d * w) - (0.9d * w)));
        views.get("label_back").vw.setTop(0);
        views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - 0));

        views.get("label_notes_count").vw.setLeft((int)(0.01d * w));
        views.get("label_notes_count").vw.setWidth((int)((0.25d * w) - (0.01d * w)));
        views.get("label_notes_count").vw.setTop(0);
        views.get("label_notes_count").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - 0));

        // [panel_read]
        views.get("scrollview_list").vw.setLeft(0);
        views.get("scrollview_list").vw.setWidth((int)((1d * w) - 0));
        views.get("scrollview_list").vw.setTop(0);
        // This leaves 10% of h at the bottom of panel_read for the input row. For h=1920 that
        // gives 1767 - 192 = 1575.
        views.get("scrollview_list").vw.setHeight((int)((views.get("panel_read").vw.getHeight()) - (0.1d * h) - 0));

        views.get("edittext_send").vw.setWidth((int)((0.67d * w)));
        views.get("edittext_send").vw.setHeight((int)((0.08d * h)));
        views.get("edittext_send").vw.setLeft((int)((0.16d * w)));
        // The height is set first because the top is computed from it. The box ends 1% of h above
        // the panel's bottom edge, e.g. 1767 - 153 - 19.2 = 1594 after truncation.
        views.get("edittext_send").vw.setTop((int)((views.get("panel_read").vw.getHeight()) - (views.get("edittext_send").vw.getHeight()) - (0.01d * h)));

        views.get("button_send").vw.setWidth((int)((0.14d * w)));
        // A square button whose height reads back the width just set (0.14w, or 151 for w=1080).
        views.get("button_send").vw.setHeight(views.get("button_send").vw.getWidth());
        views.get("button_send").vw.setLeft((int)((0.99d * w) - (views.get("button_send").vw.getWidth())));
        // Centres the send button vertically on the edit box: 1594 + 76.5 - 75.5 = 1595. Its right
        // edge sits at 99% of w, giving left 918 for w=1080.
        views.get("button_send").vw.setTop((int)((views.get("edittext_send").vw.getTop()) + (views.get("edittext_send").vw.getHeight()) / (double)2 - (views.get("button_send").vw.getHeight()) / (double)2));

        views.get("button_tools").vw.setWidth(views.get("button_send").vw.getWidth());
        views.get("button_tools").vw.setHeight(views.get("button_send").vw.getWidth());
        views.get("button_tools").vw.setLeft((int)(0.01d * w));
        views.get("button_tools").vw.setTop(views.get("button_send").vw.getTop());

        views.get("button_cancel_editmode").vw.setWidth(views.get("button_send").vw.getWidth());
        views.get("button_cancel_editmode").vw.setHeight(views.get("button_send").vw.getWidth());
        views.get("button_cancel_editmode").vw.setLeft(views.get("button_send").vw.getLeft());
        // Placed directly above button_send with a gap of 1% of h: 1595 - 151 - 19.2 truncates to
        // 1424.
        views.get("button_cancel_editmode").vw.setTop((int)((views.get("button_send").vw.getTop()) - (views.get("button_send").vw.getHeight()) - (0.01d * h)));

        // [panel_list]
        views.get("listview_all_notes").vw.setLeft(0);
        views.get("listview_all_notes").vw.setWidth((int)((1d * w)));
        views.get("listview_all_notes").vw.setTop((int)((0 * h) - 0));
        views.get("listview_all_notes").vw.setHeight((int)((views.get("panel_list").vw.getHeight()) - (0 * h) - 0));

        views.get("button_add").vw.setWidth((int)((0.14d * w)));
        views.get("button_add").vw.setHeight(views.get("button_add").vw.getWidth());
        // Anchored to the list panel's bottom-right corner, inset by 2% of w and 4% of h. For
        // w=1080 and h=1920 that gives left 907 and top 1539.
        views.get("button_add").vw.setLeft((int)((views.get("panel_list").vw.getWidth()) - (views.get("button_add").vw.getWidth()) - (0.02d * w)));
        views.get("button_add").vw.setTop((int)((views.get("panel_list").vw.getHeight()) - (views.get("button_add").vw.getHeight()) - (0.04d * h)));

        // [panel_note_item]
        views.get("label_edit_copy").vw.setWidth((int)(views.get("panel_note_item").vw.getWidth() / (double)6));
        views.get("label_edit_share").vw.setWidth((views.get("label_edit_copy").vw.getWidth()));
        views.get("label_edit_delete").vw.setWidth((views.get("label_edit_copy").vw.getWidth()));
        views.get("label_edit_colors").vw.setWidth((views.get("label_edit_copy").vw.getWidth()));
        views.get("label_edit_text").vw.setWidth((views.get("label_edit_copy").vw.getWidth()));
        views.get("label_split_note").vw.setWidth((views.get("label_edit_copy").vw.getWidth()));
        views.get("label_edit_copy").vw.setLeft((int)(0 * w));
        views.get("label_edit_share").vw.setLeft((views.get("label_edit_copy").vw.getLeft()) + (views.get("label_edit_copy").vw.getWidth()));
        views.get("label_edit_colors").vw.setLeft((views.get("label_edit_share").vw.getLeft()) + (views.get("label_edit_share").vw.getWidth()));
        views.get("label_split_note").vw.setLeft((views.get("label_edit_colors").vw.getLeft()) + (views.get("label_edit_colors").vw.getWidth()));
        views.get("label_edit_text").vw.setLeft((views.get("label_split_note").vw.getLeft()) + (views.get("label_split_note").vw.getWidth()));
        views.get("label_edit_delete").vw.setLeft((views.get("label_edit_text").vw.getLeft()) + (views.get("label_edit_text").vw.getWidth()));
        views.get("label_edit_copy").vw.setTop(0);
        views.get("label_edit_share").vw.setTop(0);
        views.get("label_edit_delete").vw.setTop(0);
        views.get("label_edit_colors").vw.setTop(0);
        views.get("label_edit_text").vw.setTop(0);
        views.get("label_split_note").vw.setTop(0);
        views.get("label_edit_copy").vw.setHeight((views.get("panel_note_item").vw.getHeight()));
        views.get("label_edit_share").vw.setHeight((views.get("panel_note_item").vw.getHeight()));
        views.get("label_edit_delete").vw.setHeight((views.get("panel_note_item").vw.getHeight()));
        views.get("label_edit_colors").vw.setHeight((views.get("panel_note_item").vw.getHeight()));
        views.get("label_edit_text").vw.setHeight((views.get("panel_note_item").vw.getHeight()));
        views.get("label_split_note").vw.setHeight((views.get("panel_note_item").vw.getHeight()));

        // [panel_color]
        views.get("cgcolorpicker1").vw.setLeft((int)(0.05d * w));
        views.get("cgcolorpicker1").vw.setWidth((int)((0.95d * w) - (0.05d * w)));
        views.get("cgcolorpicker1").vw.setHeight((int)((0.5d * h)));
        // Centres the picker vertically: top = h/2 - height/2, e.g. 960 - 480 = 480 for h=1920.
        views.get("cgcolorpicker1").vw.setTop((int)((0.5d * h) - (views.get("cgcolorpicker1").vw.getHeight()) / (double)2));

        // [panel_tools]
        views.get("panel_tools").vw.setTop((int)((views.get("edittext_send").vw.getTop()) - (views.get("edittext_send").vw.getHeight()) - (0.005d * h)));
        views.get("panel_tools").vw.setLeft((int)(0.2d * w));
        views.get("panel_tools").vw.setWidth((int)((0.8d * w) - (0.2d * w)));

        // The first two tool labels split panel_tools in half (324 each for a 648-wide panel), and
        // the second starts where the first ends.
        views.get("label_delete_all_chat").vw.setWidth((int)(views.get("panel_tools").vw.getWidth() / (double)2));
        views.get("label_select_notes").vw.setWidth((views.get("label_delete_all_chat").vw.getWidth()));
        views.get("label_delete_all_chat").vw.setLeft((int)(0 * w));
        views.get("label_select_notes").vw.setLeft((views.get("label_delete_all_chat").vw.getLeft()) + (views.get("label_delete_all_chat").vw.getWidth()));
        views.get("label_delete_all_chat").vw.setTop(0);
        views.get("label_select_notes").vw.setTop(0);
        views.get("label_combine_notes").vw.setTop(0);
        views.get("label_select_all").vw.setTop(0);
        views.get("label_delete_all_chat").vw.setHeight((views.get("panel_tools").vw.getHeight()));
        views.get("label_select_notes").vw.setHeight((views.get("panel_tools").vw.getHeight()));
        views.get("label_combine_notes").vw.setHeight((views.get("panel_tools").vw.getHeight()));
        views.get("label_select_all").vw.setHeight((views.get("panel_tools").vw.getHeight()));

    }
}
