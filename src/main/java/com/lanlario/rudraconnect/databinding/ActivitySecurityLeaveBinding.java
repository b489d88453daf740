/*
 * Declares the security leave screen binding with five view fields set once by the constructor.
 * Static helpers inflate R.layout.activity_security_leave or bind an existing view; helpers
 * without a component pass DataBindingUtil.getDefaultComponent(). The implementing class keeps the
 * root in its own field, so none of these fields is the root view.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;

public abstract class ActivitySecurityLeaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView requestCard;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order, not layout order. The implementing class fills them from
   * slots 5, 3, 4, 2 and 1, and passes 0 for _localFieldCount because nothing observable is
   * tracked.
   */
  public ActivitySecurityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTxt, RecyclerView recyclerView, CardView requestCard,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTxt = emptyTxt;
    this.recyclerView = recyclerView;
    this.requestCard = requestCard;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecurityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityLeaveBinding>inflateInternal(inflater, R.layout.activity_security_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityLeaveBinding>inflateInternal(inflater, R.layout.activity_security_leave, null, false, component);
  }

  public static ActivitySecurityLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityLeaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding resolved for the leave layout id to this type.
    return (ActivitySecurityLeaveBinding)bind(component, view, R.layout.activity_security_leave);
  }
}
