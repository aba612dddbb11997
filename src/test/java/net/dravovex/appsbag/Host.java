package net.dravovex.appsbag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part under Robolectric, used by the tests and the start driver: what the Android
 * system does for the app (running started activities and services, their life cycle, answering
 * permission requests, the clock). It holds no job logic.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    final ShadowApplication shadowApp = shadowOf(app);
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents for other apps (share, browser, store): nothing here runs them. */
    public final List<Intent> external = new ArrayList<>();
    final Set<Object> answered = new HashSet<>();
    /** When set, permission requests are refused. */
    public boolean deny;

    public Host() {
        // no server answers unless a test (or the start driver) names one
        if (System.getProperty("appsbag.server") == null)
            System.setProperty("appsbag.server", "http://127.0.0.1:9/");
        // the device's clock shows the real time, unless a test has set it
        if (org.robolectric.shadows.ShadowSystem.currentTimeMillis() < 365L * 86_400_000L)
            android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // the device decodes any sound: a minute long unless a test says otherwise
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        try {
            String[] perms = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowApp.grantPermissions(perms);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The device's proximity sensor. */
    final android.hardware.Sensor proximity = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_PROXIMITY);

    {
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE)).addSensor(proximity);
    }

    /** A proximity reading reaches the listening sensors. */
    public void sensor(float value) {
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] { value }).build());
        settle();
    }

    /** The device's GPS fix. */
    public void location(double lat, double lon) {
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager lm = shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE));
        lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        lm.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, l);
        lm.simulateLocation(l);
        settle();
    }

    /** What the camera stand-in sees: an image file. */
    public void scan(String imageFile) {
        System.setProperty("appsbag.scan", imageFile);
        advance(500); // the camera looks every 300 ms
    }

    public void setDeny(boolean deny) {
        this.deny = deny;
        try {
            String[] perms = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (deny)
                shadowApp.denyPermissions(perms);
            else
                shadowApp.grantPermissions(perms);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public Activity start(Class<? extends Activity> main) {
        push(new Intent(app, main));
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent) {
        if (top() != null && top().getClass().getName().equals(intent.getComponent().getClassName())) {
            stack.get(stack.size() - 1).pause().newIntent(intent).resume(); // singleTop
            return;
        }
        if (!stack.isEmpty())
            stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> c;
        try {
            c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        stack.add(Robolectric.buildActivity(c, intent).setup());
    }

    /** Runs what is due now and what falls due within a few milliseconds, and the system's work. */
    public void settle() {
        for (int i = 0; i < 2000; i++) {
            looper.idle();
            if (system())
                continue;
            Duration next = looper.getNextScheduledTaskTime();
            long now = android.os.SystemClock.uptimeMillis();
            if (next.toMillis() == 0 || next.toMillis() - now > 20)
                return;
            looper.idleFor(Duration.ofMillis(Math.max(1, next.toMillis() - now)));
        }
    }

    /** Lets time pass: timers and delayed work run as the clock moves. */
    public void advance(long ms) {
        long end = android.os.SystemClock.uptimeMillis() + ms;
        while (android.os.SystemClock.uptimeMillis() < end) {
            long step = Math.min(50, end - android.os.SystemClock.uptimeMillis());
            if (anywheresoftware.b4h.okhttp.OkHttpClientWrapper.inFlight() > 0) // the network's answer comes in real time
                try {
                    Thread.sleep(step);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            looper.idleFor(Duration.ofMillis(step));
            system();
        }
        settle();
    }

    /** One round of the system's work; true when something happened. */
    @SuppressWarnings("unchecked")
    boolean system() {
        boolean any = false;
        Intent i;
        while ((i = shadowApp.getNextStoppedService()) != null) {
            any = true;
            try {
                ServiceController<? extends Service> sc = services.remove(Class.forName(i.getComponent().getClassName()));
                if (sc != null)
                    sc.destroy();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        while ((i = shadowApp.getNextStartedService()) != null) {
            any = true;
            try {
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                ServiceController<? extends Service> sc = services.get(c);
                if (sc == null) {
                    sc = Robolectric.buildService(c, i).create();
                    services.put(c, sc);
                }
                sc.withIntent(i).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        while ((i = shadowApp.getNextStartedActivity()) != null) {
            any = true;
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
                push(i);
            else
                external.add(i);
        }
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> ac = stack.get(k);
            if (ac.get().isFinishing()) {
                any = true;
                boolean wasTop = k == stack.size() - 1;
                if (wasTop)
                    ac.pause();
                ac.stop().destroy();
                stack.remove(k);
                if (wasTop && !stack.isEmpty())
                    stack.get(stack.size() - 1).restart().resume();
            }
        }
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(shadowOf(alarms).getScheduledAlarms()))
            if (a.getTriggerAtMs() <= org.robolectric.shadows.ShadowSystem.currentTimeMillis()) {
                any = true;
                shadowOf(alarms).fireAlarm(a);
                if (a.operation != null)
                    alarms.cancel(a.operation);
            }
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest r = shadowOf(top).getLastRequestedPermission();
            if (r != null && answered.add(r)) {
                any = true;
                int[] results = new int[r.requestedPermissions.length];
                for (int k = 0; k < results.length; k++)
                    results[k] = deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
                top.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
            }
        }
        return any;
    }

    /** The shown views of the top activity and of the shown dialogs, depth first, with their depth. */
    public List<Object[]> shown() {
        List<Object[]> out = new ArrayList<>();
        Activity a = top();
        if (a != null)
            walk(a.getWindow().getDecorView().findViewById(android.R.id.content), 0, out);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing())
                walk(d.getWindow().getDecorView(), 0, out);
        return out;
    }

    private static void walk(android.view.View v, int depth, List<Object[]> out) {
        if (v.getVisibility() != android.view.View.VISIBLE)
            return;
        out.add(new Object[] { v, depth });
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                walk(((android.view.ViewGroup) v).getChildAt(i), depth + 1, out);
    }

    /** The layout name of a view: the activity field _name that holds it. */
    public String nameOf(android.view.View v) {
        Activity a = top();
        for (Class<?> c = a == null ? null : a.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (!f.getName().startsWith("_") || !anywheresoftware.b4a.AbsObjectWrapper.class.isAssignableFrom(f.getType()))
                    continue;
                try {
                    f.setAccessible(true);
                    Object w = f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : a);
                    if (w != null && ((anywheresoftware.b4a.AbsObjectWrapper<?>) w).getObjectOrNull() == v)
                        return f.getName().substring(1);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        return "-";
    }

    /** The first shown view whose layout name, text or tag is the given one. */
    public android.view.View find(String what) {
        for (Object[] o : shown()) {
            android.view.View v = (android.view.View) o[0];
            if (what.equals(nameOf(v)) || (v instanceof android.widget.TextView && what.equals(((android.widget.TextView) v).getText().toString()))
                    || (v.getTag() != null && what.equals(String.valueOf(v.getTag()))))
                return v;
        }
        throw new AssertionError("no shown view " + what);
    }

    /** A finger's tap: a list row is clicked through its list, any other view through itself or its clickable parent. */
    public void tap(String what) {
        click(find(what), false);
    }

    public void longTap(String what) {
        click(find(what), true);
    }

    void click(android.view.View v, boolean longClick) {
        for (android.view.View c = v; c != null; c = c.getParent() instanceof android.view.View ? (android.view.View) c.getParent() : null) {
            if (c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                if (longClick)
                    list.getOnItemLongClickListener().onItemLongClick(list, c, pos, list.getItemIdAtPosition(pos));
                else
                    list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                break;
            }
            if (longClick ? c.isLongClickable() : c.isClickable()) {
                if (longClick)
                    c.performLongClick();
                else
                    c.performClick();
                break;
            }
        }
        settle();
    }

    /** The user answers the next modal dialog with one of its buttons. */
    public static void answer(int button) {
        answer(null, button);
    }

    /** The user types into the next modal input box (when text is not null) and presses one of its buttons. */
    public static void answer(String text, int button) {
        anywheresoftware.b4a.Msgbox.whileIdle = () -> {
            android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            if (text != null)
                ((TextView) d.getWindow().getDecorView().findViewWithTag("answer")).setText(text);
            d.getButton(button).performClick();
        };
    }

    /** The text of the first shown view whose layout name, text or tag is the given one. */
    public String text(String name) {
        return ((TextView) find(name)).getText().toString();
    }

    /** The user types into the shown field of this name. */
    public void type(String name, String text) {
        ((TextView) find(name)).setText(text);
        settle();
    }

    /** The text on the clipboard. */
    public String clipboard() {
        return ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The network answers: the looper runs until no request or transfer is under way. */
    public void net() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            settle();
            if (anywheresoftware.b4h.okhttp.OkHttpClientWrapper.inFlight() == 0) {
                settle();
                if (anywheresoftware.b4h.okhttp.OkHttpClientWrapper.inFlight() == 0)
                    return;
            }
            Thread.sleep(10);
        }
    }

    /** The head comes close to the proximity sensor, then moves away for a second. */
    public void prostrate() {
        sensor(0);
        sensor(5);
        advance(1100);
    }

    /** The tags of the tool tiles in a tab's scroll view; each tile shows its icon. */
    public static List<String> tiles(anywheresoftware.b4a.objects.ScrollViewWrapper sv) {
        List<String> tags = new ArrayList<>();
        android.view.ViewGroup g = sv.getPanel().getObject();
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i).getTag() != null) {
                tags.add((String) g.getChildAt(i).getTag());
                android.widget.ImageView icon = (android.widget.ImageView) ((android.view.ViewGroup) g.getChildAt(i)).getChildAt(0);
                org.junit.Assert.assertNotNull(icon.getDrawable());
            }
        java.util.Collections.sort(tags);
        return tags;
    }

    public void back() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing()) {
                d.onBackPressed();
                settle();
                return;
            }
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public <T extends Service> T service(Class<T> c) {
        ServiceController<? extends Service> sc = services.get(c);
        return sc == null ? null : c.cast(sc.get());
    }

    /** The rows of a query on one of the app's databases (local_db._sqldb, _mysqldb), their columns joined by |. */
    public static List<String> rows(anywheresoftware.b4a.sql.SQL db, String sql) {
        return rows(db, sql, "|");
    }

    private static List<String> rows(anywheresoftware.b4a.sql.SQL db, String sql, String separator) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.ExecQuery(sql)) {
            while (c.moveToNext()) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++)
                    b.append(i == 0 ? "" : separator).append(c.getString(i));
                out.add(b.toString());
            }
        }
        return out;
    }

    /** A column of localdb's personal_settings. */
    public static String settings(String column) {
        return rows(local_db._sqldb, "SELECT " + column + " FROM personal_settings").get(0);
    }

    /** The azan rows of localdb's timer table in time order, the given columns of each joined by a space. */
    public static List<String> timerRows(String columns) {
        return rows(local_db._sqldb, "SELECT " + columns + " FROM timer WHERE mode='azan' ORDER BY parsetime", " ");
    }

    /** The texts of a list's rows, as the user sees them (each row's first view). */
    public static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0)).getText().toString());
        return out;
    }

    /** The texts of the rows of the shown list of this name. */
    public List<String> rows(String list) {
        return rows((ListView) find(list));
    }

    /** The texts of listview_page's rows. */
    public static List<String> pageRows() {
        return rows(listview_page.mostCurrent._listview_items.getObject());
    }

    /** The note group titles shown in notes' list. */
    public static List<String> titles() {
        List<String> out = new ArrayList<>();
        ViewGroup list = notes.mostCurrent._listview_all_notes.getObject();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).getVisibility() == android.view.View.VISIBLE)
                out.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        return out;
    }

    /** The texts of the note bubbles shown, top to bottom. */
    public static List<String> bubbles() {
        List<String> out = new ArrayList<>();
        ViewGroup g = notes.mostCurrent._scrollview_list.getPanel().getObject();
        for (int i = 0; i < g.getChildCount(); i++)
            out.add(((TextView) ((ViewGroup) g.getChildAt(i)).getChildAt(0)).getText().toString());
        return out;
    }

    /** A shown time ("… 05:11 am" or "17:00") lies within the minute around the hand-computed one. */
    public static void assertTime(double expectedMinutes, String shown) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d\\d):(\\d\\d)( am| pm)?$").matcher(shown);
        org.junit.Assert.assertTrue(shown, m.find());
        int h = Integer.parseInt(m.group(1)) % (m.group(3) == null ? 24 : 12) + (" pm".equals(m.group(3)) ? 12 : 0);
        double minutes = h * 60 + Integer.parseInt(m.group(2));
        org.junit.Assert.assertTrue(shown + " for " + expectedMinutes, Math.abs(minutes - expectedMinutes) <= 1);
    }

    /** The user picks a file in the chooser that the app started last: the app gets its file URI. */
    public void choose(String file) {
        Intent chooser = shadowOf(top()).peekNextStartedActivityForResult().intent;
        shadowOf(top()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new java.io.File(file))));
        settle();
    }
}
