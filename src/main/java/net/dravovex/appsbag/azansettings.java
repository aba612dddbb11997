/*
 * Runs the azan settings screen on the BA event runtime. The Android lifecycle methods at the top
 * hand each callback to processBA, which raises the matching activity_* subs further down. Startup
 * waits for the first layout pass, then builds activityBA, runs _globals and raises
 * activity_create. That sub loads the layout, reads the stored '|'-separated options into six
 * checkboxes with four radio buttons each, and applies font size and theme colours. Six preview
 * buttons share one MediaPlayer and the static _selectedbuttonindex to toggle playback. Saving
 * turns the controls back into six option strings, writes them through local_db, and either
 * restarts or stops timerservice.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can drive it. Static fields hold process-wide state
 * that outlives any one instance of the screen, while instance fields belong to a single window.
 */
public class azansettings extends Activity implements B4AActivity{
	/**
	 * This is the instance that last ran onCreate or onResume, and onPause clears it unless
	 * dontPause is set. Every static sub below reaches views and the player through it, so those
	 * subs rely on it being non-null while they run.
	 */
	public static azansettings mostCurrent;
	/**
	 * WaitForLayout sets this once the root layout has a nonzero width. onCreate resets it to
	 * false so that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised. It is passed to
	 * that sub as its firsttime argument and cleared afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-level runtime. The first onCreate creates it and later instances reuse it, and
	 * every hook and event raised by this class goes through it.
	 */
	public static BA processBA;
    /**
     * The per-instance runtime bound to layout. It is null until afterFirstLayout runs, and
     * onResume uses that to tell creation apart from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no entries and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before setting the content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * A weak handle to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance. Holding it weakly keeps it from blocking
     * collection.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Key presses go first to a hook, then to activity_keypress if that sub exists, and only then
     * to the default Activity handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The lookup result is cached in onKeySubExist, so subExists runs once per instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On SDK 18 and later, Back is consumed at once and handled on a later handler turn.
            // The result of activity_keypress then decides whether finish() runs.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
        		android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
            	// Other keys are handled synchronously, so the sub's return value can decide
            	// whether the system also processes the key.
            	if (new HandleKeyDelayed().runDirectly(keyCode))
            		return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries a key code to runDirectly. It is either posted to BA.handler with kc set first, or
     * runDirectly is called inline.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The cast expects activity_keypress to return a Boolean. A null result counts as
            // handled, just like true.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        	if (res == null || res == true)
                return true;
        	else if (keyCode == KeyEvent.KEYCODE_BACK) {
        		finish();
                return true;
            }
        	// A non-Back key the sub did not handle returns false, so onKeyDown passes it to the
        	// default handling.
        	return false;
        }
		
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Cached the same way as onKeySubExist, so the sub lookup happens once.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The stored intent is replaced before the hook runs, so later getIntent calls see the new
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azansettings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azansettings) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as userclosed: true when the screen is leaving for
        // good, false when it only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes ResumeMessage, WaitForLayout and afterFirstLayout skip
        // their work for this instance after a pause.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only instances that are not finishing are kept, so the next onCreate can finish a
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Once this instance is destroyed, there is no leftover instance left for the next
		// onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly, so a queued message does not keep it alive. It raises
     * activity_resume only if that instance is still mostCurrent when the message runs. For
     * example, a resume followed at once by a pause clears mostCurrent, so run returns without
     * raising anything.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Also covers the case where a newer instance became current between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azansettings) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which gives this instance fresh view wrappers
     * and resets the static settings. afterFirstLayout calls it just before activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, in array order. Each carries the
     * permission name and true when its grant result is 0, false otherwise. For example, results
     * {0, -1} raise (first, true) and then (second, false). The loop reads grantResults at the
     * same index, so both arrays are assumed to have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		// This instance is made current before anything else so that WaitForLayout and
		// afterFirstLayout accept it.
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.azansettings");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (azansettings).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout has raised activity_create and the first
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which is why this comes before
        // the layout is attached.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Clears the shared weak reference to the activity runtime. afterFirstLayout points it at
		// this instance's runtime once that exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so this instance waits for its own first layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the wait starts now. Only when it returns true is wl
        // posted here, with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the measured width
	 * and height into the layout params and calls afterFirstLayout exactly once. It stops without
	 * reposting if the layout is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixel size means views added later are sized
			// against a settled parent.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the runtime objects that need a sized layout, then runs process globals, activity
	 * globals, activity_create and the first resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout. Only the
        // current instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.azansettings");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The shared view id counter is reset before activity_create loads the layout and creates
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation and the activity wrapper is
        // reinitialized for it. SHELL is raised only on the first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.azansettings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before this activity's globals. initializeProcessGlobals
        // throws if it cannot reach main_2 by reflection.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (azansettings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the sub sees true on the very first creation.
		isFirst = false;
		// activity_create can leave another instance current. In that case this instance skips its
		// own resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azansettings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The call is made by reflection and is guarded by the SDK check. Any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             } 
        }
	}
	/**
	 * Items are kept in the order they are added, and they become menu entries the next time
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Reached through reflection, and a failure is only printed, so the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        }
        // A hook that returns true replaces the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar are passed to setShowAsAction with 1, called
				        // through reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul, so an item named Save and one named save
			// both raise save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks after calling the superclass.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only if the sub exists, and it carries the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the item title as sender, and always
	 * reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return azansettings.class;
	}
	/**
	 * Both caches are null until the first key event, and each then holds whether its sub exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Forwards each NMEA sentence and its timestamp to the nmea_event sub through
     * raiseEventFromDifferentThread.
     */
    public static class MyNmeaMessageListener implements android.location.OnNmeaMessageListener {
        @Override
        public void onNmeaMessage(String message, long timestamp) {
            processBA.raiseEventFromDifferentThread(null, null, 0, "nmea_event", false, new Object[] {message, timestamp});
        }
    }

/**
 * Finds <package>.main_2 by reflection and calls its static initializeProcessGlobals. Any failure,
 * such as a missing class or method, is wrapped in a RuntimeException that stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One player is shared by all six preview buttons and is stopped by Back and by saving. _globals
 * creates it and activity_create initializes it.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplayer = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4j.object.JavaObject _context = null;
public anywheresoftware.b4j.object.JavaObject _nmea = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Set when a preview was playing as the screen went to the background, so _activity_resume can
 * continue it.
 */
public static boolean _previewpaused = false;
public static int _fajr = 0;
public static int _sunrise = 0;
public static int _duhr = 0;
public static int _asar = 0;
public static int _magreb = 0;
public static int _isaa = 0;
/**
 * There are six option strings, ordered fajr, sunrise, duhr, asar, magreb, isaa. Each is '0' when
 * the prayer's checkbox is off, or '1' to '4' for the checked radio button, which is also the
 * number N of the azan_N.mp3 preview. Joined with '|', they form local_db._azan_options.
 */
public static String _fajr_azan = "";
public static String _sunrise_azan = "";
public static String _duhr_azan = "";
public static String _asar_azan = "";
public static String _magreb_azan = "";
public static String _isaa_azan = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_prayer_scrollviewsettings = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_fajr_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_fajr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sunrise_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_sunrise = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_duhr_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_duhr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_asr_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_asr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_maghrb_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_maghrb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_isha_mins = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_isha = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_changenumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_dialogresult = null;
public static String _whocallnumberdialog = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button_numberdialog_inc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_numberdialog_dec = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_numberdialog_yes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_numberdialog_no = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_changetime_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_item_6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_fajr_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sunrise_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_dhur_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_asr_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_magreb_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_isha_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_getlocation = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_save = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label30 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label32 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label34 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label35 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label36 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label37 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label38 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label40 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label47 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label48 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label49 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label51 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label52 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_azan_sound_6 = null;
/**
 * The number, 1 to 6, of the preview button clicked last. Together with IsPlaying it decides
 * whether a click stops the current preview or starts a new one.
 */
public static int _selectedbuttonindex = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_block = null;
/**
 * References to the app's other modules. The ones used below are local_db, timerservice, prayerlib
 * and functions.
 */
public net.dravovex.appsbag.main_2 _main = null;
public net.dravovex.appsbag.listview_page _listview_page = null;
public net.dravovex.appsbag.timerservice _timerservice = null;
public net.dravovex.appsbag.gps_permission _gps_permission = null;
public net.dravovex.appsbag.shareapps _shareapps = null;
public net.dravovex.appsbag.azan_notification _azan_notification = null;
public net.dravovex.appsbag.openmyapps _openmyapps = null;
public net.dravovex.appsbag.list_actions _list_actions = null;
public net.dravovex.appsbag.animations _animations = null;
public net.dravovex.appsbag.barcode_reader _barcode_reader = null;
public net.dravovex.appsbag.cameraactivity _cameraactivity = null;
public net.dravovex.appsbag.choosefiles _choosefiles = null;
public net.dravovex.appsbag.compasspage _compasspage = null;
public net.dravovex.appsbag.contacts_page _contacts_page = null;
public net.dravovex.appsbag.counter _counter = null;
public net.dravovex.appsbag.dateconvertor _dateconvertor = null;
public net.dravovex.appsbag.device_info _device_info = null;
public net.dravovex.appsbag.downloadfile _downloadfile = null;
public net.dravovex.appsbag.filedownloader _filedownloader = null;
public net.dravovex.appsbag.firebasemessaging _firebasemessaging = null;
public net.dravovex.appsbag.functions _functions = null;
public net.dravovex.appsbag.internetspeed _internetspeed = null;
public net.dravovex.appsbag.levelactivity _levelactivity = null;
public net.dravovex.appsbag.list_chose_fav _list_chose_fav = null;
public net.dravovex.appsbag.local_db _local_db = null;
public net.dravovex.appsbag.menu _menu = null;
public net.dravovex.appsbag.notes _notes = null;
public net.dravovex.appsbag.onlineservice _onlineservice = null;
public net.dravovex.appsbag.our_listofposts _our_listofposts = null;
public net.dravovex.appsbag.our_works _our_works = null;
public net.dravovex.appsbag.ourworks_appdownloader _ourworks_appdownloader = null;
public net.dravovex.appsbag.ourworks_downloader _ourworks_downloader = null;
public net.dravovex.appsbag.prayerlib _prayerlib = null;
public net.dravovex.appsbag.prayerstimes _prayerstimes = null;
public net.dravovex.appsbag.qr_generator _qr_generator = null;
public net.dravovex.appsbag.qr_reader _qr_reader = null;
public net.dravovex.appsbag.quran _quran = null;
public net.dravovex.appsbag.register_login _register_login = null;
public net.dravovex.appsbag.register_login_service _register_login_service = null;
public net.dravovex.appsbag.sajda_page _sajda_page = null;
public net.dravovex.appsbag.save_icon _save_icon = null;
public net.dravovex.appsbag.settings _settings = null;
public net.dravovex.appsbag.soundrecorder _soundrecorder = null;
public net.dravovex.appsbag.starter _starter = null;
public net.dravovex.appsbag.stopwatch _stopwatch = null;
public net.dravovex.appsbag.textnotes _textnotes = null;
public net.dravovex.appsbag.textsender _textsender = null;
public net.dravovex.appsbag.themes _themes = null;
public net.dravovex.appsbag.todo _todo = null;
public net.dravovex.appsbag.unitsconvertor _unitsconvertor = null;
public net.dravovex.appsbag.view_page _view_page = null;
public net.dravovex.appsbag.weather_page _weather_page = null;
public net.dravovex.appsbag.weight _weight = null;
public net.dravovex.appsbag.whatsapp_status _whatsapp_status = null;
public net.dravovex.appsbag.httputils2service _httputils2service = null;
public net.dravovex.appsbag.b4xcollections _b4xcollections = null;
/**
 * Loads the layout, moves the settings panel into the scroll view and centres the six prayer
 * panels. It then applies font size, theme and the stored options. The order matters: _settheme
 * walks the views the layout created, and _loadsettingswindow sets controls that must already be
 * bound.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("azan_settings",mostCurrent.activityBA);
// the block label stays visible until a location has been set
if ((mostCurrent._local_db._location).equals("0|0") == false) { 
mostCurrent._label_block.setVisible(Common.False);
 };
// Changes the time format used by DateTime for the whole process, not only this screen.
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm");
// The player must be initialized before any preview button can load a file into it.
mostCurrent._mplayer.Initialize();
// The panel is detached from its place in the layout so it can become the content of the scroll
// view.
mostCurrent._panel_prayer_scrollviewsettings.RemoveView();
// The height is set to end at the bottom of the sixth item panel. For example, item 6 at top 1500
// with height 200 gives a panel height of 1700.
mostCurrent._panel_prayer_scrollviewsettings.setHeight((int) (mostCurrent._panel_item_6.getTop()+mostCurrent._panel_item_6.getHeight()));
// Added at position 0,0, spanning the full screen width, with the height computed above.
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(mostCurrent._panel_prayer_scrollviewsettings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_prayer_scrollviewsettings.getHeight());
// The scroll content is made taller than the panel by 5% of the screen height, which leaves space
// below the last item. For example, a 1700 panel on a 2000 px tall screen gives 1700 + 100 = 1800.
mostCurrent._scrollview3.getPanel().setHeight((int) (mostCurrent._panel_prayer_scrollviewsettings.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
// Centres item 1 in the scroll view. For example, a width of 1080 and a panel width of 900 give a
// left of 540 - 450 = 90, and items 2 to 6 copy that left.
mostCurrent._panel_item_1.setLeft((int) (mostCurrent._scrollview3.getWidth()/(double)2-mostCurrent._panel_item_1.getWidth()/(double)2));
mostCurrent._panel_item_2.setLeft(mostCurrent._panel_item_1.getLeft());
mostCurrent._panel_item_3.setLeft(mostCurrent._panel_item_1.getLeft());
mostCurrent._panel_item_4.setLeft(mostCurrent._panel_item_1.getLeft());
mostCurrent._panel_item_5.setLeft(mostCurrent._panel_item_1.getLeft());
mostCurrent._panel_item_6.setLeft(mostCurrent._panel_item_1.getLeft());
_fontsize();
_settheme();
_loadsettingswindow();
return "";
}
/**
 * For Back, a playing preview is stopped and the key is consumed. If nothing is playing, the
 * activity is finished and false is returned. Every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = Common.False;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mplayer.IsPlaying()) { 
mostCurrent._mplayer.Stop();
_reset_sounds_buttons_icon();
_handled = Common.True;
 };
if (_handled==Common.False) { 
mostCurrent._activity.Finish();
 };
 };
// The value returns to HandleKeyDelayed.runDirectly, where false for Back also leads to finish().
return _handled;
}
/**
 * Leaving for good releases the player. Going to the background pauses a playing preview and
 * records that in _previewpaused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._mplayer.Release();
 }else if (mostCurrent._mplayer.IsPlaying()) { 
mostCurrent._mplayer.Pause();
_previewpaused = Common.True;
 };
return "";
}
/**
 * Continues a preview that _activity_pause paused. The flag is cleared first, so the preview
 * resumes only once.
 */
public static String  _activity_resume() throws Exception{
if (_previewpaused) { 
_previewpaused = Common.False;
mostCurrent._mplayer.Play();
 };
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Starts the save flow as a resumable sub. It runs until its first WaitFor and continues when the
 * permission helper reports complete.
 */
public static void  _button_azan_save_click() throws Exception{
ResumableSub_Button_azan_save_Click rsub = new ResumableSub_Button_azan_save_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine for saving. Case 0 asks for permission and suspends. Case 13 takes the result
 * and converts the controls. Case 1 checks the location, 3 and 4 choose 6 or 8, and both lead to
 * 9, which saves. Case 11 only warns, and 12 ends the flow.
 */
public static class ResumableSub_Button_azan_save_Click extends BA.ResumableSub {
public ResumableSub_Button_azan_save_Click(net.dravovex.appsbag.azansettings parent) {
this.parent = parent;
}
net.dravovex.appsbag.azansettings parent;
requestdrawoverpermission _c = null;
boolean _success = false;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop lets each break move straight to the next state. A return leaves the sub suspended
    // at the stored state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The helper is initialized and asked for permission. WaitFor suspends the flow until a complete
// event arrives carrying the result array.
_c = new net.dravovex.appsbag.requestdrawoverpermission();
_c._initialize(processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_c._getpermission()));
// When the result arrives, resume continues from state 13.
this.state = 13;
return;
case 13:
this.state = 1;
// result[0] holds the flag delivered by complete. The flow continues in both cases.
_success = (boolean) result[0];
// Controls are converted and the preview is stopped before the location check, so both happen even
// when case 11 saves nothing.
_convertprayeroptionstovalues();
mostCurrent._mplayer.Stop();
if (true) break;

case 1:
this.state = 12;
// A location of '0|0' means none has been set. Case 11 then shows a warning, and nothing is
// written.
if ((mostCurrent._local_db._location).equals("0|0") == false) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// activeazan starts at 0 and becomes 1 only in case 6, when at least one prayer alarm is enabled.
mostCurrent._local_db._activeazan /*int*/  = (int) (0);
if (true) break;

case 4:
this.state = 9;
// Only the five prayer checkboxes count here. For example, with only sunrise checked, the flow
// still goes to case 8 and stops the timer service.
if (mostCurrent._checkbox_prayer_fajr.getChecked()==Common.False && mostCurrent._checkbox_prayer_duhr.getChecked()==Common.False && mostCurrent._checkbox_prayer_asr.getChecked()==Common.False && mostCurrent._checkbox_prayer_maghrb.getChecked()==Common.False && mostCurrent._checkbox_prayer_isha.getChecked()==Common.False) { 
this.state = 8;
}else {
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._local_db._activeazan /*int*/  = (int) (1);
// The prayer settings are checked with the location, details and the options currently stored in
// local_db. The new option string is written only later, in case 9.
mostCurrent._prayerlib._check_prayer_settings(mostCurrent.activityBA,mostCurrent._local_db._location,mostCurrent._local_db._prayers_details,mostCurrent._local_db._azan_options /*String*/ );
mostCurrent._timerservice._notificationsubject /*String*/  = "";
mostCurrent._timerservice._update_prayerstimes /*boolean*/  = Common.True;
// Stopping and then starting the service restarts it, with update_prayerstimes set and the
// notification subject cleared.
Common.StopService(processBA,(Object)(mostCurrent._timerservice.getObject()));
Common.StartService(processBA,(Object)(mostCurrent._timerservice.getObject()));
 if (true) break;

case 8:
this.state = 9;
// With no prayer enabled, the service is stopped, the azan timer is cleared and notification 4 is
// cancelled.
Common.StopService(processBA,(Object)(mostCurrent._timerservice.getObject()));
mostCurrent._timerservice._notificationsubject /*String*/  = "";
mostCurrent._local_db._clearazantimer(mostCurrent.activityBA);
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Cancel((int) (4));
 if (true) break;

case 9:
this.state = 12;
// Joins the six strings in a fixed order. For example, fajr 1, sunrise 0, duhr 2, asar 0, magreb 1
// and isaa 4 give '1|0|2|0|1|4', the format _loadsettingswindow splits.
mostCurrent._local_db._azan_options /*String*/  = _fajr_azan+"|"+_sunrise_azan+"|"+_duhr_azan+"|"+_asar_azan+"|"+_magreb_azan+"|"+_isaa_azan;
// After writing, a confirmation toast is shown and the screen closes.
mostCurrent._local_db._update_azandetails(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ التعديلات"),Common.False);
mostCurrent._activity.Finish();
if (true) break;

case 11:
this.state = 12;
// Only a toast is shown. The options are not written and the screen stays open.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("يجب ضبط مواقيت الصلاة أولا"),Common.False);
 if (true) break;

case 12:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Preview for fajr. A click while this button's preview is playing stops it and restores the idle
 * icon. Otherwise it loads azan_N.mp3 from the assets for the checked fajr radio button N, plays
 * it, and marks this button as playing. Either way, _selectedbuttonindex becomes 1.
 */
public static String  _button_azan_sound_1_click() throws Exception{
// Both conditions are needed, because a preview started by another button is replaced rather than
// stopped.
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==1) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_fajr_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_fajr_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_fajr_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_fajr_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
// All icons are reset before this button gets the playing icon, so only one button shows it.
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (1);
return "";
}
/**
 * Same as the fajr preview, but reads the sunrise radio buttons and uses index 2.
 */
public static String  _button_azan_sound_2_click() throws Exception{
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==2) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_sunrise_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_sunrise_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_sunrise_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_sunrise_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (2);
return "";
}
/**
 * Same as the fajr preview, but reads the duhr radio buttons and uses index 3.
 */
public static String  _button_azan_sound_3_click() throws Exception{
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==3) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_duhr_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_duhr_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_duhr_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_duhr_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (3);
return "";
}
/**
 * Same as the fajr preview, but reads the asr radio buttons and uses index 4.
 */
public static String  _button_azan_sound_4_click() throws Exception{
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==4) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_asr_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_asr_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_asr_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_asr_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (4);
return "";
}
/**
 * Same as the fajr preview, but reads the maghrb radio buttons and uses index 5.
 */
public static String  _button_azan_sound_5_click() throws Exception{
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==5) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_maghrb_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_maghrb_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_maghrb_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_maghrb_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (5);
return "";
}
/**
 * Same as the fajr preview, but reads the isha radio buttons and uses index 6.
 */
