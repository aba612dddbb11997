/*
 * Shows a scrollable column of buttons, one per theme number, each painted in that theme's
 * colours, and saves the theme the user taps through local_db. _activity_create loads the layout,
 * builds the buttons and paints the screen. Each button's tag carries its theme number to
 * _theme_click, which stores the number and repaints. Building the buttons switches functions'
 * shared colours to each theme in turn, so _load_themes must run before _refreshcolors. The
 * lifecycle methods drive the runtime in order: first layout, then globals, then activity_create
 * and activity_resume.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.ref.WeakReference;

public class themes extends Activity implements B4AActivity{
	/**
	 * Foreground instance, and the only way the static handlers reach the panels and scroll view.
	 */
	public static themes mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused afterwards.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Records an instance paused without finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public PanelWrapper _panel_main = null;
public PanelWrapper _panel_header = null;
public ScrollViewWrapper _scrollview_themes = null;
public LabelWrapper _label_title = null;
public LabelWrapper _label_back = null;
public static void initializeProcessGlobals() {
             try {
                // Any failure to find or call main_2's method is rethrown unchecked.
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
            // Nothing to report when paused before afterFirstLayout has created _activity.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (themes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // A finishing instance is not remembered.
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
            // A null activityBA means create is still waiting for the layout, and afterFirstLayout
            // will raise the resume itself.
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
                // Ignores a resume for an activity that is no longer the current one.
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (themes) Resume **");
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
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA; later ones finish any surviving earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.themes");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (themes).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Must happen before setContentView, per Android's rules for requestFeature.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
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
			// Waits in 5 ms steps until Android has measured the layout.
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
		// Builds the per-instance runtime that LoadLayout and the dialogs use.
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.themes");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (themes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused or replaced this instance, and in that case no resume
		// follows.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (themes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return themes.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the views into the wrappers that _globals just created.
mostCurrent._activity.LoadLayout("themes_ui",mostCurrent.activityBA);
// Must come before _refreshcolors, since building the buttons changes functions' colours.
_load_themes();
_refreshcolors();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _label_back_click() throws Exception{
// Back finishes the activity directly; the screen has no inner panel to close first.
mostCurrent._activity.Finish();
return "";
}
/**
 * One button a theme, 1 to functions._maxthemescount, painted with that theme's header colours.
 * functions._settheme sets the colours of each in turn, so the current theme is set again after.
 */
public static String  _load_themes() throws Exception{
// Buttons start 2% of the height down and step by 10%: 8% for the button plus a 2% gap. With a
// 1000 px height and three themes, the tops are 20, 120 and 220 and _top ends at 320.
int _top = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
for (int _i = 1 ; _i <= functions._maxthemescount; _i++) {
// Switches functions' colours to theme _i, so the lines below read that theme's colours.
functions._settheme(mostCurrent.activityBA,_i);
ButtonWrapper _b = new ButtonWrapper();
// The event name theme routes each button's click to _theme_click.
_b.Initialize(mostCurrent.activityBA,"theme");
// The theme number stored as the tag is read back in _theme_click.
_b.setTag((Object)(_i));
_b.setText(BA.ObjectToCharSequence(BA.NumberToString(_i)));
_b.setTextColor(functions._color_1);
GradientDrawable _gd = new GradientDrawable();
// Vertical gradient with colour 2 at the top and bottom and colour 3 in the middle.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"), new int[]{functions._color_2,functions._color_3,functions._color_2});
_b.setBackground(_gd.getObject());
// Left edge at 10% of the width and 80% wide, so each button is centred.
mostCurrent._scrollview_themes.getPanel().AddView((android.view.View)(_b.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_top = (int) (_top+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }
// Sizes the scroll panel to end just below the last step, so every button can be scrolled into
// view.
mostCurrent._scrollview_themes.getPanel().setHeight(_top);
functions._settheme(mostCurrent.activityBA,local_db._currenttheme);
return "";
}
public static String  _refreshcolors() throws Exception{
// Reads functions' current colours, so it must run after _load_themes has switched back to the
// current theme.
mostCurrent._panel_main.setColor(functions._color_1);
functions._setheadercolor(mostCurrent.activityBA,mostCurrent._panel_header);
return "";
}
/**
 * The chosen theme is saved and applied here; main_2 applies it to its views on resume.
 */
public static String  _theme_click() throws Exception{
// Sender is the tapped button, and its tag is the theme number set in _load_themes.
ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
local_db._update_theme(mostCurrent.activityBA,(int)(BA.ObjectToNumber(_b.getTag())));
// Repaints this screen's main panel and header from functions' colours as they now stand.
_refreshcolors();
return "";
}
public static String  _globals() throws Exception{
// Unbound wrappers that LoadLayout ties to the themes_ui views.
mostCurrent._panel_main = new PanelWrapper();
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._scrollview_themes = new ScrollViewWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._label_back = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
