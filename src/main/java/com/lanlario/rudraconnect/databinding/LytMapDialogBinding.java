/*
 * View binding for the map dialog layout. inflate builds lyt_map_dialog and bind finds the snippet
 * and title text views under a LinearLayoutCompat root. Lookups run in a fixed order, and the
 * first missing view stops binding with an exception naming its id.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class LytMapDialogBinding implements ViewBinding  {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView snippet;
    @NonNull
    public final TextView title;

    public LytMapDialogBinding(@NonNull LinearLayoutCompat rootView 
         ,@NonNull TextView snippet  ,@NonNull TextView title    ) {
        this.rootView = rootView;
        this.snippet = snippet;
        this.title = title;
    }


    @NonNull
    public static LytMapDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the parent for layout params but never attaches here; the explicit addView
        // below does that only when attachToRoot is true.
        View view = inflater.inflate(R.layout.lyt_map_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LytMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytMapDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // snippet is checked before title, so if both are absent the message names snippet.
        missingId: {
            id = R.id.snippet;
            @SuppressWarnings("deprecation")
            TextView snippet = (TextView) ViewBindings.findChildViewById(view, id);
            if (snippet == null) {
                break missingId;
            }

            id = R.id.title;
            @SuppressWarnings("deprecation")
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // LinearLayoutCompat is not a LinearLayout subclass, so a plain LinearLayout root
            // would fail this cast with ClassCastException rather than the missing-view exception.
            return new LytMapDialogBinding((LinearLayoutCompat) view
        ,snippet ,title 
            );
        }
        // id holds R.id.snippet or R.id.title here, whichever lookup broke out.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
