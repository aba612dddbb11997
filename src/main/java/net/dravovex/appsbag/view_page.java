/*
 * Runs one reading screen for page records on Android through the B4A runtime, loading one record
 * at a time from _local_db into _map and showing its text, page number, jezaa number, page count
 * and two bookmark icons. The Activity callbacks at the top turn lifecycle, key, menu and
 * permission events into B4A events through processBA. WaitForLayout holds back setup until the
 * root layout has a size, after which _globals and then _activity_create build the screen and load
 * the first record. Static state such as _quranidnum, the two scrolling timers and mostCurrent
 * outlives each instance, and every static handler reaches views through mostCurrent. The page
 * buttons reload _map and then refresh text and icons, the sound button reads its own glyph to
 * choose between download, play and pause, and timers drive auto-scroll, download progress and the
 * playback seek bar.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

/**
 * Hosts the screen inside a BALayout and routes its events to the static underscore methods below.
 * Only the instance stored in mostCurrent is treated as the live one.
 */
public class view_page extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so those handlers expect a current instance to exist.
	 */
	public static view_page mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a width, so the
	 * post-layout setup runs once per instance even if the poll is posted more than once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process. It is passed on as the first-time
	 * flag and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by every later instance. Events,
	 * hooks, the paused flag and timers in this class all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created only in afterFirstLayout. onResume relies on it still being null
	 * during creation so that it does not post a second resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so at most one live instance is kept.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
        /**
         * Null means not looked up yet. The first key event stores whether activity_keypress
         * exists, so later key events skip the lookup.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public Map _map = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_background = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_reading = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_reading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_masbaha = null;
/**
 * Counts masbaha button taps since the counter label was last cleared. It is static, and _globals
 * resets it to 0 on each creation.
 */
public static int _masbahacounter = 0;
/**
 * Pixels added to the scroll position on each 35 ms tick of _scrollingtimer. It comes from a speed
 * button (1, 2, 5, 7 or 9) or from the saved value read in _quranmode; at 0 the timer ticks but
 * the text does not move.
 */
public static int _scrollinginterval = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label_scrolling_postion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_fav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sound = null;
public static String _mode = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_automove = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_masbaha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoomout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoomin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_rightpage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_leftpage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_scrolling_speed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_5 = null;
/**
 * Process global created in _process_globals and initialized in _activity_create with a 35 ms
 * interval. Each tick advances the scroll view by _scrollinginterval.
 */
public static anywheresoftware.b4a.objects.Timer _scrollingtimer = null;
/**
 * Records that auto-scroll was chosen, which is separate from whether the timer is running right
 * now. _quranpagechanged reads it to restart scrolling through _delayscrollingtimer after a page
 * change.
 */
public static boolean _isscrollingtimeractived = false;
/**
 * Created in _process_globals and initialized at 4000 ms. It acts as a one-shot: its tick enables
 * _scrollingtimer and then disables itself.
 */
public static anywheresoftware.b4a.objects.Timer _delayscrollingtimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_left_menu = null;
/**
 * Tracks whether the left menu panel is slid in. Only _showhideleftmenu changes it outside
 * _globals.
 */
public static boolean _isleftmenuopend = false;
public anywheresoftware.b4a.objects.ButtonWrapper _button_default = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_background = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_copy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_reading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_text_color = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_font_num = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_font_num = null;
/**
 * Toggled by the night reading button. True means a black background with white text, false means
 * a transparent background with black text.
 */
public static boolean _isnightreading = false;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_copy_options = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloadingtext = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar_downloader = null;
/**
 * Polls the download service every 500 ms while a download runs, and is stopped by both the finish
 * path and the failure path.
 */
public anywheresoftware.b4a.objects.Timer _downloadingtimerprogress = null;
/**
 * Total file size reported by the download service, copied once per download. Zero means not known
 * yet, and _downloadthisfile sets it back to zero at each start.
 */
public static int _totatlefilesize = 0;
/**
 * Ticks every 500 ms during playback to move the seek bar, and stops playback near the end of the
 * file.
 */
public anywheresoftware.b4a.objects.Timer _playingsoundtimer = null;
/**
 * Path of the current record's sound file, relative to _main._rootfolder. _check_sound_file sets
 * it, and the download, finish and failure handlers reuse it, so it must belong to the current
 * record before a download starts.
 */
public static String _download_path = "";
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplayer = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_quran_header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_mark_1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_mark_2 = null;
/**
 * This is the current record id, kept between 1 and 662 by the page buttons.
 */
public static int _quranidnum = 0;
/**
 * Id of the record that _quranmode loads first. Within this class it is only reset to 0 in
 * _process_globals and read in _quranmode.
 */
public static int _recordid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_pagenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_jezaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_pagescount = null;
/**
 * Last jezaa value shown in a toast. _quranpagechanged compares against it so the toast appears
 * only when the value changes; it is reset to "" on each creation, so the first page always
 * differs unless its value is also "".
 */
public static String _jezaa_name = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel_listofayats = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_each_aya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_copy_aya_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_aya_options = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_besmallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_sadkallah = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_besmallah = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_sadkallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_soraname = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_pagenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sora_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_page_num_aya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_copy_aya_hint = null;
/**
 * Handles to the program's other modules. This class reaches their members as
 * mostCurrent._local_db._..., mostCurrent._functions._... and so on.
 */
