/*
 * Shared static helpers for the app's activities and services: digit conversion between ASCII,
 * Arabic-Indic and Persian numerals, Gregorian and Hijri date conversion and formatting, image
 * fitting, text sizing and view tinting, file-name and size helpers, and intents that open other
 * apps, email, the browser or a share chooser. Each method takes the caller's BA and uses
 * ba.processBA when it is present, so intents and toasts run in the process context. Theme colours
 * live in static fields. _settheme fills _color_1 to _color_3 and the header setters read them, so
 * a theme must be chosen before the headers are styled. Sharing runs as resumable state machines
 * that show a toast, sleep briefly, then start the chooser.
 */
package net.dravovex.appsbag;

import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.util.Arrays;

public class functions {
    /**
     * The single static instance. The resumable subs read mostCurrent._main from it to reach
     * main_2, whose static _rootfolder is the base folder for the file checks and shares.
     */
    private static functions mostCurrent = new functions();
    /**
     * Holds the last Hijri string built by _dateoftoday, in the same layout that method returned.
     */
    public static String _hijridate = "";
    public static String _msg_copied = "";
    /**
     * Theme colours stay zero until _settheme runs; _color_2 and _color_3 feed the header
     * gradients.
     */
    public static int _color_1 = 0;
    public static int _color_2 = 0;
    public static int _color_3 = 0;
    /**
     * _process_globals sets this to 10, which matches the number of themes _settheme recognises.
     */
    public static int _maxthemescount = 0;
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
     * A code module wraps no object, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Starts the share-link state machine with a null parent. resume begins at state 0 and returns
     * once it has scheduled its sleep, so this call returns before the chooser appears.
     */
    public static void _appsharelink(BA ba) throws Exception {
        new ResumableSub_AppShareLink(null, ba).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Walks from Context to ConnectivityManager to the active NetworkInfo by reflection. A null
     * NetworkInfo means there is no network at all, so the user gets a toast and the method
     * returns false. Otherwise it returns the result of isConnectedOrConnecting without any toast,
     * so a false result there is silent.
     */
    public static boolean _checkconnection(BA ba) throws Exception {
        Reflection r = new Reflection();
        r.Target = r.GetContext(ba.processBA != null ? ba.processBA : ba);
        r.Target = r.RunMethod2("getSystemService", "connectivity", "java.lang.String");
        r.Target = r.RunMethod("getActiveNetworkInfo");
        if (r.Target != null) {
            return BA.ObjectToBoolean(r.RunMethod("isConnectedOrConnecting"));
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("لا يوجد اتصال بالانترنيت"), false);
            return false;
        }
    }

    /**
     * Takes the last '/'-separated segment of the link as the file name and returns it only if
     * that file already exists in main_2._rootfolder; otherwise it returns "". For example, a link
     * ending in /media/a.jpg returns "a.jpg" when rootfolder/a.jpg exists. The folder part of the
     * link is ignored.
     */
    public static String _checkfileexists(BA ba, String _link) throws Exception {
        String _filepath = "";
        String _filename = "";
        _filepath = _link;
        String[] _parts = Regex.Split("\\/", _filepath);
        _filename = _parts[_parts.length - 1];
        if (File.Exists(main_2._rootfolder, _filename)) {
            return _filename;
        }
        return "";
    }

    /**
     * Replaces each Arabic-Indic digit with its ASCII digit and leaves every other character as it
     * is, so "١٢:٣٠" becomes "12:30". ASCII input comes back unchanged, which lets
     * _parsestringtolong accept either form.
     */
    public static String _convert_number_from_artoen(BA ba, String _number) throws Exception {
        String[] _origanal_numbers = new String[10];
        Arrays.fill(_origanal_numbers, "");
        String[] _replace_numbers = new String[10];
        Arrays.fill(_replace_numbers, "");
        // These literal arrays replace the filled ones above. Index i pairs the same digit in both
        // arrays.
        _replace_numbers = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        _origanal_numbers = new String[]{"٠", "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩"};
        int i = 0;
        while (i <= 9) {
            _number = _number.replace(_origanal_numbers[i], _replace_numbers[i]);
            i++;
        }
        return _number;
    }

    public static String _convert_number_from_entoar(BA ba, String _number) throws Exception {
        String[] _origanal_numbers = new String[10];
        _origanal_numbers[0] = "\\u0660";
        _origanal_numbers[1] = "\\u0661";
        _origanal_numbers[2] = "\\u0662";
        _origanal_numbers[3] = "\\u0663";
        _origanal_numbers[4] = "\\u0664";
        _origanal_numbers[5] = "\\u0665";
        _origanal_numbers[6] = "\\u0666";
        _origanal_numbers[7] = "\\u0667";
        _origanal_numbers[8] = "\\u0668";
        _origanal_numbers[9] = "\\u0669";
        // Despite its name, this builder collects the converted text.
        StringBuilderWrapper _newcolors = new StringBuilderWrapper();
        _newcolors.Initialize();
        int limit = _number.length() - 1;
        for (int i = 0; i <= limit; i++) {
            if (Common.IsNumber(BA.ObjectToString(_number.charAt(i)))) {
                _newcolors.Append(_unescapeunicode(ba, _origanal_numbers[(int) Double.parseDouble(BA.ObjectToString(_number.charAt(i)))]));
            } else {
                _newcolors.Append(BA.ObjectToString(_number.charAt(i)));
            }
        }
        return _newcolors.ToString();
    }

    /**
     * Same scheme as _convert_number_from_entoar, but the table holds the Extended Arabic-Indic
     * (Persian) digits U+06F0 to U+06F9.
     */
    public static String _convert_number_from_entofa(BA ba, String _number) throws Exception {
        String[] _origanal_numbers = new String[10];
        _origanal_numbers[0] = "\\u06f0";
        _origanal_numbers[1] = "\\u06f1";
        _origanal_numbers[2] = "\\u06f2";
        _origanal_numbers[3] = "\\u06f3";
        _origanal_numbers[4] = "\\u06f4";
        _origanal_numbers[5] = "\\u06f5";
        _origanal_numbers[6] = "\\u06f6";
        _origanal_numbers[7] = "\\u06f7";
        _origanal_numbers[8] = "\\u06f8";
        _origanal_numbers[9] = "\\u06f9";
        StringBuilderWrapper _newcolors = new StringBuilderWrapper();
        _newcolors.Initialize();
        int limit = _number.length() - 1;
        for (int i = 0; i <= limit; i++) {
            if (Common.IsNumber(BA.ObjectToString(_number.charAt(i)))) {
                _newcolors.Append(_unescapeunicode(ba, _origanal_numbers[(int) Double.parseDouble(BA.ObjectToString(_number.charAt(i)))]));
            } else {
                _newcolors.Append(BA.ObjectToString(_number.charAt(i)));
            }
        }
        return _newcolors.ToString();
    }

