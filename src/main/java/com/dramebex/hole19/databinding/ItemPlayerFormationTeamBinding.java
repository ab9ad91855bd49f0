/*
 * Wraps the views of the team variant of the player formation card, whose root is a
 * MaterialCardView, in typed final fields. Besides the delete button, title and four player slots,
 * it binds a header and a handicap view for each of two teams, a "vs" text, a spacer view and a
 * layout barrier. The inflate overloads create R.layout.item_player_formation_team and pass its
 * root to bind; bind can also be used on an already inflated view. bind checks thirteen children
 * in a fixed order and throws at the first one missing, so every field of a built binding is
 * non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout;
import com.dramebex.hole19.ui.rounds.play.widgets.TeamHandicapView;
import com.dramebex.hole19.ui.rounds.setup.players.view.RoundSetupTeamHeaderView;

public final class ItemPlayerFormationTeamBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * A ConstraintLayout helper view, yet bind treats it as a required child just like the visible
   * views, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier playersBottomBarrier;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer1Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer2Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer3Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer4Layout;

  /**
   * Bound as a plain View; its resource id is spacer_middle, so renaming this field does not
   * change the id that bind looks up.
   */
  @NonNull
  public final View spacerMiddle;

  /**
   * Team A's handicap view; teamA and teamB each have a header and a handicap field, four required
   * views in all.
   */
  @NonNull
  public final TeamHandicapView teamAHandicap;

  @NonNull
  public final RoundSetupTeamHeaderView teamAHeader;

  @NonNull
  public final TeamHandicapView teamBHandicap;

  @NonNull
  public final RoundSetupTeamHeaderView teamBHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vsText;

  public ItemPlayerFormationTeamBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deleteButton, @NonNull Barrier playersBottomBarrier,
      @NonNull RoundManagePlayerLayout roundPlayer1Layout,
      @NonNull RoundManagePlayerLayout roundPlayer2Layout,
      @NonNull RoundManagePlayerLayout roundPlayer3Layout,
      @NonNull RoundManagePlayerLayout roundPlayer4Layout, @NonNull View spacerMiddle,
      @NonNull TeamHandicapView teamAHandicap, @NonNull RoundSetupTeamHeaderView teamAHeader,
      @NonNull TeamHandicapView teamBHandicap, @NonNull RoundSetupTeamHeaderView teamBHeader,
      @NonNull TextView title, @NonNull TextView vsText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.playersBottomBarrier = playersBottomBarrier;
    this.roundPlayer1Layout = roundPlayer1Layout;
    this.roundPlayer2Layout = roundPlayer2Layout;
    this.roundPlayer3Layout = roundPlayer3Layout;
    this.roundPlayer4Layout = roundPlayer4Layout;
    this.spacerMiddle = spacerMiddle;
    this.teamAHandicap = teamAHandicap;
    this.teamAHeader = teamAHeader;
    this.teamBHandicap = teamBHandicap;
    this.teamBHeader = teamBHeader;
    this.title = title;
    this.vsText = vsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerFormationTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerFormationTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_formation_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerFormationTeamBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Every look-up sets id before it runs, so a break out of this block always leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.playersBottomBarrier;
      Barrier playersBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (playersBottomBarrier == null) {
        break missingId;
      }

      id = R.id.roundPlayer1Layout;
      RoundManagePlayerLayout roundPlayer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer1Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer2Layout;
      RoundManagePlayerLayout roundPlayer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer2Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer3Layout;
      RoundManagePlayerLayout roundPlayer3Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer3Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer4Layout;
      RoundManagePlayerLayout roundPlayer4Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer4Layout == null) {
        break missingId;
      }

      // This is the only id here that is not spelled like its field, so it has to follow the
      // resource name rather than the field name.
      id = R.id.spacer_middle;
      View spacerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spacerMiddle == null) {
        break missingId;
      }

      id = R.id.teamAHandicap;
      TeamHandicapView teamAHandicap = ViewBindings.findChildViewById(rootView, id);
      if (teamAHandicap == null) {
        break missingId;
      }

      id = R.id.teamAHeader;
      RoundSetupTeamHeaderView teamAHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamAHeader == null) {
        break missingId;
      }

      id = R.id.teamBHandicap;
      TeamHandicapView teamBHandicap = ViewBindings.findChildViewById(rootView, id);
      if (teamBHandicap == null) {
        break missingId;
      }

      id = R.id.teamBHeader;
      RoundSetupTeamHeaderView teamBHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamBHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vsText;
      TextView vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a MaterialCardView or
      // a ClassCastException is thrown here.
      return new ItemPlayerFormationTeamBinding((MaterialCardView) rootView, deleteButton,
          playersBottomBarrier, roundPlayer1Layout, roundPlayer2Layout, roundPlayer3Layout,
          roundPlayer4Layout, spacerMiddle, teamAHandicap, teamAHeader, teamBHandicap, teamBHeader,
          title, vsText);
    }
    // For example, if every view through teamAHeader is found but teamBHandicap is not, id holds
    // R.id.teamBHandicap and its full resource name is reported; teamBHeader, title and vsText are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
