/*
 * Abstract data-binding holder for fragment_approve_leave: a swipe-refresh container, a nested
 * scroll view, a RecyclerView and an empty-state layout with an image. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding, which builds the concrete subclass and returns
 * it cast to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class FragmentApproveLeaveBinding extends ViewDataBinding {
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
   * The subclass constructor locates the views and passes them in here, and they are stored once
   * in final fields. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentApproveLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentApproveLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-taking overload with a null parent, so the root gets no layout params
    // from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added. The caller, such as a fragment returning the view, is then responsible
    // for attaching it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its id. The generic type
    // argument only fixes the return type and is not checked against the actual object.
    return ViewDataBinding.<FragmentApproveLeaveBinding>inflateInternal(inflater, R.layout.fragment_approve_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApproveLeaveBinding>inflateInternal(inflater, R.layout.fragment_approve_leave, null, false, component);
  }

  public static FragmentApproveLeaveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApproveLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_approve_leave; a view from another
    // layout gives a different binding class.
    return (FragmentApproveLeaveBinding)bind(component, view, R.layout.fragment_approve_leave);
  }
}
