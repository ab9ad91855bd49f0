/*
 * Binds item_team_leaderboard_entry, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's children to parent and
 * then calls bind on parent itself, so rootView is the parent container and the eleven fields
 * point at its descendants. bind checks every id in sequence and throws naming the first one
 * absent, so a binding it returns has all eleven views set. There is no parentless inflate, since
 * the views need a container to go into.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemTeamLeaderboardEntryBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the views were put into, not a view from
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView handicap;

  @NonNull
  public final RecyclerView holeScoreList;

  @NonNull
  public final LeaderboardScoresLayout leaderboardScoresLayout;

  @NonNull
  public final TextView playerNames;

  @NonNull
  public final LinearLayout playersContainer;

  @NonNull
  public final TextView positionIndicator;

  @NonNull
  public final LinearLayout scoreGridContainer;

  @NonNull
  public final ConstraintLayout teamCardLayout;

  @NonNull
  public final FrameLayout teamImage;

  @NonNull
  public final TextView teamName;

  public ItemTeamLeaderboardEntryBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView handicap, @NonNull RecyclerView holeScoreList,
      @NonNull LeaderboardScoresLayout leaderboardScoresLayout, @NonNull TextView playerNames,
      @NonNull LinearLayout playersContainer, @NonNull TextView positionIndicator,
      @NonNull LinearLayout scoreGridContainer, @NonNull ConstraintLayout teamCardLayout,
      @NonNull FrameLayout teamImage, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.handicap = handicap;
    this.holeScoreList = holeScoreList;
    this.leaderboardScoresLayout = leaderboardScoresLayout;
    this.playerNames = playerNames;
    this.playersContainer = playersContainer;
    this.positionIndicator = positionIndicator;
    this.scoreGridContainer = scoreGridContainer;
    this.teamCardLayout = teamCardLayout;
    this.teamImage = teamImage;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since both the inflate and the bind below work on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land inside parent at
    // once. Calling this twice on the same parent adds a second set of views.
    inflater.inflate(R.layout.item_team_leaderboard_entry, parent);
    // Binding parent rather than the inflated result is what makes rootView the container.
    return bind(parent);
  }

  @NonNull
  public static ItemTeamLeaderboardEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search beneath rootView, which here is the whole parent, and the first child holding
    // a matching id wins. Each of these ids must therefore be unique under parent for the fields
    // to point at the views just inflated.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.handicap;
      TextView handicap = ViewBindings.findChildViewById(rootView, id);
      if (handicap == null) {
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

      id = R.id.playerNames;
      TextView playerNames = ViewBindings.findChildViewById(rootView, id);
      if (playerNames == null) {
        break missingId;
      }

      id = R.id.playersContainer;
      LinearLayout playersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersContainer == null) {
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

      id = R.id.teamCardLayout;
      ConstraintLayout teamCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamCardLayout == null) {
        break missingId;
      }

      id = R.id.teamImage;
      FrameLayout teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // No cast is needed: rootView is stored as the View it was passed in as, so any container
      // type is accepted.
      return new ItemTeamLeaderboardEntryBinding(rootView, arrowIcon, handicap, holeScoreList,
          leaderboardScoresLayout, playerNames, playersContainer, positionIndicator,
          scoreGridContainer, teamCardLayout, teamImage, teamName);
    }
    // Reached only through a break, with id naming the first of the eleven lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