public main_2 _main = null;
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
public httputils2service _httputils2service = null;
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
public weather_page _weather_page = null;
public weight _weight = null;
public whatsapp_status _whatsapp_status = null;
public b4xcollections _b4xcollections = null;

    /**
     * First runs of the process build processBA. Later runs finish a still-remembered earlier
     * instance. Both then install an empty BALayout and defer the real setup until that layout has
     * been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first creation in the process loads the handler table
        // and sets the device scale.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.view_page");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // A new instance replaces the one that paused without finishing, which keeps a single
            // instance of this screen.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (view_page).");
                previous.finish();
            }
        }
        // The instance stays marked paused until afterFirstLayout, or a later resume message,
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to run before setContentView, so this call must stay
        // ahead of the content being set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the previous instance's BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is started here after 5 ms; the
        // helper also receives wl either way.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    // polls until the layout has a size, then runs afterFirstLayout once
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the view has not been laid out yet, so the runnable posts itself
            // again 5 ms later and keeps doing so until a size appears.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so later sizing reads fixed numbers
            // instead of match-parent values.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the instance's BA and activity wrapper, runs the globals, raises activity_create and
     * then the first activity_resume, all in that order.
     */
    private void afterFirstLayout() {
        // A stale instance whose layout poll finishes after another instance became current does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.view_page");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only under the shell runtime check are SHELL (first time only) and CREATE raised and the
        // wrapper reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.view_page", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // _activity_create calls Initialize on _scrollingtimer and _delayscrollingtimer, which
        // _process_globals creates, and it uses the wrappers that _globals creates. Both steps
        // must therefore come before activity_create.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (view_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the instance stopped being current while activity_create ran, for example because
        // onPause cleared mostCurrent, the resume steps are skipped here. A later onResume posts
        // them instead.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (view_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the call is only made on API 11 and
        // above. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

 /**
  * A hook gets the key first. After that, activity_keypress decides when it exists, and otherwise
  * the platform default handles the key.
  */
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, back is answered true at once and the handler runs later on the
            // main handler. HandleKeyDelayed then finishes the activity itself if the handler did
            // not consume the key.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled synchronously, and only a consumed result stops the
                // platform default.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
       }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress and turns its result into consumed or not, finishing the activity
     * for an unconsumed back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result is treated like true, so the key counts as consumed.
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
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same caching as onKeyDown: subExists is asked once per instance and the answer is kept
        // in onKeyUpSubExist.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from activity_keyup consumes the key; false falls through to
            // the platform default.
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the new intent rather than
		// the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when afterFirstLayout never ran, so there is nothing to pause. A
        // non-current instance is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (view_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (view_page) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, the same value that is logged
        // as UserClosed.
        if (view_page.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance stops being current, so the static handlers no
        // longer see it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is pausing without finishing is remembered so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // The media player belongs to this instance and is released here. _mplayer is null only if
        // _globals never ran.
        if (_mplayer != null)
            _mplayer.Release();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becoming current again lets the static handlers reach this instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the same instance is still
     * current when the message runs. A weak reference avoids holding a destroyed instance.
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
            BA.LogInfo("** Activity (view_page) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and gives this instance fresh view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission. A result of 0,
        // which is PackageManager.PERMISSION_GRANTED, is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * The list is created lazily on the first item and keeps items in the order they were added, which
 * is the order onCreateOptionsMenu shows them.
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
		// The home button is enabled by reflection, and only when an activity_actionbarhomeclick
		// handler exists. Any exception is printed and ignored.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true replaces the item building below and still shows the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) 
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are placed in the action bar, and only on API 11
                    // and above. setShowAsAction is called by reflection.
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so a click raises the lowercased name
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed. Every other item
    // goes to the default handling.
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
    // The hook may change the menu, and the method always returns true so the menu stays shown.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * _downloadthisfile hands this class object to the download service through
     * _downloadfile._act.
     */
    public static Class<?> getObject() {
		return view_page.class;
	}

/**
 * Builds the screen in a fixed order: load the layout, set the timers, apply theme colors, move
 * the text into the scroll view, then run _quranmode, which loads the first record and sets icons,
 * and last _load_fav_sound_updatetext, which fills text and labels from _map.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("view_ui",mostCurrent.activityBA);
// The scrolling timer ticks every 35 ms, and the delay timer restarts scrolling 4000 ms after a
// page change.
_scrollingtimer.Initialize(processBA,"ScrollingTimer",(long) (35));
_delayscrollingtimer.Initialize(processBA,"DelayScrollingTimer",(long) (4000));
mostCurrent._label_font_num.BringToFront();
// The seek bar stays hidden until playback starts in _button_sound_click.
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_settheme();
// move the text into the scroll view so that it scrolls as a whole
mostCurrent._edittext_reading.RemoveView();
// The left offset is 7% of the activity width and the width is the scroll view width minus 14%,
// leaving equal margins when the scroll view spans the screen. For a 1000 px wide screen that
// gives left 70 and width 860. The 100% height is only a starting value that
// _update_edittext_textsize replaces.
mostCurrent._scrollview_reading.getPanel().AddView((android.view.View)(mostCurrent._edittext_reading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),(int) (mostCurrent._scrollview_reading.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._downloadingtimerprogress.Initialize(processBA,"DownloadingTimerProgress",(long) (500));
// Both timers tick every 500 ms: one for download progress and one for the playback position.
mostCurrent._playingsoundtimer.Initialize(processBA,"PlayingSoundTimer",(long) (500));
mostCurrent._mplayer.Initialize2(processBA,"MPlayer");
// _load_fav_sound_updatetext reads _map, so it has to run after _quranmode has loaded the first
// record.
_quranmode();
_load_fav_sound_updatetext();
return "";
}
/**
 * The back key closes one open element per press, in this priority: copy options, playback, left
 * menu, aya list, speed panel, counter label, and last a running auto-scroll. Returning false lets
 * HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview_copy_options.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._button_sound.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))))) { 
_stopsound();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_listofayats.getVisible()) { 
mostCurrent._panel_listofayats.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_scrolling_speed.getVisible()) { 
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._label_masbaha.getVisible()) { 
_label_masbaha_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_scrollingtimer.getEnabled()) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts auto-scroll at the given pixels per tick and saves that speed in two places:
 * _update_autoscroll and _local_db._viewpage_quranscrollingtimer. It also hides the speed panel.
 */
public static String  _active_scrolling_timer(int _scrolingtime) throws Exception{
_isscrollingtimeractived = anywheresoftware.b4a.keywords.Common.True;
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_scrollinginterval = _scrolingtime;
mostCurrent._local_db._update_autoscroll(mostCurrent.activityBA,"quran",_scrolingtime);
mostCurrent._local_db._viewpage_quranscrollingtimer = _scrolingtime;
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The five speed buttons map to 1, 2, 5, 7 and 9 pixels per 35 ms tick. Speed 5, for example,
 * moves about 143 pixels per second.
 */
public static String  _button_active_speed_1_click() throws Exception{
_active_scrolling_timer((int) (1));
return "";
}
public static String  _button_active_speed_2_click() throws Exception{
_active_scrolling_timer((int) (2));
return "";
}
public static String  _button_active_speed_3_click() throws Exception{
_active_scrolling_timer((int) (5));
return "";
}
public static String  _button_active_speed_4_click() throws Exception{
_active_scrolling_timer((int) (7));
return "";
}
public static String  _button_active_speed_5_click() throws Exception{
_active_scrolling_timer((int) (9));
return "";
}
/**
 * Toggles auto-scroll. Turning it on reuses the last saved speed, and turning it off also stops a
 * pending delayed restart and clears _isscrollingtimeractived.
 */
public static String  _button_automove_click() throws Exception{
if (_scrollingtimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _active_scrolling_timer enables the timer again, marks auto-scroll as chosen, saves the interval
// and hides the speed panel.
_active_scrolling_timer(_scrollinginterval);
 }else {
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_isscrollingtimeractived = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Slides the speed panel in from the bottom to its own top over 250 ms and makes it visible.
 */
public static String  _button_automove_longclick() throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _p = null;
_change_button_fontcolor(_scrollinginterval);
_p = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_p.SlideFadeFromBottom(mostCurrent.activityBA,"",mostCurrent._panel_scrolling_speed.getTop(),(long) (250));
_p.StartAnim((android.view.ViewGroup)(mostCurrent._panel_scrolling_speed.getObject()));
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_copy_click() throws Exception{
if (mostCurrent._listview_copy_options.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Stops the download service and then follows the same cleanup as a failed download.
 */
public static String  _button_download_close_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
_downloadingfailed();
return "";
}
/**
 * Each tap adds 1 to the counter and shows it. The sound button is hidden while the counter label
 * is visible, and _label_masbaha_click reverses both.
 */
public static String  _button_masbaha_click() throws Exception{
_masbahacounter = (int) (_masbahacounter+1);
mostCurrent._label_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_masbaha.setText(BA.ObjectToCharSequence(_masbahacounter));
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_menu_click() throws Exception{
// The copy options list is always closed first, whichever way the menu toggles.
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_isleftmenuopend==anywheresoftware.b4a.keywords.Common.False) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.True);
 }else {
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button_night_reading_click() throws Exception{
// An open left menu is closed before the colors are swapped.
if (_isleftmenuopend==anywheresoftware.b4a.keywords.Common.True) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
if (_isnightreading==anywheresoftware.b4a.keywords.Common.False) { 
_isnightreading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scrollview_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext_reading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_isnightreading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scrollview_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext_reading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * The record id is clamped to 662. At the limit, the same record is reloaded.
 */
public static String  _button_quran_leftpage_click() throws Exception{
// The left button moves to the next id and the right button to the previous one.
_quranidnum = (int) (_quranidnum+1);
if (_quranidnum>662) { 
_quranidnum = (int) (662);};
// Stopping the scroll first keeps the new page from scrolling immediately. _quranpagechanged
// re-arms the delayed restart if auto-scroll was chosen.
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The record is looked up by the id as a string, and the text is refreshed before
// _quranpagechanged scrolls back to the top.
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_quranidnum));
_load_fav_sound_updatetext();
_quranpagechanged();
return "";
}
public static String  _button_quran_rightpage_click() throws Exception{
// The lower bound is 1, so at the first id the same record is loaded again.
_quranidnum = (int) (_quranidnum-1);
if (_quranidnum<1) { 
_quranidnum = (int) (1);};
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_quranidnum));
_load_fav_sound_updatetext();
_quranpagechanged();
return "";
}
public static String  _button_sound_click() throws Exception{
// the button glyph tells the state: download (0xF0ED), play (0xF04B) or pause (0xF04D)
if (mostCurrent._button_sound.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))))) { 
// The remote URL is _onlinequranfolder plus _quranreader plus "/" plus the record's sound file
// name. The local target is the _download_path set by _check_sound_file.
_downloadthisfile(BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))),mostCurrent._quran._onlinequranfolder+mostCurrent._quran._quranreader+"/");
 }else if(mostCurrent._button_sound.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))))) { 
// The title moves to the top while the seek bar is shown, and _stopsound puts it back to CENTER.
mostCurrent._label_title.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))));
mostCurrent._mplayer.Play();
mostCurrent._playingsoundtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._button_sound.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))))) { 
_stopsound();
 };
