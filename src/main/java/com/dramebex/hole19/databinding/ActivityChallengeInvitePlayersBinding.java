/*
 * Gives typed access to the views of the activity_challenge_invite_players layout, including an
 * included retryable-error layout exposed as its own binding. inflate creates the tree and passes
 * its root to bind. bind finds the included root first, binds it through
 * LayoutRetryableErrorBinding, then checks the remaining six ids in order. The result holds all of
 * them, or the call throws naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityChallengeInvitePlayersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding rather than a View, so its root and children are reached
   * through this object.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final MaterialCardView cvInvitationLink;

  @NonNull
  public final H19RecyclerView invitesRecyclerview;

  @NonNull
  public final H19SmallButton shareChallengeButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBuddies;

  @NonNull
  public final TextView tvLinkLabel;

  public ActivityChallengeInvitePlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull MaterialCardView cvInvitationLink, @NonNull H19RecyclerView invitesRecyclerview,
      @NonNull H19SmallButton shareChallengeButton, @NonNull H19ToolbarLayout toolbarLayout,
      @NonNull TextView tvBuddies, @NonNull TextView tvLinkLabel) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.cvInvitationLink = cvInvitationLink;
    this.invitesRecyclerview = invitesRecyclerview;
    this.shareChallengeButton = shareChallengeButton;
    this.toolbarLayout = toolbarLayout;
    this.tvBuddies = tvBuddies;
    this.tvLinkLabel = tvLinkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeInvitePlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeInvitePlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind receives the layout root rather than the parent; when
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_invite_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeInvitePlayersBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.containerError;
      // Only the included layout's root carries this id, so it is fetched as a plain View and its
      // inner views are bound on the following line.
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // The nested bind runs before cvInvitationLink and the later ids are checked, so anything it
      // throws comes before any report about a later missing view.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.cvInvitationLink;
      MaterialCardView cvInvitationLink = ViewBindings.findChildViewById(rootView, id);
      if (cvInvitationLink == null) {
        break missingId;
      }

      // The id is invites_recyclerview while the field is invitesRecyclerview, so a rename has to
      // keep the two in step.
      id = R.id.invites_recyclerview;
      H19RecyclerView invitesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (invitesRecyclerview == null) {
        break missingId;
      }

      id = R.id.shareChallengeButton;
      H19SmallButton shareChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareChallengeButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvBuddies;
      TextView tvBuddies = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddies == null) {
        break missingId;
      }

      id = R.id.tvLinkLabel;
      TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      // The nested binding, not the raw containerError view, goes to the constructor. The root
      // cast to ConstraintLayout happens only after every lookup succeeded.
      return new ActivityChallengeInvitePlayersBinding((ConstraintLayout) rootView,
          binding_containerError, cvInvitationLink, invitesRecyclerview, shareChallengeButton,
          toolbarLayout, tvBuddies, tvLinkLabel);
    }
    // Example: if tvBuddies is missing, the nested binding and the four views before it were
    // already built, id holds R.id.tvBuddies, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
