/*
 * Tests the guard's leave screen, which the dashboard's leave card opens. S1's requests are listed
 * with their date range, reason and status. A guard with no requests gets the empty text and a
 * toast instead. Applying for leave checks that the end picker cannot start before the start day,
 * records the request on the server, and puts it first in the list. Helpers lay out the list by
 * hand and fill the date pickers directly.
 */
package com.lanlario.rudraconnect.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.activity.security.SecurityLeaveActivity;
import com.lanlario.rudraconnect.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SecurityLeaveTest extends GuardTest {

    private static SecurityLeaveActivity leaveScreen(SecurityDashboardActivity dashboard) {
        // The card only records the intent it started, and open() asserts that the intent targets
        // the leave screen.
        dashboard.binding.leaveCard.performClick();
        return open(SecurityLeaveActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    private static RecyclerView list(SecurityLeaveActivity screen) {
        // The adapter is set once the server's answer arrives. Then the list is laid out by hand
        // at 1000 by 2000, so its rows become children.
        await(() -> screen.binding.recyclerView.getAdapter() != null);
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1000, 2000);
        return screen.binding.recyclerView;
    }

    private static String row(RecyclerView list, int i) {
        View v = list.getChildAt(i);
        // The tvSecurityName field of a row holds the request's status, such as Pending, as the
        // assertions below read it.
        return ((TextView) v.findViewById(R.id.tvLeaveDate)).getText() + " " + ((TextView) v.findViewById(R.id.tvReason)).getText()
                + " " + ((TextView) v.findViewById(R.id.tvSecurityName)).getText();
    }

    /** Picks a date in the date picker that is showing. */
    private static void pick(LocalDate d) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence getMonthValue() - 1. The idle lets the picker's
        // callback run before the caller reads the date text.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dmy(LocalDate d) {
        // Day and month are not padded, so day 5 of month 3 gives "5-3-" followed by the year.
        return d.getDayOfMonth() + "-" + d.getMonthValue() + "-" + d.getYear();
    }

    @Test
    public void leaveScreenListsTheGuardsRequestsOrItsEmptyText() {
        SecurityLeaveActivity screen = leaveScreen(dashboard(true));
        RecyclerView list = list(screen);
        // S1 has three requests in the server's data, with the future pending one listed first.
        assertEquals(3, list.getAdapter().getItemCount());
        LocalDate today = LocalDate.now();
        assertEquals(dmy(today.plusDays(5)) + " - " + dmy(today.plusDays(6)) + " Family function Pending", row(list, 0));
        // The regex strips everything up to and including the end date, leaving only the reason
        // and status, so these rows' dates are not checked.
        assertEquals("Medical checkup Approved", row(list, 1).replaceAll("^.* - \\S+ ", ""));
        assertEquals("Personal work Rejected", row(list, 2).replaceAll("^.* - \\S+ ", ""));
        assertEquals(View.GONE, screen.binding.emptyTxt.getVisibility());

        // This second guard has no leave requests, so the screen shows its empty text and a toast.
        SecurityLeaveActivity empty = leaveScreen(open(SecurityDashboardActivity.class,
                shadowOf(logIn(Constants.SECURITY, "9000000005", "guard123")).getNextStartedActivity()));
        await(() -> empty.binding.emptyTxt.getVisibility() == View.VISIBLE);
        assertEquals("No leave requests found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appliedLeaveIsRecordedAndListedAndEndCannotPrecedeStart() {
        SecurityLeaveActivity screen = leaveScreen(dashboard(true));
        list(screen);
        screen.binding.requestCard.performClick();
        // The form's root view is found through its positive button, since the dialog is the
        // latest one shown.
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).getRootView();
        TextView start = form.findViewById(R.id.tvstartDate), end = form.findViewById(R.id.tvendDate);

        // Tapping the end date before any start date is chosen only shows a toast, and no picker
        // opens.
        end.performClick();
        assertEquals("Please select start date", ShadowToast.getTextOfLatestToast());
        LocalDate from = LocalDate.now().plusDays(3);
        start.performClick();
        pick(from);
        assertEquals(dmy(from), start.getText().toString());

        // The end picker's earliest day is the start day.
        end.performClick();
        DatePickerDialog endPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's minimum date, formatted without padding, must equal the chosen start day,
        // so no end before the start can be picked.
        assertEquals(dmy(from), new SimpleDateFormat("d-M-yyyy").format(new Date(endPicker.getDatePicker().getMinDate())));
        pick(from.plusDays(1));
        ((EditText) form.findViewById(R.id.tvReason)).setText("Sister's wedding");
        form.findViewById(R.id.btnPositive).performClick();

        // The server holds four leave rows before this one, so the new request is row 4. The
        // expected line also checks the approved value that a new request carries.
        await(() -> server.rows("leaves").size() == 5);
        Map<String, String> leave = server.rows("leaves").get(4);
        assertEquals("S1 Sister's wedding " + dmy(from) + " " + dmy(from.plusDays(1)) + " 2", leave.get("user_id") + " "
                + leave.get("reason") + " " + leave.get("start_date") + " " + leave.get("end_date") + " " + leave.get("approved"));
        // After the request is saved, the list reloads to four rows, with the new request first as
        // Pending.
        await(() -> screen.binding.recyclerView.getAdapter().getItemCount() == 4);
        assertEquals("Leave request sent", ShadowToast.getTextOfLatestToast());
        assertEquals(dmy(from) + " - " + dmy(from.plusDays(1)) + " Sister's wedding Pending", row(list(screen), 0));
    }
}
