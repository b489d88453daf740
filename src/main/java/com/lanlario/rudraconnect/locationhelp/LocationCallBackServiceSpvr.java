/*
 * Works the same way as LocationCallBackService but reports through
 * MyUtils.LocationCallBackGetApiSpvr. On creation it converts the stored location_interval minutes
 * to milliseconds for a high-accuracy request. Each start goes to the foreground on Android O and
 * later, then subscribes locationCallback when fine or coarse permission is held. onDestroy
 * unsubscribes the same callback.
 */
package com.lanlario.rudraconnect.locationhelp;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.utils.MyUtils;

/**
 * A service that processes location updates, using a fused location provider.
 */
public class LocationCallBackServiceSpvr extends Service {

    /**
     * This static belongs to this class only, separate from LocationCallBackService.interval. It
     * stays at 60000 ms until initLocationClient replaces it.
     */
    public static long interval = 60 * 1000;
    public LocationSettingsRequest settingsRequest;

    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public SessionManager sessionManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called from onCreate, so both the request and the client are ready before
     * startLocationUpdates runs. For example, a stored value of 2 yields 2 * 60 * 1000 = 120000
     * ms, computed in long arithmetic.
     */
    public final void initLocationClient() {
        sessionManager = new SessionManager(this);
        // stored interval is in minutes
        interval = sessionManager.getIntData("location_interval") * 60L * 1000L;

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(interval);
        // Asks the fused provider for the most precise fix it can give.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate() {
        super.onCreate();
        // Logs under the same tag as LocationCallBackService, so log lines from the two services
        // look alike.
        Log.e("LocationCallBackService :::", "Service Started");
        initLocationClient();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDestroy() {
        Log.e("LocationCallBackService :::", "Service Stopped");
        // Unregisters the callback object that startLocationUpdates passed in, which ends the
        // update stream.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground promotion comes before the location request. START_STICKY asks the system
        // to restart the service after it is killed; the intent is not used, so a null one on
        // restart does no harm.
        startForegroundNotification();
        startLocationUpdates();
        return START_STICKY;
    }

    public final void startForegroundNotification() {
        // On releases before O no channel is made and startForeground is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // This ID is shared with LocationCallBackService, so whichever service creates the
            // channel later sets the name the user sees.
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            String channelName = "Sentinel Supervisor Location tracking";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("")
                    .setContentText("")
                    .build();

            // Uses notification ID 1, as the security-side service does.
            startForeground(1, notification);
        }
    }

    public final void startLocationUpdates() {
        // Location is requested if either fine or coarse permission is granted. When both are
        // missing, the method returns quietly and no updates arrive.
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // no location permission granted, nothing to request
        } else {
            // Callbacks go to the looper of the calling thread, here the main thread that runs
            // onStartCommand. A repeated start replaces the earlier registration of this same
            // callback.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Uses the newest location in the result batch.
            Location location = locationResult.getLastLocation();
            String resultMsg = location.getLatitude() + "," + location.getLongitude();
            // Latitude and longitude go through String.valueOf; for example, a longitude of 77.25
            // becomes "77.25".
            MyUtils.LocationCallBackGetApiSpvr(getApplicationContext(), String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()));
        }
    };
}
