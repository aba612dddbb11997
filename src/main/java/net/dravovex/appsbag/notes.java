/*
 * Runs a notes screen in two levels: a list of note groups, which are titles loaded into a
 * ListView, and, once a group is opened, that group's notes drawn as stacked, rounded panels
 * inside a ScrollView. onCreate installs an empty layout, and WaitForLayout polls until it has a
 * size. afterFirstLayout then builds the per-activity context, runs _globals and raises
 * activity_create, whose handler loads the views and the group list. Each note panel carries a
 * _noteitem tag, and the static fields _last_posy and _noteindex track where and at what index the
 * next panel goes. The bottom edit box either inserts a note or, in edit mode, updates the note
 * whose panel was last clicked (_temppanel). Selection mode collects tags in _selectedlist for
 * deleting or combining.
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
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.cgcolorpicker;

import flm.b4a.betterdialogs.BetterDialogs;

import giuseppe.salvi.icos.library.ICOSFadeAnimation;
import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notes extends Activity implements B4AActivity{
	/**
	 * Instance the static event methods read every view from. It is set in onCreate and onResume,
	 * and onPause clears it unless dontPause is set, so handlers run while it is null would fail
	 * on the first view access.
	 */
	public static notes mostCurrent;
	/**
	 * Set true by WaitForLayout once the layout has a nonzero width, and reset to false in each
	 * onCreate so the polling runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so one instance is shared by all activity instances in the process; onCreate creates
	 * it only when it is still null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; when it stays null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached lookup: it stays null until the first key press, then holds whether an
     * activity_keypress handler exists, so the lookup happens only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so it does not keep that
     * activity alive; a later onCreate finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so that the identity checks in WaitForLayout and
        // afterFirstLayout refer to this new instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the hook methods from
        // this class. Later instances reuse it and instead finish an older instance that is still
        // alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.notes");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = notes.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (notes).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout has raised create and resume and
        // clears this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the link to an earlier instance's per-activity context; afterFirstLayout installs
        // a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout, which returns at once while the flag is true, polls again
        // for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts here with a 5 ms delay. The
        // same runnable was also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; only the
        // current instance continues creating.
        if (this != mostCurrent) {
            return;
        }
        // The per-activity context is built on this instance's layout with processBA as its
        // parent. The shared process object keeps only a weak reference to it, so it does not hold
        // the activity in memory.
        activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.notes");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
        // and then the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.notes", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the per-activity _globals, because _activity_create
        // calls Initialize on objects that _globals allocates, such as _listitems and
        // _selectedlist.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (notes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after create has received the flag, so a later recreation of the activity
        // reports that it is not the first time.
        isFirst = false;
        // Checked again because the create handler runs arbitrary code; resume is raised only if
        // this instance is still the current one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so
        // onCreateOptionsMenu runs again and includes items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when a handler for the
            // home click exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the collected items
        // are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            // The "add to bar" request is applied only from API 11, through reflection; on older
            // versions the item stays in the overflow menu.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 = SHOW_AS_ACTION_IF_ROOM
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the fixed culture, and a click raises that name
            // plus "_click" (see B4AMenuItemsClickListener).
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon is consumed here and becomes the activity_actionbarhomeclick event; every
        // other item goes to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's return value is ignored, and true is always returned so that the menu is
        // shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // The event is raised only when a handler exists, which avoids dispatching on every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return notes.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order matters. A hook gets the key first; then, if an activity_keypress handler exists,
        // Back on API 18 and above is deferred through the handler and reported as handled at
        // once. HandleKeyDelayed later finishes the activity if the event returns false. Other
        // keys are raised directly and reach super only when runDirectly returns false.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Resolved lazily on the first key press and then reused for every later key.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, so only an explicit false lets the key reach the
            // framework.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early when afterFirstLayout never ran for this instance (no wrapper yet) or when
        // another instance is already current, so a stale instance cannot raise pause.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (notes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (notes) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The UserClosed argument is isFinishing(): true when the activity is ending, false
            // when it is only going to the background or being recreated.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the instance stays current and unpaused even though the pause event
        // has been raised.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A non-finishing instance is remembered so that the next onCreate in this process
        // finishes it, which keeps a single live instance.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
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
        // The first resume of an instance comes from afterFirstLayout. Later resumes, once
        // activityBA exists, are raised asynchronously through ResumeMessage, which checks again
        // that this instance is still current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook; the result data goes to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The two arrays run in parallel. One activity_permissionresult event is raised per
        // permission, with true when its result equals 0, the Android value for a granted
        // permission.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * One note as shown in the list. It is stored as the Tag of its panel and added to
     * _selectedlist when selected. index is the panel's position among the ScrollView's children,
     * id is the database row id, and color is the panel's own background, used to restore it after
     * selection highlighting.
     */
    public static class _noteitem{
public boolean IsInitialized;
public int index;
public int id;
public String date;
public String time;
public String text;
public int color;
public void Initialize() {
IsInitialized = true;
index = 0;
id = 0;
date = "";
time = "";
text = "";
color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
public IME _ime = null;
public cgcolorpicker _cgcolorpicker1 = null;
/**
 * Y coordinate that the bottom edit box is aligned against. _activity_create sets it to the title
 * height plus the edit box's bottom edge, and _ime_heightchanged replaces it with the height
 * reported by the IME.
 */
public static int _keyboardheight = 0;
/**
 * Background colour given to every newly created or split note.
 */
public static int _defaultcolor = 0;
/**
 * When true, the send button updates the note with _selected_note_id instead of inserting a new
 * one.
 */
public static boolean _editmode = false;
/**
 * Panel of the note last clicked; editing, recolouring and deleting all act on it and on its tag.
 */
public PanelWrapper _temppanel = null;
public PanelWrapper _panel_note_item = null;
public PanelWrapper _panel_close_edit = null;
public LabelWrapper _label_title = null;
public PanelWrapper _panel_read = null;
public ButtonWrapper _button_send = null;
public EditTextWrapper _edittext_send = null;
public PanelWrapper _panel_list = null;
public ListViewWrapper _listview_all_notes = null;
/**
 * Set once the text direction of the current entry has been chosen from its first character, so
 * gravity is decided once per entry.
 */
public static boolean _languagechecked = false;
public ScrollViewWrapper _scrollview_list = null;
/**
 * Top position for the next note panel inside the ScrollView; _cleardata resets it and
 * _createnewitems advances it.
 */
public static int _last_posy = 0;
public List _listitems = null;
/**
 * Database id and text of the note last clicked, used by the action panel (edit, copy, share,
 * delete, split, colour).
 */
public static int _selected_note_id = 0;
public static String _selected_note_text = "";
/**
 * Height of the edit box as loaded from the layout, kept as its minimum height and as the base
 * that positions the send button.
 */
public static int _edittextsend_heitght = 0;
public static String _inputmessage = "";
public static String _inputmessage_add = "";
public static String _inputmessage_cancel = "";
public static String _message_text = "";
public static String _message_cancel = "";
public static String _message_rename = "";
public static String _message_delete = "";
public static String _message_delete_onenote = "";
public static String _message_delete_text = "";
public static String _message_delete_yes = "";
public static String _message_delete_no = "";
public static String _message_nonotesyet = "";
public static String _message_notingselected = "";
public static String _message_morethanone = "";
public PanelWrapper _panel_color = null;
/**
 * When true, clicking a note toggles its selection instead of opening the action panel.
 */
public static boolean _selectedmode = false;
public List _selectedlist = null;
public PanelWrapper _panel_header = null;
public ButtonWrapper _button_add = null;
public ButtonWrapper _button_cancel_editmode = null;
public ButtonWrapper _button_tools = null;
public PanelWrapper _panel_tools = null;
public LabelWrapper _label_delete_all_chat = null;
public LabelWrapper _label_select_notes = null;
public LabelWrapper _label_combine_notes = null;
public LabelWrapper _label_select_all = null;
public static boolean _selectallmode = false;
/**
 * Number of panels built since the last _cleardata, so it is also the index given to the next
 * panel.
 */
public static int _noteindex = 0;
public LabelWrapper _label_notes_count = null;
/**
 * Database id of the open note group; 0 after _load_list_of_notes, when no group is open. New and
 * split notes are stored under it.
 */
public static int _selectedid = 0;
public static String _selectedtitle = "";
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
public internetspeed _internetspeed = null;
public levelactivity _levelactivity = null;
public list_chose_fav _list_chose_fav = null;
public local_db _local_db = null;
public menu _menu = null;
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
public static void initializeProcessGlobals() {
             try {
                // Process globals are initialized through main_2, looked up by reflection from the
                // package name. Any failure is rethrown unchecked, which stops the activity from
                // being created.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the designer views to the wrapper fields allocated in _globals; every
// step below depends on it.
mostCurrent._activity.LoadLayout("notes_ui",mostCurrent.activityBA);
mostCurrent._listitems.Initialize();
mostCurrent._ime.Initialize("IME");
// Registers the keyboard height event, so _ime_heightchanged repositions the edit area when the
// keyboard opens or closes.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_edittextsend_heitght = mostCurrent._edittext_send.getHeight();
// Initial alignment line. For example, a 60 px title, an edit box top of 900 and a height of 80
// give 1040, the edit box's bottom shifted down by the title height.
_keyboardheight = (int) (mostCurrent._label_title.getHeight()+mostCurrent._edittext_send.getTop()+mostCurrent._edittext_send.getHeight());
_listviewproperties(mostCurrent._listview_all_notes);
mostCurrent._selectedlist.Initialize();
// The inner panel starts at zero height; each panel built in _createnewitems grows it.
mostCurrent._scrollview_list.getPanel().setHeight((int) (0));
_load_list_of_notes();
mostCurrent._panel_list.setColor(functions._color_1);
mostCurrent._panel_read.setColor(Colors.RGB((int) (240),(int) (240),(int) (240)));
mostCurrent._edittext_send.setColor(Colors.White);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
ColorDrawable _cd = new ColorDrawable();
// A corner radius equal to the full screen width makes the three buttons that share this drawable
// fully rounded, with no border.
_cd.Initialize2(functions._color_3,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),Colors.White);
mostCurrent._button_add.setBackground(_cd.getObject());
mostCurrent._button_send.setBackground(_cd.getObject());
mostCurrent._button_tools.setBackground(_cd.getObject());
ColorDrawable _cdcancel = new ColorDrawable();
_cdcancel.Initialize2(Colors.RGB((int) (115),(int) (0),(int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),Colors.White);
mostCurrent._button_cancel_editmode.setBackground(_cdcancel.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the topmost overlay first, in this order: colour picker, note action panel, opened
// group. Returning false lets HandleKeyDelayed finish the activity.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_color.getVisible()) { 
mostCurrent._panel_color.setVisible(false);
return true;
 }
if (mostCurrent._panel_note_item.getVisible()) { 
_panel_close_edit_click();
return true;
 }
if (mostCurrent._panel_read.getVisible()) { 
_label_back_click();
return true;
 }
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_add_click() throws Exception{
_entertitle_inputbox();
return "";
}
public static String  _button_cancel_editmode_click() throws Exception{
// Leaving edit mode also clears _languagechecked, so the direction of the next text is decided
// again from its first character.
_languagechecked = false;
_editmode = false;
mostCurrent._edittext_send.setText(BA.ObjectToCharSequence(""));
mostCurrent._button_send.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf1d8))));
mostCurrent._button_cancel_editmode.setVisible(false);
return "";
}
public static String  _button_send_click() throws Exception{
// Empty input is ignored and the edit state is left as it is.
if ((mostCurrent._edittext_send.getText()).equals("") == false) { 
if (_editmode==false) { 
// Insert mode stores the note under the open group. The new row id is then read back from the
// database so that the panel's tag carries the real id, and the counter shows _noteindex, now one
// higher.
local_db._add_note_text(mostCurrent.activityBA,BA.NumberToString(_selectedid),mostCurrent._edittext_send.getText(),DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()),_defaultcolor);
_createnewitems(BA.NumberToString(local_db._getlastid(mostCurrent.activityBA,_selectedid)),mostCurrent._edittext_send.getText(),DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()),_defaultcolor);
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence("" + BA.NumberToString(_noteindex)));
 }else {
// Edit mode updates the database, then looks in _temppanel for the label tagged "text" and resizes
// it in place.
local_db._update_note_text(mostCurrent.activityBA,BA.NumberToString(_selected_note_id),mostCurrent._edittext_send.getText());
final int limit22 = (int) (mostCurrent._temppanel.getNumberOfViews()-1);
for (int _i = 0 ; _i <= limit22; _i++) {
if (mostCurrent._temppanel.GetView(_i).getObjectOrNull() instanceof TextView) { 
LabelWrapper _templabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._temppanel.GetView(_i).getObject()));
// A note with a link had its label tag replaced by the URL in _createnewitems, so for such a note
// no label matches here, and only the reload below refreshes it.
if (_templabel.getTag().equals((Object)("text"))) { 
int _heightbefore = _templabel.getHeight();
_templabel.setText(BA.ObjectToCharSequence(mostCurrent._edittext_send.getText()));
_noteitem _note = (_noteitem)(mostCurrent._temppanel.getTag());
_note.text = mostCurrent._edittext_send.getText();
mostCurrent._temppanel.setTag(_note);
StringUtils _smt = new StringUtils();
int _newheight = (int) (_smt.MeasureMultilineTextHeight(_templabel.getObject(),BA.ObjectToCharSequence(_templabel.getText())));
// The panel changes by the same amount as the text label. For example, a label going from 100 px
// to 160 px adds 60 px to its panel, and _rearrangenotes then shifts the panels that follow.
if (_heightbefore<_newheight) { 
_templabel.setHeight(_newheight);
mostCurrent._temppanel.setHeight((int) (mostCurrent._temppanel.getHeight()+(_newheight-_heightbefore)));
 }else if(_heightbefore>_newheight) { 
_templabel.setHeight(_newheight);
mostCurrent._temppanel.setHeight((int) (mostCurrent._temppanel.getHeight()-(_heightbefore-_newheight)));
 };
_rearrangenotes(_note.index);
break;
 };
 };
 }
