/*
 * Shows the current weather for a stored location. activity_create asks for the fine location
 * permission when local_db holds no location, and otherwise starts _getweather. The permission
 * result stores a location through functions._storelocation and then fetches. _getweather copies
 * the stored coordinates into onlineservice, shows a progress dialog and queues onlineservice's
 * GetWeather; _weatherdata fills the labels from a Map of readings. The lifecycle code creates one
 * BA, waits for the layout, then raises globals, activity_create and activity_resume, and the subs
 * reach views through mostCurrent.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class weather_page extends Activity implements B4AActivity{
	/**
	 * The foreground instance; subs such as _weatherdata write to its labels.
	 */
	public static weather_page mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Lets the next onCreate finish an instance that paused without finishing.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
/**
 * The answer to a request made through it arrives as the activity_permissionresult event.
 */
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_country = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_temp_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_temp_f = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_pressure = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_humidity = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_speed = null;
public static void initializeProcessGlobals() {
             try {
                // Any failure to find or call main_2's initializeProcessGlobals is rethrown
                // unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (weather_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // Cleared so that a delayed resume or layout poll for this instance does nothing.
            mostCurrent = null;
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
		}
        public void onDestroy() {
            super.onDestroy();
			previousOne = null;
        }
		@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                ResumeMessage rm = new ResumeMessage(mostCurrent);
                BA.handler.post(rm);
            }
		}
        private static class ResumeMessage implements Runnable {
            private final WeakReference<Activity> activity;
            public ResumeMessage(Activity activity) {
                this.activity = new WeakReference<Activity>(activity);
            }
            public void run() {
                // Runs the resume only if the posting instance is still current.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (weather_page) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
		}
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            for (int i = 0;i < permissions.length;i++) {
                // Each permission goes to _activity_permissionresult with true when its grant
                // result is 0.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance creates the process BA; a later one finishes the previous paused
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.weather_page");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (weather_page).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// The first layout pass happens only after a measured width appears, polled every 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.weather_page");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (weather_page) Create " + (isFirst ? "(first time)" : "") + " **");
        // A location request started inside activity_create can lead to a pause, so the
        // current-instance check follows.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (weather_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return weather_page.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The labels keep their layout text until _weatherdata fills them.
mostCurrent._activity.LoadLayout("weather_ui",mostCurrent.activityBA);
// "0|0" marks a location that was never set: one is asked for first.
if ((local_db._location).equals("0|0")) { 
// Only the permission request starts here; the weather follows in _activity_permissionresult.
_label_getlocation_click();
 }else {
_getweather();
 };
return "";
}
public static String  _getweather() throws Exception{
String[] _loc = null;
// The stored location is "latitude|longitude" (local_db._location, as prayerlib reads it).
_loc = Common.Regex.Split("\\|",local_db._location);
// The coordinates are set before GetWeather is queued below, so they are in place when it runs.
onlineservice._lat = _loc[(int) (0)];
onlineservice._lon = _loc[(int) (1)];
// GetWeather hides this dialog when its request ends, either way.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري التحميل ..."));
// CallSubDelayed queues the call instead of running it now, so this method returns with the dialog
// still showing.
Common.CallSubDelayed(processBA,onlineservice.getObject(),"GetWeather");
return "";
}
public static String  _label_getlocation_click() throws Exception{
// The result comes back through _activity_permissionresult, whether the permission was already
// granted or the user answers.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
return "";
}
/**
 * The location is taken as in the prayer-times screen (functions._storelocation), then the
 * weather is fetched for it.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// _permission is not checked; _result is passed on, and the weather is fetched only when
// _storelocation returns true.
if (functions._storelocation(mostCurrent.activityBA,_result)) { 
_getweather();
 };
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each instance, created before activity_create loads the layout.
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._label_country = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_temp_c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_temp_f = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_pressure = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_humidity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_speed = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// The weather request names no units, so the temperature comes in kelvin: it is shown in the
// Celsius and Fahrenheit labels.
public static String  _weatherdata(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
double _c = 0;
// The key "tempreture" is read as spelled; for example, 293.65 gives _c = 20.5.
_c = BA.ObjectToNumber(_data.Get((Object)("tempreture")))-273.15;
mostCurrent._label_country.setText(BA.ObjectToCharSequence(_data.Get((Object)("country"))));
// The date is the device's current date, not a value from _data.
mostCurrent._label_date.setText(BA.ObjectToCharSequence(Common.DateTime.Date(Common.DateTime.getNow())));
// NumberFormat keeps at least one integer digit and at most one decimal, so 20.5 shows "20.5 °C"
// and 20.0 shows "20 °C".
mostCurrent._label_temp_c.setText(BA.ObjectToCharSequence(Common.NumberFormat(_c,(int) (1),(int) (1))+" °C"));
// Fahrenheit comes from the unrounded _c; 20.5 × 9 / 5 + 32 = 68.9 shows "68.9 °F".
mostCurrent._label_temp_f.setText(BA.ObjectToCharSequence(Common.NumberFormat(_c*9/(double)5+32,(int) (1),(int) (1))+" °F"));
// Status and description are joined with " - ".
mostCurrent._label_status.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("status")))+" - "+BA.ObjectToString(_data.Get((Object)("description")))));
// Pressure, humidity and speed are shown as received, with fixed unit suffixes appended.
mostCurrent._label_pressure.setText(BA.ObjectToCharSequence("الضغط: "+BA.ObjectToString(_data.Get((Object)("pressure")))+" hPa"));
mostCurrent._label_humidity.setText(BA.ObjectToCharSequence("الرطوبة: "+BA.ObjectToString(_data.Get((Object)("humidity")))+" %"));
mostCurrent._label_speed.setText(BA.ObjectToCharSequence("الرياح: "+BA.ObjectToString(_data.Get((Object)("speed")))+" m/s"));
return "";
}
}
