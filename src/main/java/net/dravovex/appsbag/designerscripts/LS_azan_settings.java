/*
 * Lays out a settings screen: a full-size backdrop view, a header with title and back control, a
 * scroll area under the header, a centred inner panel, a scroll content panel that reaches the
 * bottom of its last item, and a save button along the foot. Several blocks read positions set by
 * earlier blocks, so the header must be placed before the title, back control and scroll area.
 * panel_item_5 must already hold its final top and height when the content panel's height is taken
 * from it. A view name missing from the map makes get return null, and the call that follows
 * throws.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_azan_settings {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userDefinedRuntimeValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetRuntimeViews, int hostWidth, int hostHeight, float virtualToActualScaleRate) throws java.lang.Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);



        {
            double dLeft = 0.0;
            double dTop = 0.0;
            double dWidth = 1.0;
            double dHeight = 1.0;


            // Runs once, before any explicit placement, so each set call below overwrites the
            // scaled value of the property it touches.
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(targetRuntimeViews);

            // label_block covers the whole host area: left and top 0, width hostWidth, height
            // hostHeight.
            targetRuntimeViews.get("label_block").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_block").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("label_block").vw.getLeft())));
            targetRuntimeViews.get("label_block").vw.setTop((int)((hostHeight*dTop) - 0.0));
            targetRuntimeViews.get("label_block").vw.setHeight((int)(((hostHeight*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_block").vw.getTop())));
        }
        {
            double dLeft = 0.0;
            double dTop = 0.0;
            double dWidth = 1.0;
            double dHeight = 0.080;


            // Full width, top 8% of the host height: (int)102.4 = 102 for hostHeight 1280; the
            // title, back control and scroll area below all read this height.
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


            // The rightmost tenth of the header: left 648 and width 72 for hostWidth 720.
            targetRuntimeViews.get("label_back").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_back").vw.setWidth((int)((hostWidth*dRight) - (hostWidth*dLeft)));
            targetRuntimeViews.get("label_back").vw.setTop((int)((targetRuntimeViews.get("panel_header").vw.getHeight()*dTop) - 0.0));
            targetRuntimeViews.get("label_back").vw.setHeight((int)(((targetRuntimeViews.get("panel_header").vw.getHeight()*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_back").vw.getTop())));
        }
        {
            double dLeft = 0.050;
            double dTop = 0.010;
            double dRight = 0.950;
            double dBottom = 0.900;


            // Inset 5% on each side: for hostWidth 720, left (int)36.0 = 36 and width 684 - 36 =
            // 648.
            targetRuntimeViews.get("scrollview3").vw.setLeft((int)(hostWidth*dLeft));
            targetRuntimeViews.get("scrollview3").vw.setWidth((int)((hostWidth*dRight) - (hostWidth*dLeft)));
            // Starts a small gap below the header
            targetRuntimeViews.get("scrollview3").vw.setTop((int)(targetRuntimeViews.get("panel_header").vw.getHeight() + (hostHeight*dTop)));
            // The bottom edge sits at 90% of the host height: for hostHeight 1280 and a 102-pixel
            // header, top is (int)114.8 = 114 and height (int)(1152 - 114.8) = 1037, ending above
            // the save button at 92%.
            targetRuntimeViews.get("scrollview3").vw.setHeight((int)((hostHeight*dBottom) - (targetRuntimeViews.get("panel_header").vw.getHeight() + (hostHeight*dTop))));
        }
        {
            // Neither panel is resized in this method, so the centring uses whatever sizes they
            // hold once scaleAll has run.
            double parentHeight = targetRuntimeViews.get("panel_prayers_settings").vw.getHeight();
            double targetViewHeight = targetRuntimeViews.get("panel_changenumber").vw.getHeight();
            double parentWidth = targetRuntimeViews.get("panel_prayers_settings").vw.getWidth();

            // Centred inside panel_prayers_settings
            targetRuntimeViews.get("panel_changenumber").vw.setTop((int)((parentHeight/2.0) - (targetViewHeight/2.0)));
            double targetViewWidth = targetRuntimeViews.get("panel_changenumber").vw.getWidth();
            targetRuntimeViews.get("panel_changenumber").vw.setLeft((int)((parentWidth/2.0) - (targetViewWidth/2.0)));
        }

        {
            // The bottom edge of panel_item_5, e.g. top 400 plus height 80 gives 480, so the
            // content panel ends where that item ends; panel_item_5 is not moved here, so its
            // values are those it holds at this point.
            double dHeight = targetRuntimeViews.get("panel_item_5").vw.getTop() + targetRuntimeViews.get("panel_item_5").vw.getHeight();
            targetRuntimeViews.get("panel_prayer_scrollviewsettings").vw.setHeight((int)dHeight);
        }
        {
            double dLeft = 0.050;
            double dTop = 0.920;
            double dRight = 0.950;
            double dBottom = 0.990;


            // Spans 5% to 95% of the width and 92% to 99% of the height: for hostHeight 1280, top
            // (int)1177.6 = 1177 and height (int)89.6 = 89, with each difference taken in double
            // before truncating.
            targetRuntimeViews.get("button_azan_save").vw.setLeft((int)(hostWidth*dLeft));
            targetRuntimeViews.get("button_azan_save").vw.setWidth((int)((hostWidth*dRight) - (hostWidth*dLeft)));
            targetRuntimeViews.get("button_azan_save").vw.setTop((int)(hostHeight*dTop));
            targetRuntimeViews.get("button_azan_save").vw.setHeight((int)((hostHeight*dBottom) - (hostHeight*dTop)));
        }

    }
}
