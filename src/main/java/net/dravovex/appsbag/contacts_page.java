/*
 * An Android activity that keeps a list of contact entries, each with fifteen text fields plus an
 * id. From that list the user can open an entry to view or edit it, add a new one, delete one,
 * mark a favorite, copy or share it as text, turn it into a QR image and save that image, or scan
 * a QR code to fill the fields. onCreate sets up the process-wide BA and posts WaitForLayout,
 * which polls until the layout has a size and then calls afterFirstLayout to raise the globals and
 * activity_create events. The static underscore handlers reach the views through mostCurrent and
 * share several static fields: _currentmap holds the selected entry, _datatoshare holds the text
 * built for sharing, _isfavorite holds the list filter and _qrstringcode holds the last scan.
 * Because of that, no handler may run before the activity has been created.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

/**
 * Lifecycle callbacks in this class forward to the BA objects, which call the static underscore
 * methods below by lower-cased event name, such as activity_create, button_save_click or
 * qrcrv_result_found.
 */
public class contacts_page extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing. A later onCreate finishes that
     * instance if it differs from itself, so only one copy of this page stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * The instance that every static handler works on. onCreate and onResume set it, and onPause
     * clears it unless dontPause is set. The checks of the form this != mostCurrent stop a stale
     * instance from raising events.
     */
    public static contacts_page mostCurrent;
    /**
     * Created once, by the first onCreate in the process, and kept across recreations of the
     * activity. Its subs table and the device density scale are loaded only at that time.
     */
    public static BA processBA;
    /**
     * Reset on every onCreate and set by WaitForLayout, so afterFirstLayout runs once per creation
     * even though WaitForLayout may be posted repeatedly.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process. The value is passed to
     * that event as its first-time flag, then set to false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press and
     * is looked up once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * The scanner view wrapper, created in _globals and bound by the loaded layout.
	 * _button_scan_click starts it and _panel_scan_qr_page_click stops it.
	 */
	public qrCodeReaderViewWrapper _qrcrv = null;
	/**
	 * Bound to this activity in _activity_create through InitializeContext, so that its RunMethod
	 * call in _qrcrv_result_found runs playTone on this instance.
	 */
	public anywheresoftware.b4j.object.JavaObject _nativeme = null;
	public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
	/**
	 * The selected entry, keyed by id and the fifteen field names. Item click replaces it with the
	 * clicked row's map, and the new button empties it. Because it is static and created in
	 * _process_globals, it survives activity recreation.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _currentmap = null;
	/**
	 * The running top offset, in pixels, used by _createlistofitems to stack item panels one below
	 * another.
	 */
	public static int _last_posy = 0;
	/**
	 * The last decoded QR text. A result equal to it is ignored, and starting a new scan resets it
	 * to empty so the same code can be read again.
	 */
	public static String _qrstringcode = "";
	/**
	 * The list filter flag, 0 or 1, passed to the contact loader. _button_showfavorites_click
	 * toggles it, and the back key sets it back to 0.
	 */
	public static int _isfavorite = 0;
	/**
	 * The output of _prepearedata: the fields of _currentmap joined either with "|" for QR or with
	 * CRLF for plain text, as _isshareqrdata selects.
	 */
	public static String _datatoshare = "";
	public static boolean _isshareqrdata = false;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _listview_items = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_list = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_new_edit = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_read = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_back = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_count = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_searchicon = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_showfavorites = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_fav = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_list_of_items = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_buttons_new = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_buttons_edit = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_scan = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_save = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_new = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_mydata = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_add = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_delete = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_share = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_copy = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_generate_qr = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_scan_qr_page = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_generate_qr_page = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_qr_code = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_item_title = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittext_item_url = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_item_open = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_item_share = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_item_copy = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label_qr_generator_name = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button_save_qr = null;
	/**
	 * Of the module references declared here, only _main (folder paths), _functions (colors, copy,
	 * share, browser, gallery) and _local_db (storage) are used in this class.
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
	public net.dravovex.appsbag.azansettings _azansettings = null;
	public net.dravovex.appsbag.barcode_reader _barcode_reader = null;
	public net.dravovex.appsbag.cameraactivity _cameraactivity = null;
	public net.dravovex.appsbag.choosefiles _choosefiles = null;
	public net.dravovex.appsbag.compasspage _compasspage = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation in the process, the BA is built and the subs table and screen
        // density are loaded. On later creations, any earlier instance that is still referenced
        // and is not this one is finished.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.contacts_page");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (contacts_page).");
                previous.finish();
            }
        }
        // The activity is marked paused until afterFirstLayout clears the flag, so events are not
        // delivered as if the activity were running before activity_create has been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // A window feature must be requested before setContentView, which is called a few lines
        // below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA until afterFirstLayout builds the one for this instance,
        // so nothing reaches the views of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper. Its first 5 ms poll is posted here only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout. In that
        // case this instance builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.contacts_page");
        // Only a weak reference is shared, so the process BA does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the views loaded for this instance get ids starting over.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: the SHELL event is raised on the first creation, then CREATE passes
        // the BA objects, the density and the instance, and the activity wrapper is rebuilt for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.contacts_page", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then the per-activity globals that create
        // the view wrappers, then activity_create, which loads the layout into those wrappers.
        // activity_create gets the isFirst value from before it is cleared.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (contacts_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs. If it has, the
        // resume steps below are skipped for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (contacts_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            // invalidateOptionsMenu is looked up by reflection for older API levels
            try {
                // Called by reflection, so this class does not need the method at build time. A
                // failure is only printed and the activity continues.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item, so menuItems stays null when no item is ever
        // added, and onCreateOptionsMenu then returns false.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Both calls go through reflection, and an exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the BA culture so that it matches the lower-cased
            // sub names. For an event named Save, a tap raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here and raises activity_actionbarhomeclick. Every other
        // item goes to the default handling, since the added items use their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return contacts_page.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is looked up.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, the back key is posted to run after the current key event
            // finishes, and is reported as consumed at once. Other keys run the sub directly and
            // fall back to the default handling when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // the back key is handled after the current event completes
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result from activity_keyup counts as consumed, just like true. Only an
            // explicit false lets the default key-up handling run.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later calls to getIntent return it instead of the intent
        // the activity was started with.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips all of this when afterFirstLayout never built the activity wrapper, or when
        // another instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (contacts_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (contacts_page) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is true when the user
        // closed it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the activity stays marked running and mostCurrent keeps this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A page that is not finishing is remembered, so that the next onCreate of this class can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tone generator that playTone created, if any, and drops the reference so a
        // later playTone builds a fresh one.
        if (toneG != null) {
            toneG.release();
            toneG = null;
        }
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout has run. On the first start, afterFirstLayout
        // raises activity_resume itself, so the message is posted only on later resumes.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes go to the hook. The data intent is handed to the
        // process BA on the line above.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised for each permission, with true when its
        // grant result is 0, the platform's granted value. The scan flow waits for this event.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Runs initializeProcessGlobals of the main_2 class in this package by reflection. Any failure,
 * including a missing class or method, is rethrown unchecked and stops the activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the view wrapper fields to the views of the contacts_page layout. Every later
// line that uses a view depends on this call.
mostCurrent._activity.LoadLayout("contacts_page",mostCurrent.activityBA);
_currentmap.Initialize();
// The item panel is taken out of its place in the layout and added to the scroll view's inner
// panel at the left edge, with the scroll view's full width. The inner panel then takes the item
// panel's height so that it can scroll.
mostCurrent._panel_list_of_items.RemoveView();
mostCurrent._scrollview_read.getPanel().AddView((android.view.View)(mostCurrent._panel_list_of_items.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),mostCurrent._scrollview_read.getWidth(),mostCurrent._panel_list_of_items.getHeight());
mostCurrent._scrollview_read.getPanel().setHeight(mostCurrent._panel_list_of_items.getHeight());
_listviewproperties();
_settheme();
_load_all_data();
// Must run before any scan result arrives, because _qrcrv_result_found calls playTone through this
// object.
mostCurrent._nativeme.InitializeContext(processBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key undoes one level per press, in this order: non-empty search text, favorites mode,
// QR image page, scan page, then the entry page. With search text present and the entry page open,
// the first press only clears the search.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._edittext_search.getText()).equals("") == false) { 
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
 }else if(_isfavorite==1) { 
_isfavorite = (int) (0);
mostCurrent._edittext_search.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._panel_generate_qr_page.getVisible()) { 
mostCurrent._panel_generate_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_scan_qr_page.getVisible()) { 
mostCurrent._panel_scan_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_new_edit.getVisible()) { 
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Closing the entry page reloads the list, so any additions, edits or deletions made there show
// up.
_load_all_data();
 }else {
// False lets HandleKeyDelayed finish the activity, since nothing is left to close.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Keys other than back are not consumed here.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Maps the item number 1 to 15 onto a field key and sets the item's title. The order, name, info,
 * phone and so on up to other2, matches _prepearedata and the split indices (index = type - 1).
 * Items 14 and 15 share one title but use different keys. Any other type does nothing.
 */
