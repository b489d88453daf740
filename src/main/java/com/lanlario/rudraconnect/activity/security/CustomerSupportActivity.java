/*
 * Shows support contact details fetched for the signed-in user and lets the user dial, email or
 * message them. onCreate sets up the toolbar, a SessionManager and the click handlers, and
 * requests the details only when a connection is available. fetchSupportDetails sends the
 * session's stored secret id, token and user type through Retrofit. On an app-level code 200 it
 * copies the first entry's mobile and email into the fields and their text views. The handlers
 * read the fields at click time and show an empty-value toast while one is blank.
 */
package com.lanlario.rudraconnect.activity.security;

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
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityCustomerSupportBinding;
import com.lanlario.rudraconnect.helper.CustomerSupportList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSupportActivity extends AppCompatActivity {
    public Activity activity;
    public SessionManager sessionManager;
    /**
     * Empty until a successful fetch fills it; TextUtils.isEmpty also counts null as empty, so a
     * null mobile in the reply still gives the toast.
     */
    public String phoneNumber = "";
    public String email = "";
    public String whatsappNumber = "";
    public ActivityCustomerSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_support);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // activity and sessionManager must be set before fetchSupportDetails, which uses both for
        // the dialog and the credentials.
        activity = this;
        sessionManager = new SessionManager(activity);
        // Offline, no request is made and the fields stay empty, so each button only shows its
        // empty toast.
        if (InternetManager.isConnected(activity)) {
            fetchSupportDetails();
        }

        binding.chatlyt.setVisibility(View.GONE);

        binding.phonelyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The stored number carries no country code; "12345" dials "tel:+9112345", and
                    // ACTION_DIAL only opens the dialer without placing the call.
                    String customNumber = "+91" + phoneNumber;
                    intent.setData(Uri.parse("tel:" + customNumber));
                    startActivity(intent);
                } else {
                    MyUtils.showToast(activity, "Phone number is Empty");
                }

            }
        });

        binding.maillyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(email)) {
                    // The mailto: data with ACTION_SENDTO limits the choice to email apps.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + email));
                    startActivity(intent);
                } else {
                    MyUtils.showToast(activity, "Email Id is Empty");
                }

            }
        });

        binding.chatlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(whatsappNumber)) {
                    // Prefixed with "91" and no plus, so "12345" opens the link with
                    // phone=9112345.
                    String whatsappPhone = "91" + whatsappNumber;
                    String whatsappUrl = "https://api.whatsapp.com/send?phone=" + whatsappPhone;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(whatsappUrl));
                    startActivity(intent);
                } else {
                    MyUtils.showToast(activity, "WhatsApp number is Empty");
                }
            }
        });

    }

    public final void fetchSupportDetails() {
        // The non-cancelable dialog blocks the screen until onResponse or onFailure dismisses it.
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("Please wait");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Concatenating with "" forces each value to a String; a null would be sent as the text
        // "null".
        Call<CustomerSupportList> supportCall = apiService.getCustomerSupport("" + sessionManager.getData("user_scrt_id"), "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"));
        supportCall.enqueue(new Callback<CustomerSupportList>() {
            @Override
            public void onResponse(Call<CustomerSupportList> call, Response<CustomerSupportList> response) {
                mProgressDialog.dismiss();
                // A null body (a non-2xx response) shows the status, an empty res list the empty
                // data message; the fields stay empty.
                try {
                    CustomerSupportList resultObj = response.body();
                    if (resultObj == null) {
                        MyUtils.reponseToast(activity, response.code());
                        return;
                    }
                    // This code comes from the parsed body, separate from the HTTP status used for
                    // a null body.
                    switch (resultObj.code) {
                        case 200:
                            new Gson();
                            if (resultObj.res.isEmpty()) {
                                MyUtils.showToast(activity, "Empty data error occurred");
                                break;
                            }
                            // Only the first entry is used; any further entries are ignored.
                            phoneNumber = resultObj.res.get(0).mobile;
                            email = resultObj.res.get(0).email;
                            binding.phoneTxt.setText(MyUtils.checkNull(phoneNumber));
                            binding.emailTxt.setText(MyUtils.checkNull(email));
                            break;

                        // Code 201 and any other code both show the server's message and leave the
                        // fields unchanged.
                        case 201:
                            Toast.makeText(activity, resultObj.message, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(activity, resultObj.message, Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CustomerSupportList> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed closes the screen, and super's result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