public static String  _button_azan_sound_6_click() throws Exception{
if (mostCurrent._mplayer.IsPlaying()==Common.True && _selectedbuttonindex==6) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
String _azan = "";
if (mostCurrent._radiobutton_isha_azan1.getChecked()==Common.True) { 
_azan = "azan_1.mp3";
 }else if(mostCurrent._radiobutton_isha_azan2.getChecked()==Common.True) { 
_azan = "azan_2.mp3";
 }else if(mostCurrent._radiobutton_isha_azan3.getChecked()==Common.True) { 
_azan = "azan_3.mp3";
 }else if(mostCurrent._radiobutton_isha_azan4.getChecked()==Common.True) { 
_azan = "azan_4.mp3";
 };
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (6);
return "";
}
/**
 * Reads the six checkbox and radio groups into the option strings. An unchecked box gives '0', and
 * a checked box gives the number of its checked radio button. For example, duhr checked with radio
 * 3 gives _duhr_azan = '3'. A prayer that is checked with none of its radio buttons checked keeps
 * its previous string.
 */
public static String  _convertprayeroptionstovalues() throws Exception{
if (mostCurrent._checkbox_prayer_fajr.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_fajr_azan1.getChecked()==Common.True) { 
_fajr_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_fajr_azan2.getChecked()==Common.True) { 
_fajr_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_fajr_azan3.getChecked()==Common.True) { 
_fajr_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_fajr_azan4.getChecked()==Common.True) { 
_fajr_azan = BA.NumberToString(4);
 };
 }else {
_fajr_azan = BA.NumberToString(0);
 };
