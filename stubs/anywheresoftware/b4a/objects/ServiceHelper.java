// Stand-in for the B4A runtime's ServiceHelper, written from the app's services: the starter
// service runs (create and start) before any other activity or service of the process goes on.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    /**
     * Nothing in this stub reads this field, so a service's setting has no effect here. In B4A it
     * decides whether the runtime moves the service to the foreground when it starts.
     */
    public int AutomaticForegroundMode;
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StartForeground(int id, Notification n) {
        service.startForeground(id, n);
    }

    /**
     * This stub does nothing here, whereas in B4A it takes the service out of the foreground state
     * that automatic foreground mode put it in.
     */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        static boolean starterDone;
        static final ArrayList<Runnable> waiting = new ArrayList<>();

        private static boolean isStarter(BA ba) {
            return ba.className.endsWith(".starter");
        }

        private static void startStarter(Context context) {
            try {
                Class<?> c = Class.forName(BA.packageName + ".starter");
                context.startService(new Intent(context, c));
            } catch (ClassNotFoundException e) {
                starterDone = true;
            }
        }

        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterDone)
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            if (starterDone || isStarter(processBA))
                return true;
            startStarter(processBA.context);
            return false;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (isStarter(processBA)) {
                handleStart.run();
                if (!starterDone) {
                    starterDone = true;
                    for (Runnable r : waiting)
                        BA.handler.post(r);
                    waiting.clear();
                }
                return true;
            }
            if (!starterDone)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterDone)
                BA.handler.post(r);
            else
                waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            AbsObjectWrapper.ConvertToWrapper(iw, intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean b, Class<?> c) {
            context.startService(intent);
        }
    }
}
