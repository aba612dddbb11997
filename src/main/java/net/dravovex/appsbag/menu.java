/*
 * Builds and runs a slide-in menu that sits on the right edge of the screen, plus a search prompt,
 * as static helpers that callers use by passing in their own list and panels. _process_globals
 * fills the label strings, _prepare_menu styles the list and fills it with those labels, and
 * _open_menu and _close_menu animate the panel and an overlay while sharing the _isrightmenuopend
 * flag. When an item is tapped, _itemclicked matches the tapped value against the same label
 * strings and either starts another activity or runs a shared helper. It then usually asks main to
 * close the menu through its Panel_closeMenu_Click sub.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;

public class menu {
/**
 * Holds the references to other modules, such as _main, _functions and the activities, which the
 * static methods reach through this single instance.
 */
private static menu mostCurrent = new menu();
/**
 * Tracks whether the menu is open. _open_menu uses it to decide between opening and closing, and
 * the close and exit paths reset it to false.
 */
public static boolean _isrightmenuopend = false;
/**
 * Each label is both the visible item text and the key that _itemclicked compares against, so two
 * labels with the same text would both run whichever branch is checked first.
 */
public static String _menu_home = "";
public static String _menu_themes = "";
public static String _menu_settings = "";
public static String _menu_share = "";
public static String _menu_rate = "";
public static String _menu_ourworks = "";
public static String _menu_policy = "";
public static String _menu_exit = "";
public static String _msg_confirm_quit = "";
public static String _msg_button_yes = "";
public static String _msg_button_no = "";
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Always throws, because a code module has no instance object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Adds one row that shows only the title. The second line is left empty, and _listviewproperties
 * hides it anyway. A non-empty icon name must name a file in the assets folder, since it is loaded
 * from there.
 */
public static String  _additem(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lst,String _title,String _iconfilename) throws Exception{
// items without an icon file get no bitmap
if ((_iconfilename).equals("")) { 
_lst.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_lst.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconfilename).getObject()));
 };
return "";
}
/**
 * Sets the flag first, so a later _open_menu call opens the menu again even while this close
 * animation is still running.
 */
public static String  _close_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl_menu,anywheresoftware.b4a.objects.PanelWrapper _panel_overlay) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _SlideAnim = null;
int _animationduration = 0;
giuseppe.salvi.icos.library.ICOSFadeAnimation _fadeout = null;
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
_SlideAnim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_animationduration = (int) (250);
// slide the menu out past the right edge of the screen
_SlideAnim.SlideFromLeft(_ba,"anim_menu_close",(float) (_pnl_menu.getWidth()),(long) (_animationduration));
_SlideAnim.StartAnim((android.view.View)(_pnl_menu.getObject()));
_pnl_menu.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
_fadeout = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
// The overlay fades out over 200 ms, slightly shorter than the 250 ms slide. It is hidden right
// after the fade starts.
_fadeout.FadeOut(_ba,"anim_menu_fadeout",(long) (200));
_fadeout.StartAnim((android.view.View)(_panel_overlay.getObject()));
_panel_overlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Works out the action by comparing the tapped value with the current label strings, so items must
 * have been added with those same strings. Most branches then call main's Panel_closeMenu_Click to
 * close the menu. The policy branch only opens the browser, and the exit branch does not close the
 * menu.
 */
public static String  _itemclicked(anywheresoftware.b4a.BA _ba,int _index,Object _value) throws Exception{
if ((_value).equals((Object)(_menu_home))) { 
// The processBA fallback picks the process-level context when one exists and uses the given BA
// otherwise. The same choice is repeated in every CallSubNew call below.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_share))) { 
mostCurrent._functions._appsharelink(_ba);
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_rate))) { 
mostCurrent._functions._rateme(_ba);
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_ourworks))) { 
// Starts the target activity first and then closes the menu, so the menu is already shut when the
// user comes back.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._our_works.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_themes))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._themes.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_settings))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._settings.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Panel_closeMenu_Click");
 }else if((_value).equals((Object)(_menu_policy))) { 
mostCurrent._functions._openbrowser(_ba,"https://www.appmaker.example/Privacy_Policy/PrivacyPolicy.html");
 }else if((_value).equals((Object)(_menu_exit))) { 
// ask for confirmation, then let main close the app
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg_confirm_quit),BA.ObjectToCharSequence(""),_msg_button_yes,_msg_button_no,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Sets main's _closeapp flag and clears the menu flag, then brings main to the front with
// StartActivity. Closing the app is left to main.
mostCurrent._main._closeapp = anywheresoftware.b4a.keywords.Common.True;
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._main.getObject()));
 };
 };
return "";
}
/**
 * Lays out each row with the text on the left and a square icon on the right, sized from the
 * screen. For example, on a 1000x2000 screen with an 800 px list, the icon is 80 px, the row is
 * 160 px high and the label is 800-80-20=700 px wide.
 */
