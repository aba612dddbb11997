/*
 * Maps a text key to a screen of the app and opens it. _openmyapp upper-cases the key and walks an
 * if-else chain of fixed keys. On the first match it may first write a static field of the target
 * module, such as a camera mode, a list mode or a search flag, and then asks the framework to
 * start that module's activity. Several keys share one target and differ only in that field:
 * seventeen keys open listview_page, and QR_READER and FLASH both open qr_reader. The one piece of
 * state this module owns, the content chooser, is created in _process_globals, which must run
 * before a WALLPAPER request.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

/**
 * Holds only static entry points and is not used as an object, as getObject below shows.
 */
public class openmyapps {
	/**
	 * Single instance made at class load; _openmyapp reads the module fields below through it to
	 * get each activity's object for StartActivity.
	 */
	private static openmyapps mostCurrent = new openmyapps();

	/**
	 * Shared image picker for the WALLPAPER key; it stays null until _process_globals assigns it,
	 * so a WALLPAPER request before that throws a NullPointerException.
	 */
	public static Phone.ContentChooser _chooser1 = null;
	/**
	 * None of the module references below are assigned in this file; _openmyapp uses only some of
	 * them, and only to call getObject on the activity it starts.
	 */
	public Common __c = null;
	public main_2 _main = null;
	public listview_page _listview_page = null;
	public timerservice _timerservice = null;
	public gps_permission _gps_permission = null;
	public shareapps _shareapps = null;
	public azan_notification _azan_notification = null;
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
	 * Always throws, since this module has no object to hand out, unlike the activity modules
	 * whose getObject results are passed to StartActivity.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Takes a key and the calling BA and opens the matching screen. _url must not be null, because
	 * toUpperCase is called on it in every test. Matching ignores letter case: "countries" becomes
	 * COUNTRIES, which sets listview_page._mode to "countries" and starts listview_page. A key
	 * such as "MAP" matches no branch, so nothing starts and "" is returned. The chain stops at
	 * the first match, and equals compares whole strings, so no key can trigger two branches.
	 */
	public static String _openmyapp(BA _ba, String _url) throws Exception {
		// All four camera keys open cameraactivity. Each writes a different _cameramode that
		// combines the lens (back or face) with whether the preview is shown or hidden. The field
		// is written before the start request, so it already holds the new value when the launch
		// is asked for.
		if (_url.toUpperCase().equals("REAR_CAMERA_VISIBLE")) {
			// REAR_CAMERA_VISIBLE
			cameraactivity._cameramode = "back_show_camera";
			// StartActivity gets the process-level BA when the caller's BA has one, and the
			// caller's own BA otherwise; every branch below makes this same choice.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._cameraactivity.getObject()));
		} else if (_url.toUpperCase().equals("FACE_CAMERA_VISIBLE")) {
			// FACE_CAMERA_VISIBLE
			cameraactivity._cameramode = "face_show_camera";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._cameraactivity.getObject()));
		} else if (_url.toUpperCase().equals("REAR_CAMERA_NOT_VISIBLE")) {
			// REAR_CAMERA_NOT_VISIBLE
			cameraactivity._cameramode = "back_hide_camera";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._cameraactivity.getObject()));
		} else if (_url.toUpperCase().equals("FACE_CAMERA_NOT_VISIBLE")) {
			// FACE_CAMERA_NOT_VISIBLE
			cameraactivity._cameramode = "face_hide_camera";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._cameraactivity.getObject()));
		} else if (_url.toUpperCase().equals("SAVE_APPS_ICONS")) {
			// SAVE_APPS_ICONS
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._save_icon.getObject()));
		} else if (_url.toUpperCase().equals("QR_READER")) {
			// QR_READER
            qr_reader._mode = "qr_reader";
			// QR_READER and the FLASH branch below open the same qr_reader activity; only
			// qr_reader._mode, "qr_reader" or "flash", tells them apart.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._qr_reader.getObject()));
        }else if (_url.toUpperCase().equals("FLASH")) {
            // FLASH
            qr_reader._mode = "flash";
            Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
                    (Object) (mostCurrent._qr_reader.getObject()));
        } else if (_url.toUpperCase().equals("WALLPAPER")) {
			// WALLPAPER
			_chooser1.Initialize("Chooser1");
			_chooser1.Show(_ba.processBA != null ? _ba.processBA : _ba, "image/*", "Choose image");
		} else if (_url.toUpperCase().equals("RECORD_SOUND_NEW")) {
			// RECORD_SOUND_NEW
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._soundrecorder.getObject()));
		} else if (_url.toUpperCase().equals("BUBBLE_LEVEL")) {
			// BUBBLE_LEVEL
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._levelactivity.getObject()));
		} else if (_url.toUpperCase().equals("NOTES")) {
			// NOTES
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._notes.getObject()));
		} else if (_url.toUpperCase().equals("TEXT_SENDER")) {
			// TEXT_SENDER
			if (register_login_service._userid == -1) {
				// A _userid of -1 in register_login_service sends the user to register_login
				// instead of textsender, so textsender is reached only when any other id is stored
				// there.
				Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
						(Object) (mostCurrent._register_login.getObject()));
			} else {
				Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
						(Object) (mostCurrent._textsender.getObject()));
			}
		} else if (_url.toUpperCase().equals("CALORIES")) {
			// CALORIES
			listview_page._mode = "calories_details";
			// From here on, each list key sets listview_page._mode and then starts listview_page,
			// and the mode string is the only thing that differs between these branches. For
			// example, CARS_REPAIR gives "cars_repair" and AR-STORIES gives "ar_stories".
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("CARS_REPAIR")) {
			// CARS_REPAIR
			listview_page._mode = "cars_repair";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("COUNTRIES")) {
			// COUNTRIES
			listview_page._mode = "countries";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("NAMES_MEANING")) {
			// NAMES_MEANING
			listview_page._mode = "names_meaning";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("WHATSAPP_STATUS_TEXT")) {
			// WHATSAPP_STATUS_TEXT
			listview_page._mode = "whatsapp_status";
			// WHATSAPP_STATUS_TEXT opens the list page in mode "whatsapp_status". The separate key
			// WHATSAPP_STATUS further down opens the whatsapp_status activity instead.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("AR-STORIES")) {
			// AR-STORIES
			listview_page._mode = "ar_stories";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("EN-STORIES")) {
			// EN-STORIES
			listview_page._mode = "en_stories";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("QUOTES")) {
			// QUOTES
			listview_page._mode = "quotes";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("DICTIONARY")) {
			// DICTIONARY
			listview_page._mode = "dictionary";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("VOCABULARY")) {
			// VOCABULARY
			listview_page._mode = "vocabulary";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("PHRASES")) {
			// PHRASES
			listview_page._mode = "phrases";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("APPS_SHARE")) {
			// APPS_SHARE
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._shareapps.getObject()));
		} else if (_url.toUpperCase().equals("STOPWATCH")) {
			// STOPWATCH
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._stopwatch.getObject()));
		} else if (_url.toUpperCase().equals("COUNTER")) {
			// COUNTER
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._counter.getObject()));
		} else if (_url.toUpperCase().equals("WEIGHT")) {
			// WEIGHT
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._weight.getObject()));
		} else if (_url.toUpperCase().equals("QURAN")) {
			// QURAN
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._quran.getObject()));
		} else if (_url.toUpperCase().equals("QURANSEARCH")) {
			// QURANSEARCH
			quran._open_quran_search_page = true;
			// QURANSEARCH sets quran._open_quran_search_page to true and then opens the same quran
			// activity that the QURAN key opens; the QURAN branch itself never touches that flag.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._quran.getObject()));
		} else if (_url.toUpperCase().equals("SAJDA")) {
			// SAJDA
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._sajda_page.getObject()));
		} else if (_url.toUpperCase().equals("TODO")) {
			// TODO
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._todo.getObject()));
		} else if (_url.toUpperCase().equals("DATECONVERTOR")) {
			// DATECONVERTOR
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._dateconvertor.getObject()));
		} else if (_url.toUpperCase().equals("FOODRECIPES")) {
			// FOODRECIPES
			listview_page._mode = "food_recipes";
			// FOODRECIPES reuses listview_page with mode "food_recipes" even though it sits apart
			// from the other list keys. Its place in the chain does not matter, because each key
			// is distinct.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("WEATHER")) {
			// WEATHER
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._weather_page.getObject()));
		} else if (_url.toUpperCase().equals("PRAYERSTIMES")) {
			// PRAYERSTIMES
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._prayerstimes.getObject()));
		} else if (_url.toUpperCase().equals("TEXTNOTES")) {
			// TEXTNOTES
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._textnotes.getObject()));
		} else if (_url.toUpperCase().equals("UNITSCONVERTOR")) {
			// UNITSCONVERTOR
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._unitsconvertor.getObject()));
		} else if (_url.toUpperCase().equals("DEVICEINFO")) {
			// DEVICEINFO
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._device_info.getObject()));
		} else if (_url.toUpperCase().equals("MEDICINE")) {
			// MEDICINE
			listview_page._mode = "medicine";
			// MEDICINE and MEDICINEINFO are separate keys with separate modes, "medicine" and
			// "medicine_info". Because whole strings are compared, MEDICINE never catches
			// MEDICINEINFO.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("GENERALINFO")) {
			// GENERALINFO
			listview_page._mode = "general_info";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("MOTIVEATION")) {
			// MOTIVEATION
			listview_page._mode = "motivation_success";
			// Only the key MOTIVEATION, in any letter case, reaches the "motivation_success" list.
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("WISDOMS")) {
			// WISDOMS
			listview_page._mode = "wisdoms";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("MEDICINEINFO")) {
			// MEDICINEINFO
			listview_page._mode = "medicine_info";
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._listview_page.getObject()));
		} else if (_url.toUpperCase().equals("WHATSAPP_STATUS")) {
			// WHATSAPP_STATUS
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._whatsapp_status.getObject()));
		} else if (_url.toUpperCase().equals("AZAN")) {
			// AZAN
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._azansettings.getObject()));
		} else if (_url.toUpperCase().equals("COMPASS_ICON")) {
			// COMPASS_ICON
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._compasspage.getObject()));
		} else if (_url.toUpperCase().equals("BARCODE")) {
			// BARCODE
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._barcode_reader.getObject()));
		} else if (_url.toUpperCase().equals("INTERNET_SPEED")) {
			// INTERNET_SPEED
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._internetspeed.getObject()));
		} else if (_url.toUpperCase().equals("QR_PEOPLE")) {
			// QR_PEOPLE
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._contacts_page.getObject()));
		} else if (_url.toUpperCase().equals("QR_GENERATOR")) {
			// QR_GENERATOR
			Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,
					(Object) (mostCurrent._qr_generator.getObject()));
		}
		// This line is reached after any branch or after none. The empty string carries no result,
		// so callers cannot tell from it whether a key matched.
		return "";
	}

	/**
	 * Creates the process-wide content chooser, which must exist before _openmyapp handles
	 * WALLPAPER; calling this again replaces the chooser with a new one.
	 */
	public static String _process_globals() throws Exception {
		_chooser1 = new Phone.ContentChooser();
		return "";
	}
}