if (mostCurrent._checkbox_prayer_sunrise.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_sunrise_azan1.getChecked()==Common.True) { 
_sunrise_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_sunrise_azan2.getChecked()==Common.True) { 
_sunrise_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_sunrise_azan3.getChecked()==Common.True) { 
_sunrise_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_sunrise_azan4.getChecked()==Common.True) { 
_sunrise_azan = BA.NumberToString(4);
 };
 }else {
_sunrise_azan = BA.NumberToString(0);
 };
if (mostCurrent._checkbox_prayer_duhr.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_duhr_azan1.getChecked()==Common.True) { 
_duhr_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_duhr_azan2.getChecked()==Common.True) { 
_duhr_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_duhr_azan3.getChecked()==Common.True) { 
_duhr_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_duhr_azan4.getChecked()==Common.True) { 
_duhr_azan = BA.NumberToString(4);
 };
 }else {
_duhr_azan = BA.NumberToString(0);
 };
if (mostCurrent._checkbox_prayer_asr.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_asr_azan1.getChecked()==Common.True) { 
_asar_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_asr_azan2.getChecked()==Common.True) { 
_asar_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_asr_azan3.getChecked()==Common.True) { 
_asar_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_asr_azan4.getChecked()==Common.True) { 
_asar_azan = BA.NumberToString(4);
 };
 }else {
_asar_azan = BA.NumberToString(0);
 };
