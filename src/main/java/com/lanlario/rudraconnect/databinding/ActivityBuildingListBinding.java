/*
 * Wraps layout activity_building_list and exposes its TabLayout, ViewPager, Toolbar and title
 * AppCompatTextView as final fields. Callers obtain an instance either by bind on an existing view
 * or by one of the inflate overloads. All of them pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this class. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating to the deprecated ones, which take the
 * component explicitly. Any subclass must provide all four views to the constructor.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlario.rudraconnect.R;

public abstract class ActivityBuildingListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityBuildingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, AppCompatTextView titleToolbar, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public static ActivityBuildingListBinding bind(@NonNull View view) {
    // The view passed must be the root of this layout, since the layout id is what selects the
    // binding class returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuildingListBinding)bind(component, view, R.layout.activity_building_list);
  }

  @Deprecated
  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuildingListBinding)inflateInternal(inflater, R.layout.activity_building_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root has no layout parameters from a
    // parent until the caller adds it somewhere.
    return (ActivityBuildingListBinding)inflateInternal(inflater, R.layout.activity_building_list, null, false, component);
  }
}
