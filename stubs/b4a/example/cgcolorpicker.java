// Stand-in for the cgcolorpicker custom view, written from notes.java's calls: the layout places
// its (empty) base view; _setvisible(true) shows a dialog of colour swatches on the activity, and
// picking one raises <event>_colorchanged(color As Int, hex As String) on the module.
package b4a.example;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ViewWrapper;

public class cgcolorpicker extends ViewWrapper<View> {
    private static final int[] SWATCHES = { 0xFFF6F4F4, 0xFFFFFFFF, 0xFFFFF59D, 0xFFFFCC80, 0xFFFFAB91, 0xFFF48FB1,
            0xFFCE93D8, 0xFF90CAF9, 0xFF80DEEA, 0xFFA5D6A7, 0xFFC5E1A5, 0xFFBCAAA4 };
    private AlertDialog dialog;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new View(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void _setleft(int left) {
        setLeft(left);
    }

    public void _settop(int top) {
        setTop(top);
    }

    public void _setvisible(boolean visible) {
        setVisible(visible);
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
        if (visible)
            show();
    }

    private void show() {
        Context c = ba.getActivity() != null ? ba.getActivity() : ba.context;
        int size = Math.round(48 * c.getResources().getDisplayMetrics().density), gap = size / 6;
        GridLayout grid = new GridLayout(c);
        grid.setColumnCount(4);
        grid.setPadding(gap * 2, gap * 2, gap * 2, gap * 2);
        final AlertDialog d = new AlertDialog.Builder(c).setView(grid).create();
        for (final int color : SWATCHES) {
            final String hex = String.format(java.util.Locale.US, "#%06X", color & 0xFFFFFF);
            TextView swatch = new TextView(c);
            swatch.setBackgroundColor(color);
            swatch.setTag(hex);
            swatch.setContentDescription(hex);
            swatch.setOnClickListener(v -> {
                d.dismiss();
                setVisible(false);
                raise("_colorchanged", color, hex);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(gap, gap, gap, gap);
            grid.addView(swatch, lp);
        }
        Msgbox.track(d);
        d.show();
        dialog = d;
    }
}
