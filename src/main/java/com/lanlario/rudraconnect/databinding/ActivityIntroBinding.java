/*
 * Typed references to the intro screen's pager, tab strip and three text views. The static
 * factories either inflate activity_intro or wrap a tree already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated long ones, which do the
 * work, and the constructor only stores the five views the subclass finds.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed holder for the views of R.layout.activity_intro. Instances come from the static bind and
 * inflate methods, not from calling the constructor directly.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerIntroSlider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * The subclass must pass views in this parameter order; for example tvSkip is the fourth view
   * argument.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerIntroSlider,
      TabLayout tabs,
      AppCompatTextView tvNext,
      AppCompatTextView tvSkip,
      AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIntroSlider = pagerIntroSlider;
    this.tabs = tabs;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    // Wraps an existing tree without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create, so the view must come from
    // activity_intro for the cast to hold.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the returned binding
    // belongs to the new tree.
    return (ActivityIntroBinding)inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back unattached, and the caller adds getRoot() itself, for
    // example through setContentView.
    return (ActivityIntroBinding)inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }
}
