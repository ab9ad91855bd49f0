/*
 * Gives typed access to the seven views of the item_round_setup_player row under a
 * ConstraintLayout root. These are a match-player avatar, a name, a tee name, playing and
 * matchplay handicap texts, a premium badge and a userInfo container. Construction goes through
 * inflate, which defers to bind, or through bind on an existing root. bind resolves every child
 * before building the object, so it never returns a binding with a view missing. The fields are
 * final and set once in the constructor.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ItemRoundSetupPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView matchplayHandicap;

  @NonNull
  public final H19MatchPlayerAvatarView playerAvatar;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playingHandicap;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final TextView teeName;

  @NonNull
  public final LinearLayout userInfo;

  public ItemRoundSetupPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchplayHandicap, @NonNull H19MatchPlayerAvatarView playerAvatar,
      @NonNull TextView playerName, @NonNull TextView playingHandicap,
      @NonNull ImageView premiumBadge, @NonNull TextView teeName, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.matchplayHandicap = matchplayHandicap;
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
    this.playingHandicap = playingHandicap;
    this.premiumBadge = premiumBadge;
    this.teeName = teeName;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundSetupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundSetupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached even when a parent is given. The parent only shapes its layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_round_setup_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundSetupPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order and stop at the first null. If both playerName and
    // teeName were absent, id would end as playerName's, and only that name would appear in the
    // exception.
    missingId: {
      id = R.id.matchplayHandicap;
      TextView matchplayHandicap = ViewBindings.findChildViewById(rootView, id);
      if (matchplayHandicap == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      H19MatchPlayerAvatarView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playingHandicap;
      TextView playingHandicap = ViewBindings.findChildViewById(rootView, id);
      if (playingHandicap == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.teeName;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRoundSetupPlayerBinding((ConstraintLayout) rootView, matchplayHandicap,
          playerAvatar, playerName, playingHandicap, premiumBadge, teeName, userInfo);
    }
    // getResourceName turns the numeric id back into a readable package:type/name string for the
    // message, using the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
