/*
 * Runs a unit converter screen. activity_create builds _units, which maps each unit type to its
 * unit names, lists the types in one spinner and fills the source and target spinners with the
 * first type's units. Picking a type refills both unit spinners through _fillunits. The convert
 * button checks the typed value, passes it with the two selected unit names to the unitconverter
 * instance, and shows the result followed by the target unit. The lifecycle code creates one
 * process-wide BA, waits for a measured layout, then raises the globals, activity_create and
 * activity_resume events, and the subs reach views through mostCurrent.
 */
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class unitsconvertor extends Activity implements B4AActivity{
	/**
	 * Set to the foreground instance in onCreate and onResume; only that same instance clears it
	 * in onPause.
	 */
	public static unitsconvertor mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first completed creation in this process, which passes it as
	 * _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	/**
	 * Null until afterFirstLayout. onResume posts no ResumeMessage while it is null.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance only so that the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_header = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public PanelWrapper _panel_main = null;
public SpinnerWrapper _spinner_type = null;
public LabelWrapper _label_type = null;
public SpinnerWrapper _spinner_source = null;
public LabelWrapper _label_source = null;
public EditTextWrapper _edittext_input_value = null;
public LabelWrapper _label_value = null;
public SpinnerWrapper _spinner_target = null;
public LabelWrapper _label_target = null;
public LabelWrapper _label_result = null;
public LabelWrapper _label_icon = null;
public ButtonWrapper _button_convert = null;
/**
 * Replaced in _globals and initialized in activity_create, before any conversion can run.
 */
public unitconverter _converter = null;
/**
 * The unit types and their units, named as unitconverter knows them.
 */
public Map _units = null;
/**
 * Any exception from the reflective call to main_2 becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		@Override
		public void onPause() {
			super.onPause();
            // A pause before afterFirstLayout finds no _activity and reports nothing.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (unitsconvertor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // When the activity is only covered, it is remembered so a fresh instance can finish
            // it.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
		}
        public void onDestroy() {
            super.onDestroy();
			previousOne = null;
        }
		@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                ResumeMessage rm = new ResumeMessage(mostCurrent);
                BA.handler.post(rm);
            }
		}
        private static class ResumeMessage implements Runnable {
            private final WeakReference<Activity> activity;
            public ResumeMessage(Activity activity) {
                this.activity = new WeakReference<Activity>(activity);
            }
            public void run() {
                // Skips the resume if this activity was paused or replaced between posting and
                // running.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (unitsconvertor) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
		}
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            for (int i = 0;i < permissions.length;i++) {
                // Each permission is raised separately with true when its grant result is 0.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only for the first instance in the process; later instances finish the
		// remembered previous one instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.unitsconvertor");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (unitsconvertor).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity BA until afterFirstLayout sets this instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Polls every 5 ms until the layout has a width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.unitsconvertor");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (unitsconvertor) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, and then no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (unitsconvertor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return unitsconvertor.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("units_convertor_ui",mostCurrent.activityBA);
mostCurrent._panel_main.setColor(functions._color_1);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
// The converter is initialized before any conversion can reach it.
mostCurrent._converter._initialize(mostCurrent.activityBA);
// The Map must be initialized before the Put calls below.
mostCurrent._units.Initialize();
// Each value is a String[], which _fillunits casts back, so every value put here must stay a
// String[].
mostCurrent._units.Put((Object)("length"),(Object)(new String[]{"meter","millimeter","centimeter","decimeter","kilometer","foot","inch","mile","yard"}));
mostCurrent._units.Put((Object)("capacity"),(Object)(new String[]{"liter","cubic foot","cubic inch","cubic mile","cubic yard","cup","Imperial gallon","US gallon","milliliter","Imperial fluid ounce","US fluid ounce","Imperial pint","US pint (liquid)","US pint (dry)","Imperial quart","US quart (liquid)","US quart (dry)","tablespoon","teaspoon"}));
mostCurrent._units.Put((Object)("weight"),(Object)(new String[]{"kilogram","milligram","gram","carat","grain","ounce","pennyweight","pound","stone","slug","metric ton","long ton","short ton"}));
mostCurrent._units.Put((Object)("area"),(Object)(new String[]{"square meter","acre","are","hectare","square foot","square kilometer","square inch","square yard","square mile","aankadam","perch","cent","chatak","kottah","guntha","ground","marla","rood","bigha I","bigha II","kanal","biswa I","biswa II"}));
mostCurrent._units.Put((Object)("pressure"),(Object)(new String[]{"bar","pascal","torr","millibar","psi"}));
mostCurrent._units.Put((Object)("time"),(Object)(new String[]{"hour","day","minute","year"}));
mostCurrent._units.Put((Object)("temperature"),(Object)(new String[]{"celsius","fahrenheit","kelvin"}));
// A B4A Map keeps insertion order, so the seven types are listed as put, starting with "length".
// The loop runs from 0 to size-1 inclusive, that is 0 to 6.
for (int _i = 0 ; _i <= (int) (mostCurrent._units.getSize()-1); _i++) {
mostCurrent._spinner_type.Add(BA.ObjectToString(mostCurrent._units.GetKeyAt(_i)));
 }
// Fills the unit spinners for index 0, "length", which matches the type spinner's first item, so
// they are not empty before a type is picked.
_fillunits(BA.ObjectToString(mostCurrent._units.GetKeyAt((int) (0))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_convert_click() throws Exception{
// A value that is not a number converts nothing; unitconverter reads a comma as the decimal point.
if ((mostCurrent._edittext_input_value.getText()).equals("") == false && Common.IsNumber(mostCurrent._edittext_input_value.getText().replace(",","."))==false) { 
// The toast is short, and the previous result stays on screen.
Common.ToastMessageShow(BA.ObjectToCharSequence("ادخل رقما"),false);
return "";};
// unitconverter gives 0 for an empty value.
double _result = mostCurrent._converter._convert(mostCurrent._edittext_input_value.getText(),mostCurrent._spinner_source.getSelectedItem(),mostCurrent._spinner_target.getSelectedItem());
// The label reads the number, a space and the target unit; for example, with target "centimeter"
// it ends in " centimeter".
mostCurrent._label_result.setText(BA.ObjectToCharSequence(BA.NumberToString(_result)+" "+mostCurrent._spinner_target.getSelectedItem()));
return "";
}
public static String  _fillunits(String _type) throws Exception{
// _type must be a key of _units, because the loop reads _list.length.
String[] _list = (String[])(mostCurrent._units.Get((Object)(_type)));
// Both spinners are cleared first so units of the previous type do not remain.
mostCurrent._spinner_source.Clear();
mostCurrent._spinner_target.Clear();
// Both spinners get the same list in the same order, so they start on the same unit; for "time"
// that is "hour" to "hour".
for (int _i = 0 ; _i <= (int) (_list.length-1); _i++) {
mostCurrent._spinner_source.Add(_list[_i]);
mostCurrent._spinner_target.Add(_list[_i]);
 }
// An old result names a unit of the previous type, so it is cleared.
mostCurrent._label_result.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _spinner_type_itemclick(int _position,Object _value) throws Exception{
// The value is a type name, and always a key of _units, since the spinner was filled from those
// keys.
_fillunits(BA.ObjectToString(_value));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
mostCurrent._panel_main = new PanelWrapper();
mostCurrent._spinner_type = new SpinnerWrapper();
mostCurrent._label_type = new LabelWrapper();
mostCurrent._spinner_source = new SpinnerWrapper();
mostCurrent._label_source = new LabelWrapper();
mostCurrent._edittext_input_value = new EditTextWrapper();
mostCurrent._label_value = new LabelWrapper();
mostCurrent._spinner_target = new SpinnerWrapper();
mostCurrent._label_target = new LabelWrapper();
mostCurrent._label_result = new LabelWrapper();
mostCurrent._label_icon = new LabelWrapper();
mostCurrent._button_convert = new ButtonWrapper();
// _converter and _units are replaced on each creation; activity_create initializes them
// afterwards.
mostCurrent._converter = new unitconverter();
mostCurrent._units = new Map();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
