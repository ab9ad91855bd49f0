/*
 * Binds the views of the shared-team score input layout. inflate adds the layout's views directly
 * into a caller-supplied parent and then hands that parent to bind. bind looks up each required
 * child by ID in a fixed order and stores it in a final field. The first missing child stops the
 * lookup and raises a NullPointerException naming that ID. The scratched-strokes child is wrapped
 * in its own binding rather than stored as a plain view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.PickUpBallView;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton;
import com.dramebex.hole19.ui.rounds.play.input.widgets.TeamScoreLabelView;
import com.dramebex.hole19.ui.rounds.play.matchplay.ConcedeHoleView;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ViewScoreInputSharedTeamBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, not a view
   * created from the layout, so getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConcedeHoleView concedeHoleButton;

  @NonNull
  public final PickUpBallView pickUpView;

  @NonNull
  public final H19MatchPlayerAvatarView player1Avatar;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final H19MatchPlayerAvatarView player2Avatar;

  @NonNull
  public final TextView player2Name;

  /**
   * A nested binding, not a view, built in bind from the child found under this ID; that child
   * layout's views are reached through its fields.
   */
  @NonNull
  public final LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer;

  @NonNull
  public final SimpleInputStrokesButton strokesButton;

  @NonNull
  public final TeamScoreLabelView teamLabelView;

  public ViewScoreInputSharedTeamBinding(@NonNull View rootView,
      @NonNull ConcedeHoleView concedeHoleButton, @NonNull PickUpBallView pickUpView,
      @NonNull H19MatchPlayerAvatarView player1Avatar, @NonNull TextView player1Name,
      @NonNull H19MatchPlayerAvatarView player2Avatar, @NonNull TextView player2Name,
      @NonNull LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer,
      @NonNull SimpleInputStrokesButton strokesButton, @NonNull TeamScoreLabelView teamLabelView) {
    this.rootView = rootView;
    this.concedeHoleButton = concedeHoleButton;
    this.pickUpView = pickUpView;
    this.player1Avatar = player1Avatar;
    this.player1Name = player1Name;
    this.player2Avatar = player2Avatar;
    this.player2Name = player2Name;
    this.scratchedStrokesContainer = scratchedStrokesContainer;
    this.strokesButton = strokesButton;
    this.teamLabelView = teamLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreInputSharedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here explicitly, since the
    // views can only be inflated into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument overload attaches the inflated views to parent.
    // The returned view is discarded because bind searches from parent instead.
    inflater.inflate(R.layout.view_score_input_shared_team, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreInputSharedTeamBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the error path. A binding is returned only when all nine children are
    // found.
    missingId: {
      id = R.id.concedeHoleButton;
      ConcedeHoleView concedeHoleButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeHoleButton == null) {
        break missingId;
      }

      id = R.id.pickUpView;
      PickUpBallView pickUpView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpView == null) {
        break missingId;
      }

      id = R.id.player1Avatar;
      H19MatchPlayerAvatarView player1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (player1Avatar == null) {
        break missingId;
      }

      id = R.id.player1Name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player2Avatar;
      H19MatchPlayerAvatarView player2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (player2Avatar == null) {
        break missingId;
      }

      id = R.id.player2Name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.scratchedStrokesContainer;
      View scratchedStrokesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scratchedStrokesContainer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining IDs
      // are checked.
      LayoutSimpleInputScratchedScoreBinding binding_scratchedStrokesContainer = LayoutSimpleInputScratchedScoreBinding.bind(scratchedStrokesContainer);

      id = R.id.strokesButton;
      SimpleInputStrokesButton strokesButton = ViewBindings.findChildViewById(rootView, id);
      if (strokesButton == null) {
        break missingId;
      }

      id = R.id.teamLabelView;
      TeamScoreLabelView teamLabelView = ViewBindings.findChildViewById(rootView, id);
      if (teamLabelView == null) {
        break missingId;
      }

      return new ViewScoreInputSharedTeamBinding(rootView, concedeHoleButton, pickUpView,
          player1Avatar, player1Name, player2Avatar, player2Name, binding_scratchedStrokesContainer,
          strokesButton, teamLabelView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
