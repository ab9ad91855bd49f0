/*
 * Wraps a layout whose root is a TouchImageView and exposes it twice, as rootView and imgDisplay.
 * No child lookups happen; bind rejects null and casts the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.TouchImageView;

public final class CoursePhotosElementBinding implements ViewBinding {
  @NonNull
  public final TouchImageView rootView;

  /**
   * Same object as rootView, since bind assigns the one root view to both fields.
   */
  @NonNull
  public final TouchImageView imgDisplay;

  public CoursePhotosElementBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView imgDisplay) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePhotosElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePhotosElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_photos_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePhotosElementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The display view is the root itself, so a root that is not a TouchImageView fails here with
    // ClassCastException before the constructor runs.
    TouchImageView imgDisplay = (TouchImageView) rootView;

    return new CoursePhotosElementBinding((TouchImageView) rootView, imgDisplay);
  }
}
