// Stand-in for the B4A runtime's Common keywords, written from the app's calls: sub calls between
// modules, starting activities and services, dialogs, toasts, Wait For and Sleep, units and maths.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    static {
        Density = BALayout.getDeviceScale();
    }

    // ---- calls between modules

    private static Object call(BA ba, Object component, String sub, Object... args) {
        BA target = BA.ofComponent(component);
        if (target == null)
            return "";
        Object sender = ba.eventsTarget != null ? ba.eventsTarget : null;
        Object r = target.raiseEvent2(sender, component instanceof B4AClass, sub, false, args);
        return r == null ? "" : r;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return call(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object a1) {
        return call(ba, component, sub, a1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object a1, Object a2) {
        return call(ba, component, sub, a1, a2);
    }

    /**
     * Calls the sub once the message queue is free. A service that does not run is started first,
     * a paused activity is brought to the front, and the call waits for them.
     */
    private static void delayed(final BA ba, final Object component, final String sub, final Object... args) {
        final Object sender = ba.eventsTarget;
        BA.handler.post(new Runnable() {
            int tries;

            public void run() {
                BA target = BA.ofComponent(component);
                boolean ready = target != null && (component instanceof B4AClass || !target.isActivityPaused());
                if (!ready && tries++ == 0 && component instanceof Class) {
                    if (android.app.Service.class.isAssignableFrom((Class<?>) component))
                        StartService(ba, component);
                    else
                        StartActivity(ba, component);
                }
                if (!ready) {
                    if (tries < 400)
                        BA.handler.postDelayed(this, 5);
                    return;
                }
                target.raiseEvent2(sender, true, sub, false, args);
            }
        });
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        delayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object a1) {
        delayed(ba, component, sub, a1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) {
        delayed(ba, component, sub, a1, a2);
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, ba, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, Math.max(0, ms));
    }

    // ---- activities and services

    private static Context context(BA ba) {
        Activity a = ba.getActivity();
        return a != null ? a : ba.context;
    }

    private static Intent intentOf(BA ba, Object o) {
        if (o instanceof Intent)
            return (Intent) o;
        if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObjectOrNull() instanceof Intent)
            return (Intent) ((AbsObjectWrapper<?>) o).getObject();
        Class<?> c;
        try {
            c = o instanceof Class ? (Class<?>) o : Class.forName(BA.packageName + "." + String.valueOf(o).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return new Intent(ba.context, c);
    }

    public static void StartActivity(BA ba, Object activity) {
        Context c = context(ba);
        Intent i = intentOf(ba, activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(intentOf(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(intentOf(ba, service));
    }

    private static PendingIntent alarm(BA ba, Object service) {
        return PendingIntent.getService(ba.context, 1, intentOf(ba, service),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, alarm(ba, service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        ((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm(ba, service));
    }

    // ---- dialogs and messages

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static AlertDialog dialog(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, DialogInterface.OnClickListener l) {
        AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setMessage(message);
        if (title != null && title.length() > 0)
            b.setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(context(ba).getResources(), icon.getObject()));
        AlertDialog d = b.create();
        Msgbox.track(d);
        d.show();
        return d;
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        final int[] result = { anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL };
        final boolean[] done = { false };
        // The icon argument is never used here: the dialog is built with a null icon, so no icon
        // is shown, unlike B4A's Msgbox2, which shows the given bitmap in the dialog.
        AlertDialog d = dialog(ba, message, title, positive, cancel, negative, null, (x, which) -> {
            result[0] = which;
            done[0] = true;
        });
        d.setOnDismissListener(x -> done[0] = true);
        Msgbox.waitForResult(() -> done[0]);
        d.dismiss();
        return result[0];
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final Object[] sender = new Object[1];
        final boolean[] answered = { false };
        AlertDialog d = dialog(ba, message, title, positive, cancel, negative, icon, (x, which) -> {
            answered[0] = true;
            ba.raiseEvent2(sender[0], true, "msgbox_result", false, which);
        });
        d.setCancelable(cancelable);
        d.setOnCancelListener(x -> {
            if (!answered[0])
                ba.raiseEvent2(sender[0], true, "msgbox_result", false,
                        anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
        });
        sender[0] = d;
        return d;
    }

    /** A spinning wait dialog with the message, until ProgressDialogHide. */
    public static void ProgressDialogShow(BA ba, CharSequence text) {
        android.app.ProgressDialog d = new android.app.ProgressDialog(context(ba));
        d.setMessage(text);
        // The dialog cannot be closed with the Back key in this stub, unlike B4A's
        // ProgressDialogShow, whose dialog is also removed when the user presses Back.
        d.setCancelable(false);
        d.show();
        ProgressDialogs.shown.add(d);
    }

    public static void ProgressDialogHide() {
        for (android.app.Dialog d : new java.util.ArrayList<>(ProgressDialogs.shown))
            d.dismiss();
        ProgressDialogs.shown.clear();
    }

    static class ProgressDialogs {
        static final java.util.ArrayList<android.app.Dialog> shown = new java.util.ArrayList<>();
    }

    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        LogImpl("", message, 0);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /**
     * The body is empty in this stub, so no waiting messages are processed and the UI is not
     * redrawn, unlike B4A's DoEvents, which processes the waiting messages before it returns.
     */
    public static void DoEvents() {
    }

    // ---- units and layout

    public static int DipToCurrent(int dip) {
        return Math.round(dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.percentBase(true));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.percentBase(false));
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.of(ba.context.getResources().getDisplayMetrics());
    }

    // ---- bitmaps

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Not a bitmap: " + file);
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight)
            throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    BitmapFactory.decodeStream(in, null, o2));
        }
    }

    // ---- strings and numbers

    public static List ArrayToList(Object array) {
        List l = new List();
        l.Initialize();
        int n = java.lang.reflect.Array.getLength(array);
        for (int i = 0; i < n; i++)
            l.Add(java.lang.reflect.Array.get(array, i));
        return l;
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    public static String GetType(Object o) {
        return o == null ? "java.lang.Object" : o.getClass().getName();
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    public static int Rnd(int min, int max) {
        return min + (int) (Math.random() * (max - min));
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
            boolean grouping) {
        DecimalFormat f = new DecimalFormat();
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(grouping);
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setDecimalFormatSymbols(java.text.DecimalFormatSymbols.getInstance(BA.cul));
        return f.format(number);
    }
}
