/*
 * Quran screen: it lists suras from local_db's quran_pages table, searches ayat by text, jumps to
 * a page, a juz' or one of two saved marks, and downloads recitation files. Every jump goes
 * through _openpage, which sets view_page._recordid and starts view_page. Downloads form a queue
 * of record ids in _downloadids that are taken in turn. _downloadfiles resets _downloadindex,
 * _downloadnext sets downloadfile's static fields and starts that service, _downloadfinish
 * advances the index and _downloadingfailed stops the run, while a 500 ms timer shows progress.
 * Back presses reach _activity_keypress through onKeyDown. The lifecycle code waits for the first
 * layout before raising globals, activity_create and activity_resume.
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

public class quran extends Activity implements B4AActivity{
	public static quran mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
public Common __c = null;
/**
 * Read and cleared by _activity_create. When set, the screen opens on the search panel instead of
 * the sura list.
 */
public static boolean _open_quran_search_page = false;
public static String _onlinequranfolder = "";
public static String _quranreader = "";
public static String _downloadquranfolder = "";
/**
 * True while a tap in the sura list should download that sura instead of opening it.
 * _button_downloadsora_click sets it; _listview1_itemclick, back from the list and
 * _button_quran_click clear it.
 */
public static boolean _downloadsora = false;
/**
 * Record ids whose recitations are fetched in list order. _downloadindex is the position of the
 * one in progress, so an index equal to the size means the run is done.
 */
public static anywheresoftware.b4a.objects.collections.List _downloadids = null;
public static int _downloadindex = 0;
/**
 * Path of the file being written, relative to main_2._rootfolder. _downloadingfailed deletes it.
 */
public static String _download_path = "";
public static anywheresoftware.b4a.objects.Timer _downloadingtimer = null;
/**
 * Record id of the search result last shown in the full-aya panel; _button_openpage_click opens
 * it.
 */
public static int _searchedid = 0;
/**
 * Aya texts in the same order as the items of _listview_searched, so an item's position indexes
 * its text here.
 */
public static anywheresoftware.b4a.objects.collections.List _searchedayat = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_quransearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_mainbuttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mark1_details = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mark2_details = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloadmode = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_soundtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sorascount = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_downloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_allsoars = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search_sora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_searchforaya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_seach_quran_count = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_searched = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_showfullaya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_jezaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_soraname = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_quranpage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search_aya_result = null;

