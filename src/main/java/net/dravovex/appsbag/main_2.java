/*
 * Runs the app's main screen on the B4A runtime: Android lifecycle callbacks are forwarded as
 * named events through the shared process BA, and the static underscore subs handle them. Creation
 * waits for the first layout pass, then sets up process globals once and per-activity globals for
 * each instance, raises activity_create and then activity_resume. The screen shows a splash panel,
 * a five-page tab strip and a side menu; each page is filled on first visit with a grid of cards
 * read from local_db, placed by static row counters that _load_tab resets. Granting storage write
 * permission sets _rootfolder, which the update flow relies on for its download and install steps;
 * those steps run through resumable subs, timers and the downloadfile service. Most subs reach
 * views only through mostCurrent, so they expect a live instance.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it; the static subs reach this
 * instance's views through mostCurrent.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause unless dontPause is
	 * set. The static subs dereference it directly, so they depend on it being set when they run.
	 */
	public static main_2 mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width, and reset in every onCreate so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that sub receives it as
	 * its first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-wide globals are built once per process, not once
     * per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and kept across activity
	 * instances; events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout, created only after the first layout pass; it is
	 * null before that, which onResume uses to tell a fresh create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read when Android builds the options menu; null means no
     * item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False, so onCreate requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it;
     * being weak, it does not keep that activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Name of the app folder under _rootfolder; _process_globals fills it with the app label.
     */
    public static String _savedfolder = "";
    /**
     * Checked in _activity_resume: when true it is cleared and the activity finishes.
     */
    public static boolean _closeapp = false;
    /**
     * True during the two-second window after a first back press; a second back press inside it
     * finishes the activity.
     */
    public static boolean _closeapp_timer = false;
    public static anywheresoftware.b4a.objects.Timer _timercloseapp = null;
    /**
     * When true, _activity_resume rebuilds the favorites page and clears the flag.
     */
    public static boolean _update_favapps = false;
    public static anywheresoftware.b4a.objects.Timer _splashtimer = null;
    public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
    /**
     * Cleared just before the installer is started and set again by the next _activity_resume.
     */
    public static boolean _firststart = false;
    /**
     * Base folder for the app folder and the downloaded APK; it keeps its _process_globals value
     * until _activity_permissionresult runs with the storage write permission granted.
     */
    public static String _rootfolder = "";
    public anywheresoftware.b4a.objects.PanelWrapper _splashscreen = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_closemenu = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_right_menu = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listview_menu = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_header_image = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _button_settings = null;
    public static String _pressagain = "";
    public static String _msg_confirm_quit = "";
    public static String _msg_button_yes = "";
    public static String _msg_button_no = "";
    public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
    public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_english = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_favs = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_info = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_islamic = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_tools = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_spacial = null;
    public static boolean _page_english_loaded = false;
    public static boolean _page_favs_loaded = false;
    public static boolean _page_info_loaded = false;
    public static boolean _page_islamic_loaded = false;
    public static boolean _page_tools_loaded = false;
    public static boolean _page_spacial_loaded = false;
    public anywheresoftware.b4a.objects.ButtonWrapper _button_new_fav = null;
    /**
     * Cards per grid row, 3 from _globals; _createitems divides the scroll view width by it, so it
     * must not be zero.
     */
    public static int _items_count_inonerow = 0;
    /**
     * Column of the next card in the current row, from 0 to one less than _items_count_inonerow;
     * shared by every page and reset by _load_tab.
     */
    public static int _currentitemsonrawx = 0;
    /**
     * Top pixel offset of the current row; grows by one card height each time a row fills.
     */
    public static int _currentitemsonrawy = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _label_message_count = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_fav = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_tools = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_info = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_eng = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_spes = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_header_islamic = null;
    public static String _downloadnewversionurl = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _button_update = null;
    public anywheresoftware.b4a.objects.Timer _downloadingtimerprogress = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label_downloadingtext = null;
    public static int _totatlefilesize = 0;
    /**
     * File name of the update inside _rootfolder; whether it exists decides between downloading
     * and installing.
     */
    public static String _apk_downloaded_name = "";
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar_downloader = null;
    /**
     * Fields typed as the app's other modules; the subs below reach those modules' members through
     * them, as in mostCurrent._menu.
     */
    public listview_page _listview_page = null;
    public timerservice _timerservice = null;
    public gps_permission _gps_permission = null;
    public shareapps _shareapps = null;
    public azan_notification _azan_notification = null;
    public openmyapps _openmyapps = null;
    public list_actions _list_actions = null;
    public animations _animations = null;
    public azansettings _azansettings = null;
    public barcode_reader _barcode_reader = null;
    public cameraactivity _cameraactivity = null;
    public choosefiles _choosefiles = null;
    public compasspage _compasspage = null;
    public contacts_page _contacts_page = null;
    public counter _counter = null;
    public dateconvertor _dateconvertor = null;
    public device_info _device_info = null;
    public downloadfile _downloadfile = null;
    public filedownloader _filedownloader = null;
    public firebasemessaging _firebasemessaging = null;
    public functions _functions = null;
    public internetspeed _internetspeed = null;
    public levelactivity _levelactivity = null;
    public list_chose_fav _list_chose_fav = null;
    public local_db _local_db = null;
    public menu _menu = null;
    public notes _notes = null;
    public onlineservice _onlineservice = null;
    public our_listofposts _our_listofposts = null;
    public our_works _our_works = null;
    public ourworks_appdownloader _ourworks_appdownloader = null;
    public ourworks_downloader _ourworks_downloader = null;
    public prayerlib _prayerlib = null;
    public prayerstimes _prayerstimes = null;
    public qr_generator _qr_generator = null;
    public qr_reader _qr_reader = null;
    public quran _quran = null;
    public register_login _register_login = null;
    public register_login_service _register_login_service = null;
    public sajda_page _sajda_page = null;
    public save_icon _save_icon = null;
    public settings _settings = null;
    public soundrecorder _soundrecorder = null;
    public starter _starter = null;
    public stopwatch _stopwatch = null;
    public textnotes _textnotes = null;
    public textsender _textsender = null;
    public themes _themes = null;
    public todo _todo = null;
    public unitsconvertor _unitsconvertor = null;
    public view_page _view_page = null;
    public weather_page _weather_page = null;
    public weight _weight = null;
    public whatsapp_status _whatsapp_status = null;
    public httputils2service _httputils2service = null;
    public b4xcollections _b4xcollections = null;

    /**
     * Entry point of the lifecycle: builds or reuses the process context, finishes a stale
     * instance, installs the root layout and starts waiting for its first layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first create in the process, so the runtime context and
		// its sub table are built once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.main");
			processBA.loadHtSubs(this.getClass());
            // Stores the screen density for later dip-based sizes.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Held in the paused state until afterFirstLayout clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, so this must
        // stay above it.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the previous instance's context; afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout polls again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper too; the 5 ms poll is posted here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins the measured size into its
	 * layout params and continues creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the first layout was already handled or no instance is current any more.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A zero width means the layout has not been measured yet, so the check is posted
			// again instead of building views against a zero-size parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root keeps that exact size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation: builds the activity context, runs the global initializers, raises
	 * activity_create and then the first activity_resume, and asks Android to rebuild the options
	 * menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.main");
        
        // Held weakly so the process context does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: the SHELL and CREATE events are raised through the runtime before the
        // usual path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before per-activity globals and before activity_create, because
        // the create sub gives the timers and permission object made there their settings.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create sub caused a pause, onPause has cleared mostCurrent, so resume is raised
		// only for an instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection and only from SDK 11, so older platforms never link the
        // method; any failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	
	/**
	 * Collects menu items as the subs add them; the list is turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems each time Android asks for it.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a home-click sub exists; the calls go
            // through reflection and errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
			            // Flag value 1 is passed only for items marked addToBar.
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale to match the sub table; a
			// click raises the name with _click appended.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	/**
	 * The id compared here is treated as the action bar home button: it raises
	 * activity_actionbarhomeclick and consumes the selection, while other items get the default
	 * handling.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    /**
     * Always returns true so the menu is shown, after the hook had a chance to change it.
     */
    @Override
     public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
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
    /**
     * Raises the focus event only when the matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event eventName_click, with the item title as the sender, and
	 * always reports the click as handled.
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
    /**
     * Returns the class object that other modules use to address this screen, as downloadfile._act
     * does in _startdownloadingapk.
     */
    public static Class<?> getObject() {
		return main_2.class;
	}
	/**
	 * Cached results of the sub lookups; null means not looked up yet, so each lookup happens once
	 * per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Key presses go to the hook first, then to activity_keypress when that sub exists, and
	 * otherwise to Android.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 the back key is consumed at once and the sub runs on a later handler
			// turn; its answer is applied in run(), where a false result finishes the activity.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously, so its answer decides whether Android also
				// sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code to runDirectly either immediately or through a posted Runnable.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result counts as handled. Example: false for the back key calls finish()
		 * and still reports handled; false for any other key returns false and the default
		 * handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern for key releases: a null or true result from activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls return the newest one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance and records whether it can be finished by a
     * later instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and a replaced instance is no longer
        // current; both cases skip the pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the screen goes away.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normal pause: marks the process context paused and clears mostCurrent, which is what
        // isAnyActivityVisible reads.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is destroyed, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current and queues activity_resume, except during the first create,
     * which raises resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting, so ResumeMessage can confirm this instance is still current when it
        // runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run here, so activity_resume fires after this lifecycle call has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs; a pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main_2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the runtime first, with the data intent; the hook gets only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which rebuilds the per-activity view wrappers and default values for
     * each new instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises activity_permissionresult once per permission, in the order given; a grant result of
     * 0 is PackageManager.PERMISSION_GRANTED, so the flag is true only when granted. grantResults
     * must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
        
    }

/**
 * True when this class or any listed activity class has a non-null mostCurrent; for this class
 * that spans onResume to onPause. The non-short-circuit | reads every field.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main_2.mostCurrent != null);
vis = vis | (listview_page.mostCurrent != null);
vis = vis | (gps_permission.mostCurrent != null);
vis = vis | (shareapps.mostCurrent != null);
vis = vis | (azan_notification.mostCurrent != null);
vis = vis | (list_actions.mostCurrent != null);
vis = vis | (azansettings.mostCurrent != null);
vis = vis | (barcode_reader.mostCurrent != null);
vis = vis | (cameraactivity.mostCurrent != null);
vis = vis | (choosefiles.mostCurrent != null);
vis = vis | (compasspage.mostCurrent != null);
vis = vis | (contacts_page.mostCurrent != null);
vis = vis | (counter.mostCurrent != null);
vis = vis | (dateconvertor.mostCurrent != null);
vis = vis | (device_info.mostCurrent != null);
vis = vis | (internetspeed.mostCurrent != null);
vis = vis | (levelactivity.mostCurrent != null);
vis = vis | (list_chose_fav.mostCurrent != null);
vis = vis | (notes.mostCurrent != null);
vis = vis | (our_listofposts.mostCurrent != null);
vis = vis | (our_works.mostCurrent != null);
vis = vis | (prayerstimes.mostCurrent != null);
vis = vis | (qr_generator.mostCurrent != null);
vis = vis | (qr_reader.mostCurrent != null);
vis = vis | (quran.mostCurrent != null);
vis = vis | (register_login.mostCurrent != null);
vis = vis | (sajda_page.mostCurrent != null);
vis = vis | (save_icon.mostCurrent != null);
vis = vis | (settings.mostCurrent != null);
vis = vis | (soundrecorder.mostCurrent != null);
vis = vis | (stopwatch.mostCurrent != null);
vis = vis | (textnotes.mostCurrent != null);
vis = vis | (textsender.mostCurrent != null);
vis = vis | (themes.mostCurrent != null);
vis = vis | (todo.mostCurrent != null);
vis = vis | (unitsconvertor.mostCurrent != null);
vis = vis | (view_page.mostCurrent != null);
vis = vis | (weather_page.mostCurrent != null);
vis = vis | (weight.mostCurrent != null);
vis = vis | (whatsapp_status.mostCurrent != null);
return vis;}
/**
 * Runs the update button's dialog chain as a state machine: each Msgbox2Async is followed by
 * WaitFor on msgbox_result and a return, and resume is called again with the answer in result[0].
 * State -1 ends it.
 */
