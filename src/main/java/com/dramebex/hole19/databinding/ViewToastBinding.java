/*
 * Gives typed access to the view_toast layout, a card holding two text views and a close button.
 * The inflate overloads create that card and pass it to bind. bind casts the root to
 * MaterialCardView and looks up each child, throwing a NullPointerException that names the first
 * ID not found. The card is exposed as both rootView and toastCard.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView toastCard;

  @NonNull
  public final TextView toastSubtitle;

  @NonNull
  public final TextView toastTitle;

  public ViewToastBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton closeButton,
      @NonNull MaterialCardView toastCard, @NonNull TextView toastSubtitle,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toastCard = toastCard;
    this.toastSubtitle = toastSubtitle;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached with parent only supplies layout parameters; when attachToParent is true
    // the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the error below with id still set to
    // the missing view; closeButton is checked first, then the subtitle, then the title.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The card is the root, not a child, so it is cast instead of looked up.
      MaterialCardView toastCard = (MaterialCardView) rootView;

      id = R.id.toastSubtitle;
      TextView toastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toastSubtitle == null) {
        break missingId;
      }

      id = R.id.toastTitle;
      TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      return new ViewToastBinding((MaterialCardView) rootView, closeButton, toastCard, toastSubtitle,
          toastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
