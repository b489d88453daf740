/*
 * Holds typed references to the card and the name label of an item_branch row, and offers ways to
 * get them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_branch, and uses the default binding component when the caller passes none. The
 * bind overloads wrap a view that already exists. The concrete binding for the layout looks the
 * views up once and passes them to the constructor, which only stores them.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to one branch row of item_branch; the card is the root.
 */
public abstract class ItemBranchBinding extends ViewDataBinding {
  /**
   * Root view of the row, so getRoot() returns this same card.
   */
  @NonNull
  public final CardView branchCard;

  @NonNull
  public final AppCompatTextView tvBranchName;

  public ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView branchCard, AppCompatTextView tvBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchCard = branchCard;
    this.tvBranchName = tvBranchName;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the card's root tag are dropped. For list
    // rows, use the three-argument overload with the list's parent and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_branch.
    return (ItemBranchBinding)bind(component, view, R.layout.item_branch);
  }
}
