/*
 * Binds a client's branches to cards labelled with b_name and forwards a tapped card's item to the
 * onBuildItemClick callback given at construction. The list and the callback stay owned by the
 * caller; this adapter only reads them.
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

import com.lanlario.rudraconnect.databinding.ItemBranchBinding;
import com.lanlario.rudraconnect.helper.LocationList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

/**
 * Shows a client's branches by b_name; tapping a card hands that item to the supplied callback.
 */
public class ClientLocationAdapter extends RecyclerView.Adapter<ClientLocationAdapter.LocationViewHolder> {

    public Activity activity;
    public List<LocationList.Res> branches;
    public onBuildItemClick itemClickListener;

    public ClientLocationAdapter(Activity activity, List<LocationList.Res> branches, onBuildItemClick onBuildItemClick) {
        this.activity = activity;
        this.branches = branches;
        this.itemClickListener = onBuildItemClick;
    }

    @NonNull @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBranchBinding binding = ItemBranchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LocationViewHolder(binding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.binding.tvBranchName.setText(MyUtils.checkNull(branches.get(position).b_name));
            holder.binding.branchCard.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Runs at tap time with the bind-time position, outside the try above, so the
                    // callback must be non-null and the list unchanged since the last bind.
                    itemClickListener.onClickItem(branches.get(position));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Binding errors, such as an index past the list's end, are logged and the card keeps
            // its previous text.
            Log.e("ClientLocationAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list each time, so notify after changing it.
        return branches.size();
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public ItemBranchBinding binding;
        public LocationViewHolder(@NonNull ItemBranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the branch item for the card that was tapped.
     */
    public interface onBuildItemClick {
        /**
         * Receives the same object held in the list, not a copy.
         */
        void onClickItem(LocationList.Res item);
    }
}