// The group's notes are then rebuilt from the database, so the panels reflect the stored text.
_load_notes_text();
 };
// After either path the input is cleared and the normal send state restored, including the
// direction check for the next entry.
mostCurrent._edittext_send.setText(BA.ObjectToCharSequence(""));
mostCurrent._button_send.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf1d8))));
_editmode = false;
_languagechecked = false;
mostCurrent._button_cancel_editmode.setVisible(false);
 };
return "";
}
public static String  _button_tools_click() throws Exception{
// Hiding the tools panel also moves it to sit one edit-box height plus 1% of the screen above the
// edit box, so it appears there the next time it is shown.
if (mostCurrent._panel_tools.getVisible()) { 
mostCurrent._panel_tools.setVisible(false);
mostCurrent._panel_tools.setTop((int) (mostCurrent._edittext_send.getTop()-mostCurrent._edittext_send.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button_tools.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf106))));
 }else {
mostCurrent._panel_tools.setVisible(true);
mostCurrent._button_tools.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf107))));
 };
return "";
}
public static String  _cgcolorpicker1_colorchanged(int _selectedcolor,String _selectedhex) throws Exception{
// Requires _temppanel and _selected_note_id from an earlier note click. The colour is applied to
// the panel, its tag and the database, so reloads and selection restores keep it.
mostCurrent._temppanel.setColor(_selectedcolor);
((_noteitem)(mostCurrent._temppanel.getTag())).color = _selectedcolor;
local_db._update_note_color(mostCurrent.activityBA,BA.NumberToString(_selected_note_id),_selectedcolor);
mostCurrent._panel_color.setVisible(false);
return "";
}
public static String  _cleardata() throws Exception{
// Must run before a reload, since _createnewitems appends at _last_posy and numbers panels from
// _noteindex.
mostCurrent._scrollview_list.getPanel().RemoveAllViews();
_last_posy = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_noteindex = (int) (0);
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence("0"));
return "";
}
public static String  _createnewitems(String _id,String _text,String _date,String _time,int _color) throws Exception{
_noteitem _note = new _noteitem();
_note.index = _noteindex;
_note.date = _date;
_note.time = _time;
_note.text = _text;
// The id arrives as text, from a cursor column or from a formatted number, and is parsed through a
// double before being narrowed to int.
_note.id = (int)(Double.parseDouble(_id));
_note.color = _color;
_noteindex = (int) (_noteindex+1);
// The panel starts at 15% of the screen height. Once the text has been measured it is resized to
// exactly the text plus the date row.
int _itemh = (int) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
PanelWrapper _itempanel = new PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"Item");
_itempanel.setTag(_note);
// With a 4% left margin and a width of the reading panel minus 8%, the note is centred with 4%
// free on each side.
mostCurrent._scrollview_list.getPanel().AddView(_itempanel.getObject(),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),_last_posy,(int) (mostCurrent._panel_read.getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),_itemh);
ColorDrawable _cd = new ColorDrawable();
// Rounded background in the note's colour with a 2 px black border.
_cd.Initialize2(_color,Common.DipToCurrent((int) (10)),(int) (2),Colors.Black);
_itempanel.setBackground(_cd.getObject());
String _url = functions._extract_urls(mostCurrent.activityBA,_text);
LabelWrapper _lbl_text = new LabelWrapper();
// Only labels whose text contains a link get the lbl_text event name, so clicks on plain notes
// raise no text-label event.
if (_url.equals("")) { 
_lbl_text.Initialize(mostCurrent.activityBA,"");
 }else {
_lbl_text.Initialize(mostCurrent.activityBA,"lbl_text");
 };
