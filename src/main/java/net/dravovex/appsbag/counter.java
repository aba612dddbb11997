/*
 * Runs a screen that keeps three saved counters, shows one of them at a time and adds taps to the
 * chosen one. Android lifecycle calls become events on a BA object that the whole process shares.
 * onCreate installs an empty layout, WaitForLayout polls until that layout has a size, and
 * afterFirstLayout then raises globals and activity_create. The create handler loads the counters
 * from local_db and shows slot 1. Static fields such as mostCurrent, processBA and _slot carry
 * state between the handlers, and every handler reaches its views through mostCurrent, so handlers
 * work only while an instance is current.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

public class counter extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause; all static
	 * handlers below read their views from it.
	 */
	public static counter mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so later runs of that poll exit
	 * at once; each onCreate sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of this process has been raised, then false for
	 * every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first instance in the process and reused by later ones, so events keep reaching
	 * the same handlers.
	 */
	public static BA processBA;
	/**
	 * Stays null until the layout has a size; onResume uses it to tell whether creation has
	 * finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_main = null;
public ImageViewWrapper _imageview_device = null;
public ButtonWrapper _button_slot1 = null;
public ButtonWrapper _button_slot2 = null;
public ButtonWrapper _button_slot3 = null;
public LabelWrapper _label_screen = null;
public ButtonWrapper _button_reset = null;
public ButtonWrapper _button_count = null;
public ButtonWrapper _button_back = null;
/**
 * Chosen slot, 0 at process start; _getvalue and _setvalue treat 0 like slot 3, so _showslot has
 * to set it before any counting.
 */
public static int _slot = 0;
public static void initializeProcessGlobals() {
             try {
                // Finds the class named by the package name plus ".main_2" by reflection and calls
                // its static initializeProcessGlobals; any failure, such as a missing class or
                // method, is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		// Raises the globals event, which _globals answers by creating the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            // Before afterFirstLayout has built _activity there is nothing to pause, and a stale
            // instance must not clear mostCurrent for a newer one.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (counter) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // isFinishing is passed as the handler's UserClosed flag: true when the activity is
            // closing rather than moving to the background.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that paused while still alive is remembered for onCreate to finish
            // later.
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
                // The resume event is posted to the handler instead of being raised here; the
                // message holds this instance, so a pause or a newer instance before it runs turns
                // it into a no-op.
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
                // Drops the event if the instance was paused or replaced between posting and
                // running.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (counter) Resume **");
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
                // Raises one event per permission; a grant result of 0 equals PERMISSION_GRANTED,
                // so {0, -1} gives (first, true) and then (second, false).
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA from the application context; later ones finish a
		// leftover paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.counter");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (counter).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Android accepts window features only before content is set, so this request must
        	// stay ahead of setContentView.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Cleared here until afterFirstLayout links this instance's activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the layout has not been measured yet, so the poll tries again
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current between posting and running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.counter");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: process globals first, then globals to create the view wrappers, then
        // activity_create, which uses those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (counter) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during the create event, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (counter) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return counter.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("counter_ui",mostCurrent.activityBA);
mostCurrent._panel_main.setColor(functions._color_1);
// The counters must be loaded into local_db before _showslot reads one of them.
local_db._load_counter(mostCurrent.activityBA);
_showslot((int) (1));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _button_count_click() throws Exception{
// Example: slot 2 holds 5; a tap calls _setvalue(6), which stores 6 in _counter_2, saves it and
// shows "6".
_setvalue((int) (_getvalue()+1));
return "";
}
public static String  _button_reset_click() throws Exception{
// Yes/no dialog: only the positive answer sets the chosen slot to 0, and any other answer leaves
// it unchanged.
int _answer = Common.Msgbox2(BA.ObjectToCharSequence("هل تريد تصفير العداد ؟"),BA.ObjectToCharSequence(""),"نعم","","لا",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
_setvalue((int) (0));};
return "";
}
public static String  _button_slot1_click() throws Exception{
_showslot((int) (1));
return "";
}
public static String  _button_slot2_click() throws Exception{
_showslot((int) (2));
return "";
}
public static String  _button_slot3_click() throws Exception{
_showslot((int) (3));
return "";
}
/**
 * The chosen slot's counter: local_db keeps the three in _counter_1 to _counter_3.
 */
public static int  _getvalue() throws Exception{
// Any slot other than 1 or 2, including the starting 0, reads _counter_3.
if (_slot==1) { 
return local_db._counter_1;}
else if(_slot==2) { 
return local_db._counter_2;};
return local_db._counter_3;
}
/**
 * Sets the chosen slot's counter, saves the three counters and shows the value.
 */
public static String  _setvalue(int _value) throws Exception{
if (_slot==1) { 
local_db._counter_1 = _value;}
else if(_slot==2) { 
local_db._counter_2 = _value;}
else {
local_db._counter_3 = _value;};
local_db._update_counters(mostCurrent.activityBA);
// The label shows the value that was passed in, not a value read back from local_db.
mostCurrent._label_screen.setText(BA.ObjectToCharSequence(BA.NumberToString(_value)));
return "";
}
/**
 * Shows the slot's counter; the chosen slot's button takes the theme's colour.
 */
public static String  _showslot(int _n) throws Exception{
_slot = _n;
// All three buttons are reset first, so after a switch only the newly chosen button keeps color_3.
mostCurrent._button_slot1.setColor(functions._color_2);
mostCurrent._button_slot2.setColor(functions._color_2);
mostCurrent._button_slot3.setColor(functions._color_2);
if (_slot==1) { 
mostCurrent._button_slot1.setColor(functions._color_3);}
else if(_slot==2) { 
mostCurrent._button_slot2.setColor(functions._color_3);}
else {
// Any n other than 1 or 2 highlights slot 3, which matches the slot that _getvalue reads.
mostCurrent._button_slot3.setColor(functions._color_3);};
mostCurrent._label_screen.setText(BA.ObjectToCharSequence(BA.NumberToString(_getvalue())));
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create, so the wrappers exist when the create and click handlers reach them
// through mostCurrent.
mostCurrent._panel_main = new PanelWrapper();
mostCurrent._imageview_device = new ImageViewWrapper();
mostCurrent._button_slot1 = new ButtonWrapper();
mostCurrent._button_slot2 = new ButtonWrapper();
mostCurrent._button_slot3 = new ButtonWrapper();
mostCurrent._label_screen = new LabelWrapper();
mostCurrent._button_reset = new ButtonWrapper();
mostCurrent._button_count = new ButtonWrapper();
mostCurrent._button_back = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_slot = 0;
return "";
}
}
