/*
 * Builds a scrolling file browser inside a panel the caller supplies, with a title label on top, a
 * path label at the bottom and a scroll view between them that lists one folder's entries.
 * `_initialize` records the panel size, loads two icons, pushes the root folder onto the
 * `_oldpath` stack and lists it. Each entry is a white row panel tagged with a `_pnlitem`. Tapping
 * a folder row pushes its path, adds a "..." row and lists it; tapping a file row passes its
 * folder and name to the caller's FileSelected sub. The "..." row pops the stack and relists the
 * folder now on top, while the shared `_lasttop` offset stacks rows and sizes the scroll panel.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class filemanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table shared by every instance. It is filled once, by the first instance to
     * initialize, and later instances pass the cached map to the BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call, so a second initialize keeps the same BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.dravovex.appsbag.filemanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The globals are set up through `_class_globals`, called by reflection in shell mode and
        // raised as an event otherwise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.dravovex.appsbag.filemanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblpath = null;
    public anywheresoftware.b4a.objects.LabelWrapper _backbuttonlabel = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
    /**
     * Object whose FileSelected sub receives the chosen file; set in `_initialize`.
     */
    public Object _currentactivity = null;
    /**
     * Width and height of the host panel, captured once in `_initialize`. Row widths and the
     * percentage-based heights are derived from them.
     */
    public int _pnlwidth = 0;
    public int _pnlheight = 0;
    /**
     * Y offset in the scroll panel where the next row goes. It grows after every added row and is
     * reset to 0 whenever the list is cleared for another folder.
     */
    public int _lasttop = 0;
    /**
     * Row height, 7% of the screen height, set in `_class_globals`.
     */
    public int _itemheight = 0;
    /**
     * Stack of folders opened so far. The first entry is the root folder and the last is the
     * folder currently shown.
     */
    public anywheresoftware.b4a.objects.collections.List _oldpath = null;
    /**
     * Only the folder and sound bitmaps are loaded, in `_initialize`. The other wrappers stay as
     * created in `_class_globals`, so the checks in `_chosefileicon` that test IsInitialized fall
     * through for them.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_folder = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_apk = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_rar = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_zip = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_text = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_images = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_sounds = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_videos = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_office = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_file = null;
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

/**
 * Record attached as the tag of each row panel; `_item_click` reads it back to learn which entry
 * was tapped.
 */
public static class _pnlitem{
public boolean IsInitialized;
public String filename;
public String filepath;
public String filesize;
/**
 * Marks the record initialized and sets all three strings to empty.
 */
public void Initialize() {
IsInitialized = true;
filename = "";
filepath = "";
filesize = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Appends one row for the entry `_filename` inside folder `_filepath` at `_lasttop`, sized
 * `_pnlwidth` by `_itemheight`, holding an icon, the name and the size.
 */
public String  _addnewitem(String _filename,String _filepath) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
net.dravovex.appsbag.filemanager._pnlitem _item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _filesize = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"item");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_item = new net.dravovex.appsbag.filemanager._pnlitem();
_item.Initialize();
_item.filename = _filename;
_item.filepath = _filepath;
// Only files get a size text; folders keep an empty string, so their size label shows nothing.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_filepath,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
_item.filesize = _formatfilesize(anywheresoftware.b4a.keywords.Common.File.Size(_filepath,_filename));
 }else {
_item.filesize = "";
 };
