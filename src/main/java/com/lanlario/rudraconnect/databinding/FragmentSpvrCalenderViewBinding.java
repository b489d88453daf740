/*
 * Wraps the fragment_spvr_calender_view layout, whose one named view is an applandeo CalendarView,
 * in a typed binding. inflate builds the tree from the layout, and bind attaches to a tree that
 * already exists. The overloads without a component add DataBindingUtil's default component and
 * forward to the forms that reach ViewDataBinding.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.lanlario.rudraconnect.R;

/**
 * Typed handle to the calendar view of fragment_spvr_calender_view.
 */
public abstract class FragmentSpvrCalenderViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Calls the base constructor before storing the calendar, which arrives already cast.
   */
  public FragmentSpvrCalenderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static FragmentSpvrCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpvrCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpvrCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the calendar layout id. With attachToRoot true the new tree
    // is added to root; with false it stays detached.
    return ViewDataBinding.<FragmentSpvrCalenderViewBinding>inflateInternal(inflater, R.layout.fragment_spvr_calender_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpvrCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpvrCalenderViewBinding>inflateInternal(inflater, R.layout.fragment_spvr_calender_view, null, false, component);
  }

  public static FragmentSpvrCalenderViewBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpvrCalenderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_spvr_calender_view.
    return (FragmentSpvrCalenderViewBinding)bind(component, view, R.layout.fragment_spvr_calender_view);
  }
}
