// Stand-in for the B4A runtime's ListViewWrapper, written from the app's calls: a ListView of
// single-line or two-lines-and-bitmap items. Each item type has a layout (SingleLineLayout,
// TwoLinesAndBitmapLayout) whose Label / SecondLabel / ImageView are templates the app styles and
// places; each row copies them. Clicking a row raises <event>_itemclick(position, value), a long
// click <event>_itemlongclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private SingleLineLayout singleLine;
    private TwoLinesAndBitmapLayout twoLinesAndBitmap;
    private final Items items = new Items();

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        super.innerInitialize(ba, eventName, true);
        Context c = ba.context;
        float d = c.getResources().getDisplayMetrics().density;
        singleLine = new SingleLineLayout(c, d);
        twoLinesAndBitmap = new TwoLinesAndBitmapLayout(c, d);
        ListView lv = getObject();
        lv.setAdapter(items);
        if (ba.subExists(eventName + "_itemclick"))
            lv.setOnItemClickListener((parent, view, position, id) -> raise("_itemclick", position, items.rows.get(position).value));
        if (ba.subExists(eventName + "_itemlongclick"))
            lv.setOnItemLongClickListener((parent, view, position, id) -> {
                raise("_itemlongclick", position, items.rows.get(position).value);
                return true;
            });
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void AddSingleLine(CharSequence text) {
        AddSingleLine2(text, text);
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(new Row(singleLine, text, null, null, value));
    }

    public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
        AddTwoLinesAndBitmap2(text1, text2, bitmap, text1);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        add(new Row(twoLinesAndBitmap, text1, text2, bitmap, value));
    }

    private void add(Row r) {
        items.rows.add(r);
        items.notifyDataSetChanged();
    }

    public void Clear() {
        items.rows.clear();
        items.notifyDataSetChanged();
    }

    public int getSize() {
        return items.rows.size();
    }

    /** The layout of single-line items: one Label filling the row. */
    public static class SingleLineLayout {
        public LabelWrapper Label;
        int itemHeight;

        SingleLineLayout(Context c, float d) {
            itemHeight = (int) (50 * d);
            Label = label(c, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 18);
            Label.getObject().setPadding((int) (5 * d), 0, (int) (5 * d), 0);
            Label.setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT);
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /** The layout of two-lines-and-bitmap items: an ImageView on the left, Label over SecondLabel. */
    public static class TwoLinesAndBitmapLayout extends SingleLineLayout {
        public LabelWrapper SecondLabel;
        public ImageViewWrapper ImageView;

        TwoLinesAndBitmapLayout(Context c, float d) {
            super(c, d);
            itemHeight = (int) (60 * d);
            Label = label(c, (int) (60 * d), 0, ViewGroup.LayoutParams.MATCH_PARENT, (int) (35 * d), 18);
            Label.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.LEFT);
            SecondLabel = label(c, (int) (60 * d), (int) (35 * d), ViewGroup.LayoutParams.MATCH_PARENT, (int) (25 * d), 14);
            SecondLabel.setGravity(android.view.Gravity.TOP | android.view.Gravity.LEFT);
            ImageView = new ImageViewWrapper();
            ImageView.setObject(new ImageView(c));
            ImageView.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            ImageView.getObject().setLayoutParams(new BALayout.LayoutParams((int) (5 * d), (int) (5 * d), (int) (50 * d), (int) (50 * d)));
        }
    }

    static LabelWrapper label(Context c, int left, int top, int width, int height, float textSize) {
        LabelWrapper l = new LabelWrapper();
        TextView t = new TextView(c);
        t.setTextSize(textSize);
        t.setSingleLine(true);
        t.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
        l.setObject(t);
        return l;
    }

    private static class Row {
        final SingleLineLayout layout;
        final CharSequence text1, text2;
        final Bitmap bitmap;
        final Object value;

        Row(SingleLineLayout layout, CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
            this.layout = layout;
            this.text1 = text1;
            this.text2 = text2;
            this.bitmap = bitmap;
            this.value = value;
        }
    }

    private static class Items extends BaseAdapter {
        final ArrayList<Row> rows = new ArrayList<>();

        public int getCount() {
            return rows.size();
        }

        public Object getItem(int position) {
            return rows.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * convertView is ignored, so each call builds a new row BALayout and copies the templates
         * again. Android's ListView passes a recycled row in that argument for the adapter to
         * reuse.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            Row r = rows.get(position);
            Context c = parent.getContext();
            BALayout row = new BALayout(c);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, r.layout.itemHeight));
            row.addView(copy(new TextView(c), r.layout.Label.getObject(), r.text1));
            if (r.layout instanceof TwoLinesAndBitmapLayout) {
                TwoLinesAndBitmapLayout l = (TwoLinesAndBitmapLayout) r.layout;
                row.addView(copy(new TextView(c), l.SecondLabel.getObject(), r.text2));
                ImageView iv = copy(new ImageView(c), l.ImageView.getObject(), null);
                iv.setScaleType(l.ImageView.getObject().getScaleType());
                iv.setImageBitmap(r.bitmap);
                row.addView(iv);
            }
            return row;
        }

        /** A row's view made like the layout's template: place, size, look and (for text) style. */
        private static <V extends View> V copy(V v, View template, CharSequence text) {
            BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
            v.setLayoutParams(new BALayout.LayoutParams(p.left, p.top, p.width, p.height));
            v.setVisibility(template.getVisibility());
            v.setPadding(template.getPaddingLeft(), template.getPaddingTop(), template.getPaddingRight(), template.getPaddingBottom());
            Drawable b = template.getBackground();
            if (b != null && b.getConstantState() != null)
                v.setBackground(b.getConstantState().newDrawable());
            if (v instanceof TextView) {
                TextView t = (TextView) v, s = (TextView) template;
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
                t.setTextColor(s.getTextColors());
                t.setTypeface(s.getTypeface());
                t.setGravity(s.getGravity());
                t.setSingleLine(true);
                t.setText(text);
            }
            return v;
        }
    }
}
