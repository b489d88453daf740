/*
 * getLocationUpdates turns a location broadcast into server calls, one per fix, and picks the
 * supervisor MyUtils call or the other one from the stored user type. setLastUpdateTime saves a
 * time string in SessionManager under its key.
 */
package com.lanlario.rudraconnect.locationhelp;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.utils.MyUtils;

/**
 * Handles the location updates that LocationUpdatesBroadcastReceiver receives.
 */
public class MapUtils {
    static final String KEY_LAST_UPDATE_TIME = "location_update_time";

    public static void setLastUpdateTime(Context context, String time) {
        new SessionManager(context).setData(KEY_LAST_UPDATE_TIME, time);
    }

    /** Sends each fix of the broadcast's location result as the signed-in user's position. */
    public static void getLocationUpdates(Context context, Intent intent, String source) {
        if (!LocationResult.hasResult(intent)) {
            return;
        }
        // Read once per broadcast, so every fix in the batch goes through the same call.
        boolean supervisor = new SessionManager(context).getData("user_type").equals(Constants.SUPERVISOR);
        // Fixes are sent in the order the result lists them, and each one makes its own call;
        // source is used only as the log tag.
        for (Location location : LocationResult.extractResult(intent).getLocations()) {
            Log.d(source, location.getLatitude() + "," + location.getLongitude());
            if (supervisor) {
                // String concatenation uses Double.toString, so 12.5 becomes "12.5" and 0.0001
                // becomes "1.0E-4".
                MyUtils.LocationCallBackGetApiSpvr(context, "" + location.getLatitude(), "" + location.getLongitude());
            } else {
                MyUtils.LocationCallBackGetApi(context, "" + location.getLatitude(), "" + location.getLongitude());
            }
        }
    }
}
