/*
 * Gives the supervisor tests two helpers. dashboard() signs in with the seed supervisor's mobile
 * number and password and opens the dashboard that the login screen started. next() turns the
 * intent a screen started into a set-up activity of the expected class.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanlario.rudraconnect.ServerTest;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;

import org.robolectric.Robolectric;

/** Logs in as the seed's supervisor (P1) and follows the screens the app starts. */
abstract class SupervisorTest extends ServerTest {

    static SupervisourDashboardActivity dashboard() {
        return next(logIn(Constants.SUPERVISOR, "9000000002", "super123"), SupervisourDashboardActivity.class);
    }

    /** Starts the screen that `from` started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric removes the intent it returns, so each started screen can be followed only
        // once. If nothing was started, the result is null and the next line fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
