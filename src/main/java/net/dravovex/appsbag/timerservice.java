package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Android service that checks stored prayer times, shows reminders and keeps an ongoing
 * notification. All process state lives in static fields, so it is shared by every instance the
 * system creates.
 */
public class timerservice extends  android.app.Service{
	/**
	 * Receiver for broadcasts aimed at this service. It forwards the broadcast to the service
	 * instead of handling it here.
	 */
	public static class timerservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (timerservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, timerservice.class);
			// The original broadcast travels inside the service intent under this key, so the
			// service start handling can still read it. A null broadcast intent is simply not
			// attached.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static subs reach the other modules and the
     * ServiceHelper through it, so they must only run while the service exists.
     */
    static timerservice mostCurrent;
	/**
	 * Created once per process and kept across service restarts. Only the first onCreate in a
	 * process builds it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class, which StopService and CancelScheduledService use to identify this
     * service.
     */
    public static Class<?> getObject() {
		return timerservice.class;
	}
     @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only once per process. Later service creations reuse the
        // existing processBA and skip this block.
        if (processBA == null) {
			processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.timerservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals of all modules are initialised by reflection on the package's
                // main class. Any failure is rethrown unchecked, so the service cannot start with
                // half-initialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for every service instance. StartForeground and
        // AutomaticForegroundMode act through it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.timerservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter is not ready yet, service_create is not raised here. The deferred
        // runnable in onStartCommand raises it instead, before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (timerservice) Create ***");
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
    	// When the helper can run now, the start is handled directly. Otherwise the runnable
    	// queued below raises service_create and then service_start in that order, and then
    	// releases the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (timerservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: the system will not recreate the service by itself after killing it. The
		// next run comes only from the time scheduled with StartServiceAt.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (timerservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped and passed only when service_start declares a parameter. A sub
    		// without parameters is raised with no arguments.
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
        BA.LogInfo("** Service (timerservice) Destroy **");
    	// service_destroy is raised while processBA.service still points here. Only after that is
    	// the reference cleared and the process marked paused.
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
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
public static String _localdbpath = "";
public static String _databasename = "";
public static String _notificationsubject = "";
public static String _location = "";
public static int _activeazan = 0;
public static String _prayers_details = "";
public static String _azan_details = "";
public static boolean _update_prayerstimes = false;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _lock = null;
public net.dravovex.appsbag.main_2 _main = null;
public net.dravovex.appsbag.listview_page _listview_page = null;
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
 * Rebuilds the azan rows for tomorrow. Every existing azan row is deleted first, then one row is
 * inserted per prays24 entry except index 4, each dated now plus one day. It ends by refreshing
 * the notification. Update_nextprayertime_notification calls back here when no azan rows are left,
 * so this pair repeats until an insert succeeds.
 */
public static String  _add_next_prayersday_times() throws Exception{
long _tomedate = 0L;
int _i = 0;
String _itemtime = "";
long _parsetime = 0L;
 //BA.debugLineNum = 208;BA.debugLine="Sub Add_next_prayersday_times";
 //BA.debugLine="Check_prayers_tommorow_times(location,prayers_details,azan_details)";
mostCurrent._prayerlib._check_prayers_tommorow_times(processBA,_location,_prayers_details,_azan_details);
 //BA.debugLineNum = 212;BA.debugLine="sqldb.ExecNonQuery2(\"DELETE FROM timer WHERE mode...";
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan"}));
 //BA.debugLineNum = 214;BA.debugLine="Dim TomeDate = DateTime.Add(DateTime.Now,0,0,+1) ,";
 _tomedate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (+1));
 //BA.debugLineNum = 215;BA.debugLine="For i = 0 To prayerlib.prays24.Length-1 ' 0-10";
{
final int step4 = 1;
final int limit4 = mostCurrent._prayerlib._prays24.length-1;
// Index 4 is never stored. Each row keeps the raw prays24 text as item_time24, the prays text as
// item_time, and the parsed value as parsetime. The parsed value is compared with time of day in
// milliseconds elsewhere.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLineNum = 216;BA.debugLine="If i<> 4 Then";
if (_i!=4) { 
 //BA.debugLineNum = 217;BA.debugLine="Dim itemtime = prayerlib.prays24(i) As String";
_itemtime = mostCurrent._prayerlib._prays24[_i];
 //BA.debugLineNum = 218;BA.debugLine="Dim parsetime = functions.Parsestringtolong(prov...";
_parsetime = mostCurrent._functions._parsestringtolong(processBA,_itemtime);
 //BA.debugLineNum = 219;BA.debugLine="sqldb.ExecNonQuery2(\"INSERT INTO timer (mode,tit...";
_sqldb.ExecNonQuery2("INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (?,?,?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan",_getprayername(_i),anywheresoftware.b4a.keywords.Common.DateTime.Date(_tomedate),mostCurrent._prayerlib._prays[_i],_itemtime,BA.NumberToString(_parsetime),_azan_details}));
 };
 }
};
 //BA.debugLineNum = 221;BA.debugLine="Update_nextprayertime_notification";
