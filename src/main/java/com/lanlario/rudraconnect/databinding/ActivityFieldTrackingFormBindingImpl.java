/*
 * Turns a view tree from the field tracking form layout into the parent class's typed fields in
 * one pass. The static id table gives each view a slot, mapBindings walks the tree once and fills
 * an array by slot, and the three-argument constructor casts the slots into the parent's parameter
 * order. After construction the binding's only state is one long: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 * All access to that long happens inside synchronized(this).
 */
package com.lanlario.rudraconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlario.rudraconnect.R;

/**
 * Binding with no variables or expressions: it maps ids to views and tracks only a dirty flag.
 */
public class ActivityFieldTrackingFormBindingImpl extends ActivityFieldTrackingFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor reads; for example camera_txt is
        // slot 16 and is read as bindings[16].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.unifromChecking, 3);
        sViewsWithIds.put(R.id.clientStatus, 4);
        sViewsWithIds.put(R.id.clientFeedback, 5);
        sViewsWithIds.put(R.id.currentStrength, 6);
        sViewsWithIds.put(R.id.invoiceSubmission, 7);
        sViewsWithIds.put(R.id.invoiceSpinner, 8);
        sViewsWithIds.put(R.id.nightChecking, 9);
        sViewsWithIds.put(R.id.postVaccancy, 10);
        sViewsWithIds.put(R.id.trainingGuards, 11);
        sViewsWithIds.put(R.id.guardsSpinner, 12);
        sViewsWithIds.put(R.id.dayVisit, 13);
        sViewsWithIds.put(R.id.notes, 14);
        sViewsWithIds.put(R.id.folder_txt, 15);
        sViewsWithIds.put(R.id.camera_txt, 16);
        sViewsWithIds.put(R.id.images_rc, 17);
        sViewsWithIds.put(R.id.submitform, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFieldTrackingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityFieldTrackingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in alphabetical field order, so the slots are read out of
        // order: cameraTxt comes first from bindings[16] and unifromChecking last from
        // bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. This replaces the field's initial value, because
                // field initializers run before this constructor body calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
