/*
 * Base for the guard tests. It logs in as S1, optionally granting the location permissions first,
 * and opens the security dashboard that the login starts. The helpers hold the attendance ring
 * through its animation and loader, pick the first building in the dialog that follows, read
 * uploaded attendance rows in a sorted form, and build GPS fixes to feed the dashboard's location
 * callback.
 */
package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.ServerTest;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The guard's start: logs in as S1 (Ravi Kumar, building B1) and opens the dashboard that login opens. */
abstract class GuardTest extends ServerTest {
    /**
     * All three location permissions, background included, are granted together by
     * dashboard(true).
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    static SecurityDashboardActivity dashboard(boolean locationAllowed) {
        // The grant comes before login, so the permissions are in place when the dashboard is
        // created.
        if (locationAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        LoginActivity login = logIn(Constants.SECURITY, "9000000001", "guard123");
        return open(SecurityDashboardActivity.class, shadowOf(login).getNextStartedActivity());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails early with both class names when the intent starts some other screen, rather than
        // building the wrong activity.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Holds the ring until the animation fills it, then waits out the 3 s loader. */
    static void holdRing(SecurityDashboardActivity dashboard) {
        // A down event at (10, 10) with no matching up event, so the ring stays pressed while the
        // clock advances.
        dashboard.binding.donutProgress.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // 1600 ms lets the fill animation run to the end, and the next 3 s let the loader finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Picks the first building in the list the ring brings up; returns "count name". */
    static String pickFirstBuilding() {
        // Uses the latest dialog of any kind, and waits until it holds the building list.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.branchRc) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.branchRc);
        // Measures and lays out the list by hand at 1000 by 1000, so its rows become children that
        // getChildAt can return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tvBranch_name)).getText().toString();
        list.getChildAt(0).performClick();
        // For example, "1 " followed by the name means that exactly one building was offered.
        return list.getAdapter().getItemCount() + " " + name;
    }

    /** The rows of a table from index "from" on, as "user latitude longitude building supervisor;". */
    /** The rows from the index on, sorted, since concurrent uploads may arrive in either order. */
    String rowsOf(String table, int from) {
        List<String> rows = new ArrayList<>();
        // subList(from, size) throws if from is past the end; when from equals the size, the
        // result is an empty string.
        for (Map<String, String> r : server.rows(table).subList(from, server.rows(table).size()))
            rows.add(r.get("user_id") + " " + r.get("latitude") + " " + r.get("longitude") + " "
                    + r.get("building_id") + " " + r.get("supervised_by") + ";");
        Collections.sort(rows);
        return String.join("", rows);
    }

    static Location fix(double lat, double lng) {
        // The fix is stamped with the current time and comes from the "gps" provider, with only
        // latitude and longitude set.
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        return l;
    }
}
