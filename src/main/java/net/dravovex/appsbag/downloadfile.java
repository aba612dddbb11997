/*
 * Downloads one file over HTTP in an Android service and reports the result to the object stored
 * in Act by calling its DownloadFinish or DownloadingFailed sub. Service_Create sets up the client
 * and two timers. Each start sends a GET for Url, resets the counters, starts a 10-second timeout
 * timer and a 500 ms progress timer, and can post a notification. HC_ResponseSuccess stores the
 * content length and streams the body into FolderTarget, and Response_StreamFinish reports the
 * result. All state lives in static fields shared across starts, so the caller must set Url,
 * FolderTarget, FilePath, Act and ShowNotification before starting the service.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downloadfile extends android.app.Service {
	/**
	 * Forwards every broadcast it receives into a start of this service, wrapping the broadcast
	 * intent under the extra "b4a_internal_intent" so the service can recover it.
	 */
	public static class downloadfile_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (downloadfile) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downloadfile.class);
			// A null broadcast intent still starts the service, just without the wrapped extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; TimerProgress_Tick reaches Main's root folder
     * through this field, so the progress timer relies on a live instance.
     */
    static downloadfile mostCurrent;
	/**
	 * Built only when null, so one BA object serves the whole process and survives service
	 * restarts; later onCreate calls only reattach the new service instance to it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return downloadfile.class;
	}
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process runs the global setup: build the BA, run main_2's
        // initializeProcessGlobals by reflection, then load the event-sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.downloadfile");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		
            }
            try {
                // Any reflection failure is rethrown unchecked, so creation aborts instead of
                // continuing with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later searches for a service_start sub.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.downloadfile", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // deferred runnable in onStartCommand raises it just before the first start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadfile) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback delegates with zero flags and id, so both entry points share
		// one path.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, the start runs through it. Otherwise a
    	// wait-for-layout task raises service_create, handles the start, and then removes the
    	// wait, in that order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloadfile) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, Android does not recreate the service, so an
		// interrupted download is not resumed automatically.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (downloadfile) Start **");
        // If no service_start sub was loaded, nothing is raised. If the sub declares a parameter,
        // the intent is first wrapped by the helper; otherwise the sub is called with no
        // arguments.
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
        BA.LogInfo("** Service (downloadfile) Destroy **");
		// service_destroy is raised before the service reference and mostCurrent are cleared, so
		// the sub still sees a live service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared client; Service_Create initialises it with prefix "HC", so its responses arrive at
 * HC_ResponseSuccess.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Target of the DownloadFinish and DownloadingFailed callbacks; the starting code stores it here.
 */
public static Object _act = null;
/**
 * Zero means no response has arrived, which is the condition TimerTimeOut_Tick treats as failure.
 * A negative length is non-zero, so it counts as a response, but progress is never computed from
 * it.
 */
public static int _totalfilesize = 0;
/**
 * Percent complete, from 0 to 100, recomputed by TimerProgress_Tick.
 */
public static int _downloadedprogress = 0;
public static anywheresoftware.b4a.objects.Timer _timertimeout = null;
public static anywheresoftware.b4a.objects.Timer _timerprogress = null;
/**
 * One-shot flag: both the stream-finish path and the timeout-failure path reset it to false, so
 * the caller must set it again for each download.
 */
public static boolean _shownotification = false;
public static String _url = "";
/**
 * Receives the response body; GetAsynchronously is told to close it when streaming ends.
 */
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _foldertarget = null;
/**
 * Name inside Main's root folder whose size the progress timer polls; it must name the same file
 * FolderTarget writes, or progress stays at 0.
 */
public static String _filepath = "";
public static anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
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
/**
 * Shows a failure toast, stops the timeout so it cannot report a second failure, then notifies
 * Act.
 */
