/*
 * Exposes the seven id-bearing views of the activity_spvr_notification layout as final fields.
 * They are a toolbar with its title text, a SwipeRefreshLayout, a NestedScrollView, the
 * RecyclerView notificationRc, and the empty-state LinearLayout lytempty with its ImageView.
 * Instances come only from the static bind and inflate factories. These delegate to the
 * component-taking overloads, which call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_spvr_notification.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;

public abstract class ActivitySpvrNotificationBinding extends ViewDataBinding {
  /**
   * Neither lytempty nor notfoundImg is shown or hidden by anything in this class; it only holds
   * references to them.
   */
  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final ImageView notfoundImg;

  /**
   * The list view with id notification_rc. Its adapter and layout manager are set outside this
   * class.
   */
  @NonNull
  public final RecyclerView notificationRc;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The view with id swipeLayout. Refresh listeners and refresh state are not wired here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already resolved by the subclass. The parameter order is alphabetical by field
   * name, not layout order, so the subclass's super call must list its casts in this same
   * sequence.
   */
  public ActivitySpvrNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytempty, ImageView notfoundImg,
      RecyclerView notificationRc, NestedScrollView scrollView, SwipeRefreshLayout swipeLayout,
      AppCompatTextView titleToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytempty = lytempty;
    this.notfoundImg = notfoundImg;
    this.notificationRc = notificationRc;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  public static ActivitySpvrNotificationBinding bind(@NonNull View view) {
    // Binds with the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpvrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpvrNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_spvr_notification.
    return (ActivitySpvrNotificationBinding)bind(component, view, R.layout.activity_spvr_notification);
  }

  @Deprecated
  @NonNull
  public static ActivitySpvrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySpvrNotificationBinding)inflateInternal(inflater, R.layout.activity_spvr_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpvrNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpvrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the XML root are not resolved against a
    // container. The view comes back unattached, for use with setContentView.
    return (ActivitySpvrNotificationBinding)inflateInternal(inflater, R.layout.activity_spvr_notification, null, false, component);
  }
}
