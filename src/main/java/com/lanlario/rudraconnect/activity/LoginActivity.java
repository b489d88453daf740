/*
 * Validates the sign-in form and posts it with device details; a 200 reply carrying at least one
 * user record is saved to the session and opens the dashboard for the user type. The type sent is
 * read from the session at submit time, not from the text view, so a popup choice counts only once
 * it is stored there. The stored token and type also let SplashActivity bypass this screen through
 * the static openDashboard.
 */
package com.lanlario.rudraconnect.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.client.ClientDashboardActivity;
import com.lanlario.rudraconnect.activity.security.SecurityDashboardActivity;
import com.lanlario.rudraconnect.activity.supervisor.SupervisourDashboardActivity;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityLoginBinding;
import com.lanlario.rudraconnect.helper.LoginDetails;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;
import com.lanlario.rudraconnect.utils.PasswordToggler;
import com.lanlario.rudraconnect.utils.PopupUtils;
import com.lanlario.rudraconnect.utils.ProgressLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in: user type, mobile number and password. On success the session keys are stored and the
 * dashboard of the user type opens.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        session = new SessionManager(this);
        // Prefills the picker with the type already stored in the session.
        binding.signintype.setText(session.getData("user_type"));
        binding.signintype.setOnClickListener(v -> PopupUtils.getUserType(this, binding.signintype));
        PasswordToggler.setHideShowPassword(binding.passEdt);
        binding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        MyUtils.hideSoftKeyboard(this);
        String userType = session.getData("user_type");
        String mobile = String.valueOf(binding.mobileEdt.getText()).trim();
        String password = String.valueOf(binding.passEdt.getText());
        // Checks run in order and stop at the first failure, so one toast names one problem.
        if (userType.equals("")) {
            MyUtils.showToast(this, getString(R.string.login_type));
        } else if (mobile.length() == 0) {
            MyUtils.showToast(this, getString(R.string.enter_mobile_no));
        } else if (MyUtils.CheckValidattion(mobile, false, true)) {
            // Reached when CheckValidattion returns true, so true means the number failed the
            // check.
            MyUtils.showToast(this, getString(R.string.enter_valid_mobile_no));
        } else if (MyUtils.CheckValidattion(password, false, false)) {
            MyUtils.showToast(this, getString(R.string.enter_pass));
        } else {
            sendLogin(mobile, password, userType);
        }
    }

    private void sendLogin(String mobile, String password, String userType) {
        ProgressLoader.showProgress(this);
        // Device model, Android release and device name are sent along with the credentials.
        ApiClient.getClient().create(ApiInterface.class).login(mobile, password, userType, "",
                Build.MODEL, Build.VERSION.RELEASE, Build.DEVICE).enqueue(new Callback<LoginDetails>() {
            @Override
            public void onResponse(@NonNull Call<LoginDetails> call, @NonNull Response<LoginDetails> response) {
                // Dismissed first so the loader closes on every outcome below.
                ProgressLoader.dismissProgress();
                // Non-2xx status: only the HTTP code is reported, since Retrofit gives no body
                // then.
                if (!response.isSuccessful()) {
                    MyUtils.reponseToast(LoginActivity.this, response.code());
                } else if (response.body() == null) {
                    MyUtils.showToast(LoginActivity.this, "Empty data error occurred");
                } else if (response.body().code == 200 && response.body().res != null && !response.body().res.isEmpty()) {
                    // Only the first record in res is stored; a 200 reply with a null or empty res
                    // reaches the message toast below.
                    storeSession(userType, response.body().res.get(0));
                    openDashboard(LoginActivity.this, userType);
                } else {
                    MyUtils.showToast(LoginActivity.this, response.body().message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginDetails> call, @NonNull Throwable t) {
                ProgressLoader.dismissProgress();
                MyUtils.showToast(LoginActivity.this, "Timeout.Try after sometime");
            }
        });
    }

    private void storeSession(String userType, LoginDetails.Res user) {
        // Each type saves its own id key; any type other than security or supervisor is saved as a
        // client, matching openDashboard's fallback.
        if (userType.equals(Constants.SECURITY)) {
            session.setData("user_scrt_id", user.scrt_id);
            session.setData("sec_build", MyUtils.checkNull(user.building_id));
            session.setData("sec_spvr", MyUtils.checkNull(user.supervised_by));
        } else if (userType.equals(Constants.SUPERVISOR)) {
            session.setData("user_spvr_id", user.spvr_id);
        } else {
            session.setData("user_clnt_id", user.clnt_id);
        }
        // Uses c_name when checkNull(name) gives an empty string, otherwise the raw name.
        session.setData("user_name", MyUtils.checkNull(user.name).equals("") ? MyUtils.checkNull(user.c_name) : user.name);
        // The token and type saved here are what SplashActivity checks on the next launch to open
        // the dashboard directly.
        session.setData("user_token", user.api_token);
        session.setData("user_type", userType);
        // Stored as an int, unlike the string keys around it.
        session.setIntData("location_interval", user.location_interval);
        session.setData("lat", MyUtils.checkNull(user.latitude));
        session.setData("lng", MyUtils.checkNull(user.longitude));
    }

    /**
     * Opens the dashboard of the user type, on a new task.
     */
    public static void openDashboard(Activity activity, String userType) {
        Class<?> dashboard;
        // Any type other than security or supervisor opens the client dashboard, so an unexpected
        // type still lands on a screen.
        if (userType.equals(Constants.SECURITY)) {
            dashboard = SecurityDashboardActivity.class;
        } else if (userType.equals(Constants.SUPERVISOR)) {
            dashboard = SupervisourDashboardActivity.class;
        } else {
            dashboard = ClientDashboardActivity.class;
        }
        Intent intent = new Intent(activity, dashboard);
        // CLEAR_TASK with NEW_TASK empties the task first, so Back from the dashboard leaves the
        // app instead of returning to login or splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
