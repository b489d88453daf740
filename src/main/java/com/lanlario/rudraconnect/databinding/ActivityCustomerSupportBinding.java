/*
 * Holds typed references to the nine views of the customer support layout and builds them in one
 * of two ways: by inflating that layout, or by binding a view already inflated from it. Each
 * inflate and bind overload ends in a data binding library call with
 * R.layout.activity_customer_support. The overloads without a component argument supply the
 * library's default component. The view fields are final and set only in the constructor, which
 * the concrete subclass calls after looking the views up.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

public abstract class ActivityCustomerSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final LinearLayout chatlyt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailid;

  @NonNull
  public final LinearLayout maillyt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final LinearLayoutCompat phonelyt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The int after the root goes to ViewDataBinding as the observable local field count. The nine
   * views are stored as given, so their order must match the subclass's call.
   */
  public ActivityCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTxt, LinearLayout chatlyt, TextView emailTxt,
      ImageView image, TextView mailid, LinearLayout maillyt, TextView phoneTxt,
      LinearLayoutCompat phonelyt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTxt = chatTxt;
    this.chatlyt = chatlyt;
    this.emailTxt = emailTxt;
    this.image = image;
    this.mailid = mailid;
    this.maillyt = maillyt;
    this.phoneTxt = phoneTxt;
    this.phonelyt = phonelyt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies only layout parameters and
    // does not receive the inflated view.
    return ViewDataBinding.<ActivityCustomerSupportBinding>inflateInternal(inflater, R.layout.activity_customer_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller must add it to a window or parent itself.
    return ViewDataBinding.<ActivityCustomerSupportBinding>inflateInternal(inflater, R.layout.activity_customer_support, null, false, component);
  }

  public static ActivityCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_customer_support.
    return (ActivityCustomerSupportBinding)bind(component, view, R.layout.activity_customer_support);
  }
}