_update_nextprayertime_notification();
 //BA.debugLineNum = 223;BA.debugLine="End Sub";
return "";
}
/**
 * Fires every azan row dated today whose time has been reached. Each such row is deleted, the
 * notification is refreshed, and the reminder window is shown. Rows come sorted by parsetime, so
 * several overdue rows fire in time order. When no subject has been shown yet, the notification is
 * built from the earliest row and the next alarm is scheduled.
 */
public static String  _check_azan() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _option = "";
int _i = 0;
long _timetofire = 0L;
String _thedate = "";
long _today = 0L;
long _nowtime = 0L;
 //BA.debugLineNum = 305;BA.debugLine="Sub Check_azan";
 //BA.debugLineNum = 306;BA.debugLine="Dim c As Cursor";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 309;BA.debugLine="Dim option As String";
_option = "";
 //BA.debugLineNum = 310;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 311;BA.debugLine="Dim timetofire As Long";
_timetofire = 0L;
 //BA.debugLineNum = 312;BA.debugLine="Dim thedate As String";
_thedate = "";
 //BA.debugLineNum = 313;BA.debugLine="Dim today As Long";
_today = 0L;
 //BA.debugLineNum = 316;BA.debugLine="c = sqldb.ExecQuery(\"SELECT * FROM timer WHERE mo...";
_c.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE mode='azan' ORDER BY parsetime ASC")));
 //BA.debugLineNum = 317;BA.debugLine="If c.RowCount > 0 Then";
if (_c.getRowCount()>0) { 
// current time of day in milliseconds
_nowtime = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*3600000L+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60000L;
 //BA.debugLineNum = 330;BA.debugLine="Dim today As Long = DateTime.DateParse(DateTime.Date(Date...";
_today = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLineNum = 331;BA.debugLine="For i = 0 To c.RowCount-1";
{
final int step12 = 1;
final int limit12 = (int) (_c.getRowCount()-1);
// Only rows whose item_date parses to today's midnight are candidates. Rows for other days stay in
// the table untouched.
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
 //BA.debugLineNum = 332;BA.debugLine="c.Position = i";
_c.setPosition(_i);
 //BA.debugLineNum = 333;BA.debugLine="Dim thedate As String = c.GetString(\"item_date\")";
_thedate = _c.GetString("item_date");
 //BA.debugLineNum = 335;BA.debugLine="If Today = DateTime.DateParse(thedate) Then";
if (_today==anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_thedate)) { 
 //BA.debugLineNum = 336;BA.debugLine="timetofire = c.GetLong(\"parsetime\")";
_timetofire = _c.GetLong("parsetime");
 //BA.debugLineNum = 337;BA.debugLine="Dim option As String =c.GetString(\"options\")";
_option = _c.GetString("options");
// Comparison is at minute granularity. At 13:45 nowtime is 13*3600000 + 45*60000 = 49,500,000, so
// any row with parsetime up to 49,500,000 fires now.
if (_timetofire<=_nowtime) { 
 //BA.debugLineNum = 345;BA.debugLine="sqldb.ExecNonQuery2(\"DELETE FROM timer WHERE id...";
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_c.GetString("id")}));
 //BA.debugLineNum = 348;BA.debugLine="Update_nextprayertime_notification";
_update_nextprayertime_notification();
 //BA.debugLineNum = 354;BA.debugLine="ShowReminderWindow(c.GetString(\"title\"),option...";
_showreminderwindow(_c.GetString("title"),_option);
 };
 };
 }
};
 //BA.debugLineNum = 359;BA.debugLine="If NotificationSubject = \"\" Then";
if ((_notificationsubject).equals("")) { 
 //BA.debugLineNum = 360;BA.debugLine="c.Position = 0";
_c.setPosition((int) (0));
 //BA.debugLineNum = 361;BA.debugLine="Update_main_notification( GetDayName(DateTime.Da...";
_update_main_notification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_c.GetString("item_date"))))+"  "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_c.GetString("item_date"))),_c.GetString("title"),_c.GetString("item_time"));
 //BA.debugLineNum = 363;BA.debugLine="NextTimeTofire";
