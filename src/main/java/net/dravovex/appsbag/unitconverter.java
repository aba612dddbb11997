package net.dravovex.appsbag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Converts a numeric string between two units given by name. Linear units go through conMap
 * factors relative to one base unit per quantity. Temperatures use an offset and factor pair from
 * temperatureMap, because their scales do not share a zero.
 */
public class unitconverter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once per class and shared by every instance. Each
     * new BA receives it after the first load.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs on every Initialize call. The BA is created only once, but class_globals runs each
     * time, so both maps are replaced with new empty wrappers before being refilled.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.dravovex.appsbag.unitconverter");
            // Only the first instance pays for the reflection scan. Later instances pass the
            // already filled table into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is reached through reflection; otherwise it is raised as an
        // event by name.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.dravovex.appsbag.unitconverter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps a unit name to the amount of that unit equal to one base unit of its quantity (meter,
 * liter, kilogram, square meter, bar, hour). Values are stored as strings and parsed on each
 * lookup.
 */
public anywheresoftware.b4a.objects.collections.Map _conmap = null;
/**
 * The key is the source unit name followed directly by the target unit name. The value is
 * "offset|factor", applied as offset + value * factor.
 */
public anywheresoftware.b4a.objects.collections.Map _temperaturemap = null;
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

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the current thread, then reports every sub as not found, so no call is
// dispatched through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 9;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private conMap As Map";
_conmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 12;BA.debugLine="Private temperatureMap As Map";
_temperaturemap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * The value may use a comma or a dot as decimal separator; other non-numeric text makes
 * Double.parseDouble throw. Linear results are value / factor(from) * factor(to): 5 kilometer to
 * meter is 5 / 0.001 * 1 = 5000. Time results are rounded to a whole number when converting from
 * year, from day to hour or minute, and from hour to minute, because the stored factors are
 * rounded. For example, 1 day to hour is 1 / 0.0416667 = 23.99998, which rounds to 24, and 1 year
 * to hour is 1 / 0.000114155 ≈ 8760.02, which becomes 8760. All other time pairs and all non-time
 * units keep at most five fraction digits; temperatures keep at most two. Formatting is done with
 * grouping off so that Double.parseDouble can read the formatted text back.
 */
public double  _convert(String _valueparam,String _fromunitparam,String _tounitparam) throws Exception{
 //BA.debugLineNum = 155;BA.debugLine="Sub Convert(valueParam As String, fromUnitParam As";
 //BA.debugLineNum = 156;BA.debugLine="If valueParam = \"\" Then Return 0";
if ((_valueparam).equals("")) { 
// An empty value returns 0 before any parsing, so an empty input gives 0 instead of throwing.
if (true) return 0;};
 //BA.debugLineNum = 158;BA.debugLine="valueParam = valueParam.Replace(\",\", \".\")";
_valueparam = _valueparam.replace(",",".");
 //BA.debugLineNum = 160;BA.debugLine="If \"celsius,fahrenheit,kelvin\".Contains(fromUnitP";
if ("celsius,fahrenheit,kelvin".contains(_fromunitparam)) { 
 //BA.debugLineNum = 162;BA.debugLine="Dim temp() As String = Regex.Split(\"\\|\", getUnit2";
String[] _temp = null;
// The category test is a substring search in the comma-joined list, not a comparison with each
// name. The pipe is escaped because Split takes a regular expression, where a bare | matches the
// empty string and would split between every character. For example, celsius to fahrenheit with
// 100 reads "32|1.8" and returns 32 + 100 * 1.8 = 212. The reverse pair uses 5/9 to seven decimals,
// so 212 fahrenheit gives -17.7777778 + 212 * 0.5555556 = 100.0000094, formatted to 100.
_temp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getunit2(_fromunitparam+_tounitparam));
 //BA.debugLineNum = 164;BA.debugLine="Return NumberFormat2(temp(0) + valueParam * temp";
if (true) return (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_temp[(int) (0)])+Double.parseDouble(_valueparam)*Double.parseDouble(_temp[(int) (1)])),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));}
 //BA.debugLineNum = 166;BA.debugLine="Else If \"day,hour,minute,year\".Contains(fromUnitPa";