public static String  _download_failed() throws Exception{
 //BA.debugLine="Sub Download_Failed";
 //BA.debugLine="ToastMessageShow(\"حدث خطأ أثناء الاتصال بالسيرفر،";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً."),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="TimerTimeOut.Enabled = False  'Stop timer";
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="CallSubNew(Act, \"DownloadingFailed\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadingFailed");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs when response headers arrive. Recording a non-zero size and stopping the timeout together
 * mark the request as answered.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
 //BA.debugLine="Sub HC_ResponseSuccess (Response As OkHttpResponse";
 //BA.debugLine="TotalFileSize = Response.ContentLength";
_totalfilesize = (int) (_response.getContentLength());
 //BA.debugLine="TimerTimeOut.Enabled = False 'Stop timer";
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Response.GetAsynchronously(\"Response\", FolderTarg";
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(_foldertarget.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Replaces every static with a fresh object or default, discarding any state from an earlier
 * download.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Public HC As OkHttpClient";
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
 //BA.debugLine="Public Act As Object";
_act = new Object();
 //BA.debugLine="Dim TotalFileSize As Int";
_totalfilesize = 0;
 //BA.debugLine="Dim DownloadedProgress As Int";
_downloadedprogress = 0;
 //BA.debugLine="Private TimerTimeOut As Timer";
_timertimeout = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Private TimerProgress As Timer";
_timerprogress = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Public ShowNotification As Boolean";
_shownotification = false;
 //BA.debugLine="Dim Url As String";
_url = "";
 //BA.debugLine="Dim FolderTarget As OutputStream";
_foldertarget = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLine="Dim FilePath As String";
_filepath = "";
 //BA.debugLine="Dim Notification1 As Notification";
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once the body has been written or writing failed. Success and failure each produce exactly
 * one callback to Act.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
 //BA.debugLine="Private Sub Response_StreamFinish (Success As Bool";
 //BA.debugLine="TimerTimeOut.Enabled = False  'Stop timer";
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If Not (Success) Then 'Download Failed";
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
 //BA.debugLine="Log(\"خطأ أثناء تحميل الملف: \" & LastException.Me";
anywheresoftware.b4a.keywords.Common.LogImpl("425165829","خطأ أثناء تحميل الملف: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 //BA.debugLine="Download_Failed";
_download_failed();
 }else {
 //BA.debugLine="CallSubNew(Act,\"DownloadFinish\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadFinish");
 };
 //BA.debugLine="If (ShowNotification) Then";
if ((_shownotification)) { 
 //BA.debugLine="If Not (Success) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
 //BA.debugLine="Show_Notification(\"حدث خطا اثناء تنزيل التطبيق،";
_show_notification("حدث خطا اثناء تنزيل التطبيق، يرجى المحاولة مرة ثانية");
 }else {
 //BA.debugLine="Notification1.Cancel(2)";
_notification1.Cancel((int) (2));
 };
 //BA.debugLine="ShowNotification = False";
_shownotification = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the timers without enabling them. Their event names route ticks to TimerTimeOut_Tick
 * (every 10000 ms) and TimerProgress_Tick (every 500 ms).
 */
public static String  _service_create() throws Exception{
 //BA.debugLine="Sub Service_Create";
 //BA.debugLine="HC.Initialize(\"HC\")";
_hc.Initialize("HC");
 //BA.debugLine="TimerTimeOut.Initialize(\"TimerTimeOut\",10000)";
_timertimeout.Initialize(processBA,"TimerTimeOut",(long) (10000));
 //BA.debugLine="TimerProgress.Initialize(\"TimerProgress\", 500)";
_timerprogress.Initialize(processBA,"TimerProgress",(long) (500));
 //BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLine="Sub Service_Destroy";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Every request uses task id 1, so only one download is tracked at a time, and a new start
 * overwrites the shared counters and flags.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLine="If (StartingIntent.IsInitialized = False) Then Ret";
if ((_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
// An uninitialised starting intent ends the start before any request is made or timer enabled.
if (true) return "";};
 //BA.debugLine="Dim Req As OkHttpRequest  'initializing a request";
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
 //BA.debugLine="Req.InitializeGet(Url)";
_req.InitializeGet(_url);
 //BA.debugLine="HC.Execute(Req,1)";
_hc.Execute(processBA,_req,(int) (1));
 //BA.debugLine="TotalFileSize = 0";
_totalfilesize = (int) (0);
 //BA.debugLine="DownloadedProgress = 0";
_downloadedprogress = (int) (0);
 //BA.debugLine="TimerTimeOut.Enabled = True 'Start timer";
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="TimerProgress.Enabled = True";
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If (ShowNotification) Then";
if ((_shownotification)) { 
 //BA.debugLine="Show_Notification(\"جاري التحميل ...\")";
_show_notification("جاري التحميل ...");
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Always uses id 2, so each call replaces the previous notification instead of stacking. getObject
 * passes this service class as the notification's target.
 */
public static String  _show_notification(String _msg) throws Exception{
 //BA.debugLine="Sub Show_Notification (msg As String)";
 //BA.debugLine="Notification1.Initialize2(2)";
_notification1.Initialize2((int) (2));
 //BA.debugLine="Notification1.Icon = \"icon\"";
_notification1.setIcon("icon");
 //BA.debugLine="Notification1.Vibrate = False";
_notification1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Notification1.AutoCancel = True";
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Notification1.SetInfoNew(Application.LabelName, m";
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),BA.ObjectToCharSequence(_msg),(Object)(getObject()));
 //BA.debugLine="Notification1.Notify(2)";
_notification1.Notify((int) (2));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Measures progress by the growing size of the file on disk rather than by stream callbacks, and
 * skips the work until a content length is known.
 */
public static String  _timerprogress_tick() throws Exception{
 //BA.debugLine="Sub TimerProgress_Tick";
 //BA.debugLine="If (TotalFileSize > 0) Then";
if ((_totalfilesize>0)) { 
 //BA.debugLine="Dim myFile As Long";
long _myfile = 0L;
 //BA.debugLine="myFile = File.Size(Main.RootFolder, FilePath)";
_myfile = anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,_filepath);
 //BA.debugLine="If (myFile > 0 And TotalFileSize > 0) Then DownloadedProgress = Round(myFile*100/TotalFileSize)";
if ((_myfile>0 && _totalfilesize>0)) { 
// myFile*100 is computed as a long and divided as a double, so large files don't overflow and
// small fractions aren't truncated early. Example: 2,500,000 of 10,000,000 bytes gives
// 250,000,000/10,000,000 = 25; 1 of 300 bytes gives 0.33, which rounds to 0.
_downloadedprogress = (int) (anywheresoftware.b4a.keywords.Common.Round(_myfile*100/(double)_totalfilesize));};
 //BA.debugLine="If (DownloadedProgress = 100) Then TimerProgress.";
if ((_downloadedprogress==100)) { 
// Stops polling once the file reaches 100 percent. Rounding means this can happen just before the
// last bytes land; for example, 9,996 of 10,000 bytes rounds 99.96 to 100.
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs 10 seconds after the start unless a response disabled the timer first. A size still at zero
 * means no headers arrived, so the download is failed.
 */
public static String  _timertimeout_tick() throws Exception{
 //BA.debugLine="Sub TimerTimeOut_Tick";
 //BA.debugLine="If (TotalFileSize = 0) Then";
if ((_totalfilesize==0)) { 
 //BA.debugLine="Download_Failed";
_download_failed();
 //BA.debugLine="If (ShowNotification) Then Show_Notification(\"حد";
if ((_shownotification)) { 
// The failure text replaces the in-progress notification, and clearing the flag stops a late
// stream finish from posting again.
_show_notification("حدث خطا اثناء تنزيل التطبيق، يرجى المحاولة مرة ثانية");
 //BA.debugLine="ShowNotification = False";
_shownotification = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 //BA.debugLine="End Sub";
return "";
}
}
