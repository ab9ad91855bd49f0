/*
 * Binds the views of the rate_course_card layout to typed final fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up eight required children by id
 * and either returns a binding holding them or throws a NullPointerException naming the first one
 * it could not find. The root must be a LinearLayout, and callers read the public fields directly,
 * since the binding keeps no other state.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

/**
 * Holds one reference per view, and nothing is looked up again after bind, so these final fields
 * always point at the views found at bind time.
 */
public final class RateCourseCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingGratitude;

  @NonNull
  public final H19LargeButton submitButton;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * only calls this once every lookup has succeeded.
   */
  public RateCourseCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cancelButton,
      @NonNull TextView courseNameTv, @NonNull LinearLayout descriptionContainer,
      @NonNull EditText descriptionEt, @NonNull LinearLayout infoContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingGratitude,
      @NonNull H19LargeButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.courseNameTv = courseNameTv;
    this.descriptionContainer = descriptionContainer;
    this.descriptionEt = descriptionEt;
    this.infoContainer = infoContainer;
    this.ratingBar = ratingBar;
    this.ratingGratitude = ratingGratitude;
    this.submitButton = submitButton;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root's layout params
    // are generated from it, and attachment is left to addView below.
    View root = inflater.inflate(R.layout.rate_course_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateCourseCardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out of this block.
    // For example, if ratingBar is absent, id still holds R.id.ratingBar at the throw below, and
    // ratingGratitude and submitButton are never searched.
    missingId: {
      id = R.id.cancelButton;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.courseNameTv;
      TextView courseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionEt;
      EditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingGratitude;
      TextView ratingGratitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingGratitude == null) {
        break missingId;
      }

      id = R.id.submitButton;
      H19LargeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RateCourseCardBinding((LinearLayout) rootView, cancelButton, courseNameTv,
          descriptionContainer, descriptionEt, infoContainer, ratingBar, ratingGratitude,
          submitButton);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