return "";
}
/**
 * A long press deletes the downloaded sound file of the current record, if present, shows a toast
 * and resets the button to the download glyph.
 */
public static String  _button_sound_longclick() throws Exception{
String _folder = "";
_folder = mostCurrent._quran._downloadquranfolder;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_folder+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._rootfolder,_folder+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0630\u0641 \u0627\u0644\u0645\u0644\u0641"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
return "";
}
public static String  _button_zoomin_click() throws Exception{
// Each tap changes the size by 2 with no bound applied here. _update_fontsize saves the new size
// and resizes the text box, and the toast shows the resulting size.
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._edittext_reading.getTextSize()+2));
_update_fontsize();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u062e\u0637: "+BA.NumberToString(mostCurrent._edittext_reading.getTextSize())),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_zoomout_click() throws Exception{
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._edittext_reading.getTextSize()-2));
_update_fontsize();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u062e\u0637: "+BA.NumberToString(mostCurrent._edittext_reading.getTextSize())),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _change_button_fontcolor(int _interval) throws Exception{
return "";
}
/**
 * Chooses the sound button glyph for the current record. If the file exists and passes
 * _checkfilesize, the button shows play and the file is loaded into the player; otherwise it shows
 * download.
 */
public static String  _check_sound_file() throws Exception{
_download_path = mostCurrent._quran._downloadquranfolder+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename")));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
// Abs is applied to the reported size before the check.
if (_checkfilesize((float) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,_download_path))))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
mostCurrent._mplayer.Load(mostCurrent._main._rootfolder,"/"+_download_path);
// The seek bar range matches the file duration, so _playingsoundtimer_tick can copy the player
// position straight into it.
mostCurrent._seekbar1.setMax(mostCurrent._mplayer.getDuration());
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
return "";
}
/**
 * Reports whether a byte count, scaled down to its largest 1024-based unit and rounded to one
 * decimal, is above 0.5.
 */
