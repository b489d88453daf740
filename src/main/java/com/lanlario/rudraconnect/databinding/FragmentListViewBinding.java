/*
 * Abstract data-binding holder for fragment_list_view: a NestedScrollView, a RecyclerView and an
 * empty-state LinearLayout with an ImageView. Unlike the approve-leave and assigned-building
 * holders, it has no SwipeRefreshLayout. The static inflate and bind overloads pass this layout id
 * to ViewDataBinding and cast the result. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class FragmentListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytempty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notfoundImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four views come from the subclass, already found in its bindings array, and are fixed once
   * assigned. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytempty, NestedScrollView nestedScrollView, ImageView notfoundImg,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytempty = lytempty;
    this.nestedScrollView = nestedScrollView;
    this.notfoundImg = notfoundImg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller must add the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The type argument only fixes the
    // static return type.
    return ViewDataBinding.<FragmentListViewBinding>inflateInternal(inflater, R.layout.fragment_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentListViewBinding>inflateInternal(inflater, R.layout.fragment_list_view, null, false, component);
  }

  public static FragmentListViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from fragment_list_view.
    return (FragmentListViewBinding)bind(component, view, R.layout.fragment_list_view);
  }
}
