package com.lanlario.rudraconnect.activity.security;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

/**
 * Opens the start date picker on today and records today in the activity's default fields. Past
 * days are blocked.
 */
public class StartDateClickListener implements View.OnClickListener {


    public final Activity context;
    public final AppCompatTextView startDateView, endDateView;
    public final SecurityLeaveActivity activity;

    /**
     * securityLeaveActivity receives the picked values; activity is only the context for the
     * dialog.
     */
    public StartDateClickListener(SecurityLeaveActivity securityLeaveActivity, Activity activity, AppCompatTextView tvStartDate, AppCompatTextView tvEndDate) {
        this.activity = securityLeaveActivity;
        this.context = activity;
        this.startDateView = tvStartDate;
        this.endDateView = tvEndDate;
    }

    @Override
    public void onClick(View view) {
        final Calendar c = Calendar.getInstance();
        activity.defaultYear = c.get(Calendar.YEAR);
        activity.defaultMonth = c.get(Calendar.MONTH);
        activity.defaultDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog.OnDateSetListener onDateSetListener = new StartDatePickedListener(this);

// Create a date picker dialog
        DatePickerDialog dialog = new DatePickerDialog(context, onDateSetListener, activity.defaultYear, activity.defaultMonth, activity.defaultDay);
        // The minimum is the current moment, so today is the earliest selectable start day.
        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        // Show the picker
        dialog.show();
    }
}
