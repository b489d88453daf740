/*
 * Opens the start-date picker for the leave dialog, starting on today and refusing earlier days.
 * Before the picker is shown, today's year, 0-based month and day are stored on the
 * SecurityLeaveActivity. Picking is then handed to StartDatePickedListener, which reads this
 * object's public views and activity.
 */
package com.lanlario.rudraconnect.activity.security;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

public class StartDateClickListener implements View.OnClickListener {


    public final Activity context;
    public final AppCompatTextView startDateView, endDateView;
    public final SecurityLeaveActivity leaveActivity;

    /**
     * securityLeaveActivity receives the picked values; context only hosts the
     * dialog.
     */
    public StartDateClickListener(SecurityLeaveActivity securityLeaveActivity, Activity context, AppCompatTextView tvStartDate, AppCompatTextView tvEndDate) {
        this.leaveActivity = securityLeaveActivity;
        this.context = context;
        this.startDateView = tvStartDate;
        this.endDateView = tvEndDate;
    }

    @Override
    public void onClick(View view) {
        final Calendar c = Calendar.getInstance();
        leaveActivity.defaultYear = c.get(Calendar.YEAR);
        leaveActivity.defaultMonth = c.get(Calendar.MONTH);
        leaveActivity.defaultDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog.OnDateSetListener onDateSetListener = new StartDatePickedListener(this);

// Create a date picker dialog
        DatePickerDialog dialog = new DatePickerDialog(context, onDateSetListener, leaveActivity.defaultYear, leaveActivity.defaultMonth, leaveActivity.defaultDay);
        // The minimum is the current moment, so today stays selectable but every earlier day is
        // disabled.
        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        // Show the picker
        dialog.show();
    }
}
