/*
 * Shows a supervisor's list of worked security records in a RecyclerView, loaded ten at a time
 * from the API. loadSecurityList(0) fetches the first page each time the view is created and each
 * time the fragment resumes, and on records it rebuilds the list and adapter and installs a
 * NestedScrollView listener. That listener requests each later page when the user reaches the
 * bottom: it shows a null placeholder row, waits two seconds, then asks for offset plus ten.
 * offset, isLoading and the securityList reference are shared between the first-page and
 * later-page callbacks, and a later page is applied only while securityList is still the list it
 * was started on.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.SecurityDetailsAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentSpvrListViewBinding;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every callback below that touches this state runs on the main thread, through Retrofit's Android
 * callbacks or a Handler created there, so the fields are read and written without locking.
 */
public class SpvrListViewFragment extends Fragment {

    FragmentSpvrListViewBinding binding;
    Activity activity;
    Fragment fragment;

    SessionManager sessionManager;

    /**
     * Offset of the last page requested by scrolling. The scroll handler adds 10 to it, a failed
     * page takes the 10 back, and a loaded page 0 sets it back to 0, so the first scroll after a
     * reload asks for 10.
     */
    int offset = 0;
    boolean isFirstLoad = false;

    WorkedSecurityList workedList;

    /**
     * The list behind the adapter. A loaded page 0 replaces it with a new object, which is how
     * pending later-page callbacks tell they are stale. A 201 clears it in place instead.
     */
    List<WorkedSecurityList.Res> securityList;
    /**
     * Built only when page 0 returns records; the scroll callbacks notify this instance.
     */
    SecurityDetailsAdapter adapter;

