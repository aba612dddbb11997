/*
 * Lays out a screen with a header strip, a title and back control inside that strip, and a
 * scrolling list beneath it, sizing each view from hostWidth and hostHeight. LS_general sets the
 * scale rate and scales every view once. It then places the header first, because the title, back
 * control and list all read its height afterwards. A view name missing from the map makes get
 * return null, and the call that follows throws.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_apps_details {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userDefinedRuntimeValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetRuntimeViews, int hostWidth, int hostHeight, float virtualToActualScaleRate) throws java.lang.Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);



        {
            double dLeft = 0.0;
            double dTop = 0.0;
            double dWidth = 1.0;
            double dHeight = 0.080;


            // Runs once, before any explicit placement, so each set call below overwrites the
            // scaled value of the property it touches.
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(targetRuntimeViews);

            // The header spans the full width and the top 8% of the host: for hostHeight 1280 its
            // height is (int)102.4 = 102.
            targetRuntimeViews.get("panel_header").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("panel_header").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("panel_header").vw.getLeft())));
            targetRuntimeViews.get("panel_header").vw.setTop((int)((hostHeight*dTop) - 0.0));
            targetRuntimeViews.get("panel_header").vw.setHeight((int)(((hostHeight*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("panel_header").vw.getTop())));
        }
        {
            double dLeft = 0.0;
            double dTop = 0.0;
            double dWidth = 1.0;
            double dHeight = 1.0;


            // These fractions are of the header's height, not the host's, so the title fills the
            // header exactly; this block must follow the header block or it reads a stale height.
            targetRuntimeViews.get("label_title").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_title").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("label_title").vw.getLeft())));
            targetRuntimeViews.get("label_title").vw.setTop((int)((targetRuntimeViews.get("panel_header").vw.getHeight()*dTop) - 0.0));
            targetRuntimeViews.get("label_title").vw.setHeight((int)(((targetRuntimeViews.get("panel_header").vw.getHeight()*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_title").vw.getTop())));
        }
        {
            double dLeft = 0.900;
            double dTop = 0.0;
            double dRight = 1.0;
            double dHeight = 1.0;


            // The back control takes the rightmost tenth of the header: for hostWidth 720, left is
            // 648 and width 720 - 648 = 72.
            targetRuntimeViews.get("label_back").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_back").vw.setWidth((int)((hostWidth*dRight) - (hostWidth*dLeft)));
            targetRuntimeViews.get("label_back").vw.setTop((int)((targetRuntimeViews.get("panel_header").vw.getHeight()*dTop) - 0.0));
            targetRuntimeViews.get("label_back").vw.setHeight((int)(((targetRuntimeViews.get("panel_header").vw.getHeight()*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_back").vw.getTop())));
        }
        {
            double dLeft = 0.0;
            double dWidth = 1.0;
            double dBottom = 1.0;


            targetRuntimeViews.get("scrollview_list").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("scrollview_list").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("scrollview_list").vw.getLeft())));
            // Placed directly below the header, filling the rest of the host height
            targetRuntimeViews.get("scrollview_list").vw.setTop(targetRuntimeViews.get("panel_header").vw.getHeight());
            // The height is the host height minus the header height, e.g. 1280 - 102 = 1178, so
            // the list's bottom edge meets the host's bottom edge.
            targetRuntimeViews.get("scrollview_list").vw.setHeight((int)((hostHeight*dBottom) - targetRuntimeViews.get("panel_header").vw.getHeight()));
        }

    }
}
