/*
 * Declares the security dashboard binding: one final, non-null field per view that the layout
 * exposes by id, set once by the constructor. Static helpers inflate
 * R.layout.activity_security_dashboard or bind an already inflated view, and overloads that take
 * no component use DataBindingUtil.getDefaultComponent(). Subclasses look the views up and pass
 * them in, so each field is only as right as the argument order the caller uses. Parameters of the
 * same type, such as the two NavigationView ones, would accept a swap without a compile error.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;
import com.lanlario.rudraconnect.utils.progress.DonutProgress;

public abstract class ActivitySecurityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activeStatusTxt;

  @NonNull
  public final TextView attenBtnHelpText;

  @NonNull
  public final Button attenButton;

  @NonNull
  public final ConstraintLayout attenContainer;

  @NonNull
  public final ConstraintLayout attenMessageContainer;

  @NonNull
  public final TextView attenMessageText;

  @NonNull
  public final TextView attenMessageTime;

  @NonNull
  public final TextView attenMessageType;

  @NonNull
  public final Button attenRetry;

  @NonNull
  public final Button attenSwitch;

  @NonNull
  public final ConstraintLayout attendanceContainer;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar checkinProgress;

  @NonNull
  public final ProgressBar checkoutProgress;

  @NonNull
  public final DonutProgress donutProgress;

  /**
   * In ActivitySecurityDashboardBindingImpl this field receives slot 0, the root view itself, so
   * it refers to the same view the binding was built on.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView leaveCard;

  @NonNull
  public final TextView logChange;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ProgressBar logoutProgress;

  /**
   * navView and navigationView share a type but are filled from different ids (nav_view in slot 27
   * and navigationView in slot 23), so they are separate views.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat top;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Parameters are sorted by field name rather than by position in the layout. _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and the implementing class passes
   * 0.
   */
  public ActivitySecurityDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activeStatusTxt, TextView attenBtnHelpText,
      Button attenButton, ConstraintLayout attenContainer,
      ConstraintLayout attenMessageContainer, TextView attenMessageText, TextView attenMessageTime,
      TextView attenMessageType, Button attenRetry, Button attenSwitch,
      ConstraintLayout attendanceContainer, ImageView bgImg, CardView cardView,
      ProgressBar checkinProgress, ProgressBar checkoutProgress, DonutProgress donutProgress,
      DrawerLayout drawerLayout, CardView leaveCard, TextView logChange, ProgressBar loginProgress,
      ProgressBar logoutProgress, NavigationView navView, NavigationView navigationView,
      AppCompatTextView titleToolbar, Toolbar toolbar, LinearLayoutCompat top,
      TextView tvCompanyInfo, AppCompatTextView tvUserMobile, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatusTxt = activeStatusTxt;
    this.attenBtnHelpText = attenBtnHelpText;
    this.attenButton = attenButton;
    this.attenContainer = attenContainer;
    this.attenMessageContainer = attenMessageContainer;
    this.attenMessageText = attenMessageText;
    this.attenMessageTime = attenMessageTime;
    this.attenMessageType = attenMessageType;
    this.attenRetry = attenRetry;
    this.attenSwitch = attenSwitch;
    this.attendanceContainer = attendanceContainer;
    this.bgImg = bgImg;
    this.cardView = cardView;
    this.checkinProgress = checkinProgress;
    this.checkoutProgress = checkoutProgress;
    this.donutProgress = donutProgress;
    this.drawerLayout = drawerLayout;
    this.leaveCard = leaveCard;
    this.logChange = logChange;
    this.loginProgress = loginProgress;
    this.logoutProgress = logoutProgress;
    this.navView = navView;
    this.navigationView = navigationView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.top = top;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  /**
   * This overload creates the layout detached from any parent through the component overload
   * below. Use the three-argument form to get parent layout parameters or to attach directly.
   */
  @NonNull
  public static ActivitySecurityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dashboard layout and returns its binding cast to this type;
    // attachToRoot true adds the inflated root to root.
    return ViewDataBinding.<ActivitySecurityDashboardBinding>inflateInternal(inflater, R.layout.activity_security_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityDashboardBinding>inflateInternal(inflater, R.layout.activity_security_dashboard, null, false, component);
  }

  public static ActivitySecurityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind resolves for the dashboard layout id to this
    // type.
    return (ActivitySecurityDashboardBinding)bind(component, view, R.layout.activity_security_dashboard);
  }
}
