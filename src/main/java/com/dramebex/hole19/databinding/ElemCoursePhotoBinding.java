/*
 * Binds the course photo element layout: a FrameLayout root holding a RoundedImageView, a
 * FrameLayout container and a placeholder TextView. inflate builds the tree, and bind looks up the
 * three children in order, returning a binding only when all are found. Unlike some sibling
 * bindings, photoContainer here is a separate descendant found by id, not the root.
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

import com.dramebex.hole19.R;

import hole19.ui.widgets.RoundedImageView;

public final class ElemCoursePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextView placeholderLabel;

  public ElemCoursePhotoBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView photo,
      @NonNull FrameLayout photoContainer, @NonNull TextView placeholderLabel) {
    this.rootView = rootView;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.placeholderLabel = placeholderLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCoursePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCoursePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_course_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCoursePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run photo, then photoContainer, then placeholderLabel. If photo is present and
    // photoContainer is absent, id is left at R.id.photoContainer and placeholderLabel is never
    // looked up.
    missingId: {
      id = R.id.photo;
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.placeholderLabel;
      TextView placeholderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabel == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root, or it throws ClassCastException.
      return new ElemCoursePhotoBinding((FrameLayout) rootView, photo, photoContainer,
          placeholderLabel);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
