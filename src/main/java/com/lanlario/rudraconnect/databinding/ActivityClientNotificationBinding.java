/*
 * Holds typed references to the views of the client notification layout and builds them in one of
 * two ways: by inflating that layout, or by binding a view already inflated from it. Every inflate
 * and bind overload ends in a data binding library call with
 * R.layout.activity_client_notification. The overloads without a component argument supply the
 * library's default component. The concrete subclass fills the final view fields through the
 * constructor, so callers read them only after inflate or bind has returned.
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

public abstract class ActivityClientNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final ImageView notfoundImg;

  @NonNull
  public final RecyclerView notificationRc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The int after the root goes straight to ViewDataBinding as the count of observable local
   * fields. The seven views arrive already looked up by the subclass and are only stored here.
   */
  public ActivityClientNotificationBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ActivityClientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component before delegating
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_client_notification. With attachToRoot false and
    // a non-null root, the root is used only for layout parameters and is not given the new view.
    return ViewDataBinding.<ActivityClientNotificationBinding>inflateInternal(inflater, R.layout.activity_client_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityClientNotificationBinding>inflateInternal(inflater, R.layout.activity_client_notification, null, false, component);
  }

  public static ActivityClientNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_client_notification. The
    // default-component overload above delegates here.
    return (ActivityClientNotificationBinding)bind(component, view, R.layout.activity_client_notification);
  }
}
