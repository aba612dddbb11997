// Stand-in for the B4A runtime's B4AApplication (Common.Application), written from the app's calls:
// the label from the package manager, the version code from the package info, the package name.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getLabelName() {
        Context c = BA.applicationContext;
        return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
    }

    public static int getVersionCode() {
        try {
            Context c = BA.applicationContext;
            return (int) c.getPackageManager().getPackageInfo(c.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }
}