public static boolean  _checkfilesize(float _rbv) throws Exception{
double _imagesize = 0;
// size in its largest 1024-based unit, rounded to one decimal
_imagesize = (_rbv)/(double)anywheresoftware.b4a.keywords.Common.Power(1024,(int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(_rbv,1024))));
// 3,000,000 bytes: log base 1024 is about 2.15, floor 2, 3,000,000 / 1,048,576 is about 2.86,
// rounded 2.9, so the result is true. 400 bytes: floor 0, stays 400, so true. For any size of one
// byte or more the scaled value is at least 1.
_imagesize = anywheresoftware.b4a.keywords.Common.Round2(_imagesize,(int) (1));
return _imagesize>0.5;
}
/**
 * One-shot restart: scrolling resumes and this timer turns itself off.
 */
public static String  _delayscrollingtimer_tick() throws Exception{
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Called when the download completes. It hides the progress UI, loads the file into the player and
 * shows the play glyph only if the file exists.
 */
public static String  _downloadfinish() throws Exception{
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mplayer.Load(mostCurrent._main._rootfolder,"/"+_download_path);
mostCurrent._seekbar1.setMax(mostCurrent._mplayer.getDuration());
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
 };
return "";
}
/**
 * Hides the progress UI and deletes any partial file so that a later _check_sound_file shows the
 * download glyph again.
 */
public static String  _downloadingfailed() throws Exception{
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._rootfolder,"/"+_download_path);
 };
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
return "";
}
/**
 * The total size is captured on the first tick that reports it and appended to the label once per
 * download. Progress is copied on every tick.
 */
public static String  _downloadingtimerprogress_tick() throws Exception{
if (_totatlefilesize==0) { 
if (mostCurrent._downloadfile._totalfilesize>0) { 
_totatlefilesize = mostCurrent._downloadfile._totalfilesize;
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence(mostCurrent._label_downloadingtext.getText()+"\n"+mostCurrent._functions._formatfilesize(mostCurrent.activityBA,_totatlefilesize)));
 };
 };
mostCurrent._progressbar_downloader.setProgress(mostCurrent._downloadfile._downloadedprogress);
return "";
}
/**
 * Runs only when _checkconnection reports a connection; otherwise a toast is shown and nothing
 * else changes. The service is configured through its fields before it starts, so the assignment
 * order must stay ahead of StartService.
 */