else if ("day,hour,minute,year".contains(_fromunitparam)) { 
 //BA.debugLineNum = 168;BA.debugLine="If fromUnitParam = \"year\" Then";
if ((_fromunitparam).equals("year")) { 
 //BA.debugLineNum = 170;BA.debugLine="Return Round(valueParam / getUnit(fromUnitParam";
if (true) return (double)(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam)));}
else if((_fromunitparam).equals("day")) { 
 //BA.debugLineNum = 173;BA.debugLine="If toUnitParam = \"hour\" Or toUnitParam = \"minute";
if ((_tounitparam).equals("hour") || (_tounitparam).equals("minute")) { 
 //BA.debugLineNum = 175;BA.debugLine="Return Round(valueParam / getUnit(fromUnitParam";
if (true) return (double)(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam)));}
else {
 //BA.debugLineNum = 178;BA.debugLine="Return NumberFormat2(valueParam / getUnit(fromUn";
if (true) return (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam),(int) (1),(int) (5),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};}
else if((_fromunitparam).equals("hour")) { 
 //BA.debugLineNum = 183;BA.debugLine="If toUnitParam = \"minute\" Then";
if ((_tounitparam).equals("minute")) { 
 //BA.debugLineNum = 185;BA.debugLine="Return Round(valueParam / getUnit(fromUnitParam";
if (true) return (double)(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam)));}
else {
 //BA.debugLineNum = 188;BA.debugLine="Return NumberFormat2(valueParam / getUnit(fromUn";
if (true) return (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam),(int) (1),(int) (5),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};}
else {
 // from minute
if (true) return (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam),(int) (1),(int) (5),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};}
else {
 //BA.debugLineNum = 192;BA.debugLine="Return NumberFormat2(valueParam / getUnit(fromUnit";
if (true) return (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_valueparam)/(double)_getunit(_fromunitparam)*_getunit(_tounitparam),(int) (1),(int) (5),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 //BA.debugLineNum = 194;BA.debugLine="End Sub";
return 0;
}
/**
 * Returns the factor stored for a unit name in conMap, converting its string form to a double.
 */
public double  _getunit(String _value) throws Exception{
 //BA.debugLineNum = 229;BA.debugLine="Sub getUnit(Value As String) As Double";
 //BA.debugLineNum = 231;BA.debugLine="Return conMap.Get(Value)";
if (true) return BA.ObjectToNumber(_conmap.Get((Object)(_value)));
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
return 0;
}
/**
 * Returns the raw "offset|factor" string for a concatenated from-and-to key; Convert splits it.
 */
