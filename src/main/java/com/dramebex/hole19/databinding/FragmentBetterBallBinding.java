/*
 * Binds the better-ball team setup layout into one object covering two teams. Each team gets a
 * header view, a player RecyclerView and a nested binding for its own add-player item. Both
 * add-player items use the same binding type but come from separate ids, so each team's item is
 * wrapped on its own. inflate builds the views and hands the root to bind. bind checks each id in
 * a fixed order, wrapping each add-player view in its binding as soon as it is found. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.setup.players.view.RoundSetupTeamHeaderView;

public final class FragmentBetterBallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Team 1's add-player item, bound from the view with id addPlayerTeam1.
   */
  @NonNull
  public final AddPlayerItemBinding addPlayerTeam1;

  /**
   * Team 2's add-player item; it has the same binding type as team 1's but is bound from a
   * different view.
   */
  @NonNull
  public final AddPlayerItemBinding addPlayerTeam2;

  @NonNull
  public final RecyclerView firstTeamPlayersList;

  @NonNull
  public final RecyclerView secondTeamPlayersList;

  @NonNull
  public final RoundSetupTeamHeaderView teamAHeader;

  @NonNull
  public final RoundSetupTeamHeaderView teamBHeader;

  public FragmentBetterBallBinding(@NonNull LinearLayout rootView,
      @NonNull AddPlayerItemBinding addPlayerTeam1, @NonNull AddPlayerItemBinding addPlayerTeam2,
      @NonNull RecyclerView firstTeamPlayersList, @NonNull RecyclerView secondTeamPlayersList,
      @NonNull RoundSetupTeamHeaderView teamAHeader,
      @NonNull RoundSetupTeamHeaderView teamBHeader) {
    this.rootView = rootView;
    this.addPlayerTeam1 = addPlayerTeam1;
    this.addPlayerTeam2 = addPlayerTeam2;
    this.firstTeamPlayersList = firstTeamPlayersList;
    this.secondTeamPlayersList = secondTeamPlayersList;
    this.teamAHeader = teamAHeader;
    this.teamBHeader = teamBHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attaching is always
    // false; when attachToParent is true the view is added below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_better_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterBallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.addPlayerTeam1;
      View addPlayerTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerTeam1 == null) {
        break missingId;
      }
      // This binding is built before the second team's view is checked, so a missing
      // addPlayerTeam2 throws with its own id and this binding is dropped.
      AddPlayerItemBinding binding_addPlayerTeam1 = AddPlayerItemBinding.bind(addPlayerTeam1);

      id = R.id.addPlayerTeam2;
      View addPlayerTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerTeam2 == null) {
        break missingId;
      }
      AddPlayerItemBinding binding_addPlayerTeam2 = AddPlayerItemBinding.bind(addPlayerTeam2);

      id = R.id.firstTeamPlayersList;
      RecyclerView firstTeamPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamPlayersList == null) {
        break missingId;
      }

      id = R.id.secondTeamPlayersList;
      RecyclerView secondTeamPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamPlayersList == null) {
        break missingId;
      }

      // The headers are checked last, so they are reported only when all four earlier views were
      // found.
      id = R.id.teamAHeader;
      RoundSetupTeamHeaderView teamAHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamAHeader == null) {
        break missingId;
      }

      id = R.id.teamBHeader;
      RoundSetupTeamHeaderView teamBHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamBHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBetterBallBinding((LinearLayout) rootView, binding_addPlayerTeam1,
          binding_addPlayerTeam2, firstTeamPlayersList, secondTeamPlayersList, teamAHeader,
          teamBHeader);
    }
    // For example, if only teamBHeader is missing, every earlier check passed and id holds
    // R.id.teamBHeader, so the message names that header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
