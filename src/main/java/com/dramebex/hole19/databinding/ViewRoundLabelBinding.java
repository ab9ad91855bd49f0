/*
 * Binds the round label layout, a FrameLayout root holding an image and a text view, and exposes
 * them as final fields after one lookup pass. Inflation goes through bind, which returns the
 * binding or throws naming the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewRoundLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView labelImage;

  /**
   * Same object as rootView, because the root itself plays this role; two fields point to one
   * view.
   */
  @NonNull
  public final FrameLayout labelRectangle;

  @NonNull
  public final TextView labelText;

  public ViewRoundLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView labelImage,
      @NonNull FrameLayout labelRectangle, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelImage = labelImage;
    this.labelRectangle = labelRectangle;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when requested, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_round_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label_image;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // There is no lookup for this one: the root view fills this role and is taken by cast. The
      // cast fails with a ClassCastException if the root is not a FrameLayout.
      FrameLayout labelRectangle = (FrameLayout) rootView;

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ViewRoundLabelBinding((FrameLayout) rootView, labelImage, labelRectangle, labelText);
    }
    // id still holds whichever of label_image or label_text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
