/*
 * Exposes the three children of the image_window layout as final fields: a close button, a
 * RoundedImageView and a VideoView inside a FrameLayout root. bind finds them in the order
 * closeButton, imageView, videoView and throws on the first one missing. Both inflate overloads
 * create the view tree and hand its root to bind, so they are subject to the same checks.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.RoundedImageView;

public final class ImageWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as RoundedImageView, so the view found under R.id.imageView is assigned to that type; a
   * different widget class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final VideoView videoView;

  public ImageWindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull RoundedImageView imageView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWindowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and falls through to the throw; the only
    // normal exit is the return after all three lookups succeed.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ImageWindowBinding((FrameLayout) rootView, closeButton, imageView, videoView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; adding the root to it is the
    // separate step below.
    View root = inflater.inflate(R.layout.image_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
