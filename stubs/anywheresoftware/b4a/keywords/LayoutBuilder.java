// Stand-in for the B4A runtime's LayoutBuilder, written from the app's calls. A layout is a text
// asset <name>.bal, one view a line: "name type parent [@left,top,width,height] [hidden] [text]",
// where parent is "-" for the panel that the layout is loaded into, the optional sizes are
// percentages of the parent's size and "hidden" makes the view start invisible. Each view is
// created through the wrapper type of the module's field _<name>
// (or of the type named in the file), initialized with its name as event name, stored in that
// field, and then the layout's designer script (designerscripts.LS_<name>) places the views.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    static double scaleRate;
    private static final HashMap<String, String> TYPES = new HashMap<>();

    static {
        String o = "anywheresoftware.b4a.objects.";
        for (String t : new String[] { "Panel", "Label", "Button", "EditText", "ImageView", "ListView", "ScrollView",
                "SeekBar", "Spinner", "ProgressBar" })
            TYPES.put(t.toLowerCase(BA.cul), o + t + "Wrapper");
        TYPES.put("checkbox", o + "CompoundButtonWrapper$CheckBoxWrapper");
        TYPES.put("radiobutton", o + "CompoundButtonWrapper$RadioButtonWrapper");
        TYPES.put("tabstrip", o + "TabStripViewPager");
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The text layouts are written in this device's pixels already: nothing to scale. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
    }

    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
    }

    /** The panel that holds a container's children (a scroll view's inner panel). */
    static ViewGroup holder(View v) {
        if ((v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView)
                && ((ViewGroup) v).getChildCount() > 0)
            return (ViewGroup) ((ViewGroup) v).getChildAt(0);
        return (ViewGroup) v;
    }

    /** The object whose fields hold a module's views: the activity or the class instance. */
    static Object module(BA ba) {
        return ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static LayoutValues loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        String name = file.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        ArrayList<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(name + ".bal"), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null;)
                if (!l.trim().isEmpty() && !l.trim().startsWith("#"))
                    lines.add(l.trim());
        }
        int w = size(parent, true), h = size(parent, false);
        if (w <= 0 && h <= 0 && parent.getParent() == null) { // a panel not yet added: the activity's size
            w = ba.percentBase(true);
            h = ba.percentBase(false);
        }
        Object module = module(ba);
        LinkedHashMap<String, ViewWrapperAndAnchor> ws = new LinkedHashMap<>();
        for (String line : lines) {
            String[] p = line.split("\\s+", 4);
            String vname = p[0].toLowerCase(BA.cul);
            Field field = findField(module != null ? module.getClass() : null, "_" + vname);
            Class<?> type = field != null && AbsObjectWrapper.class.isAssignableFrom(field.getType())
                    && !Modifier.isAbstract(field.getType().getModifiers()) && field.getType() != ViewWrapper.class
                    ? field.getType() : Class.forName(TYPES.getOrDefault(p[1].toLowerCase(BA.cul), TYPES.get("panel")));
            AbsObjectWrapper wrapper = (AbsObjectWrapper) type.getDeclaredConstructor().newInstance();
            Method init = type.getMethod("Initialize", BA.class, String.class);
            init.invoke(wrapper, ba, vname);
            View v = (View) wrapper.getObject();
            ViewGroup into = p[2].equals("-") ? parent : holder((View) ws.get(p[2].toLowerCase(BA.cul)).vw.getObject());
            String rest = p.length > 3 ? p[3] : "";
            int pw = into == parent ? w : size(into, true), ph = into == parent ? h : size(into, false);
            BALayout.LayoutParams lp = new BALayout.LayoutParams(0, 0, pw, Math.min(ph, Math.max(1, Math.round(50 * BALayout.getDeviceScale()))));
            if (rest.startsWith("@")) {
                String[] b = rest.split("\\s+", 2);
                String[] n = b[0].substring(1).split(",");
                lp = new BALayout.LayoutParams((int) (Double.parseDouble(n[0]) * pw / 100), (int) (Double.parseDouble(n[1]) * ph / 100),
                        (int) (Double.parseDouble(n[2]) * pw / 100), (int) (Double.parseDouble(n[3]) * ph / 100));
                rest = b.length > 1 ? b[1] : "";
            }
            if (rest.equals("hidden") || rest.startsWith("hidden ")) {
                v.setVisibility(View.GONE);
                rest = rest.substring(6).trim();
            }
            if (!rest.isEmpty() && v instanceof TextView)
                ((TextView) v).setText(rest);
            into.addView(v, lp);
            ViewWrapper<?> vw = wrapper instanceof ViewWrapper ? (ViewWrapper<?>) wrapper
                    : (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), v);
            ws.put(vname, new ViewWrapperAndAnchor(vw));
            if (field != null && field.getType().isInstance(wrapper))
                field.set(Modifier.isStatic(field.getModifiers()) ? null : module, wrapper);
        }
        LayoutValues lv = LayoutValues.of(parent.getResources().getDisplayMetrics());
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class,
                    int.class, int.class, float.class).invoke(null, ba, parent, lv, new HashMap<>(), ws, w, h, lv.Scale);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps the sizes of its file
        }
        return lv;
    }

    static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        return null;
    }

    /** Every view under a group, depth first, as the app's GetAllViewsRecursive lists them. */
    public static BA.IterableList allViews(ViewGroup g) {
        final ArrayList<View> all = new ArrayList<>();
        collect(g, all);
        return new BA.IterableList() {
            public Object Get(int i) {
                return all.get(i);
            }

            public int getSize() {
                return all.size();
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, all);
        }
    }
}
