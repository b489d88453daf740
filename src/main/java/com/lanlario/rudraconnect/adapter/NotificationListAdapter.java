/*
 * Binds notification records to rows showing title and message, with null slots shown as a
 * spinning progress row. getItemViewType picks the type per slot, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills whichever holder arrives. isLoading is not read
 * here; setLoaded only resets it.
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
import com.lanlario.rudraconnect.databinding.LytNotificationBinding;
import com.lanlario.rudraconnect.helper.NotificationList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

/**
 * Notification rows (title and message); a null entry is a loading row.
 */
public class NotificationListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int layoutResId;
    public List<NotificationList.Res> notifications;
    public boolean isLoading = false;
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    /**
     * Rows always use lyt_notification through its binding; layoutResId is only kept.
     */
    public NotificationListAdapter(Activity activity, int layoutResId, List<NotificationList.Res> notifications) {
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.notifications = notifications;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            // Loading rows are inflated with the activity's inflater, item rows with the parent's
            // context.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
            return new LoadingViewHolder(view);
        }
        return new NotificationViewHolder(LytNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // A loading slot never reaches the title and message lines, because its holder is a
            // LoadingViewHolder.
            if (viewHolder instanceof NotificationViewHolder) {
                NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
                holder.binding.tvTitle.setText(MyUtils.checkNull(notifications.get(position).title));
                holder.binding.tvDescription.setText(MyUtils.checkNull(notifications.get(position).message));
            } else if (viewHolder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An error fetching or setting a field is logged and the row keeps what it showed
            // before.
            Log.e("NotificationListAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Counts loading slots too, so 10 records plus one null slot report 11.
        return notifications.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // e.g. [N1, N2, null] gives types 0, 0, 1.
        return (notifications.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LytNotificationBinding binding;
        public NotificationViewHolder(@NonNull LytNotificationBinding binding) {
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
     * Resets the flag only; removing the null slot from the list and notifying is left to the
     * caller.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
