/*
 * View binding for the building-list row. inflate creates lyt_buildinglist and always goes through
 * bind, which looks up three required child views by id and wraps them with the LinearLayout root.
 * If any is absent, bind stops at the first one missing and throws with that id's resource name,
 * so no partly filled instance is built.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class LytBuildinglistBinding implements ViewBinding  {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llLeaveCard;
    @NonNull
    public final AppCompatTextView tvBuildingName;
    @NonNull
    public final AppCompatTextView visitBtn;

    /**
     * Fields are final, so one instance stays tied to the view tree it was built from.
     */
    public LytBuildinglistBinding(@NonNull LinearLayout rootView 
         ,@NonNull LinearLayoutCompat llLeaveCard  ,@NonNull AppCompatTextView tvBuildingName  ,@NonNull AppCompatTextView visitBtn    ) {
        this.rootView = rootView;
        this.llLeaveCard = llLeaveCard;
        this.tvBuildingName = tvBuildingName;
        this.visitBtn = visitBtn;
    }


    @NonNull
    public static LytBuildinglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root while attachToRoot is false gives the view the parent's layout params
        // without adding it; the add happens below only when asked.
        View view = inflater.inflate(R.layout.lyt_buildinglist, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Lookups run on the inflated row itself, not on the parent.
        return bind(view);
    }

    @NonNull
    public static LytBuildinglistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytBuildinglistBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; reaching the
        // return means all three views were found.
        missingId: {
            id = R.id.llLeaveCard;
            @SuppressWarnings("deprecation")
            LinearLayoutCompat llLeaveCard = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (llLeaveCard == null) {
                break missingId;
            }

            // The resource is tvBuilding_name while the field is tvBuildingName.
            id = R.id.tvBuilding_name;
            @SuppressWarnings("deprecation")
            AppCompatTextView tvBuildingName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvBuildingName == null) {
                break missingId;
            }

            id = R.id.visitBtn;
            @SuppressWarnings("deprecation")
            AppCompatTextView visitBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (visitBtn == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new LytBuildinglistBinding((LinearLayout) view
        ,llLeaveCard ,tvBuildingName ,visitBtn 
            );
        }
        // Example: if only visitBtn is absent, id still holds R.id.visitBtn, and the message ends
        // with that id's full resource name in package:type/entry form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
