/*
 * Concrete binding for activity_supervisour_dashboard. mapBindings fills a nineteen-slot array
 * from the view tree using the static id table. The array constructor then casts each slot into
 * the parent's alphabetical parameter list, tags the root and marks the binding dirty. Because the
 * root DrawerLayout is itself a named field, no extra root field is kept. With no variables or
 * observed fields, a single dirty flag under the instance lock is the only state.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

public class ActivitySupervisourDashboardBindingImpl extends ActivitySupervisourDashboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids are numbered from 1. Each tile's card and its count sit in
        // adjacent slots, for example openCard at 3 and open_count at 4.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.openCard, 3);
        sViewsWithIds.put(R.id.open_count, 4);
        sViewsWithIds.put(R.id.pendingCard, 5);
        sViewsWithIds.put(R.id.pending_count, 6);
        sViewsWithIds.put(R.id.cancelCard, 7);
        sViewsWithIds.put(R.id.cancell_count, 8);
        sViewsWithIds.put(R.id.completeCard, 9);
        sViewsWithIds.put(R.id.complete_count, 10);
        sViewsWithIds.put(R.id.bottom_ll, 11);
        sViewsWithIds.put(R.id.bottom_navigation, 12);
        sViewsWithIds.put(R.id.navigationView, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.tvUserName, 15);
        sViewsWithIds.put(R.id.tvUserMobile, 16);
        sViewsWithIds.put(R.id.nav_view, 17);
        sViewsWithIds.put(R.id.tvCompanyInfo, 18);
    }

    public ActivitySupervisourDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivitySupervisourDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes jump around because the parent's parameters are alphabetical. For
        // example, drawerLayout comes from slot 0 as the eighth argument, navView from slot 17 and
        // navigationView from slot 13. Swapping those two casts would not fail, since both are
        // NavigationView, but it would silently swap the fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (soup.neumorphism.NeumorphCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[17]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (soup.neumorphism.NeumorphCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the root's tag through the drawerLayout field, which holds slot 0, before
        // setRootTag records this binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; requestRebind then schedules executeBindings.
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
        // No variables exist, so every id reports as set and the value is dropped.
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
            // Only resets the flag, because no expressions are bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
