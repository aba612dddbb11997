/*
 * Static helpers that run fade and slide animations from the ICOS animation classes on a B4A view.
 * Each helper creates a new animation object and configures it with the BA context, the caller's
 * event name, a duration and, for slides, an offset. It then starts the animation on the view's
 * underlying Android View. In the same call it sets the view's final visibility, Top or Left, so
 * the property change is applied while the animation plays. No state is kept between calls, so the
 * helpers can be called in any order and on any number of views.
 */
package net.dravovex.appsbag;

public class animations  {
    private static animations mostCurrent = new animations();
  /**
   * A code module has no object to hand out, so this method always throws.
   */
  public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
  }
/**
 * Module references that are declared but never assigned here, so they stay null.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public net.dravovex.appsbag.main_2 _main = null;
public net.dravovex.appsbag.listview_page _listview_page = null;
public net.dravovex.appsbag.timerservice _timerservice = null;
public net.dravovex.appsbag.gps_permission _gps_permission = null;
public net.dravovex.appsbag.shareapps _shareapps = null;
public net.dravovex.appsbag.azan_notification _azan_notification = null;
public net.dravovex.appsbag.openmyapps _openmyapps = null;
public net.dravovex.appsbag.list_actions _list_actions = null;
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
 * Because Visible is set to true after the fade-in starts, the view ends up shown even if it
 * started hidden.
 */
public static String  _fade_in(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _duration) throws Exception{
// A new fade object is made on every call, so animations started on different views do not share
// state.
giuseppe.salvi.icos.library.ICOSFadeAnimation _fadeanim = null;
_fadeanim = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_fadeanim.FadeIn(_ba,_event,_duration);
_fadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Visible is set to false right after the fade-out starts, so the view counts as hidden as soon as
 * this call returns.
 */
public static String  _fade_out(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSFadeAnimation _fadeanim = null;
_fadeanim = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_fadeanim.FadeOut(_ba,_event,_duration);
_fadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs a combined fade-out-then-in and leaves the view visible, just as _fade_in does.
 */
public static String  _fade_out_in(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSFadeAnimation _fadeanim = null;
_fadeanim = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_fadeanim.FadeOutIn(_ba,_event,_duration);
_fadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * This module has no process globals to initialize.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * _offset goes to the slide setup, while _position is the final Top in pixels, applied once the
 * animation has started. For example, offset 200 and position 600 animate a 200 px rise and leave
 * Top at 600.
 */
public static String  _slide_fade_from_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slidefadeanim = null;
_slidefadeanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_slidefadeanim.SlideFadeFromBottom(_ba,_event,_offset,_duration);
_slidefadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setTop(_position);
return "";
}
/**
 * Same as the bottom variant, except the final _position is applied to Left instead of Top.
 */
public static String  _slide_fade_from_left(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slidefadeanim = null;
_slidefadeanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_slidefadeanim.SlideFadeFromLeft(_ba,_event,_offset,_duration);
_slidefadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setLeft(_position);
return "";
}
/**
 * Like the left variant, it sets Left to _position, because horizontal slides only change Left.
 */
public static String  _slide_fade_from_right(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slidefadeanim = null;
_slidefadeanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_slidefadeanim.SlideFadeFromRight(_ba,_event,_offset,_duration);
_slidefadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setLeft(_position);
return "";
}
/**
 * Hands _offset to SlideFadeToBottom and then sets Top to _position, which is where the view sits
 * after the call.
 */
public static String  _slide_fade_to_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slidefadeanim = null;
_slidefadeanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_slidefadeanim.SlideFadeToBottom(_ba,_event,_offset,_duration);
_slidefadeanim.StartAnim((android.view.View)(_view.getObject()));
_view.setTop(_position);
return "";
}
/**
 * A slide without fading. Apart from the animation method, the parameters work the same way as in
 * the fade variants.
 */
public static String  _slide_from_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slideanim = null;
_slideanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_slideanim.SlideFromBottom(_ba,_event,_offset,_duration);
_slideanim.StartAnim((android.view.View)(_view.getObject()));
_view.setTop(_position);
return "";
}
/**
 * The distance passed to SlideFromTop is the full screen height minus _offset. For example, with a
 * screen height of 1920 px and an offset of 400, the distance is 1520. Top is then set to
 * _position.
 */
public static String  _slide_to_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _event,int _offset,int _position,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _slideanim = null;
_slideanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// Slides towards the bottom by using a from-top slide measured from the full screen height
_slideanim.SlideFromTop(_ba,_event,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_offset),_duration);
_slideanim.StartAnim((android.view.View)(_view.getObject()));
_view.setTop(_position);
return "";
}
}
