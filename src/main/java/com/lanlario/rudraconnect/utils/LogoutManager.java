/*
 * Shows a confirmation dialog over the given activity, with no title and a transparent window
 * background. The positive button dismisses the dialog and then has a new SessionManager for that
 * activity log the user out; the negative button only dismisses it.
 */
package com.lanlario.rudraconnect.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;

/**
 * Asks to confirm the logout; on yes the session ends and the login screen opens.
 */
public class LogoutManager {
    public static void Logout(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_logout);
        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> {
            dialog.dismiss();
            new SessionManager(activity).logoutUser(activity);
        });
        dialog.findViewById(R.id.btnNegative).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