public static void initializeProcessGlobals() {
             try {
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
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (quran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // From here until the next onResume, the static handlers have no current instance to
            // act on.
            mostCurrent = null;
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
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (quran) Resume **");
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
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA; any later one finishes a stale
		// paused instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.quran");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quran).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is polled after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Not yet measured, so the check repeats every 5 ms until it has a width.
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
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.quran");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (quran) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // subExists is asked once per instance and the answer is cached. Without an
        // activity_keypress handler, every key goes to super.onKeyDown.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, back is consumed at once and the handler runs from a posted
            // message after onKeyDown has returned; its result then decides only whether finish
            // runs.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously, and only a consumed key skips
                // super.onKeyDown.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
       }
        return super.onKeyDown(keyCode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, or true, counts as consumed. False on back finishes the screen: for
            // example, back with no panel open makes _activity_keypress return False, so finish
            // runs. False on any other key returns false.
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
    public static Class<?> getObject() {
		return quran.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("quran_ui",mostCurrent.activityBA);
// Uses a 500 ms interval. The event prefix DownloadingTimer matches _downloadingtimer_tick, and
// the timer is enabled only while a download runs.
_downloadingtimer.Initialize(processBA,"DownloadingTimer",(long) (500));
// An empty filter gives LIKE '%%', which matches every sura name that is not null, so the whole
// list is shown.
_fillsoras("");
if (_open_quran_search_page) { 
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_quransearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Cleared so the next creation opens on the sura list unless the flag is set again.
_open_quran_search_page = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Back closes the open panel: the aya, the download choice (a running download keeps the screen),
 * the search opened from the main buttons, or the sura list, which leaves the main buttons.
 * Otherwise (the search that the QURANSEARCH tile opened, the main buttons) the screen closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_showfullaya.getVisible()) { 
mostCurrent._panel_showfullaya.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_downloadmode.getVisible() || mostCurrent._panel_downloading.getVisible()) { 
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_quransearch.getVisible() && mostCurrent._panel_mainbuttons.getVisible()) { 
mostCurrent._panel_quransearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_allsoars.getVisible()) { 
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_mainbuttons.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Leaving the sura list also cancels a pending choice to download a sura.
_downloadsora = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_resume() throws Exception{
// Runs on each resume, so marks changed in view_page show when the screen comes back. Each label
// gets its record's title and pagenum.
anywheresoftware.b4a.objects.collections.Map _map = null;
// the two marks that view_page saves: record ids of quran_pages
_map = local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(local_db._quran_mark1));
mostCurrent._label_mark1_details.setText(BA.ObjectToCharSequence(BA.ObjectToString(_map.Get((Object)("title")))+" ، صفحة "+BA.ObjectToString(_map.Get((Object)("pagenum")))));
_map = local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(local_db._quran_mark2));
mostCurrent._label_mark2_details.setText(BA.ObjectToCharSequence(BA.ObjectToString(_map.Get((Object)("title")))+" ، صفحة "+BA.ObjectToString(_map.Get((Object)("pagenum")))));
return "";
}
/**
 * Asks for a number in an input box. Cancel or anything that is not a number gives 0.
 */
public static int  _asknumber(String _question) throws Exception{
flm.b4a.betterdialogs.BetterDialogs.InputParams _p = null;
_p = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
_p.Initialize();
if (flm.b4a.betterdialogs.BetterDialogs.InputBox(_question,_p,"موافق","إلغاء","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && anywheresoftware.b4a.keywords.Common.IsNumber(_p.getAnswer())) { 
// The answer is parsed as a double and truncated toward zero, so 12.7 gives 12 and -3.5 gives -3.
// Every caller accepts only values of 1 or more, so the 0 from cancel opens nothing.
return (int)(Double.parseDouble(_p.getAnswer()));
 };
return (int) (0);
}
public static String  _button_download_cancel_click() throws Exception{
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The recitations of the suras on the pages from .. to: the first record of each sura there.
 */
public static String  _button_downloadpages_click() throws Exception{
int _from = 0;
int _to = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_from = _asknumber("من الصفحة");
_to = _asknumber("إلى الصفحة");
// Requires 1 <= from <= to <= 604, and cancelling either box gives 0 and stops here. For example,
// 10 to 5 is refused, while 5 to 5 downloads the suras on page 5.
if (_from<1 || _to<_from || _to>604) { 
if (true) return "";};
// Grouping by soraid gives one row for each sura that touches the range, with its lowest id inside
// the range; a sura that began before from is therefore represented by its first record in the
// range. ORDER BY id keeps reading order.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),local_db._sqldb.ExecQuery2("SELECT min(id) AS id FROM quran_pages WHERE pagenum BETWEEN ? AND ? GROUP BY soraid ORDER BY id",new String[]{BA.NumberToString(_from),BA.NumberToString(_to)}));
// Initialize empties any ids left from an earlier run.
_downloadids.Initialize();
for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
_downloadids.Add((Object)(_cur.GetInt("id")));
 }
;
_cur.Close();
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
_downloadfiles();
return "";
}
/**
 * The sura list opens; the sura tapped there is downloaded (listview1_itemclick).
 */
public static String  _button_downloadsora_click() throws Exception{
_downloadsora = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_downloadsounds_click() throws Exception{
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_gotojeza_click() throws Exception{
int _jezaa = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_jezaa = _asknumber("رقم الجزء");
// one line a juz', in reading order, holding the id of its first page
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),local_db._sqldb.ExecQuery("SELECT min(id) AS id FROM quran_pages GROUP BY jezaa ORDER BY id"));
// The number of rows bounds the juz' number, so juz' 3 reads row 2 (rows count from 0). Cancel
// gives 0 and opens nothing, and the cursor is closed either way.
if (_jezaa>=1 && _jezaa<=_cur.getRowCount()) { 
_cur.setPosition((int) (_jezaa-1));
_openpage((int) (_cur.GetInt("id")));
 };
_cur.Close();
return "";
}
public static String  _button_gotomark_click() throws Exception{
_openpage((int) (local_db._quran_mark1));
return "";
}
public static String  _button_gotomark2_click() throws Exception{
_openpage((int) (local_db._quran_mark2));
return "";
}
public static String  _button_gotopage_click() throws Exception{
int _page = 0;
_page = _asknumber("رقم الصفحة");
if (_page>=1 && _page<=604) { 
// The page number is turned into a record id through load_sub_quran_page_onerecord; the id field
// of that map is what _openpage takes.
_openpage((int)(BA.ObjectToNumber(local_db._load_sub_quran_page_onerecord(mostCurrent.activityBA,BA.NumberToString(_page)).Get((Object)("id")))));
 };
return "";
}
public static String  _button_openpage_click() throws Exception{
_openpage((int) (_searchedid));
return "";
}
public static String  _button_quran_click() throws Exception{
// Cleared so a tap in the list opens the page instead of downloading it.
_downloadsora = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_search_click() throws Exception{
mostCurrent._panel_quransearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lists each aya whose text without diacritics (text2) holds the words. An empty box searches
 * nothing.
 */
public static String  _button_searchforaya_click() throws Exception{
String _word = "";
String[] _ayat = null;
String[] _ayat2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_word = mostCurrent._edittext_searchforaya.getText().trim();
if ((_word).equals("")) { 
if (true) return "";};
// The list view and _searchedayat are cleared together to keep their positions in step.
mostCurrent._listview_searched.Clear();
_searchedayat.Initialize();
// LIKE narrows the query to records whose text2 holds the words. The split below then keeps only
// the matching ayat of each record, so one record can add several lines, each tagged with that
// record's id.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),local_db._sqldb.ExecQuery2("SELECT id, text, text2 FROM quran_pages WHERE text2 LIKE ? ORDER BY id",new String[]{"%"+_word+"%"}));
for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
// text and text2 hold the same ayat, each ending with U+FD3E
_ayat = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+"\uFD3E",_cur.GetString("text"));
_ayat2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+"\uFD3E",_cur.GetString("text2"));
for (int _j = 0; _j <= _ayat.length-1; _j++) {
if (_ayat2[_j].contains(_word)) { 
// Splitting drops the U+FD3E separators, so one is appended back to the trimmed aya. The same text
// goes to _searchedayat and to the list, in the same order.
_searchedayat.Add((Object)(_ayat[_j].trim()+"\uFD3E"));
mostCurrent._listview_searched.AddSingleLine2(BA.ObjectToCharSequence(_ayat[_j].trim()+"\uFD3E"),(Object)(_cur.GetInt("id")));
 };
 }
;
 }
;
_cur.Close();
// Counts the ayat listed, not the records matched.
mostCurrent._label_seach_quran_count.setText(BA.ObjectToCharSequence(mostCurrent._listview_searched.getSize()));
return "";
}
/**
 * Downloads the recitations of the records in _downloadids one after the other.
 */
public static String  _downloadfiles() throws Exception{
// Starts from index 0 with an empty log. An empty _downloadids ends at once in _downloadnext with
// the done toast.
_downloadindex = (int) (0);
mostCurrent._edittext_downloading.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
_downloadnext();
return "";
}
public static String  _downloadfinish() throws Exception{
// Appends the title of the file just completed before _downloadnext overwrites _label_soundtitle
// with the next title, so these steps must stay in this order.
mostCurrent._edittext_downloading.setText(BA.ObjectToCharSequence(mostCurrent._edittext_downloading.getText()+mostCurrent._label_soundtitle.getText()+"\n"));
// With 3 ids, for example, the third finish makes the index 3 and _downloadnext ends the run.
_downloadindex = (int) (_downloadindex+1);
_downloadnext();
return "";
}
/**
 * downloadfile has shown its error message; the partial file is removed and the rest not
 * downloaded.
 */
public static String  _downloadingfailed() throws Exception{
// The index is not advanced and _downloadnext is not called, so the queue stops at the failed
// file.
_downloadingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(main_2._rootfolder,_download_path)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(main_2._rootfolder,"/"+_download_path);
 };
return "";
}
public static String  _downloadingtimer_tick() throws Exception{
// Shows downloadfile._downloadedprogress followed by a percent sign on each tick, every 500 ms
// while the timer is enabled.
mostCurrent._label_downloading.setText(BA.ObjectToCharSequence(BA.NumberToString(downloadfile._downloadedprogress)+"%"));
return "";
}
public static String  _downloadnext() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// The run ends once the index reaches the list size: the timer stops, the panel hides and a toast
// is shown.
if (_downloadindex>=_downloadids.getSize()) { 
_downloadingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم التحميل"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// Row 0 of this cursor gives the record's soraname and sound_filename, and both are read before
// Close.
_cur = local_db._get_quran_soundfilename(mostCurrent.activityBA,BA.ObjectToString(_downloadids.Get(_downloadindex)));
_cur.setPosition((int) (0));
mostCurrent._label_soundtitle.setText(BA.ObjectToCharSequence(_cur.GetString("soraname")));
// The position, counted from 1, over the total: for example, 2/3 for the second of three files.
mostCurrent._label_sorascount.setText(BA.ObjectToCharSequence(BA.NumberToString(_downloadindex+1)+"/"+BA.NumberToString(_downloadids.getSize())));
mostCurrent._label_downloading.setText(BA.ObjectToCharSequence("0%"));
// the same folder and address as view_page's download of one recitation
_download_path = _downloadquranfolder+"/"+_cur.GetString("sound_filename");
// All of downloadfile's static fields, including the open output stream, are set before
// StartService. OpenOutput with append False replaces any earlier file of that name.
downloadfile._act = getObject();
downloadfile._url = _onlinequranfolder+_quranreader+"/"+_cur.GetString("sound_filename");
_cur.Close();
downloadfile._filepath = _download_path;
downloadfile._foldertarget = anywheresoftware.b4a.keywords.Common.File.OpenOutput(main_2._rootfolder,"/"+_download_path,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(downloadfile.getObject()));
// The progress timer runs from here until the run ends or fails.
_downloadingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _edittext_search_sora_textchanged(String _old,String _new) throws Exception{
// Called on every change to the search text, so the sura list is rebuilt from scratch each time.
_fillsoras(_new);
return "";
}
/**
 * One line a sura whose name holds the text, with the id of its first page.
 */
public static String  _fillsoras(String _text) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._listview1.Clear();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),local_db._sqldb.ExecQuery2("SELECT min(id) AS id, soraname FROM quran_pages WHERE soraname LIKE ? GROUP BY soraid ORDER BY soraid",new String[]{"%"+_text+"%"}));
for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
// The item's value is the sura's first record id, which _listview1_itemclick either opens or
// queues for download.
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("soraname")),(Object)(_cur.GetInt("id")));
 }
