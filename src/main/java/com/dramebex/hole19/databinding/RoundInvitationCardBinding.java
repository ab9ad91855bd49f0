/*
 * Binds the round_invitation_card layout, whose root is a MaterialCardView, to an invitation view,
 * an arrow image, a count TextView and a LinearLayout row with its own TextView, all required.
 * bind casts the root once and exposes it twice, as rootView and cardLayout. It then looks up the
 * five children in order and throws naming the first absent id. inflate creates the tree and
 * delegates to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationView;

public final class RoundInvitationCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, so changes made through either field affect the same card.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final RoundInvitationView invitationView;

  @NonNull
  public final AppCompatImageView invitationsArrow;

  @NonNull
  public final TextView invitationsNumber;

  @NonNull
  public final LinearLayout moreItemsLayout;

  @NonNull
  public final TextView moreItemsText;

  /**
   * Stores the views as passed without validation; bind is what ensures each one was found.
   */
  public RoundInvitationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLayout, @NonNull RoundInvitationView invitationView,
      @NonNull AppCompatImageView invitationsArrow, @NonNull TextView invitationsNumber,
      @NonNull LinearLayout moreItemsLayout, @NonNull TextView moreItemsText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.invitationView = invitationView;
    this.invitationsArrow = invitationsArrow;
    this.invitationsNumber = invitationsNumber;
    this.moreItemsLayout = moreItemsLayout;
    this.moreItemsText = moreItemsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.round_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundInvitationCardBinding bind(@NonNull View rootView) {
    // The root view itself is the card layout.
    MaterialCardView cardLayout = (MaterialCardView) rootView;
    // The cast above runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before any child is searched.
    int id;
    // The first null ends the block. For example, with moreItemsLayout absent, id is
    // R.id.moreItemsLayout at the throw, and moreItemsText is never searched.
    missingId: {
      id = R.id.invitationView;
      RoundInvitationView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      id = R.id.invitationsArrow;
      AppCompatImageView invitationsArrow = ViewBindings.findChildViewById(rootView, id);
      if (invitationsArrow == null) {
        break missingId;
      }

      id = R.id.invitationsNumber;
      TextView invitationsNumber = ViewBindings.findChildViewById(rootView, id);
      if (invitationsNumber == null) {
        break missingId;
      }

      id = R.id.moreItemsLayout;
      LinearLayout moreItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsLayout == null) {
        break missingId;
      }

      id = R.id.moreItemsText;
      TextView moreItemsText = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsText == null) {
        break missingId;
      }

      // Casting rootView again yields the instance cardLayout already holds, so the first two
      // arguments are one view.
      return new RoundInvitationCardBinding((MaterialCardView) rootView, cardLayout, invitationView,
          invitationsArrow, invitationsNumber, moreItemsLayout, moreItemsText);
    }
    // Only the first missing view is reported; ids after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
