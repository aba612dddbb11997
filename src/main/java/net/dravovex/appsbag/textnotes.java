/*
 * Lists the user's text notes from local_db in a ListView and lets the user add a note by title,
 * open one to read and edit its text, and save, copy, share, rename or delete it. The Android
 * callbacks hand each stage to the B4A runtime through processBA. onCreate waits for the first
 * layout pass, and afterFirstLayout then builds activityBA, runs _globals and raises
 * activity_create. After that, the underscore methods run as named event handlers. A row click
 * stores the note's id in the static _selectedid, and the save and delete handlers act on that id.
 * Every change to the list goes back through _load_list_of_notes, which refills the rows and the
 * count label.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.ref.WeakReference;

public class textnotes extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause.
	 * The static handlers reach every view through it, so they only work while it is non-null.
	 */
	public static textnotes mostCurrent;
	/**
	 * Static so that WaitForLayout, a static nested class, can tell whether the first layout has
	 * already been handled. It is reset to false in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances. It
	 * dispatches the named events to this class's underscore methods.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single instance alive.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_header = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public LabelWrapper _label_notes_count = null;
public PanelWrapper _panel_list = null;
public ListViewWrapper _listview_all_notes = null;
public ButtonWrapper _button_add = null;
public PanelWrapper _panel_read = null;
public PanelWrapper _panel_tools = null;
public ScrollViewWrapper _scrollview_list = null;
public EditTextWrapper _edittext_text = null;
public LabelWrapper _label_edit_share = null;
public LabelWrapper _label_edit_copy = null;
public LabelWrapper _label_edit_delete = null;
public LabelWrapper _label_edit_save = null;
public static int _selectedid = 0;
public static String _selectedtitle = "";
public static String _inputmessage = "";
public static String _message_add = "";
public static String _message_cancel = "";
public static String _message_text = "";
public static String _message_rename = "";
public static String _message_delete = "";
public static String _message_delete_onenote = "";
public static String _message_delete_yes = "";
public static String _message_delete_no = "";
public static String _message_saved = "";
public static String _message_title = "";
public static void initializeProcessGlobals() {
             try {
                // Looks up main_2 by name at run time and calls its static
                // initializeProcessGlobals. Any reflection failure is rethrown unchecked and stops
                // afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		// Raises the globals event, which dispatches to _globals to give this instance fresh view
		// wrappers and strings.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            // _activity is still null when the pause comes before afterFirstLayout has run, so
            // there is no handler state to report.
            if (_activity == null)
                return;
            // A pause from an instance that is no longer current must not clear the newer
            // instance's mostCurrent.
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (textnotes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // UserClosed is isFinishing(), which is true when the activity is going away rather
            // than just leaving the foreground.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an activity that may come back is remembered; a finishing one needs no later
            // finish().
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
                // Posting defers activity_resume until onResume has returned.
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
                // Drops the resume if, by the time it runs, this activity has paused or another
                // one has become mostCurrent.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (textnotes) Resume **");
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
                // Raises one activity_permissionresult per permission, passing the name and
                // whether its result equals 0 (PackageManager.PERMISSION_GRANTED).
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA. A later instance instead finishes a
		// surviving earlier one recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.textnotes");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (textnotes).");
				p.finish();
			}
		}
        // Events stay paused until the layout is ready and activity_create has run.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Android requires requestFeature before any content is set, so this must come before
        	// setContentView.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is also handed wl; wl is posted here only when the call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means Android has not measured the layout yet, so it polls again every
			// 5 ms.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Order matters here: activityBA and _activity must exist before the globals event builds
		// the wrappers and activity_create loads the layout into them.
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.textnotes");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (textnotes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create may have paused or replaced this instance; in that
		// case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (textnotes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return textnotes.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the wrapper fields that _globals created.
mostCurrent._activity.LoadLayout("text_notes_ui",mostCurrent.activityBA);
// The note's text box scrolls inside scrollview_list, as listview_page does with its read box.
mostCurrent._edittext_text.RemoveView();
// Fills the scroll panel from 0,0 at the scroll view's own width and height.
mostCurrent._scrollview_list.getPanel().AddView((android.view.View)(mostCurrent._edittext_text.getObject()),(int) (0),(int) (0),mostCurrent._scrollview_list.getWidth(),mostCurrent._scrollview_list.getHeight());
// Each row is 9% of the activity height; on a 1600 px tall activity that is 144 px.
mostCurrent._listview_all_notes.getSingleLineLayout().setItemHeight(Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._listview_all_notes.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
mostCurrent._panel_list.setColor(functions._color_1);
mostCurrent._panel_read.setColor(functions._color_1);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
_load_list_of_notes();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_add_click() throws Exception{
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setInputType((int) (1));
_p.Gravity = Gravity.CENTER;
int _result = BetterDialogs.InputBox(_inputmessage,_p,_message_add,_message_cancel,"",Common.Null,mostCurrent.activityBA);
// An empty title adds nothing.
if (_result==DialogResponse.POSITIVE && (_p.getAnswer()).equals("") == false) { 
// The list is reloaded afterwards so the new title and the new count appear.
local_db._create_new_textnote_title(mostCurrent.activityBA,_p.getAnswer());
_load_list_of_notes();
 };
return "";
}
public static String  _label_back_click() throws Exception{
// While a note is open, back returns to the list instead of finishing the activity.
if (mostCurrent._panel_read.getVisible()) { 
_close_note();
return "";
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _close_note() throws Exception{
mostCurrent._panel_read.setVisible(false);
// Puts back the list heading that the opened note's title had replaced.
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_message_title));
// Reloading picks up notes that were saved or deleted while one was open.
_load_list_of_notes();
return "";
}
public static String  _label_edit_copy_click() throws Exception{
functions._copytext(mostCurrent.activityBA,mostCurrent._edittext_text.getText(),false);
return "";
}
public static String  _label_edit_delete_click() throws Exception{
// Only the positive answer deletes the open note and returns to the list.
int _result = Common.Msgbox2(BA.ObjectToCharSequence(_message_delete_onenote),BA.ObjectToCharSequence(""),_message_delete_yes,_message_delete_no,"",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
local_db._delete_textnote_text(mostCurrent.activityBA,_selectedid);
_close_note();
 };
return "";
}
public static String  _label_edit_save_click() throws Exception{
// The id is passed as decimal text here, while the other local_db calls take the int. The list is
// not refreshed until the note is closed.
local_db._update_textnote_text(mostCurrent.activityBA,BA.NumberToString(_selectedid),mostCurrent._edittext_text.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence(_message_saved),false);
return "";
}
public static String  _label_edit_share_click() throws Exception{
functions._sharetext(mostCurrent.activityBA,"",mostCurrent._edittext_text.getText(),true);
return "";
}
public static String  _listview_all_notes_itemclick(int _position,Object _value) throws Exception{
// The row's tag is the Map of id, title and text that local_db built for it.
Map _note = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_value));
// ObjectToNumber returns a double, which is truncated to int for the id.
_selectedid = (int)(BA.ObjectToNumber(_note.Get((Object)("id"))));
_selectedtitle = BA.ObjectToString(_note.Get((Object)("title")));
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_selectedtitle));
mostCurrent._edittext_text.setText(BA.ObjectToCharSequence(_note.Get((Object)("text"))));
// Opening a note only fills and shows panel_read; nothing is written until save.
mostCurrent._panel_read.setVisible(true);
return "";
}
public static String  _listview_all_notes_itemlongclick(int _position,Object _value) throws Exception{
Map _note = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_value));
// Sets the same selection as a click, without opening the note.
_selectedid = (int)(BA.ObjectToNumber(_note.Get((Object)("id"))));
_selectedtitle = BA.ObjectToString(_note.Get((Object)("title")));
BetterDialogs.InputParams _p = new BetterDialogs.InputParams();
_p.Initialize();
_p.setInputType((int) (1));
_p.Gravity = Gravity.CENTER;
// The dialog opens with the current title, so a rename starts from it.
_p.setDefault(_selectedtitle);
// Positive deletes the note, negative renames it to the typed title, cancel does nothing.
int _result = BetterDialogs.InputBox(_message_text,_p,_message_delete,_message_cancel,_message_rename,Common.Null,mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
local_db._delete_textnote_text(mostCurrent.activityBA,_selectedid);
_load_list_of_notes();
 }else if(_result==DialogResponse.NEGATIVE && (_p.getAnswer()).equals("") == false) { 
local_db._update_textnote_title(mostCurrent.activityBA,_selectedid,_p.getAnswer());
_load_list_of_notes();
 };
return "";
}
public static String  _load_list_of_notes() throws Exception{
local_db._load_all_textnotes_listtitles(mostCurrent.activityBA,mostCurrent._listview_all_notes);
// The count is read back from the ListView after local_db fills it, so 4 rows show "4".
mostCurrent._label_notes_count.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._listview_all_notes.getSize())));
return "";
}
public static String  _globals() throws Exception{
// Fresh, unbound wrappers for every view, which LoadLayout in _activity_create ties to the layout.
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
mostCurrent._label_notes_count = new LabelWrapper();
mostCurrent._panel_list = new PanelWrapper();
mostCurrent._listview_all_notes = new ListViewWrapper();
mostCurrent._button_add = new ButtonWrapper();
mostCurrent._panel_read = new PanelWrapper();
mostCurrent._panel_tools = new PanelWrapper();
mostCurrent._scrollview_list = new ScrollViewWrapper();
mostCurrent._edittext_text = new EditTextWrapper();
mostCurrent._label_edit_share = new LabelWrapper();
mostCurrent._label_edit_copy = new LabelWrapper();
mostCurrent._label_edit_delete = new LabelWrapper();
mostCurrent._label_edit_save = new LabelWrapper();
// Dialog, toast and header texts used by the handlers; _close_note puts _message_title back in the
// header.
_inputmessage = "ادخل العنوان";
_message_add = "اضافة";
_message_cancel = "الغاء";
_message_text = "ماذا تريد ان تفعل ؟";
_message_rename = "اعادة تسمية";
_message_delete = "حذف";
_message_delete_onenote = "هل تريد بالتاكيد حذف هذه الملاحظة ؟";
_message_delete_yes = "نعم";
_message_delete_no = "لا";
_message_saved = "تم الحفظ";
_message_title = "المذكرات";
return "";
}
public static String  _process_globals() throws Exception{
// Clears the selected note's id and title.
_selectedid = 0;
_selectedtitle = "";
return "";
}
}
