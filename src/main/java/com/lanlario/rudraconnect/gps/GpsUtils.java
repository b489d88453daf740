/*
 * onGpsListener does two independent steps in one call. First it starts the permission request,
 * which answers asynchronously; then it checks the GPS provider at once, without waiting for that
 * answer. When GPS is off, it asks Play services whether the high-accuracy settings are met, and
 * shows the system dialog if the failure can be resolved.
 */
package com.lanlario.rudraconnect.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Asks once for the location permission (request code 112, the dashboard's
 * LOCATION_PERMISSION_REQUEST) and asks the user to switch GPS on; that answer comes to the
 * activity's onActivityResult with request code 1001.
 */
public class GpsUtils {
    public static final int GPS_REQUEST = 1001;
    public static final int LOCATION_PERMISSION_REQUEST = 112;
    private final Activity activity;
    private final LocationManager locationManager;
    /**
     * Set straight from the provider check on each call, and set to true again when the settings
     * check later succeeds.
     */
    public boolean isGpsEnabled;
    /**
     * Limits the permission dialog to one request per instance, even if the user denies it.
     */
    private boolean permissionAsked;

    public GpsUtils(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void onGpsListener() {
        if (!permissionAsked && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionAsked = true;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
        // Runs without waiting for the permission answer, which reaches the activity's
        // onRequestPermissionsResult later.
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGpsEnabled) {
            return;
        }
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .setAlwaysShow(true)
                .build();
        // The listeners are tied to the activity, so Play services drops them when it stops. A
        // failure that is not resolvable changes nothing.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, response -> isGpsEnabled = true)
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, GPS_REQUEST);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }
}
