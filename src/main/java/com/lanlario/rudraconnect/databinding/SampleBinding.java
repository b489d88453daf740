/*
 * Wraps the sample layout, a LinearLayoutCompat row with a CircleImageView and the text views
 * tvSecurityName, tvLeaveDate and tvReason. A binding comes either from inflate, which inflates
 * R.layout.sample detached and may then attach it, or from bind on an existing view. bind checks
 * the four children in order and throws on the first missing one, so a returned binding has all
 * its fields non-null.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView imgNotification;

  @NonNull
  public final AppCompatTextView tvLeaveDate;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSecurityName;

  public SampleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView imgNotification, @NonNull AppCompatTextView tvLeaveDate,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvSecurityName) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvLeaveDate = tvLeaveDate;
    this.tvReason = tvReason;
    this.tvSecurityName = tvSecurityName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout attributes on the layout's root are not turned into
    // layout params, so the caller must supply them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNotification;
      // findChildViewById searches the views below rootView but not rootView itself, so these
      // children may sit at any depth under the root.
      CircleImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvLeaveDate;
      AppCompatTextView tvLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSecurityName;
      AppCompatTextView tvSecurityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityName == null) {
        break missingId;
      }

      return new SampleBinding((LinearLayoutCompat) rootView, imgNotification, tvLeaveDate,
          tvReason, tvSecurityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract that callers of bind
    // rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