public static String  _listviewproperties(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lst) throws Exception{
int _iconheight = 0;
_iconheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba);
_lst.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Row height is a share of the screen height while the icon size is a share of the width. A very
// wide screen can therefore give an icon taller than its row.
_lst.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),_ba));
_lst.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lst.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
// Aligning the text right and centering it vertically keeps it next to the icon, which sits on the
// right.
_lst.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lst.getTwoLinesAndBitmap().Label.setLeft((int) (0));
_lst.getTwoLinesAndBitmap().Label.setWidth((int) (_lst.getWidth()-_iconheight-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba)));
_lst.getTwoLinesAndBitmap().Label.setHeight(_lst.getTwoLinesAndBitmap().getItemHeight());
// square icon on the right side, centered vertically
_lst.getTwoLinesAndBitmap().ImageView.setWidth(_iconheight);
// Making the height equal the width keeps the icon square at 8%x.
_lst.getTwoLinesAndBitmap().ImageView.setHeight(_lst.getTwoLinesAndBitmap().ImageView.getWidth());
// Placing the icon at list width minus icon width puts it flush against the right edge. In the
// example above that is 800-80=720.
_lst.getTwoLinesAndBitmap().ImageView.setLeft((int) (_lst.getWidth()-_lst.getTwoLinesAndBitmap().ImageView.getWidth()));
// Centering the icon uses half the row minus half the icon. In the example that is 160/2-80/2=40
// px from the top of the row.
_lst.getTwoLinesAndBitmap().ImageView.setTop((int) (_lst.getTwoLinesAndBitmap().getItemHeight()/(double)2-(_lst.getTwoLinesAndBitmap().ImageView.getHeight()/(double)2)));
_lst.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The panel must already be sized, since its resting left edge is worked out from its width.
 */
public static String  _open_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl_menu,anywheresoftware.b4a.objects.PanelWrapper _panel_overlay) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _openright = null;
int _animationduration = 0;
giuseppe.salvi.icos.library.ICOSFadeAnimation _fadein = null;
// toggles: opens the menu when closed, otherwise closes it
if (anywheresoftware.b4a.keywords.Common.Not(_isrightmenuopend)) { 
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.True;
_pnl_menu.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openright = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_animationduration = (int) (250);
// The panel slides in from the right over 250 ms. The next line places it so its right edge meets
// the screen edge. With a 1000 px screen and an 800 px panel, the left edge lands at 200.
_openright.SlideFromRight(_ba,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),(long) (_animationduration));
_openright.StartAnim((android.view.View)(_pnl_menu.getObject()));
_pnl_menu.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)-_pnl_menu.getWidth()));
_fadein = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
// The overlay is made visible before its fade-in starts, so it can show over 200 ms rather than
// staying hidden.
_panel_overlay.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fadein.FadeIn(_ba,"anim_menu_fadein",(long) (200));
_fadein.StartAnim((android.view.View)(_panel_overlay.getObject()));
 }else {
_close_menu(_ba,_pnl_menu,_panel_overlay);
 };
return "";
}
/**
 * Styles the list before clearing and refilling it, so rows added afterwards use the layout set
 * here. The order of the _additem calls is the order the items appear in. The labels must already
 * be set by _process_globals.
 */
public static String  _prepare_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lst) throws Exception{
_listviewproperties(_ba,_lst);
_lst.Clear();
_additem(_ba,_lst,_menu_home,"menu_item_home.png");
_additem(_ba,_lst,_menu_share,"menu_item_share.png");
_additem(_ba,_lst,_menu_rate,"menu_item_rate.png");
_additem(_ba,_lst,_menu_ourworks,"menu_item_ourapps.png");
_additem(_ba,_lst,_menu_themes,"Menu_themes.png");
_additem(_ba,_lst,_menu_policy,"menu_item_policy.png");
_additem(_ba,_lst,_menu_exit,"menu_item_quit.png");
return "";
}
/**
 * Sets the starting values of the shared labels and dialog strings. Changing a label here changes
 * both its displayed text and the value _itemclicked expects for it.
 */
public static String  _process_globals() throws Exception{
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
_menu_home = "الرئيسية";
_menu_themes = "ألوان التطبيق";
_menu_settings = "الاعدادات";
_menu_share = "مشاركة";
_menu_rate = "تقييم";
_menu_ourworks = "من أعمالنا";
_menu_policy = "الخصوصية";
_menu_exit = "إغلاق";
_msg_confirm_quit = "هل تريد اغلاق التطبيق؟";
_msg_button_yes = "نعم";
_msg_button_no = "لا";
return "";
}
/**
 * Shows a modal one-line text prompt and passes the entered text to main's Search_For_Word.
 * Cancelling calls nothing.
 */
public static String  _showinputbox(anywheresoftware.b4a.BA _ba) throws Exception{
flm.b4a.betterdialogs.BetterDialogs.InputParams _st = null;
new flm.b4a.betterdialogs.BetterDialogs();
_st = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
_st.Initialize();
_st.setQuestionTextSize(18);
_st.setSpaceBetween(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_st.setInputTextSize(17);
// 0x1 is Android's plain text input class. OR-ing it with zero leaves the value at 1, so the field
// takes ordinary text with suggestions turned off just below.
_st.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (0x1),(int) (0x00000000)));
_st.setWithSuggestions(anywheresoftware.b4a.keywords.Common.False);
_st.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
_st.Gravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_st.setValidationCallback("");
// on confirm, hand the entered text to main's search
if (flm.b4a.betterdialogs.BetterDialogs.InputBox("البحث في العناوين عن :",_st,"موافق","إلغاء","",anywheresoftware.b4a.keywords.Common.Null,_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// CallSubNew2 passes the answer as the single argument. Main's Search_For_Word must therefore take
// exactly one parameter.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(mostCurrent._main.getObject()),"Search_For_Word",(Object)(_st.getAnswer()));
 };
return "";
}
}
