/*
 * Lists the buildings assigned to the logged-in supervisor, ten at a time, in a RecyclerView
 * inside a NestedScrollView, and can post a visit update for one building. loadFirstPage resets
 * paging and calls loadBuildings(0), which fetches the first page, builds the adapter and installs
 * the scroll listener. Reaching the bottom appends a null loading row, waits two seconds and
 * fetches the next page at offset plus 10. Each page request remembers the list it was started for
 * and is dropped if a reload has since replaced that list. Pull to refresh reloads from the first
 * page, and a 401 code from any request ends the session.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.BuildingListAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.ActivityCustomersBinding;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomersActivity extends AppCompatActivity {
    public ActivityCustomersBinding binding;
    public Activity activity;
    public SessionManager sessionManager;
    /**
     * List shared with the adapter, which loadBuildings replaces with a new object; stale page
     * requests detect a reload by comparing against it. A null entry at the end is the loading
     * row.
     */
    public List<BuildingList.Res> buildings;
    /**
     * Created only when the first page has items; the scroll paging inserts and removes rows
     * through it.
     */
    public BuildingListAdapter adapter;

    /**
     * Offset of the next page for scroll loading. It advances by 10 per request and goes back 10
     * when that page fails; loadBuildings never changes it, and loadFirstPage resets it to 0.
     */
    public int offset;
    /**
     * While true, reaching the bottom requests nothing. It stays true after the last page so
     * paging stops until loadFirstPage reloads the list; a failed page clears it.
     */
    public boolean loading = false;

    /**
     * Sends the building id with the stored supervisor id, token and user type and toasts the
     * server's message, while 401 logs out. The list is not reloaded afterwards. It reads activity
     * and sessionManager, so it must run after onCreate.
     */
    public void UpdateVisitBuilding(String id) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiInterface.updateVisit("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"), "" + id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            JsonElement elements = response.body();
                            try {
                                // Reparsed as org.json, so a missing code reads as an empty string
                                // and ends in the message toast.
                                JSONObject jsonObject = new JSONObject(elements.toString());
                                String code = jsonObject.optString("code");
                                boolean status = code.equalsIgnoreCase("200");
                                if (status) {
                                    MyUtils.showToast(activity, jsonObject.optString("message"));

                                } else {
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
                            MyUtils.showToast(activity, "Error occurred");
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

    /**
     * Loads one page of ten assigned buildings starting at offSet; the shown code only calls it
     * with 0, from loadFirstPage. The list is replaced before the request is sent, so any page
     * request still in flight sees a different list and discards its result. Only offSet 0 creates
     * the adapter and the scroll listener; any other offset would only append to the list.
     */
    public final void loadBuildings(final int offSet) {
        buildings = new ArrayList<>();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<BuildingList> call = api.getAssignBuildingList("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"), "A", "10", "" + offSet);
        call.enqueue(new Callback<BuildingList>() {
            @Override
            public void onResponse(Call<BuildingList> call, Response<BuildingList> response) {

                try {
                    // Dismissed first so the dialog also closes when the lines below throw into the
                    // catch.
                    progressDialog.dismiss();
                    BuildingList result = response.body();
                    // A missing body is an HTTP error, told by its status.
                    if (result == null) {
                        MyUtils.reponseToast(activity, response.code());
                        return;
                    }
                    // 200 with items fills the list, 200 without items or 201 shows the empty
                    // layout, 401 logs out, and any other code toasts the server message.
                    int code = result.code;
                    if (code == 200) {
                        if (offSet == 0) {
                            buildings = new ArrayList<>();
                            binding.lytempty.setVisibility(View.GONE);
                        }
                        // An empty first page hides the list and shows the empty layout; no
                        // adapter or scroll listener is set in that case, so paging does not start
                        // from it.
                        if (result.res.isEmpty()) {
                            binding.lytempty.setVisibility(View.VISIBLE);
                            binding.customersRc.setVisibility(View.GONE);
                        } else {
                            buildings.addAll(result.res);
                            binding.lytempty.setVisibility(View.GONE);
                            binding.customersRc.setVisibility(View.VISIBLE);
                            if (offSet == 0) {

                                adapter = new BuildingListAdapter(activity, buildings);
                                // Stable ids are requested before the adapter is attached, because
                                // RecyclerView refuses the change once an adapter has observers.
                                adapter.setHasStableIds(true);
                                binding.customersRc.setAdapter(adapter);

                                // Each first page replaces the previous listener. The listener
                                // reads the buildings field when it fires, so it always works on
                                // the newest list.
                                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        // True only when scrolled exactly to the bottom, since the
                                        // content height minus the viewport height is the largest
                                        // scrollY. For content 2400 px tall in a 1600 px view,
                                        // that is scrollY 800.
                                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.customersRc.getLayoutManager();
                                            if (!isLoading()) {
                                                // Paging must be idle and the last entry fully
                                                // visible, so a single bottom reach adds only one
                                                // loading row.
                                                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == buildings.size() - 1) {
                                                    //bottom of list!
                                                    buildings.add(null);
                                                    // The null row sits at index size() - 1, and every
                                                    // later branch removes it from there.
                                                    adapter.notifyItemInserted(buildings.size() - 1);
                                                    // A reload replaces the list; this page then belongs to
                                                    // the old one and is dropped.
                                                    final List<BuildingList.Res> pageList = buildings;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (pageList != buildings) return;
                                                            // parseInt("10") is 10, so after the first page
                                                            // offset goes from 0 to 10 and the request sends 10;
                                                            // the next bottom reach sends 20.
                                                            offset = offset + Integer.parseInt("10");
                                                            api.getAssignBuildingList("" + sessionManager.getData("user_spvr_id"),
                                                                    "" + sessionManager.getData("user_token"),
                                                                    "" + sessionManager.getData("user_type"), "A", "10", "" + offset).enqueue(new Callback<BuildingList>() {
                                                                @Override
                                                                public void onResponse(Call<BuildingList> call, Response<BuildingList> response) {
                                                                    // Retrofit delivers callbacks on the Android main
                                                                    // thread, so this identity check and the list edits
                                                                    // below run in order with the UI.
                                                                    if (pageList != buildings) return;
                                                                    BuildingList building = response.body();
                                                                    // && binds tighter than ||, so this branch runs when
                                                                    // the body is missing or when the code is neither
                                                                    // 200 nor 201.
                                                                    if (building == null || building.code != 200 && building.code != 201) {
                                                                        // An error drops the loading row and reopens
                                                                        // paging at this page; 401 ends the session.
                                                                        buildings.remove(buildings.size() - 1);
                                                                        // After the removal, size() equals the index the
                                                                        // loading row had. With 10 items plus the row at
                                                                        // index 10, the list shrinks to 10 and index 10 is
                                                                        // notified.
                                                                        adapter.notifyItemRemoved(buildings.size());
                                                                        // Offset steps back so the next bottom reach asks
                                                                        // for the same page again. A failed request at 20
                                                                        // sets it to 10, and the retry adds 10 to send 20
                                                                        // again.
                                                                        offset -= 10;
                                                                        setLoading(false);
                                                                        if (building == null) MyUtils.reponseToast(activity, response.code());
                                                                        else if (building.code == 401) sessionManager.logoutUser(activity);
                                                                        else Toast.makeText(activity, building.message, Toast.LENGTH_SHORT).show();
                                                                        return;
                                                                    }
                                                                    int code = building.code;
                                                                    if (code == 200) {
                                                                        // A 200 with no items is treated like 201: the row
                                                                        // goes and loading stays true, so no further page is
                                                                        // asked for until a reload.
                                                                        if (building.res.isEmpty()) {
                                                                            buildings.remove(buildings.size() - 1);
                                                                            adapter.notifyItemRemoved(buildings.size());
                                                                            setLoading(true);
                                                                        } else {
                                                                            binding.lytempty.setVisibility(View.GONE);
                                                                            binding.customersRc.setVisibility(View.VISIBLE);

                                                                            buildings.remove(buildings.size() - 1);
                                                                            adapter.notifyItemRemoved(buildings.size());

                                                                            buildings.addAll(building.res);
                                                                            // Redraws the whole list, so the rows of the
                                                                            // appended page appear.
                                                                            adapter.notifyDataSetChanged();
                                                                            adapter.setLoaded();
                                                                            // Paging reopens, so the next bottom reach fetches
                                                                            // the following page.
                                                                            setLoading(false);
                                                                        }
                                                                    } else if (code == 201) {
                                                                        buildings.remove(buildings.size() - 1);
                                                                        adapter.notifyItemRemoved(buildings.size());
                                                                        setLoading(true);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(Call<BuildingList> call, Throwable t) {
                                                                    // The loading row goes and paging reopens at this page.
                                                                    if (pageList != buildings) return;
                                                                    buildings.remove(buildings.size() - 1);
                                                                    adapter.notifyItemRemoved(buildings.size());
                                                                    offset -= 10;
                                                                    setLoading(false);
                                                                    Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });

                                                        }
                                                    }, 2000);
                                                    // Set at once, before the delayed request, so scroll
                                                    // events during the two-second wait or the request
                                                    // add no second row or request.
                                                    setLoading(true);
                                                }

                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else if (code == 201) {
                        // 201 on the first page means no buildings. The empty layout is shown, the
                        // list is emptied and an empty adapter is attached in place of any earlier
                        // one.
                        binding.lytempty.setVisibility(View.VISIBLE);
                        buildings.clear();
                        binding.customersRc.setAdapter(new BuildingListAdapter(activity, buildings));
                    } else if (code == 401) {
                        sessionManager.logoutUser(activity);
                    } else {
                        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BuildingList> call, Throwable t) {
                // On a network failure only the dialog closes and a toast appears; whatever the
                // RecyclerView showed before stays on screen.
                progressDialog.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customers);

        activity = this;
        sessionManager = new SessionManager(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        binding.customersRc.setLayoutManager(new LinearLayoutManager(this));
        // Pull to refresh clears the loading flag and reloads from the first page. The spinner is
        // hidden after one second whether or not the request has finished, while the progress
        // dialog covers the wait.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setLoading(false);
                refresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // Runs after activity and sessionManager are set, since loadBuildings reads both.
        loadFirstPage();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Returns the value it was given, so a caller can use the call inside an expression.
     */
    public boolean setLoading(boolean loading) {
        this.loading = loading;
        return loading;
    }


    public void refresh() {
        loadFirstPage();
    }

    public int getOffset() {
        return offset;
    }

    public int setOffset(int offset) {
        this.offset = offset;
        return offset;
    }

    public final void loadFirstPage() {
        // a reload starts paging from the first page again
        offset = 0;
        loading = false;
        loadBuildings(0);
    }
}