_lbl_text.setTextSize((float) (16));
_lbl_text.setTextColor(Colors.Black);
_lbl_text.setTypeface(TypefaceWrapper.LoadFromAssets("f6.ttf"));
// The tag marks the text label so _button_send_click can find it; for notes with a link it is
// replaced by the URL below.
_lbl_text.setTag((Object)("text"));
// Text starting with an uncased character (e.g. Arabic) is aligned right
String _firstchar = _text.length() > 0 ? BA.ObjectToString(_text.charAt(0)) : "";
if (_firstchar.toLowerCase().equals(_firstchar.toUpperCase())) { 
_lbl_text.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
 }else {
_lbl_text.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
 };
_lbl_text.setColor(Colors.Transparent);
_lbl_text.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0))});
_lbl_text.setText(BA.ObjectToCharSequence(_text));
_itempanel.AddView(_lbl_text.getObject(),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_itempanel.getWidth(),_itempanel.getHeight());
StringUtils _smt = new StringUtils();
// The text label is measured after being added to the panel, so its height fits the full wrapped
// text.
_lbl_text.setHeight((int) (_smt.MeasureMultilineTextHeight(_lbl_text.getObject(),BA.ObjectToCharSequence(_text))));
LabelWrapper _lbl_date = new LabelWrapper();
_lbl_date.Initialize(mostCurrent.activityBA,"");
_lbl_date.setTextSize((float) (13));
_lbl_date.setTextColor(Colors.Black);
_lbl_date.setTypeface(TypefaceWrapper.LoadFromAssets("f6.ttf"));
_lbl_date.setTag((Object)("date"));
// The second row is placed on the opposite side from the text, for example on the left under
// right-aligned text.
if (_lbl_text.getGravity()==Gravity.RIGHT+Gravity.CENTER_VERTICAL) { 
_lbl_date.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
 }else {
_lbl_date.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
 };
