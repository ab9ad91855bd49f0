/*
 * Binds the share-image layout: a frame root holding an image container, an overlay sub-layout, a
 * progress bar and the image. inflate builds the view tree and hands it to bind. bind resolves
 * each child by id beneath the root in a fixed order and stops at the first one that is absent.
 * The overlay is not kept as a plain view: the found view is passed to
 * RoundShareImageOverlayBinding.bind, so callers reach its inner views through overlayView.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutRoundShareImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * This is a nested binding whose root is the view found under R.id.overlayView, not that view
   * itself.
   */
  @NonNull
  public final RoundShareImageOverlayBinding overlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareImage;

  public LayoutRoundShareImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout imageContainer, @NonNull RoundShareImageOverlayBinding overlayView,
      @NonNull ProgressBar progressBar, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_round_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundShareImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      // The overlay's bind runs before progressBar and shareImage are looked up, so any error it
      // raises comes ahead of theirs.
      RoundShareImageOverlayBinding binding_overlayView = RoundShareImageOverlayBinding.bind(overlayView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Every lookup passed. The root is then cast to FrameLayout, which throws ClassCastException
      // for any other root type.
      return new LayoutRoundShareImageBinding((FrameLayout) rootView, imageContainer,
          binding_overlayView, progressBar, shareImage);
    }
    // The message is built from the id that failed last, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
