/*
 * Concrete binding for lyt_unassign_building that resolves its views once through mapBindings and
 * then keeps only a dirty-flag word. The layout declares no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings simply set, test and clear mDirtyFlags.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

public class LytUnassignBuildingBindingImpl extends LytUnassignBuildingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, which
    // is why the array size passed is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llLeaveCard, 1);
    sViewsWithIds.put(R.id.tvBuilding_name, 2);
    sViewsWithIds.put(R.id.assignBtn, 3);
  }
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public LytUnassignBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LytUnassignBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 1 and 2 feed the base constructor's assignBtn, llLeaveCard and tvBuildingName
    // parameters, matching the IDs registered in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, then marks everything dirty so that a rebind is requested
    // straight away.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
