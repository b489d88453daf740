/*
 * Reads a position once, in the constructor, from the last location the system already holds. It
 * tries the GPS provider first and the network provider only if GPS gave nothing. No updates are
 * requested, so the object keeps that one reading. canGetLocation says whether any reading was
 * found, the getters fall back to 0 otherwise, and showSettingsAlert lets the user turn location
 * on.
 */
package com.lanlario.rudraconnect.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's last known position, from the GPS or the network provider.
 */
public class GetCurrentGPSLocation {
    private final Context context;
    private Location location;
    private boolean canGetLocation;

    /**
     * getLastKnownLocation throws SecurityException if the location permission has not been
     * granted.
     */
    @SuppressLint("MissingPermission")
    public GetCurrentGPSLocation(Context context) {
        this.context = context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The array order sets priority: once one provider yields a location, the null check skips
        // the rest.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (location == null && manager.isProviderEnabled(provider)) {
                // Null when the provider holds no cached location, and the loop then tries the
                // next provider.
                location = manager.getLastKnownLocation(provider);
            }
        }
        // Computed once; later calls never query the providers again.
        canGetLocation = location != null;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // A real coordinate of 0 and a missing location look the same here, so callers check
        // canGetLocation first.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /** Offers to open the location settings when no position can be had. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS is off")
                .setMessage("Turn on location to record your attendance.")
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
