/*
 * For each info window the map opens, getInfoContents inflates a new lyt_map_dialog view and
 * copies the marker's title and snippet into it.
 */
package com.lanlario.rudraconnect.directionhelpers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanlario.rudraconnect.databinding.LytMapDialogBinding;

/**
 * Shows a marker's title and snippet in the lyt_map_dialog layout, inside the default window frame.
 */
public class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public LayoutInflater inflater;

    public MyInfoWindowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        // null keeps the default frame; getInfoContents fills it.
        return null;
    }

    @Override
    public View getInfoContents(@NonNull Marker marker) {
        // A new view is built on every call and is not attached to a parent. A null title or
        // snippet leaves that text view empty.
        LytMapDialogBinding binding = LytMapDialogBinding.inflate(inflater);
        binding.title.setText(marker.getTitle());
        binding.snippet.setText(marker.getSnippet());
        return binding.getRoot();
    }
}
