package net.dravovex.appsbag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start driver (./start [script]): runs main_2 under Robolectric and plays a user's commands,
 * one a line, printing after each the top activity, its shown views and what appeared (toasts, the
 * clipboard, notifications, intents for other apps). Host part only.
 * Kept with the tests but left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    Host host;
    final Deque<String> commands = new ArrayDeque<>();
    /** The clipboard's texts since the last command, and the toasts and notifications printed so far. */
    final List<String> clips = new ArrayList<>();
    int toasts;
    final Map<Integer, Notification> notifications = new HashMap<>();

    @Test
    public void run() throws Exception {
        try (BufferedReader r = new BufferedReader(new FileReader(System.getProperty("appsbag.script")))) {
            for (String l; (l = r.readLine()) != null;)
                if (!l.isBlank())
                    commands.add(l.trim());
        }
        System.setProperty("appsbag.server", System.getProperty("appsbag.server", "http://127.0.0.1:8765/")); // ./start runs it
        host = new Host();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.addPrimaryClipChangedListener(() -> clips.add("clipboard: " + cm.getPrimaryClip().getItemAt(0).getText()));
        if (!commands.isEmpty() && commands.peek().equals("deny"))
            host.setDeny(commands.poll() != null);
        // A modal dialog waits for the user: the next command answers it.
        Msgbox.whileIdle = () -> {
            if (!commands.isEmpty())
                step(commands.poll());
            else
                host.back();
        };
        host.start(main_2.class);
        dump();
        while (!commands.isEmpty())
            step(commands.poll());
    }

    void step(String line) {
        System.out.println("> " + line);
        String[] p = line.split("\\s+", 3);
        try {
            switch (p[0]) {
            case "tap": tap(line.substring(4).trim(), false); break;
            case "longtap": tap(line.substring(8).trim(), true); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "back": if (host.top() != null) host.back(); break;
            case "wait": host.advance(Long.parseLong(p[1])); break;
            case "deny": host.setDeny(true); break;
            case "location": host.location(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
            case "sensor": host.sensor(Float.parseFloat(p[1])); break;
            case "scan": host.scan(new java.io.File(p[1]).getAbsolutePath()); break;
            case "shot": shot(p[1]); break;
            case "pick": host.choose(p[1]); break;
            case "dump": break;
            default: System.out.println("unknown command: " + p[0]);
            }
        } catch (AssertionError e) {
            System.out.println(e.getMessage());
        }
        dump();
    }

    void dump() {
        android.app.Activity a = host.top();
        System.out.println("activity: " + (a == null ? "none (the app has closed)" : a.getClass().getSimpleName()));
        for (Object[] o : host.shown()) {
            View v = (View) o[0];
            String tag = v.getTag() == null || "".equals(v.getTag()) ? "" : " tag=" + v.getTag();
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println("  ".repeat((Integer) o[1]) + v.getClass().getSimpleName() + " " + host.nameOf(v) + tag + text);
        }
        for (android.widget.Toast t : shadowOf(host.app).getShownToasts().subList(toasts, shadowOf(host.app).getShownToasts().size()))
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(t), "text"));
        toasts = shadowOf(host.app).getShownToasts().size();
        clips.forEach(System.out::println);
        clips.clear();
        for (android.service.notification.StatusBarNotification n : shadowOf((android.app.NotificationManager) host.app.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            if (notifications.put(n.getId(), n.getNotification()) != n.getNotification())
                System.out.println("notification " + n.getId() + ": " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        for (Intent i : host.external) {
            System.out.println("started outside the app: " + i);
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class); // a chooser wraps the intent
            CharSequence text = (inner == null ? i : inner).getCharSequenceExtra(Intent.EXTRA_TEXT);
            if (text != null)
                System.out.println("text: " + text);
        }
        host.external.clear();
    }

    /**
     * A finger's tap on an item of a shown spinner's open drop-down list, else on the first shown view
     * that matches; when none does, on the row of a shown list whose first line it is (scrolled to, as
     * a user would), or on an item of a shown spinner (its list opens and the item is chosen).
     */
    void tap(String what, boolean longClick) {
        Spinner spinner = null;
        for (Object[] o : host.shown())
            if (o[0] instanceof Spinner && items((Spinner) o[0]).contains(what) && (spinner == null || ((Spinner) o[0]).isPopupShowing()))
                spinner = (Spinner) o[0];
        try {
            if (spinner == null || !spinner.isPopupShowing() || longClick) {
                if (longClick)
                    host.longTap(what);
                else
                    host.tap(what);
                return;
            }
        } catch (AssertionError e) {
            if (row(what, longClick))
                return;
            if (spinner == null || longClick)
                throw e;
        }
        spinner.onClick(items(spinner).indexOf(what));
        host.settle();
    }

    /** Clicks the row of a shown list whose first line is the given text, scrolled into view; false when none. */
    boolean row(String what, boolean longClick) {
        for (Object[] o : host.shown()) {
            ListView l = o[0] instanceof ListView ? (ListView) o[0] : null;
            int i = l == null ? -1 : Host.rows(l).stream().map(r -> r.split("\n")[0]).toList().indexOf(what);
            if (i < 0)
                continue;
            if (i < l.getFirstVisiblePosition() || i > l.getLastVisiblePosition()) {
                l.setSelection(i);
                host.settle();
            }
            host.click(l.getChildAt(i - l.getFirstVisiblePosition()), longClick);
            return true;
        }
        return false;
    }

    static List<String> items(Spinner s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++)
            out.add(String.valueOf(s.getItemAtPosition(i)));
        return out;
    }

    /** Typing into a text field; on a seek bar, the user's finger moves it to the value. */
    void type(String name, String text) {
        View v = host.find(name);
        if (v instanceof SeekBar)
            ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, v, "setProgressInternal", ClassParameter.from(int.class, Integer.parseInt(text)),
                    ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        else
            ((TextView) v).setText(text);
        host.settle();
    }

    void shot(String file) throws RuntimeException {
        View root = host.top().getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
