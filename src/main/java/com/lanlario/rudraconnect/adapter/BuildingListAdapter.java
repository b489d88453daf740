/*
 * Binds the caller's list of customer buildings to rows with b_name and a visit button; visit
 * passes the row's building_id to CustomersActivity.UpdateVisitBuilding. getItemViewType marks
 * null slots, onCreateViewHolder inflates item_progressbar for them, and onBindViewHolder spins
 * that bar. isLoading is not read here; setLoaded only clears it.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.CustomersActivity;
import com.lanlario.rudraconnect.databinding.LytBuildinglistBinding;
import com.lanlario.rudraconnect.helper.BuildingList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

/**
 * Customer buildings, one row each with a visit button; a null entry is a loading row.
 */
public class BuildingListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<BuildingList.Res> buildings;
    public boolean isLoading = false;
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    /**
     * activity must be a CustomersActivity, which the visit button calls.
     */
    public BuildingListAdapter(Activity activity, List<BuildingList.Res> buildings) {
        this.activity = activity;
        this.buildings = buildings;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so a null slot never reaches the building
        // binding.
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
            return new LoadingViewHolder(view);
        }
        return new BuildingViewHolder(LytBuildinglistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        try {
            if (viewHolder instanceof BuildingViewHolder) {
                BuildingViewHolder holder = (BuildingViewHolder) viewHolder;
                holder.binding.tvBuildingName.setText(MyUtils.checkNull(buildings.get(position).b_name));
                // Uses the bind-time position, so it points at the right building only while the
                // list is rebound after each insert or removal. The cast runs at tap time, outside
                // this try, so a host that is not a CustomersActivity throws then.
                holder.binding.visitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CustomersActivity) activity).UpdateVisitBuilding(buildings.get(position).building_id);
                    }
                });
            } else if (viewHolder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Index or binding errors are only logged, leaving the row as last bound.
            Log.e("BuildingListAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return buildings.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // e.g. [A, B, null] gives types 0, 0, 1, so the last row shows the spinner.
        return (buildings.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class BuildingViewHolder extends RecyclerView.ViewHolder {
        public LytBuildinglistBinding binding;
        public BuildingViewHolder(@NonNull LytBuildinglistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Non-static, so each holder keeps a reference to this adapter.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.itemProgressbar);
        }
    }

    /**
     * Nothing in this class sets isLoading to true; this only resets it.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
