/*
 * View binding for the live-image item. inflate builds lyt_liveimg and passes it to bind, which
 * requires a checkbox and two image views by id and reuses the root LinearLayout as mainLl.
 * Lookups run in the order checkbox, delete_img, im_product, and the first one missing ends
 * binding with an exception naming that id.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class LytLiveimgBinding implements ViewBinding  {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final ImageView imProduct;
    @NonNull
    public final LinearLayout mainLl;

    /**
     * When built through bind, rootView and mainLl are the same LinearLayout, so a change made
     * through one field shows through the other.
     */
    public LytLiveimgBinding(@NonNull LinearLayout rootView 
         ,@NonNull CheckBox checkbox  ,@NonNull ImageView deleteImg  ,@NonNull ImageView imProduct  ,@NonNull LinearLayout mainLl    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.deleteImg = deleteImg;
        this.imProduct = imProduct;
        this.mainLl = mainLl;
    }


    @NonNull
    public static LytLiveimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving root here lends the parent's layout params while leaving attachment to the check
        // below.
        View view = inflater.inflate(R.layout.lyt_liveimg, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LytLiveimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytLiveimgBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Only the three child lookups can break out; the root needs no lookup.
        missingId: {
            id = R.id.checkbox;
            @SuppressWarnings("deprecation")
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }

            // Resources delete_img and im_product use underscores while the fields are
            // camel-cased.
            id = R.id.delete_img;
            @SuppressWarnings("deprecation")
            ImageView deleteImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.im_product;
            @SuppressWarnings("deprecation")
            ImageView imProduct = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imProduct == null) {
                break missingId;
            }

            // the root layout itself serves as mainLl
            LinearLayout mainLl = (LinearLayout) view;

            // The same view is passed twice, first as rootView and then as mainLl.
            return new LytLiveimgBinding((LinearLayout) view
        ,checkbox ,deleteImg ,imProduct ,mainLl 
            );
        }
        // Reached only after a break, with id holding the lookup that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as mainLl.
        return rootView;
    }

}
