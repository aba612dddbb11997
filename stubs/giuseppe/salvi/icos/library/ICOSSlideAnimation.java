// Stand-in for the ICOS animation library's ICOSSlideAnimation, written from the app's calls: the
// Slide* calls prepare a TranslateAnimation (with a fade for SlideFade*) by the given offset in
// pixels towards the view's place (or away from it for *ToBottom), and StartAnim runs it. No
// caller handles an animation-end event, so none is raised.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
    private Animation anim;

    private void slide(float fromX, float toX, float fromY, float toY, float fromAlpha, float toAlpha, long duration) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(fromX, toX, fromY, toY));
        if (fromAlpha != toAlpha)
            set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        anim = set;
    }

    public void SlideFromLeft(BA ba, String eventName, float offset, long duration) {
        slide(-offset, 0, 0, 0, 1, 1, duration);
    }

    public void SlideFromRight(BA ba, String eventName, float offset, long duration) {
        slide(offset, 0, 0, 0, 1, 1, duration);
    }

    public void SlideFromTop(BA ba, String eventName, float offset, long duration) {
        slide(0, 0, -offset, 0, 1, 1, duration);
    }

    public void SlideFromBottom(BA ba, String eventName, float offset, long duration) {
        slide(0, 0, offset, 0, 1, 1, duration);
    }

    public void SlideFadeFromLeft(BA ba, String eventName, float offset, long duration) {
        slide(-offset, 0, 0, 0, 0, 1, duration);
    }

    public void SlideFadeFromRight(BA ba, String eventName, float offset, long duration) {
        slide(offset, 0, 0, 0, 0, 1, duration);
    }

    public void SlideFadeFromBottom(BA ba, String eventName, float offset, long duration) {
        slide(0, 0, offset, 0, 0, 1, duration);
    }

    public void SlideFadeToBottom(BA ba, String eventName, float offset, long duration) {
        slide(0, 0, 0, offset, 1, 0, duration);
    }

    public void StartAnim(View view) {
        if (anim != null)
            view.startAnimation(anim);
    }
}
