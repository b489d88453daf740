/*
 * Shows the supervisor's rejected leave requests in a list that reloads when the view is created,
 * on each resume and on pull to refresh. Every reload goes through loadLeaveList, which reads the
 * supervisor id, token and user type from the SessionManager, calls the leave list endpoint and
 * fills the RecyclerView through an AproveLeaveAdapter in reject mode. The binding and session
 * manager set in onCreateView must exist before any reload runs, because the request and its
 * callbacks use both.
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
import com.lanlario.rudraconnect.databinding.FragmentRejectedBinding;
import com.lanlario.rudraconnect.helper.Spvr_LeaveList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectedLeaveFragment extends Fragment {

/**
 * Set in onCreateView; the response callback writes to it, so it must be inflated before the first
 * request.
 */
public FragmentRejectedBinding binding;
public Context context;
public Fragment thisFragment;
/**
 * Supplies the id, token and user type sent with each request, and logs the user out when the body
 * reports 401.
 */
public SessionManager sessionManager;

/**
 * A non-cancelable dialog blocks the screen until the response or failure callback dismisses it. A
 * successful load builds a new adapter and layout manager each time rather than updating the
 * existing list.
 */
public final void loadLeaveList(){
    ProgressDialog progressDialog=new ProgressDialog(getActivity());
    progressDialog.setMessage("Please wait");
    progressDialog.setCancelable(false);
    progressDialog.show();
    // The "" + prefix turns each stored value into a String, so a value that is null is sent as
    // the text "null". The last argument is the fixed status "0".
    ApiClient.getClient().create(ApiInterface.class)
            .get_spvr_LeaveList(""+sessionManager.getData("user_spvr_id"),
                    ""+sessionManager.getData("user_token"),
                    ""+sessionManager.getData("user_type"),
                    "0")
            .enqueue(new Callback<Spvr_LeaveList>() {
                @Override
                public void onResponse(Call<Spvr_LeaveList> call, Response<Spvr_LeaveList> response) {
                    progressDialog.dismiss();
                    try {
                        if ( response.isSuccessful()){
                            // Hidden first so that an earlier empty state is not left showing when
                            // a later successful response arrives.
                            binding.lytempty.setVisibility(View.GONE);
                            if ( response.body()!= null){
                                Spvr_LeaveList mList=response.body();
                                int code=mList.code;
                                if (code == 200){
                                    // The "reject" mode string goes to the adapter, which decides
                                    // how the rows are shown.
                                    binding.recyclerView.setAdapter(new AproveLeaveAdapter(getActivity(),mList.res,"reject"));
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                                }else if (code==401) {
                                    // This is the code inside the body, not the HTTP status, that
                                    // ends the session.
                                    sessionManager.logoutUser(getActivity());
                                } else {
                                    // Any other body code is treated as no data; the adapter from
                                    // an earlier load is not removed.
                                    binding.lytempty.setVisibility(View.VISIBLE);
                                }
                            }else {
                                MyUtils.showToast(getActivity(),"Empty data error occurred");
                            }
                        }else {
                            // Every HTTP status outside the 2xx range produces this same timeout
                            // message.
                            MyUtils.showToast(getActivity(),"Timeout.Try after sometime");
                        }

                    }catch (Exception e){
                        // Exceptions raised while binding results are only logged; the dialog was
                        // dismissed before the try, so it never stays open.
                        e.printStackTrace();
                        Log.e("Login Response Excep:",""+e.getMessage());
                    }
                }
                @Override
                public void onFailure(Call<Spvr_LeaveList> call, Throwable t) {
                    progressDialog.dismiss();
                    // Network or conversion failures also dismiss the dialog first, then show the
                    // timeout message.
                    Log.e("Login Response :::",""+t.getMessage());
                    MyUtils.showToast(getActivity(),"Timeout.Try after sometime");
                }
            });
}
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_rejected, container, false);
        context= container.getContext();
        thisFragment=this;
        sessionManager=new SessionManager(getActivity());
        // First load as soon as the view exists.
        loadLeaveList();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh calls loadLeaveList. The indicator is cleared after 1000 ms.
                loadLeaveList();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the refresh indicator after a short delay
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
        // Runs on every resume, including the first one right after onCreateView, so the list is
        // requested again each time the fragment comes back into view.
        loadLeaveList();
    }
}
