/*
 * Binds the item_create_challenge_image layout, whose FrameLayout root holds two required image
 * views, challengeImage and selectedImage. inflate creates the tree, and bind looks both children
 * up in that order. It returns a binding only when both are present and otherwise throws with the
 * name of the first absent one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ItemCreateChallengeImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView challengeImage;

  @NonNull
  public final ImageView selectedImage;

  public ItemCreateChallengeImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView challengeImage, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.challengeImage = challengeImage;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateChallengeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateChallengeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root instead of parent.
    View root = inflater.inflate(R.layout.item_create_challenge_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateChallengeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.challengeImage;
      ShapeableImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the block with id still R.id.challengeImage, so selectedImage is never
      // searched for and the message names challengeImage.
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCreateChallengeImageBinding((FrameLayout) rootView, challengeImage,
          selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
