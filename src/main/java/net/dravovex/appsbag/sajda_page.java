/*
 * Runs a prayer-tracking screen that counts prostrations, using the proximity sensor or, when that
 * cannot start, taps on a panel, and derives the current rak'ah from that count. The Android
 * lifecycle methods in the upper part wait for the first layout pass, build activityBA and then
 * raise named events such as globals, activity_create and activity_resume, whose names match the
 * static underscore-prefixed methods below. Those methods share state through static counters and
 * through view wrappers reached via mostCurrent, so they assume a live current instance. A session
 * starts at a prayer button and goes through _startsensor. Readings then arrive through
 * _sensor_sensorchanged or taps through _panel_click_place_click, and both feed _increasecounter.
 * That method ends the session when the prostration and rak'ah counts both reach their targets,
 * and it records the result in local_db.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is treated as live at a time: mostCurrent points at it, and callbacks that may
 * run late compare themselves against it before touching views or raising events.
 */
public class sajda_page extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers below dereference it without a null check, so they rely on an instance being
	 * current.
	 */
	public static sajda_page mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout just before it calls
	 * afterFirstLayout(), so extra polls that are already queued stop instead of running create
	 * twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, which lets that
	 * event tell a first creation from a recreation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press so subExists is looked up once per instance; null means not
     * looked up yet.
     */
    private Boolean onKeyDownSubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return sajda_page.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            mostCurrent = this;
		// The first creation in the process builds processBA on the application context rather
		// than on this activity; later creations reuse it and instead finish an older instance
		// still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.sajda_page");
			processBA.loadHtSubs(this.getClass());
	        // The display density is read and stored only on this first-creation path.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps a recreated activity from finishing itself when previousOne
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sajda_page).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView below; includeTitle is a constant
		// false, so the title bar is always removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cleared so that, between now and afterFirstLayout, the shared process state holds no
        // activityBA from an older instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // wl is handed to the starter helper; only when that call returns true is the first 5 ms
        // layout poll posted here.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
    /**
     * Builds this instance's activityBA and wrapper, then runs process globals, globals and
     * activity_create, and finally the resume steps unless another instance became current in the
     * meantime.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; the stale one
        // then builds nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.sajda_page");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.sajda_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // globals runs before activity_create, so every view wrapper and per-instance counter is
        // freshly created before the layout is loaded into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sajda_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event was raised with the old value, so the first create still
		// sees true.
		isFirst = false;
		// activity_create can lead to a different current instance; this one then skips its resume
		// step and stays marked paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sajda_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or later, so menu
        // items added during create are rebuilt into the menu; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on the first call; items only become real menu entries when
	 * onCreateOptionsMenu runs, so later additions need a menu rebuild to appear.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection, and only when a handler for
            // activity_actionbarhomeclick exists; any failure is printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that reports it handled the menu skips the default item building below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each listener keeps the event name in lower case and raises "<name>_click" with the
			// item's title as sender, so two items sharing an event name fire the same handler.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is the one treated as the action-bar home button, raising
    // activity_actionbarhomeclick; every other item goes to the platform default.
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
    // The hook's result is ignored here; the menu is always reported as ready to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Polls every 5 ms on the main handler until the current layout has a width, then triggers
	 * afterFirstLayout exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet; for example, a poll
			// that runs before measuring reposts itself and returns without side effects.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the layout parameters at the measured size before afterFirstLayout loads
			// anything into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs activity_keypress either now (runDirectly) or on a later message-loop turn (run with
	 * kc) and turns the handler's answer into the key's result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true answer counts as handled; only an explicit false lets the back key
			// finish the activity, which is the case when _activity_keypress finds no panel left
			// to close.
			if (res == null || res == true)
				return true;
			if (keyCode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyDownSubExist == null)
        onKeyDownSubExist = processBA.subExists("activity_keypress");
    if (onKeyDownSubExist) {
        // On API 18 or later the back key is consumed at once and its handler runs on a later
        // message-loop turn, so super.onKeyDown never sees a back press here.
        if (keyCode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;    
        }
        else {
            // Any other key runs the handler synchronously; an unhandled result falls through to
            // the platform default.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);	
}
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
     if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
         return true;
     if (onKeyUpSubExist == null)
         onKeyUpSubExist = processBA.subExists("activity_keyup");
     if (onKeyUpSubExist) {
         // Same rule as for key presses: null or true consumes the key, false passes it to the
         // platform.
         Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
         if (res == null || res == true)
             return true;
     }
     return super.onKeyUp(keyCode, event);
 }
 @Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stored so that later getIntent calls on this activity return the newest intent.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 @Override 
 public void onPause() {
    super.onPause();
    // _activity is null until afterFirstLayout has run, so a pause during that wait raises no
    // events.
    if (_activity == null)
        return;
	if (this != mostCurrent)
		return;
    // Open message boxes are dismissed before the pause event is raised.
    anywheresoftware.b4a.Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (sajda_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (sajda_page) Pause event (activity is not paused). **");
    // activity_pause receives isFinishing as its user-closed flag: true when the activity is going
    // away, false for example when another screen covers it.
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // Only an instance kept alive is remembered, so that a later onCreate can finish it.
    if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
 }
 @Override
 public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
 }
 @Override 
 public void onResume() {
    super.onResume();
    // Every resume makes this instance current again, which also undoes the clearing done in
    // onPause.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
 }
/**
 * Posted from onResume so the resume event runs after the platform's own resume work; it holds the
 * activity weakly.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		sajda_page mc = mostCurrent;
		// Dropped if the activity was collected or another instance became current between posting
		// and running.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sajda_page) Resume **");
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
 @Override
protected void onActivityResult(int requestCode, int resultCode, 
      android.content.Intent data) {
      // The result is handed to processBA first; the hook then receives only the request and
      // result codes, not the data intent.
      processBA.onActivityResult(requestCode, resultCode, data);
      processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
/**
 * Raises the globals event; with this file's naming that event matches _globals, which rebuilds
 * the per-instance state.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // A result of 0 is reported as granted (true); any other value is reported as denied
        // (false).
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        // One event is raised per permission, so a request for two permissions produces two
        // activity_permissionresult events.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
/**
 * Calls initializeProcessGlobals on the package's main_2 class by reflection; any failure, such as
 * a missing class or method, is rethrown unchecked and stops activity creation.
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
 * One-second timer, enabled by a far reading, that re-arms prostration counting when it ticks.
 */
