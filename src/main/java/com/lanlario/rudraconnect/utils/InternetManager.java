/*
 * Reports whether the active network is connected, treating a missing ConnectivityManager or no
 * active network as offline. When offline and the context is an Activity, it also shows a dialog
 * with the no-internet layout whose positive button only dismisses it.
 */
package com.lanlario.rudraconnect.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlario.rudraconnect.R;

/**
 * Tells whether the device is online; when it is not, shows the no-internet notice.
 */
public class InternetManager {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Only an Activity context gets the notice, since a dialog needs an activity window; any
        // other context just receives false with nothing shown.
        if (!connected && context instanceof Activity) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_nointernet);
            dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
        return connected;
    }
}
