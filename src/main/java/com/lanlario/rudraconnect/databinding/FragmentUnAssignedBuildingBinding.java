/*
 * Holds typed references to the five named views of fragment_un_assigned_building, so callers
 * never have to search by id. New trees come from the inflate methods, and existing ones are
 * wrapped by bind. The overloads that take no component fill in DataBindingUtil's default one and
 * forward to the forms that reach ViewDataBinding's inflateInternal and bind. The constructor sets
 * each field once, after the base constructor has run.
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
 * Typed handles to the five views of fragment_un_assigned_building. Obtain instances through inflate or bind.
 */
public abstract class FragmentUnAssignedBuildingBinding extends ViewDataBinding {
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
   * Receives views the subclass has already cast, so assigning the fields is all that happens
   * after the base constructor.
   */
  public FragmentUnAssignedBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentUnAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the overload it calls passes no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When given, root supplies layout parameters, and
    // attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnAssignedBuildingBinding>inflateInternal(inflater, R.layout.fragment_un_assigned_building, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnAssignedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnAssignedBuildingBinding>inflateInternal(inflater, R.layout.fragment_un_assigned_building, null, false, component);
  }

  public static FragmentUnAssignedBuildingBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component. The overload below calls
    // ViewDataBinding.bind and casts its result.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnAssignedBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_un_assigned_building.
    return (FragmentUnAssignedBuildingBinding)bind(component, view, R.layout.fragment_un_assigned_building);
  }
}
