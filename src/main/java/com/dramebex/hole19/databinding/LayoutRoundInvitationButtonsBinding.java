/*
 * Binds a ConstraintLayout-rooted layout holding two H19SmallLoadingButton views, exposed as
 * leftButton and rightButton. Inflation goes through the three-argument inflate, which returns the
 * layout's own root, optionally adds it to the parent and passes it to bind. bind resolves the two
 * ids in order and throws with the name of the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallLoadingButton;

public final class LayoutRoundInvitationButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19SmallLoadingButton leftButton;

  @NonNull
  public final H19SmallLoadingButton rightButton;

  public LayoutRoundInvitationButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19SmallLoadingButton leftButton, @NonNull H19SmallLoadingButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundInvitationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundInvitationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_round_invitation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundInvitationButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftButton;
      H19SmallLoadingButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      H19SmallLoadingButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Both buttons share one type, so the binding tells them apart only by the id each was found
      // under.
      return new LayoutRoundInvitationButtonsBinding((ConstraintLayout) rootView, leftButton,
          rightButton);
    }
    // If leftButton is absent, rightButton is never looked up and the message names leftButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
