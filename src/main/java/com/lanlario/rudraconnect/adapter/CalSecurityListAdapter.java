/*
 * Lists the securities who worked on one day, each row with name, login and logout text, worked
 * hours, a duty status and a map button. The adapter methods only index the list and delegate to
 * the static bindRow, which decides duty from isnow and logout and asks hours for the duration.
 * The same isnow applies to every row.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.databinding.LytSecuritydetailsBinding;
import com.lanlario.rudraconnect.helper.WorkedSecurityList;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Securities who worked on one day. isnow means that day is today, so a row without logout is
 * still on duty and its hours run until now.
 */
public class CalSecurityListAdapter extends RecyclerView.Adapter<CalSecurityListAdapter.SecurityViewHolder> {
    public Activity activity;
    public List<WorkedSecurityList.Res> securities;
    public boolean isnow;

    public CalSecurityListAdapter(Activity activity, List<WorkedSecurityList.Res> securities, boolean isnow) {
        this.activity = activity;
        this.securities = securities;
        this.isnow = isnow;
    }

    @NonNull @Override
    public SecurityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecurityViewHolder(LytSecuritydetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityViewHolder holder, int position) {
        // Each bind reads the caller's list live, so changes show after a notify.
        bindRow(activity, holder.binding, securities.get(position), isnow);
    }

    @Override
    public int getItemCount() {
        return securities.size();
    }

    /**
     * Fills one row; also used by SecurityDetailsAdapter.
     */
    @SuppressLint("LongLogTag")
    public static void bindRow(Activity activity, LytSecuritydetailsBinding binding, WorkedSecurityList.Res item, boolean isnow) {
        try {
            // TextUtils.isEmpty counts both null and "" as no logout.
            boolean onDuty = isnow && TextUtils.isEmpty(item.logout);
            binding.tvSecurityName.setText(MyUtils.checkNull(item.security_name));
            binding.tvLogin.setText(MyUtils.checkNull(item.login));
            binding.tvLogout.setText(MyUtils.checkNull(item.logout));
            // On duty sends null so hours counts to the current time, e.g. login 09:00:00 with now
            // 11:30 gives "2:30 hrs".
            binding.tvHours.setText(hours(item.login, onDuty ? null : item.logout));
            binding.tvStatus.setText(onDuty ? "On duty" : "Off duty");
            binding.imgMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // google.navigation:q=lat,lng asks Maps for directions to the stored
                        // coordinates; with setPackage a missing Maps app makes startActivity
                        // throw ActivityNotFoundException, caught below.
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + item.latitude + "," + item.longitude));
                        mapIntent.setPackage("com.google.android.apps.maps");
                        activity.startActivity(mapIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("CalSecurityListAdapter Exception :::", "" + e.getMessage());
        }
    }

    /**
     * Time from login to logout, or to now when logout is null, as "H:MM hrs"; "" when login or
     * logout can't be read.
     */
    public static String hours(String login, String logout) {
        try {
            // Both stamps must match yyyy-MM-dd HH:mm:ss exactly; a null login or a different
            // layout makes parse throw, giving "".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date start = format.parse(login);
            Date end = logout == null ? new Date() : format.parse(logout);
            // Integer division drops leftover seconds, and Math.max turns a logout before login
            // into 0:00.
            long minutes = Math.max(0, (end.getTime() - start.getTime()) / 60000);
            // e.g. 605 minutes gives "10:05 hrs": the minutes are padded to two digits, the hours
            // are not.
            return String.format(Locale.US, "%d:%02d hrs", minutes / 60, minutes % 60);
        } catch (Exception e) {
            return "";
        }
    }

    public static class SecurityViewHolder extends RecyclerView.ViewHolder {
        public LytSecuritydetailsBinding binding;
        public SecurityViewHolder(@NonNull LytSecuritydetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
