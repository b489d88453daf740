/*
 * Checks the login screen's local behaviour. Choosing a user type from the bottom sheet must show
 * it on the label and store it in the session. Invalid mobile or password input must only show a
 * toast and never contact the server.
 */
package com.lanlario.rudraconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class LoginValidationTest {

    @Test
    public void pickingUserTypeShowsAndStoresIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signintype).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.llSupervisor).performClick();

        assertEquals(Constants.SUPERVISOR, ((TextView) login.findViewById(R.id.signintype)).getText().toString());
        assertEquals(Constants.SUPERVISOR, new SessionManager(login).getData("user_type"));
    }

    @Test
    public void invalidInputShowsMessageAndSendsNothing() throws Exception {
        // A bare ServerSocket on a free port never answers; it exists only to detect whether any
        // connection was attempted.
        try (ServerSocket server = new ServerSocket(0)) {
            // BASE_URL is static and is set before the activity is built, so any request would go
            // to this socket.
            Constants.BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/";
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // A user type is stored first so that only the mobile and password checks can stop the
            // attempts.
            new SessionManager(login).setData("user_type", Constants.SECURITY);

            assertEquals("Enter your mobile number", attempt(login, "", "secret"));
            // Five digits fail with a different message from the empty case.
            assertEquals("Enter a valid mobile number", attempt(login, "98765", "secret"));
            assertEquals("Enter your password", attempt(login, "9876543210", ""));

            // A connection made by any attempt would wait in the backlog, and accept would return
            // it. A 300 ms timeout therefore proves that none of the three attempts connected.
            server.setSoTimeout(300);
            assertThrows(SocketTimeoutException.class, server::accept);
        }
    }

    private static String attempt(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.mobileEdt)).setText(mobile);
        ((EditText) login.findViewById(R.id.passEdt)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Idling runs whatever the click posted, so a toast, if shown, is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // This returns the latest toast overall, which could be left from an earlier attempt if
        // this one showed none.
        return ShadowToast.getTextOfLatestToast();
    }
}
