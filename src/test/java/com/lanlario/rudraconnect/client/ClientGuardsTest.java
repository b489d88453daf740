/*
 * Robolectric tests of the client dashboard's guard views. Tapping a calendar day opens a bottom
 * sheet listing the guards who worked at the chosen branch that day, and today gives a toast
 * instead. The list tab shows the branch's attendance ten rows at a time and asks for the next
 * page when scrolled to the end. A failed page request shows the error as a toast, and the next
 * scroll asks for that page again. The tests use the server fixture from ServerTest and the login,
 * tap and wait helpers from ClientTest.
 */
package com.lanlario.rudraconnect.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientGuardsTest extends ClientTest {

    @Test
    public void tappingADayListsTheGuardsAtTheBranchThatDay() {
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        // tapDay returns false when no grid cell on the shown calendar pages carries that date, so
        // assertTrue fails the test before waiting on a sheet that would never open.
        assertTrue(tapDay(dash.findViewById(R.id.calendarView), day(-1)));
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView rc = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Lets the sheet's RecyclerView lay out its rows, since text() reads laid-out children and
        // getChildAt would return null before layout.
        settle();
        assertEquals(1, rc.getAdapter().getItemCount());   // B2's guard that day is not listed
        assertEquals("Ravi Kumar", text(rc, 0, R.id.tvSecurityName));
        // The expected login text is built from LocalDate.now(), so it matches the fixture's row
        // for yesterday on whatever day the test runs.
        assertEquals(LocalDate.now().minusDays(1) + " 09:00:00", text(rc, 0, R.id.tvLogin));
        assertEquals("9:00 hrs", text(rc, 0, R.id.tvHours));

        // With no attendance for today, the screen answers with a toast rather than a sheet.
        tapDay(dash.findViewById(R.id.calendarView), day(0));
        await(() -> "No security worked on this date".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Adds nine rows for S1 at B1, each from 09:00 to 17:00, on days 01 to 09; the string "0" + i
     * gives a two-digit day only because i never passes 9. With these rows the branch has more
     * than one page, and the tests expect the count to go from 10 to 12 after the next page loads.
     */
    private void putAttendance() {
        for (int i = 1; i <= 9; i++) {
            server.put("attendance", Map.of("user_id", "S1", "building_id", "B1", "supervised_by", "P1",
                    "login", "2020-01-0" + i + " 09:00:00", "logout", "2020-01-0" + i + " 17:00:00", "date", "2020-01-0" + i));
        }
    }

    @Test
    public void listTabPagesTheBranchAttendanceByTenAndStartsOverOnReturn() {
        putAttendance();
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        RecyclerView rc = dash.findViewById(R.id.recyclerView);
        NestedScrollView scroll = dash.findViewById(R.id.nestedScrollView);
        // The second round checks that leaving and returning to the tab drops the loaded pages and
        // starts again from the first page of ten.
        for (int round = 0; round < 2; round++) {
            // Keeps the old adapter so the wait passes only once the tab has set a fresh one.
            RecyclerView.Adapter<?> before = rc.getAdapter();
            // Selecting tab 0 first makes the select of tab 1 a real change of tab in both rounds,
            // so the list reloads each time.
            dash.binding.tablayout.getTabAt(0).select();
            dash.binding.tablayout.getTabAt(1).select();
            await(() -> rc.getAdapter() != before && rc.getAdapter().getItemCount() == 10);
            settle();
            assertEquals("Ravi Kumar", text(rc, 0, R.id.tvSecurityName));
            // Scrolling to the top first makes the move to the bottom a change of position even
            // when the view was already at the bottom. The bottom offset is the content height
            // minus the viewport height, for example 3000 - 1000 = 2000.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            // Advances the main looper's clock two seconds so the delayed next-page load runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            await(() -> rc.getAdapter().getItemCount() == 12);
        }
    }

    @Test
    public void aListPageThatFailsIsToldAndAskedForAgainOnTheNextScroll() throws Exception {
        putAttendance();
        ClientDashboardActivity dash = dashboard("Metro Mall Andheri");
        RecyclerView rc = dash.findViewById(R.id.recyclerView);
        NestedScrollView scroll = dash.findViewById(R.id.nestedScrollView);
        dash.binding.tablayout.getTabAt(1).select();
        await(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() == 10);
        // The server now fails with status 500, and the screen shows that status as its toast
        // text.
        serverFails(500);
        scrollToEnd(scroll);
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rc.getAdapter().getItemCount());   // the spinner row is gone
        // With 0 in place of a status, the screen shows its timeout text, and the count stays at
        // ten.
        serverFails(0);
        scrollToEnd(scroll);
        await(() -> "Timeout.Try after sometime".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rc.getAdapter().getItemCount());
        serverBack();
        putAttendance();
        scrollToEnd(scroll);
        // This third scroll still brings the count to 12, which shows that the two failed requests
        // did not move the page on.
        await(() -> rc.getAdapter().getItemCount() == 12);
    }
}