_lbl_date.setColor(Colors.Transparent);
_lbl_date.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0))});
// This row shows the time string; the date is kept only in the note's tag.
_lbl_date.setText(BA.ObjectToCharSequence(_time));
_itempanel.AddView(_lbl_date.getObject(),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_lbl_text.getHeight(),_itempanel.getWidth(),Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_itempanel.setHeight((int) (_lbl_text.getHeight()+_lbl_date.getHeight()));
// For a link, the label turns blue, sizes itself to its content (-2 is the Android wrap-content
// value) and keeps the URL in its tag for _lbl_text_click.
if (!_url.equals("")) { 
_lbl_text.setTextColor(Colors.Blue);
_lbl_text.setHeight((int) (-2));
_lbl_text.setWidth((int) (-2));
_lbl_text.setTag((Object)(_url));
 };
// Advances by the panel height plus a 2.1% gap. For example, on a 2000 px screen a 150 px panel at
// y 40 moves the next start to 40 + 150 + 42 = 232.
_last_posy = (int) (_last_posy+_itempanel.getHeight()+Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA));
mostCurrent._scrollview_list.getPanel().setHeight(_last_posy);
// Lets pending layout run before scrolling, so the scroll reaches the newly added panel at the
// bottom.
Common.DoEvents();
mostCurrent._scrollview_list.ScrollToNow(_last_posy);
return "";
}
public static String  _editsize_oftext() throws Exception{
StringUtils _smt = new StringUtils();
int _editheight = (int) (_smt.MeasureMultilineTextHeight(mostCurrent._edittext_send.getObject(),BA.ObjectToCharSequence(mostCurrent._edittext_send.getText())));
// The edit box grows to its measured text height only while that stays under 40% of the screen,
// and shrinks back to its layout height when the text needs less. For example, with a 100 px base
// and a 2000 px screen (limit 800): a measurement of 300 gives 300, one of 900 leaves the height
// unchanged, and one of 80 restores 100.
if (_edittextsend_heitght<_editheight && _editheight<Common.PerYToCurrent((float) (40),mostCurrent.activityBA)) { 
mostCurrent._edittext_send.setHeight(_editheight);
 }else if(_edittextsend_heitght>_editheight) { 
mostCurrent._edittext_send.setHeight(_edittextsend_heitght);
 };
return "";
}
public static String  _edittext_send_textchanged(String _old,String _new) throws Exception{
// Direction is taken from the first character of the new text, once per entry; _button_send_click
// and the cancel button reset the flag.
if (_languagechecked==false && (mostCurrent._edittext_send.getText()).equals("") == false) { 
_languagechecked = true;
String _firstchar = BA.ObjectToString(_new.charAt((int) (0)));
if (_firstchar.toLowerCase().equals(_firstchar.toUpperCase())) { 
mostCurrent._edittext_send.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._edittext_send.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
 };
 };
_editsize_oftext();
// Keeps the edit box's bottom edge 1% of the screen above the alignment line, in coordinates
// relative to the reading panel, as it grows or shrinks.
mostCurrent._edittext_send.setTop((int) (_keyboardheight-mostCurrent._edittext_send.getHeight()-mostCurrent._panel_read.getTop()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
public static String  _entertitle_inputbox() throws Exception{
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setQuestionTextSize((int) (18));
_p.setSpaceBetween(Common.DipToCurrent((int) (6)));
_p.setInputTextSize((int) (17));
// Input type 1 is Android's plain text class.
_p.setInputType((int) (1));
_p.setWithSuggestions(false);
_p.setPasswordMode(false);
_p.Gravity = Gravity.CENTER;
_p.setValidationCallback("");
int _result = BetterDialogs.InputBox(_inputmessage,_p,_inputmessage_cancel,_inputmessage_add,"",(Bitmap)(Common.Null),mostCurrent.activityBA);
// The "add" button is passed in the cancel slot, so it answers with CANCEL
if (_result==DialogResponse.CANCEL) { 
// A blank title is ignored. Otherwise a new group is stored and the group list reloaded.
if ((_p.getAnswer()).equals("") == false) { 
local_db._create_new_note_title(mostCurrent.activityBA,_p.getAnswer());
_load_list_of_notes();
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Raised as the globals event before activity_create on every creation. It allocates the wrappers
// that LoadLayout fills and resets the per-screen static state.
mostCurrent._ime = new IME();
_keyboardheight = 0;
_defaultcolor = -592652;
mostCurrent._cgcolorpicker1 = new cgcolorpicker();
_editmode = false;
mostCurrent._temppanel = new PanelWrapper();
mostCurrent._panel_note_item = new PanelWrapper();
mostCurrent._panel_close_edit = new PanelWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._panel_read = new PanelWrapper();
mostCurrent._button_send = new ButtonWrapper();
mostCurrent._edittext_send = new EditTextWrapper();
mostCurrent._panel_list = new PanelWrapper();
mostCurrent._listview_all_notes = new ListViewWrapper();
_languagechecked = false;
mostCurrent._scrollview_list = new ScrollViewWrapper();
// activityBA already exists here because afterFirstLayout creates it before initializeGlobals
// runs.
_last_posy = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
mostCurrent._listitems = new List();
_selected_note_id = 0;
_selected_note_text = "";
_edittextsend_heitght = 0;
_inputmessage = "ادخل العنوان";
_inputmessage_add = "اضافة";
_inputmessage_cancel = "الغاء";
_message_text = "ماذا تريد ان تفعل ؟";
_message_cancel = "الغاء";
_message_rename = "اعادة تسمية";
_message_delete = "حذف";
_message_delete_onenote = "هل تريد بالتاكيد حذف هذه الملاحظة ؟";
_message_delete_text = "هل تريد حذف جميع الملاحظات المحددة ؟";
_message_delete_yes = "نعم";
_message_delete_no = "لا";
_message_nonotesyet = "لا يوجد ملاحظات";
_message_notingselected = "لاشيء محدد";
_message_morethanone = "يجب تحديد اكثر من سجل";
mostCurrent._panel_color = new PanelWrapper();
_selectedmode = false;
mostCurrent._selectedlist = new List();
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._button_add = new ButtonWrapper();
mostCurrent._button_cancel_editmode = new ButtonWrapper();
mostCurrent._button_tools = new ButtonWrapper();
mostCurrent._panel_tools = new PanelWrapper();
mostCurrent._label_delete_all_chat = new LabelWrapper();
mostCurrent._label_select_notes = new LabelWrapper();
mostCurrent._label_combine_notes = new LabelWrapper();
mostCurrent._label_select_all = new LabelWrapper();
_selectallmode = false;
_noteindex = 0;
mostCurrent._label_notes_count = new LabelWrapper();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// The new height becomes the alignment line, so text changes typed later keep using it.
_keyboardheight = _newheight;
_editsize_oftext();
mostCurrent._edittext_send.setTop((int) (_newheight-mostCurrent._edittext_send.getHeight()-mostCurrent._panel_read.getTop()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// The send button is placed from the base height rather than the current edit height, so it stays
// at the bottom line while the edit box grows upward.
mostCurrent._button_send.setTop((int) (_newheight-_edittextsend_heitght-mostCurrent._panel_read.getTop()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// The cancel button is stacked one button height plus 1% above send; the tools button shares
// send's row.
mostCurrent._button_cancel_editmode.setTop((int) (mostCurrent._button_send.getTop()-mostCurrent._button_send.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button_tools.setTop(mostCurrent._button_send.getTop());
mostCurrent._panel_tools.setTop((int) (mostCurrent._edittext_send.getTop()-mostCurrent._edittext_send.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// The list ends 1% above the edit box, so the last note stays visible above the keyboard after the
// scroll below.
mostCurrent._scrollview_list.setHeight((int) (mostCurrent._edittext_send.getTop()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
Common.DoEvents();
mostCurrent._scrollview_list.ScrollToNow(_last_posy);
return "";
}
public static String  _item_click() throws Exception{
// The clicked panel is identified through the event sender, and its tag gives the note.
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_noteitem _note = (_noteitem)(_panel.getTag());
// Remembered for the edit, colour and delete actions that the action panel may trigger next.
mostCurrent._temppanel = _panel;
_selected_note_id = _note.id;
_selected_note_text = _note.text;
// In selection mode a click toggles membership by id. A deselected note gets its stored colour
// back, and a newly selected one is shaded translucent grey. The action panel is not opened.
if (_selectedmode) { 
boolean _found = false;
final int limit62 = (int) (mostCurrent._selectedlist.getSize()-1);
for (int _i = 0 ; _i <= limit62; _i++) {
_noteitem _tempitem = (_noteitem)(mostCurrent._selectedlist.Get(_i));
if (_tempitem.id==_note.id) { 
_panel.setColor(_tempitem.color);
mostCurrent._selectedlist.RemoveAt(_i);
_found = true;
break;
 };
 }
if (_found==false) { 
mostCurrent._selectedlist.Add((Object)(_note));
_panel.setColor(Colors.ARGB((int) (180),(int) (100),(int) (100),(int) (100)));
 };
return "";
 };
mostCurrent._panel_close_edit.setVisible(true);
ICOSFadeAnimation _animate_fadein = new ICOSFadeAnimation();
_animate_fadein.FadeIn(mostCurrent.activityBA,"anim_menu_fadein",(long) (200));
_animate_fadein.StartAnim(mostCurrent._panel_close_edit.getObject());
// Centres the action panel vertically. For example, on a 2000 px screen a 600 px panel gets top
// 1000 - 300 = 700.
mostCurrent._panel_note_item.setTop((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._panel_note_item.getHeight()/(double)2));
mostCurrent._panel_note_item.setVisible(true);
ICOSSlideAnimation _animate_slide = new ICOSSlideAnimation();
// The panel slides in from a full screen width to the right, and its final left edge is set to 5%.
_animate_slide.SlideFromRight(mostCurrent.activityBA,"anim_menu_open",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(long) (250));
_animate_slide.StartAnim(mostCurrent._panel_note_item.getObject());
mostCurrent._panel_note_item.setLeft(Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
public static String  _label_back_click() throws Exception{
// Back in the header first closes the opened group and returns to the group list; only from the
// list does it finish the activity.
if (mostCurrent._panel_read.getVisible()) { 
mostCurrent._panel_tools.setVisible(false);
mostCurrent._panel_read.setVisible(false);
mostCurrent._label_notes_count.setVisible(false);
mostCurrent._label_title.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label_combine_notes_click() throws Exception{
// The first note in selection order receives all selected texts joined by line breaks. The other
// notes are deleted from the database, then the group is rebuilt and selection mode ends.
if (mostCurrent._selectedlist.getSize()>1) { 
_noteitem _note = (_noteitem)(mostCurrent._selectedlist.Get((int) (0)));
String _newtext = _note.text;
final int limit62 = (int) (mostCurrent._selectedlist.getSize()-1);
for (int _i = 1 ; _i <= limit62; _i++) {
_noteitem _temp = (_noteitem)(mostCurrent._selectedlist.Get(_i));
_newtext = _newtext+Common.CRLF+_temp.text;
local_db._delete_note_text(mostCurrent.activityBA,_temp.id);
 }
_note.text = _newtext;
local_db._update_note_text(mostCurrent.activityBA,BA.NumberToString(_note.id),_note.text);
_cleardata();
_load_notes_text();
_selectedmode = false;
mostCurrent._selectedlist.Clear();
mostCurrent._label_select_notes.setTextColor(Colors.Black);
mostCurrent._label_select_all.setTextColor(Colors.Black);
 }else if(mostCurrent._selectedlist.getSize()==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_morethanone),false);
 }else if(mostCurrent._selectedlist.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_notingselected),false);
 };
// Called on every path; it toggles the tools panel, closing it when it is open.
_button_tools_click();
return "";
}
public static String  _label_delete_all_chat_click() throws Exception{
// The confirmation appears only when something is selected; only the positive answer deletes each
// selected note by id and rebuilds the group.
if (mostCurrent._selectedlist.getSize()>0) { 
int _abc = Common.Msgbox2(BA.ObjectToCharSequence(_message_delete_text),BA.ObjectToCharSequence(""),_message_delete_yes,_message_delete_no,"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_abc==DialogResponse.POSITIVE) { 
final int limit44 = (int) (mostCurrent._selectedlist.getSize()-1);
for (int _i = 0 ; _i <= limit44; _i++) {
_noteitem _tempitem = (_noteitem)(mostCurrent._selectedlist.Get(_i));
local_db._delete_note_text(mostCurrent.activityBA,_tempitem.id);
 }
_cleardata();
_load_notes_text();
_selectedmode = false;
mostCurrent._selectedlist.Clear();
mostCurrent._label_select_notes.setTextColor(Colors.Black);
mostCurrent._label_select_all.setTextColor(Colors.Black);
_button_tools_click();
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_notingselected),false);
 };
return "";
}
public static String  _label_edit_colors_click() throws Exception{
// Shows the colour picker at 25% from the top and left, then closes the action panel; the choice
// arrives in _cgcolorpicker1_colorchanged.
mostCurrent._cgcolorpicker1._settop(Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._cgcolorpicker1._setleft(Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._cgcolorpicker1._setvisible(true);
mostCurrent._panel_color.setVisible(true);
_panel_close_edit_click();
return "";
}
public static String  _label_edit_copy_click() throws Exception{
functions._copytext(mostCurrent.activityBA,_selected_note_text,true);
_panel_close_edit_click();
return "";
}
public static String  _label_edit_delete_click() throws Exception{
int _abc = Common.Msgbox2(BA.ObjectToCharSequence(_message_delete_onenote),BA.ObjectToCharSequence(""),_message_delete_yes,_message_delete_no,"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_abc==DialogResponse.POSITIVE) { 
// The note is deleted and the group rebuilt. _rearrangenotes then restacks from the index the
// deleted note's old tag held, and the counter shows the rebuilt panel count.
local_db._delete_note_text(mostCurrent.activityBA,_selected_note_id);
_cleardata();
_load_notes_text();
_noteitem _note = (_noteitem)(mostCurrent._temppanel.getTag());
_rearrangenotes(_note.index);
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence("" + BA.NumberToString(_noteindex)));
 };
_panel_close_edit_click();
return "";
}
public static String  _label_edit_share_click() throws Exception{
functions._sharetext(mostCurrent.activityBA,"",_selected_note_text,true);
_panel_close_edit_click();
return "";
}
public static String  _label_edit_text_click() throws Exception{
// Loads the note into the edit box and switches send to update mode; the change is stored only
// when send is pressed.
_editmode = true;
mostCurrent._edittext_send.setText(BA.ObjectToCharSequence(_selected_note_text));
mostCurrent._button_send.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf021))));
mostCurrent._button_cancel_editmode.setVisible(true);
_panel_close_edit_click();
return "";
}
public static String  _label_select_all_click() throws Exception{
// The selection is cleared on both branches. Turning select-all off restores each panel's own
// colour and leaves selection mode; turning it on selects every panel currently in the list.
mostCurrent._selectedlist.Clear();
if (_selectallmode) { 
_selectallmode = false;
mostCurrent._label_select_all.setTextColor(Colors.Black);
_selectedmode = false;
mostCurrent._label_select_notes.setTextColor(Colors.Black);
final int limit53 = (int) (mostCurrent._scrollview_list.getPanel().getNumberOfViews()-1);
for (int _i = 0 ; _i <= limit53; _i++) {
_noteitem _noteitem2 = (_noteitem)(mostCurrent._scrollview_list.getPanel().GetView(_i).getTag());
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview_list.getPanel().GetView(_i).getObject()));
_panel.setColor(_noteitem2.color);
 }
 }else {
_selectallmode = true;
_selectedmode = true;
mostCurrent._label_select_all.setTextColor(Colors.Red);
mostCurrent._label_select_notes.setTextColor(Colors.Red);
final int limit61 = (int) (mostCurrent._scrollview_list.getPanel().getNumberOfViews()-1);
for (int _i = 0 ; _i <= limit61; _i++) {
_noteitem _noteitem2 = (_noteitem)(mostCurrent._scrollview_list.getPanel().GetView(_i).getTag());
mostCurrent._selectedlist.Add((Object)(_noteitem2));
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview_list.getPanel().GetView(_i).getObject()));
_panel.setColor(Colors.ARGB((int) (180),(int) (100),(int) (100),(int) (100)));
 }
 };
_button_tools_click();
return "";
}
public static String  _label_select_notes_click() throws Exception{
// Entering selection mode only changes state. Leaving it restores every panel's colour when
// something was selected and empties the selection.
if (_selectedmode==false) { 
_selectedmode = true;
mostCurrent._label_select_notes.setTextColor(Colors.Red);
 }else {
_selectedmode = false;
mostCurrent._label_select_notes.setTextColor(Colors.Black);
mostCurrent._label_select_all.setTextColor(Colors.Black);
_selectallmode = false;
if (mostCurrent._selectedlist.getSize()>0) { 
final int limit71 = (int) (mostCurrent._scrollview_list.getPanel().getNumberOfViews()-1);
for (int _i = 0 ; _i <= limit71; _i++) {
_noteitem _noteitem2 = (_noteitem)(mostCurrent._scrollview_list.getPanel().GetView(_i).getTag());
mostCurrent._scrollview_list.getPanel().GetView(_i).setColor(_noteitem2.color);
 }
mostCurrent._selectedlist.Clear();
 };
 };
_button_tools_click();
return "";
}
public static String  _label_split_note_click() throws Exception{
// Splits on Common.CRLF, the same separator that combining inserts. Each piece becomes a new note
// appended to the open group with the default colour; the original note is kept.
String[] _array = Regex.Split(Common.CRLF,_selected_note_text);
final int limit1 = (int) (_array.length-1);
for (int _i = 0 ; _i <= limit1; _i++) {
local_db._add_note_text(mostCurrent.activityBA,BA.NumberToString(_selectedid),_array[_i],DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()),_defaultcolor);
_createnewitems(BA.NumberToString(local_db._getlastid(mostCurrent.activityBA,_selectedid)),_array[_i],DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()),_defaultcolor);
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence("" + BA.NumberToString(_noteindex)));
 }
_panel_close_edit_click();
return "";
}
public static String  _label_title_click() throws Exception{
// The title is editable only while a group is open, which is when the header shows its name.
if ((mostCurrent._label_title.getText()).equals("") == false) { 
_show_box_updatetitle();
 };
return "";
}
public static String  _lbl_text_click() throws Exception{
LabelWrapper _lbl_text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
// The tag holds the URL set in _createnewitems; a missing or empty tag opens nothing.
if (_lbl_text.getTag()!= null && (_lbl_text.getTag()).equals((Object)("")) == false) { 
functions._openbrowser(mostCurrent.activityBA,BA.ObjectToString(_lbl_text.getTag()));
 };
return "";
}
/**
 * The list delivers each group as a _noteitem. Opening a group stores its id and title, shows the
 * reading panel and counter, and builds its notes.
 */
public static String  _listview_all_notes_itemclick(int _position,Object _value) throws Exception{
_cleardata();
_noteitem _note = (_noteitem)(_value);
_selectedid = _note.id;
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_selectedtitle=_note.text));
mostCurrent._panel_read.setVisible(true);
mostCurrent._label_notes_count.setVisible(true);
mostCurrent._button_tools.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf106))));
_load_notes_text();
return "";
}
/**
 * A long press does not open the group. It selects the group and offers delete or rename in a
 * dialog.
 */