public static class ResumableSub_Button_update_Click extends BA.ResumableSub {
public ResumableSub_Button_update_Click(main_2 parent) {
this.parent = parent;
}
main_2 parent;
/**
 * Latest dialog answer, reused by each decision state.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// With an APK already on disk the install-or-delete dialog comes first; otherwise it jumps to the
// update prompt at state 10.
case 1:
this.state = 10;
if (File.Exists(_rootfolder,_apk_downloaded_name)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Buttons are passed as positive, cancel and negative; states 21, 22 and 23 are where each
// dialog's answer arrives.
Common.Msgbox2Async(BA.ObjectToCharSequence("هل تريد تثبيت النسخة الحالية أو حذفها ؟"),BA.ObjectToCharSequence(""),"تثبيت","ليس الان","حذف",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA, true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 4;
// The answer is a DialogResponse value boxed as Integer.
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
// Positive calls _startdownloadingapk, which installs the existing file because it is present;
// negative deletes it; cancel only ends the choice.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}else if(_result==DialogResponse.NEGATIVE) { 
this.state = 8;
}
break;

case 6:
this.state = 9;
_startdownloadingapk();
break;

case 8:
this.state = 9;
File.Delete(_rootfolder,"/"+_apk_downloaded_name);
Common.ToastMessageShow(BA.ObjectToCharSequence("تم حذف النسخة القديمة"),false);
break;

case 9:
// a local copy was handled, so the update prompt is not shown
this.state = 10;
return;

// Asks whether to update now; any answer but positive leads through state 20 to the end.
case 10:
this.state = 11;
Common.Msgbox2Async(BA.ObjectToCharSequence("هل تريد تحديث التطبيق الان ؟"),BA.ObjectToCharSequence(""),"نعم","لا","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA, true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 11;
_result = (Integer) result[0];
break;

case 11:
this.state = 20;
if (_result==DialogResponse.POSITIVE) { 
this.state = 13;
}
break;

// Picks the source: positive calls functions._rateme, negative downloads from
// _downloadnewversionurl, cancel ends the sub.
case 13:
this.state = 14;
Common.Msgbox2Async(BA.ObjectToCharSequence("تحميل التحديث عن طريق :"),BA.ObjectToCharSequence(""),"متجر غوغل","ليس الان","سيرفر الشركة",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA, true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 14;
_result = (Integer) result[0];
break;

case 14:
this.state = 19;
if (_result==DialogResponse.POSITIVE) { 
this.state = 16;
}else if(_result==DialogResponse.NEGATIVE) { 
this.state = 18;
}
break;

case 16:
this.state = 19;
functions._rateme(mostCurrent.activityBA);
break;

case 18:
this.state = 19;
_startdownloadingapk();
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Starts the resumable sub at state 0 with no parent and no result; its later steps run as the
 * dialogs are answered.
 */
public static void  _button_update_click() throws Exception{
ResumableSub_Button_update_Click rsub = new ResumableSub_Button_update_Click(null);
rsub.resume(processBA, null);
}
/**
 * Hides the download UI, sleeps 100 ms with Common.Sleep, then resumes at state 1 to show the
 * saved path and hand the APK name to appinstaller.
 */
public static class ResumableSub_DownloadFinish extends BA.ResumableSub {
public ResumableSub_DownloadFinish(main_2 parent) {
this.parent = parent;
}
main_2 parent;
appinstaller _ai = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Stops the size polling and hides the download panel before the pause.
mostCurrent._downloadingtimerprogress.setEnabled(false);
mostCurrent._panel_downloading.setVisible(false);
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 1;
return;
case 1:
this.state = -1;
Common.ToastMessageShow(BA.ObjectToCharSequence("تم تحميل التطبيق في المسار التالي: \n"+_rootfolder+"/"+_apk_downloaded_name),true);
// Cleared before installing; _activity_resume sets it again.
_firststart = false;
_ai = new appinstaller();
_ai._initialize(processBA,_apk_downloaded_name);
break;

            }
        }
    }
}
/**
 * Entry point for a finished download; runs the sub above from state 0.
 */
