/*
 * Shows one row per user location with its name, latitude and longitude, each passed through
 * MyUtils.checkNull before display. Tapping a row builds a "latitude,longitude" destination and
 * hands it to startNavigation. That method first checks fine-location permission. When the
 * permission is missing it only asks for it and returns, so the user must tap again after granting
 * it. With permission it opens Google Maps directly in navigation mode.
 */
package com.lanlario.rudraconnect.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.databinding.LytTaskBinding;
import com.lanlario.rudraconnect.helper.UserLocation;
import com.lanlario.rudraconnect.utils.MyUtils;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    public Activity activity;
    public List<UserLocation> locations;

    public TaskAdapter(Activity activity, List<UserLocation> locations) {
        this.activity = activity;
        this.locations = locations;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LytTaskBinding binding = LytTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskViewHolder(binding);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.binding.taskName.setText(MyUtils.checkNull(locations.get(position).getU_name()));
            holder.binding.taskLatitude.setText(MyUtils.checkNull(locations.get(position).getLatitude()));
            holder.binding.taskLongitude.setText(MyUtils.checkNull(locations.get(position).getLongitude()));

            holder.binding.taskCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the raw values, not the checkNull ones; for example, latitude 12.97 and
                    // longitude 77.59 give the destination "12.97,77.59".
                    startNavigation(locations.get(position).getLatitude() + "," + locations.get(position).getLongitude());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TaskAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public final void startNavigation(String destination) {
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request code 101 identifies this request in the activity's permission result;
                // the tap itself is dropped, not resumed.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
                return;
            }

            // The google.navigation scheme opens turn-by-turn directions to q. setPackage limits
            // the intent to the Maps app, so startActivity throws when that app is missing, and
            // the catch below only prints the trace.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {

        public LytTaskBinding binding;

        public TaskViewHolder(@NonNull LytTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
