/*
 * Shared base for client tests. It logs in as C1 through ServerTest.logIn, picks a branch in the
 * dialog the first dashboard shows, and builds the second dashboard from the intent that pick
 * starts. The helpers read and tap rows by view id, tap calendar days through a GridView's own
 * item click, scroll a NestedScrollView to its end to request the next page, and wait for the
 * login screen to start. The row helpers only see children that are laid out, so callers run
 * settle() or wait for layout first.
 */
package com.lanlario.rudraconnect.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.ServerTest;
import com.lanlario.rudraconnect.activity.LoginActivity;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/** Logs the client C1 in and reaches the dashboard as the user does. */
abstract class ClientTest extends ServerTest {

    static ClientDashboardActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the screen's start-up
        // requests are already sent when this returns.
        return Robolectric.buildActivity(ClientDashboardActivity.class, intent).setup().get();
    }

    /** Logs in as C1; the first dashboard asks for a branch, the pick restarts it. */
    static ClientDashboardActivity dashboard(String branch) {
        // logIn returns the login activity, and the next activity it started is the first
        // dashboard.
        ClientDashboardActivity first = open(shadowOf(logIn(Constants.CLIENT, "9000000003", "client123")).getNextStartedActivity());
        tapRow(branchList(), R.id.tvBranch_name, branch);
        // The branch pick starts a new dashboard. That second instance is the one the tests drive,
        // and the first one is left as it is.
        return open(shadowOf(first).getNextStartedActivity());
    }

    /** The branch list of the showing branch dialog, once its rows are there. */
    static RecyclerView branchList() {
        // Polls until the branch dialog is showing and its list is inflated, since the dialog
        // appears only after the dashboard's request returns.
        await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.branchRc) != null;
        });
        RecyclerView rc = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.branchRc);
        settle();
        return rc;
    }

    /** Scrolls to the bottom, as the user does to ask for the next page, and lets its 2 s delay pass. */
    static void scrollToEnd(NestedScrollView scroll) {
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets queued frames and layouts run. */
    static void settle() {
        // Advances the main looper's clock 100 ms and runs everything due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String text(RecyclerView rc, int row, int id) {
        // row is an index among the laid-out children, not an adapter position. A row that is not
        // laid out gives null, and a view that is not a TextView fails the cast.
        return ((TextView) rc.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void tapRow(RecyclerView rc, int id, String label) {
        // Searches only the laid-out rows and clicks the first one whose text matches. It throws
        // AssertionError when no row matches, so a missing branch fails the test at once.
        for (int i = 0; i < rc.getChildCount(); i++) {
            if (text(rc, i, id).equals(label)) {
                rc.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Today plus the given days, as dd-MM-yyyy. */
    static String day(int fromToday) {
        // Zero-padded, with day and month first. day(-1) gives yesterday and crosses month and
        // year ends as LocalDate does.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** Taps a day (dd-MM-yyyy) in a calendar page grid, through the grid's own click handling. */
    static boolean tapDay(View v, String day) {
        // Depth-first search of the view tree. The first GridView cell whose Date formats to the
        // wanted string is clicked. A GridView with no match returns false, so the search goes on
        // to the sibling pages. Items that are not Dates fail the cast. The result is what
        // performItemClick returns, which is true only when an item click listener handled the
        // click.
        if (v instanceof GridView) {
            GridView grid = (GridView) v;
            for (int i = 0; i < grid.getCount(); i++) {
                if (new SimpleDateFormat("dd-MM-yyyy", Locale.US).format((Date) grid.getItemAtPosition(i)).equals(day)) {
                    // The item view comes fresh from the adapter, and the position is also passed
                    // as the row id.
                    return grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapDay(((ViewGroup) v).getChildAt(i), day)) return true;
            }
        }
        return false;
    }

    /** Waits until the activity has started the login screen, and takes that start. */
    static void awaitLogin(Activity activity) {
        // Peek does not consume the intent, so if some other activity is next in the queue, this
        // wait never passes.
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // Consumes the login start so that later checks on started activities see the next one.
        shadowOf(activity).getNextStartedActivity();
    }
}