public static void  _downloadfinish() throws Exception{
new ResumableSub_DownloadFinish(null).resume(processBA, null);
}
/**
 * Builds the screen once per instance: layout, permission requests, timers, splash, tab pages and
 * tab title sizing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main layout loads before any view field is touched.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Answers arrive in _activity_permissionresult, which acts only on the write permission; that is
// where _rootfolder is set and the favorites page is filled.
_rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Queued with CallSubDelayed, so it runs after this sub returns.
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
// Intervals: 2000 ms for the back-press window, 500 ms for download progress, 2000 ms for the
// splash; only the splash timer is enabled here.
_timercloseapp.Initialize(processBA,"TimerCloseApp",(long) (2000));
mostCurrent._downloadingtimerprogress.Initialize(processBA,"DownloadingTimerProgress",(long) (500));
_splashtimer.Initialize(processBA,"SplashTimer",(long) (2000));
_splashtimer.setEnabled(true);
mostCurrent._splashscreen.setVisible(true);
mostCurrent._label_title.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
// The load order fixes the indexes _tabstrip1_pageselected uses: 0 islamic, 1 english, 2 info, 3
// tools, 4 favs.
mostCurrent._tabstrip1.LoadLayout("page_islamic",BA.ObjectToCharSequence("اسلاميات"));
mostCurrent._tabstrip1.LoadLayout("page_english",BA.ObjectToCharSequence("انكليزي"));
mostCurrent._tabstrip1.LoadLayout("page_info",BA.ObjectToCharSequence("ثقافة"));
mostCurrent._tabstrip1.LoadLayout("page_tools",BA.ObjectToCharSequence("أدوات"));
mostCurrent._tabstrip1.LoadLayout("page_favs",BA.ObjectToCharSequence("المفضلة"));
// tab titles: no padding, each a fifth of the screen wide
final BA.IterableList _tablabels = _getalltablabels(mostCurrent._tabstrip1);
final int _tabcount = _tablabels.getSize();
for (int _index = 0; _index < _tabcount; _index++) {
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _tablabels.Get(_index));
_lbl.setPadding(new int[]{Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0)});
_lbl.setWidth(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
}
// Queued as well, so the online settings are requested after create finishes.
Common.CallSubDelayed(processBA,onlineservice.getObject(),"GetOnlineSettings");
return "";
}
/**
 * An open right menu is closed instead. Example: back at 0 s starts the 2 s timer and shows
 * _pressagain; back at 1.5 s finishes; after the 2 s tick clears _closeapp_timer, the next press
 * starts a new window.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._menu._isrightmenuopend) { 
_panel_closemenu_click();
 }else {
if (_closeapp_timer) { 
mostCurrent._activity.Finish();
// Returns false on this path, leaving the key unconsumed for the caller.
return _result;
 }
_timercloseapp.setEnabled(true);
_closeapp_timer = true;
Common.ToastMessageShow(BA.ObjectToCharSequence(_pressagain),false);
 };
// Back is consumed in the other two branches; other keys return false and keep their default
// handling.
_result = true;
 };
return _result;
}
/**
 * Sets up storage-dependent parts once the write permission answer arrives.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only the write-storage answer matters; results for camera, audio or reading are ignored.
if (!_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) return "";
if (_result) { 
// Below SDK 24 with writable external storage, files go to the external root; otherwise into its
// Download subfolder. Example: on SDK 30 _rootfolder becomes the external root plus /Download/.
if ((new Phone().getSdkVersion()<24) && (File.getExternalWritable())) { 
_rootfolder = File.getDirRootExternal();
 }else {
_rootfolder = File.getDirRootExternal()+"/Download/";
 };
// The database is opened before _load_tab below, which reads app lists from it.
local_db._initialize(mostCurrent.activityBA);
_refreshthemecolor();
_createfolders();
// Shows the favorites page and fills it directly, marking it loaded.
mostCurrent._tabstrip1.ScrollTo((int) (5),false);
_load_tab(mostCurrent._scrollview_favs,"favs");
_page_favs_loaded = true;
Common.CallSubDelayed(processBA,ourworks_downloader.getObject(),"Get_NewPosts_Count");
 }else {
// A denial shows a blocking message and then finishes the activity.
Common.Msgbox(BA.ObjectToCharSequence("يجب منح الإذن المطلوب ليعمل التطبيق"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs on every resume, including the first one raised after create.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._functions._freememory(mostCurrent.activityBA);
_refreshthemecolor();
if (_closeapp) { 
_closeapp = false;
mostCurrent._activity.Finish();
 };
if (_update_favapps) { 
// Views are removed first because _load_tab restarts the grid at row 0 and would place new cards
// over the old ones.
mostCurrent._scrollview_favs.getPanel().RemoveAllViews();
_load_tab(mostCurrent._scrollview_favs,"favs");
_update_favapps = false;
 };
if (_firststart==false) { 
_firststart = true;};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Reads only the first row, so the list must hold at least one. Example: versioncode 12 against an
 * installed version code 11 shows the update button and a toast; 11 or lower only stores the
 * download link.
 */
