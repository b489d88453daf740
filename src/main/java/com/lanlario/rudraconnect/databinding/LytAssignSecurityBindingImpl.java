/*
 * Binds the assign-security row layout and runs its rebind cycle. The static id table gives three
 * child views their slots in the bindings array, and the constructor casts them and hands them to
 * the parent. invalidateAll and executeBindings raise and clear a dirty flag. No variables or
 * observable fields are wired in, so a rebind only resets that flag.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

public class LytAssignSecurityBindingImpl extends LytAssignSecurityBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the three id'd views take slots 1 to 3; the array size
        // of 4 passed to mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLeaveCard, 1);
        sViewsWithIds.put(R.id.tvSecurity_name, 2);
        sViewsWithIds.put(R.id.unassignBtn, 3);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings;
     * afterwards 0x1 is the only bit ever set.
     */
    public long mDirtyFlags = -1L;
    public LytAssignSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LytAssignSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag; setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports the variable as set every
        // time.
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
                // Only resets the flag; no view property is written here.
                mDirtyFlags = 0L;
        }
    }
}
