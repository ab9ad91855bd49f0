/*
 * Binds the course_profile_header layout to typed fields, one per view the header code needs. Both
 * inflate methods build the view tree and pass its top view to bind. bind looks up each child by
 * resource id, reuses the top view as the container field, and then either builds the binding or
 * throws an exception that names the first id it could not find. The fields are final and set once
 * in the constructor, and the class keeps no other state.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.courses.profile.RatingLabel;

import hole19.ui.buttons.H19LargeButton;

public final class CourseProfileHeaderBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; when built by bind it is the same object as
   * courseProfileHeaderContainer.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseLocation;

  @NonNull
  public final H19LargeButton coursePreviewButton;

  /**
   * Not a separate child: bind fills this with the top view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout courseProfileHeaderContainer;

  @NonNull
  public final TextView courseProfileName;

  @NonNull
  public final RatingLabel courseRate;

  @NonNull
  public final RelativeLayout followersContainer;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final ImageView followersIv;

  @NonNull
  public final LinearLayout followersPreviewContainer;

  @NonNull
  public final TextView ratingsCount;

  @NonNull
  public final H19LargeButton startRoundButton;

  public CourseProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImage,
      @NonNull TextView courseLocation, @NonNull H19LargeButton coursePreviewButton,
      @NonNull LinearLayout courseProfileHeaderContainer, @NonNull TextView courseProfileName,
      @NonNull RatingLabel courseRate, @NonNull RelativeLayout followersContainer,
      @NonNull TextView followersCount, @NonNull ImageView followersIv,
      @NonNull LinearLayout followersPreviewContainer, @NonNull TextView ratingsCount,
      @NonNull H19LargeButton startRoundButton) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.courseLocation = courseLocation;
    this.coursePreviewButton = coursePreviewButton;
    this.courseProfileHeaderContainer = courseProfileHeaderContainer;
    this.courseProfileName = courseProfileName;
    this.courseRate = courseRate;
    this.followersContainer = followersContainer;
    this.followersCount = followersCount;
    this.followersIv = followersIv;
    this.followersPreviewContainer = followersPreviewContainer;
    this.ratingsCount = ratingsCount;
    this.startRoundButton = startRoundButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the top view gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own top view (true would return parent
    // instead), which is what bind needs; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.course_profile_header, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that was not found; lookups run in field order and the first absent view is the one
    // reported.
    missingId: {
      id = R.id.courseImage;
      // findChildViewById searches the top view's descendants, not the top view itself, and
      // returns null on no match; the result is cast to the declared type at this assignment.
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.courseLocation;
      TextView courseLocation = ViewBindings.findChildViewById(rootView, id);
      if (courseLocation == null) {
        break missingId;
      }

      id = R.id.coursePreviewButton;
      H19LargeButton coursePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (coursePreviewButton == null) {
        break missingId;
      }

      // The top view carries no lookup; this cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      LinearLayout courseProfileHeaderContainer = (LinearLayout) rootView;

      id = R.id.courseProfileName;
      TextView courseProfileName = ViewBindings.findChildViewById(rootView, id);
      if (courseProfileName == null) {
        break missingId;
      }

      id = R.id.courseRate;
      RatingLabel courseRate = ViewBindings.findChildViewById(rootView, id);
      if (courseRate == null) {
        break missingId;
      }

      id = R.id.followersContainer;
      RelativeLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersContainer == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followersIv;
      ImageView followersIv = ViewBindings.findChildViewById(rootView, id);
      if (followersIv == null) {
        break missingId;
      }

      id = R.id.followersPreviewContainer;
      LinearLayout followersPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersPreviewContainer == null) {
        break missingId;
      }

      id = R.id.ratingsCount;
      TextView ratingsCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCount == null) {
        break missingId;
      }

      id = R.id.startRoundButton;
      H19LargeButton startRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (startRoundButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so bind never passes a null view to the
      // constructor.
      return new CourseProfileHeaderBinding((LinearLayout) rootView, courseImage, courseLocation,
          coursePreviewButton, courseProfileHeaderContainer, courseProfileName, courseRate,
          followersContainer, followersCount, followersIv, followersPreviewContainer, ratingsCount,
          startRoundButton);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, for example one ending in id/ratingsCount when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright rather than returning an object with a null field; the exception is
    // unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
