/*
 * Exposes the ProgressBar of an item_progressbar row and the ways to obtain it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_progressbar, and uses the
 * default binding component when none is passed. bind wraps a view that already exists. Only the
 * progress bar is a field here; the row's root is reached through getRoot().
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed handle to the loading row of item_progressbar.
 */
public abstract class ItemProgressbarBinding extends ViewDataBinding {
  /**
   * Not the root: the layout's root is a separate LinearLayout that the concrete binding keeps.
   */
  @NonNull
  public final ProgressBar itemProgressbar;

  public ItemProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar itemProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressbar = itemProgressbar;
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a list adapter creates the row, pass the parent with attachToRoot false. The root's
    // layout params are then read against that parent, and the list attaches the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater, R.layout.item_progressbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater, R.layout.item_progressbar, null, false, component);
  }

  public static ItemProgressbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_progressbar.
    return (ItemProgressbarBinding)bind(component, view, R.layout.item_progressbar);
  }
}
