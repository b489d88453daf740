/*
 * Binds each security in the list to a row inflated from LytAssignSecurityBinding, which shows its
 * name and wires the row's unassign button. A tap passes that security's scrt_id, together with
 * the buildingId fixed at construction, to PopupUtils.unassignsecurity, so one adapter serves
 * exactly one building.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.common.SessionManager;
import com.lanlario.rudraconnect.databinding.LytAssignSecurityBinding;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.utils.PopupUtils;

import java.util.List;

/**
 * Lists the securities of a building, one row each, with a button that unassigns that security
 * from the building given at construction.
 */
public class SecurityListAdapter extends RecyclerView.Adapter<SecurityListAdapter.SecurityViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads its size on every call, so changes the
     * caller makes appear only after the usual RecyclerView notify call.
     */
    public List<BuildingList.Security_Details> securities;
    public Activity activity;
    public SessionManager session;
    public String buildingId;

    public SecurityListAdapter(Activity activity, List<BuildingList.Security_Details> securities, String buildingId) {
        this.activity = activity;
        this.securities = securities;
        this.buildingId = buildingId;
        session = new SessionManager(activity);
    }

    @NonNull
    @Override
    public SecurityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LytAssignSecurityBinding binding = LytAssignSecurityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SecurityViewHolder(binding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull SecurityViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Any exception here, such as a position past the end of the list, is caught below and
            // logged, and the row keeps whatever it showed before.
            holder.binding.tvSecurityName.setText(securities.get(position).name);
            holder.binding.unassignBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The security is looked up when the button is pressed, using the position
                    // captured for this bind rather than the holder's current position.
                    PopupUtils.unassignsecurity(activity,securities.get(position).scrt_id,buildingId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AproveLeaveAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, outside the try that guards binding.
        return securities.size();
    }

    public static class SecurityViewHolder extends RecyclerView.ViewHolder {

        public LytAssignSecurityBinding binding;
        public SecurityViewHolder(@NonNull LytAssignSecurityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
