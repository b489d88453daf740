/*
 * Builds the dialogs for a leave request, a user-type choice and unassigning a guard, and sends
 * their Retrofit requests. getLeavePopup collects two dates and a reason, checks them, stores them
 * in static fields and passes them to Updaterequest. unassignsecurity asks for confirmation before
 * calling unassignBuilding. Every entry point but unassignsecurity replaces the shared static
 * session, and each request callback dismisses its progress dialog and reports through toasts.
 * Outcomes reach the static flags only after the callbacks run, so return values show the state at
 * the moment the method returned.
 */
package com.lanlario.rudraconnect.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupUtils {

    /**
     * Holds the last choice made in the user-type sheet and stays empty until one is picked.
     */
    public static String userType = "";
    /**
     * Text of the last submitted leave form. Dates are day-month-year with a 1-based month and no
     * padding, and all three are set just before Updaterequest runs.
     */
    public static String startDate = "", endDate = "", reason = "";
    /**
     * Click handlers read this field through getSession() at the moment they run, so they see the
     * SessionManager from the most recent call that replaced it.
     */
    @SuppressLint("StaticFieldLeak")
    public static SessionManager session;
    /**
     * updateSuccess is set inside Updaterequest's callbacks, while leaveSuccess takes
     * Updaterequest's immediate return on submit.
     */
    public static boolean updateSuccess,leaveSuccess;
    /**
     * enqueue returns at once and the callbacks run later, so the value returned here is false:
     * this request has not succeeded yet. isUpdateSuccess() holds its outcome once a callback ran.
     */
    public static boolean Updaterequest(final Activity activity, String reason, String startDate, String endDate) {
        session = new SessionManager(activity);
        // Reset first so that a true left by an earlier request cannot stand for this one.
        updateSuccess = false;
        // Blocks the screen until either callback dismisses it. setCancelable(false) keeps Back
        // from closing it mid-request.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Sends the stored security id, token and user type, along with the reason and both date
        // strings exactly as the form produced them.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).applyLeaveRequest("" + session.getData("user_scrt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"),"" + reason, "" + startDate, "" + endDate);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed before parsing so it closes even if the handling below throws.
                progressDialog.dismiss();
                try {
                    // A non-2xx HTTP status lands in the else below and shows the timeout text,
                    // not the server's message.
                    if (response.isSuccessful()) {
                        if (response.body()!=null) {
                        JsonElement mJSon = response.body();
                            try {
                                JSONObject mJSONObject = new JSONObject(mJSon.toString());
                                // A 200 "code" sets updateSuccess to true. Any other code shows
                                // the server message and, like a parse failure in the inner
                                // catch, leaves updateSuccess false.
                                if (mJSONObject.optString("code").equalsIgnoreCase("200")) {
                                    MyUtils.showToast(activity, mJSONObject.optString("message"));
                                    updateSuccess = true;
                                    Log.e("onResponse: ", ""+ isUpdateSuccess());
                                } else {
                                    MyUtils.showToast(activity, mJSONObject.optString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            MyUtils.showToast(activity,"Empty data error occurred");
                            updateSuccess = false;
                        }
                    }else {
                        MyUtils.showToast(activity,"Timeout.Try after sometime");
                        updateSuccess = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:",""+e.getMessage());
                    updateSuccess = false;
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure gets the same cleanup and message as an unsuccessful status.
                progressDialog.dismiss();
                Log.e("Login Response :::",""+t.getMessage());
                MyUtils.showToast(activity,"Timeout.Try after sometime");
                updateSuccess = false;
            }
        });
        Log.e("onResponse:::: ", ""+ updateSuccess);
        return updateSuccess;
    }

    //getLeavePopup
    public static boolean getLeavePopup(final Activity activity){
        // Nothing is submitted yet when the form shows, so the value returned is false.
        leaveSuccess = false;
        // Any exception while building the dialog is caught below, and the method returns with
        // leaveSuccess false.
        try {
            session = new SessionManager(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            final View view = inflater.inflate(R.layout.dialog_leavepopup, null);
            final AppCompatTextView tvStartDate = view.findViewById(R.id.tvstartDate);
            final AppCompatTextView tvEndDate = view.findViewById(R.id.tvendDate);
            final AppCompatEditText tvReason = view.findViewById(R.id.tvReason);
            Button btnSubmit = view.findViewById(R.id.btnPositive);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            // Clears the window background so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            tvStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    // Today's date is the picker's first selection.
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // The picker's month is 0-based, hence the +1. For the fifth
                                    // day of the third month, monthOfYear is 2 and the text starts
                                    // with 5-3- followed by the year.
                                    tvStartDate.setText((dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year);
                                    // The picked day, kept for the order check on submit.
                                    tvStartDate.setTag(new GregorianCalendar(year, monthOfYear, dayOfMonth));

                                }
                            }, mYear, mMonth, mDay);
                    // The minimum is the current instant, so earlier days are disabled and today
                    // stays selectable.
                    datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

                    datePickerDialog.show();
                }
            });

            tvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // As with the start date, text and tag are set together, so
                                    // non-empty text means the tag holds a Calendar.
                                    tvEndDate.setText((dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year);
                                    tvEndDate.setTag(new GregorianCalendar(year, monthOfYear, dayOfMonth));

                                }
                            }, mYear, mMonth, mDay);
                    // The end date has the same minimum as the start date; submit checks that it
                    // is not before the start date.
                    datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                    datePickerDialog.show();
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in this order and stop at the first failure, which shows a
                    // toast and leaves the dialog open for correction.
                    if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                        Toast.makeText(activity, "Select Start Date", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                        Toast.makeText(activity, "Select End Date", Toast.LENGTH_SHORT).show();
                    } else if (((Calendar) tvEndDate.getTag()).before(tvStartDate.getTag())) {
                        Toast.makeText(activity, "End Date is before Start Date", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(tvReason.getText().toString())) {
                        Toast.makeText(activity, "Select Reason", Toast.LENGTH_SHORT).show();
                    } else {
                        // The values are stored in the static fields first and then read back
                        // through the getters for the request.
                        setReason(tvReason.getText().toString());
                        setStartDate(tvStartDate.getText().toString());
                        setEndDate(tvEndDate.getText().toString());
                        // Closed before the request so that only the progress dialog stays on
                        // screen.
                        dialog.dismiss();
                        // leaveSuccess keeps the value Updaterequest returned and is not updated
                        // when the callbacks later finish.
                        leaveSuccess = PopupUtils.Updaterequest(activity, getReason(), getStartDate(), getEndDate());
                        Log.e("onClick: ", ""+ isLeaveSuccess());
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        leaveSuccess = false;
        }
       return leaveSuccess;
   }

    /**
     * Opens a bottom sheet with three user types and returns at once with the value userType
     * already held, because the choice arrives later through a tap. Each tap closes the sheet and
     * stores the type in userType. It also saves the type in the session under user_type, which
     * the request methods here send, and shows it in the given text view.
     */
    public static String getUserType(final Activity activity, final AppCompatTextView tvUserType){
        try {
            session = new SessionManager(activity);
            View sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_usertype, null);
            ViewGroup parent = (ViewGroup) sheetView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
            // Makes the sheet window full width, with its height fitted to the content.
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.setCancelable(true);
            // Each id must exist in dialog_usertype. Otherwise findViewById returns null and the
            // exception from setting a listener is caught below.
            LinearLayoutCompat layoutClient = bottomSheetDialog.findViewById(R.id.llClient);
            LinearLayoutCompat layoutSupervisor = bottomSheetDialog.findViewById(R.id.llSupervisor);
            LinearLayoutCompat layoutSecurity = bottomSheetDialog.findViewById(R.id.llSecurity);
            layoutClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   bottomSheetDialog.dismiss();
                    setUserType(Constants.CLIENT);
                    getSession().setData("user_type", getUserType());
                    tvUserType.setText(getUserType());
                }
            });
            layoutSupervisor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    setUserType(Constants.SUPERVISOR);
                    getSession().setData("user_type", getUserType());
                    tvUserType.setText(getUserType());
                }
            });
            layoutSecurity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    setUserType(Constants.SECURITY);
                    getSession().setData("user_type", getUserType());
                    tvUserType.setText(getUserType());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
            return userType;
    }

    /**
     * Sends action "U" for the guard and the building.
     */
    public static void unassignBuilding(final Activity activity, String securityId, String buildingId) {
        session = new SessionManager(activity);
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Sends the supervisor id as the caller, with action "U", the guard id and the building
        // id.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).assignBuilding("" + session.getData("user_spvr_id"), "" + session.getData("user_token"), "" + session.getData("user_type"),"U",
                "" + securityId, "" + buildingId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body()!=null) {
                            JsonElement mJSon = response.body();
                            try {
                                JSONObject mJSONObject = new JSONObject(mJSon.toString());
                                // The code in the body, not the HTTP status, decides the outcome.
                                if (mJSONObject.optString("code").equalsIgnoreCase("200")) {
                                    MyUtils.showToast(activity, mJSONObject.optString("message"));
                                    // On success the calling screen closes, and the toast queued
                                    // just before still appears.
                                    activity.finish();
                                }else if (mJSONObject.optString("code").equalsIgnoreCase("401")) {
                                    // A body code of 401 ends the session through logoutUser
                                    // instead of showing a message.
                                    getSession().logoutUser(activity);
                                } else {
                                    MyUtils.showToast(activity, mJSONObject.optString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            MyUtils.showToast(activity,"Empty data error occurred");
                        }
                    }else {
                        // A non-2xx HTTP status shows the same text as a transport failure.
                        MyUtils.showToast(activity,"Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:",""+e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::",""+t.getMessage());
                MyUtils.showToast(activity,"Timeout.Try after sometime");
            }
        });
    }


    /**
     * Shows a confirm dialog built from dialog_aproveleave, with its message and button labels
     * replaced. Only a tap on Unassign sends the request, while Cancel or Back just closes the
     * dialog.
     */
    public static void unassignsecurity(final Activity activity, final String securityId, final String buildingId){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            final View view = inflater.inflate(R.layout.dialog_aproveleave, null);
            Button cancelBtn = view.findViewById(R.id.cancel_txt);
            Button addBtn = view.findViewById(R.id.yes_txt);
            AppCompatTextView txtmessage = view.findViewById(R.id.tvMessage);
            txtmessage.setText("Are you sure you want unassign the security?");
            addBtn.setText("Unassign");
            cancelBtn.setText("Cancel");
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // unassignBuilding puts its progress dialog up before this dialog is
                    // dismissed, and on success it finishes the activity.
                    unassignBuilding(activity, securityId, buildingId);
                    dialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //******* getter setter *****//
    public static String getUserType() {
        return userType;
    }

    /**
     * Null until one of the methods above has assigned the field.
     */
    public static SessionManager getSession() {
        return session;
    }

    public static String getReason() {
        return reason;
    }

    public static String getStartDate() {
        return startDate;
    }

    public static String getEndDate() {
        return endDate;
    }

    /**
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static String setReason(String reason) {
        PopupUtils.reason = reason;
        return reason;
    }

    public static String setStartDate(String startDate) {
        PopupUtils.startDate = startDate;
        return startDate;
    }

    public static String setEndDate(String endDate) {
        PopupUtils.endDate = endDate;
        return endDate;
    }

    public static String setUserType(String userType) {
        PopupUtils.userType = userType;
        return userType;
    }

    /**
     * Holds what Updaterequest returned at submit time.
     */
    public static boolean isLeaveSuccess() {
        return leaveSuccess;
    }

    public static boolean setLeaveSuccess(boolean leaveSuccess) {
        PopupUtils.leaveSuccess = leaveSuccess;
        return leaveSuccess;

    }

    /**
     * Becomes true only when a callback sees body code 200, so read it after the request has
     * completed.
     */
    public static boolean isUpdateSuccess() {
        return updateSuccess;
    }

    public static boolean setUpdateSuccess(boolean updateSuccess) {
        PopupUtils.updateSuccess = updateSuccess;
        return updateSuccess;
    }

}
