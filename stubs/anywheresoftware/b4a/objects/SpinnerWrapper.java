// Stand-in for the B4A runtime's SpinnerWrapper, written from the app's calls: a Spinner of strings
// with its own text and drop-down colours; choosing an item raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ItemSpinner(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (getObject() instanceof ItemSpinner && ba.subExists(eventName + "_itemclick"))
            ((ItemSpinner) getObject()).wrapper = this;
    }

    private ItemSpinner spinner() {
        return (ItemSpinner) getObject();
    }

    public void Add(String item) {
        spinner().adapter.items.add(item);
        spinner().adapter.notifyDataSetChanged();
        // The first item added is the selected one (SelectedIndex 0), without an itemclick event.
        if (spinner().adapter.items.size() == 1) {
            spinner().quiet = true;
            getObject().setSelection(0);
            spinner().quiet = false;
        }
    }

    public void Clear() {
        spinner().adapter.items.clear();
        spinner().adapter.notifyDataSetChanged();
    }

    /** The selected item's text, "" when nothing is selected. */
    public String getSelectedItem() {
        int i = getObject().getSelectedItemPosition();
        return i >= 0 && i < spinner().adapter.items.size() ? spinner().adapter.items.get(i) : "";
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setTextColor(int color) {
        spinner().adapter.textColor = color;
        spinner().adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        spinner().adapter.dropdownTextColor = color;
        spinner().adapter.notifyDataSetChanged();
    }

    public void setDropdownBackgroundColor(int color) {
        spinner().adapter.dropdownBackground = color;
        getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
        spinner().adapter.notifyDataSetChanged();
    }

    /** The popup's choice goes through setSelection(int): that is where the user's click is seen. */
    public static class ItemSpinner extends Spinner {
        final Items adapter;
        SpinnerWrapper wrapper;
        boolean quiet;

        public ItemSpinner(Context context) {
            super(context, MODE_DROPDOWN);
            adapter = new Items(context);
            setAdapter(adapter);
        }

        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            if (wrapper != null && !quiet && position >= 0 && position < adapter.items.size())
                wrapper.raise("_itemclick", position, adapter.items.get(position));
        }
    }

    static class Items extends BaseAdapter {
        final ArrayList<String> items = new ArrayList<>();
        final Context context;
        Integer textColor, dropdownTextColor, dropdownBackground;

        Items(Context context) {
            this.context = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        private TextView text(int position, Integer color, Integer background) {
            TextView t = new TextView(context);
            float d = context.getResources().getDisplayMetrics().density;
            t.setPadding((int) (10 * d), (int) (8 * d), (int) (10 * d), (int) (8 * d));
            t.setTextSize(16);
            t.setText(items.get(position));
            if (color != null)
                t.setTextColor(color);
            if (background != null)
                t.setBackgroundColor(background);
            return t;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return text(position, textColor, null);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return text(position, dropdownTextColor, dropdownBackground);
        }
    }
}
