/*
 * Shows a list in which each non-null element becomes a work-record row and each null element
 * becomes a spinner row. getItemViewType picks the type from the element at a position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Record rows are
 * drawn by CalSecurityListAdapter.bindRow and use its holder class, so both adapters draw records
 * the same way. The adapter keeps the caller's list object itself, so changes made to that list
 * appear once the adapter is notified of them.
 */
package com.lanlario.rudraconnect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.databinding.LytSecuritydetailsBinding;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;

import java.util.List;

/**
 * Paged list of securities' work records; a null entry is a loading row. A record without logout
 * counts as on duty.
 */
public class SecurityDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the inflater for loading rows and is passed to bindRow for record rows.
     */
    public Activity activity;
    public List<WorkedSecurityList.Res> securities;
    public boolean isLoading = false;
    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; any type other than
     * VIEW_TYPE_LOADING gets a record row.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    public SecurityDetailsAdapter(Activity activity, List<WorkedSecurityList.Res> securities) {
        this.activity = activity;
        this.securities = securities;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate with attachToRoot false because RecyclerView attaches the row view
        // itself.
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
            return new LoadingViewHolder(view);
        }
        return new CalSecurityListAdapter.SecurityViewHolder(LytSecuritydetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CalSecurityListAdapter.SecurityViewHolder) {
            // The element here is the same one getItemViewType checked, so it is non-null for this
            // holder class; the final true goes to bindRow unchanged.
            CalSecurityListAdapter.bindRow(activity, ((CalSecurityListAdapter.SecurityViewHolder) viewHolder).binding, securities.get(position), true);
        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return securities.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: the list [r1, r2, null] yields types 0, 0, 1, so the third row shows the
        // spinner.
        return (securities.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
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
}