public static String  _applyonlinesettings(List _rows) throws Exception{
Map _cc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_rows.Get((int) (0))));
_downloadnewversionurl = BA.ObjectToString(_cc.Get((Object)("applink")));
if ((double)(BA.ObjectToNumber(_cc.Get((Object)("versioncode"))))>B4AApplication.getVersionCode()) { 
mostCurrent._button_update.setVisible(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("تتوفر نسخة جديدة من التطبيق"),true);
 };
return "";
}
/**
 * Stops the download service, hides the panel, then deletes any partial file through
 * _downloadingfailed.
 */
public static String  _button_download_close_click() throws Exception{
Common.StopService(processBA,mostCurrent._downloadfile.getObject());
mostCurrent._panel_downloading.setVisible(false);
_downloadingfailed();
return "";
}
/**
 * Msgbox2 blocks until answered; only a positive answer finishes the activity.
 */
public static String  _button_exit_click() throws Exception{
int _result = 0;
_result = Common.Msgbox2(BA.ObjectToCharSequence(_msg_confirm_quit),BA.ObjectToCharSequence(""),_msg_button_yes,_msg_button_no,"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();};
return "";
}
public static String  _button_menu_click() throws Exception{
mostCurrent._menu._open_menu(mostCurrent.activityBA,mostCurrent._panel_right_menu,mostCurrent._panel_closemenu);
return "";
}
public static String  _button_messages_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._our_listofposts.getObject());
return "";
}
public static String  _button_new_fav_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._list_chose_fav.getObject());
return "";
}
public static String  _button_settings_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._settings.getObject());
return "";
}
/**
 * On success loads the chosen image and sets it as wallpaper through
 * WallpaperManager.getInstance(context).setBitmap, called through JavaObject; on failure nothing
 * happens.
 */