public static String  _downloadthisfile(String _filename,String _folder) throws Exception{
if (mostCurrent._functions._checkconnection(mostCurrent.activityBA)) { 
mostCurrent._progressbar_downloader.setProgress((int) (0));
// Resetting the size to 0 lets the progress tick append the total size once for this download.
_totatlefilesize = (int) (0);
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("title"))));
mostCurrent._downloadfile._act = getObject();
mostCurrent._downloadfile._url = _folder+_filename;
mostCurrent._downloadfile._filepath = _download_path;
// The output stream is opened here with append false, which overwrites an earlier file, and is
// handed to the service for writing.
mostCurrent._downloadfile._foldertarget = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder,"/"+_download_path,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u064a\u062a\u060c \u064a\u0631\u062c\u0649 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Gives the current instance a fresh, unbound wrapper for each view field and resets the
 * per-activity statics. It runs through initializeGlobals before _activity_create on every
 * creation.
 */
public static String  _globals() throws Exception{
mostCurrent._map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imageview_background = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._edittext_reading = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview_reading = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_masbaha = new anywheresoftware.b4a.objects.LabelWrapper();
_masbahacounter = 0;
_scrollinginterval = 0;
mostCurrent._label_scrolling_postion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sound = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_automove = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_masbaha = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoomout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoomin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_quran_rightpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_quran_leftpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_scrolling_speed = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_active_speed_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_isscrollingtimeractived = false;
mostCurrent._panel_left_menu = new anywheresoftware.b4a.objects.PanelWrapper();
_isleftmenuopend = false;
mostCurrent._button_default = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_background = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_copy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_reading = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_text_color = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_font_num = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_font_num = new anywheresoftware.b4a.objects.LabelWrapper();
_isnightreading = false;
mostCurrent._listview_copy_options = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloadingtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar_downloader = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._downloadingtimerprogress = new anywheresoftware.b4a.objects.Timer();
mostCurrent._playingsoundtimer = new anywheresoftware.b4a.objects.Timer();
_totatlefilesize = 0;
_download_path = "";
mostCurrent._mplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._imageview_quran_header = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_mark_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_mark_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// It is set again from the loaded record in _quranpagechanged.
_quranidnum = (int) (0);
mostCurrent._label_quran_pagenum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_quran_jezaa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_quran_pagescount = new anywheresoftware.b4a.objects.LabelWrapper();
_jezaa_name = "";
mostCurrent._panel_listofayats = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_each_aya = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label_copy_aya_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_aya_options = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox_besmallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_sadkallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_check_besmallah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_check_sadkallah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_soraname = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_pagenum = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_sora_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_page_num_aya = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_copy_aya_hint = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imageview_mark_1_click() throws Exception{
// Saves the current record's id as mark 1 and shows the marked icon at once.
mostCurrent._local_db._update_quranmark(mostCurrent.activityBA,(int) (1),(int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))));
mostCurrent._imageview_mark_1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark1.png").getObject()));
return "";
}
public static String  _imageview_mark_2_click() throws Exception{
// Same as mark 1, but saves the id as mark 2.
mostCurrent._local_db._update_quranmark(mostCurrent.activityBA,(int) (2),(int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))));
mostCurrent._imageview_mark_2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark2.png").getObject()));
return "";
}
public static int  _jezaanumber() throws Exception{
// the juz' of the current page, 20 pages each (the last one up to page 604)
int _jezaa = (int) (1);
// Pages 1 to 21 give 1, then each following block of 20 pages adds 1 (22 to 41 give 2, 42 to 61
// give 3), up to 562 to 581 giving 29; 582 to 604 give 30. A page number outside 1 to 604 keeps
// the default of 1.
if ((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=1 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=21) { 
_jezaa = (int) (1);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=22 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=41) { 
_jezaa = (int) (2);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=42 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=61) { 
_jezaa = (int) (3);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=62 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=81) { 
_jezaa = (int) (4);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=82 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=101) { 
_jezaa = (int) (5);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=102 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=121) { 
_jezaa = (int) (6);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=122 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=141) { 
_jezaa = (int) (7);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=142 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=161) { 
_jezaa = (int) (8);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=162 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=181) { 
_jezaa = (int) (9);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=182 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=201) { 
_jezaa = (int) (10);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=202 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=221) { 
_jezaa = (int) (11);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=222 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=241) { 
_jezaa = (int) (12);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=242 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=261) { 
_jezaa = (int) (13);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=262 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=281) { 
_jezaa = (int) (14);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=282 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=301) { 
_jezaa = (int) (15);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=302 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=321) { 
_jezaa = (int) (16);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=322 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=341) { 
_jezaa = (int) (17);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=342 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=361) { 
_jezaa = (int) (18);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=362 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=381) { 
_jezaa = (int) (19);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=382 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=401) { 
_jezaa = (int) (20);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=402 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=421) { 
_jezaa = (int) (21);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=422 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=441) { 
_jezaa = (int) (22);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=442 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=461) { 
_jezaa = (int) (23);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=462 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=481) { 
_jezaa = (int) (24);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=482 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=501) { 
_jezaa = (int) (25);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=502 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=521) { 
_jezaa = (int) (26);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=522 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=541) { 
_jezaa = (int) (27);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=542 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=561) { 
_jezaa = (int) (28);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=562 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=581) { 
_jezaa = (int) (29);
 }else if((BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))>=582 && (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum"))))<=604) { 
_jezaa = (int) (30);
 };
return _jezaa;
}
public static String  _label_check_besmallah_click() throws Exception{
// Tapping the label next to a check box toggles that box.
if (mostCurrent._checkbox_besmallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._checkbox_besmallah.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_besmallah.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _label_check_sadkallah_click() throws Exception{
if (mostCurrent._checkbox_sadkallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._checkbox_sadkallah.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_sadkallah.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _label_masbaha_click() throws Exception{
// Clears and hides the counter and shows the sound button again, which undoes
// _button_masbaha_click.
mostCurrent._label_masbaha.setText(BA.ObjectToCharSequence(""));
_masbahacounter = (int) (0);
mostCurrent._label_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label_page_num_aya_click() throws Exception{
return "";
}
public static String  _label_sora_name_click() throws Exception{
return "";
}
/**
 * Dispatches on the item value, not its position: 1 copies the page text, 2 shares it, 3 shares
 * the sound file, and 4 fills and shows the aya list. Whatever was chosen, the options list is
 * closed and an open left menu is closed too.
 */
public static String  _listview_copy_options_itemclick(int _position,Object _value) throws Exception{
String[] _ayat = null;
if ((_value).equals((Object)(1))) { 
mostCurrent._functions._copytext(mostCurrent.activityBA,mostCurrent._edittext_reading.getText(),anywheresoftware.b4a.keywords.Common.True);
 }else if((_value).equals((Object)(2))) { 
mostCurrent._functions._sharetext(mostCurrent.activityBA,"",mostCurrent._edittext_reading.getText(),anywheresoftware.b4a.keywords.Common.True);
 }else if((_value).equals((Object)(3))) { 
_sharesoundfile();
 }else if((_value).equals((Object)(4))) { 
mostCurrent._listview_each_aya.Clear();
// The leading backslash makes the pattern match the marker character literally.
_ayat = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+"\uFD3E",mostCurrent._edittext_reading.getText());
// the part after the last aya marker is not an aya
for (int _i = 0; _i <= _ayat.length-2; _i++) {
// Each piece is trimmed and the marker is added back. With two markers the split gives 3 pieces,
// so pieces 0 and 1 become items; the trailing "- page -" text sits in the last piece and is left
// out. With no marker there is 1 piece, so the list stays empty but is still shown.
mostCurrent._listview_each_aya.AddSingleLine(BA.ObjectToCharSequence(_ayat[_i].trim()+"\uFD3E"));
 }
;
mostCurrent._panel_listofayats.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_isleftmenuopend==anywheresoftware.b4a.keywords.Common.True) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the copied text from the tapped aya: an optional prefix line, an optional suffix line, an
 * optional title line and an optional page number, in that order.
 */
public static String  _listview_each_aya_itemclick(int _position,Object _value) throws Exception{
String _aya = "";
_aya = BA.ObjectToString(_value);
if (mostCurrent._checkbox_besmallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_aya = "\u0623\u064e\u0639\u064f\u0648\u0650\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0637\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u0650\u064a\u0645"+"\n"+_aya;
 };
if (mostCurrent._checkbox_sadkallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_aya = _aya+"\n"+"\u0635\u064e\u062f\u064e\u0642\u064e \u0627\u0644\u0644\u0647\u064f \u0627\u0644\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0627\u0644\u0639\u064e\u0638\u064a\u0645\u0652";
 };
if (mostCurrent._checkbox_soraname.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_aya = _aya+"\n"+mostCurrent._label_title.getText();
 };
if (mostCurrent._checkbox_pagenum.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The page number joins the title line when the title is included; otherwise it goes on its own
// new line.
if (mostCurrent._checkbox_soraname.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_aya = _aya+" \u060c \u0635\u0641\u062d\u0629 "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")));
 }else {
_aya = _aya+"\n"+" \u0635\u0641\u062d\u0629 "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")));
 };
 };
mostCurrent._functions._copytext(mostCurrent.activityBA,_aya,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills the screen from _map: title, text followed by a page trailer, page number, jezaa number
 * and page count. It then sets the sound button state and resizes the text box.
 */
public static String  _load_fav_sound_updatetext() throws Exception{
int _sorapagescount = 0;
mostCurrent._label_title.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("title"))));
mostCurrent._edittext_reading.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("text"))));
// The page number is appended as "- N -" after a blank line, so it ends up after the last aya
// marker.
mostCurrent._edittext_reading.setText(BA.ObjectToCharSequence(mostCurrent._edittext_reading.getText()+"\n\n- "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")))+" -"));
mostCurrent._label_quran_pagenum.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("pagenum"))));
mostCurrent._label_quran_jezaa.setText(BA.ObjectToCharSequence(_jezaanumber()));
_sorapagescount = mostCurrent._local_db._get_quran_sorapagescount(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("soraid")))));
// Shows the sora page count and the record's soraPage with padding; a count of 5 and soraPage 2
// display as "  5/2  ".
mostCurrent._label_quran_pagescount.setText(BA.ObjectToCharSequence("  "+BA.NumberToString(_sorapagescount)+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("soraPage")))+"  "));
// A record with an empty sound file name hides the sound button. Otherwise _check_sound_file sets
// its glyph and _download_path.
if ((mostCurrent._map.Get((Object)("sound_filename"))).equals((Object)(""))) { 
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_check_sound_file();
 };
