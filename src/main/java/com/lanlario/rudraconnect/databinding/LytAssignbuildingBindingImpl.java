/*
 * Concrete binding for the assign-building card. The static id table puts six child views in slots
 * 1 to 6 of the bindings array. The constructor casts them in the parent constructor's parameter
 * order and keeps the CardView root from slot 0. invalidateAll schedules a rebind, but no
 * variables or observable fields are wired in, so executeBindings only clears the dirty flag.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LytAssignbuildingBindingImpl extends LytAssignbuildingBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor. For example, assignBtn sits in
        // slot 4 yet is passed first, because the parent lists it first. The size 7 given to
        // mapBindings covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLeaveCard, 1);
        sViewsWithIds.put(R.id.imgSecurity, 2);
        sViewsWithIds.put(R.id.tvBuilding_name, 3);
        sViewsWithIds.put(R.id.assignBtn, 4);
        sViewsWithIds.put(R.id.rcSecurity, 5);
        sViewsWithIds.put(R.id.tracking_form, 6);
    }
    @NonNull
    public final CardView mboundView0;

    /**
     * All bits set at start so the card counts as pending; later values are 0x1 or 0.
     */
    public long mDirtyFlags = -1L;
    public LytAssignbuildingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LytAssignbuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root, here a CardView, unlike the LinearLayoutCompat root of the
        // assign-security row.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
                mDirtyFlags = 0L;
        }
    }
}
