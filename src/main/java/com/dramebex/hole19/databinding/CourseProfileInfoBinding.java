/*
 * Binds the course_profile_info layout, whose top view is a FrameLayout, to typed fields. Both
 * inflate methods build the tree and hand its top view to bind. bind finds each child by id and
 * uses the top view itself for infoContainer. It then either constructs the binding or throws with
 * the name of the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class CourseProfileInfoBinding implements ViewBinding {
  /**
   * The layout's top view; bind also stores this same object in infoContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final TextView continueReadingContainer;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout directionsButton;

  /**
   * Alias of the top view, not a looked-up child.
   */
  @NonNull
  public final FrameLayout infoContainer;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout scorecardButton;

  /**
   * Copies the arguments into the final fields without validation.
   */
  public CourseProfileInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout callButton, @NonNull TextView continueReadingContainer,
      @NonNull TextView courseDescription, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout directionsButton, @NonNull FrameLayout infoContainer,
      @NonNull TextView infoTv, @NonNull TextView phoneNumber,
      @NonNull LinearLayout scorecardButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.continueReadingContainer = continueReadingContainer;
    this.courseDescription = courseDescription;
    this.descriptionContainer = descriptionContainer;
    this.directionsButton = directionsButton;
    this.infoContainer = infoContainer;
    this.infoTv = infoTv;
    this.phoneNumber = phoneNumber;
    this.scorecardButton = scorecardButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated top view because attachToRoot is false; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.course_profile_info, parent, false);
    // Requires a non-null parent in this branch, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.callButton;
      // Only descendants of the top view are searched; null means no view in the tree has this id.
      RelativeLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.continueReadingContainer;
      TextView continueReadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueReadingContainer == null) {
        break missingId;
      }

      id = R.id.courseDescription;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      LinearLayout directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout; no id lookup happens here.
      FrameLayout infoContainer = (FrameLayout) rootView;

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.scorecardButton;
      LinearLayout scorecardButton = ViewBindings.findChildViewById(rootView, id);
      if (scorecardButton == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every argument is non-null.
      return new CourseProfileInfoBinding((FrameLayout) rootView, callButton,
          continueReadingContainer, courseDescription, descriptionContainer, directionsButton,
          infoContainer, infoTv, phoneNumber, scorecardButton);
    }
    // getResourceName gives the full resource name, such as one ending in id/phoneNumber when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding at the first missing view; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
