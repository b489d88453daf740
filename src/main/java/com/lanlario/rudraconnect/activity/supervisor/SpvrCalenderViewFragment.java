/*
 * Shows a calendar for the supervisor and, when a day is tapped, fetches the security staff
 * recorded as working that day and lists them in a bottom sheet. onCreateView sets up the binding
 * and session, then setupCalendar marks today, highlights a range of upcoming days and installs
 * the tap listener. A tap formats the day as a dd-MM-yyyy string and passes it to
 * loadWorkedSecurity, and a reply with code 200 makes showSecurityList build the sheet. A flag
 * saying whether the tapped day is today travels unchanged from the listener to the list adapter.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.lanlario.rudraconnect.databinding.FragmentSpvrCalenderViewBinding;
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

public class SpvrCalenderViewFragment extends Fragment {
public FragmentSpvrCalenderViewBinding binding;
public Activity activity;
public Fragment thisFragment;
public SessionManager sessionManager;
public List<EventDay> events = new ArrayList<>();

/**
 * Builds a new formatter on each call with the device's default locale, giving a zero-padded day,
 * zero-padded month and four-digit year separated by hyphens.
 */
public static String getFormattedDate(Date date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return simpleDateFormat.format(date);
        }

/**
 * The today marker is placed on the day the calendar was set up; the click listener compares a tap
 * with the current day. Each call replaces the markers in events.
 */
public final void setupCalendar(){
        Calendar today=Calendar.getInstance();
        events.clear();
        events.add(new EventDay(today, R.drawable.ic_my_location));
        binding.calendarView.setSelectedDates(buildSelectedDates());
        binding.calendarView.setEvents(events);
        binding.calendarView.setOnDayClickListener(new OnDayClickListener() {
@Override
public void onDayClick(EventDay eventDay) {
        // Both dates go through the same format, so equal strings mean the same calendar day and
        // the time of day is ignored.
        String strCurrentDate=getFormattedDate(new Date());
        String strNewDate=getFormattedDate(eventDay.getCalendar().getTime());
        // compareTo returns 0 only when the two strings are identical.
        boolean isnow= strCurrentDate.compareTo(strNewDate)==0;
        loadWorkedSecurity(getFormattedDate(eventDay.getCalendar().getTime()),isnow);
        }
        });
        }

/**
 * The loop runs for i = 2 through 19, giving 18 dates two to nineteen days after the current day.
 * Each pass takes a new Calendar, so the entries are separate objects and not one shared instance
 * shifted repeatedly.
 */
public final List<Calendar> buildSelectedDates() {
        List<Calendar> selectedDates = new ArrayList<>();
        for (int i = 2; i < 20; i++) {
        Calendar selectedCalendar = DateUtils.getCalendar();
        selectedCalendar.add(Calendar.DAY_OF_MONTH, i);
        selectedDates.add(selectedCalendar);
        }
        return selectedDates;
        }

/**
 * seldate is expected in the dd-MM-yyyy form made by getFormattedDate; isnow is only passed
 * through to showSecurityList. A non-cancelable dialog blocks the screen until a callback
 * dismisses it.
 */
public final void loadWorkedSecurity(String seldate,boolean isnow){
        ProgressDialog progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getClient().create(ApiInterface.class)
        .SecurityWorkByDate(""+sessionManager.getData("user_spvr_id"),
        ""+sessionManager.getData("user_token"),
        ""+sessionManager.getData("user_type"),
        ""+seldate)
        .enqueue(new Callback<WorkedSecurityList>() {
@Override
public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {
        progressDialog.dismiss();
        try {
        if ( response.isSuccessful()){
        if ( response.body()!= null){
        WorkedSecurityList mList=response.body();
        int code=mList.code;
        if (code == 200){
            // Only body code 200 opens the sheet, and it opens even when the returned list is
            // empty.
            showSecurityList(mList.res,isnow);
        }else if (code==401) {
        sessionManager.logoutUser(activity);
        } else {
            // Body codes other than 200 and 401 show the server's own message text.
            MyUtils.showToast(activity,mList.message);
        }
        }else {
        MyUtils.showToast(activity,"Empty data error occurred");

        }
        }else {
        // Every HTTP status outside the 2xx range gets this same timeout message.
        MyUtils.showToast(activity,"Timeout.Try after sometime");
        }

        }catch (Exception e){
        e.printStackTrace();
        // Errors while handling the reply are only logged; the dialog is already dismissed.
        Log.e("Login Response Excep:",""+e.getMessage());
        }
        }
@Override
public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
        progressDialog.dismiss();
        Log.e("Login Response :::",""+t.getMessage());
        MyUtils.showToast(activity,"Timeout.Try after sometime");
        }
        });
        }

/**
 * Each call inflates a new layout and a new BottomSheetDialog, so every successful tap opens its
 * own sheet. The dialog is shown before the RecyclerView inside it gets its layout manager and
 * adapter.
 */
public final void showSecurityList(List<WorkedSecurityList.Res> results, boolean isnow) {
        List<WorkedSecurityList.Res> mList = new ArrayList<>();
        View bsheet = activity.getLayoutInflater().inflate(R.layout.bottomlyt_securitydetails, null);
        ViewGroup parent = (ViewGroup) bsheet.getParent();
        if (parent != null) {
        parent.removeAllViews();
        }
        BottomSheetDialog bottomsheetDiaog = new BottomSheetDialog(activity);
        bottomsheetDiaog.setContentView(bsheet);
        // Makes the sheet full width and only as tall as its content; this comes after
        // setContentView so it applies to the sheet's window.
        bottomsheetDiaog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomsheetDiaog.setCancelable(true);
        bottomsheetDiaog.show();
        RecyclerView rv=bsheet.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // isnow goes to the adapter unchanged, so the rows can differ when today is the tapped
        // day.
        rv.setAdapter(new CalSecurityListAdapter(activity,results,isnow));
        }

@Override
public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_spvr_calender_view, container, false);
        // Captured once here; every dialog, toast, sheet and logout in this fragment uses this
        // Activity.
        activity=getActivity();
        thisFragment=this;
        sessionManager=new SessionManager(getActivity());
        // Must follow the binding and session manager assignments, since setupCalendar uses
        // binding.calendarView and a later tap uses the session manager.
        setupCalendar();
        return binding.getRoot();
        }

@Override
public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        }
        }
