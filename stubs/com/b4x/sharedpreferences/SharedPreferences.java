// Stand-in for the B4A SharedPreferences library, written from the app's calls: strings kept in
// android.content.SharedPreferences of the given name.
package com.b4x.sharedpreferences;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class SharedPreferences {
    private android.content.SharedPreferences prefs;

    public void Initialize(String name) {
        prefs = BA.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String GetString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void SaveString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