if (mostCurrent._checkbox_prayer_maghrb.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_maghrb_azan1.getChecked()==Common.True) { 
_magreb_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_maghrb_azan2.getChecked()==Common.True) { 
_magreb_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_maghrb_azan3.getChecked()==Common.True) { 
_magreb_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_maghrb_azan4.getChecked()==Common.True) { 
_magreb_azan = BA.NumberToString(4);
 };
 }else {
_magreb_azan = BA.NumberToString(0);
 };
if (mostCurrent._checkbox_prayer_isha.getChecked()==Common.True) { 
if (mostCurrent._radiobutton_isha_azan1.getChecked()==Common.True) { 
_isaa_azan = BA.NumberToString(1);
 }else if(mostCurrent._radiobutton_isha_azan2.getChecked()==Common.True) { 
_isaa_azan = BA.NumberToString(2);
 }else if(mostCurrent._radiobutton_isha_azan3.getChecked()==Common.True) { 
_isaa_azan = BA.NumberToString(3);
 }else if(mostCurrent._radiobutton_isha_azan4.getChecked()==Common.True) { 
_isaa_azan = BA.NumberToString(4);
 };
 }else {
_isaa_azan = BA.NumberToString(0);
 };
return "";
}
/**
 * Applies local_db._currentfontsize, cast to float, to the dialog buttons, the six prayer titles
 * and the numbered labels. It must run after LoadLayout so these wrappers point at real views.
 */
