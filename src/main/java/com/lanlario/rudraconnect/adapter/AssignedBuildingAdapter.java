/*
 * Lists buildings with the security staff assigned to each, and lets a supervisor assign another
 * guard to a building. Each row shows the name, a nested RecyclerView driven by
 * SecurityListAdapter, an assign button, and a button that opens FieldTrackingFormActivity for
 * that building. Null entries in the list render as progress rows. The assign button first builds
 * the dialog with showAssignDialog, which stores its views in adapter fields, and then calls
 * loadSecurities, whose Retrofit callback fills that dialog's spinner. Confirming passes the
 * chosen guard id and the building id to BuildingListActivity.assignBuilding, so the context given
 * must be that activity.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.BuildingListActivity;
import com.lanlario.rudraconnect.activity.supervisor.FieldTrackingFormActivity;
import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.helper.SecurityDetails;
import com.lanlario.rudraconnect.restapi.ApiClient;
import com.lanlario.rudraconnect.restapi.ApiInterface;
import com.lanlario.rudraconnect.utils.InternetManager;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignedBuildingAdapter extends RecyclerView.Adapter {
    public Context context;
    public Activity activity;
    public List<BuildingList.Res> buildings;
    /**
     * This field and the two text fields below point at the views of the most recently built
     * assign dialog. The callback in loadSecurities writes into them, so they are only valid after
     * showAssignDialog has run.
     */
    public SmartMaterialSpinner securitySpinner;
    public AppCompatTextView securityNameText;
    public AppCompatTextView buildingNameText;
    public AlertDialog assignDialog;
    public SessionManager sessionManager;
    public SecurityDetails securityDetails;
    public String userType;
    public String selectedBuildingId;
    /**
     * Set by the spinner's selection listener from the res entry at the same position; the
     * placeholder entry gives "0".
     */
    public String selectedSecurityId;
    public BuildingList buildingList;
    public boolean isLoading = false;
    /**
     * Returned by getItemViewType: a null entry in buildings selects VIEW_TYPE_LOADING, and any
     * other entry selects VIEW_TYPE_ITEM.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    public AssignedBuildingAdapter(Context context, List<BuildingList.Res> buildings, String userType) {
        this.context = context;
        // The context is cast to Activity here, so building the adapter with a non-Activity
        // context throws at once.
        this.activity = (Activity)context;
        this.buildings = buildings;
        this.userType = userType;
        sessionManager = new SessionManager(context);
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_assignbuilding, parent, false);
            return new BuildingViewHolder(view);
        } else if(viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
            return new LoadingViewHolder(view);
        }
        return new BuildingViewHolder(null);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        try {
            if ((viewHolder instanceof BuildingViewHolder)) {
                BuildingViewHolder holder = (BuildingViewHolder)viewHolder;
                holder.buildingName.setText(MyUtils.checkNull(buildings.get(position).b_name));
                holder.securityRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // Each bind builds a fresh nested adapter from the row's security_details and
                // passes the building id along with it.
                holder.securityRecycler.setAdapter(new SecurityListAdapter(activity, buildings.get(position).security_details, buildings.get(position).building_id));
                holder.assignButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters. showAssignDialog fills the dialog view fields
                        // synchronously, and only then is the request sent whose callback
                        // populates the spinner in that dialog.
                        openAssignDialog(AssignedBuildingAdapter.this, buildings.get(position).building_id, buildings.get(position).b_name);
                        requestSecurities(AssignedBuildingAdapter.this, buildings.get(position).building_id, buildings.get(position).b_name);
                    }
                });
                holder.trackingFormButton.setTag(viewHolder);
                holder.trackingFormButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The building id is the only extra passed to the tracking form.
                        activity.startActivity(new Intent(activity, FieldTrackingFormActivity.class)
                            .putExtra("building_id", buildings.get(position).building_id));
                    }
                });
            } else if (viewHolder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingHolder = (LoadingViewHolder)viewHolder;
                // Loading rows only switch the bar to indeterminate; they carry no data or click
                // handling.
                loadingHolder.progressBar.setIndeterminate(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AproveLeaveAdapter Exception :::", ""+e.getMessage());
        }
    }

    public static void openAssignDialog(AssignedBuildingAdapter adapter, String buildingId, String buildingName) {
        adapter.showAssignDialog(buildingId, buildingName);
    }

    public static void requestSecurities(AssignedBuildingAdapter adapter, String buildingId, String buildingName) {
        adapter.loadSecurities(buildingId, buildingName);
    }

    @Override
    public int getItemCount() {
        return buildings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null items act as loading placeholders. For example, a list [a, b, null] gives two
        // building rows and one progress row.
        return (buildings.get(position) == null) ? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
    }

    public static class BuildingViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView buildingName;
        public AppCompatTextView assignButton;
        public AppCompatTextView trackingFormButton;
        public RecyclerView securityRecycler;

        public BuildingViewHolder(View itemView) {
            super(itemView);
            buildingName = itemView.findViewById(R.id.tvBuilding_name);
            trackingFormButton = itemView.findViewById(R.id.tracking_form);
            assignButton = itemView.findViewById(R.id.assignBtn);
            securityRecycler = itemView.findViewById(R.id.rcSecurity);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.itemProgressbar);

        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    public final void loadSecurities(String buildingId, String buildingName) {
        // Without a connection nothing is requested and no message is shown, so the assign dialog
        // stays open with an empty spinner.
        if(InternetManager.isConnected(activity)) {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait");
            dialog.setCancelable(false);
            dialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the session's supervisor id, token and user type with the fixed value "A" and
            // the building id. The "" + prefix sends a null session value as the text "null".
            Call<SecurityDetails> call = apiService.get_Securiteslist("" + sessionManager.getData("user_spvr_id"),
                "" + sessionManager.getData("user_token"), "" + sessionManager.getData("user_type"), "A", buildingId);
            call.enqueue(new Callback<SecurityDetails>() {
                @Override public void onResponse(Call<SecurityDetails> call, Response<SecurityDetails> response) {
                    try {
                        // A null body, e.g. from an HTTP error, shows what the status means. The
                        // progress dialog is already dismissed by then.
                        securityDetails = response.body();
                        dialog.dismiss();
                        if (securityDetails == null) {
                            MyUtils.reponseToast(activity, response.code());
                        } else if (securityDetails.code.equalsIgnoreCase("200")) {
                            Gson gson = new Gson();
                            String json = gson.toJson(securityDetails);
                            // A placeholder with id "0" is put at index 0 of res itself. Spinner
                            // positions therefore line up one to one with res indexes, and
                            // choosing the first entry yields the "Select Security Name" text that
                            // the assign button rejects.
                            securityDetails.res.add(0, new SecurityDetails.Res("0", "Select Security Name", "", "",  "", ""));
                            List<SecurityDetails.Res> detailList = new ArrayList<>();
                            detailList = securityDetails.res;
                            List<String> securityNames = new ArrayList<>();
                            // Index 0 shows only the placeholder text, and the others show name
                            // and id. For example, an entry with name A and scrt_id 12 appears as
                            // "A - 12".
                            for(int i=0; i<detailList.size(); i++) {
                                if(i == 0) {
                                    securityNames.add(securityDetails.res.get(i).name);
                                } else {
                                    securityNames.add(securityDetails.res.get(i).name + " - " + securityDetails.res.get(i).scrt_id);
                                }
                            }
                            securitySpinner.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, securityNames));
                            securitySpinner.setSelection(0);
                            securitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    securityNameText.setText(securityNames.get(position));
                                    // Reads res at the same position as securityNames, which works
                                    // because both lists were built in the same order from res.
                                    selectedSecurityId = securityDetails.res.get(position).scrt_id;
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {}
                            });
                            // The arrow and the tap-through to performClick are added only after a
                            // successful load, so before that tapping the name text opens nothing.
                            securityNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                            securityNameText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    securitySpinner.performClick();
                                }
                            });
                        } else if(securityDetails.code.equalsIgnoreCase("201")) {
                            // A 201 reply shows the server's message and closes the open assign
                            // dialog, if there is one.
                            Toast.makeText(activity, securityDetails.message, Toast.LENGTH_LONG).show();
                            if(assignDialog != null) {
                                assignDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions here, such as from a null res or spinner, are only printed;
                        // the progress dialog was already dismissed above by the time they happen.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SecurityDetails> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Timeout.Try after sometime", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public final void showAssignDialog(String buildingId, String buildingName) {
        try {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") final View v = inflater.inflate(R.layout.dialog_assignpopup, null);

            // These lookups overwrite the adapter fields, so opening a new dialog redirects later
            // loadSecurities callbacks to it.
            buildingNameText = v.findViewById(R.id.tvBuilding_name);
            securityNameText = v.findViewById(R.id.tvSecurity_name);
            securitySpinner = v.findViewById(R.id.securitySpinner);
            final Button assignBtn = v.findViewById(R.id.btnAssign);

            dialog.setView(v);
            assignDialog = dialog.create();
            assignDialog.setCancelable(true);
            assignDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The "" + prefix shows a null name as "null", which still passes the non-empty check
            // below.
            buildingNameText.setText(""+buildingName);
            assignBtn.setOnClickListener(new View.OnClickListener() {
               @Override public void onClick(View v) {
                   // The dialog closes only when the entries pass, so after a validation toast
                   // the user can choose again.
                   if (!TextUtils.isEmpty(buildingNameText.getText().toString())
                       && !TextUtils.isEmpty(securityNameText.getText().toString())) {
                        // Both texts are compared exactly with their placeholder strings. The
                        // security text equals its placeholder while spinner position 0 is chosen.
                        if(buildingNameText.getText().toString().equals("Select Building Name")
                            || securityNameText.getText().toString().equals("Select Security Name")) {
                            MyUtils.showToast(activity, "Select Building and Security Name");
                        } else {
                            // The dialog is dismissed before assignBuilding runs, yet the same
                            // dialog object is still passed to it.
                            assignDialog.dismiss();
                            ((BuildingListActivity) activity).assignBuilding(selectedSecurityId, buildingId, assignDialog);
                        }
                    } else {
                        MyUtils.showToast(activity, "Select Building and Security Name");
                    }
               }
            });
            assignDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
