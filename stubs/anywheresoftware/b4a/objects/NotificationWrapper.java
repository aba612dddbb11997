// Stand-in for the B4A runtime's Notification type, written from the app's calls: a real
// android.app.Notification built on a channel of the chosen importance and posted through the
// NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
    private int importance = NotificationManager.IMPORTANCE_DEFAULT;
    private String icon = "icon";
    private boolean sound = true, vibrate = true, light = true, autoCancel, onGoing;
    private CharSequence title = "", body = "";
    private PendingIntent intent;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize2(int importance) {
        this.importance = importance;
    }

    public void setIcon(String name) {
        icon = name;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setVibrate(boolean v) {
        vibrate = v;
    }

    public void setLight(boolean v) {
        light = v;
    }

    public void setAutoCancel(boolean v) {
        autoCancel = v;
    }

    public void setOnGoingEvent(boolean v) {
        onGoing = v;
    }

    /** activity: the module class (activity or service) that a tap on the notification starts. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Context c = BA.applicationContext;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (activity instanceof Class && Service.class.isAssignableFrom((Class<?>) activity)) {
            intent = PendingIntent.getService(c, 0, new Intent(c, (Class<?>) activity), flags);
        } else {
            Intent i = activity instanceof Class ? new Intent(c, (Class<?>) activity)
                    : c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
            if (i != null)
                intent = PendingIntent.getActivity(c, 0, i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
        }
    }

    public void Notify(int id) {
        Context c = BA.applicationContext;
        String channel = "b4a_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        NotificationManager nm = manager();
        if (nm.getNotificationChannel(channel) == null) {
            NotificationChannel ch = new NotificationChannel(channel, "Notifications", importance);
            if (!sound)
                ch.setSound(null, null);
            ch.enableVibration(vibrate);
            ch.enableLights(light);
            nm.createNotificationChannel(ch);
        }
        int res = c.getResources().getIdentifier(icon, "drawable", c.getPackageName());
        if (res == 0)
            res = c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        Notification.Builder b = new Notification.Builder(c, channel).setSmallIcon(res).setContentTitle(title)
                .setContentText(body).setAutoCancel(autoCancel).setOngoing(onGoing);
        if (intent != null)
            b.setContentIntent(intent);
        setObject(b.build());
        nm.notify(id, getObject());
    }

    public void Cancel(int id) {
        manager().cancel(id);
    }
}
