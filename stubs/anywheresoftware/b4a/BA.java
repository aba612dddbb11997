// Stand-in for the B4A runtime's BA, written from the app's calls: each module (activity, service,
// code module, class instance) has a BA that maps its subs by lower-cased name and raises events to
// them; Wait For and Sleep resume the app's resumable subs from here.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Object eventsTarget;
    public Service service;
    private boolean activityPaused = true;
    private final ArrayList<Waiter> waiters = new ArrayList<>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Object sender;
        Exception lastException;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface ActivityResultListener {
        void ResultArrived(int resultCode, Intent data);
    }

    private static class Waiter {
        final ResumableSub rs;
        final String event;
        final Object senderFilter;
        final BA ba;

        Waiter(String event, BA ba, ResumableSub rs, Object senderFilter) {
            this.event = event;
            this.ba = ba;
            this.rs = rs;
            this.senderFilter = senderFilter;
        }
    }

    /** A module's BA (processBA null) or an activity's BA (with its module's processBA). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            packageName = notUsed;
        }
    }

    /** The BA of a class instance: its events go to that instance. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** The BA that holds a module's subs: an activity's process BA, or this one. */
    BA module() {
        return htSubs == null && processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        BA m = module();
        return m.htSubs != null && m.htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The BA of a module class (its static processBA) or of a class instance. */
    public static BA ofComponent(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        if (component instanceof Class) {
            try {
                java.lang.reflect.Field f = ((Class<?>) component).getDeclaredField("processBA");
                f.setAccessible(true);
                return (BA) f.get(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    /** The activity that this BA's module shows, when it is an activity and is not paused. */
    public Activity getActivity() {
        if (activity != null)
            return activity;
        BA m = module();
        if (m.sharedProcessBA.activityBA != null) {
            BA a = m.sharedProcessBA.activityBA.get();
            if (a != null)
                return a.activity;
        }
        return null;
    }

    /** What 100%x or 100%y is: the activity's root panel, or else the screen. */
    public int percentBase(boolean width) {
        BA a = this;
        if (vg == null && module().sharedProcessBA.activityBA != null && module().sharedProcessBA.activityBA.get() != null)
            a = module().sharedProcessBA.activityBA.get();
        if (a.vg != null && (width ? a.vg.getWidth() : a.vg.getHeight()) > 0)
            return width ? a.vg.getWidth() : a.vg.getHeight();
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        return width ? m.widthPixels : m.heightPixels;
    }

    public void setActivityPaused(boolean paused) {
        module().activityPaused = paused;
    }

    public boolean isActivityPaused() {
        return module().activityPaused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA m = module();
        event = event.toLowerCase(cul);
        for (Iterator<Waiter> it = m.waiters.iterator(); it.hasNext();) {
            Waiter w = it.next();
            if (w.event.equals(event) && (w.senderFilter == null || w.senderFilter.equals(sender))) {
                it.remove();
                sharedProcessBA.sender = sender;
                try {
                    w.rs.resume(w.ba, params);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
        }
        if (!allowDuringPause && m.activityPaused && m.eventsTarget == null)
            return null;
        Method sub = m.htSubs == null ? null : m.htSubs.get(event);
        if (sub == null)
            return null;
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return sub.invoke(m.eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissing, params));
    }

    public void waitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
        module().waiters.add(new Waiter(event.toLowerCase(cul), ba, rs, senderFilter));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    private static final HashMap<Integer, ActivityResultListener> results = new HashMap<>();
    private static int lastRequest = 1;

    /** Starts an activity for its result; the listener gets the result through onActivityResult. */
    public static void startActivityForResult(BA ba, Intent intent, ActivityResultListener listener) {
        Activity a = ba.getActivity();
        int code = ++lastRequest & 0xffff;
        results.put(code, listener);
        if (a != null)
            a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultListener l = results.remove(requestCode);
        if (l != null)
            l.ResultArrived(resultCode, intent);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        String s = String.valueOf(o);
        return s.length() == 0 ? 0 : s.charAt(0);
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
        return Enum.valueOf(c, s);
    }
}
