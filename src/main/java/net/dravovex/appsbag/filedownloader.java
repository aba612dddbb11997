/*
 * Runs an Android service that loads remote images into views. _download takes a map from views
 * (image views or panels) to URLs; it paints any bitmap already in _cache at once, and otherwise
 * starts one httpjob per URL, tracked in _ongoingtasks so that views asking for the same URL share
 * one download. When a job ends, _jobdone caches the bitmap and paints it into every view in
 * _tasks that waits on that URL, rounding it for image views tagged "logo" and saving a JPEG copy
 * for image views. The three static maps are shared state: _process_globals creates them and
 * _service_create initializes them, and both must run before _download.
 */
package net.dravovex.appsbag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class filedownloader extends  android.app.Service{
	/**
	 * Restarts the service from a broadcast, attaching the received intent as an extra so the
	 * start handling can recover it.
	 */
	public static class filedownloader_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (filedownloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, filedownloader.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, anywheresoftware.b4a.BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; _jobdone reads _main and _functions through it.
     */
    static filedownloader mostCurrent;
	/**
	 * Created only once per process, guarded by the null check in onCreate, so a recreated service
	 * reuses it and its table of subs.
	 */
	public static anywheresoftware.b4a.BA processBA;
    private ServiceHelper _service; 
    public static Class<?> getObject() {
		return filedownloader.class;
	}
	@Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // First-creation-only work: the process globals are initialized through main by
        // reflection, then the subs are loaded into htSubs, which handleStart consults.
        if (processBA == null) {
            processBA = new anywheresoftware.b4a.BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.filedownloader");
            if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // Any reflection failure is rethrown unchecked, so creation aborts instead of
                // continuing with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "net.dravovex.appsbag.filedownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // When this returns false, service_create is not raised here; onStartCommand then raises
        // it in its queued runnable before handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (filedownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable it runs handleStart itself; otherwise the queued
    	// runnable raises service_create first, so creation always comes before the start event,
    	// then clears the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (filedownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not recreate the service by itself after the process is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (filedownloader) Start **");
    	// Looks up the service_start sub; if none exists nothing is raised, and the wrapped intent
    	// is passed only when the sub declares a parameter.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (filedownloader) Destroy **");
    	// The destroy event is raised before the service references are cleared, so its handler
    	// still sees them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * URL to Bitmap; filled by _jobdone and read by _download to skip repeated downloads.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * View to URL; a view appears once as a key, so a later request for the same view replaces its
 * URL.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Used as a set of URLs with a download in flight; the value is always an empty string.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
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
 * Dropping the pending views means jobs that finish later still fill the cache but paint nothing.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * Example: {iv1→"u", pnl1→"u"} with "u" uncached starts one job named "u" for iv1; for pnl1, "u"
 * is already in _ongoingtasks, so nothing starts and both views are painted when that job ends.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
int _i = 0;
String _url = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
net.dravovex.appsbag.httpjob _job = null;
{
final int step1 = 1;
final int limit1 = (int) (_m.getSize()-1);
// Indices run from 0 to size-1; an empty map gives limit -1 and no iterations.
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// The view is registered before the cache check, so even a view painted from the cache stays in
// _tasks and is repainted if a job for its URL finishes later.
_tasks.Put(_m.GetKeyAt(_i),_m.GetValueAt(_i));
_url = BA.ObjectToString(_m.GetValueAt(_i));
// a cached image is applied at once; otherwise one download per url is started
if (_cache.ContainsKey((Object)(_url))) { 
// Only an exact ImageView class name takes this branch; every other key is cast to ViewGroup and
// gets a panel background.
if ((anywheresoftware.b4a.keywords.Common.GetType(_m.GetKeyAt(_i))).equals("android.widget.ImageView")) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_m.GetKeyAt(_i)));
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(_cache.Get((Object)(_url))));
 }else {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_m.GetKeyAt(_i)));
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(_cache.Get((Object)(_url))));
 };
 }else if(_ongoingtasks.ContainsKey((Object)(_url))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new net.dravovex.appsbag.httpjob();
// The URL is used as the job name, and this class is passed so the result comes back to _jobdone,
// which matches views by that name.
_job._initialize /*String*/ (processBA,_url,getObject());
_job._download /*String*/ (_url);
 };
 }
};
return "";
}
/**
 * Fills the view while keeping the bitmap's aspect ratio, cropping what overflows. Example: view
 * 400x300 and bitmap 200x100 give 2.0 > 1.33, so PadX = (400 - 2.0*300)/2 = -100, and the target
 * rect (-100,0,500,300) is 600 wide at 300 high, with 100 cut off each side.
 */
