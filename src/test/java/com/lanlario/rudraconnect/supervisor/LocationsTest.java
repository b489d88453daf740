/*
 * Drives the supervisor's building-list screen, opened from the dashboard's bottom bar, and checks
 * its two tabs against the server's rows: the assigned tab's guards and ten-row pages, a failed
 * page and its retry, a pull to refresh that races a pending page, and assigning or unassigning
 * guards. The static helpers build on each other: locations opens the screen, tabList selects a
 * tab and waits for that tab fragment's RecyclerView to fill, and row and text read bound rows.
 * pickAndAssign drives the assign dialog shown last. Every test starts from a fresh dashboard()
 * login. After each wait the main looper is idled so new items are laid out before they are read.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.AssignedBuildingFragment;
import com.lanlario.rudraconnect.activity.supervisor.BuildingListActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;
import com.lanlario.rudraconnect.activity.supervisor.UnAssignedBuildingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest extends SupervisorTest {

    /**
     * Taps the dashboard's building button and sets up the activity it started. The screen's lists
     * load asynchronously, so callers read rows only through tabList.
     */
    static BuildingListActivity locations(SupervisourDashboardActivity dashboard) {
        dashboard.findViewById(R.id.bottom_building).performClick();
        return next(dashboard, BuildingListActivity.class);
    }

    /** The tab's list once the server's first answer is shown. */
    static RecyclerView tabList(BuildingListActivity screen, int tab) {
        // The tab is selected before the fragments are scanned. Tab 0 pairs only with
        // AssignedBuildingFragment and tab 1 only with UnAssignedBuildingFragment; any other tab
        // number matches nothing and ends in the AssertionError below.
        screen.binding.tablayout.getTabAt(tab).select();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f instanceof AssignedBuildingFragment && tab == 0 ? ((AssignedBuildingFragment) f).binding.recyclerView
                    : f instanceof UnAssignedBuildingFragment && tab == 1 ? ((UnAssignedBuildingFragment) f).binding.recyclerView : null;
            if (list == null) continue;
            // Passes only once the adapter exists and holds at least one item, so a tab whose
            // first answer is empty never gets past this wait.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // Idling after the wait lets the RecyclerView lay out the new items, so
            // findViewHolderForAdapterPosition in row finds a holder for them.
            shadowOf(Looper.getMainLooper()).idle();
            return list;
        }
        throw new AssertionError("no tab " + tab);
    }

    static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null for a position that has no laid-out holder.
        // A row that is off screen or not yet bound therefore fails here with a
        // NullPointerException, which is why callers idle the looper first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(RecyclerView list, int i, int id) {
        // Row i must already be laid out, as row() requires, and the view with this id must be a
        // TextView.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    @Test
    public void assignedTabListsBuildingsWithGuardsPagedByTen() {
        RecyclerView list = tabList(locations(dashboard()), 0);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Metro Mall Andheri", text(list, 0, R.id.tvBuilding_name));
        // The guard names sit in a RecyclerView nested inside each building row, so the same row
        // and text helpers read the first guard of the first building.
        assertEquals("Ravi Kumar", text(row(list, 0).findViewById(R.id.rcSecurity), 0, R.id.tvSecurity_name));

        // Takes the list's grandparent as the NestedScrollView that triggers paging, which holds
        // only while the list sits inside one view inside the scroll view.
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        // Child height minus viewport height is the largest scroll offset, so this scrolls to the
        // very bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 12 items means the 10 of the first page plus 2 from the second. Requiring view type 0 at
        // position 11 waits until a building row, not the loading row, ends the list.
        await(() -> list.getAdapter().getItemCount() == 12 && list.getAdapter().getItemViewType(11) == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("City Bank Worli", text(list, 11, R.id.tvBuilding_name));
    }

    @Test
    public void aBuildingsPageThatFailsIsToldAndAskedForAgain() throws Exception {
        RecyclerView list = tabList(locations(dashboard()), 0);
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        // While the server fails with 500, the page request must end in the toast below and the
        // list must drop back to its ten rows.
        serverFails(500);
        AttendanceCalendarTest.scrollToEnd(scroll, list);
        assertEquals(10, list.getAdapter().getItemCount());   // the spinner row is gone
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        // A failure code of 0 must show the timeout message instead of the server's error text,
        // and the list must again keep its ten rows.
        serverFails(0);
        AttendanceCalendarTest.scrollToEnd(scroll, list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Timeout.Try after sometime", ShadowToast.getTextOfLatestToast());
        // With the server answering again, the same scroll asks for the page once more and the
        // list grows to all 12 buildings.
        serverBack();
        AttendanceCalendarTest.scrollToEnd(scroll, list);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPullWhileAPageIsPendingShowsJustTheFirstPage() throws Exception {
        BuildingListActivity screen = locations(dashboard());
        RecyclerView list = tabList(screen, 0);
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        // The assigned-tab fragment is fetched so the test can reach its swipe layout and its
        // buildings list.
        AssignedBuildingFragment tab = (AssignedBuildingFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssignedBuildingFragment).findFirst().get();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());   // next page asked in 2 s
        SpvrNotificationTest.pullToRefresh(tab.binding.swipeRefresh);                    // reload in 1 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A null entry in buildings stands for the pending page's row, so its absence together
        // with 10 items means the reload has replaced the list.
        await(() -> list.getAdapter().getItemCount() == 10 && !tab.buildings.contains(null));
        for (int i = 0; i < 20; i++) {   // a late answer for the old page would land now
            // The real sleep gives background network threads time to answer, and the idle then
            // runs whatever they posted. Twenty rounds of 10 ms give about 200 ms for a stale page
            // to show up.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, list.getAdapter().getItemCount());
        // The tenth row is still the first page's last building, so no item from the older page
        // request was appended.
        assertEquals("City Bank Chembur", text(list, 9, R.id.tvBuilding_name));
    }

    /** Picks a guard in the open assign dialog, as the user does, and taps Assign. */
    static void pickAndAssign(String guard) {
        // Keeps only dialogs that hold a security spinner and takes the last of them with
        // reduce((a, b) -> b), so an older assign dialog still in the shown list is not picked.
        // get() throws if no such dialog is shown.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.securitySpinner) != null).reduce((a, b) -> b).get();
        Spinner picker = dialog.findViewById(R.id.securitySpinner);
        await(() -> picker.getAdapter() != null);
        int at = -1;
        // Keeps the last index whose item equals the text exactly, so the caller must pass the
        // adapter's full entry, such as "Manoj Singh - S3".
        for (int i = 0; i < picker.getAdapter().getCount(); i++) if (picker.getAdapter().getItem(i).equals(guard)) at = i;
        // at > 0 rejects a match at position 0 as well as no match at all.
        assertTrue(guard + " offered", at > 0);
        picker.setSelection(at);
        // Idling runs the spinner's selection callback before Assign is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btnAssign).performClick();
    }

    @Test
    public void assignGuardFromEitherTab() {
        BuildingListActivity screen = locations(dashboard());
        row(tabList(screen, 0), 0).findViewById(R.id.assignBtn).performClick();
        pickAndAssign("Manoj Singh - S3");
        // The building screen finishes once the assign answer arrives, and only then are the toast
        // and the stored row checked.
        await(screen::isFinishing);
        assertEquals("Manoj Singh assigned to Metro Mall Andheri", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("assignments").contains(Map.of("scrt_id", "S3", "building_id", "B1")));

        // The finishing screen started a fresh building list, which is followed here as the system
        // would.
        BuildingListActivity again = next(screen, BuildingListActivity.class);
        // On the unassigned tab, the row's llLeaveCard view is what opens the assign dialog.
        row(tabList(again, 1), 0).findViewById(R.id.llLeaveCard).performClick();
        pickAndAssign("Manoj Singh - S3");
        await(again::isFinishing);
        assertTrue(server.rows("assignments").contains(Map.of("scrt_id", "S3", "building_id", "B3")));
    }

    @Test
    public void unassignedGuardLeavesTheBuilding() {
        SupervisourDashboardActivity dashboard = dashboard();
        BuildingListActivity screen = locations(dashboard);
        RecyclerView guards = row(tabList(screen, 0), 0).findViewById(R.id.rcSecurity);
        row(guards, 0).findViewById(R.id.unassignBtn).performClick();
        // The unassign button asks for confirmation first, so the yes view of the latest dialog
        // must be tapped before anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_txt).performClick();
        await(screen::isFinishing);
        assertEquals("Ravi Kumar unassigned from Metro Mall Andheri", ShadowToast.getTextOfLatestToast());
        assertFalse(server.rows("assignments").contains(Map.of("scrt_id", "S1", "building_id", "B1")));
        // Opening the list again from the same dashboard shows that Metro Mall Andheri no longer
        // heads the assigned tab once Ravi Kumar has left it.
        assertEquals("Metro Mall Bandra", text(tabList(locations(dashboard), 0), 0, R.id.tvBuilding_name));
    }

    @Test
    public void unassignedTabListsBuildingsWithNoGuard() {
        RecyclerView list = tabList(locations(dashboard()), 1);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both names are joined into one string, so a failure shows the two rows at once.
        assertEquals("Metro Mall Powai, City Bank Sion", text(list, 0, R.id.tvStatus) + ", " + text(list, 1, R.id.tvStatus));
    }
}
