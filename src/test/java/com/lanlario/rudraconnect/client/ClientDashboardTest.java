/*
 * Tests the client dashboard against the stub server using ClientTest's helpers. They cover the
 * branch picker after login and from the drawer label, a picker that can be closed when the branch
 * list failed to load, and drawer logout. They also check that every client call returns to login
 * once the server expires the client's token.
 */
package com.lanlario.rudraconnect.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.SplashActivity;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;
import com.lanlario.rudraconnect.activity.client.ClientNotificationActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClientDashboardTest extends ClientTest {

    /**
     * Builds a new SessionManager on the application for each read.
     */
    private static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clientChoosesBranchThenChoosesAgainFromLabel() {
        // Logging in first stores a session, so the splash routes by it.
        logIn(Constants.CLIENT, "9000000003", "client123");
        // a stored session goes from the splash straight to the dashboard
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Simulated time lets the splash's delayed routing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(ClientDashboardActivity.class.getName(), intent.getComponent().getClassName());

        ClientDashboardActivity first = open(intent);
        RecyclerView rc = branchList();
        // The picker lists three branches, the first being Metro Mall Andheri.
        assertEquals(3, rc.getAdapter().getItemCount());
        assertEquals("Metro Mall Andheri", text(rc, 0, R.id.tvBranch_name));
        // Choosing a branch stores its id and finishes this dashboard; the next started activity
        // is the dashboard with that choice.
        tapRow(rc, R.id.tvBranch_name, "Metro Mall Bandra");
        assertEquals("B2", session().getData("clnt_branch_id"));
        assertTrue(first.isFinishing());

        // The reset makes the latest alert dialog read below belong to the new dashboard.
        ShadowAlertDialog.reset();
        ClientDashboardActivity dash = open(shadowOf(first).getNextStartedActivity());
        assertEquals("Metro Mall Bandra", ((TextView) dash.findViewById(R.id.tvbranch)).getText().toString());
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());   // loading done, no picker

        // The drawer opens without animation so the branch label inside it can be clicked at once.
        dash.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        dash.findViewById(R.id.tvbranch).performClick();
        tapRow(branchList(), R.id.tvBranch_name, "Metro Mall Powai");
        assertEquals("B3", session().getData("clnt_branch_id"));
        assertEquals("Metro Mall Powai", session().getData("clnt_branch_name"));
        // Picking again restarts the dashboard rather than updating it in place.
        assertEquals(ClientDashboardActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void branchDialogWithoutALoadedListCanBeClosed() throws Exception {
        dashboard("Metro Mall Andheri");
        // Every call now answers 500 before the dashboard opens, so the branch list never loads.
        serverFails(500);
        ClientDashboardActivity dash = open(new Intent(RuntimeEnvironment.getApplication(), ClientDashboardActivity.class));
        await(() -> ShadowToast.showedToast("Timeout.Try after sometime"));
        dash.findViewById(R.id.tvbranch).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Back must close the picker even when it has no list to choose from.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerLogoutReturnsToLogin() {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        dash.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        dash.binding.navView.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        // Confirms in the latest dialog, which is the logout prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        awaitLogin(dash);
        assertEquals("", session().getData("user_token"));
        assertTrue(dash.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLoginFromEveryClientCall() {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        // Once C1's token is expired on the stub, each later client call is refused. The calendar
        // day, the second tab, the notification screen and a fresh dashboard must each lead back
        // to login.
        server.expire("C1");
        tapDay(dash.findViewById(R.id.calendarView), day(0));
        awaitLogin(dash);
        assertEquals("", session().getData("user_token"));
        dash.binding.tablayout.getTabAt(1).select();
        awaitLogin(dash);
        shadowOf(dash).clickMenuItem(R.id.menu_notify);
        // The notification screen is built from the intent its menu item recorded.
        awaitLogin(Robolectric.buildActivity(ClientNotificationActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get());
        awaitLogin(open(new Intent(RuntimeEnvironment.getApplication(), ClientDashboardActivity.class)));
    }
}
