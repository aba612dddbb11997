// Stand-in for the AdMob library's AdViewWrapper (banner, interstitial, rewarded video), written
// from admob.java's calls. There is no ad service here: the banner is an empty view, every load
// fails with <event>_failedtoreceivead("no ad service") posted to the main looper, and nothing is
// ever ready to show.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    static final String NO_AD = "no ad service";
    public final String SIZE_BANNER = "BANNER";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        setObject(new View(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void LoadAd() {
        fail(ba, getObject(), eventName);
    }

    static void fail(final BA ba, final Object sender, final String eventName) {
        if (ba != null)
            BA.handler.post(() -> ba.raiseEvent2(sender, false, eventName + "_failedtoreceivead", false, NO_AD));
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean getReady() {
            return false;
        }

        public void LoadAd() {
            fail(ba, this, eventName);
        }

        public void Show() {
        }
    }

    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean getReady() {
            return false;
        }

        public void LoadAd(String adUnitId) {
            fail(ba, this, eventName);
        }

        public void Show() {
        }
    }
}
