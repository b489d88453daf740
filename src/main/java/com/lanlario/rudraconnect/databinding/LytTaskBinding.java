/*
 * Holds typed references to a task card layout: a CardView root and three text views for the
 * task's name, latitude and longitude. Callers either inflate lyt_task through an inflate overload
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * ID and fails fast, naming the first missing ID.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class LytTaskBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView taskCard;

  @NonNull
  public final AppCompatTextView taskLatitude;

  @NonNull
  public final AppCompatTextView taskLongitude;

  @NonNull
  public final AppCompatTextView taskName;

  public LytTaskBinding(@NonNull CardView rootView, @NonNull CardView taskCard,
      @NonNull AppCompatTextView taskLatitude, @NonNull AppCompatTextView taskLongitude,
      @NonNull AppCompatTextView taskName) {
    this.rootView = rootView;
    // taskCard and rootView hold the same CardView, since bind takes the card from the root itself
    // rather than from a child lookup.
    this.taskCard = taskCard;
    this.taskLatitude = taskLatitude;
    this.taskLongitude = taskLongitude;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LytTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lyt_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, and this cast throws ClassCastException if the layout's root
      // is not a CardView.
      CardView taskCard = (CardView) rootView;

      id = R.id.taskLatitude;
      AppCompatTextView taskLatitude = ViewBindings.findChildViewById(rootView, id);
      if (taskLatitude == null) {
        break missingId;
      }

      id = R.id.taskLongitude;
      AppCompatTextView taskLongitude = ViewBindings.findChildViewById(rootView, id);
      if (taskLongitude == null) {
        break missingId;
      }

      id = R.id.taskName;
      AppCompatTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new LytTaskBinding((CardView) rootView, taskCard, taskLatitude, taskLongitude,
          taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
