/*
 * Shows the support phone number, email and WhatsApp number fetched from the API under the
 * "contact" content type, and turns a tap on each row into a dial, mail or WhatsApp link. The
 * three string fields start empty and are written only by a response with code "200". The click
 * handlers read them at tap time, so a tap before the load ends, after a failed load, or when no
 * request was made because the device was offline, gives an "is Empty" toast.
 */
package com.lanlario.rudraconnect.activity.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityCustomerSupportBinding;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientCustomerSupportActivity extends AppCompatActivity {

    public ActivityCustomerSupportBinding binding;
    public Activity activity;
    public SessionManager session;

    /**
     * Shared between the response handler that fills them and the click handlers that read them.
     */
    public String phoneNumber = "";
    public String emailAddress = "";
    public String whatsappNumber = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_support);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);


        activity = ClientCustomerSupportActivity.this;
        session = new SessionManager(activity);


        // When offline no request is sent, so the contact fields stay empty.
        if (InternetManager.isConnected(activity)) {
            loadSupportContacts();
        }


        binding.phonelyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // A stored number D becomes "tel:+91D"; ACTION_DIAL only opens the dialer with
                    // it filled in and does not place the call.
                    String phoneNo = "+" + "91" + phoneNumber;
                    intent.setData(Uri.parse("tel:" + phoneNo));
                    startActivity(intent);
                } else {
                    MyUtils.showToast(activity, "Phone number is Empty");
                }
            }
        });

        binding.maillyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(emailAddress)) {
                    // ACTION_SENDTO with a mailto: URI resolves only to apps that handle email.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + emailAddress));

                    startActivity(intent);
                } else {
                    MyUtils.showToast(activity, "Email Id is Empty");
                }
            }
        });

        binding.chatlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(whatsappNumber)) {
                    // The WhatsApp link takes the number as 91 followed by the digits with no plus
                    // sign, and is opened with ACTION_VIEW.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + "91" + whatsappNumber);

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(sendIntent);
                } else {
                    MyUtils.showToast(activity, "WhatsApp number is Empty");
                }
            }
        });


    }

    /**
     * Sends the session's client id, token and user type with "contact" as the content key, behind
     * a non-cancelable progress dialog.
     */
    public final void loadSupportContacts() {
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(activity);
        progressDoalog.setMessage("Please wait");
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.getContent(
                "" + session.getData("user_clnt_id"), "" + session.getData("user_token"),
                "" + session.getData("user_type"),
                "contact");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDoalog.dismiss();

                try {
                    JsonElement jsonElement = response.body();
                    // A null body is an HTTP error, told by its status.
                    if (jsonElement == null) {
                        MyUtils.reponseToast(activity, response.code());
                        return;
                    }
                    // The Gson tree is re-parsed as an org.json JSONObject through its string
                    // form; optString then gives "" for any missing key.
                    JSONObject jso = new JSONObject(jsonElement.toString());

                    // Compared as text, so a numeric 200 and the string "200" both match, since
                    // optString turns numbers into strings.
                    if (jso.optString("code").equalsIgnoreCase("200")) {

                        new Gson();

                        phoneNumber = jso.optString("phone");
                        emailAddress = jso.optString("mail");
                        whatsappNumber = jso.optString("whatsapp");

                        binding.phoneTxt.setText(MyUtils.checkNull(phoneNumber));
                        binding.chatTxt.setText(MyUtils.checkNull(whatsappNumber));
                        binding.emailTxt.setText(MyUtils.checkNull(emailAddress));

                    } else if (jso.optString("code").equalsIgnoreCase("201")) {
                        // Codes 201 and any other both show the server's message and leave the
                        // contact fields as they were.
                        Toast.makeText(activity, jso.optString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, jso.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exp) {
                    // Parse errors are only printed; no toast is shown and the fields keep their
                    // earlier values.
                    exp.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure or timeout closes the dialog and shows a timeout toast.
                progressDoalog.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