    /**
     * Converts a Hijri day, month and year to a Gregorian string of the form "day / month name /
     * year". The Hijri date first becomes a Julian day number. Each year counts 354 days, the (_y
     * * 11 + 3) / 30 term adds leap days, and the (_m - 1) / 2 term takes off one day for every
     * second month. That number is then split back into Gregorian or Julian calendar fields.
     */
    public static String _convertfromhtom(BA ba, int _d, int _m, int _y) throws Exception {
        // Julian day number of the Hijri date
        double floor = Common.Floor((_y * 11 + 3) / 30.0d) + _y * 354 + _m * 30 - Common.Floor((_m - 1) / 2.0d);
        int _jd = (int) (floor + _d + 1948440.0d - 385.0d);
        int _day;
        int _month;
        int _year;
        // Day numbers above 2299160 are split with the Gregorian rules; lower ones take the
        // Julian-calendar branch below.
        if (_jd > 2299160) {
            int l = _jd + 68569;
            int n = (int) Common.Floor(l * 4 / 146097.0d);
            l = (int) (l - Common.Floor((146097 * n + 3) / 4.0d));
            int i = (int) Common.Floor((l + 1) * 4000 / 1461001.0d);
            l = (int) (l - Common.Floor(i * 1461 / 4.0d) + 31.0d);
            int j = (int) Common.Floor(l * 80 / 2447.0d);
            _day = (int) (l - Common.Floor(j * 2447 / 80.0d));
            int k = (int) Common.Floor(j / 11.0d);
            _month = j + 2 - k * 12;
            _year = (n - 49) * 100 + i + k;
        } else {
            // In the Julian-calendar branch, k counts 4-year blocks of 1461 days and n is the year
            // within the current block.
            int _jd2 = _jd + 1402;
            int k = (int) Common.Floor((_jd2 - 1) / 1461.0d);
            int l = _jd2 - k * 1461;
            int n = (int) (Common.Floor((l - 1) / 365.0d) - Common.Floor(l / 1461.0d));
            int i = l - n * 365 + 30;
            int m2 = (int) Common.Floor(i * 80 / 2447.0d);
            _day = (int) (i - Common.Floor(m2 * 2447 / 80.0d));
            int q = (int) Common.Floor(m2 / 11.0d);
            _year = k * 4 + n + q - 4716;
            _month = m2 + 2 - q * 12;
        }

        String[] _months = {"كانون الثاني", "شباط", "آذار", "نيسان", "أيار", "حزيران", "تموز", "آب", "أيلول", "تشرين الأول", "تشرين الثاني", "كانون الأول"};
        // _month is 1 to 12 here and indexes the month names directly. The names are the Levantine
        // Arabic names of the Gregorian months.
        return BA.NumberToString(_day) + " / " + _months[_month - 1] + " / " + BA.NumberToString(_year);
    }

    /**
     * Converts a Gregorian date to Hijri. A day, month or year that is zero or negative is
     * replaced by today's value, so passing zeros converts today. When _dayadjust is set,
     * _dayfixed is added to the day first. Both Julian-day formulas add _day linearly, so a day of
     * 32 in January gives the day number of February 1, and small offsets shift the result
     * cleanly. _monthname chooses "day / Hijri month name / year" or the numeric form "year /
     * month / day".
     */
    public static String _convertfrommtoh(BA ba, int _day, int _month, int _year, int _dayfixed, boolean _dayadjust, boolean _monthname) throws Exception {
        if (_day <= 0) {
            _day = DateTime.GetDayOfMonth(DateTime.getNow());
        }
        if (_month <= 0) {
            _month = DateTime.GetMonth(DateTime.getNow());
        }
        if (_year <= 0) {
            _year = DateTime.GetYear(DateTime.getNow());
        }
        if (_dayadjust) {
            _day += _dayfixed;
        }
        int JDN;
        // dates before 15 October 1582 use the Julian calendar
        if (_year <= 1582 && (_year != 1582 || _month <= 10) && (_year != 1582 || _month != 10 || _day <= 14)) {
            // d1 is computed from the original year before _year is shifted on the next line, so
            // these two lines must stay in this order.
            double d1 = (int) (_year * 367.0d);
            _year += 5001;
            double d5 = Common.Floor((_year + (_month - 9) / 7) * 7.0d / 4.0d);
            double d6 = (int) (d1 - d5);
            JDN = (int) (d6 + Common.Floor(_month * 275 / 9.0d) + _day + 1729777.0d);
        } else {
            // d uses the year before the += 4900 below, while d11 uses the shifted year; moving
            // that line would change both terms.
            double d = _year + 4800;
            double d2 = (_month - 14) / 12;
            double d4 = (int) Common.Floor((d + Common.Floor(d2)) * 1461.0d / 4.0d);
            double d7 = Common.Floor((_month - 2 - Common.Floor(d2) * 12.0d) * 367.0d / 12.0d);
            double d8 = (int) (d4 + d7);
            _year += 4900;
            double d11 = Common.Floor(Common.Floor((_year + Common.Floor(d2)) / 100.0d) * 3.0d / 4.0d);
            JDN = (int) (d8 - d11) + _day - 32075;
        }
        // Arithmetic Hijri step. 10631 days is 30 years of 354 days plus 11 leap days, which
        // matches the _y * 11 term in _convertfromhtom. N counts whole 30-year cycles, and L
        // becomes the day offset inside the current cycle.
        int L = JDN - 1948440 + 10632;
        int N = (int) Common.Floor((L - 1) / 10631.0d);
        L = L - N * 10631 + 354;
        // J is the year within the 30-year cycle, found from L with floor steps; _hyear below is
        // built from N and J.
        int J = (int) ((int) (Common.Floor((10985 - L) / 5316.0d) * Common.Floor(L * 50 / 17719.0d))
                + Common.Floor(L / 5670.0d) * Common.Floor(L * 43 / 15238.0d));
        // L is reduced to the day within year J, offset so that the month and day can be read off
        // by the 709/24 step.
        L = (int) ((int) (L - Common.Floor((30 - J) / 15.0d) * Common.Floor(J * 17719 / 50.0d))
                - Common.Floor(J / 16.0d) * Common.Floor(J * 15238 / 43.0d) + 29.0d);
        // 709/24 is 29.54 days. The month is floor(L * 24 / 709), and the day is what is left
        // after the whole months of that length.
        int _hmonth = (int) Common.Floor(L * 24 / 709.0d);
        int _hday = (int) (L - Common.Floor(_hmonth * 709 / 24.0d));
        int _hyear = N * 30 + J - 30;
        String[] _months = {"محرم", "صفر", "ربيع الأول", "ربيع الثاني", "جمادى الأول", "جمادى الثاني", "رجب", "شعبان", "رمضان", "شوال", "ذي القعدة", "ذي الحجة"};
        if (_monthname) {
            return BA.NumberToString(_hday) + " / " + _months[_hmonth - 1] + " / " + BA.NumberToString(_hyear);
        }
        return BA.NumberToString(_hyear) + " / " + BA.NumberToString(_hmonth) + " / " + BA.NumberToString(_hday);
    }

