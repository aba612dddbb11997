/*
 * Lays out a notes screen from the given width and height. A header strip 8% of the height holds
 * full-width, back and count labels, and panel_close_edit covers the whole area. Below the header,
 * panel_list and panel_read share the same rectangle. The list panel holds a full-height list and
 * a square add button inset at its bottom right. A tool strip and a scroll view are sized against
 * panel_tools, and four equal tool labels split that strip's width. Most later regions read the
 * header or tool-strip height set earlier, so those regions must keep their places at the start.
 */
package net.dravovex.appsbag.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method, with no fields.
 */
public class LS_text_notes_ui {
    /**
     * Traced with width 1000 and height 2000: panel_header is 160 high, so panel_list and
     * panel_read start at top 160 and are 2000-160=1840 high. button_add is 140 square at left
     * 1000-140-20=840 and top 1840-140-80=1620, which keeps it 80 above the panel's bottom.
     * scrollview_list starts at 160+20=180 and is 2000-160-180=1660 high.
     */
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
                                  int width, int height, float scale)
            throws Exception {
        // Set before scaleAll so the scaling pass uses this rate. The explicit setters below then
        // replace the edges of each view they touch.
        LayoutBuilder.setScaleRate(0.3);
		// Each name read below must be a key of props, or get returns null and the .vw access
		// throws.
		LayoutBuilder.scaleAll(props);

        // Kept as a double so products such as width_D * .9d stay exact until the (int) cast
        // truncates them. For example, label_back gets left 900 and width 100 at width 1000.
        double width_D = width;
        // Both header-sized strips use (int)(height * 0.08), so panel_tools matches panel_header
        // at 160 for height 2000.
        double height_D = height;

		//region panel_header
		//left
		props.get("panel_header").vw.setLeft((int)(0d));
		//width
		props.get("panel_header").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_header").vw.setTop((int)(0d));
		//height
		props.get("panel_header").vw.setHeight((int)((height_D * .08d - 0d)));
		//endregion
		
		//region panel_close_edit
		//left
		props.get("panel_close_edit").vw.setLeft((int)(0d));
		//width
		props.get("panel_close_edit").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_close_edit").vw.setTop((int)(0d));
		//height
		props.get("panel_close_edit").vw.setHeight((int)((height_D * 1d - 0d)));
		//endregion
		
		//region label_title
		//left
		props.get("label_title").vw.setLeft((int)(0d));
		//width
		props.get("label_title").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("label_title").vw.setTop((int)(0d));
		//height
		props.get("label_title").vw.setHeight((int)((props.get("panel_header").vw.getHeight() - 0d)));
		//endregion
		
		//region label_back
		//left
		props.get("label_back").vw.setLeft((int)((width_D * .9d)));
		//width
		props.get("label_back").vw.setWidth((int)(((1d)*width_D-width_D * .9d)));
		//top
		props.get("label_back").vw.setTop((int)(0d));
		//height
		props.get("label_back").vw.setHeight((int)((props.get("panel_header").vw.getHeight() - 0d)));
		//endregion
		
		//region label_notes_count
		//left
		props.get("label_notes_count").vw.setLeft((int)((width_D * .01d)));
		//width
		props.get("label_notes_count").vw.setWidth((int)((width_D * .25d - width_D * .01d)));
		//top
		props.get("label_notes_count").vw.setTop((int)(0d));
		//height
		props.get("label_notes_count").vw.setHeight((int)((props.get("panel_header").vw.getHeight() - 0d)));
		//endregion
		
		//region panel_list
		//left
		props.get("panel_list").vw.setLeft((int)(0d));
		//width
		props.get("panel_list").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_list").vw.setTop((int)(props.get("panel_header").vw.getHeight()));
		//height
		props.get("panel_list").vw.setHeight((int)(((1d)*height_D-props.get("panel_header").vw.getHeight())));
		//endregion
		
		//region listview_all_notes
		//left
		props.get("listview_all_notes").vw.setLeft((int)(0d));
		//width
		props.get("listview_all_notes").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("listview_all_notes").vw.setTop((int)(height_D * .0d));
		//height
		props.get("listview_all_notes").vw.setHeight((int)((props.get("panel_list").vw.getHeight() - height_D * .0d)));
		//endregion
		
		//region button_add
		//width
		props.get("button_add").vw.setWidth((int)(width_D * .14d));
		//height
		props.get("button_add").vw.setHeight((int)(props.get("button_add").vw.getWidth()));
		//left
		props.get("button_add").vw.setLeft((int)(props.get("panel_list").vw.getWidth() - props.get("button_add").vw.getWidth() - width_D * 0.02d));
		//top
		props.get("button_add").vw.setTop((int)(props.get("panel_list").vw.getHeight() - props.get("button_add").vw.getHeight() - height_D * 0.04d));
		//endregion
		
		//region panel_read
		//left
		props.get("panel_read").vw.setLeft((int)(0d));
		//width
		props.get("panel_read").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_read").vw.setTop((int)(props.get("panel_header").vw.getHeight()));
		//height
		props.get("panel_read").vw.setHeight((int)(((1d)*height_D-props.get("panel_header").vw.getHeight())));
		//endregion
		
		//region panel_tools
		//left
		props.get("panel_tools").vw.setLeft((int)(0d));
		//width
		props.get("panel_tools").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("panel_tools").vw.setTop((int)(0d));
		//height
		props.get("panel_tools").vw.setHeight((int)((height_D * .08d - 0d)));
		//endregion
		
		//region scrollview_list
		//left
		props.get("scrollview_list").vw.setLeft((int)(0d));
		//width
		props.get("scrollview_list").vw.setWidth((int)(((1d)*width_D-0d)));
		//top
		props.get("scrollview_list").vw.setTop((int)(props.get("panel_tools").vw.getHeight() + height_D * 0.01d));
		//height
		props.get("scrollview_list").vw.setHeight((int)((height_D * 1d - props.get("panel_tools").vw.getHeight() - (props.get("panel_tools").vw.getHeight() + height_D * 0.01d))));
		//endregion
		
		//region label_edit_share, label_edit_copy, label_edit_delete, label_edit_save
		//width: a quarter of panel_tools each
		props.get("label_edit_copy").vw.setWidth((int)(((1d)*props.get("panel_tools").vw.getWidth()-0d) / 4d));
		// The other three labels copy label_edit_copy's width, which must already be set just
		// above. At panel_tools width 1000 each label gets 250. At width 1002 each still gets
		// (int)250.5 = 250, leaving 2 pixels past the last label.
		props.get("label_edit_share").vw.setWidth((int)((props.get("label_edit_copy").vw.getWidth())));
		props.get("label_edit_delete").vw.setWidth((int)((props.get("label_edit_copy").vw.getWidth())));
		props.get("label_edit_save").vw.setWidth((int)((props.get("label_edit_copy").vw.getWidth())));
		
		//left: laid out side by side as share, copy, delete, save
		props.get("label_edit_share").vw.setLeft((int)(0d));
		// Each left reads the left and width of the label before it, so share must be placed
		// first. The chain gives 0, 250, 500 and 750 for width 1000.
		props.get("label_edit_copy").vw.setLeft((int)((props.get("label_edit_share").vw.getLeft() + props.get("label_edit_share").vw.getWidth())));
		props.get("label_edit_delete").vw.setLeft((int)((props.get("label_edit_copy").vw.getLeft() + props.get("label_edit_copy").vw.getWidth())));
		props.get("label_edit_save").vw.setLeft((int)((props.get("label_edit_delete").vw.getLeft() + props.get("label_edit_delete").vw.getWidth())));
		
		//top
		props.get("label_edit_copy").vw.setTop((int)(0d));
		// All four labels share top 0, forming a single row.
		props.get("label_edit_share").vw.setTop((int)(0d));
		props.get("label_edit_delete").vw.setTop((int)(0d));
		props.get("label_edit_save").vw.setTop((int)(0d));
		
		//height
		props.get("label_edit_copy").vw.setHeight((int)(props.get("panel_tools").vw.getHeight()));
		// Each height copies panel_tools' height, set earlier as (int)(height * 0.08), for example
		// 160 at height 2000.
		props.get("label_edit_share").vw.setHeight((int)(props.get("panel_tools").vw.getHeight()));
		props.get("label_edit_delete").vw.setHeight((int)(props.get("panel_tools").vw.getHeight()));
		props.get("label_edit_save").vw.setHeight((int)(props.get("panel_tools").vw.getHeight()));
		//endregion
		
    }
}
