/*
 * Wraps one private SharedPreferences file so any screen can read and write session values by key.
 * Writes use apply, which updates the in-memory values at once and saves them to disk in the
 * background. logoutUser wipes the file, stops both location services and starts the login screen
 * on a fresh task, so no earlier screen can be returned to.
 */
package com.lanlario.rudraconnect.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackService;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackServiceSpvr;

/**
 * The signed-in user's session, kept in SharedPreferences. An absent key reads as "" (or 0).
 */
public class SessionManager {
    private static final String PREF_NAME = "rudra_session";
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        // Uses the application context so the preferences object holds no reference to an
        // Activity.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        return pref.getString(key, "");
    }

    public void setData(String key, String value) {
        // apply returns before the disk write finishes, but a read right after already sees the
        // new value.
        pref.edit().putString(key, value).apply();
    }

    public int getIntData(String key) {
        // getInt on a key stored as a String throws ClassCastException, so each key must keep one
        // type.
        return pref.getInt(key, 0);
    }

    public void setIntData(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    /**
     * Ends the session: clears every key, stops the location services and returns to the login
     * screen with a cleared task.
     */
    public void logoutUser(Activity activity) {
        // Cleared before the login screen starts, so that screen sees an empty session.
        pref.edit().clear().apply();
        activity.stopService(new Intent(activity, LocationCallBackService.class));
        activity.stopService(new Intent(activity, LocationCallBackServiceSpvr.class));
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task; finish also ends
        // the current one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
