/*
 * Receives the picked start date and shows it as unpadded day-month-year. It stores the date on
 * the leave activity with a 1-based month, and clears the end date so that it must be picked again
 * against the new minimum.
 */
package com.lanlario.rudraconnect.activity.security;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

public class StartDatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final StartDateClickListener listener;


    public StartDatePickedListener(StartDateClickListener startDateClickListener) {

        this.listener = startDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        listener.startDateView.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

        listener.leaveActivity.selectedDay = dayOfMonth;
        // Month index 0 is stored as 1; the end-date picker subtracts one again.
        listener.leaveActivity.selectedMonth = monthOfYear + 1;
        listener.leaveActivity.selectedYear = year;
        listener.endDateView.setText("");
        Log.e("onDateSet: ", listener.leaveActivity.selectedDay + "," + listener.leaveActivity.selectedMonth + "," + listener.leaveActivity.selectedYear);


    }
}
