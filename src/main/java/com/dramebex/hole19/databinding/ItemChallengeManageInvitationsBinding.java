/*
 * Binds item_challenge_manage_invitations, a MaterialCardView showing a challenge's image, title,
 * goal, inviter text and invite age, plus join and reject buttons that each have their own
 * CircularProgressIndicator. bind runs nine lookups in a fixed order and throws on the first
 * absent id; only when all succeed does it build the holder. The inflate overloads create the tree
 * from the layout and always end in bind, so an instance obtained through bind or inflate holds
 * all nine children.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class ItemChallengeManageInvitationsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView challengeCardImage;

  @NonNull
  public final TextView challengeGoal;

  @NonNull
  public final TextView challengeInviteTimeAgo;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView challengeUserInvite;

  /**
   * The join and reject buttons are separate fields from their indicators; nothing here links a
   * button to its indicator, so showing one and hiding the other is left to callers.
   */
  @NonNull
  public final H19SmallButton joinButton;

  /**
   * Typed as the Material CircularProgressIndicator, so the view under this id must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator joinChallengeProgressIndicator;

  @NonNull
  public final H19SmallButton rejectButton;

  @NonNull
  public final CircularProgressIndicator rejectChallengeProgressIndicator;

  public ItemChallengeManageInvitationsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView challengeCardImage, @NonNull TextView challengeGoal,
      @NonNull TextView challengeInviteTimeAgo, @NonNull TextView challengeTitle,
      @NonNull TextView challengeUserInvite, @NonNull H19SmallButton joinButton,
      @NonNull CircularProgressIndicator joinChallengeProgressIndicator,
      @NonNull H19SmallButton rejectButton,
      @NonNull CircularProgressIndicator rejectChallengeProgressIndicator) {
    this.rootView = rootView;
    this.challengeCardImage = challengeCardImage;
    this.challengeGoal = challengeGoal;
    this.challengeInviteTimeAgo = challengeInviteTimeAgo;
    this.challengeTitle = challengeTitle;
    this.challengeUserInvite = challengeUserInvite;
    this.joinButton = joinButton;
    this.joinChallengeProgressIndicator = joinChallengeProgressIndicator;
    this.rejectButton = rejectButton;
    this.rejectChallengeProgressIndicator = rejectChallengeProgressIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeManageInvitationsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the throw below reports the one that failed. With
    // nine lookups, an id late in the order, such as rejectButton, is reported only when the eight
    // before it are present.
    int id;
    missingId: {
      id = R.id.challengeCardImage;
      ImageView challengeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCardImage == null) {
        break missingId;
      }

      id = R.id.challengeGoal;
      TextView challengeGoal = ViewBindings.findChildViewById(rootView, id);
      if (challengeGoal == null) {
        break missingId;
      }

      id = R.id.challengeInviteTimeAgo;
      TextView challengeInviteTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (challengeInviteTimeAgo == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.challengeUserInvite;
      TextView challengeUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (challengeUserInvite == null) {
        break missingId;
      }

      id = R.id.joinButton;
      H19SmallButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joinChallengeProgressIndicator;
      CircularProgressIndicator joinChallengeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      H19SmallButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rejectChallengeProgressIndicator;
      CircularProgressIndicator rejectChallengeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rejectChallengeProgressIndicator == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a MaterialCardView; building the holder is the
      // block's only exit that does not throw.
      return new ItemChallengeManageInvitationsBinding((MaterialCardView) rootView,
          challengeCardImage, challengeGoal, challengeInviteTimeAgo, challengeTitle,
          challengeUserInvite, joinButton, joinChallengeProgressIndicator, rejectButton,
          rejectChallengeProgressIndicator);
    }
    // Resolved from rootView's resources so the message shows a name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChallengeManageInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is added by the caller,
    // if anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeManageInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding to it is a
    // separate step below, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_challenge_manage_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