    /**
     * Removes anything that looks like an HTML tag (from '<' to the next '>'). It then optionally
     * appends a line naming the app label, puts the result on the clipboard through
     * ClipboardManager.setText(CharSequence) and shows a fixed toast. For example, "<b>Hi</b>"
     * with _adddappname false copies just "Hi". Always returns "".
     */
    public static String _copytext(BA ba, String _text, boolean _adddappname) throws Exception {
        String _stringfinal = Regex.Replace("<[^>]*>", _text, "");
        if (_adddappname) {
            _stringfinal = _stringfinal + "\n\n" + "تمت المشاركة من تطبيق: " + Common.Application.getLabelName();
        }
        Reflection r = new Reflection();
        r.Target = r.GetContext(ba.processBA != null ? ba.processBA : ba);
        r.Target = r.RunMethod2("getSystemService", "clipboard", "java.lang.String");
        r.RunMethod2("setText", _stringfinal, "java.lang.CharSequence");
        Common.ToastMessageShow(BA.ObjectToCharSequence("تم النسخ الى الذاكرة"), false);
        return "";
    }

    /**
     * Builds a multi-line label for the instant _date1 with three lines: the weekday name, the
     * Gregorian date, then the Hijri date from _convertfrommtoh with the _dayfixed offset applied.
     * When _monthname is false, the Gregorian line is "year / month / day" and the Hijri line is
     * numeric. When it is true, both lines use month names in day-first order.
     */
    public static String _dateoftoday(BA ba, long _date1, int _dayfixed, boolean _monthname) throws Exception {
        String[] _days2 = {"الأحد", "الإثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت"};
        // GetDayOfWeek returns 1 for Sunday through 7 for Saturday, so subtracting 1 indexes this
        // Sunday-first array.
        String _dayname = _days2[DateTime.GetDayOfWeek(_date1) - 1];
        // Day, month and year are kept as strings for the displayed text and parsed back to int
        // for the conversions below.
        String _day = BA.NumberToString(DateTime.GetDayOfMonth(_date1));
        String _month = BA.NumberToString(DateTime.GetMonth(_date1));
        String _year = BA.NumberToString(DateTime.GetYear(_date1));
        String[] _months = {"كانون الثاني", "شباط", "آذار", "نيسان", "أيار", "حزيران", "تموز", "آب", "أيلول", "تشرين الأول", "تشرين الثاني", "كانون الأول"};
        String _ret;
        if (!_monthname) {
            _ret = (_dayname + "\n") + (_year + " / ") + (_month + " / ") + _day + "\n" + _convertfrommtoh(ba, (int) Double.parseDouble(_day), (int) Double.parseDouble(_month), (int) Double.parseDouble(_year), _dayfixed, true, _monthname);
        } else {
            _ret = (_dayname + "\n") + (_day + " / " + _months[(int) (Double.parseDouble(_month) - 1.0d)] + " / " + _year + "\n") + _convertfrommtoh(ba, (int) Double.parseDouble(_day), (int) Double.parseDouble(_month), (int) Double.parseDouble(_year), _dayfixed, true, _monthname);
        }
        // Repeats the same conversion to store it in _hijridate. The arguments match the ones used
        // for _ret, so the stored value equals the Hijri line just returned.
        _hijridate = _convertfrommtoh(ba, (int) Double.parseDouble(_day), (int) Double.parseDouble(_month), (int) Double.parseDouble(_year), _dayfixed, true, _monthname);
        return _ret;
    }

    public static String _extract_urls(BA ba, String _text) throws Exception {
        String _url = "";
        String[] _words = Regex.Split(" ", _text);
        int limit = _words.length - 1;
        for (int i = 0; i <= limit; i++) {
            if (_words[i].toLowerCase().contains("http")) {
                String[] _parts = Regex.Split("(?i)http", _words[i]);
                if (_parts.length > 1) {
                    _url = "http" + _parts[1];
                }
                return _url;
            }
        }
        return _url;
    }

    /**
     * Draws the bitmap on a canvas initialised on the ImageView, filling the view while keeping
     * the aspect ratio and letting the excess run past the edges. A relatively wider bitmap is
     * matched to the height and margin goes negative. For example, a 200x100 bitmap in a 300x300
     * view gives (300 - 2 * 300) / 2 = -150, so the destination spans x from -150 to 450. Taller
     * bitmaps take the other branch and overflow vertically in the same way.
     */
    public static String _fitcenterimage(BA ba, ImageViewWrapper thisImageView, CanvasWrapper.BitmapWrapper inputBitmap) throws Exception {
        int margin;
        CanvasWrapper cc = new CanvasWrapper();
        cc.Initialize(thisImageView.getObject());
        CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
        if (((double) inputBitmap.getWidth() / inputBitmap.getHeight()) > ((double) thisImageView.getWidth() / thisImageView.getHeight())) {
            margin = (int) ((thisImageView.getWidth() - ((double) inputBitmap.getWidth() / inputBitmap.getHeight()) * thisImageView.getHeight()) / 2.0d);
            rect.Initialize(margin, 0, thisImageView.getWidth() - margin, thisImageView.getHeight());
        } else {
            margin = (int) ((thisImageView.getHeight() - ((double) inputBitmap.getHeight() / inputBitmap.getWidth()) * thisImageView.getWidth()) / 2.0d);
            rect.Initialize(0, margin, thisImageView.getWidth(), thisImageView.getHeight() - margin);
        }
        cc.DrawBitmap(inputBitmap.getObject(), (Rect) Common.Null, rect.getObject());
        // Invalidate makes the view redraw with what was just drawn on its canvas.
        thisImageView.Invalidate();
        return "";
    }

