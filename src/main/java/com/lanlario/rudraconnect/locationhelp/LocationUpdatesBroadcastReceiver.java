/*
 * Reacts only to intents whose action equals ACTION_PROCESS_UPDATES. For those it stores the
 * current time, formatted with the default locale's date-time style, through
 * MapUtils.setLastUpdateTime. It then passes the intent to MapUtils.getLocationUpdates with the
 * label "PROCESS_UPDATES".
 */
package com.lanlario.rudraconnect.locationhelp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DateFormat;
import java.util.Date;

/**
 * Receiver for location update broadcasts, handed on to {@link MapUtils}.
 */
public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {

  /**
   * The sender's intent must carry exactly this action string, or onReceive ignores it.
   */
  public static final String ACTION_PROCESS_UPDATES =
      "com.lanlario.rudraconnect.action" +
          ".PROCESS_UPDATES";
  public static final String LOG_TAG = "LUBroadcastReceiver";

  @Override
  public void onReceive(Context context, Intent intent) {
    // Null intents and any other actions are dropped without doing anything.
    if (intent != null) {
      final String action = intent.getAction();
      if (ACTION_PROCESS_UPDATES.equals(action)) {
        // The timestamp is recorded before the intent is processed, so it marks when the broadcast
        // arrived.
        MapUtils.setLastUpdateTime(context, DateFormat.getDateTimeInstance()
            .format(new Date()));
        MapUtils.getLocationUpdates(context, intent, "PROCESS_UPDATES");
      }
    }
  }
}
