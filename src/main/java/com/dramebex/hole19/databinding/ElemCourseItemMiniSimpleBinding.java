/*
 * Binds a compact course row that shows an avatar in its container, the course name, location info
 * and an arrow image. inflate creates the layout and hands it to bind, which checks each required
 * child and builds the binding. containerCourse is not looked up: it is the root itself, so
 * containerCourse and rootView always refer to the same ConstraintLayout. A missing child makes
 * bind throw a NullPointerException that names its id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.autofit.AutofitRobotoTV;

import hole19.ui.widgets.RoundedImageView;

public final class ElemCourseItemMiniSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ConstraintLayout containerCourse;

  @NonNull
  public final RobotoTextView courseLocationInfo;

  @NonNull
  public final AutofitRobotoTV courseName;

  @NonNull
  public final ImageView goArrow;

  public ElemCourseItemMiniSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull ConstraintLayout containerCourse, @NonNull RobotoTextView courseLocationInfo,
      @NonNull AutofitRobotoTV courseName, @NonNull ImageView goArrow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.containerCourse = containerCourse;
    this.courseLocationInfo = courseLocationInfo;
    this.courseName = courseName;
    this.goArrow = goArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCourseItemMiniSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCourseItemMiniSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and attaching is done by hand so that bind
    // receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.elem_course_item_mini_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCourseItemMiniSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Until a lookup fails, id holds the id to report. If avatar resolves but avatar_container
      // does not, id is R.id.avatar_container when the break happens.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root is the view itself. id is not changed here,
      // so it cannot name the wrong view later.
      ConstraintLayout containerCourse = (ConstraintLayout) rootView;

      id = R.id.courseLocationInfo;
      RobotoTextView courseLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseLocationInfo == null) {
        break missingId;
      }

      id = R.id.courseName;
      AutofitRobotoTV courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.go_arrow;
      ImageView goArrow = ViewBindings.findChildViewById(rootView, id);
      if (goArrow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerCourse. Throws
      // ClassCastException if the root is not a ConstraintLayout, which also happens earlier at
      // the containerCourse cast.
      return new ElemCourseItemMiniSimpleBinding((ConstraintLayout) rootView, avatar, avatarContainer,
          containerCourse, courseLocationInfo, courseName, goArrow);
    }
    // Names the first missing view's id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
