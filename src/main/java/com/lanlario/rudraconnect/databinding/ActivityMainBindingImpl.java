/*
 * Binds the main screen layout to its views without storing any bound variables. The constructor
 * walks the inflated tree once and collects eighteen views into an array by slot number. It passes
 * seventeen of them to the parent constructor in a fixed order and keeps the root. After that the
 * only state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and
 * requestRebind schedules executeBindings, which clears it because there is no data to push into
 * the views.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlario.rudraconnect.R;

import soup.neumorphism.NeumorphCardView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is reserved for the root,
        // so ids start at 1, and each slot number here must match the index read in the
        // constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.top_divider, 2);
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.openCard, 4);
        viewIdMap.put(R.id.open_count, 5);
        viewIdMap.put(R.id.pendingCard, 6);
        viewIdMap.put(R.id.pending_count, 7);
        viewIdMap.put(R.id.cancelCard, 8);
        viewIdMap.put(R.id.cancell_count, 9);
        viewIdMap.put(R.id.completeCard, 10);
        viewIdMap.put(R.id.complete_count, 11);
        viewIdMap.put(R.id.tvUserName, 12);
        viewIdMap.put(R.id.tvUserAddress, 13);
        viewIdMap.put(R.id.active_status_txt, 14);
        viewIdMap.put(R.id.log_change, 15);
        viewIdMap.put(R.id.bottom_divider, 16);
        viewIdMap.put(R.id.bottom_navigation, 17);
    }
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root plus the seventeen mapped ids; mapBindings fills each slot
        // from the view whose id is listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, which are sorted by field name,
        // not by slot: slot 14 (active_status_txt) goes first and slot 12 (tvUserName) goes last.
        // The 0 means no observable fields are tracked, and a view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (View) bindings[16]
            , (BottomNavigationView) bindings[17]
            , (NeumorphCardView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (NeumorphCardView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (NeumorphCardView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (NeumorphCardView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to the root.
        // invalidateAll runs last, so the first rebind is requested only once every view field is
        // set.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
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
}