public anywheresoftware.b4a.objects.Timer _recounttimer = null;
/**
 * Proximity sensor used for counting; _sensor_sensorchanged replaces it with the event's sender.
 */
public anywheresoftware.b4a.phone.Phone.PhoneSensors _ps_aprox = null;
/**
 * True once a near reading has been counted; further near readings are ignored until
 * _recounttimer_tick clears it.
 */
public static boolean _countone = false;
/**
 * Rak'ahs started so far in the session; it rises on the 1st, 3rd, 5th and 7th prostration.
 */
public static int _rokohcount = 0;
public static int _sojodcount = 0;
/**
 * Targets for the session, set by _startsensor: rak'ah count n and prostration count 2n.
 */
public static int _maxrokohcount = 0;
public static int _maxsojodcount = 0;
/**
 * Rak'ah count of the most recently started session, reused by the reset button; it is 0 before
 * any session starts.
 */
public static int _lastsalat = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_praystart = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_praysday = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_rokoh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sojod = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_mode_switch = null;
/**
 * True while a session is counting; sensor readings and taps are ignored while it is false.
 */
public static boolean _prarystart = false;
/**
 * Name of the session's prayer; it selects the follow-up prompts in _increasecounter and the next
 * prayer in _button_nextpray_yes_click.
 */
public static String _currentprayname = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel_background = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.PanelWrapper _coustemprays = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_2rokohagain = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_counter = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_night_pray = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p5 = null;
/**
 * Current night unit, 1 to 6, or 7 once the sixth is done; only _process_globals sets it back to
 * 1, so it survives recreating the activity.
 */
