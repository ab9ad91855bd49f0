/*
 * Binds the leaderboard section card of the round summary, exposing a view-all cell and two entry
 * views, one of type TeamLeaderboardEntryItemView and one of type LeaderboardEntryItemView.
 * inflate turns the layout resource into a view tree and calls bind. bind finds the three children
 * in a fixed order and throws on the first one that is missing; it can also wrap an already
 * inflated tree. getRoot returns the card at the top of the tree.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryItemView;
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryItemView;

import hole19.ui.widgets.H19CellView;

public final class LayoutRoundSummaryLeaderboardSectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final H19CellView leaderboardViewAllCell;

  /**
   * Both entry views are required: bind throws if either is absent, so the layout must contain
   * both.
   */
  @NonNull
  public final TeamLeaderboardEntryItemView userBetterBallEntry;

  @NonNull
  public final LeaderboardEntryItemView userLeaderboardEntry;

  public LayoutRoundSummaryLeaderboardSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull H19CellView leaderboardViewAllCell,
      @NonNull TeamLeaderboardEntryItemView userBetterBallEntry,
      @NonNull LeaderboardEntryItemView userLeaderboardEntry) {
    this.rootView = rootView;
    this.leaderboardViewAllCell = leaderboardViewAllCell;
    this.userBetterBallEntry = userBetterBallEntry;
    this.userLeaderboardEntry = userLeaderboardEntry;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryLeaderboardSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryLeaderboardSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Parent is passed only for layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_summary_leaderboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryLeaderboardSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.leaderboardViewAllCell;
      H19CellView leaderboardViewAllCell = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewAllCell == null) {
        break missingId;
      }

      id = R.id.userBetterBallEntry;
      TeamLeaderboardEntryItemView userBetterBallEntry = ViewBindings.findChildViewById(rootView, id);
      if (userBetterBallEntry == null) {
        break missingId;
      }

      id = R.id.userLeaderboardEntry;
      LeaderboardEntryItemView userLeaderboardEntry = ViewBindings.findChildViewById(rootView, id);
      if (userLeaderboardEntry == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a MaterialCardView
      // throws ClassCastException only when every child was found.
      return new LayoutRoundSummaryLeaderboardSectionBinding((MaterialCardView) rootView,
          leaderboardViewAllCell, userBetterBallEntry, userLeaderboardEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