public static String  _listview_all_notes_itemlongclick(int _position,Object _value) throws Exception{
_noteitem _note = (_noteitem)(_value);
_selectedid = _note.id;
_selectedtitle = _note.text;
_show_box_3buttons();
return "";
}
public static String  _listviewproperties(ListViewWrapper _listview) throws Exception{
// Each group row is 9% of the screen height, with centred black text in the bundled font.
_listview.getSingleLineLayout().setItemHeight((int) (Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
_listview.getSingleLineLayout().Label.setTextColor(Colors.Black);
_listview.getSingleLineLayout().Label.setTextSize((float) (18));
_listview.getSingleLineLayout().Label.setTypeface(TypefaceWrapper.LoadFromAssets("f6.ttf"));
_listview.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
return "";
}
public static String  _load_list_of_notes() throws Exception{
// Resetting to 0 marks that no group is open while the title list is refilled from the database.
_selectedid = (int) (0);
local_db._load_all_notes_listtitles(mostCurrent.activityBA,mostCurrent._listview_all_notes);
return "";
}
public static String  _load_notes_text() throws Exception{
_cleardata();
// Loads the open group's notes by gid, in the order the query returns them. _cleardata runs first
// so numbering and positions start over.
SQL.CursorWrapper _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), local_db._mysqldb.ExecQuery("SELECT * FROM notes_text WHERE gid="+BA.NumberToString(_selectedid)));
if (_cursor1.getRowCount()>0) { 
final int limit4 = (int) (_cursor1.getRowCount()-1);
for (int _i = 0 ; _i <= limit4; _i++) {
_cursor1.setPosition(_i);
_createnewitems(_cursor1.GetString("id"),_cursor1.GetString("text"),_cursor1.GetString("date"),_cursor1.GetString("time"),_cursor1.GetInt("color"));
 }
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_nonotesyet),false);
 };
