/*
 * Converts a date typed as day, month and year with the two conversion routines in functions, and
 * shows today's date when the screen opens. The result can be copied, or all fields cleared.
 * onCreate installs an empty layout and WaitForLayout polls until it is sized. afterFirstLayout
 * then raises globals, which creates the view wrappers and sets the prompt text, followed by
 * activity_create, which loads the date_converter layout and sets its colours. Each convert button
 * runs _checkdate first, so only numeric input reaches a conversion; handlers reach views through
 * the static mostCurrent and need a current instance.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

public class dateconvertor extends Activity implements B4AActivity{
	/**
	 * Foreground instance, set by onCreate and onResume and cleared by onPause; the static
	 * handlers use it for every view access.
	 */
	public static dateconvertor mostCurrent;
	/**
	 * Marks that the first measured layout has been handled, which stops further WaitForLayout
	 * runs; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until this process raises activity_create for the first time.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process, created when still null and kept for later instances.
	 */
	public static BA processBA;
	/**
	 * Null until the layout has been measured, which tells onResume that creation is still in
	 * progress.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a new onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_dateconverter = null;
public PanelWrapper _panel_header = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public PanelWrapper _panel_dates_editbox = null;
public EditTextWrapper _edittext_day = null;
public EditTextWrapper _edittext_month = null;
public EditTextWrapper _edittext_year = null;
public ButtonWrapper _button_convertfrommtoh = null;
public ButtonWrapper _button_convertfromhtom = null;
public PanelWrapper _panel_converter_result = null;
public ButtonWrapper _button_copydate = null;
public ButtonWrapper _button_dateconverter_empty = null;
public LabelWrapper _label_1 = null;
public LabelWrapper _label_date_result_convertor = null;
/**
 * Text for the invalid-input toast; empty until the globals event sets it.
 */
public static String _message_enterdate = "";
public static void initializeProcessGlobals() {
             try {
                // Calls main_2's static initializeProcessGlobals by reflection, with the class
                // name built from the package name; any exception is wrapped unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		// The globals event reaches _globals, which builds the wrappers and the prompt text.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            // Skipped before afterFirstLayout has run and for any instance that is no longer
            // current.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (dateconvertor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // The UserClosed argument is isFinishing, which is false when the screen only goes to
            // the background.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Remembered only when the instance is still alive after pausing.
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
                // Posted rather than raised directly; the instance it carries is checked again
                // when the message runs.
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
                // A pause or a newer instance before this runs cancels the event.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dateconvertor) Resume **");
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
                // One event per permission; grant result 0 (PERMISSION_GRANTED) becomes true and
                // any other result false.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance creates processBA; a later one finishes a still-living paused
		// instance other than itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.dateconvertor");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dateconvertor).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Must come before setContentView, because Android rejects window features requested
        	// after content is added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Kept null until afterFirstLayout stores this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Not measured yet, so the poll tries again in 5 ms.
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
        // Guards against an instance replaced while the poll was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.dateconvertor");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Globals must exist before activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (dateconvertor) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// No resume event is raised if this instance lost current status during creation.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dateconvertor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return dateconvertor.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("date_converter",mostCurrent.activityBA);
// Colours come from functions, so this screen follows the shared colour settings.
mostCurrent._panel_dateconverter.setColor(functions._color_1);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
// Today: the weekday, the Gregorian date and the Hijri date.
mostCurrent._label_date_result_convertor.setText(BA.ObjectToCharSequence(functions._dateoftoday(mostCurrent.activityBA,DateTime.getNow(),(int) (0),true)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_convertfromhtom_click() throws Exception{
// Stops silently here because _checkdate has already shown the toast.
if (_checkdate()==false) { 
return "";};
// Each field is parsed as a double and cast to int, so "14.9" becomes 14; with day "1", month "9"
// and year "1445" this calls _convertfromhtom(ba, 1, 9, 1445).
mostCurrent._label_date_result_convertor.setText(BA.ObjectToCharSequence(functions._convertfromhtom(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._edittext_day.getText())),(int)(Double.parseDouble(mostCurrent._edittext_month.getText())),(int)(Double.parseDouble(mostCurrent._edittext_year.getText())))));
return "";
}
public static String  _button_convertfrommtoh_click() throws Exception{
if (_checkdate()==false) { 
return "";};
// Same parsing and order of day, month and year; _convertfrommtoh also receives 0, false and true,
// and its text replaces the result label.
mostCurrent._label_date_result_convertor.setText(BA.ObjectToCharSequence(functions._convertfrommtoh(mostCurrent.activityBA,(int)(Double.parseDouble(mostCurrent._edittext_day.getText())),(int)(Double.parseDouble(mostCurrent._edittext_month.getText())),(int)(Double.parseDouble(mostCurrent._edittext_year.getText())),(int) (0),false,true)));
return "";
}
public static String  _button_copydate_click() throws Exception{
// Copies whatever the result label holds, which may be today's date or an empty string after
// clearing.
functions._copytext(mostCurrent.activityBA,mostCurrent._label_date_result_convertor.getText(),false);
return "";
}
public static String  _button_dateconverter_empty_click() throws Exception{
// Clears the three inputs and the result, so a later copy gets an empty string.
mostCurrent._edittext_day.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_month.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_year.setText(BA.ObjectToCharSequence(""));
mostCurrent._label_date_result_convertor.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Day, month and year must each be a number.
 */
public static boolean  _checkdate() throws Exception{
// A single non-numeric field fails the whole check, shows the toast and returns false.
if (Common.IsNumber(mostCurrent._edittext_day.getText())==false || Common.IsNumber(mostCurrent._edittext_month.getText())==false || Common.IsNumber(mostCurrent._edittext_year.getText())==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_enterdate),false);
return false;
 };
return true;
}
public static String  _label_back_click() throws Exception{
// Finishing makes the pause event report UserClosed as true.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel_dateconverter = new PanelWrapper();
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
mostCurrent._panel_dates_editbox = new PanelWrapper();
mostCurrent._edittext_day = new EditTextWrapper();
mostCurrent._edittext_month = new EditTextWrapper();
mostCurrent._edittext_year = new EditTextWrapper();
mostCurrent._button_convertfrommtoh = new ButtonWrapper();
mostCurrent._button_convertfromhtom = new ButtonWrapper();
mostCurrent._panel_converter_result = new PanelWrapper();
mostCurrent._button_copydate = new ButtonWrapper();
mostCurrent._button_dateconverter_empty = new ButtonWrapper();
mostCurrent._label_1 = new LabelWrapper();
mostCurrent._label_date_result_convertor = new LabelWrapper();
// Set during globals, so the text is ready before any click can show the toast.
_message_enterdate = "ادخل اليوم والشهر والسنة";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
