/*
 * Wraps the activity_hidden_image_picker layout, whose root is expected to be a FrameLayout, in a
 * ViewBinding that exposes only that root; inflate builds the tree and passes it to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ActivityHiddenImagePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityHiddenImagePickerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_hidden_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenImagePickerBinding bind(@NonNull View rootView) {
    // With no children to check, bind can fail only on a null root or on a root that is not a
    // FrameLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHiddenImagePickerBinding((FrameLayout) rootView);
  }
}
