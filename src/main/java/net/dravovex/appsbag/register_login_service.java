/*
 * Runs a background Android service that signs the user in and registers them with a server. On
 * creation it builds the server endpoint, initializes Firebase authentication and, if a session
 * already exists, copies the user's name, email and photo URL into static fields. It then posts
 * those fields to the server. The lifecycle callbacks share one process-wide BA object and pass
 * create, start and destroy to the handler methods by event name. Registration runs as a resumable
 * state machine: it posts the form, suspends until jobdone, then parses the reply as the user id
 * and calls PrepareMenu on main_2.
 */
package net.dravovex.appsbag;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class register_login_service extends  android.app.Service{
	/**
	 * Wraps any received broadcast in a new intent under the "b4a_internal_intent" extra and
	 * starts this service with it; a null intent starts the service with no extra.
	 */
	public static class register_login_service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (register_login_service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, register_login_service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach instance fields such as
     * _service through it, so they need a live service.
     */
    static register_login_service mostCurrent;
	/**
	 * One per process, created only on the first onCreate and reused by later service instances;
	 * it holds the handler table and the current service reference.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    /**
     * Passed as the target for CallSub and HTTP job callbacks, so events are sent to this class.
     */
    public static Class<?> getObject() {
        return register_login_service.class;
    }

@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs once; a later re-creation reuses processBA and skips global
        // initialization.
        if (processBA == null) {
		processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.register_login_service");
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "SHELL", false);
		}
            try {
                // Reflectively runs main_2's initializeProcessGlobals before the handler table is
                // loaded; any failure stops service creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		// Builds the name-to-method table that handleStart and raiseEvent look up, so
		// "service_start" resolves to _service_start.
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.register_login_service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When the starter helper allows it, service_create is raised here; otherwise the deferred
		// runnable in onStartCommand raises it later.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (register_login_service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start entry delegates, so both routes share one start flow.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it runs handleStart through this runnable; the empty
    	// statement leaves work only for the else branch.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Deferred path: create and start events are raised together once the helper runs
			// queued work. The wait is then cleared, so later starts need not queue.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (register_login_service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not recreate the service after it kills it.
		return android.app.Service.START_NOT_STICKY;
    }
		@Override
	public void onTaskRemoved(android.content.Intent rootIntent) { 
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (register_login_service) Start **"); 
        // The start handler is found by name; if there is none, the start is only logged.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // Only a handler that declares a parameter gets the wrapped intent, as
            // _service_start(IntentWrapper) does.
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
		BA.LogInfo("** Service (register_login_service) Destroy **"); 
        // The destroy handler runs before processBA.service and mostCurrent are cleared, so it can
        // still reach this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; callers must start the service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Shared login state, filled by auth_SignedIn and read by other modules. _userid starts at 0 here,
 * but _process_globals resets it to -1.
 */
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
public static int _userid = 0;
public static String _username = "";
public static String _useremail = "";
public static String _userphoto = "";
public static String _userdb = "";
/**
 * Starts the registration coroutine with no parent. It runs until its first wait and returns; the
 * rest continues when jobdone fires.
 */
public static void  _loginuser() throws Exception{
ResumableSub_LoginUser rsub = new ResumableSub_LoginUser(null);
rsub.resume(processBA, null);
}
// Registers the signed-in user on the server and stores the returned user id.
public static class ResumableSub_LoginUser extends BA.ResumableSub {
public ResumableSub_LoginUser(net.dravovex.appsbag.register_login_service parent) {
this.parent = parent;
}
net.dravovex.appsbag.register_login_service parent;
/**
 * _js is the job that was posted; _j is the finished job handed back with jobdone.
 */
net.dravovex.appsbag.httpjob _js = null;
net.dravovex.appsbag.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state's code; the loop ends only at a return, either at a wait or at
    // state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_js = new net.dravovex.appsbag.httpjob();
// Sets this class as the target that receives the job's jobdone event.
_js._initialize(processBA,"",register_login_service.getObject());
 //BA.debugLine="js.PostString(userdb, \"mode=user_register&name=\"& Username & \"&email=\"& Useremail&\"&image=\"&Userphoto)";
_js._poststring(_userdb,"mode=user_register&name="+java.net.URLEncoder.encode(String.valueOf(_username),"UTF-8")+"&email="+java.net.URLEncoder.encode(String.valueOf(_useremail),"UTF-8")+"&image="+java.net.URLEncoder.encode(String.valueOf(_userphoto),"UTF-8"));
 //BA.debugLine="Wait For Jobdone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _js);
// Resume continues at state 7 when jobdone delivers the finished job in result[0].
this.state = 7;
return;
case 7:
this.state = 1;
_j = (net.dravovex.appsbag.httpjob) result[0];
;
 //BA.debugLine="If js.Success Then";
if (true) break;

case 1:
this.state = 6;
// Success is read from the posted job, and the reply body from the job given to the wait.
if (_js._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// The reply must be numeric: "42" parses to 42.0 and UserID becomes 42, and "42.9" truncates to
// 42. A non-numeric body makes parseDouble throw.
case 3:
this.state = 6;
 //BA.debugLine="UserID = j.GetString";
_userid = (int)(Double.parseDouble(_j._getstring()));
 //BA.debugLine="CallSub(Main, \"PrepareMenu\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(main_2.getObject()),"PrepareMenu");
 if (true) break;

// Failure only logs; UserID keeps its previous value, which is -1 if no registration has
// succeeded.
case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.Log("User registration failed");
 if (true) break;

// Both branches join here to release the job before the sub ends.
case 6:
this.state = -1;
_j._release();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
public static void  _jobdone(net.dravovex.appsbag.httpjob _job) throws Exception{
}
/**
 * Resets the login state for the process; UserID stays -1 until a registration reply is parsed.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Public auth As FirebaseAuth";
_auth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
 //BA.debugLine="Public UserID As Int = -1";
_userid = (int) (-1);
 //BA.debugLine="Public Username,Useremail,UserPhoto,UserDB As Str";
_username = "";
_useremail = "";
_userphoto = "";
_userdb = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the endpoint through functions, then initializes auth with the "auth" event prefix. An
 * existing session calls the signed-in path at once, so registration can start during service
 * creation.
 */
public static String  _service_create() throws Exception{
 //BA.debugLine="Sub Service_Create";
 //BA.debugLine="UserDB=functions.Initialize(\"687474703a2f2f6c6f75";
_userdb = mostCurrent._functions._initialize(processBA,"687474703a2f2f6c6f7574662e6e65742f4f6e6c696e652f417070732f4173736973746976655f546f7563682f757365725f64622e706870");
 //BA.debugLine="auth.Initialize(\"auth\")";
_auth.Initialize(processBA,"auth");
 //BA.debugLine="If auth.CurrentUser.IsInitialized Then";
if (_auth.getCurrentUser().IsInitialized()) { 
 //BA.debugLine="auth_SignedIn(auth.CurrentUser)";
_auth_signedin(_auth.getCurrentUser());
 }else {
 //BA.debugLine="Log(\"User not signed in\")";
anywheresoftware.b4a.keywords.Common.LogImpl("455574537","User not signed in",0);
 };
 //BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLine="Sub Service_Destroy";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Calls StopAutomaticForeground on every start.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stores the profile in the shared fields before calling register_login's SetState and before
 * posting, so both see the new values. It is called directly from _service_create, and its name
 * matches the "auth" event prefix.
 */
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
 //BA.debugLine="Sub auth_SignedIn (user As FirebaseUser)";
 //BA.debugLine="Log(\"Signed In: \" & user.DisplayName)";
anywheresoftware.b4a.keywords.Common.LogImpl("455640065","Signed In: "+_user.getDisplayName(),0);
 //BA.debugLine="Log(user.Uid)";
anywheresoftware.b4a.keywords.Common.LogImpl("455640066",_user.getUid(),0);
 //BA.debugLine="Log(user.Email)";
anywheresoftware.b4a.keywords.Common.LogImpl("455640067",_user.getEmail(),0);
 //BA.debugLine="Log(user.PhotoUrl)";
anywheresoftware.b4a.keywords.Common.LogImpl("455640068",_user.getPhotoUrl(),0);
 //BA.debugLine="Username=user.DisplayName";
_username = _user.getDisplayName();
 //BA.debugLine="Useremail=user.Email";
_useremail = _user.getEmail();
 //BA.debugLine="Userphoto=user.PhotoUrl";
_userphoto = _user.getPhotoUrl();
 //BA.debugLine="CallSub(register_login, \"SetState\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._register_login.getObject()),"SetState");
 //BA.debugLine="loginuser";
_loginuser();
 //BA.debugLine="End Sub";
return "";
}
}