public static String  _adddatatoitems(int _type) throws Exception{
if (_type==1) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("الاسم"));
_addthedatatotheitem("name");
 }else if(_type==2) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("معلومات"));
_addthedatatotheitem("info");
 }else if(_type==3) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("رقم الهاتف"));
_addthedatatotheitem("phone");
 }else if(_type==4) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("الواتس اب"));
_addthedatatotheitem("whatsapp");
 }else if(_type==5) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("التيليغرام"));
_addthedatatotheitem("telegram");
 }else if(_type==6) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("البريد الالكتروني"));
_addthedatatotheitem("email");
 }else if(_type==7) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("الموقع الالكتروني"));
_addthedatatotheitem("website");
 }else if(_type==8) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("الفيس بوك"));
_addthedatatotheitem("facebook");
 }else if(_type==9) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("الانستغرام"));
_addthedatatotheitem("instagram");
 }else if(_type==10) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("اليوتيوب"));
_addthedatatotheitem("youtube");
 }else if(_type==11) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("التوتر"));
_addthedatatotheitem("twitter");
 }else if(_type==12) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("متجر الغوغل"));
_addthedatatotheitem("playstore");
 }else if(_type==13) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("متجر الآبل"));
_addthedatatotheitem("applestore");
 }else if(_type==14) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("رابط"));
