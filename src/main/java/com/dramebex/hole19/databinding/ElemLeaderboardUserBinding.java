/*
 * Holds typed references to the five required children of the elem_leaderboard_user layout under a
 * LinearLayout root. These are an avatar-with-badge view, name, rank and score text views, and a
 * circular image for the rank container. inflate builds the tree and calls bind. bind resolves
 * each child by ID in field order and throws naming the first absent one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElemLeaderboardUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final CircleImageView userRankContainer;

  @NonNull
  public final TextView userScore;

  public ElemLeaderboardUserBinding(@NonNull LinearLayout rootView,
      @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull TextView userName,
      @NonNull TextView userRank, @NonNull CircleImageView userRankContainer,
      @NonNull TextView userScore) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRank = userRank;
    this.userRankContainer = userRankContainer;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters. The conditional
    // addView attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elem_leaderboard_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemLeaderboardUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run userAvatar, userName, userRank, userRankContainer, then userScore, and id always
    // holds the latest one. If both userRank and userScore are absent, the message names userRank
    // and userScore is never searched.
    missingId: {
      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.userRankContainer;
      // The result is assigned to CircleImageView. A view with this ID but of another class throws
      // ClassCastException here instead of reaching the missing-ID message.
      CircleImageView userRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRankContainer == null) {
        break missingId;
      }

      id = R.id.userScore;
      TextView userScore = ViewBindings.findChildViewById(rootView, id);
      if (userScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrongly typed root
      // fails with ClassCastException at this point.
      return new ElemLeaderboardUserBinding((LinearLayout) rootView, userAvatar, userName, userRank,
          userRankContainer, userScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
