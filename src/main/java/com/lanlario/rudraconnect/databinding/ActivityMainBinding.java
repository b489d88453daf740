/*
 * Typed references to the activity_main views: the toolbar, the user name and address texts, four
 * cards with their count texts, a swipe-refresh container, bottom navigation and two dividers. The
 * static factories inflate that layout or wrap a tree already inflated from it, each short
 * overload supplying the default component to a long deprecated one. The constructor stores every
 * view once in final fields, so the binding stays tied to one inflated tree.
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
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlario.rudraconnect.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Typed handles to the views of activity_main (a layout no screen uses).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the constructor parameters; a subclass must pass
   * views in that order.
   */
  @NonNull
  public final AppCompatTextView activeStatusTxt;

  /**
   * bottomDivider and topDivider are typed as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NeumorphCardView cancelCard;

  @NonNull
  public final AppCompatTextView cancellCount;

  @NonNull
  public final NeumorphCardView completeCard;

  @NonNull
  public final AppCompatTextView completeCount;

  @NonNull
  public final AppCompatTextView logChange;

  @NonNull
  public final NeumorphCardView openCard;

  @NonNull
  public final AppCompatTextView openCount;

  @NonNull
  public final NeumorphCardView pendingCard;

  @NonNull
  public final AppCompatTextView pendingCount;

  /**
   * Shows its spinner while refreshing is true; setRefreshing(false) must be called when a refresh
   * ends.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDivider;

  /**
   * Plain TextView, unlike the AppCompat text fields above.
   */
  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is the number of observable fields; with seventeen view arguments, swapping
   * two of the same type compiles but binds the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activeStatusTxt, View bottomDivider, BottomNavigationView bottomNavigation,
      NeumorphCardView cancelCard, AppCompatTextView cancellCount, NeumorphCardView completeCard,
      AppCompatTextView completeCount, AppCompatTextView logChange, NeumorphCardView openCard,
      AppCompatTextView openCount, NeumorphCardView pendingCard, AppCompatTextView pendingCount,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, View topDivider,
      TextView tvUserAddress, TextView tvUserName) {
    // The superclass constructor runs first; the assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatusTxt = activeStatusTxt;
    this.bottomDivider = bottomDivider;
    this.bottomNavigation = bottomNavigation;
    this.cancelCard = cancelCard;
    this.cancellCount = cancellCount;
    this.completeCard = completeCard;
    this.completeCount = completeCount;
    this.logChange = logChange;
    this.openCard = openCard;
    this.openCount = openCount;
    this.pendingCard = pendingCard;
    this.pendingCount = pendingCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and returns its binding; with attachToRoot true the tree is added to
    // root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the root element are not applied, and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing tree without inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
