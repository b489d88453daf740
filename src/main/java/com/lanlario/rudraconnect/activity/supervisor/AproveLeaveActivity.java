/*
 * Hosts three tabs, Pending, Approved and Rejected, in a ViewPager with a TabLayout, and sends a
 * supervisor's approve or reject decision for a leave application. onCreate fills the parallel
 * title and icon lists, then builds the pager adapter from the titles, attaches the tabs and
 * finally decorates them, in that order. UpdateStatus posts the decision with the session's
 * credentials. On success it finishes this activity and starts a new instance, so every tab is
 * rebuilt and loads its list again. The nested ViewPagerAdapter maps tab names to fragment types
 * and creates fresh fragments when the pager asks.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityAproveLeaveBinding;
import com.lanlario.rudraconnect.helper.SecurityLeave;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AproveLeaveActivity extends AppCompatActivity {

    public ActivityAproveLeaveBinding binding;
    public Activity activity;
    public Toolbar toolbar;
    public Menu menu;
    public SessionManager sessionManager;

    public ViewPagerAdapter pagerAdapter;

    /**
     * tabTitles and tabIcons are parallel lists: index i of each describes tab i, so entries must
     * be added in pairs.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Integer> tabIcons = new ArrayList<>();

    public List<SecurityLeave> leaveList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aprove_leave);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow is handled by onSupportNavigateUp, which acts like Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        activity = this;
        sessionManager = new SessionManager(activity);


        tabTitles.add("Pending");
        tabIcons.add(R.drawable.ic_pending);

        tabTitles.add("Approved");
        tabIcons.add(R.drawable.ic_approve);

        tabTitles.add("Rejected");
        tabIcons.add(R.drawable.ic_reject);

        // With three tabs, a limit of 3 keeps every page's fragment alive while swiping, so tabs
        // are not torn down and rebuilt as the user moves between them.
        binding.viewpager.setOffscreenPageLimit(3);
        setupViewPager(binding.viewpager);
        // setupWithViewPager creates one tab per adapter page, titled with getPageTitle. setupTabs
        // must run after it, because getTabAt returns null before those tabs exist.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        setupTabs();
    }

    public final void setupTabs() {
        for (int i = 0; i < tabTitles.size(); i++) {
            // Sets the icon from the same index and overwrites the text that came from
            // getPageTitle.
            binding.tablayout.getTabAt(i)
                    .setIcon(tabIcons.get(i))
                    .setText(tabTitles.get(i));
        }
    }

    /*
     * setup viewpager
     * */
    public final void setupViewPager(ViewPager viewPager) {
        // The adapter copies tabTitles into its tabNames, and getItem decides which fragment to
        // create from those names.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), tabTitles);
        for (int i = 0; i < tabTitles.size(); i++) {
            // getCount and getPageTitle read what addFrag stores, while getItem builds its own
            // instance from the same name. A title without a case adds no page.
            switch (tabTitles.get(i)) {
                case "Pending":
                    pagerAdapter.addFrag(new PendingLeaveFragment(), tabTitles.get(i));
                    break;
                case "Approved":
                    pagerAdapter.addFrag(new ApproveLeaveFragment(), tabTitles.get(i));
                    break;
                case "Rejected":
                    pagerAdapter.addFrag(new RejectedLeaveFragment(), tabTitles.get(i));
                    break;
            }
        }
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * apply_id identifies the leave application; status must be "approve" or "reject" for a
     * decision value to be mapped.
     */
    public void UpdateStatus(String apply_id, String status) {
        // the server expects "1" to approve and "0" to reject

        String requestStatus = "";
        if (status.equals("approve")) {
            requestStatus = "1";
        } else if (status.equals("reject")) {
            requestStatus = "0";
        }

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Arguments in order: supervisor id, token, user type, the mapped decision, and the
        // application id.
        apiInterface.approveLeaveRequest("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"),
                "" + sessionManager.getData("user_type"),
                requestStatus, "" + apply_id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            JsonElement responseModel = response.body();

                            JSONObject mainObj = null;
                            try {
                                // The Gson body is parsed again as an org.json object so that
                                // "code" can be read with optString. That reads it whether it
                                // arrived as a number or a string, and gives a default rather than
                                // throwing when it is absent.
                                mainObj = new JSONObject(responseModel.toString());
                                if (mainObj.optString("code").equalsIgnoreCase("200")) {
                                    MyUtils.showToast(activity, "" + mainObj.optString("message"));
                                    // Finishing and then starting the same activity rebuilds all
                                    // three tabs, so each one fetches its list from the server
                                    // again.
                                    finish();
                                    Intent intent = new Intent(activity, AproveLeaveActivity.class);
                                    startActivity(intent);
                                } else if (mainObj.optString("code").equalsIgnoreCase("401")) {
                                    // A refused token ends the session.
                                    sessionManager.logoutUser(activity);
                                } else {
                                    // Any other code shows the server's own message.
                                    MyUtils.showToast(activity, "" + mainObj.optString("message"));
                                }

                            } catch (Exception e) {
                                // A body that cannot be parsed as JSON lands here and shows the
                                // generic timeout toast.
                                MyUtils.showToast(activity, "Timeout.Try after sometime");
                            }


                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }
                    } else {
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failure: dismiss the dialog here, since onResponse will not run.
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());

                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }

        });
    }

    /**
     * Keeps three lists. addFrag fills fragments and titles, which drive getCount and
     * getPageTitle. tabNames is copied at construction and drives getItem.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        public final List<String> tabNames = new ArrayList<>();
        public Context context;

        public ViewPagerAdapter(FragmentManager manager, Context context, List<String> tabTitles) {
            // With this behavior only the current page's fragment is resumed; the others are held
            // at STARTED until they are selected.
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            tabNames.addAll(tabTitles);
        }

        public void addFrag(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // The page is chosen by name. A position past the end of tabNames throws, and a name
            // without a case falls through to a new PendingLeaveFragment.
            switch (tabNames.get(position)) {
                case "Pending":
                    return new PendingLeaveFragment();
                case "Approved":
                    return new ApproveLeaveFragment();
                case "Rejected":
                    return new RejectedLeaveFragment();
            }

            return new PendingLeaveFragment();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate each page
            // instead of keeping the existing fragments.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed finishes this activity, which is the effect the up arrow has here.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