public static String  _chooser1_result(boolean _success,String _dir,String _filename) throws Exception{
JavaObject _ctxt = null;
JavaObject _wm = null;
if (_success) { 
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_wm = new JavaObject();
_wm = _wm.InitializeStatic("android.app.WallpaperManager").RunMethodJO("getInstance",new Object[]{_ctxt.getObject()});
_wm.RunMethod("setBitmap",new Object[]{(Object)(Common.LoadBitmap(_dir,_filename).getObject())});
Common.ToastMessageShow(BA.ObjectToCharSequence("تم تعيين الصورة خلفية للجهاز"),false);
 };
return "";
}
/**
 * Creates the app folder under _rootfolder when it is missing; an existing folder is left as is.
 */
public static String  _createfolders() throws Exception{
if (File.IsDirectory(_rootfolder,_savedfolder)==false) { 
File.MakeDir(_rootfolder,_savedfolder);};
return "";
}
/**
 * Adds one card to the grid of sv: a shadow panel, a rounded panel tagged with the command, an
 * icon from assets and the title; placement comes from the shared row counters, which this
 * advances.
 */
public static String  _createitems(ScrollViewWrapper _sv,String _tag,String _title,String _desc) throws Exception{
PanelWrapper _ppp = null;
PanelWrapper _ppp2 = null;
ColorDrawable _c1 = null;
ColorDrawable _c2 = null;
float _newwidth = 0f;
float _newheight = 0f;
float _openrowheight = 0f;
float _newwidthimg = 0f;
ImageViewWrapper _ivv = null;
LabelWrapper _ll = null;
_ppp = new PanelWrapper();
_ppp2 = new PanelWrapper();
// Event name pnlApp routes card clicks to _pnlapp_click, which reads the tag set below.
_ppp.Initialize(mostCurrent.activityBA,"pnlApp");
_ppp2.Initialize(mostCurrent.activityBA,"");
_c1 = new ColorDrawable();
// Near-white fill, corner radius 35, border width 5 in functions._color_3.
_c1.Initialize2(Colors.RGB((int) (252),(int) (252),(int) (252)),(int) (35),(int) (5),mostCurrent._functions._color_3);
_ppp.setBackground((android.graphics.drawable.Drawable)(_c1.getObject()));
// shadow panel behind the item
_c2 = new ColorDrawable();
_c2.Initialize2(Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)),(int) (35),(int) (0),(int) (0));
_ppp2.setBackground((android.graphics.drawable.Drawable)(_c2.getObject()));
_ppp.setTag((Object)(_tag));
// Example: sv 900 px wide with 3 per row gives cards 300 px wide and 390 px tall; a single column
// uses width/1.3 instead, giving 900 by about 692.
_newwidth = (float) ((_sv.getWidth()/(double)_items_count_inonerow));
if (_items_count_inonerow==1) { 
_newheight = (float) ((_newwidth/(double)1.3));
 }else {
_newheight = (float) ((_newwidth*1.3));
 };
