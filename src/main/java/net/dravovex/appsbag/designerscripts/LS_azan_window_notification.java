/*
 * Lays out a notification window: a full-size main panel, a prayer-name label across the top, a
 * panel of six stacked rows placed near the bottom, and a square button in the bottom-right
 * corner. The rows form a chain. Fajr takes a sixth of the panel's height, and each later row
 * reads the row placed just before it for its top and reads fajr for its height, so the blocks
 * must run in the order written. The button's width is set before its height copies it, and both
 * are set before it is anchored to the corner, since anchoring subtracts its size.
 */
package net.dravovex.appsbag.designerscripts;

public class LS_azan_window_notification {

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

            // panel_main fills the host; its width is later used to centre panel_prayertimes.
            targetRuntimeViews.get("panel_main").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("panel_main").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("panel_main").vw.getLeft())));
            targetRuntimeViews.get("panel_main").vw.setTop((int)((hostHeight*dTop) - 0.0));
            targetRuntimeViews.get("panel_main").vw.setHeight((int)(((hostHeight*(dTop + dHeight)) - 0.0) - (targetRuntimeViews.get("panel_main").vw.getTop())));
        }
        {
            double dLeft = 0.0;
            double dTop = 0.020;
            double dWidth = 1.0;
            double dBottom = 0.100;


            // Full width, from 2% to 10% of the host height: for hostHeight 1280, top (int)25.6 =
            // 25 and height (int)(128 - 25.6) = 102.
            targetRuntimeViews.get("label_prayername").vw.setLeft((int)((hostWidth*dLeft) - 0.0));
            targetRuntimeViews.get("label_prayername").vw.setWidth((int)(((hostWidth*(dLeft + dWidth)) - 0.0) - (targetRuntimeViews.get("label_prayername").vw.getLeft())));
            targetRuntimeViews.get("label_prayername").vw.setTop((int)((hostHeight*dTop) - 0.0));
            targetRuntimeViews.get("label_prayername").vw.setHeight((int)((hostHeight*dBottom) - (hostHeight*dTop)));
        }
        {
            double dWidth = 0.67;
            double dHeight = 0.45;
            double dBottom = 0.87;


            // For a 720x1280 host the panel is (int)482.4 = 482 by 576 pixels, and both sizes must
            // be set before the centring below reads them.
            targetRuntimeViews.get("panel_prayertimes").vw.setWidth((int)(hostWidth*dWidth));
            targetRuntimeViews.get("panel_prayertimes").vw.setHeight((int)(hostHeight*dHeight));
            // Centred horizontally in panel_main, bottom edge at dBottom of the host height
            targetRuntimeViews.get("panel_prayertimes").vw.setLeft((int)((targetRuntimeViews.get("panel_main").vw.getWidth()/2.0) - (targetRuntimeViews.get("panel_prayertimes").vw.getWidth()/2.0)));
            // The top is the bottom edge minus the panel's own height: (int)(1113.6 - 576) = 537
            // for hostHeight 1280, while the left is 360 - 241 = 119.
            targetRuntimeViews.get("panel_prayertimes").vw.setTop((int)((hostHeight*dBottom) - targetRuntimeViews.get("panel_prayertimes").vw.getHeight()));
        }
        {
            double dTop = 0.0;
            double dRightMargin = 0.020;


            // dTop is 0, so this top is 0 whatever the host height; fajr is the first row of the
            // stack.
            targetRuntimeViews.get("label_prayer_fajr").vw.setTop((int)(hostHeight*dTop));
            // Six prayer rows share the panel height
            targetRuntimeViews.get("label_prayer_fajr").vw.setHeight((int)(targetRuntimeViews.get("panel_prayertimes").vw.getHeight()/6.0));
            // Each row starts at 0 and stops short of the panel's width by 2% of the host width,
            // not of the panel: for 482 and 720, width (int)467.6 = 467.
            targetRuntimeViews.get("label_prayer_fajr").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_fajr").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            // Each row's top is the previous row's bottom, and every height copies fajr's: for a
            // 576-pixel panel the rows start at 0, 96, 192, 288, 384 and 480, and the last ends at
            // 576. Because fajr's height is truncated, a 580-pixel panel still gives rows of 96
            // and leaves 4 pixels below the last row.
            targetRuntimeViews.get("label_prayer_sunrise").vw.setTop(targetRuntimeViews.get("label_prayer_fajr").vw.getTop() + targetRuntimeViews.get("label_prayer_fajr").vw.getHeight());
            targetRuntimeViews.get("label_prayer_sunrise").vw.setHeight((int)(targetRuntimeViews.get("label_prayer_fajr").vw.getHeight()));
        }
        {
            double dRightMargin = 0.020;

            // The same left and width rule as fajr, repeated for every row.
            targetRuntimeViews.get("label_prayer_sunrise").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_sunrise").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            targetRuntimeViews.get("label_prayer_duhr").vw.setTop(targetRuntimeViews.get("label_prayer_sunrise").vw.getTop() + targetRuntimeViews.get("label_prayer_sunrise").vw.getHeight());
            targetRuntimeViews.get("label_prayer_duhr").vw.setHeight((int)(targetRuntimeViews.get("label_prayer_fajr").vw.getHeight()));
        }
        {
            double dRightMargin = 0.020;

            targetRuntimeViews.get("label_prayer_duhr").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_duhr").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            targetRuntimeViews.get("label_prayer_asr").vw.setTop(targetRuntimeViews.get("label_prayer_duhr").vw.getTop() + targetRuntimeViews.get("label_prayer_duhr").vw.getHeight());
            targetRuntimeViews.get("label_prayer_asr").vw.setHeight((int)(targetRuntimeViews.get("label_prayer_fajr").vw.getHeight()));
        }
        {
            double dRightMargin = 0.020;

            targetRuntimeViews.get("label_prayer_asr").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_asr").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            targetRuntimeViews.get("label_prayer_magrb").vw.setTop(targetRuntimeViews.get("label_prayer_asr").vw.getTop() + targetRuntimeViews.get("label_prayer_asr").vw.getHeight());
            targetRuntimeViews.get("label_prayer_magrb").vw.setHeight((int)(targetRuntimeViews.get("label_prayer_fajr").vw.getHeight()));
        }
        {
            double dRightMargin = 0.020;

            targetRuntimeViews.get("label_prayer_magrb").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_magrb").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            // Isha is the sixth and last row; it reads magrb, which must already be placed.
            targetRuntimeViews.get("label_prayer_isha").vw.setTop(targetRuntimeViews.get("label_prayer_magrb").vw.getTop() + targetRuntimeViews.get("label_prayer_magrb").vw.getHeight());
            targetRuntimeViews.get("label_prayer_isha").vw.setHeight((int)(targetRuntimeViews.get("label_prayer_fajr").vw.getHeight()));
        }
        {
            double dRightMargin = 0.020;

            targetRuntimeViews.get("label_prayer_isha").vw.setLeft(0);
            targetRuntimeViews.get("label_prayer_isha").vw.setWidth((int)(targetRuntimeViews.get("panel_prayertimes").vw.getWidth() - (hostWidth*dRightMargin)));
        }

        {
            double dWidth = 0.120;

            // 12% of the host width: (int)86.4 = 86 for hostWidth 720.
            targetRuntimeViews.get("button_openprayerswindow").vw.setWidth((int)(hostWidth*dWidth));
        }
        {
            // The height copies the width just set, which makes the button square; this block must
            // come after the width block.
            double dHeight = targetRuntimeViews.get("button_openprayerswindow").vw.getWidth();
            targetRuntimeViews.get("button_openprayerswindow").vw.setHeight((int)(dHeight));
        }
        {
            double dLeft = 1.0;
            double dTop = 1.0;

            // Anchored to the bottom-right corner
            targetRuntimeViews.get("button_openprayerswindow").vw.setLeft((int)((hostWidth*dLeft)-(targetRuntimeViews.get("button_openprayerswindow").vw.getWidth())));
            // Subtracting the button's own size puts its right and bottom edges on the host's
            // edges: for 720x1280 and an 86-pixel button, left 634 and top 1194.
            targetRuntimeViews.get("button_openprayerswindow").vw.setTop((int)((hostHeight*dTop)-(targetRuntimeViews.get("button_openprayerswindow").vw.getHeight())));
        }

    }
}
