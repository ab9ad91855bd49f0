/*
 * Binds one hole's column in the leaderboard. It pairs a nested ItemLeaderboardColumnDataBinding
 * for hole number, par and stroke index with a LeaderboardHoleScorePlayerView. bind resolves the
 * included container first and delegates its children to the nested binding. It then resolves the
 * player view and throws naming the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.livescoring.LeaderboardHoleScorePlayerView;

public final class ItemLeaderboardHoleScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding rather than a plain view, so callers reach the hole number, par and
   * stroke index texts through its fields.
   */
  @NonNull
  public final ItemLeaderboardColumnDataBinding holeInfoContainer;

  @NonNull
  public final LeaderboardHoleScorePlayerView holeScorePlayerView;

  public ItemLeaderboardHoleScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLeaderboardColumnDataBinding holeInfoContainer,
      @NonNull LeaderboardHoleScorePlayerView holeScorePlayerView) {
    this.rootView = rootView;
    this.holeInfoContainer = holeInfoContainer;
    this.holeScorePlayerView = holeScorePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardHoleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardHoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard_hole_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardHoleScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holeInfoContainer;
      View holeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (holeInfoContainer == null) {
        break missingId;
      }
      // The nested bind runs before holeScorePlayerView is looked up. A container missing one of
      // its own three texts throws from there with that text's id. A container that is not a
      // LinearLayout throws ClassCastException there.
      ItemLeaderboardColumnDataBinding binding_holeInfoContainer = ItemLeaderboardColumnDataBinding.bind(holeInfoContainer);

      id = R.id.holeScorePlayerView;
      LeaderboardHoleScorePlayerView holeScorePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (holeScorePlayerView == null) {
        break missingId;
      }

      return new ItemLeaderboardHoleScoreBinding((LinearLayout) rootView,
          binding_holeInfoContainer, holeScorePlayerView);
    }
    // Only holeInfoContainer or holeScorePlayerView can be reported here, because failures inside
    // the container surface from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