// The column counter wraps to 0 when a row fills, so this holds for every call after a reset.
if (_currentitemsonrawx<_items_count_inonerow) { 
// Shadow: column offset plus 1%X, row plus 3%X, 2%X narrower; the card: plus 2%X on both axes, 4%X
// narrower, same height. So the shadow shows 1%X at each side and at the bottom.
_sv.getPanel().AddView((View)(_ppp2.getObject()),(int) (_newwidth*_currentitemsonrawx+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (_currentitemsonrawy+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_newwidth-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_newheight-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_sv.getPanel().AddView((View)(_ppp.getObject()),(int) (_newwidth*_currentitemsonrawx+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_currentitemsonrawy+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_newwidth-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),(int) (_newheight-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_currentitemsonrawx = (int) (_currentitemsonrawx+1);
// Example with 3 per row: after the third card x returns to 0 and y grows by 390.
if (_currentitemsonrawx==_items_count_inonerow) { 
_currentitemsonrawx = (int) (0);
_currentitemsonrawy = (int) (_currentitemsonrawy+_newheight);
 }else {
// row not yet complete, so its height is not in currentitemsonrawy
_openrowheight = _newheight;
 };
 };
// The icon file is the tag plus .png in assets, so each command needs a matching asset.
_ivv = new ImageViewWrapper();
_ivv.Initialize(mostCurrent.activityBA,"");
_ivv.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),_tag+".png").getObject()));
_ivv.setGravity(Gravity.FILL);
// Square icon two thirds of the card width, centered, 2%Y from the top. Example: a 280 px card
// gives a 186 px icon at x 46.
_newwidthimg = (float) (_ppp.getWidth()/(double)1.5);
_ppp.AddView((View)(_ivv.getObject()),(int) ((_ppp.getWidth()/(double)2)-(_newwidthimg/(double)2)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) (_newwidthimg),(int) (_newwidthimg));
_ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
_ll.setTextSize((float) (13));
_ll.setTextColor(Colors.Black);
_ll.setTypeface(TypefaceWrapper.LoadFromAssets("Regular.ttf"));
_ll.setGravity(Gravity.CENTER);
// A colon in the title becomes a line break.
_ll.setText(BA.ObjectToCharSequence(_title.replace(":",Common.CRLF)));
// The label fills the card below the icon.
_ppp.AddView((View)(_ll.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_ivv.getTop()+_ivv.getHeight()),(int) (_ppp.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_ppp.getHeight()-(_ivv.getTop()+_ivv.getHeight())));
// Grows the inner panel when cards reach past the visible height, so the view can scroll; the open
// row's height counts too. Example: a row at y 780 still open with height 390 needs 1170 px.
if (_currentitemsonrawy+_openrowheight>_sv.getHeight()) { 
_sv.getPanel().setHeight((int) (_currentitemsonrawy+_openrowheight));};
return "";
}
/**
 * Stops size polling and removes a partial APK, because _startdownloadingapk installs whenever the
 * file exists.
 */
public static String  _downloadingfailed() throws Exception{
mostCurrent._downloadingtimerprogress.setEnabled(false);
if (File.Exists(_rootfolder,_apk_downloaded_name)) { 
File.Delete(_rootfolder,"/"+_apk_downloaded_name);};
return "";
}
/**
 * Every 500 ms shows the current size of the file on disk, formatted by functions._formatfilesize.
 */
public static String  _downloadingtimerprogress_tick() throws Exception{
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence("تم تنزيل: "+functions._formatfilesize(mostCurrent.activityBA,File.Size(_rootfolder,_apk_downloaded_name))));
return "";
}
/**
 * Reaches the tab title views by reflection through the fields tabStrip and tabsContainer, so it
 * depends on those names; only TextView children are kept, in container order.
 */
public static List  _getalltablabels(TabStripViewPager _tb) throws Exception{
JavaObject _tabstripobject = null;
Reflection _reflector = null;
BA.IterableList _tabscontainer = null;
List _labels = null;
ConcreteViewWrapper _v = null;
// the tab title views live in the private tabsContainer of the inner tabStrip
_tabstripobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tb);
_reflector = new Reflection();
_reflector.Target = _tabstripobject.GetField("tabStrip");
_tabscontainer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_reflector.GetField("tabsContainer")));
_labels = new List();
_labels.Initialize();
final int _count = _tabscontainer.getSize();
for (int _index = 0; _index < _count; _index++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_tabscontainer.Get(_index)));
if (_v.getObjectOrNull() instanceof TextView) { 
_labels.Add(_v.getObject());}
}
return _labels;
}
/**
 * Rebuilds every per-activity wrapper and resets page flags, grid counters and texts for each new
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._splashscreen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_closemenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_right_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_menu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_header_image = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_settings = new anywheresoftware.b4a.objects.ButtonWrapper();
_pressagain = "اضغط مرة ثانية لاغلاق التطبيق";
_msg_confirm_quit = "هل تريد اغلاق التطبيق ؟";
_msg_button_yes = "نعم";
_msg_button_no = "لا";
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabstrip1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._scrollview_english = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview_favs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview_info = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview_islamic = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview_tools = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview_spacial = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_page_english_loaded = false;
_page_favs_loaded = false;
_page_info_loaded = false;
_page_islamic_loaded = false;
_page_tools_loaded = false;
_page_spacial_loaded = false;
mostCurrent._button_new_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
// Three cards per row on every page.
_items_count_inonerow = (int) (3);
_currentitemsonrawx = 0;
_currentitemsonrawy = 0;
mostCurrent._label_message_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview_header_fav = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_header_tools = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_header_info = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_header_eng = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_header_spes = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_header_islamic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_downloadnewversionurl = "";
mostCurrent._button_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._downloadingtimerprogress = new anywheresoftware.b4a.objects.Timer();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloadingtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar_downloader = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_totatlefilesize = (int) (0);
_apk_downloaded_name = "AppsBag.apk";
return "";
}
public static String  _listview_menu_itemclick(int _position,Object _value) throws Exception{
mostCurrent._menu._itemclicked(mostCurrent.activityBA,_position,_value);
return "";
}
/**
 * Fills sv with one category's cards from local_db. The row counters restart at 0, so the panel
 * must be empty first; callers check for no views or call RemoveAllViews. The panel is first made
 * at least as tall as the scroll view.
 */
