/*
 * Lays out a barcode screen: a header with title and back control, a preview view under the
 * header, a square button below the preview inside a slightly larger frame panel, a bottom strip,
 * and three equal buttons in a row just above that strip. Placement is chained, so order matters.
 * b3 is sized and placed before panel_color is fitted around it, and l1 is placed before
 * button_copy is set above it. button_copy gets its final size and top before button_share and
 * button_open_site copy them. Sizes derive from hostWidth and hostHeight, and some horizontal
 * sizes use hostHeight.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_barcode_ui {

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

            // Full width, top 8% of the host height: 102 for hostHeight 1280, and zb1 is later
            // placed below this height.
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
            // Fractions of the header's height, so the title fills the header; this must follow
            // the header block.
            targetRuntimeViews.get("label_title").vw.setTop((int)((targetRuntimeViews.get("panel_header").vw.getHeight()*dTop) - 0.0));
            targetRuntimeViews.get("label_title").vw.setHeight((int)(((targetRuntimeViews.get("panel_header").vw.getHeight()*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_title").vw.getTop())));
        }
        {
            double dLeft = 0.900;
            double dTop = 0.0;
            double dRight = 1.0;
            double dHeight = 1.0;


            targetRuntimeViews.get("label_back").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_back").vw.setWidth((int)((hostWidth*dRight) - (hostWidth*dLeft)));
            targetRuntimeViews.get("label_back").vw.setTop((int)((targetRuntimeViews.get("panel_header").vw.getHeight()*dTop) - 0.0));
            targetRuntimeViews.get("label_back").vw.setHeight((int)(((targetRuntimeViews.get("panel_header").vw.getHeight()*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("label_back").vw.getTop())));
        }
        {
            double dLeft = 0.020;
            double dTop = 0.010;

            // zb1 starts 2% in from the left and 1% of the host height below the header: for
            // 720x1280 with a 102-pixel header, left 14 and top (int)114.8 = 114.
            targetRuntimeViews.get("zb1").vw.setLeft((int)(hostWidth*dLeft));
            targetRuntimeViews.get("zb1").vw.setTop((int)(targetRuntimeViews.get("panel_header").vw.getHeight() + (hostHeight*dTop)));
        }
        {
            double dWidth = 0.960;

            // 96% of the width leaves a 2% margin on each side, matching the left offset:
            // (int)691.2 = 691.
            targetRuntimeViews.get("zb1").vw.setWidth((int)(hostWidth*dWidth));
        }
        {
            double dHeight = 0.400;

            // 40% of the host height: 512 for 1280.
            targetRuntimeViews.get("zb1").vw.setHeight((int)(hostHeight*dHeight));
        }
        {
            double dLeft = 0.0;
            double dTop = 0.800;
            double dWidth = 1.0;
            double dHeight = 0.200;


            // l1 takes the bottom fifth: top 1024 and height 256 for hostHeight 1280.
            targetRuntimeViews.get("l1").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("l1").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("l1").vw.getLeft())));
            targetRuntimeViews.get("l1").vw.setTop((int)((hostHeight*dTop) - 0.0));
            targetRuntimeViews.get("l1").vw.setHeight((int)(hostHeight*dHeight));
        }
        {
            double dHeight = 0.100;
            // Both sides use hostHeight, so b3 is square with a side of 10% of the height: 128 for
            // 1280.
            targetRuntimeViews.get("b3").vw.setWidth((int)(hostHeight*dHeight));
            targetRuntimeViews.get("b3").vw.setHeight((int)(hostHeight*dHeight));
        }
        {

            double zb1Left = targetRuntimeViews.get("zb1").vw.getLeft();
            double zb1Width = targetRuntimeViews.get("zb1").vw.getWidth();
            double targetViewWidth = targetRuntimeViews.get("b3").vw.getWidth();

            // Centres b3 on zb1's horizontal middle, using zb1's final left and width: 14 + 345.5
            // - 64 = 295.5, truncated to 295.
            targetRuntimeViews.get("b3").vw.setLeft((int)(zb1Left+(zb1Width/2)-(targetViewWidth/2)));
        }
        {

            double zb1Top = targetRuntimeViews.get("zb1").vw.getTop();
            double zb1Height = targetRuntimeViews.get("zb1").vw.getHeight();

            double dTop = 0.040;

            // b3 sits 4% of the host height below zb1's bottom edge: 114 + 512 + 51.2 = 677.2,
            // truncated to 677.
            targetRuntimeViews.get("b3").vw.setTop((int)(zb1Top + zb1Height + (hostHeight*dTop)));
        }
        {

            double targetViewWidth = targetRuntimeViews.get("b3").vw.getWidth();

            // panel_color is b3 grown by 4% of the host height in each dimension and shifted back
            // by half that, so b3 sits inside it with a border: width (int)179.2 = 179 for a
            // 128-pixel b3.
            double dWidth = targetViewWidth + (hostHeight*0.040);
            targetRuntimeViews.get("panel_color").vw.setWidth((int)(dWidth));
        }
        {

            double targetViewHeight = targetRuntimeViews.get("b3").vw.getHeight();

            double dHeight = targetViewHeight + (hostHeight*0.040);
            targetRuntimeViews.get("panel_color").vw.setHeight((int)(dHeight));
        }
        {

            double targetViewLeft = targetRuntimeViews.get("b3").vw.getLeft();

            // Left 295 - 25.6 = 269.4 truncates to 269, and top 677 - 25.6 = 651.4 truncates to
            // 651; because each value is truncated separately, the border can differ by a pixel
            // from side to side.
            double dLeft = targetViewLeft - (hostHeight*0.020);
            targetRuntimeViews.get("panel_color").vw.setLeft((int)(dLeft));
        }
        {

            double targetViewTop = targetRuntimeViews.get("b3").vw.getTop();

            double dTop = targetViewTop - (hostHeight*0.020);
            targetRuntimeViews.get("panel_color").vw.setTop((int)(dTop));
        }
        {
            double dWidth = 0.320;

            // 32% of the host width, so three buttons plus two 1% gaps fit within 98%: (int)230.4
            // = 230 for 720.
            targetRuntimeViews.get("button_copy").vw.setWidth((int)(hostWidth*dWidth));
        }
        {
            double dLeft = 0.010;

            targetRuntimeViews.get("button_copy").vw.setLeft((int)(hostWidth*dLeft));
        }
        {
            // 6% of the host height: (int)76.8 = 76 for 1280.
            double dHeight = 0.060;

            targetRuntimeViews.get("button_copy").vw.setHeight((int)(hostHeight*dHeight));
        }
        {


            // l1 must already be placed, and the height must be set before this, since it is
            // subtracted: the bottom ends 1% of the host height above l1's top, 1024 - 76 - 12.8 =
            // 935.2, truncated to 935.
            double l1Top = targetRuntimeViews.get("l1").vw.getTop();
            double buttonCopyHeight = targetRuntimeViews.get("button_copy").vw.getHeight();

            double dTop = 0.010;

            targetRuntimeViews.get("button_copy").vw.setTop((int)((l1Top - buttonCopyHeight) - (hostHeight*dTop)));
        }
        {
            // button_share takes button_copy's final width, height and top, so the three buttons
            // keep the same size and sit on one line.
            double dWidth = targetRuntimeViews.get("button_copy").vw.getWidth();
            targetRuntimeViews.get("button_share").vw.setWidth((int)(dWidth));
        }
        {

            double button_copyLeft = targetRuntimeViews.get("button_copy").vw.getLeft();
            double button_copyWidth = targetRuntimeViews.get("button_copy").vw.getWidth();

            double dLeft = 0.010;

            // Starts 1% of the width after button_copy's right edge. For hostWidth 720: 7 + 230 +
            // 7.2 truncates to 244.
            targetRuntimeViews.get("button_share").vw.setLeft((int)(button_copyLeft + button_copyWidth + (hostWidth*dLeft)));
        }
        {
            double dHeight = targetRuntimeViews.get("button_copy").vw.getHeight();
            targetRuntimeViews.get("button_share").vw.setHeight((int)(dHeight));
        }
        {
            double dTop = targetRuntimeViews.get("button_copy").vw.getTop();
            targetRuntimeViews.get("button_share").vw.setTop((int)(dTop));
        }
        {
            double dWidth = targetRuntimeViews.get("button_copy").vw.getWidth();
            targetRuntimeViews.get("button_open_site").vw.setWidth((int)(dWidth));
        }
        {

            // Chains from button_share's right edge the same way: 244 + 230 + 7.2 truncates to
            // 481, so the row ends at 711 of 720.
            double button_shareLeft = targetRuntimeViews.get("button_share").vw.getLeft();
            double button_shareWidth = targetRuntimeViews.get("button_share").vw.getWidth();

            double dLeft = 0.010;

            targetRuntimeViews.get("button_open_site").vw.setLeft((int)(button_shareLeft + button_shareWidth + (hostWidth*dLeft)));
        }
        {
            double dHeight = targetRuntimeViews.get("button_copy").vw.getHeight();
            targetRuntimeViews.get("button_open_site").vw.setHeight((int)(dHeight));
        }
        {
            double dTop = targetRuntimeViews.get("button_copy").vw.getTop();
            targetRuntimeViews.get("button_open_site").vw.setTop((int)(dTop));
        }

    }
}