// The tag must be set here because `_item_click` casts the tapped panel's tag back to `_pnlitem`.
_p.setTag((Object)(_item));
// The row is placed before its children because the child positions below are computed from `_p`'s
// width and height, which come from this call.
_scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_lasttop,_pnlwidth,_itemheight);
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(ba,"");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(_chosefileicon(_filepath,_filename).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_filesize = new anywheresoftware.b4a.objects.LabelWrapper();
_labelproperties(_lbl,"",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15),_item.filename,"");
_labelproperties(_filesize,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (12),_item.filesize,"");
// The icon sits at the right edge at x = width - height - 1%x, and its width is height/1.3.
// Example: a row 700 wide and 84 tall with 1%x = 7 puts the icon at x = 609 with width 64.
_p.AddView((android.view.View)(_icon.getObject()),(int) (_p.getWidth()-_p.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba),(int) (_p.getHeight()/(double)1.3),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
// The name label spans the row minus a 1%x margin on each side, centered. The size label overlaps
// its left third, left-aligned and not bold.
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_p.getHeight());
_p.AddView((android.view.View)(_filesize.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (0),(int) (_p.getWidth()/(double)3),_p.getHeight());
// The next row starts below this one plus a 1%y gap. The inner panel height is raised to match so
// every row can be scrolled into view.
_lasttop = (int) (_lasttop+_p.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_scrollview1.getPanel().setHeight(_lasttop);
return "";
}
/**
 * Clears the rows, pops the folder being shown and lists the folder now on top. Example: the stack
 * [root, root/a, root/a/b] becomes [root, root/a]; its size 2 is above 1, so a "..." row is added
 * and root/a is listed.
 */
public String  _backbuttonlabel_click() throws Exception{
_scrollview1.getPanel().RemoveAllViews();
_lasttop = (int) (0);
_oldpath.RemoveAt((int) (_oldpath.getSize()-1));
// The "..." row is added only while the stack holds more than the root, so the root listing has no
// back row.
if (_oldpath.getSize()>1) { 
_createbackpathbutton(BA.ObjectToString(_oldpath.Get((int) (_oldpath.getSize()-1))));
 };
_showfilepath(BA.ObjectToString(_oldpath.Get((int) (_oldpath.getSize()-1))));
return "";
}
/**
 * Picks a row icon by substring tests on the lower-cased name, so the text may appear anywhere,
 * not only as the extension. The first match wins: a name such as "apkinfo.mp3" reaches the apk
 * test first and falls through only because that bitmap is not initialized.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _chosefileicon(String _filepath,String _filename) throws Exception{
boolean _isdir = false;
_isdir = anywheresoftware.b4a.keywords.Common.File.IsDirectory(_filepath,_filename);
if (_isdir==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _bm_folder;
 };
if (_filename.toLowerCase().contains("apk") && _bm_apk.IsInitialized()) { 
if (true) return _bm_apk;
 };
if (_filename.toLowerCase().contains("rar") && _bm_rar.IsInitialized()) { 
if (true) return _bm_rar;
 };
if (_filename.toLowerCase().contains("zip") && _bm_zip.IsInitialized()) { 
if (true) return _bm_zip;
 };
if (_filename.toLowerCase().contains("txt") && _bm_text.IsInitialized()) { 
if (true) return _bm_text;
 };
if ((_filename.toLowerCase().contains("jpg") || _filename.toLowerCase().contains("jpeg") || _filename.toLowerCase().contains("png") || _filename.toLowerCase().contains("gif") || _filename.toLowerCase().contains("psd") || _filename.toLowerCase().contains("bmp") || _filename.toLowerCase().contains("pcx") || _filename.toLowerCase().contains("tga")) && _bm_images.IsInitialized()) { 
if (true) return _bm_images;
 };
// The sound, video and office groups return their bitmap without an IsInitialized test, unlike the
// groups above.
if (_filename.toLowerCase().contains("mp3") || _filename.toLowerCase().contains("mpa") || _filename.toLowerCase().contains("wav") || _filename.toLowerCase().contains("ogg") || _filename.toLowerCase().contains("aac") || _filename.toLowerCase().contains("wma") || _filename.toLowerCase().contains("mp2")) { 
if (true) return _bm_sounds;
 };
if (_filename.toLowerCase().contains("mp4") || _filename.toLowerCase().contains("avi") || _filename.toLowerCase().contains("3gp") || _filename.toLowerCase().contains("wmv") || _filename.toLowerCase().contains("mpeg") || _filename.toLowerCase().contains("mov") || _filename.toLowerCase().contains("flv") || _filename.toLowerCase().contains("vob")) { 
if (true) return _bm_videos;
 };
if (_filename.toLowerCase().contains("doc") || _filename.toLowerCase().contains("docx") || _filename.toLowerCase().contains("xls") || _filename.toLowerCase().contains("xlsx") || _filename.toLowerCase().contains("accdb") || _filename.toLowerCase().contains("accdbx") || _filename.toLowerCase().contains("pps") || _filename.toLowerCase().contains("ppsx")) { 
if (true) return _bm_office;
 };
// Any name matching no group gets the generic file bitmap.
if (true) return _bm_file;
return null;
}
/**
 * Creates fresh wrappers for all views, the path list and the bitmaps. It runs from
 * `innerInitialize` before `_initialize` fills in the panel values. `_lasttop` starts at 1%y here,
 * while every later clear resets it to 0.
 */
public String  _class_globals() throws Exception{
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpath = new anywheresoftware.b4a.objects.LabelWrapper();
_backbuttonlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_currentactivity = new Object();
_pnlwidth = 0;
_pnlheight = 0;
_lasttop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba);
_itemheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba);
_oldpath = new anywheresoftware.b4a.objects.collections.List();
_bm_folder = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_apk = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_rar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_zip = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_text = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_sounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_videos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_office = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm_file = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Re-initializes the single shared back label with the event prefix backButtonLabel, so its taps
 * reach `_backbuttonlabel_click`. It appends the label at `_lasttop` with text "..." and tag
 * `_rootfolder`. Its height is 9% of the panel: for a 1000-tall panel it is 90, and `_lasttop`
 * advances by 90 plus 1%y.
 */
