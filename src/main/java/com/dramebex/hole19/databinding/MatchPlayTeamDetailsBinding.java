/*
 * Gives typed access to one team's details: two player avatars, the team name and a win badge, all
 * under a ConstraintLayout root. It is inflated directly or bound to an existing view, as
 * MatchPlayPostDetailsBinding does for each of its two team sections. bind looks up the required
 * children in a fixed order and throws, naming the first one that is absent.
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
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class MatchPlayTeamDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19UserAvatarView player1Avatar;

  @NonNull
  public final H19UserAvatarView player2Avatar;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ImageView winBadge;

  public MatchPlayTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19UserAvatarView player1Avatar, @NonNull H19UserAvatarView player2Avatar,
      @NonNull ConstraintLayout teamLayout, @NonNull TextView teamName,
      @NonNull ImageView winBadge) {
    this.rootView = rootView;
    this.player1Avatar = player1Avatar;
    this.player2Avatar = player2Avatar;
    this.teamLayout = teamLayout;
    this.teamName = teamName;
    this.winBadge = winBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params. The addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.match_play_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayTeamDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.player1Avatar;
      H19UserAvatarView player1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (player1Avatar == null) {
        break missingId;
      }

      id = R.id.player2Avatar;
      H19UserAvatarView player2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (player2Avatar == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed. When the root is not a ConstraintLayout, for
      // example a team view of another type, this throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout teamLayout = (ConstraintLayout) rootView;

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.winBadge;
      ImageView winBadge = ViewBindings.findChildViewById(rootView, id);
      if (winBadge == null) {
        break missingId;
      }

      return new MatchPlayTeamDetailsBinding((ConstraintLayout) rootView, player1Avatar,
          player2Avatar, teamLayout, teamName, winBadge);
    }
    // With both avatars and teamName present but winBadge absent, id holds the winBadge resource,
    // so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
