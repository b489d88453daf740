/*
 * Renders each Base64 image string as a thumbnail with a delete button, decoding the bytes again
 * on every bind. Deleting removes the string by index and rebinds the whole grid.
 */
package com.lanlario.rudraconnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.databinding.LytLiveimgBinding;

import java.util.List;

/**
 * Photo grid over "data:image/...;base64,..." strings. Delete removes the item from the
 * caller's own list, so the caller sees the change.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ImageViewHolder> {
    public Activity activity;
    public List<String> images;

    public MyAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LytLiveimgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // The row's checkbox has no role in this grid, so it is hidden on every bind.
            holder.binding.checkbox.setVisibility(View.GONE);
            String image = images.get(position);
            // The Base64 part follows the comma of the data-URI prefix.
            byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray gives null for bytes that aren't an image, which leaves the view
            // with no bitmap.
            holder.binding.imProduct.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            holder.binding.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by index, the bind-time position, from the same list the caller
                    // holds.
                    images.remove(position);
                    // Rebinds all rows, so every row's bind-time position stays right.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which ends the
            // bind here.
            e.printStackTrace();
            Log.e("MyAdapter Exception :::", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public LytLiveimgBinding binding;
        public ImageViewHolder(@NonNull LytLiveimgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
