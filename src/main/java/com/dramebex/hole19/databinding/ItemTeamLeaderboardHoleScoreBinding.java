/*
 * Binds item_team_leaderboard_hole_score, a LinearLayout root holding an included column-data
 * layout and a players container. bind finds the included layout's root by id and wraps it with
 * ItemLeaderboardColumnDataBinding.bind, so holeInfoContainer exposes a nested binding rather than
 * a view. It then finds playersContainer; a missing id throws with that id's name.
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

public final class ItemTeamLeaderboardHoleScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemLeaderboardColumnDataBinding holeInfoContainer;

  @NonNull
  public final LinearLayout playersContainer;

  public ItemTeamLeaderboardHoleScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLeaderboardColumnDataBinding holeInfoContainer,
      @NonNull LinearLayout playersContainer) {
    this.rootView = rootView;
    this.holeInfoContainer = holeInfoContainer;
    this.playersContainer = playersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardHoleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLeaderboardHoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_leaderboard_hole_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLeaderboardHoleScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holeInfoContainer;
      // Looked up as a plain View because only its root is needed here; the nested binding does
      // its own typed lookups.
      View holeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (holeInfoContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, bypassing the
      // missing-id message below, and playersContainer is not checked in that case.
      ItemLeaderboardColumnDataBinding binding_holeInfoContainer = ItemLeaderboardColumnDataBinding.bind(holeInfoContainer);

      id = R.id.playersContainer;
      LinearLayout playersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemTeamLeaderboardHoleScoreBinding((LinearLayout) rootView,
          binding_holeInfoContainer, playersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
