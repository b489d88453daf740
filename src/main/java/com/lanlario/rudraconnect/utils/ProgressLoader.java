package com.lanlario.rudraconnect.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.lanlario.rudraconnect.R;

/**
 * Holds a single full-screen progress dialog in a static field.
 */
public class ProgressLoader {
    public static Dialog progressDialog;
    public static Dialog showProgress(Activity activity) {
        // Each call replaces the held dialog and dismissProgress can only close the most recent
        // one, so a loader this screen still shows is closed first.
        if (progressDialog != null && progressDialog.getOwnerActivity() == activity) progressDialog.dismiss();
        progressDialog = new Dialog(activity);
        progressDialog.setOwnerActivity(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
    /**
     * showProgress must have been called first; otherwise progressDialog is null.
     */
    public static void dismissProgress() {
        progressDialog.dismiss();
    }
}
