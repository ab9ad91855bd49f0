/*
 * Binds the view_course_info layout into a caller-supplied parent and exposes its two text views,
 * an image and a nested LabelSyncedBinding. Unlike the detached bindings, inflate attaches the
 * layout's content to the parent and then binds the parent itself, so getRoot returns that parent.
 * The syncedLabelLayout view is handed to LabelSyncedBinding.bind, so that sub-layout's views are
 * reached through the nested binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewCourseInfoBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was passed to bind. It is not cast, so
   * any View containing the four ids can be bound.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView courseInfoText;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final LabelSyncedBinding syncedLabelLayout;

  public ViewCourseInfoBinding(@NonNull View rootView, @NonNull TextView courseInfoText,
      @NonNull TextView courseName, @NonNull ImageView selectedImage,
      @NonNull LabelSyncedBinding syncedLabelLayout) {
    this.rootView = rootView;
    this.courseInfoText = courseInfoText;
    this.courseName = courseName;
    this.selectedImage = selectedImage;
    this.syncedLabelLayout = syncedLabelLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test rejects null with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches under
    // parent, which becomes rootView.
    inflater.inflate(R.layout.view_course_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCourseInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.courseInfoText;
      TextView courseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoText == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.syncedLabelLayout;
      View syncedLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncedLabelLayout == null) {
        break missingId;
      }
      // The found view is bound as a layout of its own. This runs only after the null check above,
      // so LabelSyncedBinding.bind never receives a missing view from here.
      LabelSyncedBinding binding_syncedLabelLayout = LabelSyncedBinding.bind(syncedLabelLayout);

      return new ViewCourseInfoBinding(rootView, courseInfoText, courseName, selectedImage,
          binding_syncedLabelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
