/*
 * Gives typed access to the views of the fragment_pending_leave layout. The static inflate methods
 * build a new view tree from that layout, and bind wraps a tree that already exists. The shorter
 * overloads fill in DataBindingUtil's default component and pass on to the component-taking forms,
 * which reach ViewDataBinding's shared inflateInternal and bind routines. A concrete subclass
 * hands the views to the constructor, which keeps each one in a final field for the binding's
 * whole life.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to the five views of fragment_pending_leave. Obtain instances through inflate or bind.
 */
public abstract class FragmentPendingLeaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notfoundImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Runs ViewDataBinding's constructor first, as Java requires, then stores the views it was
   * given. They arrive already cast, so no lookup by id happens here.
   */
  public FragmentPendingLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytempty, NestedScrollView nestedScrollView, ImageView notfoundImg,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytempty = lytempty;
    this.nestedScrollView = nestedScrollView;
    this.notfoundImg = notfoundImg;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPendingLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, because the overload called here passes a null parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. As with LayoutInflater, root supplies layout
    // parameters, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingLeaveBinding>inflateInternal(inflater, R.layout.fragment_pending_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPendingLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingLeaveBinding>inflateInternal(inflater, R.layout.fragment_pending_leave, null, false, component);
  }

  public static FragmentPendingLeaveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pending_leave.
    return (FragmentPendingLeaveBinding)bind(component, view, R.layout.fragment_pending_leave);
  }
}
