/*
 * Static helpers for the app's screens: a field check that returns true when input fails, two
 * location uploads that run in the background, keyboard hiding, a version label, null-to-empty
 * conversion and short toasts. Each upload method builds a new SessionManager and stores it in the
 * shared static session. It reads the stored ids and token from that session and enqueues a
 * Retrofit call. The call's callbacks only write to the log. The toast helpers need an Activity,
 * and PopupUtils sends its server messages through showToast.
 */
package com.lanlario.rudraconnect.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyUtils {

    /**
     * Replaced by each location upload, so it holds the SessionManager built for the most recent
     * call.
     */
    public static SessionManager session;
    /**
     * Returns true when the value fails and false when it passes. An email must match the platform
     * email pattern. A phone check looks only at length, which must be 10 to 12 characters
     * inclusive. Example: "12345" with phone true has length 5, which is below 10, so the method
     * returns true. An 11-character value passes the phone check.
     */
    public static boolean CheckValidattion(String value,boolean email,boolean phone) {
        // Checked first, so empty text fails even when both flags are false.
        if(value.length()==0)
            return true;
        if(email) {
            if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                return true;
            }
        }
        if(phone) {
            if (value.length() < 10 || value.length() > 12) {
                return true;
            }
        }
        return false;
    }



    public static void LocationCallBackGetApi(Context context,String latitude,String longitude){

        session = new SessionManager(context);
        // Joining each value to an empty string makes it a String, and a null from getData becomes
        // the text "null". Unlike the supervisor variant below, this one also sends sec_build and
        // sec_spvr.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).updateCurrentLocation("" + session.getData("user_scrt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"),
                "" + latitude, "" + longitude,"" + session.getData("sec_build"),"" + session.getData("sec_spvr"));
        // enqueue returns at once, so the method ends before the server answers and gives the
        // caller no result.
        call.enqueue(new Callback<JsonObject>() {
            // These log tags are longer than the lint limit for tags, and this annotation silences
            // that check.
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body()!=null) {
                            JsonElement mJSon = response.body();
                            // The Gson tree is written out and parsed again with org.json, so
                            // optString gives empty text, not an exception, when a key is absent.
                            JSONObject mJSONObject = new JSONObject(mJSon.toString());
                            // Only a body code of "200" is logged. Other codes, and any
                            // unsuccessful HTTP status checked above, pass with no log at all.
                            if (mJSONObject.optString("code").equals("200")){
                                Log.e("LocationCallBackGetApi Response Message :::", mJSONObject.optString("message"));
                            }
                        }else {
                            Log.e("LocationCallBackGetApi Response Empty :::", "Empty response occurred");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LocationCallBackGetApi Response Exception :::",""+e.getMessage());
                }
            }
            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Runs on transport failures such as no connection or a timeout, and only the
                // message is logged.
                Log.e("LocationCallBackGetApi Response :::",""+t.getMessage());
            }
        });
    }
    public static void LocationCallBackGetApiSpvr(Context context,String latitude,String longitude){

        session = new SessionManager(context);
        // Sends the supervisor id in place of the security id, with no building or supervisor
        // fields.
        Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).updateSpvrCurrentLocation("" + session.getData("user_spvr_id"), "" + session.getData("user_token"), "" + session.getData("user_type"),
                "" + latitude, "" + longitude);
        call.enqueue(new Callback<JsonObject>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body()!=null) {
                            JsonElement mJSon = response.body();
                            JSONObject mJSONObject = new JSONObject(mJSon.toString());
                            if (mJSONObject.optString("code").equals("200")){
                                    Log.e("LocationCallBackGetApiSpvr Response Message :::", mJSONObject.optString("message"));
                            }
                        }else {
                            Log.e("LocationCallBackGetApiSpvr Response Empty :::", "Empty response occurred");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:",""+e.getMessage());
                }
            }
            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("LocationCallBackGetApiSpvr Response :::",""+t.getMessage());
            }
        });
    }

    /**
     * Acts only when a view holds focus, because the window token comes from that view. Any
     * exception is swallowed, so the caller gets no signal of failure.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try{
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }catch (Exception e) {}
    }
    /**
     * Fills the label with the installed versionName and makes a tap open a web page through an
     * ACTION_VIEW intent. If the package lookup fails, version stays empty and the text reads "App
     * version " followed by nothing.
     */
    public static void setVersion(Activity mContext, TextView txtName) {
        String version = "";
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) { }
        String disptxt = "App version " + version + "\n" + "\u00A9" +" Sample Software Co.";
        txtName.setText(disptxt);
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.vendor.example/"));
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Maps null to empty text so callers can append or compare without a null check. Other strings
     * pass through unchanged.
     */
    public static String checkNull(String myString) {
        if (myString == null) {
            return "";
        } else {
            return myString;
        }
    }
    /**
     * Maps an HTTP status to a short label. For example, 404 gives "Not Found", while 302 is not
     * listed and gives "Unexpected error occurred".
     */
    public static void reponseToast(Activity activity, int responseCode) {
        Toast.makeText(activity, responseCode == 200 ? "Success" : responseCode == 201 ? "Created" :
                responseCode == 204 ? "No Content" : responseCode == 400 ? "Bad Request" :
                        responseCode == 401 ? "Unauthorised" : responseCode == 403 ? "Forbidden" :
                                responseCode == 404 ? "Not Found" : responseCode == 405 ? "Method Not Allowed" :
                                        responseCode == 500 ? "Internal Server Error" :
                                                responseCode == 503 ? "Service Unavailable" : "Unexpected error occurred", Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows a short-duration toast. Toast needs a thread with a Looper, such as the main thread.
     */
    public static void showToast(Activity activity,String message){
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
