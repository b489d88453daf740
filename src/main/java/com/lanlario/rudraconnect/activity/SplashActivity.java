/*
 * Shows the splash layout for two seconds, then routes once: a non-empty stored token opens the
 * stored type's dashboard, otherwise the intro flag chooses intro or login. PREF_INTRO and
 * KEY_INTRO_SEEN are package-visible so IntroActivity writes the same flag this reads.
 */
package com.lanlario.rudraconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;

/**
 * Launcher: shows the logo, then the dashboard of a stored session, the intro on a first run,
 * or the login screen.
 */
public class SplashActivity extends AppCompatActivity {
    static final String PREF_INTRO = "intro";
    static final String KEY_INTRO_SEEN = "intro_seen";
    private static final long SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Posted on the main looper, so route runs on the UI thread after SPLASH_TIME
        // milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(this::route, SPLASH_TIME);
    }

    private void route() {
        SessionManager session = new SessionManager(this);
        if (!session.getData("user_token").equals("")) {
            LoginActivity.openDashboard(this, session.getData("user_type"));
            // openDashboard already finishes this activity, so the return skips the second
            // startActivity and finish.
            return;
        }
        boolean introSeen = getSharedPreferences(PREF_INTRO, MODE_PRIVATE).getBoolean(KEY_INTRO_SEEN, false);
        startActivity(new Intent(this, introSeen ? LoginActivity.class : IntroActivity.class));
        finish();
    }
}
