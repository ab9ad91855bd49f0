/*
 * Binds the tee layout, a FrameLayout root holding a background image and a letter text view, into
 * final fields. Both inflate methods end in bind, which finds the two children and fails on the
 * first one that is missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewTeeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView teeBackground;

  @NonNull
  public final TextView teeFirstLetter;

  public ViewTeeBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView teeBackground,
      @NonNull TextView teeFirstLetter) {
    this.rootView = rootView;
    this.teeBackground = teeBackground;
    this.teeFirstLetter = teeFirstLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. attachToParent set
    // to true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tee_background;
      ShapeableImageView teeBackground = ViewBindings.findChildViewById(rootView, id);
      if (teeBackground == null) {
        break missingId;
      }

      id = R.id.tee_first_letter;
      TextView teeFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (teeFirstLetter == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ViewTeeBinding((FrameLayout) rootView, teeBackground, teeFirstLetter);
    }
    // If tee_background is missing, id stays R.id.tee_background and the text view is never looked
    // up, so the message names only tee_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
