/*
 * Gives typed, non-null references to the views of the field tracking form layout, so screens need
 * no findViewById calls. The subclass finds each view by id and hands them all to the constructor
 * in its fixed parameter order. The static inflate and bind methods are the entry points: each
 * short overload supplies the default binding component and calls a longer one. All fields are
 * final and set once, so a binding always points at the views of the one layout instance it was
 * made from.
 */
package com.lanlario.rudraconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlario.rudraconnect.R;

/**
 * Typed handles to the toolbar, inputs, spinners, image grid and buttons of the field tracking form.
 */
public abstract class ActivityFieldTrackingFormBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their names, which is also the constructor's parameter
   * order. A subclass passing views in another order would hand a view to the wrong field or fail
   * a cast.
   */
  @NonNull
  public final AppCompatTextView cameraTxt;

  @NonNull
  public final AppCompatEditText clientFeedback;

  @NonNull
  public final AppCompatEditText clientStatus;

  @NonNull
  public final AppCompatEditText currentStrength;

  @NonNull
  public final AppCompatEditText dayVisit;

  @NonNull
  public final AppCompatTextView folderTxt;

  @NonNull
  public final AppCompatSpinner guardsSpinner;

  @NonNull
  public final RecyclerView imagesRc;

  @NonNull
  public final AppCompatSpinner invoiceSpinner;

  @NonNull
  public final AppCompatTextView invoiceSubmission;

  @NonNull
  public final AppCompatEditText nightChecking;

  @NonNull
  public final AppCompatEditText notes;

  @NonNull
  public final AppCompatEditText postVaccancy;

  @NonNull
  public final AppCompatButton submitform;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView trainingGuards;

  @NonNull
  public final AppCompatEditText unifromChecking;

  /**
   * _localFieldCount is the number of observable fields the binding watches. With eighteen view
   * arguments, swapping two of the same type compiles but binds the wrong view.
   */
  public ActivityFieldTrackingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cameraTxt, AppCompatEditText clientFeedback, AppCompatEditText clientStatus,
      AppCompatEditText currentStrength, AppCompatEditText dayVisit, AppCompatTextView folderTxt,
      AppCompatSpinner guardsSpinner, RecyclerView imagesRc, AppCompatSpinner invoiceSpinner,
      AppCompatTextView invoiceSubmission, AppCompatEditText nightChecking, AppCompatEditText notes,
      AppCompatEditText postVaccancy, AppCompatButton submitform, AppCompatTextView titleToolbar,
      Toolbar toolbar, AppCompatTextView trainingGuards, AppCompatEditText unifromChecking) {
    // The superclass constructor runs first; the assignments after it only store references and
    // inflate nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTxt = cameraTxt;
    this.clientFeedback = clientFeedback;
    this.clientStatus = clientStatus;
    this.currentStrength = currentStrength;
    this.dayVisit = dayVisit;
    this.folderTxt = folderTxt;
    this.guardsSpinner = guardsSpinner;
    this.imagesRc = imagesRc;
    this.invoiceSpinner = invoiceSpinner;
    this.invoiceSubmission = invoiceSubmission;
    this.nightChecking = nightChecking;
    this.notes = notes;
    this.postVaccancy = postVaccancy;
    this.submitform = submitform;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.trainingGuards = trainingGuards;
    this.unifromChecking = unifromChecking;
  }

  @NonNull
  public static ActivityFieldTrackingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFieldTrackingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFieldTrackingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding data binding creates for it;
    // when attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<ActivityFieldTrackingFormBinding>inflateInternal(inflater, R.layout.activity_field_tracking_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFieldTrackingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, layout parameters on the XML root element are not resolved
    // against a parent, and the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityFieldTrackingFormBinding>inflateInternal(inflater, R.layout.activity_field_tracking_form, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityFieldTrackingFormBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFieldTrackingFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_field_tracking_form.
    return (ActivityFieldTrackingFormBinding)bind(component, view, R.layout.activity_field_tracking_form);
  }
}
