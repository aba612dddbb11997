// Stand-in for the ICOS animation library's ICOSFadeAnimation, written from the app's calls: the
// Fade* calls prepare an AlphaAnimation and StartAnim runs it on a view. No caller handles an
// animation-end event, so none is raised.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;

public class ICOSFadeAnimation {
    private Animation anim;

    public void FadeIn(BA ba, String eventName, long duration) {
        anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(duration);
    }

    public void FadeOut(BA ba, String eventName, long duration) {
        anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(duration);
    }

    /** Fades out and back in, each half taking the duration. */
    public void FadeOutIn(BA ba, String eventName, long duration) {
        anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(duration);
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
    }

    public void StartAnim(View view) {
        if (anim != null)
            view.startAnimation(anim);
    }
}