public String  _createbackpathbutton(String _rootfolder) throws Exception{
_labelproperties(_backbuttonlabel,"backButtonLabel",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (22),"...",_rootfolder);
_scrollview1.getPanel().AddView((android.view.View)(_backbuttonlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_lasttop,(int) (_pnlwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_percent(_pnlheight,(int) (9)));
_lasttop = (int) (_lasttop+_percent(_pnlheight,(int) (9))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_scrollview1.getPanel().setHeight(_lasttop);
return "";
}
/**
 * Turns a byte count into one decimal digit plus a unit. Example: 1536 gives log base 1024 of
 * about 1.06, floor 1, and 1536/1024 = 1.5, so the result is "1.5 Kb". A count of 500 gives index
 * 0 and "500 Byte".
 */
public String  _formatfilesize(float _sizeb) throws Exception{
String[] _types = null;
float _i = 0f;
int _l = 0;
_types = new String[]{" Byte"," Kb"," Mb"," Gb"," Tb"," Pb"," Eb"," Zb"," Yb"};
_i = (float) (1024);
// Zero is returned early because its logarithm is undefined.
if (_sizeb==0) { 
if (true) return "0 Bytes";
 };
// unit index: number of whole powers of 1024 in the size
_l = (int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(anywheresoftware.b4a.keywords.Common.Abs(_sizeb),1024)));
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_sizeb)/(double)anywheresoftware.b4a.keywords.Common.Power(_i,_l),(int) (1),(int) (1))+_types[_l];
return "";
}
/**
 * Must be called before any other method, with a panel that already has its size.
 * `innerInitialize` runs first so the wrappers exist before they are configured, and the path list
 * is initialized before the root is added to it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activity,anywheresoftware.b4a.objects.PanelWrapper _paneltouse) throws Exception{
innerInitialize(_ba);
_pnlwidth = _paneltouse.getWidth();
_pnlheight = _paneltouse.getHeight();
_currentactivity = _activity;
_oldpath.Initialize();
_bm_folder = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_folder.png");
_bm_sounds = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_sounds.png");
_labelproperties(_lbltitle,"",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,functions._color_2,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (18),"File Manager","");
_labelproperties(_lblpath,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT,functions._color_2,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),main_2._rootfolder,"");
// The inner panel starts at 1000dip tall; `_addnewitem` and `_createbackpathbutton` replace that
// height as rows are added.
_scrollview1.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Layout: the title takes the top 10% and the path label the bottom 6%, and the scroll view fills
// the rest using the labels' heights. Example: a 1000-tall panel gives a title of 100, a path
// label at 940 with height 60, and a scroll view at 100 with height 840.
_paneltouse.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlwidth,_percent(_pnlheight,(int) (10)));
_paneltouse.AddView((android.view.View)(_lblpath.getObject()),(int) (0),(int) (_pnlheight-_percent(_pnlheight,(int) (6))),_pnlwidth,_percent(_pnlheight,(int) (6)));
_paneltouse.AddView((android.view.View)(_scrollview1.getObject()),(int) (0),_lbltitle.getHeight(),_pnlwidth,(int) (_pnlheight-_lblpath.getHeight()-_lbltitle.getHeight()));
// The root is pushed as the base of the stack before listing, so back navigation always has a
// folder to return to.
_oldpath.Add((Object)(main_2._rootfolder));
_showfilepath(main_2._rootfolder);
_scrollview1.setColor(functions._color_1);
return "";
}
/**
 * Handles taps on row panels, which all use the event prefix "item"; Sender is the tapped panel
 * and its tag holds the entry.
 */
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
net.dravovex.appsbag.filemanager._pnlitem _item = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_item = new net.dravovex.appsbag.filemanager._pnlitem();
_item = (net.dravovex.appsbag.filemanager._pnlitem)(_p.getTag());
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_item.filepath,_item.filename)) { 
_scrollview1.getPanel().RemoveAllViews();
_lasttop = (int) (0);
// The full path is pushed before listing so a later back tap pops exactly this folder.
_oldpath.Add((Object)(_item.filepath+"/"+_item.filename));
_createbackpathbutton(_item.filepath);
_showfilepath(_item.filepath+"/"+_item.filename);
 }else {
// For a file the caller's FileSelected sub receives the folder and name as two separate arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_currentactivity,"FileSelected",(Object)(_item.filepath),(Object)(_item.filename));
 };
