/*
 * Runs a to-do screen that keeps jobs grouped by day, with a list of days and a list of the
 * selected day's jobs, both filled through local_db. The static _selecteddate is the state they
 * share: _load_dates clears it and refills the day list, _load_jobs shows the jobs of whatever day
 * it names, and the click handlers change it and then reload. The Android lifecycle methods create
 * one process-wide BA and wait for the first measured layout. They then raise the globals,
 * activity_create and activity_resume events, which processBA dispatches to the matching
 * underscore subs. Those subs reach views through mostCurrent, so they work only while an instance
 * is current.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.ref.WeakReference;

public class todo extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause,
	 * and every event sub reads its views through it.
	 */
	public static todo mostCurrent;
	/**
	 * Shared by all instances. It is false from onCreate until WaitForLayout sees a measured
	 * layout; after that, any later poll stops at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process, which passes it to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by every later instance; all
	 * events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this instance's layout. It stays null until afterFirstLayout runs.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_header = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public LabelWrapper _label_count = null;
public PanelWrapper _main_panel = null;
public ButtonWrapper _button_add = null;
public LabelWrapper _label_hint = null;
public ListViewWrapper _listview_dates = null;
public LabelWrapper _label_to_do_date = null;
public ButtonWrapper _button_add_job = null;
public LabelWrapper _label_hint_2 = null;
public ListViewWrapper _listview_list = null;
/**
 * Dialog texts are static but are reassigned each time _globals runs.
 */
public static String _inputmessage = "";
public static String _message_add = "";
public static String _message_cancel = "";
public static String _message_delete_job = "";
public static String _message_delete_day = "";
public static String _message_yes = "";
public static String _message_no = "";
/**
 * An empty string means no day is selected. The field is static, so it survives from one instance
 * to the next within the process.
 */
public static String _selecteddate = "";

/**
 * Runs main_2's initializeProcessGlobals through reflection, looking the class up under the
 * package name. Any failure, including a missing class or method, is rethrown unchecked and stops
 * activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		// Raises "globals" so _globals builds fresh wrappers for this instance. It has to run
		// before activity_create, which uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            if (_activity == null)
                return;
            // Only the current instance reports a pause, so an older instance pausing late cannot
            // clear a newer mostCurrent.
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (todo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // UserClosed is isFinishing(). It is true when the activity is being finished, for
            // example by _label_back_click, and false when the activity is only covered.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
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
                // The resume event is posted rather than raised here, so it runs after onResume
                // returns. ResumeMessage drops it if another instance has become current by then.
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
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (todo) Resume **");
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
                // A grant result of 0 is Android's granted value. Each permission is raised as its
                // own event, reading permissions and grantResults by the same index.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.todo");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (todo).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// requestFeature must come before setContentView below; Android rejects it once
        	// content is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true result posts the first layout poll from here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the layout has not been measured yet, so the poll repeats every 5
			// ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.todo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (todo) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create may finish or replace this activity, so the check below skips the resume
        // when this instance is no longer current.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (todo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return todo.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads "to_do_ui" into the wrappers that _globals created, then colours and centres them;
// _load_dates fills both lists last.
mostCurrent._activity.LoadLayout("to_do_ui",mostCurrent.activityBA);
mostCurrent._main_panel.setColor(functions._color_1);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
mostCurrent._listview_dates.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
mostCurrent._listview_list.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
_load_dates();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Asks for a job's title and adds it to the given day. An empty title adds nothing. The new job's
 * day (local_db._getlast_todo_id) is then the selected one.
 */
