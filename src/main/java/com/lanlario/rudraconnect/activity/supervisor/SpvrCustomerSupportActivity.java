/*
 * Shows the support contact details fetched from the server and lets the supervisor call, email or
 * message on WhatsApp with them. onCreate sets up the toolbar and session, calls loadContactInfo
 * only when a connection is reported, and installs three click handlers. loadContactInfo stores
 * the phone, email and WhatsApp number in fields and shows them. The handlers read those fields at
 * tap time, so a tap before the reply arrives, or when nothing was loaded, finds an empty string
 * and shows a toast instead of starting an intent.
 */
package com.lanlario.rudraconnect.activity.supervisor;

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

public class SpvrCustomerSupportActivity extends AppCompatActivity {
public ActivityCustomerSupportBinding binding;
public Activity activity;
public SessionManager sessionManager;

/**
 * These start empty, so every click handler refuses taps until a reply with code 200 fills them.
 */
public String phone="";
public String email="";
public String whatsappNumber="";

public final void loadContactInfo(){
        // A non-cancelable dialog blocks the screen until one of the callbacks dismisses it.
        ProgressDialog progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getClient().create(ApiInterface.class)
        .getContent(""+sessionManager.getData("user_spvr_id"),
        ""+sessionManager.getData("user_token"),
        ""+sessionManager.getData("user_type"),"contact")
        .enqueue(new Callback<JsonObject>() {
@Override
public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        progressDialog.dismiss();
        try {
        JsonElement apiResponse=response.body();
        // An HTTP error has no body: its status is shown and the fields keep their earlier values.
        if (apiResponse==null){
        MyUtils.reponseToast(activity,response.code());
        return;
        }
        JSONObject jsonObject=new JSONObject(apiResponse.toString());
        // The code is read as text, so both a numeric 200 and the string "200" match; a missing
        // code becomes an empty string and falls to the last branch.
        if (jsonObject.optString("code").equalsIgnoreCase("200")){
        new Gson();
        // optString returns an empty string for a missing key, so an absent field clears the
        // stored value and its handler then reports it as empty.
        phone=jsonObject.optString("phone");
        email=jsonObject.optString("mail");
        whatsappNumber=jsonObject.optString("whatsapp");
        binding.phoneTxt.setText(MyUtils.checkNull(phone));
        binding.chatTxt.setText(MyUtils.checkNull(whatsappNumber));
        binding.emailTxt.setText(MyUtils.checkNull(email));
        }else if (jsonObject.optString("code").equalsIgnoreCase("201")){
        // Code 201 and every other code only show the server's message; the stored contact values
        // are not changed.
        Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        }else {
        Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
        }catch (Exception e){
        // Parse errors are only printed; the dialog was dismissed before the try.
        e.printStackTrace();
        }
        }

@Override
public void onFailure(Call<JsonObject> call, Throwable t) {
        progressDialog.dismiss();
        // On a network failure the fields keep whatever they held before, which is empty on a
        // first load.
        Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
        }
        });
        }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_customer_support);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        activity=SpvrCustomerSupportActivity.this;
        sessionManager=new SessionManager(this);
        // With no connection no request is made, so the fields stay empty and each tap shows its
        // empty-value toast.
        if (InternetManager.isConnected(activity)){
        loadContactInfo();
        }

        binding.phonelyt.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (!TextUtils.isEmpty(phone)){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Adds a country prefix with a plus: a stored phone of "12345" opens the dialer with
        // "tel:+9112345".
        String number = "+"+"91"+phone;
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
        }else {
        MyUtils.showToast(activity,"Phone number is Empty");
        }
        }
        });
        binding.maillyt.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (!TextUtils.isEmpty(email)){
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + email));
        startActivity(emailIntent);
        }else {
        MyUtils.showToast(activity,"Email Id is Empty");
        }

        }
        });
        binding.chatlyt.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        if (!TextUtils.isEmpty(whatsappNumber)){
        // The prefix here has no plus: a stored number of "12345" gives phone=9112345 in the URL.
        String url = "https://api.whatsapp.com/send?phone="+"91"+whatsappNumber;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        }else {
        MyUtils.showToast(activity,"WhatsApp number is Empty");
        }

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
