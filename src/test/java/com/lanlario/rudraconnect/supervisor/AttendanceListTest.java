/*
 * Tests the list tab of the supervisor's attendance screen, which loads guards' attendance ten
 * rows at a time as the user scrolls. A failed page is reported with a toast, its loading row is
 * removed and the next scroll asks for it again, while leaving the tab and coming back reloads
 * from the first page. The tests reuse the scroll, settle and row-text helpers of
 * AttendanceCalendarTest.
 */
package com.lanlario.rudraconnect.supervisor;

import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.scrollToEnd;
import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.settle;
import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.texts;
import static org.junit.Assert.assertEquals;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.AttendenceActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AttendanceListTest extends SupervisorTest {

    @Test
    public void aListPageLostToTheNetworkIsToldAndAskedForAgain() throws Exception {
        SupervisourDashboardActivity dash = dashboard();
        dash.findViewById(R.id.bottom_attendance).performClick();
        AttendenceActivity attendance = next(dash, AttendenceActivity.class);
        // Tab index 1 is the list; selecting it starts the first page's request, and settle waits
        // for its answer.
        attendance.binding.tablayout.getTabAt(1).select();
        settle();
        RecyclerView list = attendance.findViewById(R.id.recyclerView);
        NestedScrollView scroll = attendance.findViewById(R.id.nestedScrollView);
        // Makes the next page request fail; the toast checked below shows it is reported as a
        // timeout.
        serverFails(0);
        scrollToEnd(scroll, list);
        assertEquals(10, list.getAdapter().getItemCount());   // the spinner row is gone
        assertEquals("Timeout.Try after sometime", ShadowToast.getTextOfLatestToast());
        serverBack();
        // The same scroll after serverBack must load the missing page, giving 10 + 2 = 12 rows.
        scrollToEnd(scroll, list);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void listTabPagesGuardsAttendanceByTenAndStartsAgainWhenReentered() {
        SupervisourDashboardActivity dash = dashboard();
        dash.findViewById(R.id.bottom_attendance).performClick();
        AttendenceActivity attendance = next(dash, AttendenceActivity.class);
        attendance.binding.tablayout.getTabAt(1).select();
        settle();
        RecyclerView list = attendance.findViewById(R.id.recyclerView);
        NestedScrollView scroll = attendance.findViewById(R.id.nestedScrollView);
        // Rows newest first, as the server has them: all 12 rows of P1's guards, none skipped.
        List<String> logins = server.rows("attendance").stream().map(r -> r.get("login"))
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        assertEquals(12, logins.size());
        // The first page holds exactly the first ten of those values.
        assertEquals(logins.subList(0, 10), texts(list, R.id.tvLogin));
        assertEquals("Suresh Yadav", texts(list, R.id.tvSecurityName).get(0));

        scrollToEnd(scroll, list);
        // One scroll appends the remaining two rows after the first ten, so the whole list
        // matches.
        assertEquals(logins, texts(list, R.id.tvLogin));

        // Leaving the tab and coming back reloads the first page; paging then goes on from there.
        attendance.binding.tablayout.getTabAt(0).select();
        attendance.binding.tablayout.getTabAt(1).select();
        settle();
        assertEquals(logins.subList(0, 10), texts(list, R.id.tvLogin));
        scrollToEnd(scroll, list);
        assertEquals(logins, texts(list, R.id.tvLogin));
    }
}
