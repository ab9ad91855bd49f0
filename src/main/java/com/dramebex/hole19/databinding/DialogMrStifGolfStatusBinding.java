/*
 * Wraps an inflated status-dialog layout whose root is a ConstraintLayout, and exposes its image
 * and two text views as final fields. Both inflate methods build the view tree from the layout
 * resource and hand it to bind. bind looks up each required child and then either constructs the
 * binding or throws. The constructor only stores references, and the fields never change
 * afterwards, so one binding always describes one view tree.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class DialogMrStifGolfStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mrStifImageView;

  @NonNull
  public final TextView mrStifStatusText;

  @NonNull
  public final TextView robotoTextView9;

  public DialogMrStifGolfStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mrStifImageView, @NonNull TextView mrStifStatusText,
      @NonNull TextView robotoTextView9) {
    this.rootView = rootView;
    this.mrStifImageView = mrStifImageView;
    this.mrStifStatusText = mrStifStatusText;
    this.robotoTextView9 = robotoTextView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMrStifGolfStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMrStifGolfStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. Attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_mr_stif_golf_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMrStifGolfStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mrStifImageView;
      ImageView mrStifImageView = ViewBindings.findChildViewById(rootView, id);
      if (mrStifImageView == null) {
        break missingId;
      }

      id = R.id.mrStifStatusText;
      TextView mrStifStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mrStifStatusText == null) {
        break missingId;
      }

      id = R.id.robotoTextView9;
      TextView robotoTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView9 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new DialogMrStifGolfStatusBinding((ConstraintLayout) rootView, mrStifImageView,
          mrStifStatusText, robotoTextView9);
    }
    // id still holds the failed lookup, so the message reads like
    // "com.dramebex.hole19:id/mrStifStatusText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
