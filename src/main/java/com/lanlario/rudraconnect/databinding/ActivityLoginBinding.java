/*
 * Typed references to the login form's button, the mobileEdt and passEdt inputs, and the
 * signintype label, all from the activity_login layout. Each short factory overload passes
 * DataBindingUtil's default component to a deprecated long overload that inflates or wraps the
 * views. The constructor stores the four views the subclass found, and field names follow the ids,
 * so btn_login becomes btnLogin.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed holder for the views of R.layout.activity_login. Instances come from the static bind and
 * inflate methods, not from calling the constructor directly.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText mobileEdt;

  @NonNull
  public final AppCompatEditText passEdt;

  @NonNull
  public final AppCompatTextView signintype;

  /**
   * Argument order is btnLogin, mobileEdt, passEdt, signintype; the subclass must pass views in
   * exactly that order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin,
      AppCompatEditText mobileEdt,
      AppCompatEditText passEdt,
      AppCompatTextView signintype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.mobileEdt = mobileEdt;
    this.passEdt = passEdt;
    this.signintype = signintype;
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must be the root of a tree
    // inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root; otherwise root only supplies layout
    // parameters.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller adds getRoot() to a window or parent itself.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
