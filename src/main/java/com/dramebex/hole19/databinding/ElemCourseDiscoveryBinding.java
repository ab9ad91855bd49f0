/*
 * Binds a course discovery item that shows the course's photo, name, location, rating, distance, a
 * separator and a follow button inside its container. Callers inflate the layout or pass in a root
 * that is already inflated, and both paths end in bind. bind resolves all nine child views in
 * order and builds the binding only when every one is found. Otherwise it throws and names the
 * first id that is missing. The fields are final, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.courses.profile.RatingLabel;
import com.dramebex.hole19.uilegacy.courses.profile.follow.CourseFollowButton;

import hole19.ui.widgets.RoundedImageView;

public final class ElemCourseDiscoveryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RobotoTextView courseLocation;

  @NonNull
  public final RobotoTextView courseName;

  @NonNull
  public final RoundedImageView coursePhoto;

  @NonNull
  public final RatingLabel courseRate;

  @NonNull
  public final RobotoTextView distanceValue;

  @NonNull
  public final CourseFollowButton followButton;

  @NonNull
  public final FrameLayout followButtonContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RobotoTextView separator;

  /**
   * Assigns each reference once. No lookup or null check happens here, so bind is what guarantees
   * the views are present.
   */
  public ElemCourseDiscoveryBinding(@NonNull FrameLayout rootView,
      @NonNull RobotoTextView courseLocation, @NonNull RobotoTextView courseName,
      @NonNull RoundedImageView coursePhoto, @NonNull RatingLabel courseRate,
      @NonNull RobotoTextView distanceValue, @NonNull CourseFollowButton followButton,
      @NonNull FrameLayout followButtonContainer, @NonNull LinearLayout infoContainer,
      @NonNull RobotoTextView separator) {
    this.rootView = rootView;
    this.courseLocation = courseLocation;
    this.courseName = courseName;
    this.coursePhoto = coursePhoto;
    this.courseRate = courseRate;
    this.distanceValue = distanceValue;
    this.followButton = followButton;
    this.followButtonContainer = followButtonContainer;
    this.infoContainer = infoContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCourseDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout params are not taken from any parent. The caller
    // adds getRoot() to its view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCourseDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is always false.
    // This keeps the returned view the FrameLayout root. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.elem_course_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCourseDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks up the view and breaks on null. For example, if the
    // first five views resolve but followButton does not, the sixth check breaks with id set to
    // R.id.followButton. followButtonContainer, infoContainer and separator are then never
    // searched.
    missingId: {
      id = R.id.courseLocation;
      RobotoTextView courseLocation = ViewBindings.findChildViewById(rootView, id);
      if (courseLocation == null) {
        break missingId;
      }

      id = R.id.courseName;
      RobotoTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.coursePhoto;
      RoundedImageView coursePhoto = ViewBindings.findChildViewById(rootView, id);
      if (coursePhoto == null) {
        break missingId;
      }

      id = R.id.courseRate;
      RatingLabel courseRate = ViewBindings.findChildViewById(rootView, id);
      if (courseRate == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      RobotoTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.followButton;
      CourseFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followButtonContainer;
      FrameLayout followButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (followButtonContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      RobotoTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ElemCourseDiscoveryBinding((FrameLayout) rootView, courseLocation, courseName,
          coursePhoto, courseRate, distanceValue, followButton, followButtonContainer, infoContainer,
          separator);
    }
    // Reached only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
