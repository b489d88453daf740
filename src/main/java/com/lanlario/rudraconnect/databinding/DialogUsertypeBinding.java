/*
 * Inflates the dialog_usertype layout, whose root is a CardView, and keeps direct references to
 * its three LinearLayoutCompat rows. Both inflate overloads hand the inflated root to bind. bind
 * looks up each row by id and either builds the binding or throws, so a returned instance always
 * has all three views.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlario.rudraconnect.R;

public final class DialogUsertypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat llClient;

  @NonNull
  public final LinearLayoutCompat llSecurity;

  @NonNull
  public final LinearLayoutCompat llSupervisor;

  public DialogUsertypeBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat llClient,
      @NonNull LinearLayoutCompat llSecurity, @NonNull LinearLayoutCompat llSupervisor) {
    this.rootView = rootView;
    this.llClient = llClient;
    this.llSecurity = llSecurity;
    this.llSupervisor = llSupervisor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and is added by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_usertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsertypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it was
    // looking for, so the code after the block runs only on failure. On success the method returns
    // from inside the block.
    missingId: {
      id = R.id.llClient;
      LinearLayoutCompat llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayoutCompat llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.llSupervisor;
      LinearLayoutCompat llSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (llSupervisor == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here.
      return new DialogUsertypeBinding((CardView) rootView, llClient, llSecurity, llSupervisor);
    }
    // For example, if only llSecurity is absent, id is still R.id.llSecurity, and getResourceName
    // turns it into a name of the form package:id/llSecurity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