// The counter shows the row count, which also covers the empty case with 0.
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence("" + BA.NumberToString(_cursor1.getRowCount())));
_cursor1.Close();
return "";
}
public static String  _panel_close_edit_click() throws Exception{
// Both overlays are faded out and then hidden at once, so they stop taking clicks.
ICOSFadeAnimation _animate_fadeout = new ICOSFadeAnimation();
_animate_fadeout.FadeOut(mostCurrent.activityBA,"anim_menu_fadeout",(long) (200));
_animate_fadeout.StartAnim(mostCurrent._panel_close_edit.getObject());
mostCurrent._panel_close_edit.setVisible(false);
ICOSFadeAnimation _animate_fadeout2 = new ICOSFadeAnimation();
_animate_fadeout2.FadeOut(mostCurrent.activityBA,"anim_menu_fadeout",(long) (200));
_animate_fadeout2.StartAnim(mostCurrent._panel_note_item.getObject());
mostCurrent._panel_note_item.setVisible(false);
return "";
}
public static String  _panel_color_click() throws Exception{
mostCurrent._panel_color.setVisible(false);
return "";
}
public static String  _panel_note_item_click() throws Exception{
return "";
}
public static String  _panel_read_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Process-level state: no group is open when the process starts.
_selectedid = 0;
_selectedtitle = "";
return "";
}
public static String  _rearrangenotes(int _index) throws Exception{
int _nextposy;
// Restacking starts right below the panel before _index, or at the 2% top margin for index 0. For
// example, with the previous panel at top 40 and height 150 on a 2000 px screen, the panel at
// _index moves to 232, and each later panel follows with the same 2.1% gap.
if (_index-1>=0) { 
PanelWrapper _tempitem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview_list.getPanel().GetView(_index-1).getObject()));
_nextposy = (int) (_tempitem.getTop()+_tempitem.getHeight()+Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA));
 }else {
_nextposy = (int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 };
final int limit6 = (int) (mostCurrent._scrollview_list.getPanel().getNumberOfViews()-1);
for (int _i = _index ; _i <= limit6; _i++) {
PanelWrapper _tempitem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview_list.getPanel().GetView(_i).getObject()));
_tempitem.setTop(_nextposy);
_nextposy = (int) (_nextposy+_tempitem.getHeight()+Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA));
 }
