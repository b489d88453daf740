/*
 * Shows a list of branch names taken from SecurityBuildingList.Res items and reports taps to a
 * caller. Each row binds only b_name through MyUtils.checkNull. Tapping the row's card passes that
 * item to the onBuildItemClick callback given to the constructor, which decides what happens next.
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
import com.lanlario.rudraconnect.helper.SecurityBuildingList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

    public Activity activity;
    public boolean selectable;
    public List<SecurityBuildingList.Res> branches;
    /**
     * Called without a null check on each tap, so the constructor must receive a non-null
     * listener. The exception would be thrown from the click, outside the bind try block.
     */
    public onBuildItemClick itemClickListener;

    public BranchAdapter(Activity activity, List<SecurityBuildingList.Res> branches, onBuildItemClick onBuildItemClick) {
        this.activity = activity;
        this.branches = branches;
        this.itemClickListener = onBuildItemClick;
    }

    @NonNull @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBranchBinding binding = ItemBranchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BranchViewHolder(binding);
    }

    @SuppressLint({"LongLogTag", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.binding.tvBranchName.setText(MyUtils.checkNull(branches.get(position).b_name));
            holder.binding.branchCard.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The whole Res item is passed, so the callback can read any of its fields,
                    // not just the name shown.
                    itemClickListener.onClickItem(branches.get(position));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SecurityDetailsAdapter Exception :::", ""+e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public static class BranchViewHolder extends RecyclerView.ViewHolder {
        public ItemBranchBinding binding;
        public BranchViewHolder(@NonNull ItemBranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Single-method callback; on a tap the adapter does nothing beyond calling it.
     */
    public interface onBuildItemClick {
        void onClickItem(SecurityBuildingList.Res item);
    }
}
