/*
 * Gives typed access to item_challenge_leaderboard, a ConstraintLayout row with rank and score
 * text, a user avatar, a userInfo LinearLayout, and name and country text. bind resolves the six
 * children in field order and returns a holder only when none is missing. inflate builds the tree
 * from the layout first and then calls bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView score;

  /**
   * Typed as H19UserAvatarWithBadgeView, so the view under R.id.userAvatar must be that class or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  public ItemChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rank,
      @NonNull TextView score, @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull TextView userCountry, @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.rank = rank;
    this.score = score;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView, not rootView itself, so a root carrying one of these
    // ids does not satisfy the check.
    missingId: {
      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userCountry;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast expects a ConstraintLayout
      // root.
      return new ItemChallengeLeaderboardBinding((ConstraintLayout) rootView, rank, score,
          userAvatar, userCountry, userInfo, userName);
    }
    // A break from any of the six checks lands here with id set to the lookup that failed, which
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. The root is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
