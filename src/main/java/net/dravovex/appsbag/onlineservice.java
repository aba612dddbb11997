/*
 * Runs the app's background fetches as an Android service and bridges Android lifecycle callbacks
 * to the named events service_create, service_start and service_destroy on one process-wide BA
 * runtime. The runtime is built on the first onCreate in the process and reused after that.
 * GetOnlineSettings posts to a settings endpoint whose base is hex-decoded at run time, then hands
 * the parsed JSON array to main_2's ApplyOnlineSettings. GetWeather posts the static _lat and _lon
 * to the weather URL, flattens the JSON reply into a map and hands it to weather_page's
 * WeatherData. Both routines are resumable state machines that suspend on the job's JobDone and
 * continue from a saved state.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class onlineservice extends  android.app.Service{
	/**
	 * Receiver that turns any broadcast into a start of this service, carrying the received intent
	 * along.
	 */
	public static class onlineservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (onlineservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, onlineservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; _service_start dereferences it, so it must be
     * non-null whenever service_start runs.
     */
    static onlineservice mostCurrent;
	/**
	 * Shared by every instance in the process; the null check in onCreate makes sure it is built
	 * only once.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return onlineservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process initialises globals and the sub table; a later
        // recreation reuses the existing runtime.
        if (processBA == null) {
			processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.onlineservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls main_2's static initializeProcessGlobals by reflection; any failure is
                // rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart uses to find the service_start method.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.onlineservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter says creation may proceed now, service_create is raised here; otherwise
        // it is raised later inside the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (onlineservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result means the helper takes the start itself through the runnable; a false
    	// result queues create and start together, so service_create always fires before
    	// service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (onlineservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // The runnable clears its own wait entry once both events have been raised.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so Android does not restart the service after killing it unless a new start
		// arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (onlineservice) Start **");
    	// Looks up the start handler by name; if none was loaded, the start is silently ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler that declares parameters gets the start intent wrapped; _service_start
    		// takes one, so the wrapper branch runs here.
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
		BA.LogInfo("** Service (onlineservice) Destroy **");
		// The destroy event is raised while processBA.service still points at this instance; the
		// references are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Empty until GetOnlineSettings assigns the decoded base URL.
 */
public static String _url = "";
public static String _phpsettings = "";
public static String _weatherurl = "";
public static String _weatherapi = "";
/**
 * _lat and _lon start empty and are inserted into the weather query exactly as they stand when
 * GetWeather runs.
 */
public static String _lat = "";
public static String _lon = "";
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
public static void  _getonlinesettings() throws Exception{
// Starts the state machine at state 0 with no parent instance; the call returns when the routine
// first suspends on the job.
ResumableSub_GetOnlineSettings rsub = new ResumableSub_GetOnlineSettings(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step; state holds where to continue, -1 ends the routine, and a return inside a
 * case suspends it until WaitFor resumes it with the job result.
 */
public static class ResumableSub_GetOnlineSettings extends BA.ResumableSub {
public ResumableSub_GetOnlineSettings(net.dravovex.appsbag.onlineservice parent) {
this.parent = parent;
}
net.dravovex.appsbag.onlineservice parent;
net.dravovex.appsbag.httpjob _js = null;
/**
 * _js is the job that was sent and is checked for success; _j is the job delivered in the resume
 * result and is read and released.
 */
net.dravovex.appsbag.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Result is stored in the static _url, so later code in the process sees it too.
_url = _initialize("68747470733a2f2f6c6f7574662e6e65742f4f6e6c696e652f417070732f417070734261672f");
_js = new net.dravovex.appsbag.httpjob();
_js._initialize(processBA,"",onlineservice.getObject());
// POST with an empty body to the base URL joined with the settings script name.
_js._poststring(_url+_phpsettings,"");
// Suspends until the job raises JobDone
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_js));
// Resumption re-enters at state 11, where result[0] holds the completed job.
this.state = 11;
return;
case 11:
this.state = 1;
_j = (net.dravovex.appsbag.httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 10;
if (_js._success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_j._getstring());
_l1 = new anywheresoftware.b4a.objects.collections.List();
// The reply is read as a top-level JSON array.
_l1 = _json.NextArray();
if (true) break;

case 4:
//if
this.state = 7;
// An empty array skips the callback, so main_2 is not notified at all.
if (_l1.getSize()>0) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
// Delivered later on main_2's ApplyOnlineSettings rather than called directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(main_2.getObject()),"ApplyOnlineSettings",(Object)(_l1));
if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("442598427","Error: "+_js._errormessage,0);
 if (true) break;

case 10:
this.state = -1;
// State 10 is reached from both the success and the failure branch, so the job is released either
// way.
_j._release();
if (true) break;

            }
        }
    }
}
// Decodes a hex string into UTF-8 text
public static String  _initialize(String _txt) throws Exception{
// Hex text becomes bytes and the bytes are read as UTF-8; GetOnlineSettings uses this to build
// _url.
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.StringFromBytes(_bc.HexToBytes(_txt),"UTF-8");
}
public static String  _process_globals() throws Exception{
// Resets every static to its starting value, which clears _url, _lat and _lon until they are
// assigned again.
_url = "";
_phpsettings = "get_settings.php";
_weatherurl = "https://api.openweathermap.org/data/2.5/weather?";
// Appended right after appid= in the weather query.
_weatherapi = "YOUR_OPENWEATHERMAP_API_KEY";
_lat = "";
_lon = "";
return "";
}
public static String  _service_create() throws Exception{
// An empty body, but its presence lets the service_create event find a handler.
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// mostCurrent must already be set by onCreate, or this throws.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static void  _getweather() throws Exception{
ResumableSub_GetWeather rsub = new ResumableSub_GetWeather(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GetWeather extends BA.ResumableSub {
public ResumableSub_GetWeather(net.dravovex.appsbag.onlineservice parent) {
this.parent = parent;
}
net.dravovex.appsbag.onlineservice parent;
/**
 * Query string, for example lat=30.0 and lon=31.2 give lat=30.0&lon=31.2&appid= before the key is
 * appended.
 */
String _l = "";
net.dravovex.appsbag.httpjob _js = null;
net.dravovex.appsbag.httpjob _j = null;
 anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _country = "";
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _tempreture = "";
String _feels_like = "";
String _pressure = "";
String _humidity = "";
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
int _i = 0;
 /**
  * Step and bound of the for loop, kept as fields so they survive between state transitions.
  */
 int step148;
 int limit148;
String _status = "";
String _description = "";
String _icon = "";
anywheresoftware.b4a.objects.collections.Map _m3 = null;
String _speed = "";
anywheresoftware.b4a.objects.collections.Map _data = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = "lat="+_lat+"&lon="+_lon+"&appid=";
_js = new net.dravovex.appsbag.httpjob();
_js._initialize(processBA,"",onlineservice.getObject());
// The parameters go in the URL; the POST body is empty.
_js._poststring(_weatherurl+_l+_weatherapi,"");
// Suspends until the job raises JobDone
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_js));
this.state = 15;
return;
case 15:
this.state = 1;
_j = (net.dravovex.appsbag.httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 14;
if (_js._success) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_m = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_j._getstring());
// Reply is read as a top-level JSON object; its name field becomes the country.
_m = _json.NextObject();
_country = BA.ObjectToString(_m.Get((Object)("name")));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// Temperature, feels_like, pressure and humidity come from the nested main object.
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("main"))));
_tempreture = BA.ObjectToString(_m1.Get((Object)("temp")));
_feels_like = BA.ObjectToString(_m1.Get((Object)("feels_like")));
_pressure = BA.ObjectToString(_m1.Get((Object)("pressure")));
_humidity = BA.ObjectToString(_m1.Get((Object)("humidity")));
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("weather"))));
_m2 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 4:
//if
this.state = 11;
// An empty weather list skips the loop, leaving status, description and icon as empty strings.
if (_l1.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//for
this.state = 10;
step148 = 1;
// Inclusive upper bound, so a list of size 2 gives i = 0 and 1.
limit148 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 16:
this.state = 10;
// Chooses state 9 for the loop body while i is within bounds; otherwise it falls through to state
// 10 to leave the loop.
if ((step148 > 0 && _i <= limit148) || (step148 < 0 && _i >= limit148)) this.state = 9;
if (true) break;

case 17:
this.state = 16;
// State 17 advances i and returns to the bound check in state 16.
_i = ((int)(0 + _i + step148)) ;
if (true) break;

case 9:
this.state = 17;
// Each pass overwrites status, description and icon, so with two entries the values from index 1
// are kept.
_m2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l1.Get(_i)));
_status = BA.ObjectToString(_m2.Get((Object)("main")));
_description = BA.ObjectToString(_m2.Get((Object)("description")));
_icon = BA.ObjectToString(_m2.Get((Object)("icon")));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 14;
_m3 = new anywheresoftware.b4a.objects.collections.Map();
// Wind speed comes from the nested wind object.
_m3 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("wind"))));
_speed = BA.ObjectToString(_m3.Get((Object)("speed")));
_data = new anywheresoftware.b4a.objects.collections.Map();
// Keys are the strings WeatherData reads; every value is passed as a string.
_data.Initialize();
_data.Put((Object)("country"),(Object)(_country));
_data.Put((Object)("tempreture"),(Object)(_tempreture));
_data.Put((Object)("feels_like"),(Object)(_feels_like));
_data.Put((Object)("pressure"),(Object)(_pressure));
_data.Put((Object)("humidity"),(Object)(_humidity));
_data.Put((Object)("speed"),(Object)(_speed));
_data.Put((Object)("status"),(Object)(_status));
_data.Put((Object)("description"),(Object)(_description));
_data.Put((Object)("icon"),(Object)(_icon));
// Delivered later on weather_page's WeatherData instead of being called directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(weather_page.getObject()),"WeatherData",(Object)(_data));
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("442532934","Error: "+_js._errormessage,0);
 if (true) break;

case 14:
this.state = -1;
// Runs after both success and failure, so a shown progress dialog is dismissed either way before
// the job is released.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Body is empty; both routines take their job results through WaitFor instead.
 */
public static void  _jobdone(net.dravovex.appsbag.httpjob _jobdone1) throws Exception{
}
}
