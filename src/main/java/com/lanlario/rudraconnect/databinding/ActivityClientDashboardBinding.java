/*
 * Holds the twelve views of layout activity_client_dashboard: a DrawerLayout, two NavigationViews,
 * a CardView, a TabLayout with its ViewPager, a Toolbar with its title, and four text views. The
 * static factories work as in the smaller bindings. bind wraps an already inflated view, inflate
 * creates one through inflateInternal, and both pass this layout's id and cast the result to this
 * type. Overloads without a component argument add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Every field is final and non-null, so a subclass has to
 * supply all twelve views to the constructor in field-name order.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanlario.rudraconnect.R;

public abstract class ActivityClientDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * navView and navigationView share a type but come from different ids, nav_view and
   * navigationView. Swapping the two arguments would still compile but would bind each field to
   * the other view.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain TextView, unlike the other three text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvbranch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the alphabetical field order rather than the layout's slot order. For
   * example, cardView comes first but is filled from slot 6, and drawerLayout second from slot 0.
   */
  public ActivityClientDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, DrawerLayout drawerLayout, NavigationView navView,
      NavigationView navigationView, TabLayout tablayout, AppCompatTextView titleToolbar,
      Toolbar toolbar, TextView tvCompanyInfo, AppCompatTextView tvUserMobile,
      AppCompatTextView tvUserName, AppCompatTextView tvbranch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navigationView = navigationView;
    this.tablayout = tablayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvbranch = tvbranch;
    this.viewpager = viewpager;
  }

  public static ActivityClientDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClientDashboardBinding)bind(component, view, R.layout.activity_client_dashboard);
  }

  @Deprecated
  @NonNull
  public static ActivityClientDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClientDashboardBinding)inflateInternal(inflater, R.layout.activity_client_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must install getRoot(), the
    // drawer, itself.
    return (ActivityClientDashboardBinding)inflateInternal(inflater, R.layout.activity_client_dashboard, null, false, component);
  }
}
