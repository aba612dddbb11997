/*
 * Drives a three-level browse-and-read screen over local database tables, with the static _mode
 * string choosing which table set, title and loader calls apply. The Android lifecycle callbacks
 * forward into BA event dispatch: processBA raises names such as "activity_create" or
 * "activity_keypress", and these reach the static underscore methods. Those methods reach widgets
 * through mostCurrent. Level 1 is a top list filled by _load_main_data, level 2 a detail list
 * filled by _load_sub_data, and level 3 a reading panel filled by _openreadpage. The shared
 * statics _page, _selected_id, _isfavorite and _backtopageone decide what each click, search or
 * Back press loads next. Every handler relies on afterFirstLayout having run first, in order:
 * activityBA, then _globals, then activity_create.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class listview_page extends Activity implements B4AActivity{
	/**
	 * Instance that static handlers act on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so posted runnables that find it null or different drop out.
	 */
	public static listview_page mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout, so afterFirstLayout runs
	 * once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag of activity_create. It is cleared after the first create, and
	 * because it is static it stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only when null in onCreate, so it outlives individual instances and
	 * carries the event dispatch for all of them.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout runs, which is why onResume checks it
	 * before posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem, possibly during activity_create, and turned into
     * real menu entries by onCreateOptionsMenu; null means no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; when a new instance is created,
     * onCreate finishes that older one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause and logs, but leaves processBA unpaused and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * True for modes that open on the level-1 list; Back from level 2 and leaving favorites then
     * return to level 1 through _load_main_data instead of reloading level 2.
     */
    public static boolean _backtopageone = false;
public Common __c = null;
public PanelWrapper _panel_header = null;
public ListViewWrapper _listview_items = null;
public PanelWrapper _panel_list = null;
public PanelWrapper _panel_read = null;
public EditTextWrapper _edittext_read = null;
public ScrollViewWrapper _scrollview_read = null;
public EditTextWrapper _edittext_search = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public LabelWrapper _label_count = null;
/**
 * Current level: 1 top list, 2 detail list, 3 reading panel. It is 0 only between _globals and the
 * mode switch in _activity_create.
 */
public static int _page = 0;
/**
 * Id taken from the clicked level-1 row, passed as a string to every detail loader except the
 * dictionary one. It stays 0 for modes that start at level 2.
 */
public static int _selected_id = 0;
/**
 * Position in _listofitmes of the row shown on the reading panel; next and prev keep it within 0
 * to size-1 when moving.
 */
public static int _selected_details_listindex = 0;
public static boolean _shownextprevbuttons = false;
/**
 * Text last shown on the reading panel; copy and share send exactly this string.
 */
public static String _read_text = "";
public ButtonWrapper _button_next = null;
public ButtonWrapper _button_prev = null;
public ButtonWrapper _button_share = null;
public ButtonWrapper _button_copy = null;
public ButtonWrapper _button_fav = null;
public ButtonWrapper _button_showfavorites = null;
/**
 * Process global that selects the content set; it must hold one of the keys tested below before
 * activity_create runs. A value matching no branch leaves the title unset and lists unloaded.
 */
public static String _mode = "";
/**
 * Favorites table name for the open row, set per mode in _openreadpage and used by both the
 * favorite check and the toggle.
 */
public static String _tablename = "";
/**
 * Row of the open item; its "id" entry keys the favorite lookup and the position search in
 * _listview_items_itemclick.
 */
public anywheresoftware.b4a.objects.collections.Map _currentmap = null;
/**
 * When true, the detail loaders get fav=1, which is the favorites-only view toggled by the
 * favorites button.
 */
public static boolean _isfavorite = false;
/**
 * Row maps that next and prev step through by index; it is created in _process_globals and
 * initialized again in _activity_create.
 */
public static anywheresoftware.b4a.objects.collections.List _listofitmes = null;
public LabelWrapper _label_settings = null;
public PanelWrapper _panel_settings = null;
public LabelWrapper _label_settings_header = null;
public ButtonWrapper _button_settings_cancel = null;
public ButtonWrapper _button_settings_save = null;
public SeekBarWrapper _seekbar_fontsize = null;
public LabelWrapper _label_fontsize = null;
public LabelWrapper _label_fontsize_demo = null;
public LabelWrapper _label_searchicon = null;
public SpinnerWrapper _spinner_categories = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_night_read = null;
public PanelWrapper _panel_buttons = null;
public ImageViewWrapper _imageview_read = null;
/**
 * Module references. Of these, the shown handlers use only _local_db, for data, favorites and font
 * settings, and _functions, for colors, copy and share.
 */