;
_cur.Close();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
if (_downloadsora) { 
// Download mode lasts one tap: the flag is cleared and the queue holds only the tapped sura's
// first record.
_downloadsora = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.False);
_downloadids.Initialize();
_downloadids.Add(_value);
_downloadfiles();
if (true) return "";};
_openpage((int)(BA.ObjectToNumber(_value)));
return "";
}
public static String  _listview_searched_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
// The item value is the record id, and _position indexes _searchedayat, which was filled in the
// same order as the list.
_searchedid = (int)(BA.ObjectToNumber(_value));
_map = local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_searchedid));
mostCurrent._label_search_soraname.setText(BA.ObjectToCharSequence(_map.Get((Object)("title"))));
mostCurrent._label_search_jezaa.setText(BA.ObjectToCharSequence(_map.Get((Object)("jezaa"))));
mostCurrent._label_search_quranpage.setText(BA.ObjectToCharSequence("صفحة "+BA.ObjectToString(_map.Get((Object)("pagenum")))));
mostCurrent._edittext_search_aya_result.setText(BA.ObjectToCharSequence(_searchedayat.Get(_position)));
mostCurrent._panel_showfullaya.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _globals() throws Exception{
// Puts new, empty wrappers on the current instance. afterFirstLayout raises globals before
// activity_create, so these exist before the layout loads.
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_quransearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_mainbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_mark1_details = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_mark2_details = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_downloadmode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_soundtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_downloading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sorascount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_downloading = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel_allsoars = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext_search_sora = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_searchforaya = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label_seach_quran_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview_searched = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_showfullaya = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_search_jezaa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_search_soraname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_search_quranpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_search_aya_result = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * The reader opens at a record of quran_pages.
 */
public static String  _openpage(int _id) throws Exception{
// The id reaches view_page through its static field, so it must be set before StartActivity.
view_page._recordid = _id;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(view_page.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_open_quran_search_page = anywheresoftware.b4a.keywords.Common.False;
// the recitations' folder on the server named by the setting appsbag.server
_onlinequranfolder = anywheresoftware.b4h.okhttp.OkHttpClientWrapper.resolve("quran/");
// Together with the folder above, this gives a recitation's address: the server folder, then
// reader, a slash, and the record's sound_filename.
_quranreader = "reader";
// Downloads go under main_2._savedfolder, relative to main_2._rootfolder, as _downloadnext opens
// them.
_downloadquranfolder = main_2._savedfolder;
_downloadsora = anywheresoftware.b4a.keywords.Common.False;
// The collections and the timer are created here. The code that fills them calls Initialize first:
// the download starters for _downloadids, the search for _searchedayat and _activity_create for
// the timer.
_downloadids = new anywheresoftware.b4a.objects.collections.List();
_downloadindex = 0;
_download_path = "";
_downloadingtimer = new anywheresoftware.b4a.objects.Timer();
_searchedid = 0;
_searchedayat = new anywheresoftware.b4a.objects.collections.List();
return "";
}
}
