/*
 * Shows one of three text pages in a WebView, chosen by the "web_from" intent extra: terms, policy
 * or about. onCreate sets the title and banner for that key, then calls loadContent. loadContent
 * posts the key with the session's credentials and loads the HTML it gets back into the WebView. A
 * key other than these three leaves the screen with no title change and no request.
 */
package com.lanlario.rudraconnect.activity.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityWebBinding;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientWebActivity extends AppCompatActivity
{
    ActivityWebBinding binding;
    Toolbar toolbar;
    /**
     * source holds the intent key. It is also sent to the server as the name of the content to
     * fetch.
     */
    String source;
    SessionManager session;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_web);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        activity=this;
        session=new SessionManager(this);

        source=getIntent().getStringExtra("web_from");

        // JavaScript is enabled so scripts in the returned HTML run. The plain WebViewClient keeps
        // link navigation inside this WebView instead of handing it to a browser.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // Consuming long clicks, together with the two settings below, stops text selection and
        // its haptic feedback.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.webView.setLongClickable(false);
        binding.webView.setHapticFeedbackEnabled(false);

        try
        {
            // Only the three listed keys load anything. A null extra makes the string switch
            // throw, and the catch only logs it.
            switch (source)
            {
                case "terms":
                    binding.tvTitle.setText(R.string.menu_terms);
                    binding.image.setImageResource(R.drawable.ban_terms);
                    loadContent();
                    break;

                case "policy":
                    binding.tvTitle.setText(R.string.menu_policy);
                    binding.image.setImageResource(R.drawable.ban_privacy_policy);
                    loadContent();
                    break;

                case "about":
                    binding.tvTitle.setText(R.string.menu_setting);
                    binding.image.setImageResource(R.drawable.ban_about_us);
                    loadContent();
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    private void loadContent()
    {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();

        final ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);
        // Appending "" turns each session value and the source into a String, so a null value is
        // sent as the text "null".
        Call<JsonObject> call=apiInterface.getContent(session.getData("user_clnt_id")+"",session.getData("user_token")+"",session.getData("user_type")+"",source+"");
        call.enqueue(new Callback<JsonObject>()
        {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The dialog closes before parsing, so it goes away even if parsing throws.
                dialog.dismiss();
                try {
                    JsonElement element=response.body();
                    if (element==null)
                    {
                        // A missing body is an HTTP error, told by its status.
                        MyUtils.reponseToast(activity, response.code());
                        return;
                    }

                    // The Gson tree is re-parsed as an org.json object so that optString can read
                    // fields that may be missing. A missing code reads as an empty string and
                    // matches neither 200 nor 201.
                    JSONObject jsonObject=new JSONObject(element.toString());
                    if (jsonObject.optString("code").equalsIgnoreCase("200"))
                    {
                        Gson gson=new Gson();

                        binding.webView.setVerticalScrollBarEnabled(true);
                        // The content field is loaded as a UTF-8 HTML string, with an empty base
                        // URL and an empty history URL.
                        binding.webView.loadDataWithBaseURL("",jsonObject.optString("content"),
                                "text/html", "UTF-8", "");
                        // The background colour is set after the load call, so the page shows on
                        // the app's bg_color.
                        binding.webView.setBackgroundColor(getResources().getColor(R.color.bg_color));

                    }
                    else if (jsonObject.optString("code").equalsIgnoreCase("201"))
                    {
                        Toast.makeText(activity,jsonObject.optString("message"),Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(activity,jsonObject.optString("message"),Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                dialog.dismiss();
                // On a network failure or timeout, the dialog closes and the page stays empty.
                Toast.makeText(activity,"Timeout.Try after sometime",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
