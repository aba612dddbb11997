/*
 * Manages three kinds of ad for one activity: a banner, an interstitial and a rewarded video.
 * _initialize must be called first. It builds the BA context and resets the globals through
 * _class_globals, then initializes only those wrappers whose unit id is non-empty, giving each an
 * event prefix that matches the _bannerad_, _interstitiaad_ and _rewardedvideo_ handler methods
 * below. The two show methods display an ad that is already loaded, or otherwise start a load so
 * that a later call can show it. _showbanner docks the banner at the bottom of the activity stored
 * by _initialize and then requests a load.
 */
package net.dravovex.appsbag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class admob  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to Methods. The first instance fills it and every later
     * instance shares it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, so calling _initialize again reuses
        // it. The globals below are still reset on every call.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "net.dravovex.appsbag.admob");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
  
        }
        // In shell mode _class_globals is run through reflection; otherwise it is raised as the
        // "class_globals" sub through BA. Either way the ad wrappers are replaced with fresh,
        // uninitialized objects.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", net.dravovex.appsbag.admob.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _bannerid = "";
    public String _interstitiaid = "";
    public String _videoid = "";
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardedvideo = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitiaad = null;
    /**
     * Set to true after either an interstitial or a rewarded video is shown. Only _class_globals
     * sets it back to false.
     */
    public boolean _interstitia_video_showed = false;
    /**
     * Activity that receives the banner view. It is only assigned when a banner id is set;
     * otherwise it stays the empty wrapper created in _class_globals.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
    /**
     * Module references that are declared here but never assigned by this class, so they remain
     * null.
     */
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
     * Banner failure handler, reached through the "BannerAd" event prefix. The error text is
     * appended straight after the label with no separator.
     */
    public String  _bannerad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49961473","Failed: BannerAd"+_error,0);
return "";
}
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("49895937","Banner Loaded",0);
return "";
}
/**
 * Records the sender, then reports SubNotFound for every name, which leaves dispatch to BA's own
 * lookup through htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Default ids. With these values the banner and interstitial are initialized, while the rewarded
 * video is skipped because _videoid is empty.
 */
public String  _class_globals() throws Exception{
_bannerid = "YOUR_BANNER_AD_UNIT_ID";
_interstitiaid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_videoid = "";
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_rewardedvideo = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_interstitiaad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_interstitia_video_showed = anywheresoftware.b4a.keywords.Common.False;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Each block runs only for a non-empty id. For example, with _bannerid set and _videoid equal to
 * "", only the banner and interstitial wrappers get initialized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _main_act) throws Exception{
innerInitialize(_ba);
if ((_videoid).equals("") == false) { 
// The rewarded wrapper gets no id at initialization; the id is passed to each LoadAd call instead.
_rewardedvideo.Initialize(ba,"RewardedVideo");
 };
if ((_interstitiaid).equals("") == false) { 
_interstitiaad.Initialize(ba,"interstitiaAd",_interstitiaid);
 };
if ((_bannerid).equals("") == false) { 
// _act is stored only on this path. As a result, _showbanner depends on a banner id being set.
_bannerad.Initialize2(ba,"BannerAd",_bannerid,_bannerad.SIZE_BANNER);
_act = _main_act;
 };
return "";
}
/**
 * Starts loading the interstitial in advance so that a later _interstitia_show finds it ready.
 * Unlike the show method, it has no check for an empty id.
 */
public String  _interstitia_prepare() throws Exception{
_interstitiaad.LoadAd();
return "";
}
/**
 * Returns at once when there is no interstitial id. If the ad is ready it is shown and the flag is
 * set; if not, a load starts and nothing is shown. A first call on an ad that has not loaded
 * therefore displays nothing, while a later call can display it.
 */
public String  _interstitia_show() throws Exception{
if ((_interstitiaid).equals("")) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("410092546","Interstitia Ready: "+BA.ObjectToString(_interstitiaad.getReady()),0);
// getReady reflects whether the last load has completed. It is read once for the log line and
// again to choose the branch.
if (_interstitiaad.getReady()) { 
_interstitiaad.Show();
_interstitia_video_showed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_interstitiaad.LoadAd();
 };
return "";
}
public String  _interstitiaad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410223617","Failed: interstitia"+_error,0);
return "";
}
public String  _interstitiaad_receivead() throws Exception{
// Load-success handler. It only logs the ready state and does not show the ad.
anywheresoftware.b4a.keywords.Common.LogImpl("410158081","Interstitia Ad Ready: "+BA.ObjectToString(_interstitiaad.getReady()),0);
return "";
}
public String  _rewardedvideo_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410616833","Closed",0);
return "";
}
public String  _rewardedvideo_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410682369","Opened",0);
return "";
}
public String  _rewardedvideo_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410551297","Failed: RewardedVideo"+_error,0);
return "";
}
public String  _rewardedvideo_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410420225","RewardedVideo Ad Ready",0);
return "";
}
/**
 * The reward object is neither read nor stored; the handler only writes a log line.
 */
public String  _rewardedvideo_rewarded(Object _reward) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("410485762","You are rewarded!!!",0);
return "";
}
/**
 * Same ready-or-load pattern as _interstitia_show, with an early return when _videoid is empty.
 */
public String  _rewardedvideo_show() throws Exception{
if ((_videoid).equals("")) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("410354690","RewardedVideo Ready: "+BA.ObjectToString(_rewardedvideo.getReady()),0);
if (_rewardedvideo.getReady()) { 
_rewardedvideo.Show();
_interstitia_video_showed = anywheresoftware.b4a.keywords.Common.True;
 }else {
// LoadAd takes the id here because the rewarded wrapper was initialized without one.
_rewardedvideo.LoadAd(_videoid);
 };
return "";
}
public String  _showbanner() throws Exception{
// Banner height in pixels, picked by screen size and orientation.
int _pw = 0;
_pw = 0;
// Banner height: small screens use 32dip in landscape and 50dip in portrait, larger screens 90dip
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()<6) { 
// Landscape is detected as full width in pixels being greater than full height.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
_pw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
}else {
_pw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
};
}else {
_pw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
};
// Positions the banner at the left edge and full screen width, with its top at screen height minus
// _pw. For example, in portrait with a height of 1920 px and a scale of 3, 50dip becomes 150 px,
// so the banner spans from 1770 to 1920.
_act.AddView((android.view.View)(_bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pw),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pw);
// The load is requested after the view has been added, so the ad fills a banner that is already
// placed.
_bannerad.LoadAd();
return "";
}
/**
 * Loads the rewarded video without checking for an empty id, unlike _rewardedvideo_show.
 */
public String  _video_prepare() throws Exception{
_rewardedvideo.LoadAd(_videoid);
return "";
}
}