public static String  _load_tab(ScrollViewWrapper _sv,String _tag) throws Exception{
BA.IterableList _cc1 = null;
Map _m = null;
_currentitemsonrawx = (int) (0);
_currentitemsonrawy = (int) (0);
if (_sv.getPanel().getHeight()<_sv.getHeight()) { 
_sv.getPanel().setHeight(_sv.getHeight());};
_cc1 = local_db._load_apps_list(mostCurrent.activityBA,_tag);
final int _count = _cc1.getSize();
for (int _index = 0; _index < _count; _index++) {
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cc1.Get(_index)));
// Each row supplies command, title_ar and desc_ar; the command becomes the card tag and the icon
// name.
_createitems(_sv,BA.ObjectToString(_m.Get((Object)("command"))),BA.ObjectToString(_m.Get((Object)("title_ar"))),BA.ObjectToString(_m.Get((Object)("desc_ar"))));
}
return "";
}
public static String  _panel_closemenu_click() throws Exception{
mostCurrent._menu._close_menu(mostCurrent.activityBA,mostCurrent._panel_right_menu,mostCurrent._panel_closemenu);
return "";
}
/**
 * The sender is the tapped card; tags are compared in upper case, so their case does not matter.
 * Audio and camera tags request the permission, then the app opens at once through openmyapps
 * without waiting for the answer.
 */
public static String  _pnlapp_click() throws Exception{
PanelWrapper _ppp = null;
String _tag = "";
_ppp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_tag = BA.ObjectToString(_ppp.getTag());
if (_tag.toUpperCase().equals("RECORD_SOUND_NEW")) { 
_rp.CheckAndRequest(processBA,"android.permission.RECORD_AUDIO");
 }else if(_tag.toUpperCase().equals("REAR_CAMERA_VISIBLE") || _tag.toUpperCase().equals("FACE_CAMERA_VISIBLE") || _tag.toUpperCase().equals("REAR_CAMERA_NOT_VISIBLE") || _tag.toUpperCase().equals("FACE_CAMERA_NOT_VISIBLE") || _tag.toUpperCase().equals("QR_READER")) { 
_rp.CheckAndRequest(processBA,"android.permission.CAMERA");
 };
mostCurrent._openmyapps._openmyapp(mostCurrent.activityBA,BA.ObjectToString(_ppp.getTag()));
return "";
}
public static String  _preparemenu() throws Exception{
mostCurrent._menu._prepare_menu(mostCurrent.activityBA,mostCurrent._listview_menu);
return "";
}
/**
 * Sets the flag before running, so a failure is not retried; a checked exception is rethrown
 * unchecked. This module's globals run first, then each other module's.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            listview_page._process_globals();
            timerservice._process_globals();
            gps_permission._process_globals();
            shareapps._process_globals();
            azan_notification._process_globals();
            openmyapps._process_globals();
            list_actions._process_globals();
            animations._process_globals();
            azansettings._process_globals();
            barcode_reader._process_globals();
            cameraactivity._process_globals();
            choosefiles._process_globals();
            compasspage._process_globals();
            contacts_page._process_globals();
            counter._process_globals();
            dateconvertor._process_globals();
            device_info._process_globals();
            downloadfile._process_globals();
            filedownloader._process_globals();
            firebasemessaging._process_globals();
            functions._process_globals();
            internetspeed._process_globals();
            levelactivity._process_globals();
            list_chose_fav._process_globals();
            local_db._process_globals();
            menu._process_globals();
            notes._process_globals();
            onlineservice._process_globals();
            our_listofposts._process_globals();
            our_works._process_globals();
            ourworks_appdownloader._process_globals();
            ourworks_downloader._process_globals();
            prayerlib._process_globals();
            prayerstimes._process_globals();
            qr_generator._process_globals();
            qr_reader._process_globals();
            quran._process_globals();
            register_login._process_globals();
            register_login_service._process_globals();
            sajda_page._process_globals();
            save_icon._process_globals();
            settings._process_globals();
            soundrecorder._process_globals();
            starter._process_globals();
            stopwatch._process_globals();
            textnotes._process_globals();
            textsender._process_globals();
            themes._process_globals();
            todo._process_globals();
            unitsconvertor._process_globals();
            view_page._process_globals();
            weather_page._process_globals();
            weight._process_globals();
            whatsapp_status._process_globals();
            httputils2service._process_globals();
            b4xcollections._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Timers and the permission object are only created here; _activity_create gives the timers their
 * events and intervals.
 */
