/*
 * Shows a month calendar that marks today with an icon and highlights a run of future days, and
 * turns a tap on any day into a request for the security work records of that date. onCreateView
 * builds the binding and session, then setupCalendar wires the click listener. Each tap formats
 * the day as dd-MM-yyyy and calls loadWorkByDate, whose success path hands the returned list to
 * showSecurityDetails for display in a full-screen bottom sheet. A flag saying whether the tapped
 * day matches the setup day travels through both calls into the list adapter.
 */
package com.lanlario.rudraconnect.activity.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.applandeo.materialcalendarview.utils.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.CalSecurityListAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentCalenderViewBinding;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderViewFragment extends Fragment {

    public FragmentCalenderViewBinding binding;
    public Activity activity;
    public Fragment selfFragment;
    public SessionManager sessionManager;
    /**
     * Event markers handed to the calendar; setupCalendar appends to this same list each time it
     * runs.
     */
    public List<EventDay> eventDays = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calender_view, container, false);
        activity = getActivity();
        selfFragment = this;

        sessionManager = new SessionManager(getActivity());

        setupCalendar();
        return binding.getRoot();
    }

    public final void setupCalendar() {
        Calendar calendar = Calendar.getInstance();
        // This Calendar is captured when setup runs and is read again in the click listener as the
        // reference for today, so the comparison uses the setup day.
        eventDays.add(new EventDay(calendar, R.drawable.ic_my_location));
        binding.calendarView.setSelectedDates(buildSelectableDates());
        binding.calendarView.setEvents(eventDays);
        binding.calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(@NonNull EventDay eventDay) {

                String strCurrentDate = getFormattedDate(calendar.getTime());
                String strNewDate = getFormattedDate(eventDay.getCalendar().getTime());

                // Both sides are dd-MM-yyyy strings, so time of day is ignored and only an exact
                // day match counts; compareTo equal to zero works here as an equality test.
                boolean isCurrentDate = strCurrentDate.compareTo(strNewDate) == 0;

                loadWorkByDate(getFormattedDate(eventDay.getCalendar().getTime()),isCurrentDate);
            }
        });
    }


    /**
     * Returns 18 calendars, offset from now by 2 through 19 days; on day 10 of a 31-day month that
     * covers day 12 through day 29, and Calendar.add rolls into the next month or year when
     * needed.
     */
    public final List<Calendar> buildSelectableDates() {
        List<Calendar> selectableCalendarDates = new ArrayList<>();
        for (int i = 2; i < 20; i++) {
            Calendar calendar = DateUtils.getCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            selectableCalendarDates.add(calendar);
        }
        return selectableCalendarDates;
    }

    /**
     * A new formatter is built per call; day 5 of month 3 becomes "05-03-" followed by the
     * four-digit year, which is the form both the day comparison and the API request use.
     */
    public static String getFormattedDate(Date date){
        SimpleDateFormat smf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return smf.format(date);
    }


    /**
     * Shows a non-cancelable progress dialog, then sends the session's client id, token, user type
     * and branch id with the date; each value is concatenated onto "", so a null from getData is
     * sent as the text "null".
     */
    public final void loadWorkByDate(String strDate, boolean isCurrentDate) {

        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(activity);
        progressDoalog.setMessage("Please wait");
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<WorkedSecurityList> call = apiService.getClntSecurityWorkByDate("" + sessionManager.getData("user_clnt_id"), "" + sessionManager.getData("user_token"),
                "" + sessionManager.getData("user_type"), "" + sessionManager.getData("clnt_branch_id"),
                "" + strDate);

        call.enqueue(new Callback<WorkedSecurityList>() {
            @Override
            public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {
                // The dialog is dismissed first in both callbacks, so it closes whatever the
                // outcome.
                progressDoalog.dismiss();

                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            WorkedSecurityList data = response.body();
                            // Code 200 opens the result list, 401 logs the user out through the
                            // session, and any other code shows the server's message.
                            if (data.code == 200) {

                                showSecurityDetails(data.res, isCurrentDate);

                            } else if (data.code == 401) {
                                sessionManager.logoutUser(activity);
                            } else {
                                MyUtils.showToast(activity, data.message);
                            }

                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }

                    } else {
                        // A non-2xx HTTP status reaches this branch and shows the timeout toast.
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception exp) {
                    // Any exception raised while handling the body, including one from building
                    // the bottom sheet, is logged here and not rethrown.
                    exp.printStackTrace();
                    Log.e("Login Response Excep:", "" + exp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
                progressDoalog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    /**
     * Builds a full-screen bottom sheet holding a vertical list of the given records; the
     * current-day flag goes to the adapter unchanged.
     */
    public final void showSecurityDetails(List<WorkedSecurityList.Res> data, boolean isCurrentDate){
        LayoutInflater li = activity.getLayoutInflater();
        View view = li.inflate(R.layout.bottomlyt_securitydetails, null);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.show();
        // The window size is set once the dialog is showing, stretching it to full width and
        // height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        CalSecurityListAdapter securityListAdapter = new CalSecurityListAdapter(activity, data, isCurrentDate);
        recyclerView.setAdapter(securityListAdapter);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

}
