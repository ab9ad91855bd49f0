/*
 * Holds typed references to the round invitation layout: a ConstraintLayout root and nine required
 * children, so callers skip repeated view lookups. Both inflate methods lead into bind. bind
 * searches the tree once per id and either returns a fully filled instance or throws. Every
 * reference is final and set once in the constructor, so the object reflects the view tree as it
 * stood at bind time.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.invitation.H19RoundInvitationButtonsLayout;

public final class ViewRoundInvitationBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final H19RoundInvitationButtonsLayout buttonsContainer;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ShapeableImageView courseImage;

  @NonNull
  public final Barrier iconsBarrier;

  @NonNull
  public final TextView invitedBy;

  @NonNull
  public final TextView roundStartsAt;

  public ViewRoundInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull H19RoundInvitationButtonsLayout buttonsContainer,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull ImageButton closeButton, @NonNull ShapeableImageView courseImage,
      @NonNull Barrier iconsBarrier, @NonNull TextView invitedBy, @NonNull TextView roundStartsAt) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonsContainer = buttonsContainer;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.closeButton = closeButton;
    this.courseImage = courseImage;
    this.iconsBarrier = iconsBarrier;
    this.invitedBy = invitedBy;
    this.roundStartsAt = roundStartsAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is inflated with no parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attachment is always
    // false here. The view is added below only when asked, so the binding wraps the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_round_invitation, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names only the
    // first. With cardTitle and invitedBy both absent, id is R.id.cardTitle when the block is
    // left.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      H19RoundInvitationButtonsLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.courseImage;
      ShapeableImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iconsBarrier;
      Barrier iconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconsBarrier == null) {
        break missingId;
      }

      id = R.id.invitedBy;
      TextView invitedBy = ViewBindings.findChildViewById(rootView, id);
      if (invitedBy == null) {
        break missingId;
      }

      id = R.id.roundStartsAt;
      TextView roundStartsAt = ViewBindings.findChildViewById(rootView, id);
      if (roundStartsAt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewRoundInvitationBinding((ConstraintLayout) rootView, arrowRight, buttonsContainer,
          cardSubtitle, cardTitle, closeButton, courseImage, iconsBarrier, invitedBy, roundStartsAt);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null. It
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