public static String  _process_globals() throws Exception{
_savedfolder = B4AApplication.getLabelName();
_closeapp = false;
_closeapp_timer = false;
_timercloseapp = new anywheresoftware.b4a.objects.Timer();
_update_favapps = false;
_splashtimer = new anywheresoftware.b4a.objects.Timer();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_firststart = false;
_rootfolder = "";
return "";
}
/**
 * Reapplies colors from functions' color fields: rebuilds the menu list, colors the panels and
 * header, and rebuilds both button backgrounds. The new-favorite button gets a corner radius of
 * the full screen width; settings gets 10%X with a 2 dip border.
 */
public static String  _refreshthemecolor() throws Exception{
ColorDrawable _c = null;
mostCurrent._menu._prepare_menu(mostCurrent.activityBA,mostCurrent._listview_menu);
mostCurrent._panel_main.setColor(mostCurrent._functions._color_1);
mostCurrent._panel_right_menu.setColor(mostCurrent._functions._color_2);
mostCurrent._functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
mostCurrent._panel_header_image.setColor(mostCurrent._functions._color_2);
_c = new ColorDrawable();
_c.Initialize2(mostCurrent._functions._color_3,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (0)),mostCurrent._functions._color_2);
mostCurrent._button_new_fav.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_c = new ColorDrawable();
_c.Initialize2(mostCurrent._functions._color_3,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (2)),mostCurrent._functions._color_2);
mostCurrent._button_settings.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
return "";
}
/**
 * Clears the badge, then shows the count only when nonzero. Example: count 0 leaves it blank,
 * count 3 shows 3.
 */
public static String  _result_ourposts_count(Map _cc2) throws Exception{
mostCurrent._label_message_count.setText(BA.ObjectToCharSequence(""));
if ((int)(BA.ObjectToNumber(_cc2.Get((Object)("count"))))!=0) { 
mostCurrent._label_message_count.setText(BA.ObjectToCharSequence(_cc2.Get((Object)("count"))));};
return "";
}
public static String  _splashscreen_click() throws Exception{
return "";
}
/**
 * Fires once after 2 s: fades the splash out over 700 ms, hides it and disables the timer so it
 * does not repeat.
 */
public static String  _splashtimer_tick() throws Exception{
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._splashscreen.getObject())),"anim_splashscreen",(int) (700));
mostCurrent._splashscreen.setVisible(false);
_splashtimer.setEnabled(false);
return "";
}
/**
 * With no APK on disk, sets downloadfile's static fields, including an output stream opened here
 * without append, then starts the service and the 500 ms progress display; with a file present it
 * goes straight to the installer.
 */
public static String  _startdownloadingapk() throws Exception{
if (File.Exists(_rootfolder,_apk_downloaded_name)==false) { 
mostCurrent._progressbar_downloader.setProgress((int) (0));
_totatlefilesize = (int) (0);
downloadfile._act = getObject();
downloadfile._shownotification = true;
downloadfile._url = _downloadnewversionurl;
downloadfile._foldertarget = File.OpenOutput(_rootfolder,"/"+_apk_downloaded_name,false);
Common.StartService(processBA,downloadfile.getObject());
mostCurrent._downloadingtimerprogress.setEnabled(true);
mostCurrent._panel_downloading.setVisible(true);
 }else {
_firststart = false;
new appinstaller()._initialize(processBA,_apk_downloaded_name);
 };
return "";
}
/**
 * Fades in the selected page's header image over 500 ms and fades out any other visible one over
 * 300 ms, then loads that page's cards if its panel is still empty.
 */
public static String  _tabstrip1_pageselected(int _position) throws Exception{
if (_position==5) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_tools.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_tools.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_tools.getObject())),"anim",(int) (300));};};
if (_position==4) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_fav.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_fav.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_fav.getObject())),"anim",(int) (300));};};
if (_position==3) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_tools.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_tools.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_tools.getObject())),"anim",(int) (300));};};
if (_position==2) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_info.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_info.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_info.getObject())),"anim",(int) (300));};};
if (_position==1) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_eng.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_eng.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_eng.getObject())),"anim",(int) (300));};};
if (_position==0) { 
mostCurrent._animations._fade_in(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_islamic.getObject())),"anim",(int) (500));
}else {
if (mostCurrent._imageview_header_islamic.getVisible()) { 
mostCurrent._animations._fade_out(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview_header_islamic.getObject())),"anim",(int) (300));};};
// tabs are filled on first visit
if (_position==4 && mostCurrent._scrollview_favs.getPanel().getNumberOfViews()==0) { 
_load_tab(mostCurrent._scrollview_favs,"favs");
}else if(_position==3 && mostCurrent._scrollview_tools.getPanel().getNumberOfViews()==0) { 
_load_tab(mostCurrent._scrollview_tools,"tool");
}else if(_position==2 && mostCurrent._scrollview_info.getPanel().getNumberOfViews()==0) { 
_load_tab(mostCurrent._scrollview_info,"info");
}else if(_position==1 && mostCurrent._scrollview_english.getPanel().getNumberOfViews()==0) { 
_load_tab(mostCurrent._scrollview_english,"english");
}else if(_position==0 && mostCurrent._scrollview_islamic.getPanel().getNumberOfViews()==0) { 
_load_tab(mostCurrent._scrollview_islamic,"islamic");
};
return "";
}
/**
 * Ends the double-back window after 2 s and disables itself so it fires once per window.
 */
public static String  _timercloseapp_tick() throws Exception{
_timercloseapp.setEnabled(false);
_closeapp_timer = false;
return "";
}
}
