/*
 * Shows the supervisor's buildings as two tabs, assigned and unassigned locations, on a ViewPager
 * with a TabLayout, and posts building assignments to the server. onCreate fills the parallel
 * title and icon lists, setupViewPager builds the adapter, setupWithViewPager creates the tabs,
 * and setupTabIcons then decorates them. assignBuilding sends one assignment behind a blocking
 * progress dialog. On success it restarts this activity so both tabs load fresh data, and a 401
 * code ends the session.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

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
import com.lanlario.rudraconnect.databinding.ActivityBuildingListBinding;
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

public class BuildingListActivity extends AppCompatActivity {

    public ActivityBuildingListBinding binding;
    public ViewPagerAdapter viewPagerAdapter;
    public Toolbar toolbar;
    public Activity activity;
    public SessionManager sessionManager;
    public List<SecurityLeave> securityLeaves;

    public List<String> tabTitles = new ArrayList<>();
    public List<Integer> tabIcons = new ArrayList<>();

    /**
     * Sends securityId and buildingId together with the stored supervisor id, token and user type
     * and the fixed value "A". Because each id is joined to an empty string, a null id goes out as
     * the text "null". It reads activity and sessionManager, so it can only run after onCreate.
     * alertDialog may be null; when one is given, it closes on any received response but stays
     * open if the call itself fails.
     */
    public void assignBuilding(String securityId, String buildingId, final AlertDialog alertDialog) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled, so the user cannot act again until the request ends;
        // both callbacks dismiss it.
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.assignBuilding("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"),
                "A", "" + securityId, "" + buildingId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The Gson body is turned back into text and parsed as an org.json
                            // object so that optString can be used. A missing code or message then
                            // reads as an empty string, which falls through to the toast branch
                            // with an empty message.
                            JsonElement elements = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(elements.toString());
                                String code = jsonObject.optString("code");
                                boolean status = code.equalsIgnoreCase("200");
                                if (status) {
                                    MyUtils.showToast(activity, jsonObject.optString("message"));
                                    // Finishing and starting a new BuildingListActivity rebuilds
                                    // both tabs with the updated assignment.
                                    finish();
                                    startActivity(new Intent(activity, BuildingListActivity.class));

                                } else {
                                    // Code 401 ends the session through sessionManager instead of
                                    // showing the server message.
                                    if (jsonObject.optString("code").equalsIgnoreCase("401")) {
                                        sessionManager.logoutUser(activity);
                                    } else {
                                        MyUtils.showToast(activity, jsonObject.optString("message"));
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            MyUtils.showToast(activity, "Empty data error occurred");
                        }
                    } else {
                        // An HTTP error status gets the same timeout toast as a network failure.
                        MyUtils.showToast(activity, "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(activity, "Timeout.Try after sometime");
            }
        });
    }

    public final void setupTabIcons() {
        // Pairs titles and icons by index and must run after setupWithViewPager, since getTabAt
        // returns null for a tab not yet created.
        for (int i = 0; i < tabTitles.size(); i++) {
            binding.tablayout.getTabAt(i).setIcon(tabIcons.get(i)).setText(tabTitles.get(i));
        }
    }

    public final void setupViewPager(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), tabTitles);
        for (int i = 0; i < tabTitles.size(); i++) {
            // These strings must match the titles added in onCreate and the names in getItem;
            // otherwise a page is lost or falls back to the default.
            switch (tabTitles.get(i)) {
                case "Assigned Location":
                    viewPagerAdapter.addFrag(new AssignedBuildingFragment(), tabTitles.get(i));
                    break;
                case "Unassigned Location":
                    viewPagerAdapter.addFrag(new UnAssignedBuildingFragment(), tabTitles.get(i));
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_building_list);

        activity = this;
        sessionManager = new SessionManager(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Replaces the default up arrow with a white back icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        sessionManager = new SessionManager(this);

        tabTitles.add("Assigned Location");
        tabIcons.add(R.drawable.ic_building);
        tabTitles.add("Unassigned Location");
        tabIcons.add(R.drawable.ic_un_building);

        binding.viewpager.setOffscreenPageLimit(3);
        setupViewPager(binding.viewpager);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        setupTabIcons();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * getItem builds a fresh fragment from the tab name at each position and ignores the instances
     * given to addFrag, which only set the count and titles. Only the visible page is resumed.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public Context context;

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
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
                case "Assigned Location":
                    return new AssignedBuildingFragment();
                case "Unassigned Location":
                    return new UnAssignedBuildingFragment();
                default:
                    // Unknown names fall back to the assigned list.
                    return new AssignedBuildingFragment();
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

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard every page and rebuild it through
            // getItem.
            return POSITION_NONE;
        }
    }
}
