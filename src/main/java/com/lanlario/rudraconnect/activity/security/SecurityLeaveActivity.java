/*
 * Shows the session user's leave requests and lets them file a new one. loadLeaveList posts the
 * session id, token and user type to the leave-list endpoint and fills the RecyclerView. It runs
 * on create, on every resume, after a swipe, and after a request is accepted. The request dialog
 * hands start-date picking to StartDateClickListener and StartDatePickedListener, which write the
 * chosen day, 1-based month and year into this activity's public fields. The end-date picker then
 * reads those fields as its minimum, and submitting checks both dates and the reason before
 * Updaterequest sends them.
 */
package com.lanlario.rudraconnect.activity.security;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.SecurityLeavesAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivitySecurityLeaveBinding;
import com.lanlario.rudraconnect.helper.ReasonList;
import com.lanlario.rudraconnect.helper.Scrt_LeaveList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.Calendar;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecurityLeaveActivity extends AppCompatActivity {


    //region "Variable Declaration"
    public ActivitySecurityLeaveBinding binding;
    public Activity activity;
    public SessionManager session;

    /**
     * Start date picked in the dialog, written by StartDatePickedListener. The month is 1-based
     * (index 0 is stored as 1), so readers must subtract one before passing it to Calendar.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Today's date at the moment the start picker opened, set by StartDateClickListener. The month
     * here is Calendar's 0-based value, unlike selectedMonth.
     */
    public int defaultYear;
    public int defaultMonth;
    public int defaultDay;
    public ReasonList reasons;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_leave);
        activity = SecurityLeaveActivity.this;
        session = new SessionManager(this);
        //region "Toolbar"

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_primary);

        //endregion

        //region "SwipeLayout"
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onRefresh() {
                try {
                    // The spinner stays visible for one second before it is cleared and the list
                    // is fetched again; the fetch then shows its own progress dialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.swipeLayout.setRefreshing(false);
                            refreshLeaveList(SecurityLeaveActivity.this);
                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LeaveList Swipe Exception:::", "" + e.getMessage());
                }
            }
        });
        //endregion

        binding.requestCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLeavePopup(activity);
            }
        });

        loadLeaveList();


    }


    /**
     * Builds the leave request dialog from dialog_leavepopup with no parent, wires its start, end
     * and submit controls, and shows it. Any exception while building is only printed, so in that
     * case the dialog just does not appear.
     */
    public void getLeavePopup(Activity activity) {
        //region "LeavePopup"

        try {
            session = new SessionManager(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_leavepopup, null);

            AppCompatTextView tvStartDate = dialogView.findViewById(R.id.tvstartDate);
            AppCompatTextView tvEndDate = dialogView.findViewById(R.id.tvendDate);
            AppCompatEditText etReason = dialogView.findViewById(R.id.tvReason);
            AppCompatButton submit = dialogView.findViewById(R.id.btnPositive);

            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();

            alertDialog.setCancelable(true);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // The listener writes the chosen start date into this activity's selected fields and
            // clears the end date, so an end date earlier than a newly chosen start cannot remain.
            tvStartDate.setOnClickListener(new StartDateClickListener(this, activity, tvStartDate, tvEndDate));

            tvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The end date needs a start date first, because its minimum comes from
                    // selectedYear, selectedMonth and selectedDay, which stay zero until a start
                    // is picked.
                    if (tvStartDate.getText().toString().length() > 0) {
                        final Calendar c = Calendar.getInstance();
                        int year = c.get(Calendar.YEAR);
                        int month = c.get(Calendar.MONTH);
                        int day = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Same unpadded day-month-year text as the start date; the month
                                // index is made 1-based, so index 0 gives month 1.
                                tvEndDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            }
                        };

                        // Create a date picker dialog
                        DatePickerDialog dialog = new DatePickerDialog(activity, onDateSetListener, year, month, day);

                        Calendar calendar = Calendar.getInstance();
                        // selectedMonth is stored 1-based, so one is subtracted for Calendar: a
                        // start picked with month index 2 was stored as 3 and is set back to 2.
                        // The time of day stays the current one.
                        calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

                        Log.e("onDateSet: ", selectedDay + "," + selectedMonth + "," + selectedYear);
                        Log.e("onClick: ", dialog.getDatePicker().getYear() + "");
                        dialog.show();
                    } else {
                        Toast.makeText(activity, "Please select start date", Toast.LENGTH_SHORT).show();
                    }


                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in the order start, end, reason, and only the first empty field
                    // is reported; the dialog stays open until all three are filled.
                    if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                        Toast.makeText(activity, "Select start date", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                        Toast.makeText(activity, "Select end date", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(etReason.getText().toString())) {
                        Toast.makeText(activity, "Please enter your reason", Toast.LENGTH_SHORT).show();
                    } else {
                        String reason = etReason.getText().toString();
                        String startDate = tvStartDate.getText().toString();
                        String endDate = tvEndDate.getText().toString();
                        // The dialog closes before the request is sent; the typed values were
                        // already copied out above.
                        alertDialog.dismiss();
                        Updaterequest(activity, reason, startDate, endDate);
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//endregion

    public final void loadLeaveList() {
        // A blocking, non-cancelable progress dialog covers the request, and each callback path
        // dismisses it first so it is not left showing.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();
        // Session values are concatenated onto an empty string, so a null value is sent as the
        // text null rather than as a Java null.
        ApiClient.getClient().create(ApiInterface.class).get_myleaverequestlist("" + session.getData("user_scrt_id"),
                "" + session.getData("user_token"),
                "" + session.getData("user_type")).enqueue(new Callback<Scrt_LeaveList>() {
            @Override
            public void onFailure(Call<Scrt_LeaveList> call, Throwable t) {
                dialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }

            @Override
            public void onResponse(Call<Scrt_LeaveList> call, Response<Scrt_LeaveList> response) {
                dialog.dismiss();

                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Scrt_LeaveList result = response.body();
                            // The body's own code decides the outcome: 200 builds a fresh vertical
                            // adapter from result.res, 401 ends the session, and any other code
                            // shows the empty text with the server's message.
                            if (result.code == 200) {
                                {
                                    binding.emptyTxt.setVisibility(View.GONE);
                                    // The layout manager and adapter are replaced on every
                                    // successful load rather than updated in place.
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                                            SecurityLeaveActivity.this, LinearLayoutManager.VERTICAL, false));
                                    binding.recyclerView.setAdapter(new SecurityLeavesAdapter(SecurityLeaveActivity.this, result.res));
                                }
                            } else if (result.code == 401) {
                                session.logoutUser(activity);
                            } else {
                                binding.emptyTxt.setVisibility(View.VISIBLE);
                                MyUtils.showToast(activity, result.message);
                            }
                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }
                    } else {
                        // A non-2xx HTTP status gets the same timeout text as a network failure.
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the activity comes back to the foreground, so changes made elsewhere
        // show up without a swipe.
        loadLeaveList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Static helper used by the swipe handler and by Updaterequest after a successful submit, to
     * reload the list of the given activity.
     */
    public static void refreshLeaveList(SecurityLeaveActivity activity) {
        activity.loadLeaveList();
    }

    /**
     * Sends the reason and the two day-month-year strings exactly as shown in the dialog. The
     * reply is read as a loose JSON object: 200 shows the message and reloads the list, 201 only
     * shows the message, 401 logs out, and any other code gives no feedback.
     */
    public void Updaterequest(Activity activity, String reason, String startDate, String endDate) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();
        ApiClient.getClient().create(ApiInterface.class).applyLeaveRequest("" + session.getData("user_scrt_id"),
                "" + session.getData("user_token"),
                "" + session.getData("user_type"),
                "" + reason,
                "" + startDate,
                "" + endDate).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            JsonElement resultData = response.body();
                            try {
                                // The Gson tree is reparsed with org.json so optString can be
                                // used. It returns empty text for a missing field and turns a
                                // numeric code 200 into the text 200, so the checks work whether
                                // the server sends a number or a string.
                                final JSONObject obj = new JSONObject(resultData.toString());
                                if (obj.optString("code").equalsIgnoreCase("200")) {
                                    MyUtils.showToast(activity, obj.optString("message"));
                                    refreshLeaveList(SecurityLeaveActivity.this);
                                } else if (obj.optString("code").equalsIgnoreCase("201")) {
                                    MyUtils.showToast(activity, obj.optString("message"));
                                } else if (obj.optString("code").equalsIgnoreCase("401")) {
                                    session.logoutUser(activity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }
                    } else {
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }
        });
    }
}
