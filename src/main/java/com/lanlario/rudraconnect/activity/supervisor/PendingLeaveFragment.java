/*
 * Shows a supervisor's pending leave requests fetched from the server, reloading them when the
 * view is created, on each resume and on a swipe. Each load shows a blocking dialog and calls
 * get_spvr_LeaveList with session values and a fixed fourth argument "2". The reply either fills
 * the list with an adapter in "pending" mode, logs the user out on code 401, or shows the empty
 * layout.
 */
package com.lanlario.rudraconnect.activity.supervisor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.AproveLeaveAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentPendingLeaveBinding;
import com.lanlario.rudraconnect.helper.Spvr_LeaveList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingLeaveFragment extends Fragment {

    public FragmentPendingLeaveBinding binding;

    public Fragment fragment;

    public SessionManager sessionManager;
    public Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_leave, container, false);
        // The context comes from the parent container here, not from onAttach.
        context = container.getContext();
        sessionManager = new SessionManager(context);
        fragment = this;
        // onResume also calls this, so the first display of the fragment runs the load twice.
        loadPendingLeaves();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the leaves and hides the refresh indicator after a short delay.
                loadPendingLeaves();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs 1000 ms after the swipe whatever the request's state, so the
                        // indicator can vanish before the data arrives.
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPendingLeaves();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only calls the base class; the context is kept from the container instead.
        super.onAttach(context);
    }

    public final void loadPendingLeaves() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Session values are prefixed with "", so a missing one is sent as "null".
        Call<Spvr_LeaveList> call = ApiClient.getClient().create(ApiInterface.class).get_spvr_LeaveList("" + sessionManager.getData("user_spvr_id"), "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"), "2");
        call.enqueue(new Callback<Spvr_LeaveList>() {
            @Override
            public void onResponse(@NonNull Call<Spvr_LeaveList> call, @NonNull Response<Spvr_LeaveList> response) {
                progressDialog.dismiss();

                try {
                    if (response.isSuccessful()) {
                        // The empty layout is hidden as soon as the HTTP status succeeds, and
                        // shown again below only for an unhandled code.
                        binding.lytempty.setVisibility(View.GONE);
                        if (response.body() != null) {
                            Spvr_LeaveList data = response.body();
                            if (data.code == 200) {

                                // A new adapter and layout manager are set on every successful
                                // load, replacing the previous list.
                                binding.recyclerView.setAdapter(new AproveLeaveAdapter(getActivity(), data.res, "pending"));
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                            } else if (data.code == 401) {
                                sessionManager.logoutUser(getActivity());
                            } else {

                                // Any code other than 200 or 401 shows the empty layout and leaves
                                // the previous adapter in place.
                                binding.lytempty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MyUtils.showToast(getActivity(), "Empty data error occurred");
                        }
                    } else {
                        // A non-2xx HTTP status shows the same message as a transport failure.
                        MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Spvr_LeaveList> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
            }
        });
    }

}