public static int _nightprayerscounter = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_nightpray = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_next_pray = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_night_dua = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_night_message_text = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_click_place = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_sensor_settings = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sens_aprox = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sens_touch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_reset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotoglorification = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_pray_part = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sobh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoher = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_aser = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_magreb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_ishaa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_otherprays = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rkoh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gofailh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_nextpray_yes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_nextpray_no = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rokohagain_yes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rokohagain_no = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_show_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_save_sensor_settings = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public static anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
public anywheresoftware.b4a.objects.LabelWrapper _label43 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public net.dravovex.appsbag.main_2 _main = null;
public net.dravovex.appsbag.listview_page _listview_page = null;
public net.dravovex.appsbag.timerservice _timerservice = null;
public net.dravovex.appsbag.gps_permission _gps_permission = null;
public net.dravovex.appsbag.shareapps _shareapps = null;
public net.dravovex.appsbag.azan_notification _azan_notification = null;
public net.dravovex.appsbag.openmyapps _openmyapps = null;
public net.dravovex.appsbag.list_actions _list_actions = null;
public net.dravovex.appsbag.animations _animations = null;
public net.dravovex.appsbag.azansettings _azansettings = null;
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
 * Loads the sajda_ui layout, sets up the timer and sensor, clears state and applies the stored
 * font size to the labels and buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loaded before anything else here, because _resetvalues and the text-size calls below all work on
// the loaded labels and buttons.
mostCurrent._activity.LoadLayout("sajda_ui",mostCurrent.activityBA);
// The timer is initialised disabled with a 1000 ms interval under the reCountTimer event name;
// only far readings enable it.
mostCurrent._recounttimer.Initialize(processBA,"reCountTimer",(long) (1000));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Initialising only selects the proximity type; listening begins in _startsensor or _chosesenseor.
mostCurrent._ps_aprox.Initialize(mostCurrent._ps_aprox.TYPE_PROXIMITY);
_resetvalues();
// The stored sajda prayer data is cleared on every create, including recreations that are not the
// first.
mostCurrent._local_db._clear_sajda_prayers(mostCurrent.activityBA);
mostCurrent._label_prayname.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label3.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label43.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label5.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._label7.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_mode_switch.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_reset.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_sobh.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_zoher.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_aser.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_magreb.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_ishaa.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_otherprays.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_2rkoh.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_gofailh.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_night.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_save_sensor_settings.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_nextpray_yes.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_nextpray_no.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_2rokohagain_yes.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_2rokohagain_no.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_gotoglorification.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._button_pray_part.setTextSize((float) (mostCurrent._local_db._currentfontsize));
_settheme();
return "";
}
/**
 * Back closes the topmost open panel and reports the key handled; with nothing open it finishes
 * the page and returns false; other keys are returned unhandled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handled = anywheresoftware.b4a.keywords.Common.True;
// Panels are checked in a fixed priority order, and only the first visible one is closed; for
// example, if both sensor settings and the bottom panel are visible, one back press closes only
// the settings.
if (mostCurrent._coustemprays.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._panel_sensor_settings.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_bottom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_2rokohagain.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_button_2rokohagain_no_click();
 }else if(mostCurrent._panel_nightpray.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_button_nightpray_no_click();
 }else if(mostCurrent._panel_next_pray.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_button_nextpray_no_click();
 }else if(mostCurrent._panel_night_dua.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_night_dua.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_praystart.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ps_aprox.StopListening(processBA);
_prarystart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 // nothing left to close: leave the page
_handled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ps_aprox.StopListening(processBA);
 };
// The false result also reaches HandleKeyDelayed.runDirectly, which then calls finish() for the
// back key.
if (_handled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Listening is stopped so no readings arrive while paused; _activity_resume does not restart it,
// so a new session needs a prayer button again.
mostCurrent._ps_aprox.StopListening(processBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Hides the loading panel that _start_activity shows before opening another activity.
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a two-rak'ah session under its own name and shows the persisted completion counter for
 * such sessions.
 */
public static String  _button_2rkoh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence("          صلاة ركعتين"));
// Right alignment pairs with the leading spaces in this title; the other prayer buttons centre
// theirs.
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._currentprayname = "ركعتين";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(mostCurrent._local_db._prayerscounter));
_settheme();
return "";
}
/**
 * Declining another two-rak'ah session returns to the daily prayer list and hides the counter.
 */
