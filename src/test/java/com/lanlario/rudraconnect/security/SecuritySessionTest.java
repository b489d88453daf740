/*
 * Tests how a guard's stored session is used and ended: the splash opens the dashboard, the
 * drawer's logout clears the session and returns to login, and a 401 answer does the same on its
 * own. assertOpens checks which activity a started intent names.
 */
package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.activity.SplashActivity;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SecuritySessionTest extends GuardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void assertOpens(Class<?> cls, Intent intent) {
        // Compares class names, so the intent must name an explicit component; an intent without
        // one makes getComponent return null and this line throw.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void storedSessionOpensTheDashboardAndDrawerLogoutEndsIt() {
        SecurityDashboardActivity dashboard = dashboard(true);
        // The drawer header shows the user name from the stored session.
        assertEquals("Ravi Kumar", dashboard.binding.tvUserName.getText().toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on from delayed main-looper work, so three seconds are idled past it
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(SecurityDashboardActivity.class, shadowOf(splash).getNextStartedActivity());

        SecurityDashboardMenuTest.menu(dashboard, R.id.menu_logout);
        // Confirms the logout dialog with its positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertOpens(LoginActivity.class, shadowOf(dashboard).getNextStartedActivity());
        assertEquals("", new SessionManager(app).getData("user_token"));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void answerWithCode401ReturnsToLogin() {
        logIn(Constants.SECURITY, "9000000001", "guard123");
        // Replaces the stored token with one that the test server answers with 401.
        new SessionManager(app).setData("user_token", "expired");
        SecurityDashboardActivity dashboard = Robolectric.buildActivity(SecurityDashboardActivity.class).setup().get();
        // The dashboard finishes only after the server's answer arrives, so the test waits for it.
        await(() -> dashboard.isFinishing());
        assertOpens(LoginActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // The stored guard id is cleared along with the token.
        assertEquals("", new SessionManager(app).getData("user_scrt_id"));
    }
}
