/*
 * Binds the screen for editing the round share image. inflate loads
 * activity_edit_share_round_image and passes its root to bind, which finds the two photo buttons,
 * the done button, the share image view and the toolbar by ID. All five are required, so bind
 * returns a binding only when every lookup succeeds and otherwise throws with the first missing
 * ID. getRoot exposes the ConstraintLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.RoundShareImageView;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityEditShareRoundImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so only TextView members are available through this field even
   * though it is named as a button.
   */
  @NonNull
  public final TextView choosePhotoButton;

  @NonNull
  public final H19LargeButton doneButton;

  @NonNull
  public final RoundShareImageView shareImageView;

  @NonNull
  public final TextView takePhotoButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityEditShareRoundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choosePhotoButton, @NonNull H19LargeButton doneButton,
      @NonNull RoundShareImageView shareImageView, @NonNull TextView takePhotoButton,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.choosePhotoButton = choosePhotoButton;
    this.doneButton = doneButton;
    this.shareImageView = shareImageView;
    this.takePhotoButton = takePhotoButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShareRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot to a
    // hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShareRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_share_round_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShareRoundImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.choosePhotoButton;
      TextView choosePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      H19LargeButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      RoundShareImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The lookup uses the toolbar_layout ID, so a layout that names the toolbar toolbarLayout
      // instead makes bind throw here.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found.
      return new ActivityEditShareRoundImageBinding((ConstraintLayout) rootView, choosePhotoButton,
          doneButton, shareImageView, takePhotoButton, toolbarLayout);
    }
    // Reached only via a break, and id then names the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
