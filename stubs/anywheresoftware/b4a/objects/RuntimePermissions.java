// Stand-in for the B4A runtime's RuntimePermissions, written from the app's calls: a granted
// permission raises activity_permissionresult(permission, True) at once (posted); otherwise the
// current activity requests it and its onRequestPermissionsResult raises the event.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.getActivity();
        if (Check(permission) || a == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                    new Object[] { permission, Check(permission) });
            return;
        }
        a.requestPermissions(new String[] { permission }, 1);
    }
}
