/*
 * Inflates or wraps the course-photos layout and exposes its FrameLayout root, a counter TextView
 * and a ViewPager of photos. inflate builds the tree and delegates to bind. bind requires both
 * children and throws a NullPointerException naming whichever it fails to find first.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dramebex.hole19.R;

public final class ActivityCoursePhotosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView coursePhotosCounter;

  @NonNull
  public final ViewPager photosPager;

  public ActivityCoursePhotosBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coursePhotosCounter, @NonNull ViewPager photosPager) {
    this.rootView = rootView;
    this.coursePhotosCounter = coursePhotosCounter;
    this.photosPager = photosPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is attached below just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_course_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePhotosBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // coursePhotosCounter is checked before photosPager. If both are missing, the message names
    // coursePhotosCounter.
    missingId: {
      id = R.id.coursePhotosCounter;
      TextView coursePhotosCounter = ViewBindings.findChildViewById(rootView, id);
      if (coursePhotosCounter == null) {
        break missingId;
      }

      id = R.id.photosPager;
      ViewPager photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ActivityCoursePhotosBinding((FrameLayout) rootView, coursePhotosCounter,
          photosPager);
    }
    // The resource name, such as one ending in ":id/photosPager", is used instead of the bare
    // integer so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