_nexttimetofire();
 };
 };
_c.Close();
 //BA.debugLineNum = 366;BA.debugLine="End Sub";
return "";
}
/**
 * Entry point for the normal periodic run. It only delegates to Check_azan.
 */
public static String  _checktime() throws Exception{
 //BA.debugLineNum = 373;BA.debugLine="Sub checktime";
 //BA.debugLineNum = 375;BA.debugLine="Check_azan";
_check_azan();
 //BA.debugLineNum = 376;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the weekday title for a date string parsed with the current DateFormat. GetDayOfWeek
 * returns 1 for Sunday through 7 for Saturday, so day - 1 indexes ar from 0 to 6.
 */
public static String  _getdayname(String _titledate) throws Exception{
long _long = 0L;
String[] _ar = null;
int _day = 0;
 //BA.debugLineNum = 481;BA.debugLine="Sub GetDayName(titledate As String) As String";
 //BA.debugLineNum = 483;BA.debugLine="Dim long  As Long = DateTime.DateParse(titledate)";
_long = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_titledate);
 //BA.debugLineNum = 484;BA.debugLine="Dim ar(7) As String";
_ar = new String[(int) (7)];
// Filling first means no slot is ever null, even before the names are assigned.
java.util.Arrays.fill(_ar,"");
 //BA.debugLineNum = 485;BA.debugLine="ar(0) = \"الأحد\" : ar(1) = \"الإثنين\" : ar(2) = \"الثل...";
_ar[(int) (0)] = "الأحد";
_ar[(int) (1)] = "الإثنين";
_ar[(int) (2)] = "الثلاثاء";
_ar[(int) (3)] = "الأربعاء";
_ar[(int) (4)] = "الخميس";
_ar[(int) (5)] = "الجمعة";
_ar[(int) (6)] = "السبت";
 //BA.debugLineNum = 486;BA.debugLine="Dim day As Int = DateTime.GetDayOfWeek(long)";
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_long);
 //BA.debugLineNum = 492;BA.debugLine="Return ar(day - 1)";
return _ar[_day - 1];
 //BA.debugLineNum = 493;BA.debugLine="End Sub";
}
/**
 * Schedules the next run of this service for the earliest timer row dated today, falling back to
 * the earliest row of any date. Only hours and minutes of item_time24 are used, after the am/pm
 * markers and spaces are stripped. The item_date match compares strings, so stored dates must use
 * the same format that Service_Start sets.
 */
public static String  _nexttimetofire() throws Exception{
// If the table is empty, no schedule is set. The service then runs again only when started from
// elsewhere.
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _nexttime = "";
String[] _arr = null;
int _hours = 0;
int _minutes = 0;
long _times = 0L;
int _hrs = 0;
double _mins = 0;
int _min2 = 0;
 //BA.debugLineNum = 496;BA.debugLine="Sub NextTimeTofire";
 //BA.debugLineNum = 497;BA.debugLine="Dim c As Cursor";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 499;BA.debugLine="c= sqldb.ExecQuery(\"SELECT * FROM timer WHERE ite...";
_c.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE item_date= '"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' ORDER BY parsetime ASC LIMIT 1")));
 //BA.debugLineNum = 500;BA.debugLine="If c.RowCount = 0 Then";
if (_c.getRowCount()==0) { 
 //BA.debugLineNum = 501;BA.debugLine="c = sqldb.ExecQuery(\"SELECT * FROM timer ORDER B...";
_c.Close();
_c.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer ORDER BY parsetime ASC LIMIT 1")));
 };
 //BA.debugLineNum = 505;BA.debugLine="If c.RowCount > 0 Then";
if (_c.getRowCount()>0) { 
 //BA.debugLineNum = 506;BA.debugLine="c.Position = 0";
_c.setPosition((int) (0));
 //BA.debugLineNum = 507;BA.debugLine="Dim nexttime As String = c.GetString(\"item_time2...";
_nexttime = _c.GetString("item_time24").toLowerCase().replace(" am","").replace(" pm","").replace(" ص","").replace(" م","").replace(" ","");
 //BA.debugLineNum = 508;BA.debugLine="Dim arr() As String = Regex.Split(\":\",nexttime)";
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_nexttime);
 //BA.debugLineNum = 509;BA.debugLine="Dim hours As Int = functions.Convert_number_from...";
_hours = (int)(Double.parseDouble(mostCurrent._functions._convert_number_from_artoen(processBA,_arr[(int) (0)])));
 //BA.debugLineNum = 510;BA.debugLine="Dim minutes As Int = functions.Convert_number_fro...";
_minutes = (int)(Double.parseDouble(mostCurrent._functions._convert_number_from_artoen(processBA,_arr[(int) (1)])));
 //BA.debugLineNum = 511;BA.debugLine="Dim times As Long = DateTime.DateParse(DateTime....";
_times = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_hours*3600000L+_minutes*60000L;
 //BA.debugLineNum = 512;BA.debugLine="If times < DateTime.Now Then";
if (_times<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
 //BA.debugLineNum = 513;BA.debugLine="times = DateTime.Add(times,0,0,1)";
_times = anywheresoftware.b4a.keywords.Common.DateTime.Add(_times,(int) (0),(int) (0),(int) (1));
 };
 //BA.debugLineNum = 516;BA.debugLine="Dim hrs As Int = Floor((times  - DateTime.Now) /...";
_hrs = (int) (anywheresoftware.b4a.keywords.Common.Floor((_times-anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000));
 //BA.debugLineNum = 517;BA.debugLine="Dim mins As Double = (( (times  - DateTime.Now) -...";
_mins = (((_times-anywheresoftware.b4a.keywords.Common.DateTime.getNow())-(long)((_hrs*3600000L)))/(double)60000);
// Whole minutes are rounded up. For a difference of 5,430,000 ms, hrs is 1, mins is 30.5 and min2
// is 31, so the alarm is set 5,460,000 ms ahead. A time already passed today was moved one day
// ahead, so hrs stays at 24 or below and hrs*3600000 fits in an int.
_min2 = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_mins));
 //BA.debugLineNum = 522;BA.debugLine="StartServiceAt(Me,\"TimerService\",DateTime.Now + ...";
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"TimerService",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(_hrs*60*60*1000+_min2*60*1000),anywheresoftware.b4a.keywords.Common.True);
 };
