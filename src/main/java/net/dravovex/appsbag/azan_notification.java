/*
 * Shows the prayer alert window. Once the first layout pass gives the root view a size, it builds
 * the activity context, runs the globals, loads the notification layout, fills the labels with the
 * current prayer and today's times, and plays the chosen sound from the assets folder. Lifecycle
 * callbacks keep the static mostCurrent pointing at the visible instance. They also forward pause,
 * resume, result and permission events through the shared processBA, so the static handlers below
 * reach their views only through mostCurrent. The sound stops when the user closes the window, and
 * the player is released when the activity is destroyed.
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

public class azan_notification extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause. ResumeMessage and afterFirstLayout compare against it to drop work meant for an
	 * instance that has been replaced.
	 */
	public static azan_notification mostCurrent;
	/**
	 * Static so the WaitForLayout runnable can read it. It is reset in onCreate and set once the
	 * root view has a non-zero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after, so only the first
	 * creation in this process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public static String _filename = "";
public static int _currentprayer = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayername = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_fajr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_sunrise = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_duhr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_asr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_magrb = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_isha = null;
public net.dravovex.appsbag.prayerlib _prayerlib = null;
public net.dravovex.appsbag.timerservice _timerservice = null;
public net.dravovex.appsbag.prayerstimes _prayerstimes = null;

public static void initializeProcessGlobals() {
             try {
                // Looks up main_2 by name at run time and calls its static
                // initializeProcessGlobals. Any failure, such as a missing class or method, is
                // rethrown unchecked and aborts the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals below and creates fresh view and player
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            if (_activity == null)
                return;
            // A pause of an instance that has already been replaced raises no event, so the newer
            // instance's state is left alone.
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (azan_notification) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // isFinishing is passed as the user-closed flag, and _activity_pause uses it to decide
            // whether to stop the sound.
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
            // _mplayer is created only by _globals, so it is still null if the activity is
            // destroyed before its first layout completed.
            if (_mplayer != null)
                _mplayer.Release();
        }
		@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                // Resume is posted instead of raised directly. It then runs after the current
                // callback and can be dropped if this instance stops being mostCurrent in the
                // meantime.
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
                // If the weak reference no longer matches mostCurrent, a pause or a newer instance
                // came in between, so the stale resume is ignored.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (azan_notification) Resume **");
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
                // A result of 0 equals PackageManager.PERMISSION_GRANTED. One event is raised per
                // permission, carrying its name and a granted flag.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds the process-wide BA, loads this class's
		// handlers and sets the device scale. Later instances only finish a remembered
		// predecessor.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.azan_notification");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (azan_notification).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity context.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout waiter is scheduled here to run 5 ms
        // later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A zero width means the root has not been laid out yet, so the check is reposted
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the create events run, so any waiter still queued returns at once instead
			// of creating the context twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.azan_notification");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The order matters. Process globals and the wrappers from _globals must exist before
        // activity_create, because _activity_create writes to those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (azan_notification) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced mostCurrent, for example by starting another
		// activity, and in that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azan_notification) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return azan_notification.class;
	}
/**
 * timerservice sets _currentprayer (0 fajr .. 6 isha) and _filename (azan_1..4.mp3) and has just
 * computed today's times in prayerlib before it starts this window.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("azan_window_notification",mostCurrent.activityBA);
// _currentprayer selects the heading text through timerservice._getprayername.
mostCurrent._label_prayername.setText(BA.ObjectToCharSequence(mostCurrent._timerservice._getprayername(_currentprayer)));
// Each label shows a prayer name followed by the entry of prayerlib._prays at that prayer's index:
// 0 fajr, 1 sunrise, 2 duhr, 3 asr, then 5 and 6 below.
mostCurrent._label_prayer_fajr.setText(BA.ObjectToCharSequence("الفجر   "+mostCurrent._prayerlib._prays[(int) (0)]));
mostCurrent._label_prayer_sunrise.setText(BA.ObjectToCharSequence("الشروق   "+mostCurrent._prayerlib._prays[(int) (1)]));
mostCurrent._label_prayer_duhr.setText(BA.ObjectToCharSequence("الظهر   "+mostCurrent._prayerlib._prays[(int) (2)]));
mostCurrent._label_prayer_asr.setText(BA.ObjectToCharSequence("العصر   "+mostCurrent._prayerlib._prays[(int) (3)]));
mostCurrent._label_prayer_magrb.setText(BA.ObjectToCharSequence("المغرب   "+mostCurrent._prayerlib._prays[(int) (5)]));
mostCurrent._label_prayer_isha.setText(BA.ObjectToCharSequence("العشاء   "+mostCurrent._prayerlib._prays[(int) (6)]));
mostCurrent._mplayer.Initialize();
// An empty _filename leaves the player initialized but silent. Otherwise the named file is loaded
// from the assets folder and played.
if ((_filename).equals("") == false) { 
mostCurrent._mplayer.Load(Common.File.getDirAssets(),_filename);
mostCurrent._mplayer.Play();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// A pause caused by finishing stops the sound. Other pauses, where the activity is not finishing,
// let it keep playing.
if (_userclosed) { 
mostCurrent._mplayer.Stop();
 };
return "";
}
public static String  _button_openprayerswindow_click() throws Exception{
// Opens the prayer times screen and finishes this window, so this window is not left in the back
// stack.
Common.StartActivity(processBA,(Object)(mostCurrent._prayerstimes.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation through the globals event, so every new instance gets its own wrappers.
mostCurrent._mplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._label_prayername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_fajr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_sunrise = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_duhr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_asr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_magrb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_isha = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// With these reset values, the window shows index 0 and plays nothing until timerservice assigns
// new ones.
_filename = "";
_currentprayer = 0;
return "";
}
}
