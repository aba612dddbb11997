// Stand-in for the MESShareLibrary, written from the app's calls: shares a file (a path or a URI)
// with an ACTION_SEND intent through a chooser, started on the current activity.
package com.madelephantstudios.MESShareLibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
    public void sharebinary(BA ba, String file, String mimeType, String title, String subject, String text) {
        Uri uri = file.contains("://") ? Uri.parse(file) : Uri.fromFile(new java.io.File(file));
        Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri);
        if (subject != null && subject.length() > 0)
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (text != null && text.length() > 0)
            send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, title);
        Activity a = ba.getActivity();
        Context c = a != null ? a : BA.applicationContext;
        if (a == null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(chooser);
    }
}