public static String  _fontsize() throws Exception{
mostCurrent._button_numberdialog_yes.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_numberdialog_no.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_fajr_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_sunrise_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_dhur_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_asr_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_magreb_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_isha_title.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label6.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label7.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label8.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label9.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label10.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label11.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label13.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label14.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label15.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label16.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label17.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label18.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label20.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label21.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label22.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label23.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label24.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label25.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label27.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label28.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label29.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label30.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label31.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label32.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label34.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label35.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label36.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label37.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label38.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label40.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label47.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label48.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label49.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label50.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label51.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label52.setTextSize((float) (mostCurrent._local_db._currentfontsize));
return "";
}
/**
 * Runs once per creation, before activity_create. It gives mostCurrent fresh empty wrappers, which
 * LoadLayout later binds to views, and resets the static fields.
 */
public static String  _globals() throws Exception{
mostCurrent._mplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._context = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nmea = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
_previewpaused = Common.False;
_fajr = 0;
_sunrise = 0;
_duhr = 0;
_asar = 0;
_magreb = 0;
_isaa = 0;
// These defaults apply only until activity_create calls _loadsettingswindow, which replaces them
// from local_db.
_fajr_azan = "1";
_sunrise_azan = "0";
_duhr_azan = "1";
_asar_azan = "0";
_magreb_azan = "1";
_isaa_azan = "0";
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_prayer_scrollviewsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_fajr_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_fajr = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_fajr_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_sunrise_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_sunrise = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_sunrise_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_duhr_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_duhr = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_duhr_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_asr_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_asr = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_asr_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_maghrb_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_maghrb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_maghrb_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_isha_mins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_prayer_isha = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_isha_azan1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panel_changenumber = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_dialogresult = new anywheresoftware.b4a.objects.LabelWrapper();
_whocallnumberdialog = "";
mostCurrent._button_numberdialog_inc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_numberdialog_dec = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_numberdialog_yes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_numberdialog_no = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_changetime_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_item_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_item_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_item_3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_item_4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_item_5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_item_6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_fajr_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sunrise_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_dhur_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_asr_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_magreb_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_isha_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_getlocation = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label30 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label31 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label32 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label34 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label35 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label36 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label37 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label38 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label40 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label47 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label48 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label49 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label50 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label51 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label52 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_azan_sound_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_sound_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_sound_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_sound_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_sound_5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_azan_sound_6 = new anywheresoftware.b4a.objects.ButtonWrapper();
// The first preview button counts as selected at the start.
_selectedbuttonindex = (int) (1);
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_block = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _label_block_click() throws Exception{
return "";
}
/**
 * Does the reverse of _convertprayeroptionstovalues. It splits local_db._azan_options on '|',
 * escaped because Regex.Split takes a pattern, and sets each checkbox and radio button. The string
 * needs at least six fields; fewer throw ArrayIndexOutOfBoundsException. For example,
 * '1|0|2|0|1|4' checks fajr with radio 1, unchecks sunrise and checks duhr with radio 2.
 */
public static String  _loadsettingswindow() throws Exception{
String[] _values = null;
_values = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._local_db._azan_options /*String*/ );
_fajr_azan = _values[(int) (0)];
_sunrise_azan = _values[(int) (1)];
_duhr_azan = _values[(int) (2)];
_asar_azan = _values[(int) (3)];
_magreb_azan = _values[(int) (4)];
_isaa_azan = _values[(int) (5)];
// '0' only unchecks the box and leaves the radio buttons as they are. A value outside '0' to '4'
// checks the box but selects no radio button.
if ((_fajr_azan).equals("0")) { 
mostCurrent._checkbox_prayer_fajr.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_fajr.setChecked(Common.True);
if ((_fajr_azan).equals("1")) { 
mostCurrent._radiobutton_fajr_azan1.setChecked(Common.True);
 }else if((_fajr_azan).equals("2")) { 
mostCurrent._radiobutton_fajr_azan2.setChecked(Common.True);
 }else if((_fajr_azan).equals("3")) { 
mostCurrent._radiobutton_fajr_azan3.setChecked(Common.True);
 }else if((_fajr_azan).equals("4")) { 
mostCurrent._radiobutton_fajr_azan4.setChecked(Common.True);
 };
 };
if ((_sunrise_azan).equals("0")) { 
mostCurrent._checkbox_prayer_sunrise.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_sunrise.setChecked(Common.True);
if ((_sunrise_azan).equals("1")) { 
mostCurrent._radiobutton_sunrise_azan1.setChecked(Common.True);
 }else if((_sunrise_azan).equals("2")) { 
mostCurrent._radiobutton_sunrise_azan2.setChecked(Common.True);
 }else if((_sunrise_azan).equals("3")) { 
mostCurrent._radiobutton_sunrise_azan3.setChecked(Common.True);
 }else if((_sunrise_azan).equals("4")) { 
mostCurrent._radiobutton_sunrise_azan4.setChecked(Common.True);
 };
 };
if ((_duhr_azan).equals("0")) { 
mostCurrent._checkbox_prayer_duhr.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_duhr.setChecked(Common.True);
if ((_duhr_azan).equals("1")) { 
mostCurrent._radiobutton_duhr_azan1.setChecked(Common.True);
 }else if((_duhr_azan).equals("2")) { 
mostCurrent._radiobutton_duhr_azan2.setChecked(Common.True);
 }else if((_duhr_azan).equals("3")) { 
mostCurrent._radiobutton_duhr_azan3.setChecked(Common.True);
 }else if((_duhr_azan).equals("4")) { 
mostCurrent._radiobutton_duhr_azan4.setChecked(Common.True);
 };
 };
if ((_asar_azan).equals("0")) { 
mostCurrent._checkbox_prayer_asr.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_asr.setChecked(Common.True);
if ((_asar_azan).equals("1")) { 
mostCurrent._radiobutton_asr_azan1.setChecked(Common.True);
 }else if((_asar_azan).equals("2")) { 
mostCurrent._radiobutton_asr_azan2.setChecked(Common.True);
 }else if((_asar_azan).equals("3")) { 
mostCurrent._radiobutton_asr_azan3.setChecked(Common.True);
 }else if((_asar_azan).equals("4")) { 
mostCurrent._radiobutton_asr_azan4.setChecked(Common.True);
 };
 };
if ((_magreb_azan).equals("0")) { 
mostCurrent._checkbox_prayer_maghrb.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_maghrb.setChecked(Common.True);
if ((_magreb_azan).equals("1")) { 
mostCurrent._radiobutton_maghrb_azan1.setChecked(Common.True);
 }else if((_magreb_azan).equals("2")) { 
mostCurrent._radiobutton_maghrb_azan2.setChecked(Common.True);
 }else if((_magreb_azan).equals("3")) { 
mostCurrent._radiobutton_maghrb_azan3.setChecked(Common.True);
 }else if((_magreb_azan).equals("4")) { 
mostCurrent._radiobutton_maghrb_azan4.setChecked(Common.True);
 };
 };
if ((_isaa_azan).equals("0")) { 
mostCurrent._checkbox_prayer_isha.setChecked(Common.False);
 }else {
mostCurrent._checkbox_prayer_isha.setChecked(Common.True);
if ((_isaa_azan).equals("1")) { 
mostCurrent._radiobutton_isha_azan1.setChecked(Common.True);
 }else if((_isaa_azan).equals("2")) { 
mostCurrent._radiobutton_isha_azan2.setChecked(Common.True);
 }else if((_isaa_azan).equals("3")) { 
mostCurrent._radiobutton_isha_azan3.setChecked(Common.True);
 }else if((_isaa_azan).equals("4")) { 
mostCurrent._radiobutton_isha_azan4.setChecked(Common.True);
 };
 };
return "";
}
public static String  _panel_prayers_extra_settings_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Gives all six preview buttons the same idle icon character. It is called before one button gets
 * the playing icon and when Back stops a preview.
 */
