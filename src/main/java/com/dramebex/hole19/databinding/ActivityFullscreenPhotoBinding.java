/*
 * Wraps the fullscreen photo layout, a FrameLayout root holding a single PhotoView, so callers get
 * the image view without a manual lookup. inflate inflates R.layout.activity_fullscreen_photo and
 * delegates to bind. bind finds photoView among the root's children and throws a
 * NullPointerException naming the ID if it is absent.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.dramebex.hole19.R;

public final class ActivityFullscreenPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  public ActivityFullscreenPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_fullscreen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when photoView was found.
      return new ActivityFullscreenPhotoBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