_addthedatatotheitem("other1");
 }else if(_type==15) { 
mostCurrent._label_item_title.setText(BA.ObjectToCharSequence("رابط"));
_addthedatatotheitem("other2");
 };
return "";
}
public static String  _addthedatatotheitem(String _tag) throws Exception{
String _gtext = "";
// The mostCurrent item views used here are the ones bound by the LoadLayout call just made for
// this item, so this must run right after that call in _createlistofitems.
_gtext = BA.ObjectToString(_currentmap.Get((Object)(_tag)));
// The field key is always stored in the text box's tag, even when the value is empty.
// _updateoraddnewcontect and _splitresult_into_textsfields find the field by this tag.
mostCurrent._edittext_item_url.setTag((Object)(_tag));
// An empty value, or the text "null", leaves the text box and button tags untouched.
if ((_gtext).equals("") == false && _gtext!= null && (_gtext).equals("null") == false) { 
mostCurrent._edittext_item_url.setText(BA.ObjectToCharSequence(_gtext));
// The open button gets the value only when it contains "http". The copy and share buttons get any
// non-empty value.
if (_gtext.contains("http")) { 
mostCurrent._button_item_open.setTag((Object)(_gtext));
 };
mostCurrent._button_item_share.setTag((Object)(_gtext));
mostCurrent._button_item_copy.setTag((Object)(_gtext));
 };
return "";
}
public static String  _addtodata(String _gtext) throws Exception{
// QR data keeps every field, separated by "|", so empty fields become a space
if (_isshareqrdata==anywheresoftware.b4a.keywords.Common.True) { 
// In QR mode an empty field still takes its slot as a single space. In text mode it is dropped.
// For name "Ali", info "" and phone "123", QR mode gives "Ali| |123", while text mode gives "Ali",
// then CRLF, then "123".
if ((_gtext).equals("") || _gtext== null) { 
_gtext = " ";};
if ((_datatoshare).equals("")) { 
_datatoshare = _gtext;
 }else {
_datatoshare = _datatoshare+"|"+_gtext;
 };
 }else {
if (_gtext== null || (_gtext).equals("")) { 
if (true) return "";};
if ((_datatoshare).equals("")) { 
_datatoshare = _gtext;
 }else {
_datatoshare = _datatoshare+anywheresoftware.b4a.keywords.Common.CRLF+_gtext;
 };
 };
return "";
}
public static String  _button_add_click() throws Exception{
_updateoraddnewcontect(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_copy_click() throws Exception{
// Builds the text form, where empty fields are skipped and lines are joined with CRLF, and copies
// it.
_prepearedata(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._functions._copytext(mostCurrent.activityBA,_datatoshare,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_delete_click() throws Exception{
int _column1 = 0;
// The id comes from the entry that was opened from the list.
_column1 = (int)(BA.ObjectToNumber(_currentmap.Get((Object)("id"))));
// the entry with id 1 holds the user's own data
if (_column1==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لا يمكن حذف معلوماتك الخاصة"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// The confirmation dialog waits for the answer. Only the positive button deletes the entry,
// reloads the list and returns to the list view.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد حذف هذا الاسم ؟"),BA.ObjectToCharSequence(""),"نعم","لا","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._local_db._delete_contact(mostCurrent.activityBA,_column1);
_load_all_data();
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button_fav_click() throws Exception{
// Passes the button itself along with the id, so local_db can work with the favorite icon shown on
// it.
mostCurrent._local_db._favorite_contact(mostCurrent.activityBA,BA.ObjectToString(_currentmap.Get((Object)("id"))),mostCurrent._button_fav);
return "";
}
public static String  _button_generate_qr_click() throws Exception{
// QR mode keeps all fifteen slots, so a scan can map each part back to its field by position.
_prepearedata(anywheresoftware.b4a.keywords.Common.True);
_generatenewqrcode(_datatoshare);
return "";
}
public static String  _button_item_copy_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mbtn = null;
String _gurl = "";
_mbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the tapped button. Each item panel has its own copy, share and open buttons, so the
// tag read here is the value of that item's field.
_mbtn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mbtn, (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_gurl = BA.ObjectToString(_mbtn.getTag());
// An empty tag, meaning the field had no value, does nothing.
if (_gurl!= null && (_gurl).equals("") == false) { 
mostCurrent._functions._copytext(mostCurrent.activityBA,_gurl,anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _button_item_open_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mbtn = null;
String _gurl = "";
_mbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbtn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mbtn, (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_gurl = BA.ObjectToString(_mbtn.getTag());
// The tag is set only for values containing "http", so the open button of other fields has no
// address to open.
if (_gurl!= null && (_gurl).equals("") == false) { 
mostCurrent._functions._openbrowser(mostCurrent.activityBA,_gurl);};
return "";
}
public static String  _button_item_share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mbtn = null;
String _gurl = "";
_mbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbtn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mbtn, (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_gurl = BA.ObjectToString(_mbtn.getTag());
// Shares only the value of this one field.
if (_gurl!= null && (_gurl).equals("") == false) { 
mostCurrent._functions._sharetext(mostCurrent.activityBA,"",_gurl,anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _button_mydata_click() throws Exception{
// Unlike the other loader calls, this one passes True as its last argument. The list is then built
// with the tag mydata, which is not edit, so all fifteen fields are shown, empty or not.
mostCurrent._local_db._load_all_contacts_list(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText(),_isfavorite,anywheresoftware.b4a.keywords.Common.True);
_createlistofitems("mydata");
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_buttons_new.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_buttons_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_new_click() throws Exception{
// Empties the selected entry, so every item shows no value and the add button creates a fresh
// entry.
_currentmap.Initialize();
_currentmap.Clear();
_createlistofitems("new");
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_buttons_new.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_buttons_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_save_click() throws Exception{
// Saves the shown text boxes to the entry whose id is in _currentmap.
_updateoraddnewcontect(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_save_qr_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputstream = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybmp = null;
String _filename = "";
// The QR subfolder of the saved folder is created on first use.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(mostCurrent._main._rootfolder,mostCurrent._main._savedfolder+"/QR")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._rootfolder,mostCurrent._main._savedfolder+"/QR");
 };
// The file is named after the entry's name, with a generated name used when the name is empty. For
// the name Ali, the file is the root folder / saved folder / QR/Ali.jpg, and a file with the same
// name is overwritten.
_filename = BA.ObjectToString(_currentmap.Get((Object)("name")));
if ((_filename).equals("")) { 
_filename = mostCurrent._functions._generatefilename(mostCurrent.activityBA);};
_mybmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mybmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mybmp, (android.graphics.Bitmap)(mostCurrent._imageview_qr_code.getBitmap())));
_outputstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_outputstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder,mostCurrent._main._savedfolder+"/QR/"+_filename+".jpg",anywheresoftware.b4a.keywords.Common.False);
// Writes the image shown in the QR view as a JPEG at quality 100.
_mybmp.WriteToStream((java.io.OutputStream)(_outputstream.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_outputstream.Close();
// Asks for the gallery to be refreshed, so the new file can be found there.
mostCurrent._functions._refreshgallery(mostCurrent.activityBA,mostCurrent._main._rootfolder,mostCurrent._main._savedfolder+"/QR/");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._rootfolder+"/"+mostCurrent._main._savedfolder+"/QR/"+_filename+".jpg"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _button_scan_click() throws Exception{
// parent is null. The sub reaches mostCurrent through it, which Java allows because mostCurrent is
// a static field.
ResumableSub_Button_scan_Click rsub = new ResumableSub_Button_scan_Click(null);
rsub.resume(processBA, null);
}
// asks for the camera permission if needed, then opens the scanner panel
public static class ResumableSub_Button_scan_Click extends BA.ResumableSub {
/**
 * Keeps the parent passed in, which is null when started from _button_scan_click.
 */
public ResumableSub_Button_scan_Click(net.dravovex.appsbag.contacts_page parent) {
this.parent = parent;
}
net.dravovex.appsbag.contacts_page parent;
boolean _result = false;
String _permission = "";

/**
 * A state machine. Each case sets the next state before it acts, and a return stops until WaitFor
 * or Sleep calls resume again with the results.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Starts as granted, so the permission request is skipped when the camera permission is already
// held.
_result = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 4;
// Without the permission, state 3 asks for it. Otherwise the flow goes straight to state 4.
if (parent.mostCurrent._rp.Check("android.permission.CAMERA")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
// Waits for the activity_permissionresult event raised from onRequestPermissionsResult. State 8
// runs when it arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 4;
// The event parameters are the permission name and whether it was granted. A denial leaves _result
// false, so state 4 does not open the scanner.
_permission = (String) result[0];
_result = (Boolean) result[1];
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اذا لم تعمل الكاميرا، يرجى اغلاق واعادة فتح هذه الصفحة"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = 7;
// Only a granted permission leads to state 6, which opens the scanner.
if (_result) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._panel_scan_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing the last result lets the same code be read again in this new scan.
_qrstringcode = "";
// Sleep(0) returns control to the message loop, so the scan panel is shown before scanning starts
// in state 9.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;
case 9:
this.state = 7;
parent.mostCurrent._qrcrv.startScan();
parent.mostCurrent._qrcrv.setScanNow(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
// State -1 ends the sub the next time the loop runs.
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public static String  _button_share_click() throws Exception{
// Same text form as the copy button, passed to the share dialog.
_prepearedata(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._functions._sharetext(mostCurrent.activityBA,"",_datatoshare,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_showfavorites_click() throws Exception{
// Flips the favorites filter between 0 and 1, switches the button glyph and reloads the list with
// the new filter.
if (_isfavorite==1) { 
_isfavorite = (int) (0);
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
 }else {
_isfavorite = (int) (1);
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
 };
_load_all_data();
return "";
}
public static boolean  _checkaddfieldornot(String _key) throws Exception{
// Returns false when the field's value is "", the text "null" or null. _createlistofitems then
// skips that field in edit mode.
if ((_currentmap.Get((Object)(_key))).equals("") || (_currentmap.Get((Object)(_key))).equals("null") || _currentmap.Get((Object)(_key))== null) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _createlistofitems(String _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
// The first item starts at 2% of the activity height. The item panel is reset to the scroll view's
// height and emptied before the items are rebuilt.
_last_posy = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._panel_list_of_items.setHeight(mostCurrent._scrollview_read.getHeight());
mostCurrent._panel_list_of_items.RemoveAllViews();
{
final int step7 = 1;
// Items run 1 to 15 in the same field order as _adddatatoitems.
final int limit7 = (int) (15);
for (int _i = (int) (1); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
// when editing, fields without a value are not shown
if ((_tag).equals("edit")) { 
if (_i==1 && _checkaddfieldornot("name")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==2 && _checkaddfieldornot("info")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==3 && _checkaddfieldornot("phone")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==4 && _checkaddfieldornot("whatsapp")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==5 && _checkaddfieldornot("telegram")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==6 && _checkaddfieldornot("email")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==7 && _checkaddfieldornot("website")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==8 && _checkaddfieldornot("facebook")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==9 && _checkaddfieldornot("instagram")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==10 && _checkaddfieldornot("youtube")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==11 && _checkaddfieldornot("twitter")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==12 && _checkaddfieldornot("playstore")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==13 && _checkaddfieldornot("applestore")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==14 && _checkaddfieldornot("other1")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
if (_i==15 && _checkaddfieldornot("other2")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
 };
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Each item panel raises events under the pnl_item name and keeps its number in its tag.
_mpanel.Initialize(mostCurrent.activityBA,"pnl_item");
_mpanel.setTag((Object)(_i));
// Loading the item layout binds the mostCurrent item fields, such as the title label, the text box
// and the three buttons, to this item's new views. The coloring and _adddatatoitems below then act
// on this item only.
_mpanel.LoadLayout("contect_layout",mostCurrent.activityBA);
_mpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA));
// Placed 2% from the left, with the panel width minus 4% of the activity width, and 21% of the
// activity height tall.
mostCurrent._panel_list_of_items.AddView((android.view.View)(_mpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_last_posy,(int) (mostCurrent._panel_list_of_items.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA));
mostCurrent._edittext_item_url.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._label_item_title.setColor(mostCurrent._functions._color_3);
mostCurrent._button_item_open.setColor(mostCurrent._functions._color_3);
mostCurrent._button_item_share.setColor(mostCurrent._functions._color_3);
mostCurrent._button_item_copy.setColor(mostCurrent._functions._color_3);
_adddatatoitems(_i);
// Each item moves the offset by its height plus a 1% gap. On a 1000 px tall activity the first
// item is at 20, the second at 20 + 210 + 10 = 240, and after all fifteen the offset is 3320. The
// panel and the scroll area grow to that size.
_last_posy = (int) (_last_posy+_mpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._panel_list_of_items.setHeight(_last_posy);
mostCurrent._scrollview_read.getPanel().setHeight(_last_posy);
 }
};
return "";
}
public static String  _edittext_search_textchanged(String _oldtext,String _newtext) throws Exception{
// Reloads the list for every text change, keeping the current favorites filter, and shows the new
// row count.
mostCurrent._local_db._load_all_contacts_list(mostCurrent.activityBA,mostCurrent._listview_items,_newtext,_isfavorite,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
return "";
}
public static String  _generatenewqrcode(String _gtext) throws Exception{
net.dravovex.appsbag.qrgenerator _mgen = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybmp = null;
_mgen = new net.dravovex.appsbag.qrgenerator();
// The generator is sized to the image view's current width, so the QR bitmap fills the view
// across.
_mgen._initialize(processBA,mostCurrent._imageview_qr_code.getWidth());
_mybmp = _mgen._create(_gtext);
mostCurrent._imageview_qr_code.setBitmap((android.graphics.Bitmap)(_mybmp.getObject()));
// The page shows the entry's name under the code, and then the QR page is made visible over the
// entry view.
mostCurrent._label_qr_generator_name.setText(BA.ObjectToCharSequence(_currentmap.Get((Object)("name"))));
mostCurrent._panel_generate_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs from afterFirstLayout on every creation of the activity. It makes new wrappers for the
 * layout to bind, and resets the static filter, the scan and the share state. Favorites mode
 * therefore ends whenever the activity is recreated.
 */
public static String  _globals() throws Exception{
mostCurrent._qrcrv = new qrCodeReaderViewWrapper();
mostCurrent._nativeme = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_qrstringcode = "";
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_items = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_new_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview_read = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Starts at 2% of the height, the same start used by _createlistofitems.
_last_posy = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._edittext_search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_count = new anywheresoftware.b4a.objects.LabelWrapper();
_isfavorite = (int) (0);
mostCurrent._label_searchicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_showfavorites = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_list_of_items = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_buttons_new = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_buttons_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_scan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_mydata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_copy = new anywheresoftware.b4a.objects.ButtonWrapper();
_datatoshare = "";
_isshareqrdata = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._button_generate_qr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_scan_qr_page = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_generate_qr_page = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview_qr_code = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label_item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_item_url = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_item_open = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_item_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_item_copy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_qr_generator_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_save_qr = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _label_back_click() throws Exception{
// Same order as the back key, except that the search text and the favorites mode are not cleared
// here. With nothing left to close, the activity finishes.
if (mostCurrent._panel_generate_qr_page.getVisible()) { 
mostCurrent._panel_generate_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_scan_qr_page.getVisible()) { 
mostCurrent._panel_scan_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_new_edit.getVisible()) { 
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
_load_all_data();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview_items_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mmap = null;
_mmap = new anywheresoftware.b4a.objects.collections.Map();
// The clicked row's value is the entry's map. It becomes the selected entry, and its id is used
// for the favorite lookup that chooses the button glyph.
_mmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mmap, (java.util.Map)(_value)));
_currentmap = _mmap;
if (mostCurrent._local_db._checkifcontactfavorite(mostCurrent.activityBA,BA.ObjectToString(_mmap.Get((Object)("id"))))==0) { 
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf006))));
 }else {
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
 };
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_buttons_new.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_buttons_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Edit mode builds only the fields that hold a value.
_createlistofitems("edit");
return "";
}
public static String  _listviewproperties() throws Exception{
// Styles the single-line rows: size 16, black, the Regular.ttf font from the assets, and centered
// text.
mostCurrent._listview_items.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview_items.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_items.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_items.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public static String  _load_all_data() throws Exception{
// Reloads the list using both the search text and the favorites filter. The count label shows the
// number of rows.
mostCurrent._local_db._load_all_contacts_list(mostCurrent.activityBA,mostCurrent._listview_items,mostCurrent._edittext_search.getText(),_isfavorite,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_items.getSize()));
return "";
}
public static String  _panel_generate_qr_page_click() throws Exception{
return "";
}
public static String  _panel_new_edit_click() throws Exception{
return "";
}
public static String  _panel_scan_qr_page_click() throws Exception{
// Tapping the scan page stops the camera, ends scanning and hides the page.
mostCurrent._qrcrv.stopScan();
mostCurrent._qrcrv.setScanNow(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_scan_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _prepearedata(boolean _type) throws Exception{
// The share mode is stored first because _addtodata reads it. The fields are then added in a fixed
// order, name through other2, and _splitresult_into_textsfields relies on that order.
_isshareqrdata = _type;
_datatoshare = "";
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("name"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("info"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("phone"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("whatsapp"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("telegram"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("email"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("website"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("facebook"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("instagram"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("youtube"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("twitter"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("playstore"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("applestore"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("other1"))));
_addtodata(BA.ObjectToString(_currentmap.Get((Object)("other2"))));
// The result is both returned and left in _datatoshare, which is what the callers read.
if (true) return _datatoshare;
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process, so the selected entry outlives recreation of the activity.
_currentmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _qrcrv_result_found(String _roi,Object _buffRGBA) throws Exception{
// The decoded text arrives as _roi. A result equal to the last one is ignored, so a code held in
// front of the camera is handled once.
if ((mostCurrent._qrstringcode).equals(_roi) == false) { 
mostCurrent._qrstringcode = _roi;
// Scanning is turned off and the page hidden before the beep, then the text is split into the item
// fields.
mostCurrent._qrcrv.setScanNow(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_scan_qr_page.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nativeme.RunMethod("playTone",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Only the item text boxes that are currently built get values. In edit mode, fields hidden for
// being empty receive nothing.
_splitresult_into_textsfields(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _mc = null;
// Applies the theme colors that functions provides: the header, the icons and the buttons use the
// third color, and the list uses the first.
mostCurrent._functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
mostCurrent._label_searchicon.setTextColor(mostCurrent._functions._color_3);
mostCurrent._button_showfavorites.setColor(mostCurrent._functions._color_3);
mostCurrent._listview_items.setColor(mostCurrent._functions._color_1);
_mc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The search box background uses the first color, with corners of 15 dip and a 2 dip border in the
// third color.
_mc.Initialize2(mostCurrent._functions._color_1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._functions._color_3);
mostCurrent._edittext_search.setBackground((android.graphics.drawable.Drawable)(_mc.getObject()));
mostCurrent._button_scan.setColor(mostCurrent._functions._color_3);
mostCurrent._button_save.setColor(mostCurrent._functions._color_3);
mostCurrent._button_new.setColor(mostCurrent._functions._color_3);
mostCurrent._button_mydata.setColor(mostCurrent._functions._color_3);
mostCurrent._button_fav.setColor(mostCurrent._functions._color_3);
mostCurrent._button_copy.setColor(mostCurrent._functions._color_3);
mostCurrent._button_share.setColor(mostCurrent._functions._color_3);
mostCurrent._button_add.setColor(mostCurrent._functions._color_3);
mostCurrent._button_delete.setColor(mostCurrent._functions._color_3);
mostCurrent._button_generate_qr.setColor(mostCurrent._functions._color_3);
mostCurrent._button_save_qr.setColor(mostCurrent._functions._color_3);
return "";
}
public static String  _splitresult_into_textsfields(boolean _isqr) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _mview = null;
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.EditTextWrapper _medit = null;
String[] _arr = null;
anywheresoftware.b4a.BA.IterableList group100;
int index100;
int groupLen100;
// fills the item fields from a "|" separated QR text, in the order used by prepearedata
if (_isqr==anywheresoftware.b4a.keywords.Common.True && mostCurrent._qrstringcode.contains("|")) { 
// Parts are positional: index 0 is name and index 14 is other2, in the order prepearedata writes
// them. Each shown field reads a fixed index; missing trailing parts are filled with empty text, so
// for "Ali|123" a phone field is left empty.
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._qrstringcode);
int _partcount = _arr.length;
// A text with more than fifteen parts keeps them all, but only indices 0 to 14 are read.
_arr = java.util.Arrays.copyOf(_arr, Math.max(_partcount, 15));
java.util.Arrays.fill(_arr, _partcount, _arr.length, "");
_mview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Walks every view under the item panel. A view group whose second child is a text box is an item,
// and the text box's tag names its field.
group100 = mostCurrent._panel_list_of_items.GetAllViewsRecursive();
index100 = 0;
groupLen100 = group100.getSize();
for (;index100 < groupLen100;index100++){
_mview.setObject((android.view.View)(group100.Get(index100)));
if (_mview.getObjectOrNull() instanceof android.view.ViewGroup) { 
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.setObject((android.view.ViewGroup)(_mview.getObject()));
if (_mpanel.GetView((int) (1)).getObjectOrNull() instanceof android.widget.EditText) { 
_medit = new anywheresoftware.b4a.objects.EditTextWrapper();
_medit.setObject((android.widget.EditText)(_mpanel.GetView((int) (1)).getObject()));
if ((_medit.getTag()).equals((Object)("name"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (0)]));};
if ((_medit.getTag()).equals((Object)("info"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (1)]));};
if ((_medit.getTag()).equals((Object)("phone"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (2)]));};
if ((_medit.getTag()).equals((Object)("whatsapp"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (3)]));};
if ((_medit.getTag()).equals((Object)("telegram"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (4)]));};
if ((_medit.getTag()).equals((Object)("email"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (5)]));};
if ((_medit.getTag()).equals((Object)("website"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (6)]));};
if ((_medit.getTag()).equals((Object)("facebook"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (7)]));};
if ((_medit.getTag()).equals((Object)("instagram"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (8)]));};
if ((_medit.getTag()).equals((Object)("youtube"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (9)]));};
if ((_medit.getTag()).equals((Object)("twitter"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (10)]));};
if ((_medit.getTag()).equals((Object)("playstore"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (11)]));};
if ((_medit.getTag()).equals((Object)("applestore"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (12)]));};
if ((_medit.getTag()).equals((Object)("other1"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (13)]));};
if ((_medit.getTag()).equals((Object)("other2"))) { 
_medit.setText(BA.ObjectToCharSequence(_arr[(int) (14)]));};
// A single space is the QR mode's mark for an empty field, so it is turned back into empty text.
if ((_medit.getText()).equals(" ")) { 
_medit.setText(BA.ObjectToCharSequence(""));};
 };
 }
};
 };
return "";
}
/**
 * Collects the text of every shown item box by its field tag, then either updates the selected
 * entry or creates a new one. The list is reloaded in both cases.
 */
public static String  _updateoraddnewcontect(boolean _update) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _mview = null;
anywheresoftware.b4a.objects.PanelWrapper _mp = null;
anywheresoftware.b4a.objects.EditTextWrapper _medittext = null;
String _name = "";
String _info = "";
String _phone = "";
String _whatsapp = "";
String _telegram = "";
String _email = "";
String _website = "";
String _facebook = "";
String _instagram = "";
String _youtube = "";
String _twitter = "";
String _playstore = "";
String _applestore = "";
String _other1 = "";
String _other2 = "";
int _id = 0;
anywheresoftware.b4a.BA.IterableList group20;
int index20;
int groupLen20;
_mp = new anywheresoftware.b4a.objects.PanelWrapper();
_medittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_name = "";
_info = "";
_phone = "";
_whatsapp = "";
_telegram = "";
_email = "";
_website = "";
_facebook = "";
_instagram = "";
_youtube = "";
_twitter = "";
_playstore = "";
_applestore = "";
_other1 = "";
_other2 = "";
// each item panel holds its field's EditText as the second view, tagged with the field name
_mview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group20 = mostCurrent._panel_list_of_items.GetAllViewsRecursive();
index20 = 0;
groupLen20 = group20.getSize();
for (;index20 < groupLen20;index20++){
_mview.setObject((android.view.View)(group20.Get(index20)));
if (_mview.getObjectOrNull() instanceof android.view.ViewGroup) { 
_mp.setObject((android.view.ViewGroup)(_mview.getObject()));
if (_mp.GetView((int) (1)).getObjectOrNull() instanceof android.widget.EditText) { 
_medittext.setObject((android.widget.EditText)(_mp.GetView((int) (1)).getObject()));
if ((_medittext.getText()).equals("") || (_medittext.getText())== null) { 
if (true) continue;}
if ((_medittext.getTag()).equals((Object)("name"))) { 
_name = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("info"))) { 
_info = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("phone"))) { 
_phone = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("whatsapp"))) { 
_whatsapp = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("telegram"))) { 
_telegram = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("email"))) { 
_email = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("website"))) { 
_website = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("facebook"))) { 
_facebook = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("instagram"))) { 
_instagram = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("youtube"))) { 
_youtube = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("twitter"))) { 
_twitter = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("playstore"))) { 
_playstore = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("applestore"))) { 
_applestore = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("other1"))) { 
_other1 = _medittext.getText();};
if ((_medittext.getTag()).equals((Object)("other2"))) { 
_other2 = _medittext.getText();};
 };
 }
};
if (_update==anywheresoftware.b4a.keywords.Common.True) { 
// The update uses the id of the entry held in _currentmap. The entry view stays open after saving.
_id = (int)(BA.ObjectToNumber(_currentmap.Get((Object)("id"))));
mostCurrent._local_db._update_contact(mostCurrent.activityBA,_id,_name,_info,_phone,_whatsapp,_telegram,_email,_website,_facebook,_instagram,_youtube,_twitter,_playstore,_applestore,_other1,_other2);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Adding closes the entry view and shows the count again.
mostCurrent._local_db._create_new_contact(mostCurrent.activityBA,_name,_info,_phone,_whatsapp,_telegram,_email,_website,_facebook,_instagram,_youtube,_twitter,_playstore,_applestore,_other1,_other2);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت اضافة الاسم بنجاح"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_new_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_load_all_data();
return "";
}
/**
 * The body is empty. The scan flow gets this event through WaitFor instead.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Created on the first beep by playTone and released in onDestroy.
 */
private android.media.ToneGenerator toneG;
// called by name through nativeme.RunMethod when a QR code is found
public void playTone() {
    // Notification stream at volume 100; the generator is made once and reused until destroy.
    if (toneG == null)
        toneG = new android.media.ToneGenerator(android.media.AudioManager.STREAM_NOTIFICATION, 100);
    // Plays the beep on the generator kept in toneG.
    toneG.startTone(android.media.ToneGenerator.TONE_PROP_BEEP);
}

    /**
     * Posted by onResume. It holds the activity weakly, so a pending message does not keep a
     * destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            contacts_page current = mostCurrent;
            // Does nothing unless the instance that posted it is still the current one.
            // mostCurrent is checked again before the event is raised.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (contacts_page) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress for a key. A null or true result means consumed. A false result for
     * the back key finishes the activity, so _activity_keypress returning False on back closes
     * this page.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the item's click event, named with the suffix _click, with the item title as the
     * sender, and always reports the tap as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // waits until the layout has a size before raising Activity_Create
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the layout has been handled, or when no current instance is left.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check is repeated
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size into the layout parameters before activity_create loads views
            // that size themselves from it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
