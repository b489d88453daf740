/*
 * Wraps the drawer screen layout in a plain view binding, without the data binding runtime.
 * inflate inflates the layout and hands the root to bind. bind looks up each required child by id
 * and returns an immutable holder of the views. If any lookup finds nothing, it throws a
 * NullPointerException naming that id's resource. The root and drawerLayout fields hold the same
 * DrawerLayout, because bind uses the root view for both. Every reference is set once in the
 * constructor, so a binding stays tied to the view tree it was made from.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanlario.rudraconnect.R;

public final class ActivityDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as drawerLayout.
   */
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView nav;

  @NonNull
  public final ConstraintLayout navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View view;

  public ActivityDrawerBinding(@NonNull DrawerLayout root, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView nav,
      @NonNull ConstraintLayout navHeader, @NonNull NavigationView navView,
      @NonNull TextView tvCompanyInfo, @NonNull AppCompatTextView tvUserMobile,
      @NonNull AppCompatTextView tvUserName, @NonNull View view) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.nav = nav;
    this.navHeader = navHeader;
    this.navView = navView;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added afterwards
    // with addView. That path needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so every lookup searches within this
    // layout.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return statement to the throw below, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated first. A root that is not a
      // DrawerLayout therefore fails here with a ClassCastException instead of the missing-view
      // message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav;
      NavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navHeader;
      ConstraintLayout navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      AppCompatTextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. rootView fills both root and
      // drawerLayout.
      return new ActivityDrawerBinding((DrawerLayout) rootView, contentFrame, drawerLayout, nav,
          navHeader, navView, tvCompanyInfo, tvUserMobile, tvUserName, view);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if nav_view is
    // missing, the message ends with com.lanlario.rudraconnect:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
