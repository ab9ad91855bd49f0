/*
 * Binds a photo-picker dialog whose FrameLayout root holds four H19LargeButton actions and an
 * included loading section. The inflate methods build the tree and delegate to bind. bind resolves
 * each child in field order and stops at the first absent one. The loading section is exposed as
 * its own LayoutLoadingBinding rather than a raw View, so callers reach its children through that
 * nested binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogPhotoPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final H19LargeButton cancelButton;

  @NonNull
  public final H19LargeButton galleryButton;

  /**
   * Created by LayoutLoadingBinding.bind from the child with id loadingLayout, not by a direct
   * typed lookup like the buttons.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final H19LargeButton removePhotoButton;

  @NonNull
  public final H19LargeButton takePhotoButton;

  public DialogPhotoPickerBinding(@NonNull FrameLayout rootView,
      @NonNull H19LargeButton cancelButton, @NonNull H19LargeButton galleryButton,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull H19LargeButton removePhotoButton,
      @NonNull H19LargeButton takePhotoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.galleryButton = galleryButton;
    this.loadingLayout = loadingLayout;
    this.removePhotoButton = removePhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Adding to parent is a separate step that
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      H19LargeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      H19LargeButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Found as a plain View because it is handed whole to another binding. Its own typed
      // children are reached only through the wrapper created next.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The wrapper is created before the last two buttons are checked. It is therefore built even
      // when a later lookup fails and the whole binding is abandoned.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.removePhotoButton;
      H19LargeButton removePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      H19LargeButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new DialogPhotoPickerBinding((FrameLayout) rootView, cancelButton, galleryButton,
          binding_loadingLayout, removePhotoButton, takePhotoButton);
    }
    // Example: if galleryButton and takePhotoButton are both absent, id still holds
    // R.id.galleryButton, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
