/*
 * Exposes the supervisor dashboard layout, activity_supervisour_dashboard, as nineteen typed view
 * fields. They cover a DrawerLayout, a toolbar and its title, four NeumorphCardView tiles each
 * paired with a count text, a bottom bar holding a BottomNavigationView, and two NavigationViews.
 * The remaining fields are a CardView and text views for user name, mobile and company info. The
 * static factories either inflate this layout or bind an existing view of it. The overloads
 * without a component pass the default one and funnel into ViewDataBinding.bind or
 * inflateInternal.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;

import soup.neumorphism.NeumorphCardView;

public abstract class ActivitySupervisourDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  /**
   * The view with id bottom_navigation. Its item selection handling is not set up here.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The four tiles are named open, pending, cancel and complete, each with a matching count text
   * field. Nothing here fills in the counts or adds click handling.
   */
  @NonNull
  public final NeumorphCardView cancelCard;

  /**
   * Count text for the cancel tile; the field name is spelled with a double l, matching the id
   * cancell_count.
   */
  @NonNull
  public final AppCompatTextView cancellCount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NeumorphCardView completeCard;

  @NonNull
  public final AppCompatTextView completeCount;

  /**
   * The drawer is also the layout root, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * There are two separate NavigationView fields, from ids nav_view and navigationView. They are
   * distinct views, so the code that uses them must pick the intended one.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NeumorphCardView openCard;

  @NonNull
  public final AppCompatTextView openCount;

  @NonNull
  public final NeumorphCardView pendingCard;

  @NonNull
  public final AppCompatTextView pendingCount;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike its AppCompatTextView neighbours, this field is a plain TextView.
   */
  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The nineteen view parameters are alphabetical by field name. The subclass passes array slots
   * in this exact order, so renaming a field changes the order and must be matched there.
   */
  public ActivitySupervisourDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLl, BottomNavigationView bottomNavigation,
      NeumorphCardView cancelCard, AppCompatTextView cancellCount, CardView cardView,
      NeumorphCardView completeCard, AppCompatTextView completeCount, DrawerLayout drawerLayout,
      NavigationView navView, NavigationView navigationView, NeumorphCardView openCard,
      AppCompatTextView openCount, NeumorphCardView pendingCard, AppCompatTextView pendingCount,
      AppCompatTextView titleToolbar, Toolbar toolbar, TextView tvCompanyInfo,
      AppCompatTextView tvUserMobile, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.bottomNavigation = bottomNavigation;
    this.cancelCard = cancelCard;
    this.cancellCount = cancellCount;
    this.cardView = cardView;
    this.completeCard = completeCard;
    this.completeCount = completeCount;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navigationView = navigationView;
    this.openCard = openCard;
    this.openCount = openCount;
    this.pendingCard = pendingCard;
    this.pendingCount = pendingCount;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  public static ActivitySupervisourDashboardBinding bind(@NonNull View view) {
    // Binds through the two-argument overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupervisourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component via the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisourDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_supervisour_dashboard; the result is cast directly to
    // this type.
    return (ActivitySupervisourDashboardBinding)bind(component, view, R.layout.activity_supervisour_dashboard);
  }

  @Deprecated
  @NonNull
  public static ActivitySupervisourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySupervisourDashboardBinding)inflateInternal(inflater, R.layout.activity_supervisour_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisourDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupervisourDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the drawer root detached, ready for
    // setContentView.
    return (ActivitySupervisourDashboardBinding)inflateInternal(inflater, R.layout.activity_supervisour_dashboard, null, false, component);
  }
}
