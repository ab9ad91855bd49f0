/*
 * Binds the course check-in layout, a ConstraintLayout holding a title, a course name, a location
 * text and a shaped avatar image. Either inflate builds the view tree detached, optionally adds it
 * to a parent, then calls bind on its root. bind resolves the four children in a fixed order. It
 * either returns a binding holding all of them or throws with the first missing id's resource
 * name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class LayoutCourseCheckInBinding implements ViewBinding {
  /**
   * The layout's own root, cast from the view given to bind, so getRoot returns the
   * ConstraintLayout without a cast at the call site.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInCourse;

  @NonNull
  public final ShapeableImageView checkInCourseAvatar;

  @NonNull
  public final TextView checkInCourseLocation;

  @NonNull
  public final TextView checkInTitle;

  public LayoutCourseCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInCourse, @NonNull ShapeableImageView checkInCourseAvatar,
      @NonNull TextView checkInCourseLocation, @NonNull TextView checkInTitle) {
    this.rootView = rootView;
    this.checkInCourse = checkInCourse;
    this.checkInCourseAvatar = checkInCourseAvatar;
    this.checkInCourseLocation = checkInCourseLocation;
    this.checkInTitle = checkInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the root keep layout params made
    // for parent, while attachToParent alone decides whether it joins parent's children.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_course_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCheckInBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup records its id before searching, so the first find that returns null decides the
    // error text. For example, with checkInCourse and checkInCourseAvatar present but
    // checkInCourseLocation absent, the message names checkInCourseLocation and checkInTitle is
    // never looked up.
    missingId: {
      id = R.id.checkInCourse;
      TextView checkInCourse = ViewBindings.findChildViewById(rootView, id);
      if (checkInCourse == null) {
        break missingId;
      }

      id = R.id.checkInCourseAvatar;
      ShapeableImageView checkInCourseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (checkInCourseAvatar == null) {
        break missingId;
      }

      id = R.id.checkInCourseLocation;
      TextView checkInCourseLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkInCourseLocation == null) {
        break missingId;
      }

      id = R.id.checkInTitle;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutCourseCheckInBinding((ConstraintLayout) rootView, checkInCourse,
          checkInCourseAvatar, checkInCourseLocation, checkInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