    /**
     * Fits the whole bitmap inside the view without cropping. The scale follows the tighter side.
     * For a 300x300 view and a 200x100 bitmap, the view ratio 1 is not above the bitmap ratio 2,
     * so scale = 300 / 200 = 1.5. The image is then drawn at 300x150, centred between y 75 and
     * 225. A new mutable bitmap the size of the view is drawn and set on the view, and inputBitmap
     * is not drawn on.
     */
    public static String _fitimage(BA ba, ImageViewWrapper thisImageView, CanvasWrapper.BitmapWrapper inputBitmap) throws Exception {
        double viewRatio = (double) thisImageView.getWidth() / thisImageView.getHeight();
        double ratio = (double) inputBitmap.getWidth() / inputBitmap.getHeight();
        float scale;
        if (((float) viewRatio) > ((float) ratio)) {
            scale = (float) ((double) thisImageView.getHeight() / inputBitmap.getHeight());
        } else {
            scale = (float) ((double) thisImageView.getWidth() / inputBitmap.getWidth());
        }
        CanvasWrapper cc = new CanvasWrapper();
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeMutable(thisImageView.getWidth(), thisImageView.getHeight());
        cc.Initialize2(bw.getObject());
        // Fills the whole new bitmap first, so the bands the scaled image does not cover show this
        // solid colour.
        cc.DrawColor(-3355444);
        CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
        int width = (int) (inputBitmap.getWidth() * scale);
        int height = (int) (inputBitmap.getHeight() * scale);
        rect.Initialize((int) (thisImageView.getWidth() / 2.0d - width / 2.0d), (int) (thisImageView.getHeight() / 2.0d - height / 2.0d), (int) (thisImageView.getWidth() / 2.0d + width / 2.0d), (int) (thisImageView.getHeight() / 2.0d + height / 2.0d));
        cc.DrawBitmap(inputBitmap.getObject(), (Rect) Common.Null, rect.getObject());
        thisImageView.setBitmap(bw.getObject());
        return "";
    }

    /**
     * Formats a byte count using the largest 1024-based unit that keeps the value at 1 or more.
     * The unit index is floor(log base 1024 of |b|). For example, 1536 gives a log of 1.06, so
     * unit 1, and 1536 / 1024 = 1.5 is formatted with one decimal as "1.5 Kb". Zero is answered
     * directly because the logarithm of 0 is not finite, and Abs drops any sign.
     */
    public static String _formatfilesize(BA ba, float _b) throws Exception {
        String[] _array = {" b", " Kb", " Mb", " Gb", " Tb", " Pb", " Eb", " Zb", " Yb"};
        if (_b == 0.0f) {
            return "0 b";
        }
        double Abs = (double) ((float) Common.Abs(_b));
        int _unit = (int) Common.Floor(Common.Logarithm(Abs, 1024.0d));
        return Common.NumberFormat(Abs / Common.Power(1024.0d, _unit), 1, 1) + _array[_unit];
    }

