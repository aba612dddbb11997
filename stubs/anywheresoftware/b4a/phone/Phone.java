// Stand-in for the B4A runtime's Phone library, written from the app's calls: SDK version,
// keyboard, broadcasts, ContentChooser (a result from another app), Email and browser intents,
// the SensorManager listener, the vibrator and a partial wake lock.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void HideKeyboard(ActivityWrapper activity) {
        View v = (View) activity.getObject();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void SendBroadcastIntent(Object intent) {
        BA.applicationContext.sendBroadcast((Intent) intent);
    }

    /** Lets the user pick content in another app; raises <event>_result(success, dir, file). */
    public static class ContentChooser {
        private String event;

        public void Initialize(String eventName) {
            event = eventName.toLowerCase(BA.cul) + "_result";
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            BA.startActivityForResult(ba, Intent.createChooser(i, title), (resultCode, data) -> {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                ba.raiseEventFromDifferentThread(this, null, 0, event, false,
                        new Object[] { ok, ok ? "ContentDir" : "", ok ? data.getData().toString() : "" });
            });
        }
    }

    /**
     * The Phone library's Email also has CC, BCC and Attachments members and a GetHtmlIntent
     * method; this stub builds its intent from To, Subject and Body only.
     */
    public static class Email {
        public String Subject = "", Body = "";
        public List To = new List();

        public Email() {
            To.Initialize();
        }

        public Intent GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            return i;
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    /** A SensorManager listener; raises <event>_sensorchanged(values) with this object as sender. */
    public static class PhoneSensors {
        public static final int TYPE_PROXIMITY = Sensor.TYPE_PROXIMITY;
        private int type;
        private SensorEventListener listener;

        public void Initialize(int sensorType) {
            type = sensorType;
        }

        private static SensorManager manager() {
            return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
        }

        public boolean StartListening(final BA ba, String eventName) {
            StopListening(ba);
            Sensor s = manager().getDefaultSensor(type);
            if (s == null)
                return false;
            final String event = eventName.toLowerCase(BA.cul) + "_sensorchanged";
            listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent e) {
                    ba.raiseEvent(PhoneSensors.this, event, (Object) e.values.clone());
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            return manager().registerListener(listener, s, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void StopListening(BA ba) {
            if (listener != null)
                manager().unregisterListener(listener);
            listener = null;
        }
    }

    public static class PhoneVibrate {
        public void Vibrate(BA ba, long ms) {
            Vibrator v = (Vibrator) BA.applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null)
                v.vibrate(VibrationEffect.createOneShot(Math.max(1, ms), VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock partial;

        public void PartialLock(BA ba) {
            if (partial != null && partial.isHeld())
                return;
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            partial = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "b4a:partial");
            partial.acquire();
        }

        public void ReleasePartialLock() {
            if (partial != null && partial.isHeld())
                partial.release();
        }
    }
}
