/*
 * Wraps the elem_following_courses layout, whose ConstraintLayout root is exposed both as rootView
 * and as containerCourse. Four required children sit under it: an avatar image, location and name
 * text views, and a CourseFollowButton. inflate builds the tree and hands it to bind. bind
 * resolves the children in field order and throws naming the first absent ID.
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
import com.dramebex.hole19.uilegacy.courses.profile.follow.CourseFollowButton;

public final class ElemFollowingCoursesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCourse;

  @NonNull
  public final ShapeableImageView courseAvatar;

  @NonNull
  public final TextView courseLocation;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final CourseFollowButton followButton;

  public ElemFollowingCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCourse, @NonNull ShapeableImageView courseAvatar,
      @NonNull TextView courseLocation, @NonNull TextView courseName,
      @NonNull CourseFollowButton followButton) {
    this.rootView = rootView;
    this.containerCourse = containerCourse;
    this.courseAvatar = courseAvatar;
    this.courseLocation = courseLocation;
    this.courseName = courseName;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemFollowingCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemFollowingCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while still passing parent lets the parent provide layout
    // parameters. The view is added only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.elem_following_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemFollowingCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerCourse is the root itself, cast rather than searched for, so it and rootView end
      // up as the same object. A root of any other type throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout containerCourse = (ConstraintLayout) rootView;

      id = R.id.courseAvatar;
      ShapeableImageView courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
        break missingId;
      }

      id = R.id.courseLocation;
      TextView courseLocation = ViewBindings.findChildViewById(rootView, id);
      if (courseLocation == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.followButton;
      // The generic lookup is assigned to CourseFollowButton. If the view carrying this ID is some
      // other class, the assignment throws ClassCastException instead of taking the missing-ID
      // path.
      CourseFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      return new ElemFollowingCoursesBinding((ConstraintLayout) rootView, containerCourse,
          courseAvatar, courseLocation, courseName, followButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
