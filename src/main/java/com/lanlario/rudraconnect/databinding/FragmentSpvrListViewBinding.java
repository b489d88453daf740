/*
 * Offers typed access to the four named views of fragment_spvr_list_view, a layout with no
 * swipe-refresh view. The inflate overloads make a new tree from the layout, and the bind
 * overloads wrap one that exists. Those without a component add DataBindingUtil's default one and
 * forward to the forms that call ViewDataBinding. The constructor stores each view once in a final
 * field.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to the four views of fragment_spvr_list_view. Obtain instances through inflate or bind.
 */
public abstract class FragmentSpvrListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notfoundImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor runs first. The four views are then stored exactly as the subclass passes
   * them.
   */
  public FragmentSpvrListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytempty, NestedScrollView nestedScrollView, ImageView notfoundImg,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytempty = lytempty;
    this.nestedScrollView = nestedScrollView;
    this.notfoundImg = notfoundImg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSpvrListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false by way of the component-taking overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpvrListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpvrListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here with this layout's id. With attachToRoot true the tree is
    // added to root; with false it is left detached.
    return ViewDataBinding.<FragmentSpvrListViewBinding>inflateInternal(inflater, R.layout.fragment_spvr_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpvrListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpvrListViewBinding>inflateInternal(inflater, R.layout.fragment_spvr_list_view, null, false, component);
  }

  public static FragmentSpvrListViewBinding bind(@NonNull View view) {
    // Wraps an existing tree, supplying the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpvrListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_spvr_list_view.
    return (FragmentSpvrListViewBinding)bind(component, view, R.layout.fragment_spvr_list_view);
  }
}
