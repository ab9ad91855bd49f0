/*
 * Wraps the elem_onboarding_course layout, whose LinearLayout root is exposed both as rootView and
 * as containerCourse. Three required children sit under it: a RoundedImageView avatar and location
 * and name text views. inflate builds the tree and calls bind. bind resolves the children in field
 * order and throws naming the first absent ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.RoundedImageView;

public final class ElemOnboardingCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCourse;

  @NonNull
  public final RoundedImageView courseAvatar;

  @NonNull
  public final TextView courseLocation;

  @NonNull
  public final TextView courseName;

  public ElemOnboardingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCourse, @NonNull RoundedImageView courseAvatar,
      @NonNull TextView courseLocation, @NonNull TextView courseName) {
    this.rootView = rootView;
    this.containerCourse = containerCourse;
    this.courseAvatar = courseAvatar;
    this.courseLocation = courseLocation;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemOnboardingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemOnboardingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The explicit addView attaches the root when
    // asked and throws when parent is null in that case.
    View root = inflater.inflate(R.layout.elem_onboarding_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemOnboardingCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerCourse is the root itself, cast rather than looked up, so it and rootView are the
      // same object. A root that is not a LinearLayout fails here before any child is searched.
      LinearLayout containerCourse = (LinearLayout) rootView;

      id = R.id.courseAvatar;
      // The assignment to RoundedImageView throws ClassCastException if the view with this ID has
      // a different class.
      RoundedImageView courseAvatar = ViewBindings.findChildViewById(rootView, id);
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

      return new ElemOnboardingCourseBinding((LinearLayout) rootView, containerCourse, courseAvatar,
          courseLocation, courseName);
    }
    // getResourceName gives the ID's package:type/entry name for the message. Only the first
    // absent child is named, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
