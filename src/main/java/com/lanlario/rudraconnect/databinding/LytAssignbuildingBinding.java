/*
 * Abstract data-binding holder for the assign-building card: it keeps six child views as final
 * fields and offers static inflate and bind entry points that all resolve to
 * R.layout.lyt_assignbuilding. The short forms fill in the default binding component and delegate
 * to the component-taking forms. Those call the library's inflateInternal or bind helpers and cast
 * the result to this type. LytAssignbuildingBindingImpl supplies the view lookup and the
 * dirty-flag handling.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LytAssignbuildingBinding extends ViewDataBinding  {
    @NonNull
    public final AppCompatTextView assignBtn;
    @NonNull
    public final CircleImageView imgSecurity;
    @NonNull
    public final LinearLayoutCompat llLeaveCard;
    @NonNull
    public final RecyclerView rcSecurity;
    @NonNull
    public final AppCompatTextView trackingForm;
    @NonNull
    public final AppCompatTextView tvBuildingName;

    /**
     * localFieldCount is the number of observable fields a subclass tracks;
     * LytAssignbuildingBindingImpl passes 0. Views arrive already found, so each field is set once
     * here and never reassigned.
     */
    public LytAssignbuildingBinding(Object component, View root, int localFieldCount
 , AppCompatTextView assignBtn, CircleImageView imgSecurity, LinearLayoutCompat llLeaveCard, RecyclerView rcSecurity, AppCompatTextView trackingForm, AppCompatTextView tvBuildingName
    ) {
        super(component, root, localFieldCount);
         this.assignBtn = assignBtn;
         this.imgSecurity = imgSecurity;
         this.llLeaveCard = llLeaveCard;
         this.rcSecurity = rcSecurity;
         this.trackingForm = trackingForm;
         this.tvBuildingName = tvBuildingName;
    }



    @NonNull
    public static LytAssignbuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LytAssignbuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an already inflated view instead of inflating one; that view must come from
     * lyt_assignbuilding.
     */
    public static LytAssignbuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LytAssignbuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root; the cast narrows the
        // library's general binding to this type.
        return (LytAssignbuildingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lyt_assignbuilding, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LytAssignbuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return (LytAssignbuildingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lyt_assignbuilding, null, false, component);
    }
    @Deprecated
    public static LytAssignbuildingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view built from lyt_assignbuilding, since the lookup is keyed
        // by that layout id.
        return (LytAssignbuildingBinding)bind(component, view, R.layout.lyt_assignbuilding);
    }

}
