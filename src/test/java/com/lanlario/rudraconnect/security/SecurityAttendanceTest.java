/*
 * Follows one guard's attendance day on the security dashboard. With location allowed and a fix
 * fed into the dashboard's callback, holding the ring and picking a building opens an attendance
 * row that carries those coordinates, and starts LocationCallBackService. A fresh dashboard built
 * while that row is open shows OUT and starts the service again. Holding the ring there fills in
 * the logout time and stops the service.
 */
package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.gms.location.LocationResult;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.locationhelp.LocationCallBackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityAttendanceTest extends GuardTest {

    private static String label(SecurityDashboardActivity d) {
        // The label on the ring names the next action, IN or OUT.
        return d.binding.logChange.getText().toString();
    }

    @Test
    public void holdingTheRingRecordsAttendanceInAndOut() {
        Application app = RuntimeEnvironment.getApplication();
        SecurityDashboardActivity dashboard = dashboard(true);
        assertEquals("IN", label(dashboard));
        // Feeds the fix straight into the dashboard's callback, so the attendance row takes these
        // coordinates.
        dashboard.locationCallback.onLocationResult(LocationResult.create(List.of(fix(19.2, 72.9))));

        holdRing(dashboard);
        assertEquals("1 Metro Mall Andheri", pickFirstBuilding());

        await(() -> label(dashboard).equals("OUT"));
        assertEquals("Click here to logout from Metro Mall Andheri", dashboard.binding.activeStatusTxt.getText().toString());
        // The new row lands at index 12, so reading from there leaves out the server's existing
        // attendance rows.
        assertEquals("S1 19.2 72.9 B1 P1;", rowsOf("attendance", 12));
        // While the attendance is open, its logout column is an empty string.
        assertEquals("", server.rows("attendance").get(12).get("logout"));
        assertEquals(LocationCallBackService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new start with the attendance still open shows OUT and runs the service again.
        SecurityDashboardActivity again = Robolectric.buildActivity(SecurityDashboardActivity.class).setup().get();
        assertEquals("OUT", label(again));
        assertEquals(LocationCallBackService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // No building dialog this time: holding the ring while OUT closes the open row.
        holdRing(again);
        await(() -> label(again).equals("IN"));
        assertEquals("Click here to login", again.binding.activeStatusTxt.getText().toString());
        assertNotEquals("", server.rows("attendance").get(12).get("logout"));
        assertEquals(LocationCallBackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