public static String  _button_2rokohagain_no_click() throws Exception{
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starting again keeps the two-rak'ah name, so the counter goes on rising with each completion.
 */
public static String  _button_2rokohagain_yes_click() throws Exception{
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startsensor((int) (2));
return "";
}
public static String  _button_aser_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة العصر"));
mostCurrent._currentprayname = "العصر";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
/**
 * Sets up a two-rak'ah session whose name links to the ishaa prayer in the next-prayer chain.
 */
public static String  _button_gofailh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الغفيلة"));
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._currentprayname = "الغفيلة";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
return "";
}
public static String  _button_ishaa_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة العشاء"));
mostCurrent._currentprayname = "العشاء";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
public static String  _button_magreb_click() throws Exception{
_startsensor((int) (3));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة المغرب"));
mostCurrent._currentprayname = "المغرب";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
public static String  _button_mode_switch_click() throws Exception{
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_nextpray_no_click() throws Exception{
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Maps each finished prayer name to the next prayer's button: the sobh name leads to zoher, zoher
 * to aser, aser to magreb, and magreb or the gofailh name to ishaa; any other name only closes the
 * prompt.
 */
public static String  _button_nextpray_yes_click() throws Exception{
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._currentprayname).equals("الصبح")) { 
_button_zoher_click();
 }else if((mostCurrent._currentprayname).equals("الظهر")) { 
_button_aser_click();
 }else if((mostCurrent._currentprayname).equals("العصر")) { 
_button_magreb_click();
 }else if((mostCurrent._currentprayname).equals("المغرب")) { 
_button_ishaa_click();
 }else if((mostCurrent._currentprayname).equals("الغفيلة")) { 
_button_ishaa_click();
 };
return "";
}
/**
 * Starts or resumes the night sequence at the stored unit; listening starts after the panel and
 * button colours are updated.
 */
public static String  _button_night_click() throws Exception{
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الليل"));
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._currentprayname = "الليل";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.True);
_night_prya_buttons_color();
// Units 1 to 5 run two rak'ahs, and any later value runs one; for example, a counter of 7 left
// from a finished sequence starts a one-rak'ah session.
if (_nightprayerscounter<6) { 
_startsensor((int) (2));
 }else {
_startsensor((int) (1));
 };
_settheme();
return "";
}
/**
 * Jumps the night sequence to unit 1 and starts a two-rak'ah session; the buttons for units 2 to 5
 * do the same for their unit.
 */
