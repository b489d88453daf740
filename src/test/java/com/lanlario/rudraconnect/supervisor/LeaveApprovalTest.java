/*
 * Tests the leave requests that guards send and the supervisor's screen that decides them. A guard
 * fills in the leave form, and the screen then lists requests under pending, approved and rejected
 * tabs according to the server's approved value. Deciding a pending request stores the decision,
 * finishes the screen and opens it again with the request moved, while a pull on any tab reloads
 * that tab's list. The helpers open the screen, find a tab's list, pick dates in the form and
 * decide a request by its reason.
 */
package com.lanlario.rudraconnect.supervisor;

import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.settle;
import static com.lanlario.rudraconnect.supervisor.AttendanceCalendarTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.security.SecurityLeaveActivity;
import com.lanlario.rudraconnect.activity.supervisor.ApproveLeaveFragment;
import com.lanlario.rudraconnect.activity.supervisor.AproveLeaveActivity;
import com.lanlario.rudraconnect.activity.supervisor.PendingLeaveFragment;
import com.lanlario.rudraconnect.activity.supervisor.RejectedLeaveFragment;
import com.lanlario.rudraconnect.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalTest extends SupervisorTest {

    /** The leave approvals screen, opened from the dashboard's bottom bar, with its lists loaded. */
    static AproveLeaveActivity leaveApprovals() {
        // Only the dashboard's view lookup and the activity it starts are used, so the Activity
        // type is enough here.
        Activity dash = dashboard();
        dash.findViewById(R.id.bottom_leave).performClick();
        AproveLeaveActivity leaves = next(dash, AproveLeaveActivity.class);
        // Waits until every tab's list request has been answered.
        settle();
        return leaves;
    }

    /** The list of a tab. */
    static RecyclerView tab(AproveLeaveActivity leaves, Class<? extends Fragment> tab) {
        for (Fragment f : leaves.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("no tab " + tab);
    }

    /** Picks the day (days from today) in the date picker the view opens. */
    static String pickDate(TextView view, int daysFromToday) {
        view.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // The date field's click is expected to have opened a DatePickerDialog as the latest
        // dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, just like the month parameter of updateDate, so no
        // adjustment is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button runs the date listener that writes the field; idling lets any work
        // it posts finish before the text is read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the date as the screen formats it, so the list's text can be compared without
        // knowing the format.
        return view.getText().toString();
    }

    @Test
    public void tabsListTheRequestsOfTheSupervisorsGuardsWithAGuardsNewLeaveUnderPending() {
        // Logs in as another guard account of the same supervisor.
        logIn(Constants.SECURITY, "9000000004", "guard123");
        SecurityLeaveActivity guard = Robolectric.buildActivity(SecurityLeaveActivity.class).setup().get();
        settle();
        guard.findViewById(R.id.requestCard).performClick();
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The leave starts three days from today and ends four days from today.
        String start = pickDate(form.findViewById(R.id.tvstartDate), 3);
        pickDate(form.findViewById(R.id.tvendDate), 4);
        ((EditText) form.findViewById(R.id.tvReason)).setText("Sister's wedding");
        form.findViewById(R.id.btnPositive).performClick();
        // The server starts with four leave rows, so a fifth means the request has been stored;
        // index 4 is that new row.
        await(() -> server.rows("leaves").size() == 5);
        // The new request is stored with "2", the pending value.
        assertEquals("2", server.rows("leaves").get(4).get("approved"));

        AproveLeaveActivity leaves = leaveApprovals();
        RecyclerView pending = tab(leaves, PendingLeaveFragment.class);
        // The pending tab must put the new request first, ahead of the two requests already
        // seeded.
        assertEquals(List.of("Sister's wedding", "Family function", "Village visit"), texts(pending, R.id.tvReason));
        assertEquals(List.of("Suresh Yadav - S2", "Ravi Kumar - S1", "Suresh Yadav - S2"), texts(pending, R.id.tvStatus));
        // The start date in the list must read exactly as the form showed it.
        assertEquals(start, texts(pending, R.id.tvLeaveFromDate).get(0));
        assertEquals(List.of("Medical checkup"), texts(tab(leaves, ApproveLeaveFragment.class), R.id.tvReason));
        assertEquals(List.of("Personal work"), texts(tab(leaves, RejectedLeaveFragment.class), R.id.tvReason));
    }

    /** Taps the pending request with this reason and answers the dialog with the button. */
    static void decide(AproveLeaveActivity leaves, String reason, int button) {
        RecyclerView pending = tab(leaves, PendingLeaveFragment.class);
        // Only rows currently laid out are searched, unlike texts, so the request must be visible;
        // every row with that reason is clicked.
        for (int i = 0; i < pending.getChildCount(); i++) {
            View row = pending.getChildAt(i);
            if (reason.equals(((TextView) row.findViewById(R.id.tvReason)).getText().toString()))
                row.findViewById(R.id.llLeaveCard).performClick();
        }
        // The button id picks the decision: yes_txt approves and cancel_txt rejects.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void approvingOrRejectingAPendingRequestRecordsItAndMovesItToThatTab() {
        AproveLeaveActivity leaves = leaveApprovals();
        decide(leaves, "Family function", R.id.yes_txt);
        await(() -> "Leave approved".equals(ShadowToast.getTextOfLatestToast()));
        // The approved request is the first seeded row, and the supervisor's id is stored as the
        // one who approved it.
        Map<String, String> leave = server.rows("leaves").get(0);
        assertEquals("1", leave.get("approved"));
        assertEquals("P1", leave.get("approved_by"));
        // After a decision the screen finishes and starts itself again, so the test continues on
        // the new instance.
        assertTrue(leaves.isFinishing());
        leaves = next(leaves, AproveLeaveActivity.class);
        settle();
        assertEquals(List.of("Village visit"), texts(tab(leaves, PendingLeaveFragment.class), R.id.tvReason));
        // The newly approved request is listed ahead of the request approved before it.
        assertEquals(List.of("Family function", "Medical checkup"), texts(tab(leaves, ApproveLeaveFragment.class), R.id.tvReason));

        decide(leaves, "Village visit", R.id.cancel_txt);
        await(() -> "Leave rejected".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected request is seeded row 3, and rejecting it stores "0".
        assertEquals("0", server.rows("leaves").get(3).get("approved"));
        leaves = next(leaves, AproveLeaveActivity.class);
        settle();
        assertEquals(List.of("Village visit", "Personal work"), texts(tab(leaves, RejectedLeaveFragment.class), R.id.tvReason));
        // With no pending requests left, the pending tab's empty view must be visible; it sits in
        // the list's parent.
        View noPending = ((View) tab(leaves, PendingLeaveFragment.class).getParent()).findViewById(R.id.lytempty);
        assertEquals(View.VISIBLE, noPending.getVisibility());
    }

    @Test
    public void aPullOnATabReloadsItsList() throws Exception {
        AproveLeaveActivity leaves = leaveApprovals();
        // The server's "approved" values: 0 rejected, 1 approved, 2 pending.
        List<Class<? extends Fragment>> tabs = List.of(RejectedLeaveFragment.class, ApproveLeaveFragment.class, PendingLeaveFragment.class);
        // Each pass adds one leave with the current approved value and pulls the tab at that
        // index; for example, 1 adds an approved leave and pulls the approved tab.
        for (int approved = 0; approved < 3; approved++) {
            server.put("leaves", Map.of("user_id", "S2", "user_type", "Security", "reason", "Duty swap " + approved,
                    "approved", "" + approved, "created_at", LocalDate.now() + " 12:00:00"));
            RecyclerView list = tab(leaves, tabs.get(approved));
            // The list sits three levels below its tab's SwipeRefreshLayout, and the cast fails if
            // that nesting changes.
            SpvrNotificationTest.pullToRefresh((SwipeRefreshLayout) list.getParent().getParent().getParent());
            settle();
            // After the pull, the leave just added must be the first row of its tab.
            assertEquals("Duty swap " + approved, texts(list, R.id.tvReason).get(0));
        }
    }
}
