/*
 * Binds each leave in the list to one row of the sample layout: the date range, the reason, and an
 * approval label written into the tvSecurityName view. Every field is passed through
 * MyUtils.checkNull before it is shown. Any exception while binding is caught and logged, so one
 * bad row does not stop the list from drawing.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.databinding.SampleBinding;
import com.lanlario.rudraconnect.helper.Scrt_LeaveList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

/**
 * A security's own leaves: dates, reason and approval state.
 */
public class SecurityLeavesAdapter extends RecyclerView.Adapter<SecurityLeavesAdapter.LeaveViewHolder> {
    public Activity activity;
    public List<Scrt_LeaveList.Res> leaves;

    public SecurityLeavesAdapter(Activity activity, List<Scrt_LeaveList.Res> leaves) {
        this.activity = activity;
        this.leaves = leaves;
    }

    @NonNull @Override
    public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaveViewHolder(SampleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"LongLogTag", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull LeaveViewHolder holder, int position) {
        try {
            // A failure anywhere in this block is caught below, and a recycled holder may then
            // keep the text from an earlier row.
            Scrt_LeaveList.Res leave = leaves.get(position);
            // Start and end are joined around " - " in that order.
            holder.binding.tvLeaveDate.setText(MyUtils.checkNull(leave.start_date) + " - " + MyUtils.checkNull(leave.end_date));
            holder.binding.tvReason.setText(MyUtils.checkNull(leave.reason));
            // approved: "2" pending, "1" approved, "0" rejected.
            String approved = MyUtils.checkNull(leave.approved);
            // Any value other than "0", "1" or "2" sets the label to empty, so a recycled row
            // never keeps an earlier status.
            holder.binding.tvSecurityName.setText(approved.equals("2") ? "Pending"
                    : approved.equals("1") ? "Approved" : approved.equals("0") ? "Rejected" : "");
        } catch (Exception e) {
            // The tag is longer than the platform's tag length limit, hence the LongLogTag
            // suppression above.
            e.printStackTrace();
            Log.e("SecurityLeavesAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without findViewById.
     */
    public static class LeaveViewHolder extends RecyclerView.ViewHolder {
        public SampleBinding binding;
        public LeaveViewHolder(@NonNull SampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
