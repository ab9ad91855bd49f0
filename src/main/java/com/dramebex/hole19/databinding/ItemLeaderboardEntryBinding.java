/*
 * Binds a leaderboard entry layout that is inflated straight into a caller-supplied parent rather
 * than yielding its own root, so that parent becomes rootView. bind resolves ten child views in a
 * fixed order: the arrow icon, hole score list, scores layout, avatar, player card, name,
 * handicap, position, score grid and tee name. It throws on the first child it cannot find. Unlike
 * the sibling bindings, there is no parentless inflate overload and no cast on the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.livescoring.LeaderboardScoresLayout;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ItemLeaderboardEntryBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was handed to bind, not a view created
   * from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView holeScoreList;

  @NonNull
  public final LeaderboardScoresLayout leaderboardScoresLayout;

  @NonNull
  public final H19MatchPlayerAvatarView playerAvatar;

  @NonNull
  public final ConstraintLayout playerCardLayout;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playingHandicap;

  @NonNull
  public final TextView positionIndicator;

  @NonNull
  public final LinearLayout scoreGridContainer;

  @NonNull
  public final TextView teeName;

  public ItemLeaderboardEntryBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull RecyclerView holeScoreList, @NonNull LeaderboardScoresLayout leaderboardScoresLayout,
      @NonNull H19MatchPlayerAvatarView playerAvatar,
      @NonNull ConstraintLayout playerCardLayout, @NonNull TextView playerName,
      @NonNull TextView playingHandicap, @NonNull TextView positionIndicator,
      @NonNull LinearLayout scoreGridContainer, @NonNull TextView teeName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.holeScoreList = holeScoreList;
    this.leaderboardScoresLayout = leaderboardScoresLayout;
    this.playerAvatar = playerAvatar;
    this.playerCardLayout = playerCardLayout;
    this.playerName = playerName;
    this.playingHandicap = playingHandicap;
    this.positionIndicator = positionIndicator;
    this.scoreGridContainer = scoreGridContainer;
    this.teeName = teeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent is then bound, so both steps depend on it. A
    // null parent stops here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Calling this twice on one
    // parent adds a second set of children, and the lookups in bind may then return views from the
    // earlier set.
    inflater.inflate(R.layout.item_leaderboard_entry, parent);
    // Binds the parent, not the inflated result, so the lookups search the whole parent subtree,
    // including any views that were there before.
    return bind(parent);
  }

  @NonNull
  public static ItemLeaderboardEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in field order, and id is updated before each one. That lets the error
    // path below report exactly which view was absent.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.holeScoreList;
      RecyclerView holeScoreList = ViewBindings.findChildViewById(rootView, id);
      if (holeScoreList == null) {
        break missingId;
      }

      id = R.id.leaderboardScoresLayout;
      LeaderboardScoresLayout leaderboardScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardScoresLayout == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      H19MatchPlayerAvatarView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerCardLayout;
      ConstraintLayout playerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCardLayout == null) {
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

      id = R.id.positionIndicator;
      TextView positionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (positionIndicator == null) {
        break missingId;
      }

      id = R.id.scoreGridContainer;
      LinearLayout scoreGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreGridContainer == null) {
        break missingId;
      }

      id = R.id.teeName;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      return new ItemLeaderboardEntryBinding(rootView, arrowIcon, holeScoreList,
          leaderboardScoresLayout, playerAvatar, playerCardLayout, playerName, playingHandicap,
          positionIndicator, scoreGridContainer, teeName);
    }
    // If scoreGridContainer is absent but every earlier view is found, id holds
    // R.id.scoreGridContainer here. The message reports that id, and teeName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