// Resizing comes last so the text is measured after it has been set.
_update_edittext_textsize();
return "";
}
public static String  _panel_downloading_click() throws Exception{
return "";
}
public static String  _playingsoundtimer_tick() throws Exception{
// Copies the player position into the seek bar every 500 ms and pauses 100 ms before the end. With
// a duration of 60000, a position of 59950 reaches 59900 or more, so playback stops.
mostCurrent._seekbar1.setValue(mostCurrent._mplayer.getPosition());
if (mostCurrent._seekbar1.getValue()>=mostCurrent._mplayer.getDuration()-100) { 
_stopsound();
 };
return "";
}
/**
 * Creates the two scrolling timers that _activity_create initializes, and resets _recordid and
 * _mode.
 */
public static String  _process_globals() throws Exception{
_recordid = 0;
_mode = "";
_scrollingtimer = new anywheresoftware.b4a.objects.Timer();
_delayscrollingtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Sets up the reading mode: shows the page controls, loads the background, font, text color and
 * saved size, fills the copy options, repositions controls, loads the record at _recordid and sets
 * the bookmark icons.
 */
public static String  _quranmode() throws Exception{
int _id = 0;
mostCurrent._label_quran_pagescount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_quran_pagenum.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_quran_jezaa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_quran_header.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview_mark_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_mark_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_rightpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_leftpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_background.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_quran.jpg").getObject()));
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("quran.ttf"));
mostCurrent._edittext_reading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._local_db._fontsize_quran));
// The saved speed becomes the speed used when the auto-move button is tapped.
_scrollinginterval = mostCurrent._local_db._viewpage_quranscrollingtimer;
// The items are added with values 1, 2, 4, 3, so the display order differs from the values;
// _listview_copy_options_itemclick dispatches by value.
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0627\u0644\u0635\u0641\u062d\u0629"),(Object)(1));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0635\u0641\u062d\u0629"),(Object)(2));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0622\u064a\u0629"),(Object)(4));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"),(Object)(3));
// The sound button takes the favorite button's place, and the favorite button is hidden.
mostCurrent._button_sound.setLeft(mostCurrent._button_fav.getLeft());
mostCurrent._button_sound.setTop(mostCurrent._button_fav.getTop());
mostCurrent._button_fav.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Seek bar placement is in percent of the screen: left 20%, width 57%, height 4%, moved down by
// 1%.
mostCurrent._seekbar1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._seekbar1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),mostCurrent.activityBA));
mostCurrent._seekbar1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._seekbar1.setTop(mostCurrent._seekbar1.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._button_sound.setLeft(mostCurrent._button_sound.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._button_sound.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._label_scrolling_postion.setLeft(mostCurrent._button_sound.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._label_scrolling_postion.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_recordid));
_quranpagechanged();
_id = (int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
// If the record is both marks, both icons stay. If it is only mark 1, icon 2 is hidden. If it is
// only mark 2, icon 1 is hidden and icon 2 takes its place. If it is neither mark, both stay.
if (_id==mostCurrent._local_db._quran_mark1 && _id==mostCurrent._local_db._quran_mark2) { 
 }else if(_id==mostCurrent._local_db._quran_mark1) { 
mostCurrent._imageview_mark_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_id==mostCurrent._local_db._quran_mark2) { 
mostCurrent._imageview_mark_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview_mark_2.setLeft(mostCurrent._imageview_mark_1.getLeft());
 };
// The auto-move button fills the gap between the menu button and the left-page button. With the
// menu button at 0 and 60 wide and the left-page button at 300, it gets left 60 and width 240.
mostCurrent._button_automove.setLeft(mostCurrent._button_menu.getLeft()+mostCurrent._button_menu.getWidth());
mostCurrent._button_automove.setWidth(mostCurrent._button_quran_leftpage.getLeft()-mostCurrent._button_automove.getLeft());
return "";
}
/**
 * Runs after every record load: it picks the bookmark bitmaps, syncs _quranidnum, re-arms the
 * scrolling restart, announces a jezaa change and scrolls to the top.
 */
public static String  _quranpagechanged() throws Exception{
int _id = (int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
if (_id==mostCurrent._local_db._quran_mark1) { 
mostCurrent._imageview_mark_1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark1.png").getObject()));
 }else {
mostCurrent._imageview_mark_1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notmark1.png").getObject()));
 };
if (_id==mostCurrent._local_db._quran_mark2) { 
mostCurrent._imageview_mark_2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark2.png").getObject()));
 }else {
mostCurrent._imageview_mark_2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notmark2.png").getObject()));
 };
// Syncing to the loaded id makes the page buttons step from the record actually shown.
_quranidnum = (int)(BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
// When auto-scroll was chosen, scrolling resumes 4000 ms after the page change instead of at once.
if (_isscrollingtimeractived==anywheresoftware.b4a.keywords.Common.True) { 
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The toast is shown only when the record's jezaa value differs from the last one shown.
if ((_jezaa_name).equals(BA.ObjectToString(mostCurrent._map.Get((Object)("jezaa"))))==false) { 
_jezaa_name = BA.ObjectToString(mostCurrent._map.Get((Object)("jezaa")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("jezaa"))),anywheresoftware.b4a.keywords.Common.False);
 };
// Every newly loaded page starts at the top of the scroll view.
mostCurrent._scrollview_reading.ScrollToNow((int) (0));
return "";
}
/**
 * Gives all five speed buttons the same rounded drawable, with a 100 dip corner radius and a 3 dip
 * border in _color_2, and the same text color.
 */
public static String  _scrollingbuttonscolors() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._functions._color_1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),mostCurrent._functions._color_2);
mostCurrent._button_active_speed_1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_1.setTextColor(mostCurrent._functions._color_2);
mostCurrent._button_active_speed_2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_2.setTextColor(mostCurrent._functions._color_2);
mostCurrent._button_active_speed_3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_3.setTextColor(mostCurrent._functions._color_2);
mostCurrent._button_active_speed_4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_4.setTextColor(mostCurrent._functions._color_2);
mostCurrent._button_active_speed_5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_5.setTextColor(mostCurrent._functions._color_2);
return "";
}
public static String  _scrollingtimer_tick() throws Exception{
// Each tick adds _scrollinginterval to the position. Scrolling stops and a toast is shown when the
// position equals the text height minus the view height; for 3000 and 1000 that is at 2000.
mostCurrent._scrollview_reading.ScrollToNow((int) (mostCurrent._scrollview_reading.getScrollPosition()+_scrollinginterval));
if (mostCurrent._scrollview_reading.getScrollPosition()==mostCurrent._edittext_reading.getHeight()-mostCurrent._scrollview_reading.getHeight()) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u064a\u0642\u0627\u0641 \u062d\u0631\u0643\u0629 \u0627\u0644\u0646\u0635"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _scrollview_reading_scrollchanged(int _position) throws Exception{
float _a = 0f;
float _b1 = 0f;
_a = mostCurrent._scrollview_reading.getScrollPosition();
_b1 = (float) (mostCurrent._edittext_reading.getHeight()-mostCurrent._scrollview_reading.getHeight());
// Shows the scroll position as a percentage of the scrollable range. A position of 450 with a text
// height of 2500 and a view height of 1000 gives 450*100/1500 = 30%.
mostCurrent._label_scrolling_postion.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((float) ((_a*100)/(double)_b1)))+"%"));
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only user drags seek the player, so the timer's own updates do not feed back into it.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mplayer.setPosition(mostCurrent._seekbar1.getValue());
 };
