/*
 * Lists buildings that have no security assigned, reusing the leave-approval row layout with only
 * the name shown. Tapping a row opens an assign dialog and then starts an asynchronous request for
 * the securities of that building. The dialog's views are saved in adapter fields, and the
 * response callback fills their spinner. The dialog must therefore exist before the response
 * arrives, and each new dialog replaces the views an older one set. The chosen entry's id is kept
 * in selectedSecurityId and passed with the building id to BuildingListActivity.assignBuilding
 * when the assign button is pressed.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.BuildingListActivity;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.LytAproveleaveBinding;
import com.lanlario.rudraconnect.helper.SecurityDetails;
import com.lanlario.rudraconnect.helper.UnBuildingList;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnAssignedBuildingAdapter extends RecyclerView.Adapter<UnAssignedBuildingAdapter.BuildingViewHolder> {

    public Activity activity;
    public List<UnBuildingList.Res> buildings;
    public UnBuildingList buildingList;
    /**
     * Body of the latest securities response, null after an HTTP error; the spinner listener
     * indexes its res list, whose entry 0 is the placeholder added after a 200 response.
     */
    public SecurityDetails securityDetails;
    /**
     * Views of the most recently opened dialog; showAssignDialog reassigns them every time it
     * runs.
     */
    public AppCompatTextView  buildingNameView, securityNameView;
    public AppCompatSpinner  securitySpinner,locationSpinner;
    /**
     * Written only by the spinner listener; it stays null until a selection is made and holds "0"
     * when the placeholder is chosen.
     */
    public String selectedSecurityId;
    public String pendingBuildingId;
    public SessionManager session;

    public UnAssignedBuildingAdapter(Activity activity, List<UnBuildingList.Res> buildings) {
        this.activity = activity;
        this.buildings = buildings;
        // Supplies the supervisor id, token and user type that are sent with the securities
        // request.
        session = new SessionManager(activity);
    }

    @NonNull
    @Override
    public BuildingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LytAproveleaveBinding binding = LytAproveleaveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BuildingViewHolder(binding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull BuildingViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.binding.tvStatus.setText(MyUtils.checkNull(buildings.get(position).b_name));
            // The shared row layout has date and reason parts that buildings do not use, so both
            // are hidden and tvStatus holds the building name.
            holder.binding.dateLl.setVisibility(View.GONE);
            holder.binding.tvReason.setVisibility(View.GONE);

            holder.binding.llLeaveCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built first so the view fields point at it before the
                    // request's callback writes into them.
                    openAssignDialog(buildings.get(position).b_name, buildings.get(position).building_id);
                    requestSecurities(buildings.get(position).building_id);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AproveLeaveAdapter Exception :::", "" + e.getMessage());
        }
    }

    public final void fetchSecurities( String buildingId) {
        // When offline, no request is made and no message is shown, so the dialog that is already
        // open keeps an empty spinner.
        if (InternetManager.isConnected(activity)) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Each session value is joined to "", so a missing one is sent as the text "null"; the
            // fixed "U" and the building id complete the arguments.
            Call<SecurityDetails> call = ApiClient.getClient().create(ApiInterface.class).get_Securiteslist(""+session.getData("user_spvr_id"), ""+session.getData("user_token"), ""+session.getData("user_type"), "U", buildingId);
            call.enqueue(new Callback<SecurityDetails>() {
                @Override
                public void onFailure(Call<SecurityDetails> call, Throwable t) {
                    // The progress dialog is not cancelable, so both callbacks must dismiss it or
                    // it stays over the screen.
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<SecurityDetails> call, Response<SecurityDetails> response) {
                    try {
                        securityDetails = response.body();
                        // The progress dialog is dismissed before the body is checked. A null
                        // body, from an HTTP error, shows what the status means.
                        progressDialog.dismiss();
                        if (securityDetails == null) {
                            MyUtils.reponseToast(activity, response.code());
                        } else if (securityDetails.code.equalsIgnoreCase("200")) {
                            Gson gson = new Gson();
                            String json = gson.toJson(securityDetails);
                            // Add a default value ("Select Security Name") at the beginning of the list
                            securityDetails.res.add(0, new SecurityDetails.Res("0", "Select Security Name", "", "", "", ""));
                            // res is the same list as securityDetails.res, so index i in
                            // securityNames matches index i there, which the spinner listener
                            // relies on.
                            List<SecurityDetails.Res> res = new ArrayList<>();
                            res = securityDetails.res;
                            // Create a list to hold the names
                            List<String> securityNames = new ArrayList<>();
                            // Populate the names list
                            for (int i = 0; i < res.size(); i++) {
                                // The placeholder shows its name alone; other entries show name
                                // and id, so name A with id 12 becomes "A - 12".
                                if (i == 0) {
                                    securityNames.add(res.get(i).name);
                                } else {
                                    securityNames.add(res.get(i).name + " - " + res.get(i).scrt_id);
                                }
                            }

                            // Create an ArrayAdapter using the names list
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, securityNames);
                            securitySpinner.setAdapter(adapter);
                            securitySpinner.setSelection(0); // Select the first item, which is "Select Security Name"
                            // Set an item selected listener
                            securitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    securityNameView.setText(securityNames.get(position));
                                    // Position 0 yields the placeholder id "0", and its text
                                    // "Select Security Name" is exactly what the assign button
                                    // refuses.
                                    selectedSecurityId = securityDetails.res.get(position).scrt_id;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            // The arrow marks the text view as a dropdown, and tapping the text
                            // opens the spinner's list.
                            securityNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                            securityNameView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    securitySpinner.performClick();
                                }
                            });
                        } else if (securityDetails.code.equalsIgnoreCase("201")) {
                            Toast.makeText(activity, securityDetails.message, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return buildings.size();
    }

    public static class BuildingViewHolder extends RecyclerView.ViewHolder {
        public LytAproveleaveBinding binding;

        public BuildingViewHolder(@NonNull LytAproveleaveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final void showAssignDialog(String buildingName, String buildingId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_assignpopup, null);

            buildingNameView = view.findViewById(R.id.tvBuilding_name);
            securityNameView = view.findViewById(R.id.tvSecurity_name);
            securitySpinner = view.findViewById(R.id.securitySpinner);
            AppCompatButton assignBtn = view.findViewById(R.id.btnAssign);

            buildingNameView.setText("" + buildingName);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            // Clears the default window background so only the inflated layout is drawn; getWindow
            // is available once create has run.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            assignBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens while either text view is empty.
                    if (!TextUtils.isEmpty(buildingNameView.getText().toString()) && !TextUtils.isEmpty(securityNameView.getText().toString())) {
                        // Both placeholder texts are refused with a toast; the building view holds
                        // the row's name, so this check mostly catches the unchosen security
                        // placeholder.
                        if (buildingNameView.getText().toString().equals("Select Location Name") || securityNameView.getText().toString().equals("Select Security Name")) {
                            MyUtils.showToast(activity, "Select Location and Security Name");
                        } else {
                            // The dialog is dismissed before the call but still passed to
                            // assignBuilding; the cast requires the adapter to have been created
                            // with a BuildingListActivity.
                            dialog.dismiss();
                            // Proceed with the assignBuilding method
                            ((BuildingListActivity) activity).assignBuilding(selectedSecurityId, buildingId, dialog);
                        }
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin private steps for the row click; what matters is that onBindViewHolder calls this one
     * before requestSecurities.
     */
    private void openAssignDialog(String buildingName, String buildingId) {
            showAssignDialog(buildingName, buildingId);
    }

    private void requestSecurities(String buildingId) {
        fetchSecurities(buildingId);
    }
}