public main_2 _main = null;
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
 * Calls main_2's static initializeProcessGlobals by reflection, using the package name. Any
 * reflective failure is rethrown unchecked, which aborts afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Raising "globals" reaches _globals, which gives this instance fresh widget wrappers; LoadLayout
 * in activity_create then binds those wrappers to the layout's views.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Replaces the stored intent so that later getIntent calls see the newest one, then lets hooks
 * react.
 */
@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		/**
		 * Does nothing if the layout never finished (_activity is null) or if a newer instance has
		 * already become current, so only the live instance raises activity_pause.
		 */
		@Override 
		public void onPause() {
			super.onPause();
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (listview_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (listview_page) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables return
            // without acting.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is not finishing is kept, so a new instance created next can
            // finish it.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
        /**
         * Drops the previous-instance reference whichever instance it pointed to, then runs hooks.
         */
        public void onDestroy() {
            super.onDestroy();
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
        }
		/**
		 * activity_resume is posted instead of raised here, so it runs after this callback and
		 * after any pause of another instance. During creation activityBA is null, and
		 * afterFirstLayout raises resume itself.
		 */
		@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                ResumeMessage rm = new ResumeMessage(mostCurrent);
                BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
        /**
         * Holds the instance weakly. run() ignores the message when that instance is no longer
         * current, for example when another instance resumed before the post ran.
         */
        private static class ResumeMessage implements Runnable {
            private final WeakReference<Activity> activity;
            public ResumeMessage(Activity activity) {
                this.activity = new WeakReference<Activity>(activity);
            }
            public void run() {
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (listview_page) Resume **");
                if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
			// Results go to processBA so the framework can route them; hooks receive only the
			// request and result codes.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
        /**
         * Raises one activity_permissionresult event per permission, with its name and a granted
         * flag; 0 is Android's PERMISSION_GRANTED. Two permissions with results {0, -1} give
         * events (p0, true) and (p1, false).
         */
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            for (int i = 0;i < permissions.length;i++) {
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
                
        }
		/**
		 * The first creation in a process builds processBA and records the display density for
		 * layout scaling; a later creation finishes the previous instance instead. The instance
		 * stays marked paused until afterFirstLayout.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.listview_page");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listview_page).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// A window feature must be requested before setContentView, which is why this comes
        	// before the layout is attached.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity BA so nothing reaches the previous instance's BA while this
        // one has none yet.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true; otherwise this
        // method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, pins the layout params to the
	 * measured size, and then triggers afterFirstLayout once. It stops early if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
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
	/**
	 * Builds this instance's BA and ActivityWrapper, initializes process and instance globals,
	 * then raises activity_create followed by activity_resume. Returns at once if another instance
	 * has become current since the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.listview_page");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each instance before any views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runtime check from BA: registers this instance through SHELL and CREATE
        // events, then reinitializes the activity wrapper for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.listview_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listview_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity; in that case this instance no longer
		// receives resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listview_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and above, so that items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}
	/**
	 * Creates the list on first use; items are kept in the order they are added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick handler exists. A
	 * hook returning true takes over. Otherwise each stored item becomes a menu entry with an
	 * optional icon, an optional action-bar placement on API 11+, and a listener raising its
	 * lowercased event name plus "_click". Returns false when no items were added.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 
                            android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id raises the home-click event and consumes the selection; any other id
    // goes to default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when a handler for them exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event from the UI thread with the item title as sender, and always reports
	 * the click as handled.
	 */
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
    public static Class<?> getObject() {
		return listview_page.class;
	}
	/**
	 * Whether the key handlers exist, looked up on the first key event and cached as a Boolean,
	 * with null meaning not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks go first. When activity_keypress exists, Back on API 18+ is posted and consumed at
	 * once, and the posted run can still finish the activity. Other keys call the handler now and
	 * fall through to default handling only if it declines.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Treats a null or true handler result as consumed. A false result for Back finishes the
	 * activity itself, because the Back press was already consumed in onKeyDown. Any other
	 * declined key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same hook-then-handler pattern as onKeyDown, without the Back special case or posting.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
 * Loads the layout and moves the reading EditText and ImageView into the scroll view's inner panel
 * so they scroll together. Percent values are of the activity size: at 1000 px width and scroll
 * width, the text sits at x 70 and is 860 wide; the image sits at x 50 and is 900 wide, with top
 * and height at 5% and 30% of the height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listView_page",mostCurrent.activityBA);
_listofitmes.Initialize();
mostCurrent._edittext_read.RemoveView();
mostCurrent._scrollview_read.getPanel().AddView((android.view.View)(mostCurrent._edittext_read.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),(int) (mostCurrent._scrollview_read.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imageview_read.RemoveView();
mostCurrent._scrollview_read.getPanel().AddView((android.view.View)(mostCurrent._imageview_read.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._scrollview_read.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._button_settings_cancel.setTop(mostCurrent._button_settings_cancel.getTop());
mostCurrent._button_settings_save.setTop(mostCurrent._button_settings_cancel.getTop());
// Only food recipes use the two-line-with-bitmap row layout; every other mode styles the
// single-line layout.
if ((_mode).equals("food_recipes")) { 
_listviewproperties(anywheresoftware.b4a.keywords.Common.True);
 }else {
_listviewproperties(anywheresoftware.b4a.keywords.Common.False);
 };
_settheme();
// Modes with a level-1 list (calories_details, whatsapp_status, vocabulary, phrases) start at page
// 1 with backtopageone true. Other modes start directly at page 2 with _selected_id still 0.
// Dictionary sets page 2 but loads nothing here, so its list first fills through _onvaluechanged.
if ((_mode).equals("calories_details")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.True;
_page = (int) (1);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("السعرات الحرارية"));
_load_main_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }else if((_mode).equals("whatsapp_status")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.True;
_page = (int) (1);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("حالات واتس اب"));
_load_main_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("cars_repair")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("اصلاح السيارات"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("countries")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("الرمز الدولي + الكود الدولي"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("names_meaning")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("معاني الاسماء"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }else if((_mode).equals("ar_stories")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("قصص قصيرة"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("en_stories")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("Short Stories"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("quotes")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("اقتباسات"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("dictionary")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("القاموس"));
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }else if((_mode).equals("vocabulary")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.True;
_page = (int) (1);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("المفردات"));
_load_main_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }else if((_mode).equals("phrases")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.True;
_page = (int) (1);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("العبارات"));
_load_main_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }else if((_mode).equals("food_recipes")) { 
// Adds eight categories whose zero-based index plus one is the category number passed to the
// recipe loader. The search box then starts just right of the spinner and ends at the search icon:
// spinner left 10, width 200, 1% = 10 gives left 220, and with the icon at 900 the width is 680.
mostCurrent._spinner_categories.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner_categories.Add("أكلات رئيسية");
mostCurrent._spinner_categories.Add("مقبلات");
mostCurrent._spinner_categories.Add("معجنات ومعكرونة");
mostCurrent._spinner_categories.Add("شوربات");
mostCurrent._spinner_categories.Add("سلطات");
mostCurrent._spinner_categories.Add("حلويات");
mostCurrent._spinner_categories.Add("مشروبات");
mostCurrent._spinner_categories.Add("صلصات");
mostCurrent._edittext_search.setLeft((int) (mostCurrent._spinner_categories.getLeft()+mostCurrent._spinner_categories.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._edittext_search.setWidth((int) (mostCurrent._label_searchicon.getLeft()-mostCurrent._edittext_search.getLeft()));
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("وصفات مأكولات منوعة"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("medicine")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("معلومات طبية"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("general_info")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("معلومات عامة"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("motivation_success")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("التحفيز والنجاح"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("wisdoms")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("حكم و عبر"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 }else if((_mode).equals("medicine_info")) { 
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
_page = (int) (2);
mostCurrent._label_title.setText(BA.ObjectToCharSequence("معلومة طبية قصيرة"));
_load_sub_data();
mostCurrent._listview_items.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 };
// Applies the stored font size to the reader, the slider and the preview. Only nightread 1
// switches the reader to white on black; otherwise the layout's colors stay.
mostCurrent._edittext_read.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._seekbar_fontsize.setValue((int) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_fontsize_demo.setTextSize((float) (mostCurrent._seekbar_fontsize.getValue()));
if (mostCurrent._local_db._nightread==1) { 
mostCurrent._checkbox_night_read.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext_read.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext_read.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Returning true consumes Back; returning false lets HandleKeyDelayed finish the activity. Back
 * checks, in order: leave the favorites view, close the settings panel, go from level 3 to level
 * 2, go from level 2 to level 1 when backtopageone is set, and otherwise close. Other keys return
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Leaving favorites clears the search text except in dictionary mode, where the text is the query
// itself, then reloads the level given by backtopageone.
if (_isfavorite==anywheresoftware.b4a.keywords.Common.True) { 
_isfavorite = anywheresoftware.b4a.keywords.Common.False;
if ((_mode).equals("dictionary")) { 
 }else {
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
 };
if (_backtopageone==anywheresoftware.b4a.keywords.Common.True) { 
_page = (int) (1);
_load_main_data();
 }else {
_page = (int) (2);
_load_sub_data();
 };
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// An open settings panel is closed without changing the level.
if (mostCurrent._panel_settings.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_page==3) { 
if ((_mode).equals("dictionary")) { 
 }else {
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
 };
_load_sub_data();
_page = (int) (2);
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_page==2 && _backtopageone==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
_load_main_data();
_page = (int) (1);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Empty handlers; the lifecycle code raises these events whether or not they do anything.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_copy_click() throws Exception{
// Copies exactly the last text shown on the reading panel.
mostCurrent._functions._copytext(mostCurrent.activityBA,_read_text,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_fav_click() throws Exception{
// Passes the table, the open row's id as a string and the button, so the toggle can also update
// the button.
mostCurrent._local_db._favorite(mostCurrent.activityBA,_tablename,BA.ObjectToString(mostCurrent._currentmap.Get((Object)("id"))),mostCurrent._button_fav);
return "";
}
/**
 * Moves to the next row only while one remains. With 5 rows and index 3 the index becomes 4 and
 * row 4 opens; at index 4 nothing happens.
 */
public static String  _button_next_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_selected_details_listindex<_listofitmes.getSize()-1) { 
_selected_details_listindex = (int) (_selected_details_listindex+1);
_m = new anywheresoftware.b4a.objects.collections.Map();
// The row stored in the list is wrapped as a Map and its underlying object handed to
// _openreadpage, which wraps it again.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_listofitmes.Get(_selected_details_listindex))));
_openreadpage((Object)(_m.getObject()));
 };
return "";
}
/**
 * Mirror of next: steps back only while the index is above 0, so at index 0 the press is ignored.
 */
public static String  _button_prev_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_selected_details_listindex>0) { 
_selected_details_listindex = (int) (_selected_details_listindex-1);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_listofitmes.Get(_selected_details_listindex))));
_openreadpage((Object)(_m.getObject()));
 };