_c.Close();
 //BA.debugLineNum = 524;BA.debugLine="End Sub";
return "";
}
/**
 * Defaults for process globals. location "0|0" marks an unset location. The service stops unless
 * location differs from it and activeazan is 1.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 11;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 12;BA.debugLine="Dim sqldb As SQL , localdbpath As String";
_sqldb = new anywheresoftware.b4a.sql.SQL();
_localdbpath = "";
 //BA.debugLineNum = 13;BA.debugLine="Dim databasename As String = \"localdb\"";
_databasename = "localdb";
 //BA.debugLineNum = 14;BA.debugLine="Dim NotificationSubject As String = \"\" ' to hold ...";
_notificationsubject = "";
 //BA.debugLineNum = 15;BA.debugLine="Dim location As String = \"0|0\"";
_location = "0|0";
 //BA.debugLineNum = 16;BA.debugLine="Dim activeazan As Int = 0";
_activeazan = (int) (0);
 //BA.debugLineNum = 17;BA.debugLine="Dim prayers_details As String = \"\"";
_prayers_details = "";
 //BA.debugLineNum = 18;BA.debugLine="Dim azan_details As String = \"\"";
_azan_details = "";
 //BA.debugLineNum = 20;BA.debugLine="Dim update_prayerstimes As Boolean = False";
_update_prayerstimes = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 22;BA.debugLine="Dim lock As PhoneWakeState";
_lock = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
 //BA.debugLineNum = 23;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds today's azan rows after a prayer-time update. All azan rows are deleted, and only times
 * still later than the current minute are re-inserted with today's date. If none remain,
 * tomorrow's times are used instead. Check_azan then runs on the new table.
 */
