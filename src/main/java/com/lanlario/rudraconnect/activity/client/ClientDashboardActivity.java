/*
 * Client dashboard screen with a navigation drawer, a two-tab pager (calendar and list) and a
 * branch picker backed by the session. onCreate wires the views and then starts two independent
 * network calls, and both answers arrive later on callbacks. loadBranches fills branchList and,
 * when no branch is stored yet, opens the branch dialog. checkAppVersion compares the installed
 * version name against the server's current and minimum versions and may show the update sheet.
 * Choosing a branch writes it to the SessionManager and restarts this activity so every view is
 * rebuilt for the new branch.
 */
package com.lanlario.rudraconnect.activity.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.EventDay;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.ClientLocationAdapter;
import com.lanlario.rudraconnect.common.Constants;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityClientDashboardBinding;
import com.lanlario.rudraconnect.helper.LocationList;
import com.lanlario.rudraconnect.helper.SettingsList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.LogoutManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientDashboardActivity extends AppCompatActivity {

    /**
     * Set in onCreate before anything touches views; the drawer, pager, tabs and branch label are
     * all reached through this binding.
     */
    public ActivityClientDashboardBinding binding;
    public ActionBarDrawerToggle mDrawerToggle;
    public Toolbar toolbar;
    public Menu menu;
    /**
     * Points at this activity. It is assigned in onCreate before loadBranches and checkAppVersion
     * run, since both use it as their Context.
     */
    public Activity hostActivity;
    public SessionManager session;
    public ViewPagerAdapter mViewPagerAdapter;

    /**
     * True only during the two-second window after a first back press; confirmExit reads it to
     * decide whether to close the app.
     */
    public boolean backPressedOnce = false;
    public List<String> tabTitles = new ArrayList<>();
    public List<Integer> tabIcons = new ArrayList<>();

    /**
     * Calendar markers built by populateEvents, each carrying the same close icon.
     */
    public List<EventDay> events = new ArrayList<>();

    public AlertDialog branchDialog;
    /**
     * Last branch list from the server. It is null until loadBranches answers, and it is reset to
     * null on every failed, empty or non-200, non-401 response.
     */
    public LocationList branchList;

    /**
     * Builds the update bottom sheet. It is cancelable, with its Not Now button and close icon
     * made visible, only when Constants.VERSION_STATUS is "0". Any other value leaves it
     * non-cancelable, so the user's way out is Update Now.
     */
    public static void OpenBottomDialog(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.lyt_update, null);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.show();
        // Stretches the sheet's window to full width once it is showing.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView imgClose = view.findViewById(R.id.imgclose);
        Button btnNotNow = view.findViewById(R.id.btnNotNow);
        Button btnUpdateNow = view.findViewById(R.id.btnUpdateNow);

        if (Constants.VERSION_STATUS.equals("0")) {
            btnNotNow.setVisibility(View.VISIBLE);
            imgClose.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
        } else {
            dialog.setCancelable(false);
        }
        imgClose.setOnClickListener(v -> dismissOnClose(dialog,v));
        btnNotNow.setOnClickListener(v -> dismissOnNotNow(dialog,v));
        btnUpdateNow.setOnClickListener(v -> openPlayStore(activity,v));
    }

    /**
     * Compares dotted numeric versions part by part and returns -1, 0 or 1. A missing trailing
     * part counts as zero, so "1.2" and "1.2.0" give 0 once index 2 finds arr2's "0". "1.10"
     * against "1.9" gives 1 because 10 > 9 as integers, not as text. A non-numeric part makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        int i = 0;
        while (i < arr1.length || i < arr2.length) {
            if (i < arr1.length && i < arr2.length) {
                if (Integer.parseInt(arr1[i]) < Integer.parseInt(arr2[i])) {
                    return -1;
                } else if (Integer.parseInt(arr1[i]) > Integer.parseInt(arr2[i])) {
                    return 1;
                }
            } else if (i < arr1.length) {
                if (Integer.parseInt(arr1[i]) != 0) {
                    return 1;
                }
            } else if (Integer.parseInt(arr2[i]) != 0) {
                return -1;
            }

            i++;
        }

        return 0;
    }

    public static void dismissOnClose(BottomSheetDialog dialog,View v) {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public static void dismissOnNotNow(BottomSheetDialog dialog,View v) {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Opens the store page for this package and finishes the calling activity. When the update is
     * forced, leaving the store therefore does not return the user to this screen.
     */
    public static void openPlayStore(Activity activity, View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + activity.getPackageName())));
        activity.finish();
    }

    /**
     * confirm close section
     */
    public final void confirmExit() {
        // A second back press within 2000 ms of the first calls finishAffinity, which closes this
        // activity and the ones below it in the same task.
        if (backPressedOnce) {
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms so that a later single press only shows the toast
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    // Load all branches
    public final void loadBranches() {
        // Non-cancelable, so the user waits for the call. It is dismissed first in both onResponse
        // and onFailure.
        ProgressDialog dialog = new ProgressDialog(hostActivity);
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Session values are concatenated with "" so each argument passed is a String.
        Call<LocationList> call = apiService.getClientBranchList("" + session.getData("user_clnt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"));
        call.enqueue(new Callback<LocationList>() {
            @Override
            public void onResponse(Call<LocationList> call, Response<LocationList> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            branchList = response.body();
                            try {
                                if (branchList.code == 200) {
                                    // Opens the picker automatically only while no branch id is
                                    // stored. After a selection restarts the activity, this check
                                    // skips the dialog.
                                    if (session.getData("clnt_branch_id").equalsIgnoreCase("")) {
                                        openBranchDialog(ClientDashboardActivity.this, branchList);
                                    }
                                } else if (branchList.code == 401) {
                                    // A 401 code in the body means the session token was rejected,
                                    // so the user is logged out instead of being shown a message.
                                    session.logoutUser(hostActivity);
                                } else {
                                    MyUtils.showToast(hostActivity, branchList.message);
                                    branchList = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            branchList = null;
                            MyUtils.showToast(hostActivity, "Empty data error occurred");
                        }
                    } else {
                        branchList = null;
                        MyUtils.showToast(hostActivity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    branchList = null;
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LocationList> call, Throwable t) {
                dialog.dismiss();
                branchList = null;
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(hostActivity, "Timeout.Try after sometime");
            }
        });
    }

    //Populate Demo Data to Calendar
    public final void populateEvents() {
        // Adds a marker for today before adding the fixed run of dates below.
        Calendar calendar = Calendar.getInstance();
        events.add(new EventDay(calendar, R.drawable.ic_close));


        String dateInString = "2022-07-";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar eventCalendar = Calendar.getInstance();
        try {
            // Each parsed date is set on one shared Calendar, so it is cloned per event. Without
            // the clone, every EventDay would point at the same final date.
            for (int i = 0; i < 29; i++) {
                Date date = formatter.parse(dateInString + i);
                eventCalendar.setTime(date);
                events.add(new EventDay((Calendar) eventCalendar.clone(), R.drawable.ic_close));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //Check App Version
    public final void checkAppVersion() {
        // Skips the settings request entirely when offline, so no update prompt can appear in that
        // case.
        if (InternetManager.isConnected(hostActivity)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<SettingsList> call = apiService.getSettings("" + session.getData("user_clnt_id"), "" + session.getData("user_token"), "" + session.getData("user_type"));
            call.enqueue(new Callback<SettingsList>() {
                @Override
                public void onResponse(Call<SettingsList> call, Response<SettingsList> response) {
                    // A null body makes settingsList.code throw, and the outer catch below logs
                    // it.
                    SettingsList settingsList = response.body();
                    try {
                        if (settingsList.code.equalsIgnoreCase("200")) {
                            // Server values are stored in Constants so other code can read them
                            // after this call.
                            Constants.VERSION_CODE = settingsList.customer_current_version;
                            Constants.REQUIRED_VERSION = settingsList.customer_minimum_version;
                            String versionName = "";
                            try {
                                // If the package lookup fails, versionName stays "". The
                                // compareVersion calls then throw on parsing it, and the outer
                                // catch absorbs the error.
                                PackageInfo pInfo = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0);
                                versionName = pInfo.versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("TAG", "version name exception is " + e);
                            }
                            Log.e("VERSION NAME", versionName);

                            //Check Minimum Version
                            if (compareVersion(versionName, Constants.REQUIRED_VERSION) < 0) {
                                Constants.VERSION_STATUS = "1";
                                OpenBottomDialog(hostActivity);
                            } else if (compareVersion(versionName, Constants.VERSION_CODE) < 0) {
                                Constants.VERSION_STATUS = "0";
                                OpenBottomDialog(hostActivity);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("onResponse: ", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SettingsList> call, Throwable t) {
                    Toast.makeText(hostActivity, "Timeout in settings.Try after sometime", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {

        // The first back press only closes an open drawer; exit handling starts once the drawer is
        // shut.
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT))
            binding.drawerLayout.closeDrawers();
        else {
            confirmExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content, giving binding; the toolbar is then found in
        // that content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_dashboard);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        hostActivity = ClientDashboardActivity.this;
        session = new SessionManager(this);

        binding.tvUserMobile.setText(session.getData("user_clnt_id"));
        binding.tvUserName.setText(session.getData("user_name"));
        binding.tvbranch.setText(session.getData("clnt_branch_name"));
        // Tapping the branch label reopens the picker with whatever branchList currently holds,
        // which may be null before or after a failed load.
        binding.tvbranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBranchDialog(ClientDashboardActivity.this, branchList);
            }
        });

        loadBranches();

        // Links the toolbar home button with the drawer. syncState here and again in onPostCreate
        // keeps the icon matched to the drawer's open state.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        //Populate Demo Data to Calendar
        populateEvents();

        //Check App Version
        checkAppVersion();

        //Tablayout view pager
        tabTitles.add("Calendar");
        tabIcons.add(R.drawable.ic_calendar);
        tabTitles.add("List");
        tabIcons.add(R.drawable.ic_menu_board);

        // A limit of 3 covers both pages, so neither is destroyed when the other tab is selected.
        binding.viewpager.setOffscreenPageLimit(3);
        setupViewPager(binding.viewpager);
        // Creates one tab per adapter page. setupTabIcons must run after this, since getTabAt(i)
        // returns null for a tab that does not exist yet.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        setupTabIcons();

        MyUtils.setVersion(hostActivity, binding.tvCompanyInfo);

        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each drawer item launches its screen or action, and the drawer is closed after
                // every item, logout included.
                switch (item.getItemId()) {
                    case R.id.menu_terms: {
                        // The same web activity serves terms, policy and about, and the "web_from"
                        // extra selects which one.
                        startActivity(new Intent(getApplicationContext(), ClientWebActivity.class).putExtra("web_from", "terms"));
                        break;
                    }
                    case R.id.menu_policy: {
                        startActivity(new Intent(getApplicationContext(), ClientWebActivity.class).putExtra("web_from", "policy"));
                        break;
                    }

                    case R.id.menu_rate: {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_LINK + getPackageName())));
                        break;
                    }
                    case R.id.menu_share: {
                        final Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // Share text is the "take_a_look" string, the quoted app name, then the
                        // store link for this package.
                        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.take_a_look) + "\"" + getString(R.string.app_name) + "\" - " + Constants.PLAY_STORE_LINK + getPackageName());
                        intent.setType("text/plain");

                        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
                        break;
                    }
                    case R.id.menu_support: {
                        startActivity(new Intent(getApplicationContext(), ClientCustomerSupportActivity.class));
                        break;
                    }
                    case R.id.menu_setting: {
                        startActivity(new Intent(getApplicationContext(), ClientWebActivity.class).putExtra("web_from", "about"));
                        break;
                    }

                    case R.id.menu_logout: {
                        LogoutManager.Logout(hostActivity);
                        break;
                    }
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the options menu so it can be reached after creation.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Only the notification item is handled here; any other item falls through to the
            // superclass.
            case R.id.menu_notify: {
                startActivity(new Intent(getApplicationContext(), ClientNotificationActivity.class));
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * Builds the branch picker dialog from a LocationList. With a null list no adapter is set, so
     * the dialog shows an empty list.
     */
    public final void showBranchDialog(LocationList branchList) {

        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        LayoutInflater inflater = LayoutInflater.from(hostActivity);
        View view = inflater.inflate(R.layout.dialog_branchlist, null);


        RecyclerView branchRecycler = view.findViewById(R.id.branchRc);
        branchRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (branchList != null) {
            branchRecycler.setAdapter(new ClientLocationAdapter(this, branchList.res, new ClientLocationAdapter.onBuildItemClick() {
                @Override
                public void onClickItem(LocationList.Res branch) {
                    session.setData("clnt_branch_id", branch.building_id);
                    session.setData("clnt_branch_name", branch.b_name);
                    binding.tvbranch.setText(branch.b_name);
                    branchDialog.dismiss();
                    binding.drawerLayout.closeDrawers();
                    finish();
                    startActivity(new Intent(hostActivity, ClientDashboardActivity.class));
                }
            }));
        }
        builder.setView(view);
        branchDialog = builder.create();
        // Not cancelable while it lists the branches: it closes through a branch selection. With no
        // list loaded there is nothing to select, so it can be closed.
        branchDialog.setCancelable(branchList == null);
        // A transparent window background lets the inflated layout draw its own shape.
        branchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        branchDialog.show();
    }

    /**
     * Static entry point that forwards to showBranchDialog on the given activity; it is used both
     * from the branch label and from loadBranches' callback.
     */
    public static void openBranchDialog(ClientDashboardActivity clientDashboardActivity, LocationList branchList) {
        clientDashboardActivity.showBranchDialog(branchList);
    }

    public final void setupTabIcons() {
        for (int i = 0; i < tabTitles.size(); i++) {
            binding.tablayout.getTabAt(i).setIcon(tabIcons.get(i)).setText(tabTitles.get(i));
        }
    }

    /**
     * Adds one page per known title. Titles other than "Calendar" or "List" add no page, so
     * getCount stays in step with the pages actually added.
     */
    public final void setupViewPager(ViewPager viewPager) {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), tabTitles);
        for (int j = 0; j < tabTitles.size(); j++) {
            switch (tabTitles.get(j)) {
                case "Calendar":
                    mViewPagerAdapter.addFrag(new CalenderViewFragment(), tabTitles.get(j));
                    break;
                case "List":
                    mViewPagerAdapter.addFrag(new ListViewFragment(), tabTitles.get(j));
                    break;
            }
        }
        viewPager.setAdapter(mViewPagerAdapter);
    }

    /**
     * FragmentStatePagerAdapter with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
     * page reaches the resumed state. Pages are chosen by tab title.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * Copy of the title list given at construction. getItem looks up the page type by position
         * in this list.
         */
        public final List<String> fragmentTabName = new ArrayList<>();
        public Context context;
        public ViewPagerAdapter(FragmentManager fm, Context context, List<String> tabList) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            fragmentTabName.addAll(tabList);
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns a fresh fragment for the title at this position. Any title other than the
            // two cases yields null.
            switch (fragmentTabName.get(position)) {
                case "Calendar": {
                    return new CalenderViewFragment();
                }
                case "List": {
                    return new ListViewFragment();
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            // The page count comes from how many fragments were added through addFrag, not from
            // the title list.
            return mFragmentList.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed after
            // notifyDataSetChanged, so it recreates all of them.
            return POSITION_NONE;
        }
    }
}
