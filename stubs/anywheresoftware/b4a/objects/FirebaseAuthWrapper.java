// Stand-in for the Firebase Auth library's FirebaseAuthWrapper, written from the app's calls.
// There is no sign-in service here: SignInWithGoogle signs in the user named by the Java system
// property "appsbag.user" ("uid|email|displayName"), keeps it in the app's preferences as Firebase
// keeps its session, and raises <event>_signedin(user) posted to the main looper. Without the
// property nobody is signed in and nothing is raised.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
    private static final String PREFS = "firebase_auth_standin", KEY = "user";
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The signed-in user; not initialized when nobody is signed in. */
    public FirebaseUserWrapper getCurrentUser() {
        FirebaseUserWrapper u = new FirebaseUserWrapper();
        String s = prefs().getString(KEY, null);
        if (s != null)
            u.setObject(s.split("\\|", -1));
        return u;
    }

    public void SignInWithGoogle(BA activityBA) {
        String s = System.getProperty("appsbag.user");
        if (s == null || s.split("\\|", -1).length != 3)
            return;
        prefs().edit().putString(KEY, s).apply();
        final FirebaseUserWrapper u = getCurrentUser();
        final BA target = ba;
        if (target != null)
            BA.handler.post(() -> target.raiseEvent2(this, true, eventName + "_signedin", false, u));
    }

    public void SignOutFromGoogle() {
        prefs().edit().remove(KEY).apply();
    }

    /** Holds {uid, email, displayName}. */
    public static class FirebaseUserWrapper extends AbsObjectWrapper<String[]> {
        public String getUid() {
            return getObject()[0];
        }

        public String getEmail() {
            return getObject()[1];
        }

        public String getDisplayName() {
            return getObject()[2];
        }

        public String getPhotoUrl() {
            return "";
        }
    }
}
