/*
 * Abstract data-binding holder for fragment_calender_view, whose only id-bearing view is a
 * CalendarView from the materialcalendarview library. The static inflate and bind overloads all
 * pass this layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class FragmentCalenderViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * The subclass supplies the calendar view already located by id, and it is stored once.
   * _localFieldCount passes through to ViewDataBinding.
   */
  public FragmentCalenderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. The returned root view still has
    // to be added by the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument is not
    // checked against the object returned.
    return ViewDataBinding.<FragmentCalenderViewBinding>inflateInternal(inflater, R.layout.fragment_calender_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with no parent and no attachment.
    return ViewDataBinding.<FragmentCalenderViewBinding>inflateInternal(inflater, R.layout.fragment_calender_view, null, false, component);
  }

  public static FragmentCalenderViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_calender_view.
    return (FragmentCalenderViewBinding)bind(component, view, R.layout.fragment_calender_view);
  }
}