public String  _getunit2(String _value) throws Exception{
 //BA.debugLineNum = 234;BA.debugLine="Sub getUnit2(Value As String) As String";
 //BA.debugLineNum = 236;BA.debugLine="Return temperatureMap.Get(Value)";
if (true) return BA.ObjectToString(_temperaturemap.Get((Object)(_value)));
 //BA.debugLineNum = 237;BA.debugLine="End Sub";
return "";
}
/**
 * Must run before Convert, since it fills both tables. innerInitialize comes first because it
 * creates the Map objects through class_globals, and each map must then be initialized before Put.
 * Time factors are per hour: day is 1/24 ≈ 0.0416667, minute is 60, and year is 1/8760 ≈
 * 0.000114155.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 15;BA.debugLine="Public Sub Initialize";
 //BA.debugLineNum = 16;BA.debugLine="conMap.Initialize";
_conmap.Initialize();
 //BA.debugLineNum = 17;BA.debugLine="temperatureMap.Initialize";
_temperaturemap.Initialize();
 //BA.debugLineNum = 21;BA.debugLine="conMap.Put(\"meter\",           1)  'length";
_conmap.Put((Object)("meter"),(Object)("1"));
 //BA.debugLineNum = 22;BA.debugLine="conMap.Put(\"millimeter\",     1000)";
_conmap.Put((Object)("millimeter"),(Object)("1000"));
 //BA.debugLineNum = 23;BA.debugLine="conMap.Put(\"centimeter\",     100)";
_conmap.Put((Object)("centimeter"),(Object)("100"));
 //BA.debugLineNum = 24;BA.debugLine="conMap.Put(\"decimeter\",      10)";
_conmap.Put((Object)("decimeter"),(Object)("10"));
 //BA.debugLineNum = 25;BA.debugLine="conMap.Put(\"kilometer\",      0.001)";
_conmap.Put((Object)("kilometer"),(Object)("0.001"));
 //BA.debugLineNum = 26;BA.debugLine="conMap.Put(\"foot\",            3.28084)";
_conmap.Put((Object)("foot"),(Object)("3.28084"));
 //BA.debugLineNum = 27;BA.debugLine="conMap.Put(\"inch\",            39.37008)";
_conmap.Put((Object)("inch"),(Object)("39.37008"));
 //BA.debugLineNum = 28;BA.debugLine="conMap.Put(\"mile\",            0.00062137121212121)";
_conmap.Put((Object)("mile"),(Object)("0.00062137121212121"));
 //BA.debugLineNum = 29;BA.debugLine="conMap.Put(\"yard\",            1.0936133333333297735)";
_conmap.Put((Object)("yard"),(Object)("1.0936133333333297735"));
 //BA.debugLineNum = 32;BA.debugLine="conMap.Put(\"liter\",            1)  'capacity";
_conmap.Put((Object)("liter"),(Object)("1"));
 //BA.debugLineNum = 33;BA.debugLine="conMap.Put(\"cubic foot\",       0.0353147)";
_conmap.Put((Object)("cubic foot"),(Object)("0.0353147"));
 //BA.debugLineNum = 34;BA.debugLine="conMap.Put(\"cubic inch\",      61.0237)";
_conmap.Put((Object)("cubic inch"),(Object)("61.0237"));
 //BA.debugLineNum = 35;BA.debugLine="conMap.Put(\"cubic mile\",      0.0000000000002399127586)";
_conmap.Put((Object)("cubic mile"),(Object)("0.0000000000002399127586"));
 //BA.debugLineNum = 36;BA.debugLine="conMap.Put(\"cubic yard\",       0.00130795)";
_conmap.Put((Object)("cubic yard"),(Object)("0.00130795"));
 //BA.debugLineNum = 37;BA.debugLine="conMap.Put(\"cup\",             4.22675)";
_conmap.Put((Object)("cup"),(Object)("4.22675"));
 //BA.debugLineNum = 38;BA.debugLine="conMap.Put(\"Imperial gallon\", 0.219969)";
_conmap.Put((Object)("Imperial gallon"),(Object)("0.219969"));
 //BA.debugLineNum = 39;BA.debugLine="conMap.Put(\"US gallon\",        0.264172)";
_conmap.Put((Object)("US gallon"),(Object)("0.264172"));
 //BA.debugLineNum = 40;BA.debugLine="conMap.Put(\"milliliter\",       1000)";
_conmap.Put((Object)("milliliter"),(Object)("1000"));
 //BA.debugLineNum = 41;BA.debugLine="conMap.Put(\"Imperial fluid ounce\", 35.1951)";
_conmap.Put((Object)("Imperial fluid ounce"),(Object)("35.1951"));
 //BA.debugLineNum = 42;BA.debugLine="conMap.Put(\"US fluid ounce\",    33.814)";
_conmap.Put((Object)("US fluid ounce"),(Object)("33.814"));
 //BA.debugLineNum = 43;BA.debugLine="conMap.Put(\"Imperial pint\",    1.75975)";
_conmap.Put((Object)("Imperial pint"),(Object)("1.75975"));
 //BA.debugLineNum = 44;BA.debugLine="conMap.Put(\"US pint (liquid)\", 2.113376)";
_conmap.Put((Object)("US pint (liquid)"),(Object)("2.113376"));
 //BA.debugLineNum = 45;BA.debugLine="conMap.Put(\"US pint (dry)\",     1.816166)";
_conmap.Put((Object)("US pint (dry)"),(Object)("1.816166"));
 //BA.debugLineNum = 46;BA.debugLine="conMap.Put(\"Imperial quart\",    0.879877)";
_conmap.Put((Object)("Imperial quart"),(Object)("0.879877"));
 //BA.debugLineNum = 47;BA.debugLine="conMap.Put(\"US quart (liquid)\", 1.056688)";
_conmap.Put((Object)("US quart (liquid)"),(Object)("1.056688"));
 //BA.debugLineNum = 48;BA.debugLine="conMap.Put(\"US quart (dry)\",    0.908083)";
_conmap.Put((Object)("US quart (dry)"),(Object)("0.908083"));
 //BA.debugLineNum = 49;BA.debugLine="conMap.Put(\"tablespoon\",        67.628)";
_conmap.Put((Object)("tablespoon"),(Object)("67.628"));
 //BA.debugLineNum = 50;BA.debugLine="conMap.Put(\"teaspoon\",          202.884)";
_conmap.Put((Object)("teaspoon"),(Object)("202.884"));
 //BA.debugLineNum = 53;BA.debugLine="conMap.Put(\"kilogram\",  1)  'weight";
_conmap.Put((Object)("kilogram"),(Object)("1"));
 //BA.debugLineNum = 54;BA.debugLine="conMap.Put(\"milligram\", 1000000)";
_conmap.Put((Object)("milligram"),(Object)("1000000"));
 //BA.debugLineNum = 55;BA.debugLine="conMap.Put(\"gram\",      1000)";
_conmap.Put((Object)("gram"),(Object)("1000"));
 //BA.debugLineNum = 56;BA.debugLine="conMap.Put(\"carat\",     5000)";
_conmap.Put((Object)("carat"),(Object)("5000"));
 //BA.debugLineNum = 57;BA.debugLine="conMap.Put(\"grain\",     15432.4)";
_conmap.Put((Object)("grain"),(Object)("15432.4"));
 //BA.debugLineNum = 58;BA.debugLine="conMap.Put(\"ounce\",     35.274)";
_conmap.Put((Object)("ounce"),(Object)("35.274"));
 //BA.debugLineNum = 59;BA.debugLine="conMap.Put(\"pennyweight\", 643.015)";
_conmap.Put((Object)("pennyweight"),(Object)("643.015"));
 //BA.debugLineNum = 60;BA.debugLine="conMap.Put(\"pound\",     2.20462)";
_conmap.Put((Object)("pound"),(Object)("2.20462"));
 //BA.debugLineNum = 61;BA.debugLine="conMap.Put(\"stone\",     0.157473)";
_conmap.Put((Object)("stone"),(Object)("0.157473"));
 //BA.debugLineNum = 62;BA.debugLine="conMap.Put(\"slug\",      0.0685218)";
_conmap.Put((Object)("slug"),(Object)("0.0685218"));
 //BA.debugLineNum = 63;BA.debugLine="conMap.Put(\"metric ton\", 0.001)";
_conmap.Put((Object)("metric ton"),(Object)("0.001"));
 //BA.debugLineNum = 64;BA.debugLine="conMap.Put(\"long ton\",  0.000984207)";
_conmap.Put((Object)("long ton"),(Object)("0.000984207"));
 //BA.debugLineNum = 65;BA.debugLine="conMap.Put(\"short ton\", 0.00110231)";
_conmap.Put((Object)("short ton"),(Object)("0.00110231"));
 //BA.debugLineNum = 68;BA.debugLine="conMap.Put(\"square meter\", 1)  'area";
_conmap.Put((Object)("square meter"),(Object)("1"));
 //BA.debugLineNum = 69;BA.debugLine="conMap.Put(\"acre\", 0.000247105)";
_conmap.Put((Object)("acre"),(Object)("0.000247105"));
 //BA.debugLineNum = 70;BA.debugLine="conMap.Put(\"are\", 0.01)";
_conmap.Put((Object)("are"),(Object)("0.01"));
 //BA.debugLineNum = 71;BA.debugLine="conMap.Put(\"hectare\", 0.0001)";
_conmap.Put((Object)("hectare"),(Object)("0.0001"));
 //BA.debugLineNum = 72;BA.debugLine="conMap.Put(\"square foot\", 10.7639)";
_conmap.Put((Object)("square foot"),(Object)("10.7639"));
 //BA.debugLineNum = 73;BA.debugLine="conMap.Put(\"square kilometer\", 0.000001)";
_conmap.Put((Object)("square kilometer"),(Object)("0.000001"));
 //BA.debugLineNum = 74;BA.debugLine="conMap.Put(\"square inch\", 1550)";
_conmap.Put((Object)("square inch"),(Object)("1550"));
 //BA.debugLineNum = 75;BA.debugLine="conMap.Put(\"square yard\", 1.19599)";
_conmap.Put((Object)("square yard"),(Object)("1.19599"));
 //BA.debugLineNum = 76;BA.debugLine="conMap.Put(\"square mile\", 0.0000003861021585)";
_conmap.Put((Object)("square mile"),(Object)("0.0000003861021585"));
 //BA.debugLineNum = 78;BA.debugLine="conMap.Put(\"aankadam\", 0.14951933)";
_conmap.Put((Object)("aankadam"),(Object)("0.14951933"));
 //BA.debugLineNum = 79;BA.debugLine="conMap.Put(\"perch\", 0.0395368610347)";
_conmap.Put((Object)("perch"),(Object)("0.0395368610347"));
 //BA.debugLineNum = 80;BA.debugLine="conMap.Put(\"cent\", 0.0247105407259)";
_conmap.Put((Object)("cent"),(Object)("0.0247105407259"));
 //BA.debugLineNum = 81;BA.debugLine="conMap.Put(\"chatak\", 0.02391956)";
_conmap.Put((Object)("chatak"),(Object)("0.02391956"));
 //BA.debugLineNum = 82;BA.debugLine="conMap.Put(\"kottah\", 0.01494892)";
_conmap.Put((Object)("kottah"),(Object)("0.01494892"));
 //BA.debugLineNum = 83;BA.debugLine="conMap.Put(\"guntha\", 0.00988342)";
_conmap.Put((Object)("guntha"),(Object)("0.00988342"));
 //BA.debugLineNum = 84;BA.debugLine="conMap.Put(\"ground\", 0.00448496460466)";
_conmap.Put((Object)("ground"),(Object)("0.00448496460466"));
 //BA.debugLineNum = 85;BA.debugLine="conMap.Put(\"marla\",  0.0019936)";
_conmap.Put((Object)("marla"),(Object)("0.0019936"));
 //BA.debugLineNum = 86;BA.debugLine="conMap.Put(\"rood\",   0.00098813)";
_conmap.Put((Object)("rood"),(Object)("0.00098813"));
 //BA.debugLineNum = 87;BA.debugLine="conMap.Put(\"bigha I\", 0.00061677)";
_conmap.Put((Object)("bigha I"),(Object)("0.00061677"));
 //BA.debugLineNum = 88;BA.debugLine="conMap.Put(\"bigha II\", 0.00039537)";
_conmap.Put((Object)("bigha II"),(Object)("0.00039537"));
 //BA.debugLineNum = 89;BA.debugLine="conMap.Put(\"kanal\", 0.00199348)";
_conmap.Put((Object)("kanal"),(Object)("0.00199348"));
 //BA.debugLineNum = 90;BA.debugLine="conMap.Put(\"biswa I\", 0.00003014)";
_conmap.Put((Object)("biswa I"),(Object)("0.00003014"));
 //BA.debugLineNum = 91;BA.debugLine="conMap.Put(\"biswa II\", 0.00001977)";
_conmap.Put((Object)("biswa II"),(Object)("0.00001977"));
 //BA.debugLineNum = 94;BA.debugLine="conMap.Put(\"bar\", 1) 'pressure";
_conmap.Put((Object)("bar"),(Object)("1"));
 //BA.debugLineNum = 95;BA.debugLine="conMap.Put(\"pascal\", 100000)";
_conmap.Put((Object)("pascal"),(Object)("100000"));
 //BA.debugLineNum = 96;BA.debugLine="conMap.Put(\"torr\", 750.062)";
_conmap.Put((Object)("torr"),(Object)("750.062"));
 //BA.debugLineNum = 97;BA.debugLine="conMap.Put(\"millibar\", 1000)";
_conmap.Put((Object)("millibar"),(Object)("1000"));
 //BA.debugLineNum = 98;BA.debugLine="conMap.Put(\"psi\", 14.5038)";
_conmap.Put((Object)("psi"),(Object)("14.5038"));
 //BA.debugLineNum = 101;BA.debugLine="conMap.Put(\"hour\", 1)   'time";
_conmap.Put((Object)("hour"),(Object)("1"));
 //BA.debugLineNum = 102;BA.debugLine="conMap.Put(\"day\", 0.0416667)";
_conmap.Put((Object)("day"),(Object)("0.0416667"));
 //BA.debugLineNum = 103;BA.debugLine="conMap.Put(\"minute\", 60)";
_conmap.Put((Object)("minute"),(Object)("60"));
 //BA.debugLineNum = 104;BA.debugLine="conMap.Put(\"year\", 0.000114155)";
_conmap.Put((Object)("year"),(Object)("0.000114155"));
 //BA.debugLineNum = 107;BA.debugLine="temperatureMap.Put(\"celsius\"&\"celsius\", \"0|1\") 'T";
_temperaturemap.Put((Object)("celsius"+"celsius"),(Object)("0|1"));
 //BA.debugLineNum = 108;BA.debugLine="temperatureMap.Put(\"celsius\"&\"fahrenheit\", \"32|1.8";
_temperaturemap.Put((Object)("celsius"+"fahrenheit"),(Object)("32|1.8"));
 //BA.debugLineNum = 109;BA.debugLine="temperatureMap.Put(\"celsius\"&\"kelvin\", \"273.15|1\")";
_temperaturemap.Put((Object)("celsius"+"kelvin"),(Object)("273.15|1"));
 //BA.debugLineNum = 112;BA.debugLine="temperatureMap.Put(\"fahrenheit\"&\"fahrenheit\", \"0|1\"";
_temperaturemap.Put((Object)("fahrenheit"+"fahrenheit"),(Object)("0|1"));
 //BA.debugLineNum = 113;BA.debugLine="temperatureMap.Put(\"fahrenheit\"&\"celsius\", \"-17.77";
_temperaturemap.Put((Object)("fahrenheit"+"celsius"),(Object)("-17.7777778|0.5555556"));
 //BA.debugLineNum = 114;BA.debugLine="temperatureMap.Put(\"fahrenheit\"&\"kelvin\", \"255.37";
_temperaturemap.Put((Object)("fahrenheit"+"kelvin"),(Object)("255.372|0.5555556"));
 //BA.debugLineNum = 117;BA.debugLine="temperatureMap.Put(\"kelvin\"&\"kelvin\", \"0|1\") 'To";
_temperaturemap.Put((Object)("kelvin"+"kelvin"),(Object)("0|1"));
 //BA.debugLineNum = 118;BA.debugLine="temperatureMap.Put(\"kelvin\"&\"celsius\",  \"-273.15|";
_temperaturemap.Put((Object)("kelvin"+"celsius"),(Object)("-273.15|1"));
 //BA.debugLineNum = 119;BA.debugLine="temperatureMap.Put(\"kelvin\"&\"fahrenheit\",  \"-459.6";
_temperaturemap.Put((Object)("kelvin"+"fahrenheit"),(Object)("-459.67|1.8"));
 //BA.debugLineNum = 138;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 139;BA.debugLine="End Sub";
return "";
}
}
