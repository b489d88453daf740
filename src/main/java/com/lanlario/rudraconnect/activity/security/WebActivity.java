/*
 * Shows one of three server-provided text pages (about, policy or terms), chosen by the web_from
 * intent extra. onCreate sets the toolbar title and banner for the chosen page and calls
 * loadContent. loadContent posts the session values and the page key to the content endpoint and
 * renders the returned HTML in the WebView. An extra that matches none of the three keys loads
 * nothing. A missing extra makes the string switch throw a NullPointerException, which the catch
 * prints, leaving an empty page.
 */
package com.lanlario.rudraconnect.activity.security;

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

public class WebActivity extends AppCompatActivity {
    public ActivityWebBinding binding;
    public SessionManager session;
    public String pageSource;
    public Activity activity;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        activity = WebActivity.this;
        session = new SessionManager(WebActivity.this);

        pageSource = getIntent().getStringExtra("web_from");
        // JavaScript is enabled for the loaded HTML, and a plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run; haptic feedback is turned off as well.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.webView.setLongClickable(false);
        binding.webView.setHapticFeedbackEnabled(false);
        try {
            switch (pageSource) {
                case "about":
                    binding.tvTitle.setText(R.string.menu_setting);
                    binding.image.setImageResource(R.drawable.ban_about_us);
                    loadContent();
                    break;
                case "policy":
                    binding.tvTitle.setText(R.string.menu_policy);
                    binding.image.setImageResource(R.drawable.ban_privacy_policy);
                    loadContent();
                    break;
                case "terms":
                    binding.tvTitle.setText(R.string.menu_terms);
                    binding.image.setImageResource(R.drawable.ban_terms);
                    loadContent();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadContent() {
        // A blocking dialog covers the request; each callback dismisses it before doing anything
        // else.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();
        // pageSource is sent as the content key, so the server receives exactly the about, policy
        // or terms value matched in onCreate.
        ApiClient.getClient().create(ApiInterface.class)
                .getContent("" + session.getData("user_scrt_id"), "" + session.getData("user_token"),
                        "" + session.getData("user_type"), "" + pageSource).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dialog.dismiss();
                try {
                    // Retrofit gives a null body for non-2xx responses; the status is shown instead.
                    JsonElement resultData = response.body();
                    if (resultData == null) {
                        MyUtils.reponseToast(activity, response.code());
                        return;
                    }
                    final JSONObject obj = new JSONObject(resultData.toString());
                    // The code is compared as text, so a numeric 200 and the string 200 both
                    // match; on success only the content field is used.
                    if (obj.optString("code").equalsIgnoreCase("200")) {
                        Gson gson = new Gson();
                        binding.webView.setVerticalScrollBarEnabled(true);
                        // The HTML string is rendered as text/html in UTF-8, with an empty base
                        // URL and an empty history URL.
                        binding.webView.loadDataWithBaseURL("", obj.optString("content"), "text/html", "UTF-8", "");
                        binding.webView.setBackgroundColor(getResources().getColor(R.color.bg_color));
                    } else if (obj.optString("code").equalsIgnoreCase("201")) {
                        Toast.makeText(activity, obj.optString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, obj.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling; the up arrow also routes here through
        // onSupportNavigateUp.
        super.onBackPressed();
        WebActivity.this.finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