public static String  _fitcenterimage(anywheresoftware.b4a.objects.ImageViewWrapper _iv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas draws on the view itself, so Invalidate at the end is what makes the new drawing
// show.
_cvs.Initialize((android.view.View)(_iv.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
if (((double)(_bmp.getWidth())/(double)_bmp.getHeight())>((double)(_iv.getWidth())/(double)_iv.getHeight())) { 
{
final int PadX = (int) ((_iv.getWidth()-(double)_bmp.getWidth()/(double)_bmp.getHeight()*_iv.getHeight())/2.0d);
_r.Initialize(PadX,(int) (0),_iv.getWidth()-PadX,_iv.getHeight());
 };
 }else {
{
final int PadY = (int) ((_iv.getHeight()-(double)_bmp.getHeight()/(double)_bmp.getWidth()*_iv.getWidth())/2.0d);
_r.Initialize((int) (0),PadY,_iv.getWidth(),_iv.getHeight()-PadY);
 };
 };
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
_iv.Invalidate();
return "";
}
/**
 * Fits the whole bitmap inside the view, scaled by the smaller ratio. Example: view 400x300 and
 * bitmap 200x100 give 1.33 < 2.0, so scale = 400/200 = 2, the drawn size is 400x200, and the rect
 * is (0,50,400,250), leaving gray bands of 50 above and below.
 */
public static String  _fitimage(anywheresoftware.b4a.objects.ImageViewWrapper _iv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
_scale = 0;
if ((float) ((double)(_iv.getWidth())/(double)_iv.getHeight())>(float) ((double)(_bmp.getWidth())/(double)_bmp.getHeight())) { 
_scale = (float) (_iv.getHeight()/(double)_bmp.getHeight());
 }else {
_scale = (float) (_iv.getWidth()/(double)_bmp.getWidth());
 };
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_result = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_result.InitializeMutable(_iv.getWidth(),_iv.getHeight());
_c1.Initialize2((android.graphics.Bitmap)(_result.getObject()));
// The gray fill stays visible in the bands the scaled bitmap does not cover.
_c1.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// scaled bitmap centred in the view
_destrect.Initialize((int) (_iv.getWidth()/(double)2-(int) (_bmp.getWidth()*_scale)/(double)2),(int) (_iv.getHeight()/(double)2-(int) (_bmp.getHeight()*_scale)/(double)2),(int) (_iv.getWidth()/(double)2+(int) (_bmp.getWidth()*_scale)/(double)2),(int) (_iv.getHeight()/(double)2+(int) (_bmp.getHeight()*_scale)/(double)2));
_c1.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
_iv.setBitmap((android.graphics.Bitmap)(_result.getObject()));
return "";
}
/**
 * The URL leaves _ongoingtasks before the success check, so a failed URL can be requested again;
 * on failure nothing is cached or painted, but the job is still released.
 */
public static String  _jobdone(net.dravovex.appsbag.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _i = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_ongoingtasks.Remove(_job._jobname /*String*/ );
if (_job._success /*boolean*/ ) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(_job._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ().getObject()));
// Keyed by the job name, which is the URL, so a later _download of the same URL applies it at
// once.
_cache.Put(_job._jobname /*String*/ ,(Object)(_bmp.getObject()));
// Scans every registered view and paints each one whose URL equals the job name; entries are not
// removed here.
if (_tasks.IsInitialized()) { 
{
final int step40 = 1;
final int limit40 = (int) (_tasks.getSize()-1);
for (_i = (int) (0); (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40)) ) {
if (BA.ObjectToString(_tasks.GetValueAt(_i)).equals(_job._jobname /*String*/ )) { 
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_cache.Get((Object)(_job._jobname /*String*/ ))));
if ((anywheresoftware.b4a.keywords.Common.GetType(_tasks.GetKeyAt(_i))).equals("android.widget.ImageView")) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_tasks.GetKeyAt(_i)));
// Tag "logo" gets the circular 1000x1000 bitmap from getRoundBitmap, called by reflection; _bmp
// holds that rounded bitmap for the rest of this iteration, including the JPEG copy below.
if ((_iv.getTag()).equals((Object)("logo"))) { 
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(processBA);
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_j.RunMethod("getRoundBitmap",new Object[]{(Object)(_bmp.getObject())})));
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 }else {
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 };
// image views keep a JPEG copy of the downloaded image in the root folder
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file name comes from the URL, and the False append flag makes a repeat download overwrite
// the file; quality 100 is the highest JPEG setting.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder /*String*/ ,mostCurrent._functions._getfilenamefromurl /*String*/ (processBA,BA.ObjectToString(_tasks.GetValueAt(_i))),anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 }else {
// Panels only get the bitmap as background; no file is written for them.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_tasks.GetKeyAt(_i)));
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 };
 };
 }
};
 };
 };
// Released only after every waiting view has been painted from the bitmap.
_job._release /*String*/ ();
return "";
}
/**
 * Only creates the map objects; they become usable after _service_create initializes them.
 */
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
return "";
}
// draws the bitmap into a 1000x1000 bitmap clipped to a circle
public static Bitmap getRoundBitmap(Bitmap bitmap) {
// The output is always 1000x1000, whatever the input size; the whole source is stretched into that
// square, so a non-square image is distorted. The circle has centre 499.5 and radius 500.
Bitmap output = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

 

        final Path path = new Path();
        path.addCircle((float)(1000 - 1) / 2,
           (float)(1000 - 1) / 2,
           (float)Math.min(1000,
                   (1000 )) / 2,
           Path.Direction.CCW);

 

        // The clip is set before drawing, so pixels outside the circle keep the transparent start
        // value of the ARGB_8888 bitmap.
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 1000, 1000), null);
        
    return output;
}
/**
 * The drawable must be a BitmapDrawable for the cast; the result is the same 1000x1000 circle
 * wrapped as a drawable.
 */
public static Drawable getRoundDrawable(Drawable drawble)
{
Bitmap bitmap = getRoundBitmap(((BitmapDrawable)drawble).getBitmap());
return new BitmapDrawable(bitmap);
}
/**
 * No work is done on destroy; the cached bitmaps and pending views stay in the static maps.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The starting intent is ignored; downloads begin only through calls to _download.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
