/*
 * Holds the views of layout activity_attendence: a TabLayout, a ViewPager, and a Toolbar with its
 * AppCompatTextView title. The static bind and inflate methods all reach ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result back to this type. Each overload
 * without a component argument takes DataBindingUtil's default component and delegates to its
 * deprecated twin. The fields are final, so the subclass that maps the inflated views has to pass
 * all four to the constructor, whose argument order follows the field names.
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

public abstract class ActivityAttendenceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityAttendenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, AppCompatTextView titleToolbar, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public static ActivityAttendenceBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttendenceBinding)bind(component, view, R.layout.activity_attendence);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAttendenceBinding)inflateInternal(inflater, R.layout.activity_attendence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root still has to be added to a window
    // or view group by the caller.
    return (ActivityAttendenceBinding)inflateInternal(inflater, R.layout.activity_attendence, null, false, component);
  }
}
