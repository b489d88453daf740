/*
 * Shows the supervisor's leave list in a vertical RecyclerView, fetched through Retrofit with the
 * session's supervisor id, token and user type. loadLeaveList runs when the view is created, again
 * on every resume and on each pull-to-refresh. Each run shows a non-cancelable progress dialog
 * that both callbacks dismiss. A 200 reply installs a fresh adapter over the returned rows in
 * "approve" mode, 401 logs the user out, and any other code reveals the empty layout.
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
import com.lanlario.rudraconnect.databinding.FragmentApproveLeaveBinding;
import com.lanlario.rudraconnect.helper.Spvr_LeaveList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproveLeaveFragment extends Fragment {

    public FragmentApproveLeaveBinding binding;
    public Context context;
    public Fragment self;
    public SessionManager sessionManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approve_leave, container, false);
        // The context is taken from the parent view, so this fragment needs a non-null container
        // when it is inflated.
        context = container.getContext();
        self = this;
        sessionManager = new SessionManager(getActivity());
        loadLeaveList();


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh fetches the list again; the spinner is cleared after 1000 ms.
                loadLeaveList();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When hosted in AproveLeaveActivity's pager, only the current page is resumed, so this
        // refetch happens each time this tab becomes the visible page.
        loadLeaveList();
    }


    /**
     * Every call builds a new adapter instead of updating an existing one, so a reply replaces
     * whatever rows were shown before.
     */
    public final void loadLeaveList() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.get_spvr_LeaveList("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"),
                "" + sessionManager.getData("user_type"),
                "1").enqueue(new Callback<Spvr_LeaveList>() {
            @Override
            public void onResponse(Call<Spvr_LeaveList> call, Response<Spvr_LeaveList> response) {

                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            // The empty layout is hidden as soon as any body arrives, and is shown
                            // again only for a code other than 200 or 401.
                            binding.lytempty.setVisibility(View.GONE);
                            Spvr_LeaveList responseModel = response.body();

                            if (responseModel.code == 200) {

                                // The adapter and its layout manager are both set again on each
                                // successful load.
                                binding.recyclerView.setAdapter(new AproveLeaveAdapter(getActivity(), responseModel.res, "approve"));
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                            } else if (responseModel.code == 401) {
                                // 401 means the session token was refused, so the stored session
                                // is ended.
                                sessionManager.logoutUser(getActivity());
                            } else {
                                binding.lytempty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The HTTP call succeeded but carried no body.
                            MyUtils.showToast(getActivity(), "Empty data error occurred");
                        }
                    } else {
                        // Any non-2xx HTTP status ends up here with the generic timeout message.
                        MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the reply or binding views are only printed
                    // and logged, so the callback does not crash the app.
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Spvr_LeaveList> call, Throwable t) {
                // Network or conversion failure: the dialog is dismissed here, because onResponse
                // will not run.
                progressDialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
            }

        });
    }


}
