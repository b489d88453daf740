/*
 * Holds typed references to a lyt_assign_security row: an inner card layout, the name label and
 * the text view named unassignBtn. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.lyt_assign_security, and fills in the default binding component when the caller
 * passes none. bind wraps a row that already exists. The constructor only stores the views that
 * the concrete binding looked up.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to one guard row of lyt_assign_security.
 */
public abstract class LytAssignSecurityBinding extends ViewDataBinding {
  /**
   * Same field name as in LytAproveleaveBinding, but here it points into lyt_assign_security.
   */
  @NonNull
  public final LinearLayoutCompat llLeaveCard;

  @NonNull
  public final AppCompatTextView tvSecurityName;

  @NonNull
  public final AppCompatTextView unassignBtn;

  public LytAssignSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llLeaveCard, AppCompatTextView tvSecurityName,
      AppCompatTextView unassignBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeaveCard = llLeaveCard;
    this.tvSecurityName = tvSecurityName;
    this.unassignBtn = unassignBtn;
  }

  @NonNull
  public static LytAssignSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LytAssignSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload in list adapters, with the parent and attachToRoot false; the list then
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LytAssignSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytAssignSecurityBinding>inflateInternal(inflater, R.layout.lyt_assign_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LytAssignSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytAssignSecurityBinding>inflateInternal(inflater, R.layout.lyt_assign_security, null, false, component);
  }

  public static LytAssignSecurityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytAssignSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lyt_assign_security.
    return (LytAssignSecurityBinding)bind(component, view, R.layout.lyt_assign_security);
  }
}