// The inner panel is resized to the new stack end and scrolled there after pending layout has run.
mostCurrent._scrollview_list.getPanel().setHeight(_nextposy);
Common.DoEvents();
mostCurrent._scrollview_list.ScrollToNow(_nextposy);
return "";
}
public static String  _scrollview_list_scrollchanged(int _position) throws Exception{
return "";
}
public static String  _show_box_3buttons() throws Exception{
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setQuestionTextSize((int) (18));
_p.setSpaceBetween(Common.DipToCurrent((int) (6)));
_p.setInputTextSize((int) (17));
_p.setInputType((int) (1));
_p.setWithSuggestions(false);
_p.setPasswordMode(false);
_p.Gravity = Gravity.CENTER;
_p.setValidationCallback("");
// The dialog is prefilled with the current group title.
_p.setDefault(_selectedtitle);
// The positive button deletes the group, the negative button renames it to the typed answer, and
// cancel does nothing; the title list is reloaded after either change.
int _result = BetterDialogs.InputBox(_message_text,_p,_message_delete,_message_cancel,_message_rename,(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
local_db._delete_note_title(mostCurrent.activityBA,_selectedid);
_load_list_of_notes();
 }else if(_result==DialogResponse.CANCEL) { 
 }else if(_result==DialogResponse.NEGATIVE) { 
local_db._update_note_title(mostCurrent.activityBA,_selectedid,_p.getAnswer());
_load_list_of_notes();
 };
return "";
}
public static String  _show_box_updatetitle() throws Exception{
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setQuestionTextSize((int) (18));
_p.setSpaceBetween(Common.DipToCurrent((int) (6)));
_p.setInputTextSize((int) (17));
_p.setInputType((int) (1));
_p.setWithSuggestions(false);
_p.setPasswordMode(false);
_p.Gravity = Gravity.CENTER;
_p.setValidationCallback("");
_p.setDefault(_selectedtitle);
// Only the positive (rename) answer stores the new title, refreshes the group list and updates the
// header.
int _result = BetterDialogs.InputBox(_inputmessage,_p,_message_rename,_message_cancel,"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
local_db._update_note_title(mostCurrent.activityBA,_selectedid,_p.getAnswer());
local_db._load_all_notes_listtitles(mostCurrent.activityBA,mostCurrent._listview_all_notes);
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_p.getAnswer()));
 };