return "";
}
/**
 * Applies fixed colors, fonts and sizes to the aya options, the seek bar and both list views, then
 * styles the speed buttons. _activity_create runs it before _quranmode.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._panel_aya_options.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label_copy_aya_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_copy_aya_hint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_sora_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_page_num_aya.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_check_sadkallah.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_check_besmallah.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._functions._color_1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (0),mostCurrent._functions._color_2);
mostCurrent._seekbar1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Both lists use _currentfontsize from _local_db, not the reading font size.
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._currentfontsize));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (20),(int) (20),(int) (20)));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_scrollingbuttonscolors();
return "";
}
/**
 * Shares the current record's sound file from the download folder through _functions.
 */
public static String  _sharesoundfile() throws Exception{
String _folder = "";
_folder = mostCurrent._quran._downloadquranfolder;
mostCurrent._functions._sharesoundfile(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))),_folder);
return "";
}
/**
 * Slides the left menu in to x = 0 or out to x = -width over 250 ms and keeps _isleftmenuopend in
 * step.
 */
public static String  _showhideleftmenu(boolean _show) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _z = null;
if (_show==anywheresoftware.b4a.keywords.Common.True) { 
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.True;
_z = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_z.SlideFadeFromLeft(mostCurrent.activityBA,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(long) (250));
_z.StartAnim((android.view.ViewGroup)(mostCurrent._panel_left_menu.getObject()));
mostCurrent._panel_left_menu.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
 }else {
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.False;
_z = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_z.SlideFromRight(mostCurrent.activityBA,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(long) (250));
_z.StartAnim((android.view.ViewGroup)(mostCurrent._panel_left_menu.getObject()));
mostCurrent._panel_left_menu.setLeft((int) (-mostCurrent._panel_left_menu.getWidth()));
 };
