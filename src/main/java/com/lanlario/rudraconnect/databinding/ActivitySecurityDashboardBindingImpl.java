/*
 * Builds the dashboard binding from an inflated view tree: mapBindings collects twenty-nine views
 * into slots keyed by viewIdMap. The constructor casts each slot to the parent's expected type, in
 * the parent's parameter order. No variables or observable fields are bound, so after construction
 * the only changing state is mDirtyFlags, set by invalidateAll and cleared by executeBindings
 * under this object's lock. It keeps no separate root field; the root DrawerLayout in slot 0
 * doubles as the drawerLayout view field.
 */
package com.lanlario.rudraconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.utils.progress.DonutProgress;

public class ActivitySecurityDashboardBindingImpl extends ActivitySecurityDashboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slot numbers run from 1 to 28 in this order, and each must equal the index cast for the
        // matching view in the constructor. For example, atten_button maps to 5, which becomes the
        // Button passed as attenButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.titleToolbar, 2);
        viewIdMap.put(R.id.attendanceContainer, 3);
        viewIdMap.put(R.id.atten_container, 4);
        viewIdMap.put(R.id.atten_button, 5);
        viewIdMap.put(R.id.donut_progress, 6);
        viewIdMap.put(R.id.bg_img, 7);
        viewIdMap.put(R.id.log_change, 8);
        viewIdMap.put(R.id.login_progress, 9);
        viewIdMap.put(R.id.logout_progress, 10);
        viewIdMap.put(R.id.checkin_progress, 11);
        viewIdMap.put(R.id.checkout_progress, 12);
        viewIdMap.put(R.id.atten_switch, 13);
        viewIdMap.put(R.id.atten_btn_help_text, 14);
        viewIdMap.put(R.id.atten_retry, 15);
        viewIdMap.put(R.id.top, 16);
        viewIdMap.put(R.id.active_status_txt, 17);
        viewIdMap.put(R.id.atten_message_container, 18);
        viewIdMap.put(R.id.atten_message_type, 19);
        viewIdMap.put(R.id.atten_message_time, 20);
        viewIdMap.put(R.id.atten_message_text, 21);
        viewIdMap.put(R.id.leaveCard, 22);
        viewIdMap.put(R.id.navigationView, 23);
        viewIdMap.put(R.id.cardView, 24);
        viewIdMap.put(R.id.tvUserName, 25);
        viewIdMap.put(R.id.tvUserMobile, 26);
        viewIdMap.put(R.id.nav_view, 27);
        viewIdMap.put(R.id.tvCompanyInfo, 28);
    }
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ActivitySecurityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 29 is the root at index 0 plus the twenty-eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIdMap));
    }
    public ActivitySecurityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 17 comes first as
        // activeStatusTxt and slot 25 last as tvUserName. Slot 0, the root, is passed as
        // drawerLayout, and a view of another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[14]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (Button) bindings[15]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[7]
            , (CardView) bindings[24]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (DonutProgress) bindings[6]
            , (DrawerLayout) bindings[0]
            , (CardView) bindings[22]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[10]
            , (NavigationView) bindings[27]
            , (NavigationView) bindings[23]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            , (LinearLayoutCompat) bindings[16]
            , (TextView) bindings[28]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[25]
            );
        // The tag is cleared through drawerLayout because that field is the root. setRootTag then
        // attaches this binding, and invalidateAll requests the first rebind only after all fields
        // exist.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing -1 with a single bit still reads as pending to hasPendingBindings;
                // executeBindings sets it back to 0.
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
