/*
 * Lists the buildings assigned to the logged-in supervisor in pages of 10. loadAssignData loads
 * the first page, and further pages are appended as the user scrolls to the bottom. The first page
 * replaces the list and adapter and installs a NestedScrollView listener. That listener appends a
 * null placeholder row, waits 2000 ms, requests the next offset, and then swaps the placeholder
 * for the new rows or removes it. The listener and its callbacks share offset and loading, and
 * they compare the buildings list by identity to detect that a reload has replaced the list they
 * were started for.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.AssignedBuildingAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentAssignedBuildingBinding;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.helper.SecurityLeave;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignedBuildingFragment extends Fragment {

    public FragmentAssignedBuildingBinding binding;
    public Context context;
    public Fragment self;

    public SessionManager sessionManager;

    /**
     * The list the adapter shows. It is replaced rather than cleared at the start of each load,
     * and pending page callbacks compare against it by reference.
     */
    public List<BuildingList.Res> buildings;
    /**
     * Created only when a first page has rows; page callbacks notify this instance about the rows
     * they add and remove.
     */
    public AssignedBuildingAdapter adapter;
    public boolean initialized = false;


    /**
     * Row offset of the last requested page. It advances by 10 per extra page, steps back when
     * that page fails, and is reset to 0 by loadAssignData.
     */
    public int offset;
    /**
     * True while a next-page request is pending, or after the server reports no more rows. While
     * true, reaching the bottom loads nothing. A failed page clears it.
     */
    public boolean loading = false;
    public List<SecurityLeave> leaveList;

    public AssignedBuildingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assigned_building, container, false);
        // The context comes from the parent view, so a non-null container is required.
        context = container.getContext();
        self = this;
        sessionManager = new SessionManager(getActivity());
        // The reply is delivered on a later main-thread message, so the layout manager set below
        // is in place before any adapter is attached.
        loadAssignData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike ApproveLeaveFragment, the spinner is cleared first and the reload starts
                // only after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefresh.setRefreshing(false);
                        loadAssignData();
                    }
                }, 1000);
            }
        });

        return binding.getRoot();
    }


    public void loadAssignData() {
        // a reload starts paging from the first page again
        offset = 0;
        // Clearing loading reopens paging after a 201 reply or an empty page had closed it.
        loading = false;
        loadBuildings(0);
    }

    /**
     * pageOffset is the row offset for this request. 0 builds a new list and adapter and installs the
     * scroll listener.
     */
    public final void loadBuildings(int pageOffset) {
        // Replacing the list here, before the request is sent, makes any page still waiting on its
        // 2000 ms delay or its reply see pageList != buildings and drop itself.
        buildings = new ArrayList<>();

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Asks for 10 rows starting at pageOffset. The page size must stay equal to the step by
        // which offset advances.
        apiInterface.getAssignBuildingList("" + sessionManager.getData("user_spvr_id"), "" + sessionManager.getData("user_token"),
                "" + sessionManager.getData("user_type"), "A", "10", "" + pageOffset)
                .enqueue(new Callback<BuildingList>() {
                    @Override
                    public void onResponse(Call<BuildingList> call, Response<BuildingList> response) {
                        try {
                            progressDialog.dismiss();
                            // A missing body is an HTTP error, told by its status.
                            BuildingList model = response.body();

                            if (model == null) {
                                MyUtils.reponseToast(getActivity(), response.code());
                            } else if (model.code == 200) {

                                // For a first page the list is replaced again, so rows from an
                                // earlier reply are never mixed in.
                                if (pageOffset == 0) {
                                    buildings = new ArrayList<>();
                                    binding.lytempty.setVisibility(View.GONE);
                                }
                                // An empty page shows the empty layout and installs no scroll
                                // listener, so paging stays off until a reload.
                                if (model.res.isEmpty()) {
                                    binding.lytempty.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                } else {
                                    buildings.addAll(model.res);

                                    binding.lytempty.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);

                                    if (pageOffset == 0) {
                                        // A new adapter for each first page binds to the current
                                        // buildings list, which the page callbacks then change in
                                        // place.
                                        adapter = new AssignedBuildingAdapter(context, buildings, "assign");
                                        adapter.setHasStableIds(true);
                                        binding.recyclerView.setAdapter(adapter);

                                        // setOnScrollChangeListener replaces any listener set by
                                        // an earlier first page, so only one listener pages at a
                                        // time.
                                        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                            @Override
                                            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                                // This holds only at the very bottom. For example,
                                                // content 2400 px tall in an 1800 px viewport
                                                // triggers at scrollY 600.
                                                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                                    LinearLayoutManager llm = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                                    // Also requires that no page is pending, that paging
                                                    // is still open, and that the last real row is fully
                                                    // visible.
                                                    if (!loading && llm != null && llm.findLastCompletelyVisibleItemPosition() == buildings.size() - 1) {
                                                        // The null element is a placeholder row shown while
                                                        // the next page loads. It stays last, and each
                                                        // outcome for the same list removes it.
                                                        buildings.add(null);
                                                        adapter.notifyItemInserted(buildings.size() - 1);
                                                        // A reload replaces the list; this page then belongs
                                                        // to the old one and is dropped.
                                                        final List<BuildingList.Res> pageList = buildings;

                                                        // The request is sent only after 2000 ms. The
                                                        // Handler posts to the main looper, the same thread
                                                        // that changes buildings.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (pageList != buildings) return;

                                                                //change for more items
                                                                offset += Integer.parseInt("10");

                                                                // Worked example: after the first page offset is 0,
                                                                // so the first bottom-reach requests 10 and the next
                                                                // requests 20. If the request for 20 fails, offset
                                                                // drops back to 10 and the next bottom-reach asks
                                                                // for 20 again.
                                                                apiInterface.getAssignBuildingList("" + sessionManager.getData("user_spvr_id"),
                                                                        "" + sessionManager.getData("user_token"),
                                                                        "" + sessionManager.getData("user_type"),
                                                                        "A", "10",
                                                                        "" + offset).enqueue(new Callback<BuildingList>() {
                                                                    @Override
                                                                    public void onResponse(Call<BuildingList> call, Response<BuildingList> response) {
                                                                        // The list is checked again, because a reload may
                                                                        // have happened while this request was in flight.
                                                                        if (pageList != buildings) return;

                                                                        BuildingList model = response.body();
                                                                        // && binds tighter than ||, so this branch takes a
                                                                        // missing body or any code other than 200 and 201.
                                                                        if (model == null || model.code != 200 && model.code != 201) {
                                                                            // An error drops the placeholder and reopens
                                                                            // paging at this page; 401 ends the session.
                                                                            buildings.remove(buildings.size() - 1);
                                                                            // After the removal, buildings.size() equals the
                                                                            // placeholder's former index. With 10 rows plus the
                                                                            // placeholder, index 10 is removed, the size becomes
                                                                            // 10, and position 10 is reported.
                                                                            adapter.notifyItemRemoved(buildings.size());
                                                                            offset -= 10;
                                                                            loading = false;
                                                                            if (model == null) MyUtils.reponseToast(getActivity(), response.code());
                                                                            else if (model.code == 401) sessionManager.logoutUser(getActivity());
                                                                            else Toast.makeText(context, model.message, Toast.LENGTH_SHORT).show();
                                                                        } else if (model.code == 200) {
                                                                            if (model.res.isEmpty()) {
                                                                                buildings.remove(buildings.size() - 1);
                                                                                adapter.notifyItemRemoved(buildings.size());
                                                                                // An empty page means no more rows. loading stays
                                                                                // true, so bottom-reaches do nothing until
                                                                                // loadAssignData resets it.
                                                                                loading = true;
                                                                            } else {
                                                                                binding.lytempty.setVisibility(View.GONE);
                                                                                binding.recyclerView.setVisibility(View.VISIBLE);

                                                                                buildings.remove(buildings.size() - 1);
                                                                                adapter.notifyItemRemoved(buildings.size());
                                                                                // The new rows go after the real rows, because the
                                                                                // placeholder has already been removed.
                                                                                buildings.addAll(model.res);
                                                                                adapter.notifyDataSetChanged();
                                                                                adapter.setLoaded();
                                                                                loading = false;
                                                                            }
                                                                        } else if (model.code == 201) {
                                                                            buildings.remove(buildings.size() - 1);
                                                                            adapter.notifyItemRemoved(buildings.size());
                                                                            // 201 is treated like an empty page: the placeholder
                                                                            // goes and paging closes.
                                                                            loading = true;
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<BuildingList> call, Throwable t) {
                                                                        // A failed page rolls back the same way as an error
                                                                        // reply: the placeholder goes, offset steps back by
                                                                        // 10, and paging reopens.
                                                                        if (pageList != buildings) return;
                                                                        buildings.remove(buildings.size() - 1);
                                                                        adapter.notifyItemRemoved(buildings.size());
                                                                        offset -= 10;
                                                                        loading = false;
                                                                        Toast.makeText(context, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                });
                                                            }
                                                        }, 2000);

                                                        // This is set after posting but before the delayed
                                                        // request runs, since both happen on the main
                                                        // thread. Bottom-reaches in the meantime are
                                                        // ignored.
                                                        loading = true;
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            } else if (model.code == 401) {
                                // A refused token ends the session.
                                sessionManager.logoutUser(getActivity());
                            } else {
                                // Any other code shows the empty layout and binds a fresh adapter
                                // over the emptied list, replacing rows shown before.
                                binding.lytempty.setVisibility(View.VISIBLE);

                                buildings.clear();
                                binding.recyclerView.setAdapter(new AssignedBuildingAdapter(context, buildings, "assign"));
                            }
                            progressDialog.dismiss();

                        } catch (Exception e) {

                            // Exceptions while binding the reply are only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BuildingList> call, Throwable t) {
                        // The first-page request failed: close the dialog and tell the user to
                        // retry.
                        progressDialog.dismiss();
                        Toast.makeText(context, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();

                    }

                });
    }

}