public static String  _reset_sounds_buttons_icon() throws Exception{
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
return "";
}
/**
 * Colours the header, the number dialog, the prayer panels, the buttons and the labels from the
 * colour values in functions. color_1 and color_2 swap roles: the dialog buttons use color_1 as
 * background and color_2 as text, while the prayer panels and titles use color_2 as background and
 * color_1 as text.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
mostCurrent._functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
mostCurrent._panel_changenumber.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_changetime_title.setColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_changetime_title.setTextColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_dialogresult.setTextColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._button_numberdialog_inc.setColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_numberdialog_dec.setColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_numberdialog_yes.setColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_numberdialog_no.setColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_numberdialog_inc.setTextColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._button_numberdialog_dec.setTextColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._button_numberdialog_yes.setTextColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._button_numberdialog_no.setTextColor(mostCurrent._functions._color_2 /*int*/ );
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// colour every checkbox and radio button of the layout
group3 = mostCurrent._activity.GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
// Each view is wrapped so its type can be tested. Only CheckBox and RadioButton instances go to
// _setcheckboxcolor, with white passed for both colours.
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group3.Get(index3)));
if (_v.getObjectOrNull() instanceof android.widget.CheckBox || _v.getObjectOrNull() instanceof android.widget.RadioButton) {
mostCurrent._functions._setcheckboxcolor(mostCurrent.activityBA,_v,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
 };
index3++;
 }
