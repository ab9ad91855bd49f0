/*
 * Wraps the redeem-code dialog layout in a typed holder for its root LinearLayout and four child
 * widgets. Callers can inflate dialog_redeem_code, which then calls bind on the result, or pass an
 * existing view straight to bind. Both paths end in the one constructor, so either every field
 * holds a non-null view found under the root or no holder is created at all.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;

public final class DialogRedeemCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton activateNowButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  @NonNull
  public final H19EditCellView redeemCodeEditCell;

  /**
   * Stores the views exactly as given and does no lookups or null checks itself, so bind is the
   * path that ensures each field refers to a child of rootView.
   */
  public DialogRedeemCodeBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton activateNowButton, @NonNull ImageView dismissButton,
      @NonNull CircularProgressIndicator loadingBar, @NonNull H19EditCellView redeemCodeEditCell) {
    this.rootView = rootView;
    this.activateNowButton = activateNowButton;
    this.dismissButton = dismissButton;
    this.loadingBar = loadingBar;
    this.redeemCodeEditCell = redeemCodeEditCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root's layout params come from it. Attaching is
    // left to the next step so that bind always receives this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activateNowButton;
      H19LargeButton activateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (activateNowButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      CircularProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.redeemCodeEditCell;
      H19EditCellView redeemCodeEditCell = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeEditCell == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type ends in a
      // ClassCastException here.
      return new DialogRedeemCodeBinding((LinearLayout) rootView, activateNowButton, dismissButton,
          loadingBar, redeemCodeEditCell);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // dismissButton is absent, activateNowButton was already found and the message names the
    // dismissButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