public static String  _add_job(String _date) throws Exception{
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setInputType((int) (1));
_p.Gravity = Gravity.CENTER;
int _result = BetterDialogs.InputBox(_inputmessage,_p,_message_add,_message_cancel,"",Common.Null,mostCurrent.activityBA);
// Any button other than the positive one leaves both lists untouched.
if (_result==DialogResponse.POSITIVE && (_p.getAnswer()).equals("") == false) { 
local_db._create_new_todo_job(mostCurrent.activityBA,_date,_p.getAnswer());
// _load_dates runs first because it clears _selecteddate. The new selection is set only after it,
// and _load_jobs then shows the new job's day.
_load_dates();
_selecteddate = local_db._getlast_todo_id(mostCurrent.activityBA);
_load_jobs();
 };
return "";
}
public static String  _button_add_click() throws Exception{
// A new day is today's date.
_add_job(DateTime.Date(DateTime.getNow()));
return "";
}
public static String  _button_add_job_click() throws Exception{
// With no day selected, for example after the last day was deleted, the job goes to today's date
// instead.
if ((_selecteddate).equals("")) { 
_button_add_click();
return "";
 };
_add_job(_selecteddate);
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _listview_dates_itemclick(int _position,Object _value) throws Exception{
// The item's value is the day string that _load_all_todo_dates put in the list, and it becomes the
// selection.
_selecteddate = BA.ObjectToString(_value);
_load_jobs();
return "";
}
public static String  _listview_dates_itemlongclick(int _position,Object _value) throws Exception{
// The prompt is _message_delete_day followed by the day; yes is the positive answer.
int _result = Common.Msgbox2(BA.ObjectToCharSequence(_message_delete_day+" "+BA.ObjectToString(_value)),BA.ObjectToCharSequence(""),_message_yes,_message_no,"",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
local_db._delete_todo_oneday(mostCurrent.activityBA,BA.ObjectToString(_value));
// Both lists are reloaded, since the deleted day may have been the selected one.
_load_dates();
 };
return "";
}
public static String  _listview_list_itemclick(int _position,Object _value) throws Exception{
// Marks the job done, or not done again.
local_db._update_todo_onejob(mostCurrent.activityBA,BA.ObjectToString(_value));
_load_jobs();
return "";
}
public static String  _listview_list_itemlongclick(int _position,Object _value) throws Exception{
int _result = Common.Msgbox2(BA.ObjectToCharSequence(_message_delete_job),BA.ObjectToCharSequence(""),_message_yes,_message_no,"",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
// The job list is reloaded before the size check below, so the check sees the list without the
// deleted job.
local_db._delete_todo_onejob(mostCurrent.activityBA,BA.ObjectToString(_value));
_load_jobs();
// The day's last job is gone, so the day is gone too.
if (mostCurrent._listview_list.getSize()==0) { 
_load_dates();};
 };
return "";
}
/**
 * local_db selects the first day listed; with no day left nothing is selected.
 */
public static String  _load_dates() throws Exception{
_selecteddate = "";
local_db._load_all_todo_dates(mostCurrent.activityBA,mostCurrent._listview_dates);
_load_jobs();
return "";
}
public static String  _load_jobs() throws Exception{
// The header shows the selected day and stays blank when none is selected.
mostCurrent._label_to_do_date.setText(BA.ObjectToCharSequence(_selecteddate));
local_db._load_all_todo(mostCurrent.activityBA,mostCurrent._listview_list,_selecteddate);
// The count is the list's size after loading; for example, a day with three jobs shows "3".
mostCurrent._label_count.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._listview_list.getSize())));
return "";
}
public static String  _globals() throws Exception{
// Each new instance gets fresh wrappers here, before activity_create loads the layout into them.
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
mostCurrent._label_count = new LabelWrapper();
mostCurrent._main_panel = new PanelWrapper();
mostCurrent._button_add = new ButtonWrapper();
mostCurrent._label_hint = new LabelWrapper();
mostCurrent._listview_dates = new ListViewWrapper();
mostCurrent._label_to_do_date = new LabelWrapper();
mostCurrent._button_add_job = new ButtonWrapper();
mostCurrent._label_hint_2 = new LabelWrapper();
mostCurrent._listview_list = new ListViewWrapper();
_inputmessage = "ادخل المهمة";
_message_add = "اضافة";
_message_cancel = "الغاء";
_message_delete_job = "هل تريد حذف هذه المهمة ؟";
_message_delete_day = "هل تريد حذف جميع مهام يوم";
_message_yes = "نعم";
_message_no = "لا";
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and starts with no day selected.
_selecteddate = "";
return "";
}
}