public static String  _button_night_p1_click() throws Exception{
_nightprayerscounter = (int) (1);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p2_click() throws Exception{
_nightprayerscounter = (int) (2);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p3_click() throws Exception{
_nightprayerscounter = (int) (3);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p4_click() throws Exception{
_nightprayerscounter = (int) (4);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p5_click() throws Exception{
_nightprayerscounter = (int) (5);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
/**
 * Unit 6 is the only unit that runs a single rak'ah.
 */
public static String  _button_night_p6_click() throws Exception{
_nightprayerscounter = (int) (6);
_night_prya_buttons_color();
_startsensor((int) (1));
return "";
}
/**
 * Declining the next night unit returns to the daily list; _nightprayerscounter keeps its value
 * for the next time.
 */
public static String  _button_nightpray_no_click() throws Exception{
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Below 6 the next unit runs two rak'ahs, at 6 one rak'ah, and at 7 the dua panel opens instead;
 * for example, finishing unit 5 sets the counter to 6, so yes starts a one-rak'ah session.
 */
public static String  _button_nightpray_yes_click() throws Exception{
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_nightprayerscounter<6) { 
_startsensor((int) (2));
 }else if(_nightprayerscounter==6) { 
_startsensor((int) (1));
 }else {
mostCurrent._panel_night_dua.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_night_prya_buttons_color();
return "";
}
public static String  _button_otherprays_click() throws Exception{
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_panel_x_click() throws Exception{
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Restarts counting with the last session's target and hides any completion prompt; the prayer
 * name and title stay unchanged.
 */
public static String  _button_reset_click() throws Exception{
_startsensor(_lastsalat);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_show_panel_click() throws Exception{
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_sobh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الصبح"));
mostCurrent._currentprayname = "الصبح";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
public static String  _button_zoher_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الظهر"));
mostCurrent._currentprayname = "الظهر";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
/**
 * Starts proximity listening, hides the tap panel and settings panel and shows a notice; neither
 * parameter is read.
 */
public static String  _chosesenseor(int _skips,boolean _mode) throws Exception{
mostCurrent._ps_aprox.StartListening(processBA,"Sensor");
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعمل السجدة بحساس البعد فقط "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Recreates every view wrapper and resets the per-instance counters, but not _nightprayerscounter
 * or _vibrate, which only _process_globals sets.
 */
public static String  _globals() throws Exception{
mostCurrent._recounttimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ps_aprox = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_countone = false;
_rokohcount = 0;
_sojodcount = 0;
_maxrokohcount = 0;
_maxsojodcount = 0;
_lastsalat = 0;
mostCurrent._panel_praystart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_praysday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_rokoh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sojod = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_mode_switch = new anywheresoftware.b4a.objects.ButtonWrapper();
_prarystart = false;
mostCurrent._currentprayname = "";
mostCurrent._panel_background = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._coustemprays = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_2rokohagain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_counter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_night_pray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_night_p1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_nightpray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_next_pray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_night_dua = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_night_message_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_click_place = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_sensor_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiobutton_sens_aprox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sens_touch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_reset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotoglorification = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_pray_part = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sobh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoher = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_aser = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_magreb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_ishaa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_otherprays = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rkoh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gofailh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_nextpray_yes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_nextpray_no = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rokohagain_yes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rokohagain_no = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_show_panel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_save_sensor_settings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label43 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Counts one prostration, updates the rak'ah and prostration labels and, once both targets are
 * met, ends the session, records it and opens the follow-up prompt for the prayer.
 */
public static String  _increasecounter() throws Exception{
_sojodcount = (int) (_sojodcount+1);
// an odd prostration count starts a new rak'ah
if (_sojodcount==1 || _sojodcount==3 || _sojodcount==5 || _sojodcount==7) { 
_rokohcount = (int) (_rokohcount+1);
mostCurrent._label_rokoh.setText(BA.ObjectToCharSequence(_rokohcount));
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence(1));
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence(2));
 };
// A midway status is shown after the fourth prostration only when the target exceeds two rak'ahs;
// in a two-rak'ah session the same point is handled by the final check instead.
if (_sojodcount==4 && _rokohcount==2 && _maxrokohcount>2) { 
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_status.setText(BA.ObjectToCharSequence("التشهّد"));
 };
// Completion needs both counts at target; for a three-rak'ah session that is prostration 6 with
// rak'ah 3.
if (_sojodcount==_maxsojodcount && _rokohcount==_maxrokohcount) { 
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_status.setText(BA.ObjectToCharSequence("التشهّد مع التسليم"));
// An 800 ms vibration marks the end, and listening stops so further readings do nothing.
_vibrate.Vibrate(processBA,(long) (800));
mostCurrent._ps_aprox.StopListening(processBA);
_prarystart = anywheresoftware.b4a.keywords.Common.False;
// Completed names are joined with " - "; for example, two finished prayers give "first - second".
if ((mostCurrent._local_db._prayersdone).equals("")) { 
mostCurrent._local_db._prayersdone = _currentprayname;
 }else {
mostCurrent._local_db._prayersdone = mostCurrent._local_db._prayersdone+" - "+_currentprayname;
 };
// Only these five names offer a next-prayer prompt; the ishaa, night and two-rak'ah names do not.
if ((_currentprayname).equals("الصبح") || (_currentprayname).equals("الظهر") || (_currentprayname).equals("العصر") || (_currentprayname).equals("المغرب") || (_currentprayname).equals("الغفيلة")) { 
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The two-rak'ah counter lives in local_db and is shown and persisted by the call at the end of
// this block.
if ((_currentprayname).equals("ركعتين")) { 
mostCurrent._local_db._prayerscounter = (int) (mostCurrent._local_db._prayerscounter+1);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(mostCurrent._local_db._prayerscounter));
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((_currentprayname).equals("الليل")) { 
_nightprayerscounter = (int) (_nightprayerscounter+1);
// Night units 1 to 5 and 6 lead to the continue prompt; finishing unit 6 moves past it, and the
// counter is pinned at 7 so the next yes opens the dua.
if (_nightprayerscounter<=6) { 
mostCurrent._label_night_message_text.setText(BA.ObjectToCharSequence("الاستمرار ؟"));
 }else {
mostCurrent._label_night_message_text.setText(BA.ObjectToCharSequence("قراءة الدعاء ؟"));
_nightprayerscounter = (int) (7);
 };
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._local_db._update_sajda_prayercount(mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the list of finished prayers, or, for the two-rak'ah session, asks whether to zero its
 * counter.
 */
public static String  _label_prayname_click() throws Exception{
int _answer = 0;
// The list toast is skipped when nothing has been finished yet or when the session is the
// two-rak'ah one.
if ((mostCurrent._local_db._prayersdone).equals("") == false && (_currentprayname).equals("ركعتين") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._local_db._prayersdone),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_currentprayname).equals("ركعتين")) { 
if (mostCurrent._local_db._prayerscounter>0) { 
// The dialog blocks until answered; only the positive button zeroes the counter, updates the label
// and persists the value.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد تصفير العداد ؟"),BA.ObjectToCharSequence(""),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._local_db._prayerscounter = (int) (0);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(mostCurrent._local_db._prayerscounter));
mostCurrent._local_db._update_sajda_prayercount(mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static String  _label3_click() throws Exception{
mostCurrent._radiobutton_sens_touch.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label43_click() throws Exception{
mostCurrent._radiobutton_sens_aprox.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Colours the six night buttons from the counter: earlier units red, the current one yellow and
 * later ones green; any value outside 1 to 6, such as 7, leaves the colours unchanged.
 */
public static String  _night_prya_buttons_color() throws Exception{
int _col_green = 0;
int _col_yellow = 0;
int _col_red = 0;
// green = not prayed yet, yellow = current, red = done
_col_green = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85));
_col_yellow = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0));
_col_red = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0));
if (_nightprayerscounter==1) { 
mostCurrent._button_night_p1.setColor(_col_yellow);
mostCurrent._button_night_p2.setColor(_col_green);
mostCurrent._button_night_p3.setColor(_col_green);
mostCurrent._button_night_p4.setColor(_col_green);
mostCurrent._button_night_p5.setColor(_col_green);
mostCurrent._button_night_p6.setColor(_col_green);
 }else if(_nightprayerscounter==2) { 
mostCurrent._button_night_p1.setColor(_col_red);
mostCurrent._button_night_p2.setColor(_col_yellow);
mostCurrent._button_night_p3.setColor(_col_green);
mostCurrent._button_night_p4.setColor(_col_green);
mostCurrent._button_night_p5.setColor(_col_green);
mostCurrent._button_night_p6.setColor(_col_green);
 }else if(_nightprayerscounter==3) { 
mostCurrent._button_night_p1.setColor(_col_red);
mostCurrent._button_night_p2.setColor(_col_red);
mostCurrent._button_night_p3.setColor(_col_yellow);
mostCurrent._button_night_p4.setColor(_col_green);
mostCurrent._button_night_p5.setColor(_col_green);
mostCurrent._button_night_p6.setColor(_col_green);
 }else if(_nightprayerscounter==4) { 
mostCurrent._button_night_p1.setColor(_col_red);
mostCurrent._button_night_p2.setColor(_col_red);
mostCurrent._button_night_p3.setColor(_col_red);
mostCurrent._button_night_p4.setColor(_col_yellow);
mostCurrent._button_night_p5.setColor(_col_green);
mostCurrent._button_night_p6.setColor(_col_green);
 }else if(_nightprayerscounter==5) { 
mostCurrent._button_night_p1.setColor(_col_red);
mostCurrent._button_night_p2.setColor(_col_red);
mostCurrent._button_night_p3.setColor(_col_red);
mostCurrent._button_night_p4.setColor(_col_red);
mostCurrent._button_night_p5.setColor(_col_yellow);
mostCurrent._button_night_p6.setColor(_col_green);
 }else if(_nightprayerscounter==6) { 
mostCurrent._button_night_p1.setColor(_col_red);
mostCurrent._button_night_p2.setColor(_col_red);
mostCurrent._button_night_p3.setColor(_col_red);
mostCurrent._button_night_p4.setColor(_col_red);
mostCurrent._button_night_p5.setColor(_col_red);
mostCurrent._button_night_p6.setColor(_col_yellow);
 };
return "";
}
/**
 * Tap counting only counts while a session is running; taps have no debounce timer, so each tap is
 * one prostration.
 */
public static String  _panel_click_place_click() throws Exception{
if (_prarystart==anywheresoftware.b4a.keywords.Common.True) { 
_increasecounter();
 };
return "";
}
/**
 * Starts the night sequence at unit 1 and creates the vibrator once for the process.
 */
public static String  _process_globals() throws Exception{
_nightprayerscounter = (int) (1);
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
return "";
}
/**
 * Stops the timer and re-arms counting, so the next near reading counts as a new prostration.
 */
public static String  _recounttimer_tick() throws Exception{
mostCurrent._recounttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countone = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Zeroes the counters and targets, hides the status and shows 0 in both labels; callers that start
 * a session set the targets afterwards.
 */
public static String  _resetvalues() throws Exception{
_countone = anywheresoftware.b4a.keywords.Common.False;
_rokohcount = (int) (0);
_sojodcount = (int) (0);
_maxrokohcount = (int) (0);
_maxsojodcount = (int) (0);
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_rokoh.setText(BA.ObjectToCharSequence(0));
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence(0));
return "";
}
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
// The sensor field is replaced with the object that raised this event.
mostCurrent._ps_aprox = (anywheresoftware.b4a.phone.Phone.PhoneSensors) (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
if (_prarystart==anywheresoftware.b4a.keywords.Common.True) { 
// a reading of 0 means something is close to the sensor
if (_values[(int) (0)]==0) { 
if (_countone==anywheresoftware.b4a.keywords.Common.False) { 
_countone = anywheresoftware.b4a.keywords.Common.True;
_increasecounter();
 };
 }else if(_values[(int) (0)]>0) { 
mostCurrent._recounttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Shows a loading image sized to the panel and then starts the display activity; _activity_resume
 * hides the image when this page returns.
 */
public static String  _start_activity() throws Exception{
int _i = 0;
mostCurrent._panel_loading_now.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.png",mostCurrent._panel_loading_now.getWidth(),mostCurrent._panel_loading_now.getHeight()).getObject()));
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step6 = 1;
final int limit6 = (int) (1000);
// The loop body acts only on its last pass, when _i equals 1000, so display is started once.
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
if (_i==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"display");
 };
 }
};
return "";
}
/**
 * Starts counting a session of the given number of rak'ahs: it switches to the session panel,
 * resets the counts, sets the targets and starts the proximity sensor.
 */
public static String  _startsensor(int _rokohcounter_setter) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ضع الجهاز أسفل مكان السجود بمسافة قريبة"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_resetvalues();
// Stored so the reset button can restart a session of the same length.
_lastsalat = _rokohcounter_setter;
_prarystart = anywheresoftware.b4a.keywords.Common.True;
_maxrokohcount = _rokohcounter_setter;
// Two prostrations per rak'ah; for example, a magreb session of 3 needs 6 prostrations.
_maxsojodcount = (int) (_rokohcounter_setter*2);
// without a proximity sensor, counting falls back to taps on panel_click_place
if (mostCurrent._ps_aprox.StartListening(processBA,"Sensor")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لا يمكن تشغيل حساس البعد ، ستعمل السجدة باللمس فقط"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _settheme() throws Exception{
return "";
}

}