public static String  _removeold_add_new_prayerstimes() throws Exception{
String _itemtime = "";
long _parsetime = 0L;
boolean _hasnewtime = false;
int _i = 0;
 //BA.debugLineNum = 225;BA.debugLine="Sub removeold_add_new_prayerstimes";
 //BA.debugLineNum = 226;BA.debugLine="Dim itemtime As String , parsetime As Long , hasn...";
_itemtime = "";
_parsetime = 0L;
_hasnewtime = false;
 //BA.debugLineNum = 228;BA.debugLine="sqldb.ExecNonQuery2(\"DELETE FROM timer WHERE mode...";
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan"}));
 //BA.debugLineNum = 250;BA.debugLine="For i = 0 To prayerlib.prays24.Length-1 ' 0-10";
{
final int step5 = 1;
final int limit5 = mostCurrent._prayerlib._prays24.length-1;
// Index 4 is skipped here too, so the rows inserted match those made by Add_next_prayersday_times.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
 //BA.debugLineNum = 251;BA.debugLine="If i<> 4 Then";
if (_i!=4) { 
 //BA.debugLineNum = 252;BA.debugLine="itemtime = prayerlib.prays24(i) As String";
_itemtime = mostCurrent._prayerlib._prays24[_i];
 //BA.debugLineNum = 253;BA.debugLine="parsetime = functions.Parsestringtolong(proviou...";
_parsetime = mostCurrent._functions._parsestringtolong(processBA,_itemtime);
 //BA.debugLineNum = 261;BA.debugLine="If parsetime > DateTime.GetHour(DateTime.Now)*3600*10...";
if (_parsetime>anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*3600000L+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60000L) { 
 //BA.debugLineNum = 262;BA.debugLine="sqldb.ExecNonQuery2(\"INSERT INTO timer (mode,ti...";
_sqldb.ExecNonQuery2("INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (?,?,?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan",_getprayername(_i),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._prayerlib._prays[_i],_itemtime,BA.NumberToString(_parsetime),_azan_details}));
 //BA.debugLineNum = 263;BA.debugLine="hasnewtime = True";
_hasnewtime = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
 //BA.debugLineNum = 269;BA.debugLine="If hasnewtime = False Then";
if (_hasnewtime==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 272;BA.debugLine="Add_next_prayersday_times";
_add_next_prayersday_times();
 };
 //BA.debugLineNum = 276;BA.debugLine="Check_azan";
_check_azan();
 //BA.debugLineNum = 277;BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per service instance. It takes a partial wake lock, opens or creates localdb in the
 * internal folder, and loads settings from the first row of personal_settings. That table must
 * hold at least one row, or reading position 0 fails.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rset = null;
 //BA.debugLineNum = 28;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 29;BA.debugLine="Service.AutomaticForegroundMode = ...";
mostCurrent._service.AutomaticForegroundMode = 1;
 //BA.debugLineNum = 30;BA.debugLine="lock.PartialLock";
_lock.PartialLock(processBA);
 //BA.debugLineNum = 32;BA.debugLine="localdbpath = File.DirInternal";
_localdbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 //BA.debugLineNum = 33;BA.debugLine="sqldb.Initialize(localdbpath,databasename,True)";
_sqldb.Initialize(_localdbpath,_databasename,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 42;BA.debugLine="Dim rset As Cursor";
_rset = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 43;BA.debugLine="rset = sqldb.ExecQuery(\"SELECT * FROM personal_se...";
_rset.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM personal_settings")));
 //BA.debugLineNum = 44;BA.debugLine="rset.Position = 0";
_rset.setPosition((int) (0));
 //BA.debugLineNum = 45;BA.debugLine="location = rset.GetString(\"location\")";
_location = _rset.GetString("location");
 //BA.debugLineNum = 46;BA.debugLine="prayers_details = rset.GetString(\"prayers_details...";
_prayers_details = _rset.GetString("prayers_details");
 //BA.debugLineNum = 47;BA.debugLine="activeazan = rset.GetInt(\"active_azan\")";
_activeazan = _rset.GetInt("active_azan");
 //BA.debugLineNum = 48;BA.debugLine="azan_details = rset.GetString(\"azan_details\")";
_azan_details = _rset.GetString("azan_details");
_rset.Close();
 //BA.debugLineNum = 50;BA.debugLine="If activeazan = 1 And location <> \"0|0\" Then";
if (_activeazan==1 && (_location).equals("0|0") == false) { 
 //BA.debugLineNum = 51;BA.debugLine="ShowNotification(GetDayName(DateTime.Date(DateTi...";
_shownotification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"   "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"اضبط مواقيت الصلاة لتظهر هنا");
 }else {
 //BA.debugLineNum = 53;BA.debugLine="stop_service";
_stop_service();
 };
 //BA.debugLineNum = 58;BA.debugLine="End Sub";
return "";
}
/**
 * DateFormat and TimeFormat are set before any date work, because item_date is written and parsed
 * with this format. The next alarm is scheduled before checking, so a later step that stops the
 * service also cancels it. update_prayerstimes is a one-shot flag and is cleared before the
 * rebuild, so the following start runs the normal check.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 61;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 62;BA.debugLine="DateTime.DateFormat =   \"dd/MM/yyyy\"  ' this will...";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 //BA.debugLineNum = 63;BA.debugLine="DateTime.TimeFormat = \"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLineNum = 65;BA.debugLine="If activeazan = 1 And location <> \"0|0\" Then";
if (_activeazan==1 && (_location).equals("0|0") == false) { 
 //BA.debugLineNum = 66;BA.debugLine="NextTimeTofire";
_nexttimetofire();
 //BA.debugLineNum = 71;BA.debugLine="If update_prayerstimes = False Then ' normal run...";
if (_update_prayerstimes==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 72;BA.debugLine="checktime";
_checktime();
 }else {
 //BA.debugLineNum = 75;BA.debugLine="update_prayerstimes = False";
_update_prayerstimes = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 76;BA.debugLine="removeold_add_new_prayerstimes";
_removeold_add_new_prayerstimes();
 };
 }else {
 //BA.debugLineNum = 79;BA.debugLine="stop_service";
_stop_service();
 };
 //BA.debugLineNum = 81;BA.debugLine="End Sub";
return "";
}
/**
 * Posts the ongoing low-importance notification without light, vibration or sound, and makes the
 * service foreground with it. Notify and StartForeground share id 4, so each call replaces the
 * same notification instead of adding one.
 */
public static String  _shownotification(String _title,String _subject) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _rr = null;
 //BA.debugLineNum = 189;BA.debugLine="Sub ShowNotification(title As String, subject As S...";
 //BA.debugLineNum = 190;BA.debugLine="Dim r As Notification";
_rr = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 191;BA.debugLine="r.Initialize2(r.IMPORTANCE_LOW)";
_rr.Initialize2(_rr.IMPORTANCE_LOW);
 //BA.debugLineNum = 196;BA.debugLine="r.Icon = \"icon\"";
_rr.setIcon("icon");
 //BA.debugLineNum = 197;BA.debugLine="r.OnGoingEvent = True";
_rr.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 198;BA.debugLine="r.Light = False";
_rr.setLight(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 199;BA.debugLine="r.Vibrate = False";
_rr.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 200;BA.debugLine="r.Sound = False";
_rr.setSound(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 201;BA.debugLine="r.SetInfoNew(title,subject,mai...";
_rr.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_subject),mostCurrent._main.getObject());
 //BA.debugLineNum = 203;BA.debugLine="r.Notify(4)";
_rr.Notify((int) (4));
 //BA.debugLineNum = 204;BA.debugLine="Service.StartForeground(4, r.Notification)";
mostCurrent._service.StartForeground((int) (4),(android.app.Notification)(_rr.getObject()));
 //BA.debugLineNum = 205;BA.debugLine="End Sub";
return "";
}
/**
 * Maps the stored title back to a prayer number, then reads that prayer's setting from option
 * split on "|". Positions 0 to 3 belong to numbers 0 to 3, position 4 to number 5, and position 5
 * to number 6, so number 4 always keeps "0". A title matching none of the strings leaves what at 0
 * and reads position 0. option must have enough fields for the index read, or the split array
 * access fails.
 */