    /**
     * Blocks further page requests while true. It is set as soon as a page is scheduled, and it
     * stays true after an empty page, a 201 or an unsuccessful response. A non-empty page, a page
     * that fails or answers another code, or a loaded page 0 clears it.
     */
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spvr_list_view, container, false);
        activity = getActivity();
        fragment = this;

        // Supplies the supervisor id, token and user type sent with every request.
        sessionManager = new SessionManager(getContext());

        // This must be a LinearLayoutManager, because the scroll listener casts it to one to find
        // the last fully visible row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // onResume follows onCreateView, so a freshly shown fragment sends two first-page
        // requests, and each one rebuilds the list when it answers.
        loadSecurityList(0);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page whenever the fragment returns to the foreground, which
        // discards any pages that scrolling added.
        loadSecurityList(0);
    }

    /**
     * Fetches one page of up to ten records at pageOffset. In the shown code it is only called
     * with 0, so the pageOffset == 0 branches always run. A non-cancelable dialog blocks the
     * screen until the response or failure arrives.
     */
    private void loadSecurityList(int pageOffset) {
        ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Please wait");
        pd.setCancelable(false);
        pd.show();
        // The scroll listener below captures apiService and reuses it for every later page.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The arguments are supervisor id, token, user type, page size and offset, and + "" turns
        // each one into a String.
        Call<WorkedSecurityList> call = apiService.get_spvr_SecurityList(
                sessionManager.getData("user_spvr_id") + "",
                sessionManager.getData("user_token") + "",
                sessionManager.getData("user_type") + "",
                "10",
                pageOffset + ""
        );

        // Retrofit on Android delivers both callbacks on the main thread, so they can touch views
        // and the shared fields directly.
        call.enqueue(new Callback<WorkedSecurityList>() {
            @Override
            public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {
                try {
                    // Dismissing first closes the dialog even when the reads below throw into the
                    // catch.
                    pd.dismiss();
                    WorkedSecurityList workedList = response.body();

                    // A missing body is an HTTP error, told by its status.
                    if (workedList == null) {
                        MyUtils.reponseToast(activity, response.code());
                    } else if (workedList.code == 200) {
                        if (pageOffset == 0) {
                            // A new list object rather than a cleared one, so a later-page
                            // callback holding the old list sees the mismatch and returns.
                            securityList = new ArrayList<>();
                            // a reload starts paging from the first page again
                            offset = 0;
                            isLoading = false;
                            binding.lytempty.setVisibility(View.GONE);
                        }
                        // On an empty first page only the empty view shows; no adapter or scroll
                        // listener is set up here.
                        if (workedList.res.isEmpty()) {
                            binding.lytempty.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            // Records are appended, so after a page-0 load the list holds exactly
                            // this page.
                            securityList.addAll(workedList.res);
                            binding.lytempty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            if (pageOffset == 0) {
                                adapter = new SecurityDetailsAdapter(getActivity(), securityList);
                                adapter.setHasStableIds(true);
                                binding.recyclerView.setAdapter(adapter);
                                // Set on each non-empty page-0 load. setOnScrollChangeListener
                                // replaces the previous listener, so only the newest one fires.
                                binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        // True only when the view is scrolled exactly to the end,
                                        // since the child's height minus the viewport height is
                                        // the largest scrollY. Example: 2400 px of content in a
                                        // 1600 px view is at the bottom when scrollY is 800.
                                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                            // Requires that no page is pending or the list is not
                                            // closed, and that the last entry, index size - 1, is
                                            // fully on screen.
                                            if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == securityList.size() - 1) {
                                                //bottom of list!
                                                securityList.add(null);
                                                // Example: with 10 records the placeholder goes in
                                                // at index 10 and the size becomes 11.
                                                adapter.notifyItemInserted(securityList.size() - 1);
                                                // A reload replaces the list; this page then belongs to
                                                // the old one and is dropped.
                                                final List<WorkedSecurityList.Res> pageList = securityList;
                                                // The request is sent two seconds after the
                                                // placeholder appears. The Handler is created on the
                                                // main thread, so run() executes there.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (pageList != securityList) return;
                                                        // Example: after a reload offset is 0, so the first
                                                        // scroll requests offset 10 and the next one 20. If
                                                        // a page fails, offset returns to 10 and the next
                                                        // scroll asks for 20 again.
                                                        offset = offset + Integer.parseInt("10");
                                                        Call<WorkedSecurityList> call = apiService.get_spvr_SecurityList(
                                                                sessionManager.getData("user_spvr_id") + "",
                                                                sessionManager.getData("user_token") + "",
                                                                sessionManager.getData("user_type") + "",
                                                                "10",
                                                                offset+""
                                                        );
                                                        call.enqueue(new Callback<WorkedSecurityList>() {
                                                            @Override
                                                            public void onResponse(Call<WorkedSecurityList> call, Response<WorkedSecurityList> response) {
                                                                // Checked again because a reload can land while this
                                                                // request is in flight, not only during the delay.
                                                                if (pageList != securityList) return;
                                                                WorkedSecurityList workedList = response.body();
                                                                if (response.isSuccessful()) {
                                                                    if (workedList.code == 200) {
                                                                        if (workedList.res.isEmpty()) {
                                                                            // The placeholder is the last entry. After it is
                                                                            // removed, size() equals its old index, which is the
                                                                            // position reported. Example: size 11 drops to 10
                                                                            // and position 10 is removed.
                                                                            securityList.remove(securityList.size() - 1);
                                                                            adapter.notifyItemRemoved(securityList.size());
                                                                            // Nothing more came back, so scrolling requests no
                                                                            // further pages until a page-0 load clears the flag.
                                                                            isLoading = true;
                                                                        } else {
                                                                            binding.lytempty.setVisibility(View.GONE);
                                                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                                                            securityList.remove(securityList.size() - 1);
                                                                            adapter.notifyItemRemoved(securityList.size());
                                                                            // The new records go after the removed placeholder,
                                                                            // and notifyDataSetChanged redraws the whole list.
                                                                            securityList.addAll(workedList.res);
                                                                            adapter.notifyDataSetChanged();
                                                                            adapter.setLoaded();
                                                                            isLoading = false;
                                                                        }
                                                                    } else if (workedList.code == 201) {
                                                                        // A 201 likewise closes paging until the next
                                                                        // reload.
                                                                        securityList.remove(securityList.size() - 1);
                                                                        adapter.notifyItemRemoved(securityList.size());
                                                                        isLoading = true;
                                                                    } else {
                                                                        // Another code drops the placeholder and reopens
                                                                        // paging at this page; 401 ends the session.
                                                                        securityList.remove(securityList.size() - 1);
                                                                        adapter.notifyItemRemoved(securityList.size());
                                                                        offset -= 10;
                                                                        isLoading = false;
                                                                        if (workedList.code == 401) sessionManager.logoutUser(activity);
                                                                        else Toast.makeText(activity, workedList.message, Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    // A non-2xx status removes the placeholder but keeps
                                                                    // offset. Because paging stays closed, this offset
                                                                    // is not asked for again until a reload.
                                                                    securityList.remove(securityList.size() - 1);
                                                                    adapter.notifyItemRemoved(securityList.size());
                                                                    isLoading = true;
                                                                    Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                            // On failure the placeholder goes and paging reopens
                                                            // at this page.
                                                            @Override
                                                            public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
                                                                if (pageList != securityList) return;
                                                                securityList.remove(securityList.size() - 1);
                                                                adapter.notifyItemRemoved(securityList.size());
                                                                offset -= 10;
                                                                isLoading = false;
                                                                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });

                                                    }
                                                }, 2000);
                                                // Set right after scheduling so that scroll events
                                                // arriving during the two-second delay add no more
                                                // placeholders.
                                                isLoading = true;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else if (workedList.code == 201) {
                        // A 201 on the first page shows the empty view, clears the list in place
                        // and attaches a new adapter over it. The adapter field is not updated.
                        binding.lytempty.setVisibility(View.VISIBLE);
                        securityList.clear();
                        binding.recyclerView.setAdapter(new SecurityDetailsAdapter(activity, securityList));
                    } else if (workedList.code == 401) {
                        // A 401 ends the session through SessionManager.
                        sessionManager.logoutUser(activity);
                    } else {
                        Toast.makeText(activity, workedList.message, Toast.LENGTH_SHORT).show();
                    }
                    pd.dismiss();
                } catch (Exception e) {
                    // Any exception while handling the response is only logged; the dialog was
                    // already dismissed at the top.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<WorkedSecurityList> call, Throwable t) {
                // A failed first-page request leaves the list and paging state unchanged; only the
                // dialog closes and a toast appears.
                pd.dismiss();
                Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