return "";
}
/**
 * Initializes the given label, which replaces any earlier setup of a reused label, and applies
 * colors, size, gravity, text and tag. An empty event name leaves the label without click
 * handling. A true third argument makes the text bold.
 */
public String  _labelproperties(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _eventsname,boolean _protypeface,int _gravitytouse,int _bkcolor,int _textcolor,int _textsize,String _text,String _tag) throws Exception{
_lbl.Initialize(ba,_eventsname);
_lbl.setColor(_bkcolor);
_lbl.setTextColor(_textcolor);
_lbl.setTextSize((float) (_textsize));
_lbl.setGravity(_gravitytouse);
if (_protypeface) { 
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTag((Object)(_tag));
return "";
}
/**
 * Integer percentage with truncation. Example: 9% of 1000 is 90, and 10% of 333 is 33.3, truncated
 * to 33.
 */
public int  _percent(int _fromnum,int _percentage) throws Exception{
if (true) return (int) ((_fromnum*_percentage/(double)100));
return 0;
}
/**
 * Shows `_filepath` in the path label and appends one row for each kept entry, in the order
 * File.ListFiles returns them. It does not clear existing rows, so callers clear the panel and
 * reset `_lasttop` first.
 */
public String  _showfilepath(String _filepath) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
_files = new anywheresoftware.b4a.objects.collections.List();
_files.Initialize();
_lblpath.setText(BA.ObjectToCharSequence(_filepath));
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(_filepath);
{
final int step8 = 1;
final int limit8 = (int) (_files.getSize()-1);
_i = (int) (0) ;
// Walks the indexes from 0 to size-1; an empty folder runs no iterations.
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
// hidden entries are skipped; only mp3/wav files and folders are listed
if (BA.ObjectToString(_files.Get(_i)).charAt((int) (0))!=BA.ObjectToChar(".")) { 
// The tests are case-sensitive, so a name like "SONG.MP3" is skipped.
if (BA.ObjectToString(_files.Get(_i)).contains("mp3")==anywheresoftware.b4a.keywords.Common.False && BA.ObjectToString(_files.Get(_i)).contains("wav")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_filepath,BA.ObjectToString(_files.Get(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
 };
_addnewitem(BA.ObjectToString(_files.Get(_i)),_filepath);
 };
 }
};
return "";
}
/**
 * Dispatches no sub by name. It stores the sender, which `Sender(ba)` in `_item_click` reads, and
 * returns the not-found marker for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