public static String  _showreminderwindow(String _title,String _option) throws Exception{
int _what = 0;
String[] _arr = null;
String _isazan = "";
String _azan_name = "";
 //BA.debugLineNum = 409;BA.debugLine="Sub ShowReminderWindow(title As String , option As...";
 //BA.debugLineNum = 619;BA.debugLine="Dim what As Int = 0 ' the prayer numper to open i...";
_what = (int) (0);
 //BA.debugLineNum = 620;BA.debugLine="If title = \"صلاة الفجر\" Then what=0";
if ((_title).equals("صلاة الفجر")) { 
// These titles must equal the strings returned by GetPrayerName. A changed title no longer matches
// and silently falls back to number 0.
_what = (int) (0);};
 //BA.debugLineNum = 621;BA.debugLine="If title = \"شروق الشمس\" Then what=1";
if ((_title).equals("شروق الشمس")) { 
_what = (int) (1);};
 //BA.debugLineNum = 622;BA.debugLine="If title = \"صلاة الظهر\" Then what=2";
if ((_title).equals("صلاة الظهر")) { 
_what = (int) (2);};
 //BA.debugLineNum = 623;BA.debugLine="If title = \"صلاة العصر\" Then what=3";
if ((_title).equals("صلاة العصر")) { 
_what = (int) (3);};
 //BA.debugLineNum = 624;BA.debugLine="If title = \"غروب الشمس\" Then what=4";
if ((_title).equals("غروب الشمس")) { 
_what = (int) (4);};
 //BA.debugLineNum = 625;BA.debugLine="If title = \"صلاة المغرب\" Then what=5";
if ((_title).equals("صلاة المغرب")) { 
_what = (int) (5);};
 //BA.debugLineNum = 626;BA.debugLine="If title = \"صلاة العشاء\" Then what=6";
if ((_title).equals("صلاة العشاء")) { 
_what = (int) (6);};
 //BA.debugLineNum = 628;BA.debugLine="Check_prayer_settings(location,prayers_details,a...";
mostCurrent._prayerlib._check_prayer_settings(processBA,_location,_prayers_details,_azan_details);
 //BA.debugLineNum = 630;BA.debugLine="Dim arr() As String = Regex.Split(\"\\|\",option)";
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_option);
 //BA.debugLineNum = 631;BA.debugLine="Dim  isazan As String = \"0\"";
