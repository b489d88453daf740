/*
 * Shows a supervisor the buildings that have no assignment, fetched from the REST API through
 * Retrofit. onCreateView inflates the layout, creates the session, starts a load and wires
 * pull-to-refresh. onResume loads again, so each return to the screen refetches the list.
 * loadUnassignedBuildings blocks the screen with a progress dialog and sends the session's
 * supervisor id, token and user type with the fixed value "U". On reply it fills the RecyclerView,
 * shows the empty layout or logs the user out.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.adapter.UnAssignedBuildingAdapter;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.FragmentUnAssignedBuildingBinding;
import com.lanlario.rudraconnect.helper.SecurityLeave;
import com.lanlario.rudraconnect.helper.UnBuildingList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnAssignedBuildingFragment extends Fragment {
    public FragmentUnAssignedBuildingBinding binding;
    public boolean isLoading = false;
    public List<SecurityLeave> securityLeaves;
    public Fragment thisFragment;
    public Context context;
    public SessionManager sessionManager;

    public UnAssignedBuildingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the refresh listener and the network callback
        // both reach views through it after this method returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_un_assigned_building, container, false);
        context = container.getContext();
        thisFragment = this;
        // Created before the first load, which reads the supervisor id, token and user type from
        // it; swapping these two lines would make the load fail on a null sessionManager.
        sessionManager = new SessionManager(getActivity());
        loadUnassignedBuildings();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped after one second and the reload then runs with its
                // own blocking progress dialog, so the two indicators do not show at once.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        binding.swipeRefresh.setRefreshing(false);
                        refreshList(UnAssignedBuildingFragment.this);
                    }
                }, 1000);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnassignedBuildings();
    }

    public final void loadUnassignedBuildings() {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please wait");
        dialog.setCancelable(false);
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The "" + prefix makes each session value a String; a null value is sent as the text
        // "null".
        Call<UnBuildingList> call = apiService.getUnAssignBuildingList("" + sessionManager.getData("user_spvr_id"),
               "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"), "U");
        call.enqueue(new Callback<UnBuildingList>() {
            @Override
            public void onResponse(Call<UnBuildingList> call, Response<UnBuildingList> response) {
                // Dismissed before the try block in both callbacks, so the dialog closes whatever
                // the outcome, including when the handling below throws.
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // An HTTP success hides the empty layout. Only a body code other than 200
                        // or 401 shows it again, while 401 ends the session through logoutUser.
                        binding.lytempty.setVisibility(View.GONE);
                        if (response.body() != null) {
                            UnBuildingList buildings = response.body();
                            if (buildings.code == 200) {
                                // A new adapter is set on every load, so each refresh replaces the
                                // whole list rather than merging into it.
                                binding.recyclerView.setAdapter(new UnAssignedBuildingAdapter(getActivity(), buildings.res));
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            } else if (buildings.code == 401) {
                                sessionManager.logoutUser(getActivity());
                            } else {
                                binding.lytempty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MyUtils.showToast(getActivity(), "Empty data error occurred");
                        }
                    } else {
                        MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Login Response Excep:", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UnBuildingList> call, Throwable t) {
                dialog.dismiss();
                Log.e("Login Response :::", "" + t.getMessage());
                MyUtils.showToast(getActivity(), "Timeout.Try after sometime");
            }
        });
    }

    /**
     * Static entry used by the refresh runnable; it only forwards to the instance method.
     */
    public static void refreshList(UnAssignedBuildingFragment fragment) {
        fragment.loadUnassignedBuildings();
    }
}
