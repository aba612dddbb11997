/*
 * Runs the Android screen whose content is whatsapp_status_ui and ties its lifecycle to BA events.
 * On creation the process-wide BA is made once or reused, an empty BALayout is set as content, and
 * WaitForLayout polls until it has a width. afterFirstLayout then builds the activity's BA, runs
 * the global initializers and raises activity_create followed by activity_resume. ResumeMessage
 * carries later resumes and onPause raises activity_pause. The static mostCurrent names the
 * foreground instance, and the pause, resume and layout steps act only when it matches; the back
 * label finishes the screen.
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

public class whatsapp_status extends Activity implements B4AActivity{
	/**
	 * Assigned in onCreate and onResume and set to null in onPause.
	 */
	public static whatsapp_status mostCurrent;
	/**
	 * Reset by every onCreate and set once the layout has a width, so extra WaitForLayout runs
	 * return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then set false for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Lives for the whole process, shared across instances, and is built only while null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Remembers, weakly, an instance that paused without finishing, so a later onCreate can finish
     * it; onDestroy sets it to null.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // Uses reflection to call the static, argument-free initializeProcessGlobals of
                // main_2 in the app's package; any failure becomes a RuntimeException.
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
            // A stale instance that pauses after a newer one took over stays silent.
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (whatsapp_status) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // UserClosed is true only when the activity is finishing, as after the back label's
            // Finish, and false when it is merely covered.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // Nulling mostCurrent makes any pending ResumeMessage or WaitForLayout return early.
            mostCurrent = null;
            // Only an instance that may come back is remembered; a finishing one is not.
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
                // Posting defers the resume event until after onResume returns.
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
                // Dropped when the screen paused before this ran (mostCurrent null) or another
                // instance is now current.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (whatsapp_status) Resume **");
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
            // Raises one event per entry, none for an empty array; the boolean is true where the
            // result equals PERMISSION_GRANTED, which is 0.
            for (int i = 0;i < permissions.length;i++) {
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process finds processBA null.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.whatsapp_status");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (whatsapp_status).");
				p.finish();
			}
		}
        // Stays paused until the layout step or a ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Has to come before setContentView, as Android rejects feature requests once content
        	// is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Stays null until afterFirstLayout installs a fresh weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here, after 5 ms, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the layout is not measured yet, so the check is posted again
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size, for example 720 by 1280, is written into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.whatsapp_status");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Initializers run first so that activity_create sees their values.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (whatsapp_status) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left this instance no longer current, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (whatsapp_status) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return whatsapp_status.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads whatsapp_status_ui with this instance's activityBA; _firsttime is ignored.
mostCurrent._activity.LoadLayout("whatsapp_status_ui",mostCurrent.activityBA);
return "";
}
public static String  _label_back_click() throws Exception{
// Finishing leads to onPause with isFinishing true, so this instance is not kept in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
