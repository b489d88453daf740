/*
 * Holds list, loading and calendar helpers that the other supervisor tests import, along with a
 * test of the attendance calendar. texts reads what each adapter position binds, settle waits
 * until no "Please wait" dialog remains, scrollToEnd triggers the next page of a list and waits
 * for it, and tapDay clicks a date's cell in the month grid. The test taps yesterday, which has
 * records and opens a bottom sheet of guards, then tomorrow, which has none and only shows a
 * toast.
 */
package com.lanlario.rudraconnect.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.AttendenceActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AttendanceCalendarTest extends SupervisorTest {

    /** What each row of the list shows in the view with this id, as the list binds it. */
    static List<String> texts(RecyclerView list, int id) {
        // The unchecked cast lets one helper create and bind holders for any adapter type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for every position, so rows outside the visible area are
            // read too and the list's own layout is left as it is.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(id);
            // A null entry is added when a row's layout lacks the view, so the output list always
            // has exactly getItemCount entries.
            out.add(text == null ? null : text.getText().toString());
        }
        return out;
    }

    /** Idles until no "Please wait" dialog shows, i.e. every request has its answer. */
    static void settle() {
        // Only ProgressDialogs are counted, so an open bottom sheet does not block; if no dialog
        // was ever shown, this returns at once.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Scrolls to the end of the list, as the user does, and waits for the next page's answer. */
    static void scrollToEnd(NestedScrollView view, RecyclerView list) {
        // Scrolling to the top first makes the next scroll a real change of position, because
        // View.scrollTo does nothing when the position is unchanged, and then the list's scroll
        // listener would not fire.
        view.scrollTo(0, 0);
        // The end offset is the content height minus the viewport height; for example, 2000 minus
        // 800 gives 1200.
        view.scrollTo(0, view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight());
        // The count is read after the scroll, so it includes the loading row; waiting for it to
        // change means the page's answer or failure has replaced that row.
        int withLoadingRow = list.getAdapter().getItemCount();
        // Lets the list's delayed load request run before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> list.getAdapter().getItemCount() != withLoadingRow);
    }

    /** Taps the day's cell in the calendar's month grid, which calls the day listener. */
    static void tapDay(CalendarView calendar, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so minus one day on the first of a
        // month gives the last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Dates are compared as yyyyMMdd strings so that the time of day is ignored.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Only the month pages the pager currently holds are searched; a day outside them ends in
        // the AssertionError below.
        ViewGroup pager = calendar.findViewById(com.applandeo.materialcalendarview.R.id.calendarViewPager);
        for (int p = 0; p < pager.getChildCount(); p++) {
            GridView grid = (GridView) pager.getChildAt(p);
            for (int i = 0; i < grid.getCount(); i++) {
                if (f.format((Date) grid.getItemAtPosition(i)).equals(f.format(day.getTime()))) {
                    // The cell's real view is passed, so the day listener gets the same kind of
                    // view a tap would give it.
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    @Test
    public void tappingADayListsThatDaysGuardsOrSaysThereAreNone() {
        SupervisourDashboardActivity dash = dashboard();
        dash.findViewById(R.id.bottom_attendance).performClick();
        CalendarView calendar = next(dash, AttendenceActivity.class).findViewById(R.id.calendarView);

        tapDay(calendar, -1);
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        List<String> names = texts(rows, R.id.tvSecurityName);
        // Yesterday's sheet must list seven guards.
        assertEquals(7, names.size());
        // The guard's row is found by name, so the hours and status checks do not depend on the
        // order of the rows.
        int ravi = names.indexOf("Ravi Kumar");
        assertEquals("9:00 hrs", texts(rows, R.id.tvHours).get(ravi));
        assertEquals("Off duty", texts(rows, R.id.tvStatus).get(ravi));
        assertTrue(names.containsAll(List.of("Suresh Yadav", "Deepak Joshi", "Arjun Nair")));

        // Clears the recorded dialogs, so the sheet from the first tap cannot satisfy the check
        // after the second one.
        ShadowDialog.reset();
        tapDay(calendar, 1);
        await(() -> "No security worked on this date".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }
}
