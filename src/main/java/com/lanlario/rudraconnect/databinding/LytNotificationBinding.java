/*
 * View binding for the notification item. Its root LinearLayout doubles as lytMain, and bind looks
 * up the description and title text views by id. inflate always routes through bind, so a missing
 * child surfaces as an exception naming the first absent id.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class LytNotificationBinding implements ViewBinding  {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout lytMain;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public LytNotificationBinding(@NonNull LinearLayout rootView 
         ,@NonNull LinearLayout lytMain  ,@NonNull TextView tvDescription  ,@NonNull TextView tvTitle    ) {
        this.rootView = rootView;
        this.lytMain = lytMain;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static LytNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root only for layout params; attaching is left to the check below.
        View view = inflater.inflate(R.layout.lyt_notification, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LytNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytNotificationBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            // Taken before any lookup and never null-checked. A wrong root type throws
            // ClassCastException instead of the missing-view exception.
            LinearLayout lytMain = (LinearLayout) view;

            // tv_description is checked before tv_title, so if both are missing the message names
            // tv_description.
            id = R.id.tv_description;
            @SuppressWarnings("deprecation")
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            @SuppressWarnings("deprecation")
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and lytMain receive the same view.
            return new LytNotificationBinding((LinearLayout) view
        ,lytMain ,tvDescription ,tvTitle 
            );
        }
        // id is only ever tv_description or tv_title here, since the root has no lookup that could
        // fail.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
