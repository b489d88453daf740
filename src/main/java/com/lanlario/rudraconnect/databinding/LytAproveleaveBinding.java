/*
 * Holds typed references to the six inner views of a lyt_aproveleave row: the inner card layout,
 * the status and reason labels, and a date row with its from and to labels. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.lyt_aproveleave, and add the default
 * binding component when none is given. bind wraps a view that already exists. None of these
 * fields is the row's root, which the concrete binding keeps on its own.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to one leave (or building) row of lyt_aproveleave.
 */
public abstract class LytAproveleaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final LinearLayoutCompat llLeaveCard;

  @NonNull
  public final AppCompatTextView tvLeaveFromDate;

  @NonNull
  public final AppCompatTextView tvLeaveToDate;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The parameters come in name order, not in the layout's slot order, so the concrete binding
   * reorders its array when it calls this constructor.
   */
  public LytAproveleaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLl, LinearLayoutCompat llLeaveCard, AppCompatTextView tvLeaveFromDate,
      AppCompatTextView tvLeaveToDate, AppCompatTextView tvReason, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLl = dateLl;
    this.llLeaveCard = llLeaveCard;
    this.tvLeaveFromDate = tvLeaveFromDate;
    this.tvLeaveToDate = tvLeaveToDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LytAproveleaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root card's layout params are dropped. List
    // adapters should call the overload that takes the parent, with false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LytAproveleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LytAproveleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytAproveleaveBinding>inflateInternal(inflater, R.layout.lyt_aproveleave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LytAproveleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytAproveleaveBinding>inflateInternal(inflater, R.layout.lyt_aproveleave, null, false, component);
  }

  public static LytAproveleaveBinding bind(@NonNull View view) {
    // Wraps a row that was inflated earlier; the fields point at its existing views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytAproveleaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lyt_aproveleave.
    return (LytAproveleaveBinding)bind(component, view, R.layout.lyt_aproveleave);
  }
}
