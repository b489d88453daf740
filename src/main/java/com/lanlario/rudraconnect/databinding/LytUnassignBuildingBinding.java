/*
 * Declares the data-binding type for the lyt_unassign_building layout, exposing its leave card
 * container, building name text and assign button as fields. The inflate overloads hand the layout
 * ID to ViewDataBinding.inflateInternal, and the bind overloads go to ViewDataBinding.bind; both
 * produce the concrete subclass for this layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

public abstract class LytUnassignBuildingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView assignBtn;

  @NonNull
  public final LinearLayoutCompat llLeaveCard;

  @NonNull
  public final AppCompatTextView tvBuildingName;

  /**
   * The three view arguments arrive already resolved from the inflated layout, so after the base
   * class set-up this constructor only stores them.
   */
  public LytUnassignBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView assignBtn, LinearLayoutCompat llLeaveCard,
      AppCompatTextView tvBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignBtn = assignBtn;
    this.llLeaveCard = llLeaveCard;
    this.tvBuildingName = tvBuildingName;
  }

  @NonNull
  public static LytUnassignBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null; with false,
    // root only informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytUnassignBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytUnassignBuildingBinding>inflateInternal(inflater, R.layout.lyt_unassign_building, root, attachToRoot, component);
  }

  @NonNull
  public static LytUnassignBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytUnassignBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytUnassignBuildingBinding>inflateInternal(inflater, R.layout.lyt_unassign_building, null, false, component);
  }

  public static LytUnassignBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytUnassignBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, because ViewDataBinding.bind returns a general
    // ViewDataBinding.
    return (LytUnassignBuildingBinding)bind(component, view, R.layout.lyt_unassign_building);
  }
}