return "";
}
/**
 * Discards unsaved changes by resetting the slider, preview and checkbox to the stored values,
 * then hides the panel.
 */
public static String  _button_settings_cancel_click() throws Exception{
mostCurrent._seekbar_fontsize.setValue((int) (mostCurrent._local_db._currentfontsize));
mostCurrent._label_fontsize_demo.setTextSize((float) (mostCurrent._seekbar_fontsize.getValue()));
if (mostCurrent._local_db._nightread==1) { 
mostCurrent._checkbox_night_read.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox_night_read.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._panel_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Applies the chosen size and colors to the reader, stores the size with night mode as 1 or 0, and
 * recomputes the reader height, since a new text size changes the wrapped height.
 */
public static String  _button_settings_save_click() throws Exception{
int _nightnumber = 0;
mostCurrent._edittext_read.setTextSize((float) (mostCurrent._seekbar_fontsize.getValue()));
_nightnumber = (int) (0);
if (mostCurrent._checkbox_night_read.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_nightnumber = (int) (1);
mostCurrent._edittext_read.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext_read.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._edittext_read.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext_read.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._local_db._update_fontsize(mostCurrent.activityBA,mostCurrent._seekbar_fontsize.getValue(),_nightnumber);
mostCurrent._panel_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updateeditheight();
return "";
}
public static String  _button_share_click() throws Exception{
// Shares the reading text with an empty title argument.
mostCurrent._functions._sharetext(mostCurrent.activityBA,"",_read_text,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles the favorites-only view. Entering always shows level 2 with fav=1, even for modes with a
 * level-1 list. Leaving returns to the level given by backtopageone. The button text switches
 * between two character codes to show the state.
 */
public static String  _button_showfavorites_click() throws Exception{
if (_isfavorite==anywheresoftware.b4a.keywords.Common.True) { 
_isfavorite = anywheresoftware.b4a.keywords.Common.False;
if (_backtopageone==anywheresoftware.b4a.keywords.Common.True) { 
_page = (int) (1);
_load_main_data();
 }else {
_page = (int) (2);
_load_sub_data();
 };
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
 }else {
_isfavorite = anywheresoftware.b4a.keywords.Common.True;
_page = (int) (2);
_load_sub_data();
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
 };
return "";
}
/**
 * Every edit of the search text reloads the visible list immediately.
 */
public static String  _edittext_search_textchanged(String _oldtext,String _newtext) throws Exception{
_onvaluechanged();
return "";
}
/**
 * Gives this instance fresh, unbound wrappers and resets the per-screen state. _mode and
 * _listofitmes are not touched here, so a mode set before launch survives.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._listview_items = new ListViewWrapper();
mostCurrent._panel_list = new PanelWrapper();
mostCurrent._panel_read = new PanelWrapper();
mostCurrent._edittext_read = new EditTextWrapper();
mostCurrent._scrollview_read = new ScrollViewWrapper();
mostCurrent._edittext_search = new EditTextWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
mostCurrent._label_count = new LabelWrapper();
_page = (int) (0);
_selected_id = (int) (0);
_selected_details_listindex = (int) (0);
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.False;
_read_text = "";
mostCurrent._button_next = new ButtonWrapper();
mostCurrent._button_prev = new ButtonWrapper();
mostCurrent._button_share = new ButtonWrapper();
mostCurrent._button_copy = new ButtonWrapper();
mostCurrent._button_fav = new ButtonWrapper();
mostCurrent._button_showfavorites = new ButtonWrapper();
_tablename = "";
mostCurrent._currentmap = new anywheresoftware.b4a.objects.collections.Map();
_isfavorite = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label_settings = new LabelWrapper();
mostCurrent._panel_settings = new PanelWrapper();
mostCurrent._label_settings_header = new LabelWrapper();
mostCurrent._button_settings_cancel = new ButtonWrapper();
mostCurrent._button_settings_save = new ButtonWrapper();
mostCurrent._seekbar_fontsize = new SeekBarWrapper();
mostCurrent._label_fontsize = new LabelWrapper();
mostCurrent._label_fontsize_demo = new LabelWrapper();
mostCurrent._label_searchicon = new LabelWrapper();
_backtopageone = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spinner_categories = new SpinnerWrapper();
mostCurrent._checkbox_night_read = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panel_buttons = new PanelWrapper();
mostCurrent._imageview_read = new ImageViewWrapper();
return "";
}
public static String  _label_back_click() throws Exception{
// Closes the screen from any level, unlike Back, which steps down one level at a time.
mostCurrent._activity.Finish();
return "";
}
public static String  _label_settings_click() throws Exception{
mostCurrent._panel_settings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * At level 1 the clicked value is the row id and opens that group's details. At level 2 the value
 * is a row map: it opens the reader, then a linear search by id records its list position. Clicks
 * at level 3 are ignored. For ids [7, 9, 4] with 9 open, the position is 1; an id not in the list
 * leaves the position equal to the list size.
 */
public static String  _listview_items_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _x = 0;
int _i = 0;
if (_page==1) { 
_selected_id = (int)(BA.ObjectToNumber(_value));
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
_load_sub_data();
// _page changes only after loading, so the loader runs with no dependence on the new level.
_page = (int) (2);
 }else if(_page==2) { 
// Set before opening so that _page already reads 3 when the reader shows.
_page = (int) (3);
_openreadpage(_value);
_m = new anywheresoftware.b4a.objects.collections.Map();
_x = (int) (0);
// find the position of the opened item in the list
{
// Loop from 0 to size-1 in steps of 1; with an empty list the body never runs and the position
// stays 0.
final int step5 = 1;
final int limit5 = (int) (_listofitmes.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_listofitmes.Get(_i))));
if ((_m.Get((Object)("id"))).equals(mostCurrent._currentmap.Get((Object)("id")))) { 
if (true) break;
 }else {
_x = (int) (_x+1);
 };
 }
};
_selected_details_listindex = _x;
 };
return "";
}
/**
 * The two-line layout puts a square image in the right fifth and the text in the left three
 * quarters. At 1000 px width the image is at x 800 and 200 by 200, rows are 200 tall, and the
 * label spans 0 to 750. The single-line layout only styles the text.
 */
public static String  _listviewproperties(boolean _twolines) throws Exception{
if (_twolines==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview_items.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._listview_items.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._listview_items.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
mostCurrent._listview_items.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_items.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_items.getTwoLinesAndBitmap().Label.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._listview_items.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._listview_items.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview_items.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_items.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_items.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
return "";
}
/**
 * Fills the top list for the four modes that have one, filtered by the current search text, and
 * shows the row count. Other modes leave the list and count unchanged.
 */
public static String  _load_main_data() throws Exception{
if ((_mode).equals("calories_details")) { 
mostCurrent._local_db._load_all_calories(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText());
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
 }else if((_mode).equals("whatsapp_status")) { 
mostCurrent._local_db._load_all_whatsappstatus(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText());
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
 }else if((_mode).equals("vocabulary")) { 
mostCurrent._local_db._load_all_vocabularies(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText());
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
 }else if((_mode).equals("phrases")) { 
mostCurrent._local_db._load_all_phrases(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText());
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
 };
return "";
}
/**
 * fav is 1 only in the favorites view. Most loaders filter by the level-1 id and search text; the
 * dictionary loader ignores the id. Recipes add the spinner category (index + 1). Four modes share
 * one loader and pass a type from 1 to 4. The count label updates for every mode.
 */
public static String  _load_sub_data() throws Exception{
int _fav = 0;
_fav = 0;
if (_isfavorite==anywheresoftware.b4a.keywords.Common.True) { 
_fav = (int) (1);
 }else {
_fav = (int) (0);
 };
if ((_mode).equals("calories_details")) { 
mostCurrent._local_db._load_details_calories(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("whatsapp_status")) { 
mostCurrent._local_db._load_details_whatsappstatus(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("cars_repair")) { 
mostCurrent._local_db._load_details_carsrepairs(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("countries")) { 
mostCurrent._local_db._load_details_countries(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("names_meaning")) { 
mostCurrent._local_db._load_namesmeaning(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("ar_stories")) { 
mostCurrent._local_db._load_arstories(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("en_stories")) { 
mostCurrent._local_db._load_enstories(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("quotes")) { 
mostCurrent._local_db._load_quotes(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("dictionary")) { 
mostCurrent._local_db._load_dictionary(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("vocabulary")) { 
mostCurrent._local_db._load_details_vocabularies(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("phrases")) { 
mostCurrent._local_db._load_details_phrases(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("food_recipes")) { 
mostCurrent._local_db._load_details_foodrecipes(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav,(int) (mostCurrent._spinner_categories.getSelectedIndex()+1));
 }else if((_mode).equals("medicine")) { 
mostCurrent._local_db._load_details_medicine(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav);
 }else if((_mode).equals("general_info")) { 
mostCurrent._local_db._load_details_generalinfo(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav,(int) (1));
 }else if((_mode).equals("motivation_success")) { 
mostCurrent._local_db._load_details_generalinfo(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav,(int) (2));
 }else if((_mode).equals("wisdoms")) { 
mostCurrent._local_db._load_details_generalinfo(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav,(int) (3));
 }else if((_mode).equals("medicine_info")) { 
mostCurrent._local_db._load_details_generalinfo(mostCurrent.activityBA,mostCurrent._listview_items,BA.NumberToString(_selected_id),mostCurrent._edittext_search.getText(),_fav,(int) (4));
 };
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
return "";
}
/**
 * Reloads what is visible after a search or category change. Dictionary always reloads the detail
 * list. The four modes with a level-1 list reload the level they are on and ignore level 3. All
 * other modes reload the detail list.
 */
public static String  _onvaluechanged() throws Exception{
if ((_mode).equals("dictionary")) { 
_load_sub_data();
 }else {
if ((_mode).equals("calories_details") || (_mode).equals("whatsapp_status") || (_mode).equals("vocabulary") || (_mode).equals("phrases")) { 
if (_page==1) { 
_load_main_data();
 }else if(_page==2) { 
_load_sub_data();
 };
 }else {
_load_sub_data();
 };
 };
return "";
}
/**
 * Hides the keyboard and takes the value as the open row. It then sets the favorites table and
 * builds the reading text from that mode's columns, sizes the reader, sets the favorite button
 * from the database, and shows the reading panel. Every mode branch sets next and prev to visible.
 */
public static String  _openreadpage(Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._currentmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value)));
if ((_mode).equals("calories_details")) { 
_tablename = "calories_details";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
// Joins the name in double parentheses, a newline, then the calories per quantity and unit, each
// read from the row and converted to text.
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("name")))+" )) \n"+"يحتوي على "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("calories")))+" سعرة حرارية لكل "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("quantity")))+" "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("unit")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("whatsapp_status")) { 
_tablename = "whatsapp_status_details";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("name")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("cars_repair")) { 
_tablename = "cars_repair";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")))+" )) \n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("countries")) { 
_tablename = "countries";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = "الاسم بالعربي: "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("country_ar")))+"\n"+"الاسم بالانكليزي: "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("country_en")))+"\n"+"الرمز الثنائي: "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("code2")))+"\n"+"الرمز الثلاثي: "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("code3")))+"\n"+"الرمز الدولي: "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("phone")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("names_meaning")) { 
_tablename = "names_meaning";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("name")))+" )) \n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("meaning")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("ar_stories")) { 
_tablename = "stories";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")))+" )) \n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("en_stories")) { 
_tablename = "stories";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")))+" )) \n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("quotes")) { 
_tablename = "quotes";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("dictionary")) { 
_tablename = "dictionary";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
// Drops "<br>" from the title and turns it into a line break in the body, so "a<br>b" reads as
// "a", newline, "b".
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title"))).replace("<br>","")+"\n\n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text"))).replace("<br>","\n");
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("vocabulary")) { 
_tablename = "vocabulary_details";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("ar")))+"\n\n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("en")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("phrases")) { 
_tablename = "phrases_details";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("ar")))+"\n\n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("en")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("food_recipes")) { 
_tablename = "foods_recipes";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imageview_read.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The bitmap is loaded from the assets folder using the file name in the row's "image" column, and
// the text is moved to start right below the image.
mostCurrent._imageview_read.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._currentmap.Get((Object)("image")))).getObject()));
mostCurrent._edittext_read.setTop((int) (mostCurrent._imageview_read.getTop()+mostCurrent._imageview_read.getHeight()));
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")))+" )) \n\n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("medicine")) { 
_tablename = "medicine";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = " (( "+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")))+" )) \n\n"+BA.ObjectToString(mostCurrent._currentmap.Get((Object)("text")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 }else if((_mode).equals("general_info") || (_mode).equals("motivation_success") || (_mode).equals("wisdoms") || (_mode).equals("medicine_info")) { 
_tablename = "general_info";
_shownextprevbuttons = anywheresoftware.b4a.keywords.Common.True;
_read_text = BA.ObjectToString(mostCurrent._currentmap.Get((Object)("title")));
mostCurrent._edittext_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_read.setText(BA.ObjectToCharSequence(_read_text));
 };
