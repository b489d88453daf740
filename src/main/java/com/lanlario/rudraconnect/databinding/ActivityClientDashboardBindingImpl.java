/*
 * Concrete binding for activity_client_dashboard whose root view is the DrawerLayout itself, so no
 * separate root field is kept. The two-argument constructor calls mapBindings, which walks the
 * root and fills a twelve-slot array using sViewsWithIds. The three-argument constructor then
 * hands each slot to the parent in that class's parameter order. The layout has no variables or
 * expressions: executeBindings only resets mDirtyFlags, and setVariable returns true for any id
 * without storing the value. All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.lanlario.rudraconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlario.rudraconnect.R;

public class ActivityClientDashboardBindingImpl extends ActivityClientDashboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        // Slots 1 to 11 here plus slot 0 for the root give twelve entries. nav_view maps to slot
        // 10, which fills navView, while navigationView uses slot 5.
        sViewsWithIds.put(R.id.navigationView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvUserMobile, 8);
        sViewsWithIds.put(R.id.tvbranch, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.tvCompanyInfo, 11);
    }

    public ActivityClientDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must cover the highest slot, 11 for tvCompanyInfo; a smaller count would
        // make bindings[11] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityClientDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced slot to field: bindings[0] is the root and becomes drawerLayout, bindings[10]
        // becomes navView, and bindings[5] becomes navigationView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Because the root is the drawerLayout field, its tag is cleared through that field before
        // setRootTag stores this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so hasPendingBindings is true until the requested rebind runs
        // executeBindings.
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
