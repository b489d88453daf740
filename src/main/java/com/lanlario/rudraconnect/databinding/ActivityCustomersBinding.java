/*
 * Holds typed references to the views of the customers list layout and builds them in one of two
 * ways: by inflating that layout, or by binding a view already inflated from it. Every inflate and
 * bind overload ends in a data binding library call with R.layout.activity_customers. The
 * overloads without a component argument pass the library's default component. The concrete
 * subclass looks the seven views up and passes them to the constructor, which stores them in final
 * fields.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlario.rudraconnect.R;

public abstract class ActivityCustomersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customersRc;

  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final ImageView notfoundImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The int after the root goes to ViewDataBinding as the number of observable local fields. The
   * views are kept exactly as passed, in the parameter order below.
   */
  public ActivityCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customersRc, LinearLayout lytempty, ImageView notfoundImg,
      NestedScrollView scrollView, SwipeRefreshLayout swipeLayout, AppCompatTextView titleToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customersRc = customersRc;
    this.lytempty = lytempty;
    this.notfoundImg = notfoundImg;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and does not gain
    // the inflated view as a child.
    return ViewDataBinding.<ActivityCustomersBinding>inflateInternal(inflater, R.layout.activity_customers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached, so the caller must place it, for example with
    // setContentView.
    return ViewDataBinding.<ActivityCustomersBinding>inflateInternal(inflater, R.layout.activity_customers, null, false, component);
  }

  public static ActivityCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_customers.
    return (ActivityCustomersBinding)bind(component, view, R.layout.activity_customers);
  }
}
