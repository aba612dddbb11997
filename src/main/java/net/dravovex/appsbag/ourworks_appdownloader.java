/*
 * Runs a background Android service that downloads one file over HTTP and reports progress and the
 * outcome to another component. A broadcast receiver or a start request launches the service. On
 * first creation it builds the shared process runtime and raises service_create, which sets up the
 * HTTP client and two timers. Each start raises service_start, which sends a GET request and
 * enables a 10 s timeout timer and a 500 ms progress timer. The response callback streams the body
 * to disk, and the stream-finish callback notifies the caller object. All download state lives in
 * static fields shared by these handlers.
 */
package net.dravovex.appsbag;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class ourworks_appdownloader extends  android.app.Service{
	/**
	 * Wraps the received broadcast inside the extra "b4a_internal_intent" so the service can read
	 * the original intent when it starts.
	 */
	public static class ourworks_appdownloader_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (ourworks_appdownloader) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, ourworks_appdownloader.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the progress timer reads mostCurrent._main, so it
     * needs a live instance.
     */
    static ourworks_appdownloader mostCurrent;
	public static BA processBA;
    
    
    public static Class<?> getObject() {
		return ourworks_appdownloader.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first creation in a process builds the runtime, loads
        // the handler table and initializes ServiceHelper; later creations reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.ourworks_appdownloader");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Any failure of this reflective global initialization is rethrown unchecked,
                // which aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
		    	throw new RuntimeException(e);
		    }
            // Fills processBA.htSubs, the handler lookup table that handleStart uses to find
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.ourworks_appdownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper allows it, service_create is raised here; otherwise it is deferred to
        // the waiting runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ourworks_appdownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper cannot run the start at once, the queued runnable raises service_create
    	// before handleStart, so creation always comes before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (ourworks_appdownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after killing it unless new start requests
		// arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (ourworks_appdownloader) Start **");
    	// If no service_start handler is registered, a start does nothing; a handler with a
    	// parameter gets the start intent wrapped in an IntentWrapper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (ourworks_appdownloader) Destroy **");
		// The destroy event is raised while the service references are still set, so the handler
		// can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is driven only through start requests.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Expected size in bytes from the response; 0 means no response has arrived yet, and both timers
 * test it.
 */
public static int _totalfilesize = 0;
/**
 * Percentage of the expected size written so far, computed by the progress timer.
 */
public static int _downloadedprogress = 0;
public static anywheresoftware.b4a.objects.Timer _timertimeout = null;
public static anywheresoftware.b4a.objects.Timer _timerprogress = null;
public static Object _act = null;
public static String _url = "";
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _foldertarget = null;
public main_2 _main = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static String _filepath = "";
public httputils2service _httputils2service = null;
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
public b4xcollections _b4xcollections = null;
private anywheresoftware.b4a.objects.ServiceHelper _service;
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// A nonzero size here also tells the timeout tick that the server answered; the timeout timer is
// turned off as well.
_totalfilesize = (int) (_response.getContentLength());
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Streams the body asynchronously into the target stream; the True flag closes it at the end, and
// Response_StreamFinish fires with the same task id.
_response.GetAsynchronously(processBA,"Response",_foldertarget.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _process_globals() throws Exception{
// Resets every static download field to a fresh object or zero when process globals are
// initialized.
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_act = new Object();
_totalfilesize = (int) (0);
_downloadedprogress = (int) (0);
_timertimeout = new anywheresoftware.b4a.objects.Timer();
_timerprogress = new anywheresoftware.b4a.objects.Timer();
_url = "";
_foldertarget = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_filepath = "";
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
// On failure, shows a toast with the last exception message and calls DownloadingFailed on _act;
// on success, shows a completion toast and calls DownloadFinish.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطأ أثناء تحميل الملف: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadingFailed");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اكتمل التحميل."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadFinish");
 };
// Runs on both paths so that a late timeout tick cannot report failure after the stream has ended.
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_create() throws Exception{
_hc.Initialize("HC");
// Timeout period is 10 000 ms; the progress timer polls every 500 ms.
_timertimeout.Initialize(processBA,"TimerTimeOut",(long) (10*1000));
_timerprogress.Initialize(processBA,"TimerProgress",(long) (500));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _request1 = null;
// A start without an initialized intent returns before any request is made or any timer is
// enabled.
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_request1 = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_request1.InitializeGet(_url);
// Task id 1 is passed back to the response and stream-finish callbacks.
_hc.Execute(processBA,_request1,(int) (1));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحميل الملف ، يرجى الانتظار ..."),anywheresoftware.b4a.keywords.Common.True);
// Counters are cleared for the new download so that a size left over from an earlier one cannot
// stop the timeout from reporting failure.
_totalfilesize = (int) (0);
_downloadedprogress = (int) (0);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timerprogress_tick() throws Exception{
int _filesize = 0;
// Polls the file size only once the content length is known, because the percentage needs a
// nonzero divisor.
if (_totalfilesize>0) { 
_filesize = (int) (anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,_filepath));
if (_filesize>0 && _totalfilesize>0) { 
// percentage of the expected size already written to disk
_downloadedprogress = (int) (anywheresoftware.b4a.keywords.Common.Round((_filesize*100.0)/(double)_totalfilesize));
 };
// Because of rounding, 99.5 % or more already counts as 100 and stops polling.
if (_downloadedprogress==100) { 
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
public static String  _timertimeout_tick() throws Exception{
// Fires 10 s after the start; a size still at 0 means no response arrived, so the timer stops and
// DownloadingFailed is called on _act.
if (_totalfilesize==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً."),anywheresoftware.b4a.keywords.Common.True);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadingFailed");
 };
return "";
}
/**
 * No cleanup is done on destroy; the timers and client stay in static fields.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
