// Stand-in for the AppInstaller class module, written from main_2's calls: _initialize(ba, file)
// asks the system installer to install the downloaded APK. The file name is looked up in main_2's
// download folder (_rootfolder), where DownloadFinish put it, unless it is a full path. The APK is
// handed over by its file:// address; a device build would share it through a FileProvider.
package net.dravovex.appsbag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class appinstaller extends B4AClass.ImplB4AClass {
    public String _initialize(BA parent, String fileName) {
        File apk = new File(fileName);
        if (!apk.isAbsolute())
            apk = new File(main_2._rootfolder, fileName);
        Intent i = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Activity a = parent.getActivity();
        Context c = a != null ? a : parent.context;
        if (a == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
        return "";
    }
}
