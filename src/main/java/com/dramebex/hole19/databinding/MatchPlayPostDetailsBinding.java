/*
 * Binds a match play post details layout that holds two team sections separated by a divider,
 * under a LinearLayout root. Each team section is found as a plain view and then bound with
 * MatchPlayTeamDetailsBinding, so its own children are checked too. Lookups run divider, teamA,
 * teamB, and the first missing id stops the process with an exception that names it.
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

public final class MatchPlayPostDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding whose root is the view with id teamA in this layout.
   */
  @NonNull
  public final MatchPlayTeamDetailsBinding teamA;

  @NonNull
  public final MatchPlayTeamDetailsBinding teamB;

  public MatchPlayPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MatchPlayTeamDetailsBinding teamA, @NonNull MatchPlayTeamDetailsBinding teamB) {
    this.rootView = rootView;
    this.divider = divider;
    this.teamA = teamA;
    this.teamB = teamB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_play_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayPostDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.teamA;
      View teamA = ViewBindings.findChildViewById(rootView, id);
      if (teamA == null) {
        break missingId;
      }
      // Binds the team section right away, before teamB is looked up. A missing child inside it
      // throws from the nested bind with that child's id, not from this method's handler.
      MatchPlayTeamDetailsBinding binding_teamA = MatchPlayTeamDetailsBinding.bind(teamA);

      id = R.id.teamB;
      View teamB = ViewBindings.findChildViewById(rootView, id);
      if (teamB == null) {
        break missingId;
      }
      MatchPlayTeamDetailsBinding binding_teamB = MatchPlayTeamDetailsBinding.bind(teamB);

      return new MatchPlayPostDetailsBinding((LinearLayout) rootView, divider, binding_teamA,
          binding_teamB);
    }
    // Only ids from this layout reach here. For example, a missing teamB with teamA present names
    // the teamB resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
