/*
 * Runs as an Android service that loads images into ImageViews and, at most once a day, asks a
 * server how many posts have changed. _download records each view with its URL in _tasks and
 * applies cached bitmaps at once. For other URLs it starts one httpjob each, tracked in
 * _ongoingtasks, so two views sharing a URL share one download. When a job finishes, _jobdone
 * caches the bitmap and applies it to every view still mapped to that URL. _process_globals must
 * create the three maps before service_create initializes them. The post-count query runs as a
 * resumable state machine that saves the newest change stamp in shared preferences and passes the
 * server's reply to the main module.
 */
package net.dravovex.appsbag;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.b4x.sharedpreferences.SharedPreferences;

import java.lang.reflect.Method;

public class ourworks_downloader extends Service
{

    /**
     * Turns any broadcast into a start of this service, with the original intent wrapped under an
     * extra that StarterHelper.handleStartIntent can unwrap later.
     */
    public static class ourworks_downloader_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (ourworks_downloader) OnReceive **");
            Intent i = new Intent(context, ourworks_downloader.class);
            if (intent != null)
                i.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, i, false, BA.class);
        }
    }

    /**
     * Holds bitmaps keyed by URL. service_create re-initializes it, so it lasts only until the
     * service is next created.
     */
    public static Map _cache;
    public static String _jsonourposts = "";
    public static long _lastsavedtimestamp;
    public static int _mediasize;
    /**
     * Holds URLs with a download in flight. Only the keys matter, and the values are empty
     * strings.
     */
    public static Map _ongoingtasks;
    public static int _postscount;
    public static boolean _readwindowopend;
    public static SharedPreferences _sharedprefs;
    /**
     * Maps each ImageView to the URL it currently wants. Putting a view again replaces its URL, so
     * a view reused for another image ignores the older job when it completes.
     */
    public static Map _tasks;
	static ourworks_downloader mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    public static Class<?> getObject() {
		return ourworks_downloader.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA is built once per process, so later service creations reuse it and the static
        // fields keep their values.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.ourworks_downloader");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals must exist before any event is raised. A reflection failure here
                // is rethrown and stops the service from starting.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by lowercase name, which is what raiseEvent and
            // htSubs.get look up.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.ourworks_downloader", processBA, _service, Common.Density);
		}
        // When this returns false, service_create is not raised here. The deferred runnable in
        // onStartCommand raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ourworks_downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If the starter is not ready yet, the start is queued. The queued runnable raises
        // service_create first, because it was skipped in onCreate, and only then handleStart.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                @Override
                public void run() {
                    handleStart(intent);
                }
            })) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {    
                @Override
                public void run() {
        processBA.setActivityPaused(false);
        BA.LogInfo("** Service (ourworks_downloader) Create **");
        processBA.raiseEvent(null, "service_create");
        handleStart(intent);
        ServiceHelper.StarterHelper.removeWaitForLayout();
    }
});
        }
    	processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate this service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }
    
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (ourworks_downloader) Start **");
        // The intent is passed only when the service_start sub declares a parameter.
        // _service_start takes an IntentWrapper, so the first branch runs.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
        	if (startEvent.getParameterTypes().length > 0) {
        		IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        		processBA.raiseEvent(null, "service_start", iw);
        	} else {
                processBA.raiseEvent(null, "service_start");
        	}
            
        }
    }
	@Override
	public void onDestroy() {
		super.onDestroy();
        BA.LogInfo("** Service (ourworks_downloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public Common __c = null;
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
public notes _notes = null;
public onlineservice _onlineservice = null;
public our_listofposts _our_listofposts = null;
public our_works _our_works = null;
public ourworks_appdownloader _ourworks_appdownloader = null;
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
 * Stops pending downloads from touching views. Their jobs still finish and fill _cache.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
// Maps each ImageView (key) to its image URL (value); cached bitmaps are applied at once, others are downloaded
public static String  _download(Map _data) throws Exception{
net.dravovex.appsbag.httpjob _iv = null;
ImageViewWrapper _k1 = null;
String _j = "";
int _i = 0;
{
final int step1 = 1;
// An empty map gives a limit of -1, so the loop body never runs.
final int limit1 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// Every view is registered, even on a cache hit, so a later job for the same URL can still update
// it.
_tasks.Put(_data.GetKeyAt(_i),_data.GetValueAt(_i));
_j = BA.ObjectToString(_data.GetValueAt(_i));
if (_cache.ContainsKey((Object)(_j))) { 
_k1 = new ImageViewWrapper();
_k1 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(_k1, (ImageView)(_data.GetKeyAt(_i)));
_k1.SetBackgroundImageNew((Bitmap)(_cache.Get((Object)(_j))));
 }else if(!_ongoingtasks.ContainsKey((Object)(_j))) { 
_ongoingtasks.Put((Object)(_j),(Object)(""));
// The URL doubles as the job name so JobDone can match it to the waiting views
_iv = new net.dravovex.appsbag.httpjob();
// This module is the job's target, so the finished job is reported back here.
_iv._initialize /*String*/ (processBA,_j,getObject());
_iv._download /*String*/ (_j);
 };
 }
};
return "";
}
public static void  _get_newposts_count() throws Exception{
// Runs the state machine synchronously up to its first Wait For, then returns to the caller.
new ResumableSub_Get_NewPosts_Count(null).resume(processBA, null);
}
/**
 * Each case is one step. Setting state and returning suspends the sub, and resume is called again
 * with the job in result[0] when it completes.
 */
public static class ResumableSub_Get_NewPosts_Count extends BA.ResumableSub {
public ResumableSub_Get_NewPosts_Count(net.dravovex.appsbag.ourworks_downloader parent) {
this.parent = parent;
}
net.dravovex.appsbag.ourworks_downloader parent;
String _lastdate = "";
net.dravovex.appsbag.httpjob _js = null;
JSONParser _json = null;
Map _m = null;
net.dravovex.appsbag.httpjob _j = null;

@Override
public void resume(final BA ___ba, Object[] result) throws Exception {

while (true) {switch (state) {
case -1:
return;
case 0:
state = 1;
// These global formats are needed by _gettimestamp, which builds dd/MM/yyyy strings, and by
// _checked_today, which compares DateTime.Date strings.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
 if (true) break;

case 1:
state = 6;
// Only query the server once per day
if (_checked_today()) { 
state = 3;
}if (true) break;

// Ends the sub without sending any request.
case 3:
state = 6;
return;

case 6:
state = 7;
_sharedprefs.Initialize("MyPrefs");
// The default applies when nothing has been saved yet, so the first query covers every change
// after it.
_lastdate = _sharedprefs.GetString("OurPost_lastDate","2020-06-01 00:00:00");
_lastsavedtimestamp = _gettimestamp(_lastdate);
// The endpoint is stored as hex and decoded by _initialize.
_jsonourposts = _initialize("68747470733a2f2f6c6f7574662e6e65742f4f6e6c696e652f4f7572576f726b732f6a736f6e5f6f7572706f7374732e706870");
_js = new net.dravovex.appsbag.httpjob();
_js._initialize /*String*/ (processBA,"",getObject());
// The body carries the mode and the last saved stamp, for example
// mode=get_count&last_changed=2020-06-01 00:00:00.
_js._poststring /*String*/ (_jsonourposts,"mode=get_count&last_changed="+_lastdate);
// Suspends until this job completes. Execution resumes at state 15.
Common.WaitFor("jobdone", processBA, this, (Object)(_js));
this.state = 15;
return;
case 15:
this.state = 7;
_j = (net.dravovex.appsbag.httpjob) result[0];
if (true) break;

case 7:
this.state = 14;
// On failure, the flow jumps to state 14, which only releases the job.
if (_js._success /*boolean*/ ) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_json = new JSONParser();
_json.Initialize(_j._getstring /*String*/ ());
_m = new Map();
// The reply must be a JSON object with last_changed and count keys.
_m = _json.NextObject();
 if (true) break;

case 10:
this.state = 13;
// The stamp is saved only when it is newer than the stored one, compared as ticks rather than as
// text.
if (_gettimestamp(BA.ObjectToString(_m.Get((Object)("last_changed"))))>_lastsavedtimestamp) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_sharedprefs.SaveString("OurPost_lastDate",BA.ObjectToString(_m.Get((Object)("last_changed"))));
Common.LogImpl("446465048","updated: "+BA.ObjectToString(_m.Get((Object)("last_changed"))),0);
 if (true) break;

case 13:
this.state = 14;
// Runs whether or not the stamp was newer, so the main module always gets the count after a
// successful reply.
_postscount = (int)(BA.ObjectToNumber(_m.Get((Object)("count"))));
// The main module is referenced through its class, so this works even after the service is destroyed.
Common.CallSubNew2(processBA,(Object)(main_2.getObject()),"Result_OurPosts_Count",(Object)(_m));
 if (true) break;

case 14:
this.state = -1;
// Reached on both the success and failure paths, so the job is always released.
_js._release /*String*/ ();
if (true) break;

}
}
}
}
// Converts "yyyy-MM-dd HH:mm:ss" into ticks using the current date and time formats
public static long  _gettimestamp(String _x) throws Exception{
String[] _l = null;
String[] _dateparts = null;
String _thedate = "";
// A JSON null arrives as the text "null" and maps to 0.
if ((_x).equals("null")) { 
return (long) (0);};
// Splits into the date and time parts. Input without a space, or a date without two dashes, throws
// an index error.
_l = Regex.Split("\\ ",_x);
_dateparts = Regex.Split("\\-",_l[0]);
// Reorders the date to the dd/MM/yyyy format set earlier. For example, 2020-06-01 becomes
// 01/06/2020.
_thedate = _dateparts[2]+"/"+_dateparts[1]+"/"+_dateparts[0];
return DateTime.DateTimeParse(_thedate,_l[1]);
}
// Decodes a hex string into UTF-8 text
public static String  _initialize(String _x) throws Exception{
ByteConverter _b = null;
_b = new ByteConverter();
// Each pair of hex digits becomes one byte, and the bytes are read as UTF-8.
return _b.StringFromBytes(_b.HexToBytes(_x),"UTF-8");
}
public static String  _jobdone(net.dravovex.appsbag.httpjob _j) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
ImageViewWrapper _n = null;
int _i = 0;
// The URL is removed first, even when the job failed, so a later _download can try it again.
_ongoingtasks.Remove((Object)(_j._jobname /*String*/ ));
if (_j._success /*boolean*/ ) { 
_b = new CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*CanvasWrapper.BitmapWrapper*/ ();
// The job name is the URL, so later _download calls for it hit the cache.
_cache.Put((Object)(_j._jobname /*String*/ ),(Object)(_b.getObject()));
if (_tasks.IsInitialized()) { 
{
final int step9 = 1;
final int limit9 = (int) (_tasks.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Only views whose current URL equals this job's name are updated. Views re-registered to another
// URL are skipped.
if (BA.ObjectToString(_tasks.GetValueAt(_i)).equals(_j._jobname /*String*/ )) { 
_n = new ImageViewWrapper();
_n = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(_n, (ImageView)(_tasks.GetKeyAt(_i)));
_n.SetBackgroundImageNew((Bitmap)(_b.getObject()));
 };
 }
};
 };
 };
_j._release /*String*/ ();
return "";
}
/**
 * Called once per process through initializeProcessGlobals. It only creates the objects, and
 * service_create initializes the maps.
 */
public static String  _process_globals() throws Exception{
_tasks = new Map();
_cache = new Map();
_ongoingtasks = new Map();
_mediasize = 0;
_readwindowopend = false;
_sharedprefs = new SharedPreferences();
_lastsavedtimestamp = 0L;
_jsonourposts = "";
_postscount = (int) (0);
return "";
}
// Returns true if already run today; otherwise stores today's date and returns false
public static boolean  _checked_today() throws Exception{
SharedPreferences _check = null;
String _checktoday = "";
_check = new SharedPreferences();
_check.Initialize("todayChecked");
_checktoday = _check.GetString("date","01/06/2020");
// Uses whatever date format is current, which the post-count sub sets to dd/MM/yyyy before calling
// this.
if (DateTime.Date(DateTime.getNow()).equals(_checktoday)) { 
return Common.True;}
else {
// Today is recorded before any request is made, so a failed query is not retried until the next
// day.
_check.SaveString("date",DateTime.Date(DateTime.getNow()));};
return false;
}
/**
 * Each service creation empties the cache, the pending views and the in-flight set.
 */
public static String  _service_create() throws Exception{
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
}