_isazan = "0";
 //BA.debugLineNum = 632;BA.debugLine="If what = 0 Then isazan = arr(0) 'azan of fajr";
if (_what==0) { 
_isazan = _arr[(int) (0)];};
 //BA.debugLineNum = 633;BA.debugLine="If what=1 Then isazan = arr(1)";
if (_what==1) { 
_isazan = _arr[(int) (1)];};
 //BA.debugLineNum = 634;BA.debugLine="If what=2 Then isazan = arr(2)";
if (_what==2) { 
_isazan = _arr[(int) (2)];};
 //BA.debugLineNum = 635;BA.debugLine="If what=3 Then isazan = arr(3)";
if (_what==3) { 
_isazan = _arr[(int) (3)];};
 //BA.debugLineNum = 637;BA.debugLine="If what=5 Then isazan = arr(4)";
if (_what==5) { 
_isazan = _arr[(int) (4)];};
 //BA.debugLineNum = 638;BA.debugLine="If what=6 Then isazan = arr(5)";
if (_what==6) { 
_isazan = _arr[(int) (5)];};
 //BA.debugLineNum = 641;BA.debugLine="If isazan <> \"0\" Then ' Dont show the azan playe...";
if ((_isazan).equals("0") == false) { 
 //BA.debugLineNum = 644;BA.debugLine="Dim azan_name As String = \"\"";
_azan_name = "";
 //BA.debugLineNum = 645;BA.debugLine="If isazan = \"1\" Then azan_name = \"azan_1.mp3\"";
if ((_isazan).equals("1")) { 
_azan_name = "azan_1.mp3";};
 //BA.debugLineNum = 646;BA.debugLine="If isazan = \"2\" Then azan_name = \"azan_2.mp3\"";
if ((_isazan).equals("2")) { 
_azan_name = "azan_2.mp3";};
 //BA.debugLineNum = 647;BA.debugLine="If isazan = \"3\" Then azan_name = \"azan_3.mp3\"";
if ((_isazan).equals("3")) { 
_azan_name = "azan_3.mp3";};
 //BA.debugLineNum = 648;BA.debugLine="If isazan = \"4\" Then azan_name = \"azan_4.mp3\"";
if ((_isazan).equals("4")) { 
_azan_name = "azan_4.mp3";};
 //BA.debugLineNum = 651;BA.debugLine="azan_notification.filename = azan_name";
mostCurrent._azan_notification._filename = _azan_name;
 //BA.debugLineNum = 652;BA.debugLine="azan_notification.currentprayer = what";
mostCurrent._azan_notification._currentprayer = _what;
 //BA.debugLineNum = 655;BA.debugLine="StartActivity(azan_notification)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azan_notification.getObject()));
 };
 //BA.debugLineNum = 659;BA.debugLine="End Sub";
return "";
}
/**
 * Cancels the pending schedule before stopping, so no alarm restarts the service afterwards. It
 * then cancels notification id 100.
 */
public static String  _stop_service() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _rr = null;
 //BA.debugLineNum = 535;BA.debugLine="Sub stop_service";
 //BA.debugLineNum = 537;BA.debugLine="CancelScheduledService(Me)";
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,timerservice.getObject());
 //BA.debugLineNum = 538;BA.debugLine="StopService(Me)";
anywheresoftware.b4a.keywords.Common.StopService(processBA,timerservice.getObject());
 //BA.debugLineNum = 542;BA.debugLine="Dim rr As Notification";
_rr = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 543;BA.debugLine="rr.Initialize2(rr.IMPORTANCE_LOW)";
_rr.Initialize2(_rr.IMPORTANCE_LOW);
 //BA.debugLineNum = 544;BA.debugLine="rr.Cancel(100)";
_rr.Cancel((int) (100));
 //BA.debugLineNum = 550;BA.debugLine="End Sub";