// The height must be measured after the text is set. Recipes then extend the inner panel past the
// image plus a 5% margin: panel 1200, image top 50, height 300 and 5% = 100 give 1650.
_updateeditheight();
if ((_mode).equals("food_recipes")) { 
mostCurrent._scrollview_read.getPanel().setHeight((int) (mostCurrent._scrollview_read.getPanel().getHeight()+mostCurrent._imageview_read.getTop()+mostCurrent._imageview_read.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
 };
if (_shownextprevbuttons==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_next.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_prev.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button_next.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_prev.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A result of 0 from the favorite check selects one button character; any other result selects the
// other.
if (mostCurrent._local_db._checkiffavorite(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._currentmap.Get((Object)("id"))),_tablename)==0) { 
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf006))));
 }else {
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
 };
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_settings.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The row count is hidden while reading and is shown again when Back closes the panel.
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panel_read_click() throws Exception{
return "";
}
public static String  _panel_settings_click() throws Exception{
return "";
}
/**
 * Resets _mode to empty and creates the shared row list. Unlike _globals, these two values are not
 * reset per activity instance.
 */
public static String  _process_globals() throws Exception{
_mode = "";
_listofitmes = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Updates the size label and the preview live while sliding; nothing is stored until save.
 */
public static String  _seekbar_fontsize_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._label_fontsize.setText(BA.ObjectToCharSequence("حجم الخط :  "+BA.NumberToString(_value)));
mostCurrent._label_fontsize_demo.setTextSize((float) (mostCurrent._seekbar_fontsize.getValue()));
return "";
}
/**
 * Colors come from the shared theme values in _functions. The search box gets a 15 dip rounded
 * background with a 2 dip border; the five reader buttons share one 10 dip rounded drawable with
 * no border.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc2 = null;
mostCurrent._functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
mostCurrent._functions._setheaderlabelcolor(mostCurrent.activityBA,mostCurrent._label_settings_header);
mostCurrent._button_showfavorites.setColor(mostCurrent._functions._color_3);
mostCurrent._label_searchicon.setTextColor(mostCurrent._functions._color_3);
mostCurrent._button_settings_cancel.setColor(mostCurrent._functions._color_3);
mostCurrent._button_settings_save.setColor(mostCurrent._functions._color_3);
mostCurrent._listview_items.setColor(mostCurrent._functions._color_1);
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize2(mostCurrent._functions._color_1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._functions._color_3);
mostCurrent._edittext_search.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
_bc2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc2.Initialize2(mostCurrent._functions._color_3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._functions._color_2);
mostCurrent._button_next.setBackground((android.graphics.drawable.Drawable)(_bc2.getObject()));
mostCurrent._button_prev.setBackground((android.graphics.drawable.Drawable)(_bc2.getObject()));
mostCurrent._button_share.setBackground((android.graphics.drawable.Drawable)(_bc2.getObject()));
mostCurrent._button_copy.setBackground((android.graphics.drawable.Drawable)(_bc2.getObject()));
mostCurrent._button_fav.setBackground((android.graphics.drawable.Drawable)(_bc2.getObject()));
mostCurrent._spinner_categories.setColor(mostCurrent._functions._color_3);
mostCurrent._spinner_categories.setDropdownBackgroundColor(mostCurrent._functions._color_3);
mostCurrent._spinner_categories.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner_categories.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._functions._setcheckboxcolor(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkbox_night_read.getObject()))),mostCurrent._functions._color_2,mostCurrent._functions._color_2);
return "";
}
public static String  _spinner_categories_itemclick(int _position,Object _value) throws Exception{
// A category change reloads the list through the same path as a search edit.
_onvaluechanged();
return "";
}
/**
 * Sizes the reader to its measured text height plus 10%, but never below the scroll view's height,
 * and makes the inner panel match so it scrolls exactly over the text.
 */
public static String  _updateeditheight() throws Exception{
float _textheight = 0f;
_textheight = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edittext_read.getObject()),BA.ObjectToCharSequence(mostCurrent._edittext_read.getText()));
// measured text height plus 10%
mostCurrent._edittext_read.setHeight((int) (_textheight+(_textheight*10.0F)/100.0));
// With a scroll view 800 tall, a measured 500 becomes 550 and is raised to 800 for both views; a
// measured 1000 becomes 1100 and the panel grows to 1100.
if (mostCurrent._edittext_read.getHeight()<mostCurrent._scrollview_read.getHeight()) { 
mostCurrent._edittext_read.setHeight(mostCurrent._scrollview_read.getHeight());
mostCurrent._scrollview_read.getPanel().setHeight(mostCurrent._scrollview_read.getHeight());
 }else {
mostCurrent._scrollview_read.getPanel().setHeight(mostCurrent._edittext_read.getHeight());
 };
return "";
}
}
