/*
 * Robolectric tests that follow a guard's location from the permission prompts on the dashboard to
 * the rows the test server records. A fix can arrive through the shadow location manager, the
 * dashboard's callback, the foreground service's callback or a broadcast, and each path is checked
 * by the attendance or locations rows it adds. answerPermissionRequest presses the dashboard's
 * notice, checks the system request the notice produces and answers it the way the platform would.
 * The server, login and row helpers come from the base class, so each test starts from its seeded
 * data.
 */
package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackService;
import com.lanlario.rudraconnect.locationhelp.LocationUpdatesBroadcastReceiver;
import com.lanlario.rudraconnect.utils.ProgressLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityLocationTest extends GuardTest {
    /**
     * The Robolectric application; permission grants, system services and SessionManager reads in
     * these tests all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * copyOf with length 2 keeps LOCATION's first two entries and BACKGROUND holds the third,
     * because the dashboard asks for them in two separate requests and each request is compared
     * exactly.
     */
    private static final String[] FOREGROUND = Arrays.copyOf(LOCATION, 2);
    private static final String[] BACKGROUND = {LOCATION[2]};

    /** Presses OK on the dashboard's location notice; returns the system request it makes. */
    private static ShadowActivity.PermissionsRequest pressNotice(SecurityDashboardActivity dashboard) {
        // The latest dialog is expected to be the notice, and its positive button is what makes
        // the dashboard ask the system.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Work posted with a delay on the main looper must run before the request is read,
        // otherwise getLastRequestedPermission returns an earlier request or none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(dashboard).getLastRequestedPermission();
    }

    /** Presses OK on the notice, checks what the system is asked for and answers it as the user does. */
    private static void answerPermissionRequest(SecurityDashboardActivity dashboard, String[] expected, int result) {
        ShadowActivity.PermissionsRequest asked = pressNotice(dashboard);
        // The request is checked before it is answered, so a request for the wrong permissions
        // fails here and not in a later, less clear step.
        assertArrayEquals(expected, asked.requestedPermissions);
        // Only a grant changes the shadow's permission state, so checks the dashboard makes
        // afterwards see the permissions as held; a denial leaves that state as it was.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(expected);
        // There is one result per requested permission, all with the same value; for example,
        // FOREGROUND with PERMISSION_DENIED gives {DENIED, DENIED}.
        int[] results = new int[expected.length];
        Arrays.fill(results, result);
        // Robolectric records the request but does not answer it, so the callback is called here
        // with the request's own code.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void grantedPermissionLetsTheDevicePositionReachTheAttendance() {
        SecurityDashboardActivity dashboard = dashboard(false);
        // A refusal brings the notice back; the loader behind it must not stay.
        answerPermissionRequest(dashboard, FOREGROUND, PackageManager.PERMISSION_DENIED);
        // The toast text is compared exactly, trailing space included.
        assertEquals("Permission Denied, You cannot access location data ", ShadowToast.getTextOfLatestToast());

        // Fine and coarse come first; background is asked on its own once they are held.
        answerPermissionRequest(dashboard, FOREGROUND, PackageManager.PERMISSION_GRANTED);
        // The fix is simulated before background is granted, so the dashboard has a position to
        // read once the background answer arrives, and it stores a latitude of "19.3".
        shadowOf(locationManager()).simulateLocation(fix(19.3, 72.7));
        answerPermissionRequest(dashboard, BACKGROUND, PackageManager.PERMISSION_GRANTED);
        assertEquals("19.3", new SessionManager(app).getData("lat"));
        // Neither the notice nor the loader may still be showing after the last grant.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());

        holdRing(dashboard);
        pickFirstBuilding();
        // The server starts with 12 attendance rows, so a 13th row means this check-in has
        // arrived; rowsOf from index 12 renders only that new row.
        await(() -> server.rows("attendance").size() == 13);
        assertEquals("S1 19.3 72.7 B1 P1;", rowsOf("attendance", 12));
    }

    @Test
    public void locationTurnedOffOffersTheSettingsAndDropsTheLoader() {
        SecurityDashboardActivity dashboard = dashboard(false);
        // Location is switched off before either request is answered, so the dashboard meets it
        // only after both grants.
        shadowOf(locationManager()).setLocationEnabled(false);
        answerPermissionRequest(dashboard, FOREGROUND, PackageManager.PERMISSION_GRANTED);
        answerPermissionRequest(dashboard, BACKGROUND, PackageManager.PERMISSION_GRANTED);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is off", shadowOf(alert).getTitle().toString());
        // Every shown dialog must be showing exactly when it is the GPS alert, so the loader and
        // the notice are both closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertEquals(d == alert, d.isShowing());
    }

    @Test
    public void cancelledPermissionRequestsLeaveTheDashboardUsable() {
        SecurityDashboardActivity dashboard = dashboard(false);
        // Empty permission and result arrays are what Android delivers when a permission request
        // is interrupted.
        dashboard.onRequestPermissionsResult(pressNotice(dashboard).requestCode, new String[0], new int[0]);
        // ProgressLoader keeps its dialog in a static field, so this reads the loader the
        // dashboard opened.
        assertFalse(ProgressLoader.progressDialog.isShowing());
        // The request made on resume where Play services run (not here) may be cancelled too.
        dashboard.onRequestPermissionsResult(SecurityDashboardActivity.FINE_COARSE_PERMISSION_REQUEST, new String[0], new int[0]);
        holdRing(dashboard);
        assertEquals("1 Metro Mall Andheri", pickFirstBuilding());
    }

    /** A geocoder that can't reach its service, as on a device with no network. */
    @Implements(Geocoder.class)
    public static class ShadowOfflineGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("Service not Available");
        }
    }

    @Test
    @Config(shadows = ShadowOfflineGeocoder.class)
    public void fixReachesTheAttendanceWithTheGeocoderOffline() {
        SecurityDashboardActivity dashboard = dashboard(true);
        // The fix goes straight into the dashboard's callback, skipping the location manager, and
        // the geocoder shadow makes the address lookup for it fail.
        dashboard.locationCallback.onLocationResult(LocationResult.create(List.of(fix(19.2, 72.9))));
        holdRing(dashboard);
        pickFirstBuilding();
        await(() -> server.rows("attendance").size() == 13);
        assertEquals("S1 19.2 72.9 B1 P1;", rowsOf("attendance", 12));
    }

    @Test
    public void serviceSendsEachFixWithBuildingAndSupervisor() {
        // All three location permissions are granted before the service starts.
        shadowOf(app).grantPermissions(LOCATION);
        logIn(Constants.SECURITY, "9000000001", "guard123");
        // create() and startCommand(0, 1) run onCreate and then onStartCommand with no flags and
        // start id 1.
        LocationCallBackService service = Robolectric.buildService(LocationCallBackService.class).create().startCommand(0, 1).get();
        // The system takes a foreground notification only with a small icon.
        assertNotNull(shadowOf(service).getLastForegroundNotification().getSmallIcon());
        // Earlier rows may already exist, so the count is taken first and the new rows are read
        // from that index.
        int before = server.rows("locations").size();
        // Two results with one fix each must give two rows, in the order the fixes were delivered.
        service.locationCallback.onLocationResult(LocationResult.create(List.of(fix(19.1, 72.8))));
        service.locationCallback.onLocationResult(LocationResult.create(List.of(fix(19.4, 72.6))));
        await(() -> server.rows("locations").size() == before + 2);
        assertEquals("S1 19.1 72.8 B1 P1;S1 19.4 72.6 B1 P1;", rowsOf("locations", before));
    }

    @Test
    public void broadcastRecordsTheTimeAndSendsItsFixes() {
        logIn(Constants.SECURITY, "9000000001", "guard123");
        int before = server.rows("locations").size();
        // setPackage restricts the broadcast to the app's own receivers, and the extra key is the
        // one Play services uses to carry a LocationResult in an intent.
        app.sendBroadcast(new Intent(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES).setPackage(app.getPackageName())
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        LocationResult.create(List.of(fix(19.1, 72.8), fix(19.4, 72.6)))));
        // A single broadcast holding two fixes must still produce one row per fix.
        await(() -> server.rows("locations").size() == before + 2);
        assertEquals("S1 19.1 72.8 B1 P1;S1 19.4 72.6 B1 P1;", rowsOf("locations", before));
        // The receiver must also store a non-empty time of the update in the session.
        assertNotEquals("", new SessionManager(app).getData("location_update_time"));
    }
}
