/*
 * Covers the supervisor dashboard beyond its lists: the guards' map data, the splash screen
 * restoring a stored session, logout, an expired token leading back to login, the location service
 * uploading its own fixes, the prompt shown when GPS is off, the drawer's web pages and support
 * contacts, and the forced-update sheet. Most tests first change the server rows or a Robolectric
 * shadow (a location row, permissions, a disabled provider, settings) and only then call
 * dashboard(). The order matters because the dashboard reads that state when it starts.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.activity.SplashActivity;
import com.lanlario.rudraconnect.activity.supervisor.SpvrCustomerSupportActivity;
import com.lanlario.rudraconnect.activity.supervisor.SpvrWebActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.helper.MapSecurityList;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackServiceSpvr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SupervisorDashboardTest extends SupervisorTest {

    @Test
    public void mapKeepsEachGuardsLastPosition() {
        // A later location for S2 is stored before the dashboard asks for the map, so the map must
        // show this position for S2.
        server.put("locations", Map.of("user_id", "S2", "type", "Security", "latitude", "19.2", "longitude", "72.9",
                "building_id", "B2", "supervised_by", "P1", "time", "2020-01-01 10:00:00"));
        SupervisourDashboardActivity dashboard = dashboard();
        // securityList stays null until the map answer has arrived.
        await(() -> dashboard.securityList != null);
        assertEquals(12, dashboard.securityList.size());
        MapSecurityList.Res s1 = dashboard.securityList.get(0), s2 = dashboard.securityList.get(1);
        // S1 has no added location, so its building, name, id and seed latitude are checked
        // together in one string.
        assertEquals("Metro Mall Andheri Ravi Kumar S1 19.1197", s1.building_name + " " + s1.security_name + " " + s1.scrt_id + " " + s1.latitude);
        assertEquals("S2 19.2,72.9", s2.scrt_id + " " + s2.latitude + "," + s2.longitude);
    }

    @Test
    public void storedSessionOpensDashboardAndLogoutReturnsToLogin() {
        logIn("Supervisor", "9000000002", "super123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs three seconds of looper time so the splash screen's delay passes and it starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SupervisourDashboardActivity dashboard = next(splash, SupervisourDashboardActivity.class);

        // Opens the drawer without animation, so the menu action can run at once.
        dashboard.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        dashboard.binding.navView.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored token reads back as an empty string.
        assertEquals("", new SessionManager(dashboard).getData("user_token"));
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        LoginActivity login = logIn("Supervisor", "9000000002", "super123");
        // The token is expired before the dashboard starts, so its first authenticated request
        // carries a token the server no longer accepts.
        server.expire("P1");
        SupervisourDashboardActivity dashboard = next(login, SupervisourDashboardActivity.class);
        await(dashboard::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownPositionIsSentForEachFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the dashboard starts, so the dashboard can start
        // its location service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        dashboard();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(LocationCallBackServiceSpvr.class.getName(), start.getComponent().getClassName());
        // Builds the service from the exact intent the dashboard sent and runs onStartCommand with
        // startId 1.
        LocationCallBackServiceSpvr service = Robolectric.buildService(LocationCallBackServiceSpvr.class, start).create().startCommand(0, 1).get();
        // 60 000 ms is one minute between location requests.
        assertEquals(60_000, service.locationRequest.getInterval());
        // The system takes a foreground notification only with a small icon.
        assertNotNull(shadowOf(service).getLastForegroundNotification().getSmallIcon());

        Location fix = new Location("fused");
        fix.setLatitude(19.1);
        fix.setLongitude(72.9);
        // Hands a fix straight to the service's callback, bypassing the fused provider, which
        // never delivers fixes under Robolectric here.
        service.locationCallback.onLocationResult(LocationResult.create(List.of(fix)));
        await(() -> !server.rows("locations").isEmpty());
        // The locations table is expected to be empty before this test, so its first row is this
        // fix.
        Map<String, String> row = server.rows("locations").get(0);
        assertEquals("P1 Supervisor 19.1 72.9", row.get("user_id") + " " + row.get("type") + " " + row.get("latitude") + " " + row.get("longitude"));
    }

    @Test
    public void gpsOffIsNoticedAndTheAnswerShown() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is disabled before the dashboard starts, so its GPS check sees it off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SupervisourDashboardActivity dashboard = dashboard();
        assertFalse(dashboard.gpsUtils.isGpsEnabled);
        assertEquals(112, shadowOf(dashboard).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers RESULT_OK for request code 1001, which the test treats as the user's answer to
        // the GPS prompt.
        shadowOf(dashboard).callOnActivityResult(1001, android.app.Activity.RESULT_OK, null);
        assertTrue(dashboard.gpsUtils.isGpsEnabled);
        assertEquals("GPS is on", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerShowsServerPagesAndContacts() {
        SupervisourDashboardActivity dashboard = dashboard();
        // items and heads are parallel arrays: the page opened by items[i] must contain heads[i].
        int[] items = {R.id.menu_setting, R.id.menu_terms, R.id.menu_policy};
        String[] heads = {"About us", "Terms and conditions", "Privacy policy"};
        for (int i = 0; i < items.length; i++) {
            dashboard.binding.navView.getMenu().performIdentifierAction(items[i], 0);
            SpvrWebActivity page = next(dashboard, SpvrWebActivity.class);
            // The page's content arrives from the server and is loaded into the web view later, so
            // the test waits for loadDataWithBaseURL to have been called.
            await(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data.contains(heads[i]));
        }
        dashboard.binding.navView.getMenu().performIdentifierAction(R.id.menu_support, 0);
        SpvrCustomerSupportActivity support = next(dashboard, SpvrCustomerSupportActivity.class);
        // Waits for the phone text, then checks the email and chat fields of the same answer.
        await(() -> support.binding.phoneTxt.getText().length() > 0);
        assertEquals("help@example.com 9000000091", support.binding.emailTxt.getText() + " " + support.binding.chatTxt.getText());
        support.binding.phonelyt.performClick();
        Intent dial = shadowOf(support).getNextStartedActivity();
        // Tapping the phone row must open the dialer with the number in its +91 form, not place a
        // call.
        assertEquals(Intent.ACTION_DIAL + " tel:+919000000090", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void newerMinimumVersionForcesUpdate() {
        // A minimum version of 1.1 is expected to be above the installed version, so the dashboard
        // must force an update.
        server.put("settings", Map.of("customer_current_version", "1.1", "customer_minimum_version", "1.1", "location_interval", "1"));
        SupervisourDashboardActivity dashboard = dashboard();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet cannot be cancelled, so the user cannot dismiss the update.
        assertFalse(shadowOf(sheet).isCancelable());
        sheet.findViewById(R.id.btnUpdateNow).performClick();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertTrue(store.getData().toString().endsWith("id=" + dashboard.getPackageName()));
        // The dashboard finishes after sending the user to the store page.
        assertTrue(dashboard.isFinishing());
    }
}
