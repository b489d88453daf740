/*
 * Lists a supervisor's leave requests and, for a list whose status is "pending", lets the
 * supervisor approve or reject one. Each row shows the guard's name and user id, the reason and
 * the date range, with every field passed through MyUtils.checkNull. Tapping a row goes through
 * the static showLeaveActionDialog to showActionDialog. That opens a two-button dialog and hands
 * the request id, with "approve" or "reject", to the hosting AproveLeaveActivity.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.activity.supervisor.AproveLeaveActivity;
import com.lanlario.rudraconnect.databinding.LytAproveleaveBinding;
import com.lanlario.rudraconnect.helper.Spvr_LeaveList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

public class AproveLeaveAdapter extends RecyclerView.Adapter<AproveLeaveAdapter.LeaveViewHolder> {

    public Activity activity;
    public List<Spvr_LeaveList.Res> leaves;
    /**
     * Applies to the whole list, not per row. Row taps open the action dialog only when it equals
     * "pending", ignoring case.
     */
    public String status;

    public AproveLeaveAdapter(Activity activity, List<Spvr_LeaveList.Res> leaves, String status) {
        this.activity = activity;
        this.leaves = leaves;
        this.status = status;
    }

    @NonNull @Override
    public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LytAproveleaveBinding binding = LytAproveleaveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaveViewHolder(binding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull LeaveViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.binding.tvStatus.setText(MyUtils.checkNull(leaves.get(position).security_name)+" - "+MyUtils.checkNull(leaves.get(position).user_id));
            holder.binding.tvReason.setText(MyUtils.checkNull(leaves.get(position).reason));
            holder.binding.tvLeaveFromDate.setText(MyUtils.checkNull(leaves.get(position).start_date));
            holder.binding.tvLeaveToDate.setText(" - "+MyUtils.checkNull(leaves.get(position).end_date));
            // The listener captures the position from this bind, so the request id it sends is the
            // one of the row as bound.
            holder.binding.llLeaveCard.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(status.equalsIgnoreCase("pending")) {
                        showLeaveActionDialog(AproveLeaveAdapter.this, leaves.get(position).request_id);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AproveLeaveAdapter Exception :::", ""+e.getMessage());
        }
    }

    /**
     * Both buttons dismiss the dialog before calling UpdateStatus, and both cast the activity, so
     * the adapter must be built with an AproveLeaveActivity. That cast runs on click, outside this
     * try block.
     */
    public final void showActionDialog(String requestId) {
        try {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") final View v = inflater.inflate(R.layout.dialog_aproveleave, null);

            // yes_txt sends "approve" and cancel_txt sends "reject"; the dialog can also be closed
            // with back, since it is cancelable.
            final Button approveBtn = v.findViewById(R.id.yes_txt);
            final Button rejectBtn = v.findViewById(R.id.cancel_txt);

            dialog.setView(v);
            final AlertDialog aleartDialog = dialog.create();
            aleartDialog.setCancelable(true);
            // The window background is made transparent so that only the inflated layout's own
            // shape is drawn behind the buttons.
            aleartDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            approveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aleartDialog.dismiss();
                    ((AproveLeaveActivity)activity).UpdateStatus(requestId, "approve");
                }
            });

            rejectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aleartDialog.dismiss();
                    ((AproveLeaveActivity)activity).UpdateStatus(requestId, "reject");
                }
            });

            aleartDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public static class LeaveViewHolder extends RecyclerView.ViewHolder {
        public LytAproveleaveBinding binding;
        public LeaveViewHolder(@NonNull LytAproveleaveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static entry used by the row click handler; it only forwards to showActionDialog.
     */
    public static void showLeaveActionDialog(AproveLeaveAdapter adapter, String requestId) {
        adapter.showActionDialog(requestId);
    }
}