;
mostCurrent._panel_item_1.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._panel_item_2.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._panel_item_3.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._panel_item_4.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._panel_item_5.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._panel_item_6.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._button_azan_sound_1.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_sound_2.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_sound_3.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_sound_4.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_sound_5.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_sound_6.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_fajr_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_sunrise_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_dhur_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_asr_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_magreb_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_isha_title.setColor(mostCurrent._functions._color_2 /*int*/ );
mostCurrent._label_fajr_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_sunrise_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_dhur_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_asr_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_magreb_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label_isha_title.setTextColor(mostCurrent._functions._color_1 /*int*/ );
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A single drawable with fill color_3, zero corner radius and a border of width 3 in color_1
// becomes the background of both the location button and the save button.
_c.Initialize2(mostCurrent._functions._color_3 /*int*/ ,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (3),mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_getlocation.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
mostCurrent._button_azan_save.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
mostCurrent._button_getlocation.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._button_azan_save.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label6.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label7.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label8.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label9.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label10.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label11.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label13.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label14.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label15.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label16.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label17.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label18.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label20.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label21.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label22.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label23.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label24.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label25.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label27.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label28.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label29.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label30.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label31.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label32.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label34.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label35.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label36.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label37.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label38.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label40.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label47.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label48.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label49.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label50.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label51.setTextColor(mostCurrent._functions._color_1 /*int*/ );
mostCurrent._label52.setTextColor(mostCurrent._functions._color_1 /*int*/ );
return "";
}
}