return "";
}

    /**
     * Posted from onResume to raise activity_resume later. The weak reference lets a destroyed
     * instance be collected, and the event fires only if that instance is still current when the
     * runnable runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            notes current = notes.mostCurrent;
            if (current != null && current == activity.get()) {
                notes.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (notes) Resume **");
                // Checked again after logging, so resume is skipped if the current instance
                // changed in between.
                if (current != notes.mostCurrent) {
                    return;
                }
                notes.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either directly or, for a deferred Back key,
     * later from the handler through run().
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) notes.processBA.raiseEvent2(notes.this._activity, false, "activity_keypress",
                    false, keyCode);
            // A null result counts as handled. An explicit false on Back finishes the activity;
            // for other keys it lets the framework handle them.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    notes.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender and the click is always reported as
            // consumed.
            notes.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
     * the measured size and calls afterFirstLayout on the current instance, once per creation.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Returns once the first layout has been handled, or when no instance is current,
            // which ends the polling.
            if (notes.afterFirstLayout) {
                return;
            }
            if (notes.mostCurrent == null) {
                return;
            }
            if (notes.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            notes.mostCurrent.layout.getLayoutParams().height = notes.mostCurrent.layout.getHeight();
            notes.mostCurrent.layout.getLayoutParams().width = notes.mostCurrent.layout.getWidth();
            notes.afterFirstLayout = true;
            notes.mostCurrent.afterFirstLayout();
        }
    }
}