return "";
}
/**
 * Pauses rather than stops, so the position is kept for the next play. It shows the play glyph,
 * hides the seek bar, stops the position timer and re-centers the title.
 */
public static String  _stopsound() throws Exception{
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
mostCurrent._mplayer.Pause();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playingsoundtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _update_edittext_textsize() throws Exception{
float _textheight = 0f;
_textheight = (float) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(mostCurrent._edittext_reading.getObject(),BA.ObjectToCharSequence(mostCurrent._edittext_reading.getText())));
// text height plus a 10% margin
mostCurrent._edittext_reading.setHeight((int) (_textheight+((_textheight*10)/(double)100)));
// Text shorter than the view is stretched to the view height. Longer text grows the scroll view's
// inner panel instead, so the whole text can scroll.
if (mostCurrent._edittext_reading.getHeight()<mostCurrent._scrollview_reading.getHeight()) { 
mostCurrent._edittext_reading.setHeight(mostCurrent._scrollview_reading.getHeight());
 }else {
mostCurrent._scrollview_reading.getPanel().setHeight(mostCurrent._edittext_reading.getHeight());
 };
return "";
}
public static String  _update_fontsize() throws Exception{
// The size is stored as an int, which truncates any fraction, and written to every row of
// personal_settings because the update has no WHERE clause.
mostCurrent._local_db._fontsize_quran = (int) (mostCurrent._edittext_reading.getTextSize());
mostCurrent._local_db._sqldb.ExecNonQuery2("UPDATE personal_settings SET font_quran_size = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{mostCurrent._local_db._fontsize_quran}));
_update_edittext_textsize();
return "";
}

/**
 * Calls main_2.initializeProcessGlobals by reflection, and any failure, including a missing class
 * or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
