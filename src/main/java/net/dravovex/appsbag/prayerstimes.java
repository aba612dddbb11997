/*
 * Shows today's prayer times for the stored location, and lets the user set the location from GPS
 * and adjust each time by a number of minutes. _showprayerstimes passes local_db's location,
 * prayer details and azan options to prayerlib, then writes the day name and prayerlib._prays
 * entries 0 to 6 into seven labels. The location button asks for the fine location permission, and
 * the answer arrives as activity_permissionresult, which stores a location through functions and
 * shows the times again. Each time's button passes a field index to _adjustprayer, which edits
 * local_db's "|"-separated details string, saves it and shows the times again. Lifecycle and event
 * raising work as in the other BA activities.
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

public class prayerstimes extends Activity implements B4AActivity{
	/**
	 * Every static handler, including the permission result, writes to labels through this
	 * instance.
	 */
	public static prayerstimes mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Lets a later create finish an instance that was paused but not closed.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_fajr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_sunrise = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_duhr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_asr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_ghrob = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_magrb = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_isha = null;
public net.dravovex.appsbag.local_db _local_db = null;
public net.dravovex.appsbag.prayerlib _prayerlib = null;
/**
 * main_2's process-global setup, run by reflection.
 */
public static void initializeProcessGlobals() {
             try {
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
            // An instance whose create has not run yet has no pause to report.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (prayerstimes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // Clears the current instance, so queued resume messages are ignored until onResume
            // sets it again.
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
                // Resume is raised later from the handler queue, after a check that this instance
                // is still current.
                BA.handler.post(rm);
            }
		}
        private static class ResumeMessage implements Runnable {
            private final WeakReference<Activity> activity;
            public ResumeMessage(Activity activity) {
                this.activity = new WeakReference<Activity>(activity);
            }
            public void run() {
                // Either the activity paused or another instance became current, so no resume is
                // raised.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (prayerstimes) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
			// Forwarded so the process BA can deliver the result to whatever started the activity.
			processBA.onActivityResult(requestCode, resultCode, data);
		}
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            for (int i = 0;i < permissions.length;i++) {
                // This is how the answer to _label_getlocation_click's request reaches
                // _activity_permissionresult: one event per permission, with granted true for a
                // result of 0.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Built once per process; later creates go to the else branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.prayerstimes");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// Another instance of this screen that was only paused is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (prayerstimes).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Done before setContentView, as Android requires for window features.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // No activity BA is shared until afterFirstLayout sets one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait either starts here or is left to StarterHelper.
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
			// Polls in 5 ms steps until the layout has a width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size becomes the layout's fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA that the permission object and dialogs below use.
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.prayerstimes");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The globals event runs _globals before activity_create loads the layout.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (prayerstimes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if the create handler left this instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (prayerstimes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    /**
     * The class lets other modules name this activity as a target.
     */
    public static Class<?> getObject() {
		return prayerstimes.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("prayers_times",mostCurrent.activityBA);
// The times are shown as soon as the layout is loaded.
_showprayerstimes();
return "";
}
/**
 * Today's times from prayerlib for the stored location. With the location "0|0" prayerlib
 * computes nothing and the rows keep its empty times.
 */
public static String  _showprayerstimes() throws Exception{
// The settings call runs before any label reads prayerlib._prays.
mostCurrent._prayerlib._check_prayer_settings(mostCurrent.activityBA,mostCurrent._local_db._location,mostCurrent._local_db._prayers_details,mostCurrent._local_db._azan_options);
// The date label shows the day name that prayerlib derives from its own inputdate result.
mostCurrent._label_date.setText(BA.ObjectToCharSequence(mostCurrent._prayerlib._getdayname(mostCurrent.activityBA,mostCurrent._prayerlib._inputdate(mostCurrent.activityBA,Common.True,Common.False,(int) (0),(int) (0),(int) (0)),Common.True)));
// Each label is its prayer's name, three spaces, then the time at its index. The indices run 0 to
// 6 in label order, ending with isha at 6.
mostCurrent._label_prayer_fajr.setText(BA.ObjectToCharSequence("الفجر   "+mostCurrent._prayerlib._prays[(int) (0)]));
mostCurrent._label_prayer_sunrise.setText(BA.ObjectToCharSequence("الشروق   "+mostCurrent._prayerlib._prays[(int) (1)]));
mostCurrent._label_prayer_duhr.setText(BA.ObjectToCharSequence("الظهر   "+mostCurrent._prayerlib._prays[(int) (2)]));
mostCurrent._label_prayer_asr.setText(BA.ObjectToCharSequence("العصر   "+mostCurrent._prayerlib._prays[(int) (3)]));
mostCurrent._label_prayer_ghrob.setText(BA.ObjectToCharSequence("الغروب   "+mostCurrent._prayerlib._prays[(int) (4)]));
mostCurrent._label_prayer_magrb.setText(BA.ObjectToCharSequence("المغرب   "+mostCurrent._prayerlib._prays[(int) (5)]));
// The times come from prayerlib as they are; this method does not check them.
mostCurrent._label_prayer_isha.setText(BA.ObjectToCharSequence("العشاء   "+mostCurrent._prayerlib._prays[(int) (6)]));
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _label_getlocation_click() throws Exception{
// The answer, granted or not, comes back as the activity_permissionresult event.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
return "";
}
/**
 * With the permission, the device's last known GPS fix becomes the stored location
 * (functions._storelocation) and the times are shown for it.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (functions._storelocation(mostCurrent.activityBA,_result)) { 
// Shows the times again only when functions._storelocation reports success.
_showprayerstimes();
 };
return "";
}
/**
 * Each row's button asks for its prayer's adjustment in minutes (+ or -) and stores it in its field
 * of local_db._prayers_details, in the order prayerlib reads them: fajr, sunrise, duhr, asr,
 * maghrib, isha; the seventh field is sunset's, which prayerlib does not read. An answer that is
 * not a number changes nothing.
 */
public static String  _adjustprayer(int _field) throws Exception{
flm.b4a.betterdialogs.BetterDialogs.InputParams _p = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
String[] _details = null;
// Each call starts from fresh dialog parameters.
_p.Initialize();
_p.setInputType((int) (1));
// Continues only when the save button is pressed and the answer is a number. Cancel, or an answer
// such as "abc", leaves the details unchanged.
if (flm.b4a.betterdialogs.BetterDialogs.InputBox("الدقائق (+ أو -)",_p,"حفظ","إلغاء","",Common.Null,mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && Common.IsNumber(_p.getAnswer())) { 
// Split takes a regular expression, so the bar is escaped to act as a plain separator.
_details = Common.Regex.Split("\\|",mostCurrent._local_db._prayers_details);
// For example, details "0|0|0|0|0|0|0" with field 3 and answer "-2" become "0|0|0|-2|0|0|0".
_details[_field] = _p.getAnswer();
mostCurrent._local_db._prayers_details = String.join("|",_details);
// The details are saved before the times are shown again, so the shown times and the stored
// details match.
mostCurrent._local_db._update_prayersdetails(mostCurrent.activityBA);
_showprayerstimes();
 };
return "";
}
public static String  _button_fajr_click() throws Exception{
// Each button's index follows the stored field order, not the label order.
_adjustprayer((int) (0));
return "";
}
public static String  _button_sunshine_click() throws Exception{
_adjustprayer((int) (1));
return "";
}
public static String  _button_duhr_click() throws Exception{
_adjustprayer((int) (2));
return "";
}
public static String  _button_asr_click() throws Exception{
_adjustprayer((int) (3));
return "";
}
public static String  _button_grob_click() throws Exception{
// The sunset button edits the seventh field, index 6.
_adjustprayer((int) (6));
return "";
}
public static String  _button_magrb_click() throws Exception{
// Maghrib is the fifth stored field, index 4, and isha the sixth, index 5.
_adjustprayer((int) (4));
return "";
}
public static String  _button_isha_click() throws Exception{
_adjustprayer((int) (5));
return "";
}
public static String  _globals() throws Exception{
// The permission helper and the empty label wrappers that LoadLayout binds to the layout's views.
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._label_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_fajr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_sunrise = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_duhr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_asr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_ghrob = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_magrb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_isha = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
