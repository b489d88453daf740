/*
 * Shows the attendance screen as two swipeable tabs, Calendar and List, held in a ViewPager and
 * labelled by a TabLayout. onCreate fills the parallel tabTitles and tabIcons lists and
 * setupViewPager builds the adapter from those titles. setupWithViewPager then creates one tab per
 * page, and only after that does setupTabIcons decorate each tab. The toolbar's notify item opens
 * SpvrNotificationActivity, and the up arrow acts as a back press.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.EventDay;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityAttendenceBinding;

import java.util.ArrayList;
import java.util.List;

public class AttendenceActivity extends AppCompatActivity {
    public ActivityAttendenceBinding binding;
    public ViewPagerAdapter viewPagerAdapter;
    public Toolbar toolbar;
    public Menu menu;
    public Activity activity;
    public SessionManager sessionManager;
    public boolean loaded = false;

    public List<String> tabTitles = new ArrayList<>();
    public List<Integer> tabIcons = new ArrayList<>();

    public List<EventDay> events = new ArrayList<>();

    /**
     * Pairs tabTitles and tabIcons by index, so both lists must keep the same length and order. It
     * must run after setupWithViewPager, because getTabAt returns null for a tab that does not
     * exist yet and the chained call would then throw.
     */
    public final void setupTabIcons() {
        for (int i = 0; i < tabTitles.size(); i++) {
            binding.tablayout.getTabAt(i).setIcon(tabIcons.get(i)).setText(tabTitles.get(i));
        }
    }

    public final void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), tabTitles);
        // Each title picks its page fragment. A title matching neither case adds no page and no
        // title, so getCount would be smaller than tabTitles.size().
        for (int i = 0; i < tabTitles.size(); i++) {
            switch (tabTitles.get(i)) {
                case "Calendar":
                    viewPagerAdapter.addFrag(new SpvrCalenderViewFragment(), tabTitles.get(i));
                    break;
                case "List":
                    viewPagerAdapter.addFrag(new SpvrListViewFragment(), tabTitles.get(i));
                    break;
                default:
                    break;
            }
        }

        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendence);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        activity = this;
        sessionManager = new SessionManager(this);

        tabTitles.add("Calendar");
        tabIcons.add(R.drawable.ic_calendar);
        tabTitles.add("List");
        tabIcons.add(R.drawable.ic_menu_board);

        // With only two pages, a limit of 3 keeps both pages alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(3);
        setupViewPager(binding.viewpager);
        // Rebuilds the TabLayout with one tab per adapter page, titled by getPageTitle, which is
        // why setupTabIcons has to come after it.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        setupTabIcons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the notify item is handled here; every other item goes to the superclass.
        if (id == R.id.menu_notify) {
            startActivity(new Intent(getApplicationContext(), SpvrNotificationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * getItem ignores the fragments passed to addFrag and builds a fresh one from the tab name at
     * that position, so addFrag only decides the page count and the titles.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public Context context;

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        /**
         * Copy of the titles given at construction, which getItem maps positions through; titles
         * holds only those passed to addFrag.
         */
        public final List<String> tabNames = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager, Context applicationContext, List<String> tabTitles) {
            super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = applicationContext;
            tabNames.addAll(tabTitles);
        }

        public void addFrag(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (tabNames.get(position)) {
                case "Calendar":
                    return new SpvrCalenderViewFragment();
                case "List":
                    return new SpvrListViewFragment();
                // Unknown names fall back to the calendar page.
                default:
                    return new SpvrCalenderViewFragment();
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the ViewPager
         * drop all pages and rebuild them through getItem.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
