/*
 * Binds a course view made of an avatar, a data block, a location line and an auto-fitting name.
 * inflate creates the layout and passes it to bind, which builds the binding only after every
 * child is found. containerCourse is not looked up but cast from the root, so it and rootView are
 * the same LinearLayout. The first missing child id is reported in a NullPointerException.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.autofit.AutofitRobotoTV;

import hole19.ui.widgets.RoundedImageView;

public final class ElemPreemptiveCourseViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCourse;

  @NonNull
  public final RoundedImageView courseAvatar;

  @NonNull
  public final LinearLayout courseData;

  @NonNull
  public final RobotoTextView courseLocationInfo;

  @NonNull
  public final AutofitRobotoTV courseName;

  public ElemPreemptiveCourseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCourse, @NonNull RoundedImageView courseAvatar,
      @NonNull LinearLayout courseData, @NonNull RobotoTextView courseLocationInfo,
      @NonNull AutofitRobotoTV courseName) {
    this.rootView = rootView;
    this.containerCourse = containerCourse;
    this.courseAvatar = courseAvatar;
    this.courseData = courseData;
    this.courseLocationInfo = courseLocationInfo;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemPreemptiveCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemPreemptiveCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the root, and not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.elem_preemptive_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemPreemptiveCourseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before id is first set, so this line never needs a fallback id. A root that is
      // not a LinearLayout throws ClassCastException here, before any child is looked up.
      LinearLayout containerCourse = (LinearLayout) rootView;

      // From here on, each lookup sets id first. If courseAvatar and courseData resolve but
      // courseLocationInfo does not, the break leaves id as R.id.courseLocationInfo.
      id = R.id.courseAvatar;
      RoundedImageView courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
        break missingId;
      }

      id = R.id.courseData;
      LinearLayout courseData = ViewBindings.findChildViewById(rootView, id);
      if (courseData == null) {
        break missingId;
      }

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

      // The same root object is stored both as rootView and as containerCourse.
      return new ElemPreemptiveCourseViewBinding((LinearLayout) rootView, containerCourse,
          courseAvatar, courseData, courseLocationInfo, courseName);
    }
    // Turns the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
