/*
 * Binds layout_image_picker: a LinearLayout root holding an H19LargeButton, cancelButton, and two
 * TextViews, selectCameraButton and selectGalleryButton. Callers obtain an instance through
 * inflate, which always routes through bind, and then read the public fields. Because the fields
 * are final, one instance stays tied to one inflated view tree.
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

import hole19.ui.buttons.H19LargeButton;

public final class LayoutImagePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton cancelButton;

  @NonNull
  public final TextView selectCameraButton;

  @NonNull
  public final TextView selectGalleryButton;

  public LayoutImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton cancelButton, @NonNull TextView selectCameraButton,
      @NonNull TextView selectGalleryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.selectCameraButton = selectCameraButton;
    this.selectGalleryButton = selectGalleryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBinding bind(@NonNull View rootView) {
    // Lookups run cancelButton, selectCameraButton, selectGalleryButton. The first null breaks out
    // with id still set to that view's id, which getResourceName turns into the readable name in
    // the exception message.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It casts the match to the declared type, so a view with this id but another class throws
      // ClassCastException.
      H19LargeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.selectCameraButton;
      TextView selectCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraButton == null) {
        break missingId;
      }

      id = R.id.selectGalleryButton;
      TextView selectGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectGalleryButton == null) {
        break missingId;
      }

      return new LayoutImagePickerBinding((LinearLayout) rootView, cancelButton, selectCameraButton,
          selectGalleryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