    public static String _freememory(BA ba) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeStatic("java.lang.Runtime").RunMethodJO("getRuntime", (Object[]) Common.Null).RunMethod("totalMemory", (Object[]) Common.Null);
        return "";
    }

    /**
     * Returns the current time as yyyyMMddHHmmss digits for use as a file name. setDateFormat
     * changes the shared DateTime format, so later DateTime.Date calls elsewhere also use this
     * pattern until it is set again.
     */
    public static String _generatefilename(BA ba) throws Exception {
        DateTime.setDateFormat("yyyyMMddHHmmss");
        long now = DateTime.getNow();
        return DateTime.Date(now);
    }

    /**
     * Returns the text after the last '/'. A URL ending in .../song.mp3 gives "song.mp3", and a
     * string without '/' comes back whole.
     */
    public static String _getfilenamefromurl(BA ba, String _url) throws Exception {
        String[] reg1 = Regex.Split("\\/", _url);
        return reg1[reg1.length - 1];
    }

    /**
     * Locale.getDefault().toString() gives text such as "ar_EG". Its first two characters,
     * lowercased, are the result, so "ar_EG" gives "ar". A string shorter than two characters
     * gives "".
     */
    public static String _getlanguage(BA ba) throws Exception {
        String reg1 = BA.ObjectToString(new JavaObject().InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null));
        if (reg1.length() >= 2) {
            return reg1.substring(0, 2).toLowerCase();
        } else {
            return "";
        }
    }

    /**
     * Decodes a hex string to bytes and reads them as UTF-8, so "4142" gives "AB". This is the
     * inverse of _stringtohex.
     */
    public static String _hextostring(BA ba, String s) throws Exception {
        byte[] b = new ByteConverter().HexToBytes(s);
        return Common.BytesToString(b, 0, b.length, "UTF8");
    }

    /**
     * Same hex-to-UTF-8 decoding as _hextostring, done through ByteConverter.StringFromBytes.
     */
    public static String _initialize(BA ba, String value) throws Exception {
        ByteConverter byteConverter = new ByteConverter();
        return byteConverter.StringFromBytes(byteConverter.HexToBytes(value), "UTF-8");
    }

    public static boolean _isemail(BA ba, String _email) throws Exception {
        if (_email.length() == 0) {
            return true;
        }
        Regex.MatcherWrapper m = new Regex.MatcherWrapper();
        m = Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$", _email);
        if (m.Find()) {
            return true;
        }
        return false;
    }

    /**
     * Starts the browser intent for the URL from the process context.
     */
    public static String _openbrowser(BA ba, String _url) throws Exception {
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) Phone.PhoneIntents.OpenBrowser(_url));
        return "";
    }

    public static String _openbyfacebook(BA ba, String _facebookid) throws Exception {
        IntentWrapper openFaceBook = new IntentWrapper();
        openFaceBook.Initialize("android.intent.action.VIEW", "fb://facewebmodal/f?href=https://www.facebook.com/" + _facebookid);
        try {
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, openFaceBook.getObject());
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            IntentWrapper openFaceBookweb = new IntentWrapper();
            openFaceBookweb.Initialize("android.intent.action.VIEW", _facebookid);
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, openFaceBookweb.getObject());
        }
        return "";
    }

    /**
     * setPackage limits the VIEW intent to the Instagram app. There is no catch here, so any
     * failure from StartActivity goes back to the caller.
     */
    public static String _openbyinstagram(BA ba, String _instagramid) throws Exception {
        IntentWrapper openInstagram = new IntentWrapper();
        openInstagram.Initialize("android.intent.action.VIEW", "https://www.instagram.com/" + _instagramid);
        JavaObject jo = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, (Object) openInstagram.getObject())).RunMethod("setPackage", new Object[]{"com.instagram.android"});
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, openInstagram.getObject());
        return "";
    }

    public static String _openbymarket(BA ba, String app_package_name) throws Exception {
        String str = "market://details?id=" + app_package_name;
        IntentWrapper jmarket = new IntentWrapper();
        jmarket.Initialize("android.intent.action.VIEW", str);
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, jmarket.getObject());
        return "";
    }

    /**
     * SetComponent sends the VIEW intent straight to the named YouTube activity instead of letting
     * the system choose a handler.
     */
    public static String _openbyyoutube(BA ba, String _youtubeid) throws Exception {
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.VIEW", "https://www.youtube.com/user/" + _youtubeid);
        i.SetComponent("com.google.android.youtube/.UrlActivity");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        return "";
    }

    /**
     * Opens the Play Store developer page in whatever app handles https VIEW intents.
     */
    public static String _ourappsongoogle(BA ba) throws Exception {
        IntentWrapper jmarket = new IntentWrapper();
        jmarket.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, jmarket.getObject());
        return "";
    }

    /**
     * Turns "HH:mm" text into milliseconds. Each part goes through _convert_number_from_artoen
     * first, so Arabic-Indic digits are accepted, and is then parsed as a double and truncated.
     * For example, "02:30" gives 2 * 3600000 + 30 * 60000 = 9000000. The text must contain a
     * colon, because _times[1] is always read, and anything after a second colon is ignored.
     */
    public static long _parsestringtolong(BA ba, String _time) throws Exception {
        String[] _times = Regex.Split(":", _time);
        int _hours = (int) Double.parseDouble(_convert_number_from_artoen(ba, _times[0]));
        int _minutes = (int) Double.parseDouble(_convert_number_from_artoen(ba, _times[1]));
        // The long literals make both products long, so large hour counts are not limited to int
        // range.
        return _hours * 3600000L + _minutes * 60000L;
    }

    /**
     * Resets the module's static state. _maxthemescount of 10 matches the ten themes _settheme
     * knows, and the colours stay 0 until a theme is applied.
     */
    public static String _process_globals() throws Exception {
        _hijridate = "";
        _msg_copied = "Text has been copied to memory";
        _color_1 = 0;
        _color_2 = 0;
        _color_3 = 0;
        _maxthemescount = 10;
        return "";
    }

    /**
     * Opens the store page for this app's own package name, taken from Application.
     */
    public static String _rateme(BA ba) throws Exception {
        String str = "market://details?id=" + Common.Application.getPackageName();
        IntentWrapper jmarket = new IntentWrapper();
        jmarket.Initialize("android.intent.action.VIEW", str);
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, jmarket.getObject());
        return "";
    }

    public static String _refreshgallery(BA ba, String _folder_path, String _filename) throws Exception {
        if (Phone.getSdkVersion() < 19) {
            IntentWrapper is = new IntentWrapper();
            is.Initialize("android.intent.action.MEDIA_MOUNTED", new StringBuilder().append("file:///").append(File.Combine(_folder_path, _filename)).toString());
            Phone.SendBroadcastIntent(is.getObject());
        } else {
            JavaObject jo = new JavaObject();
            // The context passed to scanFile comes from the static field BA.applicationContext,
            // not from ba.
            JavaObject jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));
            String[] _pathstoscan = {File.Combine(_folder_path, _filename)};
            new JavaObject().InitializeStatic("android.media.MediaScannerConnection").RunMethod("scanFile", new Object[]{jo2.getObject(), _pathstoscan, Common.Null, Common.Null});
        }
        return "";
    }

    /**
     * Encodes digits with a fixed table: 0 to a, 1 to d, 3 to c, 5 to @, 6 to f, 7 to u, 8 to =;
     * 2, 4 and 9 stay as they are. For example, "105" becomes "da@". _replacewithnumbers applies
     * the reverse table, so a round trip restores the original only when the input had none of
     * these letters or symbols to begin with.
     */
    public static String _replacewithletters(BA ba, String s) throws Exception {
        return s.replace("0", "a").replace("1", "d").replace("3", "c").replace("5", "@").replace("6", "f").replace("7", "u").replace("8", "=");
    }

    /**
     * Reverse of _replacewithletters, so "da@" gives back "105". Any a, d, c, @, f, u or = already
     * in the text is turned into a digit as well.
     */
    public static String _replacewithnumbers(BA ba, String s) throws Exception {
        return s.replace("a", "0").replace("d", "1").replace("c", "3").replace("@", "5").replace("f", "6").replace("u", "7").replace("=", "8");
    }

    /**
     * Opens the mail composer addressed to _email, with the app label as subject and an empty
     * body.
     */
    public static String _send_to_email(BA ba, String _email) throws Exception {
        Phone.Email _e = new Phone.Email();
        _e.To.Add(_email);
        _e.Subject = Common.Application.getLabelName();
        _e.Body = "";
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _e.GetIntent());
        return "";
    }

    /**
     * Opens the mail composer to a fixed support address with a fixed subject and _text as the
     * body.
     */
    public static String _sendemail(BA ba, String _title, String _text, String _appname) throws Exception {
        Phone.Email _sendmail = new Phone.Email();
        _sendmail.To.Add("support@mail.example");
        _sendmail.Subject = "2 سفينة النجاة";
        _sendmail.Body = _text;
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _sendmail.GetIntent());
        return "";
    }

    public static String _sendonlinerequest(BA ba, String _php, String _action, String _parameters) throws Exception {
        Map m = new Map();
        m.Initialize();
        m.Put("php", _php);
        m.Put("parameters", _parameters);
        return "";
    }

    /**
     * Tints the view background with a ColorStateList. Android uses the first state set that
     * matches, so a focused view gets _focused and any other enabled view gets _enabled; swapping
     * the two rows would change which colour wins. The tint is applied through AndroidX
     * ViewCompat.
     */
    public static String _setbackgroundcolor(BA ba, ConcreteViewWrapper v, int _focused, int _enabled) throws Exception {
        int[][] states = new int[2][];
        for (int i = 0; i < 2; i++) {
            states[i] = new int[1];
        }
        // ضع القيم المناسبة في المصفوفات
        states[0][0] = android.R.attr.state_focused;
        states[1][0] = android.R.attr.state_enabled;
        int[] colors = {_focused, _enabled};
        JavaObject jo = new JavaObject();
        jo.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject jo2 = new JavaObject();
        jo2.InitializeStatic("androidx.core.view.ViewCompat");
        jo2.RunMethod("setBackgroundTintList", new Object[]{v.getObject(), jo.getObject()});
        return "";
    }

    /**
     * Tints a compound button such as a check box with a two-state list. A negative attribute in a
     * state set means that state must be absent. Enabled buttons therefore get _color2 and
     * disabled ones get _color1, the reverse of the parameter order.
     */
    public static String _setcheckboxcolor(BA ba, ConcreteViewWrapper cb, int _color1, int _color2) throws Exception {
        int[][] states = new int[2][];
        for (int i = 0; i < 2; i++) {
            states[i] = new int[1];
        }
        // ضع القيم المناسبة في المصفوفات
        states[0][0] = android.R.attr.state_enabled;
        states[1][0] = -android.R.attr.state_enabled;

        int[] colors = {_color2, _color1};
        JavaObject jo = new JavaObject();
        jo.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject jo2 = new JavaObject();
        jo2.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        jo2.RunMethod("setButtonTintList", new Object[]{cb.getObject(), jo.getObject()});
        return "";
    }

    public static String _setedittextlinespace(BA ba, EditTextWrapper view, float _val) throws Exception {
        Reflection r = new Reflection();
        r.Target = view.getObject();
        r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(_val), "java.lang.float");
        return "";
    }

    /**
     * Sets a vertical three-stop gradient: _color_2 at the top, _color_3 in the middle, then
     * _color_2 again at the bottom. The colours are read at call time, so _settheme must run
     * first; before that all stops are 0, which is fully transparent.
     */
    public static String _setheadercolor(BA ba, PanelWrapper v) throws Exception {
        GradientDrawable gd = new GradientDrawable();
        gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"), new int[]{
            _color_2,_color_3,_color_2});
        v.setBackground(gd.getObject());
        return "";
    }

    /**
     * Label version of _setheadercolor, with the same gradient built from the current theme
     * colours.
     */
    public static String _setheaderlabelcolor(BA ba, LabelWrapper v) throws Exception {
        GradientDrawable gd = new GradientDrawable();
        gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"), new int[]{
            _color_2,_color_3,_color_2});
        v.setBackground(gd.getObject());
        return "";
    }

    /**
     * Label version of _setedittextlinespace, with the same 1-pixel extra and _val multiplier.
     */
    public static String _setlabellinespace(BA ba, LabelWrapper view, float _val) throws Exception {
        Reflection r = new Reflection();
        r.Target = view.getObject();
        r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(_val), "java.lang.float");
        return "";
    }

    /**
     * Sets the text, then searches for the largest text size at which the wrapped text still fits
     * the label height, and finally shrinks that size to 80 percent. The search starts at 72. Each
     * pass halves the step, then lowers the size if the last measurement was too tall or raises it
     * if the text fitted. For example, 72 too tall gives 36, and fitting at 36 gives 54. The loop
     * stops once the step is 0.5 or less and the last measured height fits, or once the step has
     * shrunk to zero.
     */
    public static String _setlabeltextsize(BA ba, LabelWrapper _lbl, String _value) throws Exception {
        StringUtils su = new StringUtils();
        _lbl.setText(BA.ObjectToCharSequence(_value));
        _lbl.setTextSize(72.0f);
        float previousSizeIncrement = _lbl.getTextSize();
        int height = su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_value));

        // binary search for the largest text size that fits the label height
        while (previousSizeIncrement > 0.5f || (height > _lbl.getHeight() && previousSizeIncrement > 0.0f)) {
            // The height in each pass is measured before that pass's size change, so each decision
            // is based on the size set by the previous pass.
            previousSizeIncrement = (float) (previousSizeIncrement / 2.0d);
            height = su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_value));
            if (height > _lbl.getHeight()) {
                _lbl.setTextSize(_lbl.getTextSize() - previousSizeIncrement);
            } else {
                _lbl.setTextSize(_lbl.getTextSize() + previousSizeIncrement);
            }
        }

        // The 0.8 factor leaves room around the text after the search.
        _lbl.setTextSize((float) (_lbl.getTextSize() * 0.8d));
        return "";
    }

    /**
     * Same reflective setLineSpacing call as _setlabellinespace.
     */
    public static String _setlinespace(BA ba, LabelWrapper view, float _val) throws Exception {
        Reflection r = new Reflection();
        r.Target = view.getObject();
        r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(_val), "java.lang.float");
        return "";
    }

    /**
     * Replaces the progress layer of the bar's drawable with progressbar_drawable wrapped in a
     * ClipDrawable. The ClipDrawable uses left gravity and orientation 1
     * (ClipDrawable.HORIZONTAL), so the bar's level reveals the drawable from the left.
     * setDrawableByLayerId needs the bar's progress drawable to be a layer drawable with a layer
     * whose id is android.R.id.progress.
     */
    public static String _setprogressdrawable(BA ba, ProgressBarWrapper v, Object progressbar_drawable) throws Exception {
        Reflection r = new Reflection();
        Object clipDrawable = r.CreateObject2("android.graphics.drawable.ClipDrawable", new Object[]{progressbar_drawable, Common.Gravity.LEFT, 1}, new String[]{"android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int"});
        // only the progress layer of the bar's layered drawable is replaced
        r.Target = v.getObject();
        r.Target = r.RunMethod("getProgressDrawable");
        r.RunMethod4("setDrawableByLayerId", new Object[]{r.GetStaticField("android.R$id", "progress"), clipDrawable}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        return "";
    }

    /**
     * Sets the three theme colours for themes 1 to 10. _color_1 is the same light grey in every
     * theme, while _color_2 and _color_3 form the pair used by the header gradients. Any other
     * value leaves the current colours unchanged, so a value outside 1 to 10 after
     * _process_globals keeps all three at 0.
     */
    public static String _settheme(BA ba, int _theme) throws Exception {
        if (_theme == 1) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(45, 45, 45);
            _color_3 = Colors.RGB(100, 100, 100);
        } else if (_theme == 2) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(22, 32, 96);
            _color_3 = Colors.RGB(28, 57, 140);
        } else if (_theme == 3) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(74, 191, 190);
            _color_3 = Colors.RGB(85, 201, 200);
        } else if (_theme == 4) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(63, 7, 115);
            _color_3 = Colors.RGB(93, 52, 149);
        } else if (_theme == 5) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(195, 146, 184);
            _color_3 = Colors.RGB(243, 178, 215);
        } else if (_theme == 6) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(188, 89, 139);
            _color_3 = Colors.RGB(201, 138, 173);
        } else if (_theme == 7) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(163, 81, 98);
            _color_3 = Colors.RGB(200, 98, 105);
        } else if (_theme == 8) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(36, 83, 161);
            _color_3 = Colors.RGB(15, 132, 186);
        } else if (_theme == 9) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(81, 167, 84);
            _color_3 = Colors.RGB(115, 172, 109);
        } else if (_theme == 10) {
            _color_1 = Colors.RGB(245, 245, 245);
            _color_2 = Colors.RGB(43, 92, 77);
            _color_3 = Colors.RGB(53, 105, 85);
        }
        return "";
    }

    /**
     * Starts the screenshot-sharing state machine, which checks that the file exists in
     * main_2._rootfolder before sharing it.
     */
    public static void _sharescreenshootfile(BA ba, String _filename) throws Exception {
        new ResumableSub_ShareScreenShootFile(null, ba, _filename).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the sound-sharing state machine; _path is a folder relative to main_2._rootfolder.
     */
    public static void _sharesoundfile(BA ba, String _filename, String _path) throws Exception {
        new ResumableSub_ShareSoundFile(null, ba, _filename, _path).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Starts the text-sharing state machine; _header becomes the first line when it is not empty.
     */
    public static void _sharetext(BA ba, String _header, String _str, boolean _adddescription) throws Exception {
        new ResumableSub_ShareText(null, ba, _header, _str, _adddescription).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Only when str is longer than t is it cut to its first t characters with complsrs appended.
     * For example, ("abcdef", 3, "...") gives "abc...", and strings of length t or less come back
     * unchanged.
     */
    public static String _shorttext(BA ba, String str, int t, String complsrs) throws Exception {
        if (str.length() > t) {
            return str.substring(0, t) + complsrs;
        }
        return str;
    }

    /**
     * Calls setScrollBarFadeDuration(0) on the underlying view through JavaObject.
     */
    public static String _show_scrollbar(BA ba, ScrollViewWrapper v) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), v.getObject())).RunMethod("setScrollBarFadeDuration", new Object[]{0});
        return "";
    }

    /**
     * Shuffles the list in place with the Fisher-Yates method and returns the same list. Rnd's
     * upper bound is exclusive, so rnd falls between 0 and i2 and an element may stay where it is.
     * The last pass, with i2 = 0, always swaps element 0 with itself.
     */
    public static List _shufflelist(BA ba, List l) throws Exception {
        for (int i2 = l.getSize() - 1; i2 >= 0; i2--) {
            int rnd = Common.Rnd(0, i2 + 1);
            Object temp = l.Get(rnd);
            l.Set(rnd, l.Get(i2));
            l.Set(i2, temp);
        }
        return l;
    }

    /**
     * Encodes the string's UTF-8 bytes as hex; "AB" gives the hex of bytes 0x41 and 0x42. This is
     * the inverse of _hextostring.
     */
    public static String _stringtohex(BA ba, String _str) throws Exception {
        ByteConverter byteConverter = new ByteConverter();
        return byteConverter.HexFromBytes(_str.getBytes("UTF8"));
    }

    /**
     * Called with the location permission's result. With the permission, the device's last known
     * GPS fix becomes the stored location "latitude|longitude" (local_db._update_location) and
     * True is returned; otherwise a toast tells why and nothing is stored.
     */
    public static boolean _storelocation(BA ba, boolean _result) throws Exception {
        if (_result == Common.False) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("يجب السماح بتحديد الموقع"), Common.False);
            return false;
        }
        JavaObject _ctxt = new JavaObject();
        _ctxt.InitializeContext(ba);
        JavaObject _lm = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService", new Object[]{"location"}));
        JavaObject _loc = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lm.RunMethod("getLastKnownLocation", new Object[]{"gps"}));
        if (_loc.IsInitialized() == Common.False) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("لا يوجد موقع ، شغّل GPS ثم حاول مجددا"), Common.False);
            return false;
        }
        local_db._location = BA.ObjectToString(_loc.RunMethod("getLatitude", (Object[]) Common.Null)) + "|" + BA.ObjectToString(_loc.RunMethod("getLongitude", (Object[]) Common.Null));
        local_db._update_location(ba);
        return true;
    }

    public static String _unescapeunicode(BA ba, String _str) throws Exception {
        StringBuilderWrapper stringBuilderWrapper = new StringBuilderWrapper();
        stringBuilderWrapper.Initialize();
        for (int i = 0; i < _str.length(); i++) {
            char c = _str.charAt(i);
            // "\\u" is followed by hexadecimal digits of the character code
            if (c == BA.ObjectToChar("\\") && i < _str.length() - 1 && _str.charAt(i + 1) == BA.ObjectToChar("u")) {
                StringBuilderWrapper hex = new StringBuilderWrapper();
                hex.Initialize();
                // Skips the backslash and the 'u' so the inner loop starts at the first hex digit.
                i += 2;
                for (; i < _str.length(); i++) {
                    int charValue = Common.Asc(BA.ObjectToChar(BA.ObjectToString(_str.charAt(i)).toLowerCase()));
                    if ((charValue < Common.Asc(BA.ObjectToChar("0")) || charValue > Common.Asc(BA.ObjectToChar("9")))
                            && (charValue < Common.Asc(BA.ObjectToChar("a")) || charValue > Common.Asc(BA.ObjectToChar("f")))) {
                        // Steps back onto the first non-hex character, so the outer loop's i++
                        // lands on it and copies it normally.
                        i--;
                        break;
                    }
                    hex.Append(BA.ObjectToString(_str.charAt(i)));
                }
                // Chr of the parsed code produces one char, which is appended in place of the
                // whole escape.
                stringBuilderWrapper.Append(BA.ObjectToString(Common.Chr(Bit.ParseInt(hex.ToString(), 16))));
            } else {
                stringBuilderWrapper.Append(BA.ObjectToString(c));
            }
        }
        return stringBuilderWrapper.ToString();
    }

    /**
     * State machine for _appsharelink. BA.ResumableSub keeps the current position in state, and
     * each resume call runs cases until one returns. State 0 shows a toast and schedules a 20 ms
     * sleep with this object as the target, so resume is called again later in state 1, which
     * builds and starts the chooser.
     */
    public static class ResumableSub_AppShareLink extends BA.ResumableSub {
        String _url = "";
        IntentWrapper _intent = null;
        String _str = "";
        functions parent;
        BA _ba;

        public ResumableSub_AppShareLink(functions parent, BA ba) {
            this.parent = parent;
            _ba = ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."), false);
                        // The short sleep lets the toast show before the chooser activity starts.
                        Common.Sleep(_ba, this, 20);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _url = "";
                        // The shared link is the store page for this app's own package.
                        _url = "https://play.google.com/store/apps/details?id=" + Common.Application.getPackageName();
                        _intent = new IntentWrapper();
                        _intent.Initialize("android.intent.action.SEND", "");
                        _intent.SetType("text/plain");
                        _str = "";
                        _str = ("حمل تطبيق : " + Common.Application.getLabelName() + "\n") + "من الرابط التالي :\n" + _url;
                        _intent.PutExtra("android.intent.extra.TEXT", _str);
                        // Wrapping the intent in a chooser shows the app picker with this title
                        // each time.
                        _intent.WrapAsIntentChooser("مشاركة رابط البرنامج عبر");
                        Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba, _intent.getObject());
                        // state is -1 at this point, so the loop returns on its next pass.
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * State machine for _sharescreenshootfile. State 1 moves to 3 when the name is not empty and
     * the file exists, and to 5 otherwise. State 3 shows a toast and sleeps, resuming in 7 to
     * share; state 5 shows a toast that the file is missing. Every branch ends in 6 and then -1.
     */
    public static class ResumableSub_ShareScreenShootFile extends BA.ResumableSub {
        MESShareLibrary _share = null;
        functions parent;
        BA _ba;
        String _filename;

        public ResumableSub_ShareScreenShootFile(functions parent, BA ba, String filename) {
            this.parent = parent;
            _ba = ba;
            _filename = filename;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // An empty name goes straight to the not-found branch without touching the
                        // file system.
                        if (!_filename.equals("")) {
                            if (File.Exists(main_2._rootfolder, _filename)) {
                                state = 3;
                                continue;
                            }
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."), false);
                        Common.Sleep(_ba, this, 20);
                        state = 7;
                        return;
                    case 5:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("الملف غير موجود"), false);
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        _share = new MESShareLibrary();
                        _share.sharebinary(_ba, main_2._rootfolder + "/" + _filename, "image/*", "مشاركة الصورة", "", "");
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same flow as ResumableSub_ShareScreenShootFile, for a file at _path/_filename under
     * main_2._rootfolder.
     */
    public static class ResumableSub_ShareSoundFile extends BA.ResumableSub {
        MESShareLibrary _share = null;
        functions parent;
        BA _ba;
        String _filename;
        String _path;

        public ResumableSub_ShareSoundFile(functions parent, BA ba, String filename, String path) {
            this.parent = parent;
            _ba = ba;
            _filename = filename;
            _path = path;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (!_filename.equals("")) {
                            // The existence check joins the relative folder and file name with
                            // '/', matching the path built for sharing below.
                            if (File.Exists(main_2._rootfolder, _path + "/" + _filename)) {
                                state = 3;
                                continue;
                            }
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."), false);
                        Common.Sleep(_ba, this, 20);
                        state = 7;
                        return;
                    case 5:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("الملف غير موجود"), false);
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        _share = new MESShareLibrary();
                        _share.sharebinary(_ba, "file://" + main_2._rootfolder + "/" + _path + "/" + _filename, "audio/mp3", "مشاركة الملف الصوتي", "", "");
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * State machine for _sharetext. State 0 shows a toast and sleeps, and 17 removes tags from the
     * text and creates the SEND intent. States 1 and 3 add the title line, 7 to 14 add the text
     * with or without the app-name footer, and 16 puts the result in the intent and starts the
     * chooser. For example, title "T", text "<b>Hi</b>" and no app title share "T\nHi"; with an
     * empty text only "T\n" is sent.
     */
    public static class ResumableSub_ShareText extends BA.ResumableSub {
        IntentWrapper _shartext = null;
        String _str = "";
        functions parent;
        BA _ba;
        String _title;
        String _text;
        boolean _withapptitle;

        public ResumableSub_ShareText(functions parent, BA ba, String title, String text, boolean withapptitle) {
            this.parent = parent;
            _ba = ba;
            _title = title;
            _text = text;
            _withapptitle = withapptitle;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."), false);
                        Common.Sleep(_ba, this, 20);
                        // The sleep resumes in 17, not 1, so the intent exists before any text is
                        // appended.
                        state = 17;
                        return;
                    case 1:
                        state = 6;
                        if (!_title.equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        _str = _title + "\n";
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 16;
                        // An empty text jumps straight to 16, so the footer is added only when
                        // there is text.
                        if (!_text.equals("")) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 15;
                        if (_withapptitle) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        continue;
                    case 12:
                        state = 15;
                        _str = (_str + _text) + "\n\nتمت المشاركة من تطبيق: \n" + Common.Application.getLabelName();
                        continue;
                    case 14:
                        state = 15;
                        _str += _text;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = -1;
                        _shartext.PutExtra("android.intent.extra.TEXT", _str);
                        _shartext.WrapAsIntentChooser("المشاركة عن طريق");
                        Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba, _shartext.getObject());
                        continue;
                    case 17:
                        state = 1;
                        // Tags are removed from the text before it is appended; the title is used
                        // as given.
                        _text = Regex.Replace("<[^>]*>", _text, "");
                        _shartext = new IntentWrapper();
                        _shartext.Initialize("android.intent.action.SEND", "");
                        _shartext.SetType("text/plain");
                        // The message starts empty so the title and text states can append to it.
                        _str = "";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
