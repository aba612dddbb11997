package net.dravovex.appsbag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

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
        try {
            String[] perms = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowApp.grantPermissions(perms);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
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
            looper.idleFor(Duration.ofMillis(Math.min(50, end - android.os.SystemClock.uptimeMillis())));
            system();
        }
        settle();
    }

    /** One round of the system's work; true when something happened. */
    @SuppressWarnings("unchecked")
    boolean system() {
        boolean any = false;
        Intent i;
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

    public void back() {
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public <T extends Service> T service(Class<T> c) {
        ServiceController<? extends Service> sc = services.get(c);
        return sc == null ? null : c.cast(sc.get());
    }
}
