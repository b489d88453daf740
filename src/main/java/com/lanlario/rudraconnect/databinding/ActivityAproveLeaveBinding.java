/*
 * Gives typed access to the four views of layout activity_aprove_leave: a tab strip, a toolbar
 * with its title text, and a ViewPager. Every static factory ends in one of two ViewDataBinding
 * helpers. bind wraps a view that is already inflated, and inflateInternal inflates the layout
 * anew. Both are given this layout's id, and the result is cast to this type. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads that take one. The four fields are final and set only in the constructor,
 * so a subclass must supply every view when it is built.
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

public abstract class ActivityAproveLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityAproveLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, AppCompatTextView titleToolbar, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public static ActivityAproveLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAproveLeaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAproveLeaveBinding)bind(component, view, R.layout.activity_aprove_leave);
  }

  @Deprecated
  @NonNull
  public static ActivityAproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAproveLeaveBinding)inflateInternal(inflater, R.layout.activity_aprove_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAproveLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAproveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a view
    // tree, for example through setContentView.
    return (ActivityAproveLeaveBinding)inflateInternal(inflater, R.layout.activity_aprove_leave, null, false, component);
  }
}
