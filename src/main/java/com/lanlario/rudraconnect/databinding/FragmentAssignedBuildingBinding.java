/*
 * Abstract data-binding holder for fragment_assigned_building. Its view set matches the
 * approve-leave screen: a SwipeRefreshLayout, a NestedScrollView, a RecyclerView, and a
 * LinearLayout with an ImageView for the empty state. Every static entry point resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAssignedBuildingBinding extends ViewDataBinding {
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
   * The views come from the subclass constructor, which takes them out of the mapped bindings
   * array, and they never change after this. _localFieldCount goes straight to the ViewDataBinding
   * constructor.
   */
  public FragmentAssignedBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytempty, NestedScrollView nestedScrollView,
      ImageView notfoundImg, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytempty = lytempty;
    this.nestedScrollView = nestedScrollView;
    this.notfoundImg = notfoundImg;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, the inflated view takes layout params from
    // root but remains detached until the caller adds it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call inflates the layout and creates the binding registered for the layout id. The
    // explicit type argument only sets the static return type.
    return ViewDataBinding.<FragmentAssignedBuildingBinding>inflateInternal(inflater, R.layout.fragment_assigned_building, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentAssignedBuildingBinding>inflateInternal(inflater, R.layout.fragment_assigned_building, null, false, component);
  }

  public static FragmentAssignedBuildingBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignedBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast only holds when the view's layout is fragment_assigned_building; a view from
    // another layout yields another binding class.
    return (FragmentAssignedBuildingBinding)bind(component, view, R.layout.fragment_assigned_building);
  }
}
