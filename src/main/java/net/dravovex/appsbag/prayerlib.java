/*
 * Computes one day's prayer times from a stored location and per-prayer minute offsets, and keeps
 * the results in static fields that other code reads. _check_prayer_settings parses three
 * pipe-separated strings into the shared fields, builds a dd/MM/yyyy date with _inputdate, and
 * calls _getprayerstimes. That method fills _prays and then calls _getprayerstimes24, which fills
 * _prays24 with a call that differs only in its last argument. _process_globals must run first,
 * because it creates the PrayTime instance and sets the timezone, height and calculation defaults.
 * _check_prayers_tommorow_times sets the shared _istommorotimes flag so that the same path
 * computes tomorrow's times.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.PrayTime;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;

public class prayerlib {
    private static prayerlib mostCurrent = new prayerlib();
    /**
     * Null until _process_globals creates it, so both time methods depend on that call running
     * first.
     */
    public static PrayTime _praytimes = null;
    /**
     * Starts as seven empty strings, then is replaced by the split of each result, so its length
     * follows the result string.
     */
    public static String[] _prays = null;
    public static String[] _prays24 = null;
    public static double _verb_latitude = 0;
    public static double _verb_longitude = 0;
    /**
     * Offsets are kept in minutes and divided by 60 when passed to PrayTime, so 3 minutes becomes
     * 0.05 hours.
     */
    public static int _fajr = 0;
    public static int _sunrise = 0;
    public static int _duhr = 0;
    public static int _asar = 0;
    /**
     * _check_prayer_settings does not set this one, and _process_globals sets it to 0.
     */
    public static int _ghrob = 0;
    public static int _magreb = 0;
    public static int _isaa = 0;
    /**
     * Stored exactly as given in the third input string and not used by the calculation here.
     */
    public static String _fajr_azan = "";
    public static String _sunrise_azan = "";
    public static String _duhr_azan = "";
    public static String _asar_azan = "";
    public static String _magreb_azan = "";
    public static String _isaa_azan = "";
    /**
     * Taken from the device's current offset when _process_globals runs.
     */
    public static float _timezone = 0f;
    public static int _heightonsea = 0;
    public static int _prayerqalculation = 0;
    public static int _asaradjustic = 0;
    /**
     * Read by _check_prayer_settings to choose tomorrow over today.
     */
    public static boolean _istommorotimes = false;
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
    public ourworks_downloader _ourworks_downloader = null;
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

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _check_prayer_settings(BA ba, String _locations_str, String _timemin_str, String _timestr) throws Exception {
        String[] _tmpl = null;
        String[] _tmpls = null;
        String[] _timestmp = null;
        // These formats are global to DateTime, and the DateParse calls in this module rely on
        // dd/MM/yyyy to read the strings _inputdate builds.
        Common.DateTime.setDateFormat("dd/MM/yyyy");
        Common.DateTime.setTimeFormat("HH:mm");
        // "latitude|longitude"
        _tmpl = Common.Regex.Split("\\|", _locations_str);
        // Fewer than two parts or a non-numeric part throws before any field after it changes;
        // earlier fields keep their new values.
        _verb_latitude = (double)(Double.parseDouble(_tmpl[(int) (0)]));
        _verb_longitude = (double)(Double.parseDouble(_tmpl[(int) (1)]));
        // Per-prayer adjustments in minutes
        _tmpls = Common.Regex.Split("\\|", _timemin_str);
        // Each value is parsed as a double and truncated toward zero, so "2.7" gives 2 and "-1.5"
        // gives -1. Six parts are required.
        _fajr = (int)(Double.parseDouble(_tmpls[(int) (0)]));
        _sunrise = (int)(Double.parseDouble(_tmpls[(int) (1)]));
        _duhr = (int)(Double.parseDouble(_tmpls[(int) (2)]));
        _asar = (int)(Double.parseDouble(_tmpls[(int) (3)]));
        _magreb = (int)(Double.parseDouble(_tmpls[(int) (4)]));
        _isaa = (int)(Double.parseDouble(_tmpls[(int) (5)]));
        _timestmp = Common.Regex.Split("\\|", _timestr);
        _fajr_azan = _timestmp[(int) (0)];
        _sunrise_azan = _timestmp[(int) (1)];
        _duhr_azan = _timestmp[(int) (2)];
        _asar_azan = _timestmp[(int) (3)];
        _magreb_azan = _timestmp[(int) (4)];
        _isaa_azan = _timestmp[(int) (5)];
        // Only compute when a location has been set
        if (_verb_latitude != (double) 0 && _verb_longitude != (double) 0) {
            if (_istommorotimes==Common.True) {
                // Cleared before computing so that the next plain call goes back to today's date.
                _istommorotimes = Common.False;
                String _nextday = "";
                _nextday = _inputdate(ba,Common.False,Common.True,(int) (0),(int) (0),(int) (0));
                _getprayerstimes(ba,_nextday);
            } else {
                String _today = "";
                _today = _inputdate(ba,Common.True,Common.False,(int) (0),(int) (0),(int) (0));
                _getprayerstimes(ba,_today);
            }
        }
        return "";
    }
    public static String _check_prayers_tommorow_times(BA ba, String _locations_str, String _timemin_str, String _timestr) throws Exception {
        _istommorotimes = Common.True;
        try {
            _check_prayer_settings(ba,_locations_str,_timemin_str,_timestr);
        } finally {
            // The finally block also clears the flag when a parse throws, or when a zero
            // coordinate skips the branch that would reset it.
            _istommorotimes = Common.False;
        }
        return "";
    }
    /**
     * Returns the Arabic weekday name, optionally followed by the date. The input is parsed with
     * the current DateTime date format.
     */
    public static String _getdayname(BA ba, String _datestr_input, boolean _isincludetime) throws Exception {
        long _d = 0L;
        String _dname = "";
        String[] _day_name = null;
        String _dd = "";
        String _mm = "";
        String _yy = "";
        _d = Common.DateTime.DateParse(_datestr_input);
        _dname = "";
        _day_name = new String[(int) (0)];
        java.util.Arrays.fill(_day_name,"");
        _dd = BA.NumberToString(Common.DateTime.GetDayOfMonth(_d));
        _mm = BA.NumberToString(Common.DateTime.GetMonth(_d));
        _yy = BA.NumberToString(Common.DateTime.GetYear(_d));
        _day_name = new String[]{"الأحد","الإثنين","الثلاثاء","الأربعاء","الخميس","الجمعة","السبت"};
        String _dday = "";
        // GetDayOfWeek is 1-based, starting on Sunday
        _dday = _day_name[(int) (Common.DateTime.GetDayOfWeek(_d)-1)];
        if (_isincludetime==Common.True) {
            // The parts are not zero-padded and are in year/month/day order, so day 5 of month 3
            // ends in "/3/5", after two spaces.
            _dname = _dday+"  "+_yy+"/"+_mm+"/"+_dd;
        }
        else {
            _dname = _dday;
        }
        return _dname;
    }
    public static String _getprayerstimes(BA ba, String _day_to_process) throws Exception {
        long _day = 0L;
        String _result = "";
        _day = Common.DateTime.DateParse(_day_to_process);
        // The offsets are converted from minutes to hours, and the pipe-separated result is split
        // into _prays.
        _result = _praytimes.GetPraysTimes(_day,_day_to_process,_verb_latitude,_verb_longitude,_timezone,_asaradjustic,_heightonsea,_prayerqalculation,(double) (_fajr/(double)60),(double) (_sunrise/(double)60),(double) (_duhr/(double)60),(double) (_asar/(double)60),(double) (_ghrob/(double)60),(double) (_magreb/(double)60),(double) (_isaa/(double)60),(int) (0));
        _prays = Common.Regex.Split("\\|",_result);
        // The second call parses the date again and runs the whole calculation again, so each call
        // here makes two PrayTime computations.
        _getprayerstimes24(ba,_day_to_process);
        return "";
    }
    public static String _getprayerstimes24(BA ba, String _day_to_process) throws Exception {
        long _day = 0L;
        String _result = "";
        _day = Common.DateTime.DateParse(_day_to_process);
        _result = _praytimes.GetPraysTimes(_day,_day_to_process,_verb_latitude,_verb_longitude,_timezone,_asaradjustic,_heightonsea,_prayerqalculation,(double) (_fajr/(double)60),(double) (_sunrise/(double)60),(double) (_duhr/(double)60),(double) (_asar/(double)60),(double) (_ghrob/(double)60),(double) (_magreb/(double)60),(double) (_isaa/(double)60),(int) (1));
        _prays24 = Common.Regex.Split("\\|",_result);
        return "";
    }
    /**
     * Today takes priority over tomorrow; the explicit day, month and year are used only when both
     * flags are false.
     */
    public static String _inputdate(BA ba, boolean _istoday,boolean _istommoro,int _day,int _month,int _yy) throws Exception {
        String _d = "";
        String _mm = "";
        String _yyy = "";
        _d = BA.NumberToString(0);
        _mm = BA.NumberToString(0);
        _yyy = BA.NumberToString(0);
        if (_istoday==Common.True) {
            _d = BA.NumberToString(Common.DateTime.GetDayOfMonth(Common.DateTime.getNow()));
            _mm = BA.NumberToString(Common.DateTime.GetMonth(Common.DateTime.getNow()));
            _yyy = BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow()));
        }
        else {
            if (_istommoro==Common.True) {
                long _now = 0L;
                // Adding one day through DateTime handles month and year rollover, so the last day
                // of a month yields day 1 of the next month.
                _now = Common.DateTime.Add(Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1));
                _d = BA.NumberToString(Common.DateTime.GetDayOfMonth(_now));
                _mm = BA.NumberToString(Common.DateTime.GetMonth(_now));
                _yyy = BA.NumberToString(Common.DateTime.GetYear(_now));
            }
            else {
                // Explicit values are not range-checked here; a day of 0 passes through as "00".
                _d = BA.NumberToString(_day);
                _mm = BA.NumberToString(_month);
                _yyy = BA.NumberToString(_yy);
            }
        }
        // Zero-pad day and month to match the dd/MM/yyyy format
        if ((double)(Double.parseDouble(_d))<10) { 
            _d = "0"+_d;};
        if ((double)(Double.parseDouble(_mm))<10) { 
            _mm = "0"+_mm;};
        return (_d+"/"+_mm+"/"+_yyy);
    }
    public static String _process_globals() throws Exception {
        // Resets every shared field. Calling this again discards any location, offsets and results
        // set earlier.
        _praytimes = new PrayTime();
        _prays = new String[(int) (7)];
        java.util.Arrays.fill(_prays,"");
        _prays24 = new String[(int) (7)];
        java.util.Arrays.fill(_prays24,"");
        _verb_latitude = 0;
        _verb_longitude = 0;
        _fajr = (int) (0);
        _sunrise = (int) (0);
        _duhr = (int) (0);
        _asar = (int) (0);
        _ghrob = (int) (0);
        _magreb = (int) (0);
        _isaa = (int) (0);
        _fajr_azan = "";
        _sunrise_azan = "";
        _duhr_azan = "";
        _asar_azan = "";
        _magreb_azan = "";
        _isaa_azan = "";
        _timezone = (float) (Common.DateTime.getTimeZoneOffset());
        // The height and calculation-method defaults of 1 are passed unchanged to PrayTime on
        // every computation.
        _heightonsea = (int) (1);
        _prayerqalculation = (int) (1);
        _asaradjustic = (int) (0);
        _istommorotimes = Common.False;
        return "";
    }
}