return "";
}
/**
 * titletwo must contain at least one space, because the first two space-separated parts are read.
 * "am" and "pm" in the second part are replaced with the strings shown. The resulting subject is
 * kept in NotificationSubject, and Check_azan uses it to skip rebuilding.
 */
public static String  _update_main_notification(String _maintitle,String _subtitle,String _titletwo) throws Exception{
String[] _arrx = null;
 //BA.debugLineNum = 413;BA.debugLine="Sub Update_main_notification(maintitle As String,s...";
 //BA.debugLineNum = 415;BA.debugLine="Dim arrx() As String = Regex.Split(\"\\ \",titletwo)";
_arrx = anywheresoftware.b4a.keywords.Common.Regex.Split("\\ ",_titletwo);
 //BA.debugLineNum = 416;BA.debugLine="NotificationSubject = subtitle &\" :  \" & arrx(0)...";
_notificationsubject = _subtitle+" :  "+_arrx[(int) (0)]+" "+_arrx[(int) (1)].replace("am","ص").replace("pm","م");
 //BA.debugLineNum = 417;BA.debugLine="ShowNotification(maintitle,NotificationSubject)";
_shownotification(_maintitle,_notificationsubject);
 //BA.debugLineNum = 421;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the earliest azan row in the notification and schedules the next run. If no azan row
 * exists, tomorrow's rows are created instead, and that path calls back here.
 */
public static String  _update_nextprayertime_notification() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
 //BA.debugLineNum = 384;BA.debugLine="Sub Update_nextprayertime_notification";
 //BA.debugLineNum = 386;BA.debugLine="Dim c As Cursor";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 387;BA.debugLine="c = sqldb.ExecQuery(\"SELECT * FROM timer WHERE mo...";
_c.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE mode='azan' ORDER BY parsetime ASC")));
 //BA.debugLineNum = 389;BA.debugLine="If c.RowCount > 0 Then";
if (_c.getRowCount()>0) { 
 //BA.debugLineNum = 390;BA.debugLine="c.Position = 0";
_c.setPosition((int) (0));
 //BA.debugLineNum = 398;BA.debugLine="Update_main_notification( GetDayName(DateTime.Date...";
_update_main_notification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_c.GetString("item_date"))))+"  "+_c.GetString("item_date"),_c.GetString("title"),_c.GetString("item_time"));
 //BA.debugLineNum = 400;BA.debugLine="NextTimeTofire";
_nexttimetofire();
 }else {
 //BA.debugLineNum = 404;BA.debugLine="Add_next_prayersday_times";
_add_next_prayersday_times();
 };
_c.Close();
 //BA.debugLineNum = 407;BA.debugLine="End Sub";
return "";
}
/**
 * Titles for indexes 0 to 6. Any other index returns an empty string. ShowReminderWindow relies on
 * these exact strings.
 */
public static String  _getprayername(int _i) throws Exception{
 //BA.debugLineNum = 472;BA.debugLine="Sub GetPrayerName(i As Int) As String";
 //BA.debugLineNum = 473;BA.debugLine="If i = 0 Then Return \"صلاة الفجر\"";
if (_i==0) { 
if (true) return "صلاة الفجر";};
 //BA.debugLineNum = 474;BA.debugLine="If i = 1 Then Return \"شروق الشمس\"";
if (_i==1) { 
if (true) return "شروق الشمس";};
 //BA.debugLineNum = 475;BA.debugLine="If i = 2 Then Return \"صلاة الظهر\"";
if (_i==2) { 
if (true) return "صلاة الظهر";};
 //BA.debugLineNum = 476;BA.debugLine="If i = 3 Then Return \"صلاة العصر\"";
if (_i==3) { 
if (true) return "صلاة العصر";};
 //BA.debugLineNum = 477;BA.debugLine="If i = 4 Then Return \"غروب الشمس\"";
if (_i==4) { 
if (true) return "غروب الشمس";};
 //BA.debugLineNum = 478;BA.debugLine="If i = 5 Then Return \"صلاة المغرب\"";
if (_i==5) { 
if (true) return "صلاة المغرب";};
 //BA.debugLineNum = 479;BA.debugLine="If i = 6 Then Return \"صلاة العشاء\"";
if (_i==6) { 
if (true) return "صلاة العشاء";};
 //BA.debugLineNum = 480;BA.debugLine="End Sub";
return "";
}
/**
 * Releases the partial wake lock taken in Service_Create. Cleanup of process state happens in onDestroy.
 */
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 585;BA.debugLine="Sub Service_Destroy";
_lock.ReleasePartialLock();
 //BA.debugLineNum = 589;BA.debugLine="End Sub";
return "";
}
}
