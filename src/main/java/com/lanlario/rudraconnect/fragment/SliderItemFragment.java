/*
 * newInstance stores the position in the fragment's arguments. onCreateView reads it back and uses
 * it to index three parallel arrays of image, title and body resources.
 */
package com.lanlario.rudraconnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlario.rudraconnect.R;

/**
 * One intro slide: picture, title and text of the slide at the given position (0 to 2).
 */
public class SliderItemFragment extends Fragment {
    private static final String ARG_POSITION = "position";
    private static final int[] IMAGES = {R.drawable.intro_a, R.drawable.intro_b, R.drawable.intro_c};
    private static final int[] TITLES = {R.string.intro_title_a, R.string.intro_title_b, R.string.intro_title_c};
    private static final int[] BODIES = {R.string.intro_body_a, R.string.intro_body_b, R.string.intro_body_c};

    /**
     * The position goes through the arguments rather than a constructor, so the system can rebuild
     * the fragment with it after recreation.
     */
    public static SliderItemFragment newInstance(int position) {
        SliderItemFragment fragment = new SliderItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider_item, container, false);
        // requireArguments throws if the fragment was made without newInstance. A missing key
        // reads as 0, and a position outside 0 to 2 throws ArrayIndexOutOfBoundsException on the
        // array lookups below.
        int position = requireArguments().getInt(ARG_POSITION);
        ((ImageView) view.findViewById(R.id.imageView)).setImageResource(IMAGES[position]);
        ((TextView) view.findViewById(R.id.textView)).setText(TITLES[position]);
        ((TextView) view.findViewById(R.id.textView2)).setText(BODIES[position]);
        return view;
    }
}
