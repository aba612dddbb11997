/*
 * Fetches a list of posts as a JSON array through an HTTP POST, lays each post out as a row in a
 * scroll view, and shows a post's title and HTML content in an overlay panel when its row is
 * tapped. The request runs in ResumableSub_LoadPosts, which sends it, returns, and continues when
 * the job's jobdone event arrives. Row images are not loaded here. A map from each row's image
 * view to its image address goes to filedownloader's Download sub, and pausing calls
 * filedownloader's ActivityIsPaused. Each row's root panel carries its post map as its tag, which
 * is how the click handler finds the post. Lifecycle, layout wait and event raising work as in the
 * other BA activities.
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

import java.lang.ref.WeakReference;

public class our_listofposts extends Activity implements B4AActivity{
	/**
	 * The static handlers, including the resumable sub that builds rows, read and write views only
	 * through this instance, so one must be current when they run.
	 */
	public static our_listofposts mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances of this activity. After loadHtSubs it dispatches events by name to
	 * the underscore methods of this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Set only in onPause of a non-finishing instance and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_view = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_view_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_back_view = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _post_panel_root = null;
public anywheresoftware.b4a.objects.LabelWrapper _post_label_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _post_image = null;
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
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (our_listofposts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // From here on, the static handlers have no instance until the next onResume or
            // onCreate.
            mostCurrent = null;
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
		}
        public void onDestroy() {
            super.onDestroy();
			// The shared reference is cleared whenever any instance is destroyed.
			previousOne = null;
        }
		@Override
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
                // Only an instance that has already run its create event reaches here; during
                // create, afterFirstLayout raises resume itself.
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
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (our_listofposts) Resume **");
                // The resume event is raised with this instance's wrapper as sender.
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
        @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
			// Results of activities started through the BA go back to it so it can route them to
			// the waiting handler.
			processBA.onActivityResult(requestCode, resultCode, data);
		}
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            for (int i = 0;i < permissions.length;i++) {
                // The granted flag is true when the result equals 0, Android's PERMISSION_GRANTED.
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        }
		@Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.our_listofposts");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// The reference is weak, so the old instance may already be gone, and then nothing is
			// finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (our_listofposts).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below does not stop early because of an earlier
		// instance.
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
			// Keeps polling every 5 ms until the layout has a width, and stops if no instance is
			// current.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout's parameters to the measured height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.dravovex.appsbag", "net.dravovex.appsbag.our_listofposts");
        // Held weakly, so the process BA does not keep this activity's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // main_2's process globals come first, then this activity's globals event, so the fields
        // are set when activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (our_listofposts) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished this activity or started another, so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (our_listofposts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    /**
     * The class is the target that other modules pass to CallSub and job initialisation.
     */
    public static Class<?> getObject() {
		return our_listofposts.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("our_posts",mostCurrent.activityBA);
// The overlay panel takes functions._color_1 before the first load starts.
mostCurrent._panel_view.setColor(functions._color_1);
// Returns as soon as the request is sent; the rows appear later, when the job completes.
_loadposts();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Tells filedownloader that this activity has paused.
Common.CallSubNew(processBA,filedownloader.getObject(),"ActivityIsPaused");
return "";
}
public static String  _button_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _button_back_view_click() throws Exception{
// Only the overlay is hidden; the list of rows underneath stays as it was.
mostCurrent._panel_view.setVisible(Common.False);
return "";
}
public static String  _button_refresh_click() throws Exception{
// Sends a new request; a successful answer clears the rows and rebuilds them.
_loadposts();
return "";
}
public static String  _globals() throws Exception{
// Empty wrappers that LoadLayout fills with the views of the same names: the main layout for the
// first five, and each row's ourworks_layout for the three post fields.
mostCurrent._scrollview_list = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_view = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_view_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_back_view = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webview_1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._post_panel_root = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._post_label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._post_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static void  _loadposts() throws Exception{
// Starts the sub at state 0 with a null parent. It returns once the request is sent, so the caller
// does not wait for the posts.
new ResumableSub_LoadPosts(null).resume(processBA, null);
}
public static class ResumableSub_LoadPosts extends BA.ResumableSub {
public ResumableSub_LoadPosts(net.dravovex.appsbag.our_listofposts parent) {
this.parent = parent;
}
net.dravovex.appsbag.our_listofposts parent;
net.dravovex.appsbag.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _posts = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _links = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _top = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state; state -1 ends the sub for good.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// The state is set before waiting, so the resume after jobdone continues at state 1.
this.state = 1;
_j = new net.dravovex.appsbag.httpjob();
// The job reports its events to this class, which is what WaitFor listens for.
_j._initialize(processBA,"",our_listofposts.getObject());
// the same address as the count of new posts
_j._poststring(ourworks_downloader._jsonourposts,"mode=get_posts");
// Returns now; the BA calls resume again when _j raises jobdone.
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
return;
case 1:
// Whatever the outcome, the sub finishes after this state.
this.state = -1;
// On failure the error is logged and the job released, and the rows already shown stay as they
// are.
if (_j._success==Common.False) { 
Common.LogImpl("0","Error: "+_j._errormessage,0);
_j._release();
return;}
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_j._getstring());
// The response body must be a JSON array whose elements are maps.
_posts = _json.NextArray();
// The job is released only after its body has been read.
_j._release();
// each post is one ourworks_layout in the list; its image comes through filedownloader
mostCurrent._scrollview_list.getPanel().RemoveAllViews();
// Maps each row's image view to its image address, so each downloaded image can go to its own row.
_links = new anywheresoftware.b4a.objects.collections.Map();
_links.Initialize();
// _top is the y position of the next row.
_top = 0;
for (_i = 0; _i <= _posts.getSize()-1; _i++) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_posts.Get(_i)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Each row spans the scroll view's width and is 35% of the screen height tall. On a screen 800 px
// tall that is 280 px, so the rows start at 0, 280, 560 and so on.
mostCurrent._scrollview_list.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top,mostCurrent._scrollview_list.getWidth(),Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
// Loading ourworks_layout rebinds _post_label_title, _post_panel_root and _post_image to this
// row's views, so the next three lines set up this row only.
_p.LoadLayout("ourworks_layout",mostCurrent.activityBA);
mostCurrent._post_label_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// The tag holds the whole post map, which _post_panel_root_click reads back.
mostCurrent._post_panel_root.setTag(_m.getObject());
_links.Put(mostCurrent._post_image.getObject(),_m.Get((Object)("image")));
// Moves _top down by the row's height so the next row sits below this one.
_top = (int) (_top+_p.getHeight());
}
// The inner panel gets the total height, such as 840 px for three rows of 280, so the whole list
// can be scrolled.
mostCurrent._scrollview_list.getPanel().setHeight(_top);
// The call to filedownloader's Download is queued only after every row and its image view exist.
Common.CallSubDelayed2(processBA,filedownloader.getObject(),"Download",(Object)(_links));
return;
            }
        }
    }
}
public static String  _post_panel_root_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// The sender is the root panel of the tapped row.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The tag is the post map stored while the rows were built.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pnl.getTag()));
mostCurrent._label_view_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// The post's content field is shown as HTML in the web view.
mostCurrent._webview_1.LoadHtml(BA.ObjectToString(_m.Get((Object)("content"))));
// The overlay covers the list until _button_back_view_click hides it.
mostCurrent._panel_view.setVisible(Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
