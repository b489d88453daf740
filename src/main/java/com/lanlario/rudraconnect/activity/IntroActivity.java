/*
 * Runs the first-run slide pager with its tab dots and leads to the login screen. Page changes
 * swap the Next link for the Start link on the last slide, and Next moves one page forward. Skip
 * and Start share openLogin, which sets the flag SplashActivity reads, so later launches skip this
 * screen.
 */
package com.lanlario.rudraconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.SliderPagerAdapter;
import com.lanlario.rudraconnect.databinding.ActivityIntroBinding;

/**
 * First-run slides; Skip or Start leads to the login screen.
 */
public class IntroActivity extends AppCompatActivity {
    private ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        SliderPagerAdapter adapter = new SliderPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.pagerIntroSlider.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.pagerIntroSlider, true);
        binding.pagerIntroSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four slides getCount() - 1 is 3, so only position 3 hides Next and shows
                // Start.
                boolean last = position == adapter.getCount() - 1;
                binding.tvNext.setVisibility(last ? View.GONE : View.VISIBLE);
                binding.tvStart.setVisibility(last ? View.VISIBLE : View.GONE);
            }
        });
        // Advances one page from whatever page is showing.
        binding.tvNext.setOnClickListener(v -> binding.pagerIntroSlider.setCurrentItem(binding.pagerIntroSlider.getCurrentItem() + 1));
        binding.tvSkip.setOnClickListener(v -> openLogin());
        binding.tvStart.setOnClickListener(v -> openLogin());
    }

    private void openLogin() {
        // Same file and key that SplashActivity.route checks; apply saves in the background, and
        // the in-memory value is visible at once.
        getSharedPreferences(SplashActivity.PREF_INTRO, MODE_PRIVATE).edit().putBoolean(SplashActivity.KEY_INTRO_SEEN, true).apply();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
