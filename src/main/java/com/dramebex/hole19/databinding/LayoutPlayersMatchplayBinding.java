/*
 * Gives typed access to two RecyclerViews, two RoundSetupTeamHeaderView headers, a
 * MaterialCardView, a TextView and three included sections, each section wrapped in its own
 * AddPlayerItemBinding. All of them are inflated straight into a caller's parent. inflate adds the
 * views to that parent and binds the parent. bind resolves the nine ids in a fixed order, nesting
 * each included binding as soon as its view is found, and throws naming the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.setup.players.view.RoundSetupTeamHeaderView;

public final class LayoutPlayersMatchplayBinding implements ViewBinding {
  /**
   * Is the parent from inflate or the view given to bind, so the three included sections and the
   * other views all sit below it.
   */
  @NonNull
  public final View rootView;

  /**
   * The three AddPlayerItemBinding fields hold bindings of included sections, each rooted at the
   * view found under its own id.
   */
  @NonNull
  public final AddPlayerItemBinding addPlayerB1;

  @NonNull
  public final AddPlayerItemBinding addPlayerB2;

  @NonNull
  public final AddPlayerItemBinding addPlayerTeamA;

  @NonNull
  public final RecyclerView firstTeamPlayersList;

  @NonNull
  public final TextView matchPlayWarningText;

  @NonNull
  public final RecyclerView secondTeamPlayersList;

  @NonNull
  public final RoundSetupTeamHeaderView teamAHeader;

  @NonNull
  public final MaterialCardView teamBContainer;

  @NonNull
  public final RoundSetupTeamHeaderView teamBHeader;

  /**
   * Stores the references without checks; only bind verifies that each one was found under the
   * root.
   */
  public LayoutPlayersMatchplayBinding(@NonNull View rootView,
      @NonNull AddPlayerItemBinding addPlayerB1, @NonNull AddPlayerItemBinding addPlayerB2,
      @NonNull AddPlayerItemBinding addPlayerTeamA,
      @NonNull RecyclerView firstTeamPlayersList, @NonNull TextView matchPlayWarningText,
      @NonNull RecyclerView secondTeamPlayersList, @NonNull RoundSetupTeamHeaderView teamAHeader,
      @NonNull MaterialCardView teamBContainer, @NonNull RoundSetupTeamHeaderView teamBHeader) {
    this.rootView = rootView;
    this.addPlayerB1 = addPlayerB1;
    this.addPlayerB2 = addPlayerB2;
    this.addPlayerTeamA = addPlayerTeamA;
    this.firstTeamPlayersList = firstTeamPlayersList;
    this.matchPlayWarningText = matchPlayWarningText;
    this.secondTeamPlayersList = secondTeamPlayersList;
    this.teamAHeader = teamAHeader;
    this.teamBContainer = teamBContainer;
    this.teamBHeader = teamBHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersMatchplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, which the annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_players_matchplay, parent);
    // The views are now children of parent, so bind searches parent for every id.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayersMatchplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addPlayerB1;
      View addPlayerB1 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerB1 == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found; if that nested bind throws, the
      // later ids are never checked.
      AddPlayerItemBinding binding_addPlayerB1 = AddPlayerItemBinding.bind(addPlayerB1);

      id = R.id.addPlayerB2;
      View addPlayerB2 = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerB2 == null) {
        break missingId;
      }
      AddPlayerItemBinding binding_addPlayerB2 = AddPlayerItemBinding.bind(addPlayerB2);

      id = R.id.addPlayerTeamA;
      View addPlayerTeamA = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerTeamA == null) {
        break missingId;
      }
      AddPlayerItemBinding binding_addPlayerTeamA = AddPlayerItemBinding.bind(addPlayerTeamA);

      id = R.id.firstTeamPlayersList;
      RecyclerView firstTeamPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamPlayersList == null) {
        break missingId;
      }

      id = R.id.matchPlayWarningText;
      TextView matchPlayWarningText = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayWarningText == null) {
        break missingId;
      }

      id = R.id.secondTeamPlayersList;
      RecyclerView secondTeamPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamPlayersList == null) {
        break missingId;
      }

      id = R.id.teamAHeader;
      RoundSetupTeamHeaderView teamAHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamAHeader == null) {
        break missingId;
      }

      id = R.id.teamBContainer;
      MaterialCardView teamBContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamBContainer == null) {
        break missingId;
      }

      id = R.id.teamBHeader;
      RoundSetupTeamHeaderView teamBHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamBHeader == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; no cast is applied to the root, so any view
      // type can be the root here.
      return new LayoutPlayersMatchplayBinding(rootView, binding_addPlayerB1, binding_addPlayerB2,
          binding_addPlayerTeamA, firstTeamPlayersList, matchPlayWarningText,
          secondTeamPlayersList, teamAHeader, teamBContainer, teamBHeader);
    }
    // Example: with the three included sections and firstTeamPlayersList found but no
    // matchPlayWarningText, id is R.id.matchPlayWarningText and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
