/*
 * Holds direct references to the views of the activity_round_settings layout, so callers reach
 * each switch cell, player view, card, title, toolbar and the scroll container without their own
 * id lookups. Both inflate overloads load the layout and pass its root to bind. Bind finds the 28
 * required child views by id in a fixed order and hands them, with the root, to the constructor.
 * If any one is absent, bind throws instead of returning, so every instance holds a full set of
 * non-null views. All fields are final and set once, and nothing else is stored.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout;

import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.m3.H19M3SwitchCell;

public final class ActivityRoundSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind requires to be a LinearLayout; getRoot returns it, so
   * this is the view a host attaches, while every other field is a descendant found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19M3SwitchCell autoChangeHoleCell;

  @NonNull
  public final H19M3SwitchCell autoTargetCell;

  @NonNull
  public final H19M3SwitchCell autoZoomCell;

  @NonNull
  public final H19M3SwitchCell clubRecommendationCell;

  /**
   * Declared as H19CellView rather than H19M3SwitchCell, as are exportSmartTrailCell and
   * managePlayersCell; the assignment in bind casts to the declared type, so if the layout's
   * widget class changes this field type must change with it or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final H19CellView debugFeatureGuardsCell;

  @NonNull
  public final H19M3SwitchCell distanceToHazardsCell;

  @NonNull
  public final H19M3SwitchCell distanceUnitCell;

  @NonNull
  public final MaterialCardView editOptionsCard;

  @NonNull
  public final TextView editOptionsTitle;

  @NonNull
  public final H19CellView exportSmartTrailCell;

  @NonNull
  public final H19M3SwitchCell goLiveCell;

  @NonNull
  public final H19M3SwitchCell gpsModeCell;

  @NonNull
  public final H19M3SwitchCell leftHandedSwitchCell;

  @NonNull
  public final H19CellView managePlayersCell;

  @NonNull
  public final ConstraintLayout matchPlayPlayersLayout;

  @NonNull
  public final H19M3SwitchCell organiserControlCell;

  @NonNull
  public final TextView playersTitle;

  @NonNull
  public final H19M3SwitchCell playsLikeHoleCell;

  /**
   * The four RoundManagePlayerLayout fields are each found by their own id, searched from the
   * root, so bind does not depend on where they are nested inside the tree.
   */
  @NonNull
  public final RoundManagePlayerLayout roundPlayerA1View;

  @NonNull
  public final RoundManagePlayerLayout roundPlayerA2View;

  @NonNull
  public final RoundManagePlayerLayout roundPlayerB1View;

  @NonNull
  public final RoundManagePlayerLayout roundPlayerB2View;

  @NonNull
  public final H19M3SwitchCell scoringModeCell;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final H19M3SwitchCell showScoreCell;

  @NonNull
  public final H19M3SwitchCell smartTrailCell;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final H19M3SwitchCell tutorialModeCell;

  /**
   * Stores each argument as given without any null or type check; only bind guarantees a full set,
   * so a caller using this constructor directly must pass all 29 views itself in exactly this
   * parameter order.
   */
  public ActivityRoundSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull H19M3SwitchCell autoChangeHoleCell, @NonNull H19M3SwitchCell autoTargetCell,
      @NonNull H19M3SwitchCell autoZoomCell, @NonNull H19M3SwitchCell clubRecommendationCell,
      @NonNull H19CellView debugFeatureGuardsCell,
      @NonNull H19M3SwitchCell distanceToHazardsCell, @NonNull H19M3SwitchCell distanceUnitCell,
      @NonNull MaterialCardView editOptionsCard, @NonNull TextView editOptionsTitle,
      @NonNull H19CellView exportSmartTrailCell, @NonNull H19M3SwitchCell goLiveCell,
      @NonNull H19M3SwitchCell gpsModeCell, @NonNull H19M3SwitchCell leftHandedSwitchCell,
      @NonNull H19CellView managePlayersCell,
      @NonNull ConstraintLayout matchPlayPlayersLayout,
      @NonNull H19M3SwitchCell organiserControlCell, @NonNull TextView playersTitle,
      @NonNull H19M3SwitchCell playsLikeHoleCell,
      @NonNull RoundManagePlayerLayout roundPlayerA1View,
      @NonNull RoundManagePlayerLayout roundPlayerA2View,
      @NonNull RoundManagePlayerLayout roundPlayerB1View,
      @NonNull RoundManagePlayerLayout roundPlayerB2View,
      @NonNull H19M3SwitchCell scoringModeCell, @NonNull NestedScrollView scrollContainer,
      @NonNull H19M3SwitchCell showScoreCell, @NonNull H19M3SwitchCell smartTrailCell,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull H19M3SwitchCell tutorialModeCell) {
    this.rootView = rootView;
    this.autoChangeHoleCell = autoChangeHoleCell;
    this.autoTargetCell = autoTargetCell;
    this.autoZoomCell = autoZoomCell;
    this.clubRecommendationCell = clubRecommendationCell;
    this.debugFeatureGuardsCell = debugFeatureGuardsCell;
    this.distanceToHazardsCell = distanceToHazardsCell;
    this.distanceUnitCell = distanceUnitCell;
    this.editOptionsCard = editOptionsCard;
    this.editOptionsTitle = editOptionsTitle;
    this.exportSmartTrailCell = exportSmartTrailCell;
    this.goLiveCell = goLiveCell;
    this.gpsModeCell = gpsModeCell;
    this.leftHandedSwitchCell = leftHandedSwitchCell;
    this.managePlayersCell = managePlayersCell;
    this.matchPlayPlayersLayout = matchPlayPlayersLayout;
    this.organiserControlCell = organiserControlCell;
    this.playersTitle = playersTitle;
    this.playsLikeHoleCell = playsLikeHoleCell;
    this.roundPlayerA1View = roundPlayerA1View;
    this.roundPlayerA2View = roundPlayerA2View;
    this.roundPlayerB1View = roundPlayerB1View;
    this.roundPlayerB2View = roundPlayerB2View;
    this.scoringModeCell = scoringModeCell;
    this.scrollContainer = scrollContainer;
    this.showScoreCell = showScoreCell;
    this.smartTrailCell = smartTrailCell;
    this.toolbarLayout = toolbarLayout;
    this.tutorialModeCell = tutorialModeCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, narrowed to LinearLayout from the View that
    // ViewBinding.getRoot declares.
    return rootView;
  }

  @NonNull
  public static ActivityRoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without a parent to resolve
    // its layout_ attributes against and comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when a parent is given: with true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view. The parent is still passed so the root's layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.activity_round_settings, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating attached; attachToParent true
    // with a null parent fails here with a NullPointerException, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding; rootView must be the activity_round_settings
   * root or a view with the same ids and types, otherwise a lookup fails or a cast throws.
   */
  @NonNull
  public static ActivityRoundSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces; the block cannot end
    // normally, since its last statement is the return.
    missingId: {
      // Each step sets id before the lookup, so whichever check breaks out leaves id naming that
      // view. With both autoTargetCell and gpsModeCell absent, the break comes at the
      // autoTargetCell check, id still holds R.id.autoTargetCell, and only that name is reported;
      // once it is restored, the next bind reports gpsModeCell.
      id = R.id.auto_change_hole_cell;
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself, and returns null when none has the id.
      H19M3SwitchCell autoChangeHoleCell = ViewBindings.findChildViewById(rootView, id);
      if (autoChangeHoleCell == null) {
        break missingId;
      }

      id = R.id.autoTargetCell;
      H19M3SwitchCell autoTargetCell = ViewBindings.findChildViewById(rootView, id);
      if (autoTargetCell == null) {
        break missingId;
      }

      id = R.id.autoZoomCell;
      H19M3SwitchCell autoZoomCell = ViewBindings.findChildViewById(rootView, id);
      if (autoZoomCell == null) {
        break missingId;
      }

      id = R.id.club_recommendation_cell;
      H19M3SwitchCell clubRecommendationCell = ViewBindings.findChildViewById(rootView, id);
      if (clubRecommendationCell == null) {
        break missingId;
      }

      id = R.id.debugFeatureGuardsCell;
      H19CellView debugFeatureGuardsCell = ViewBindings.findChildViewById(rootView, id);
      if (debugFeatureGuardsCell == null) {
        break missingId;
      }

      id = R.id.distanceToHazardsCell;
      H19M3SwitchCell distanceToHazardsCell = ViewBindings.findChildViewById(rootView, id);
      if (distanceToHazardsCell == null) {
        break missingId;
      }

      id = R.id.distance_unit_cell;
      H19M3SwitchCell distanceUnitCell = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitCell == null) {
        break missingId;
      }

      id = R.id.editOptionsCard;
      MaterialCardView editOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (editOptionsCard == null) {
        break missingId;
      }

      id = R.id.editOptionsTitle;
      TextView editOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editOptionsTitle == null) {
        break missingId;
      }

      id = R.id.exportSmartTrailCell;
      H19CellView exportSmartTrailCell = ViewBindings.findChildViewById(rootView, id);
      if (exportSmartTrailCell == null) {
        break missingId;
      }

      id = R.id.go_live_cell;
      H19M3SwitchCell goLiveCell = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCell == null) {
        break missingId;
      }

      id = R.id.gpsModeCell;
      H19M3SwitchCell gpsModeCell = ViewBindings.findChildViewById(rootView, id);
      if (gpsModeCell == null) {
        break missingId;
      }

      id = R.id.leftHandedSwitchCell;
      H19M3SwitchCell leftHandedSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (leftHandedSwitchCell == null) {
        break missingId;
      }

      id = R.id.managePlayersCell;
      H19CellView managePlayersCell = ViewBindings.findChildViewById(rootView, id);
      if (managePlayersCell == null) {
        break missingId;
      }

      id = R.id.matchPlayPlayersLayout;
      ConstraintLayout matchPlayPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayPlayersLayout == null) {
        break missingId;
      }

      id = R.id.organiserControlCell;
      H19M3SwitchCell organiserControlCell = ViewBindings.findChildViewById(rootView, id);
      if (organiserControlCell == null) {
        break missingId;
      }

      id = R.id.playersTitle;
      TextView playersTitle = ViewBindings.findChildViewById(rootView, id);
      if (playersTitle == null) {
        break missingId;
      }

      id = R.id.plays_like_hole_cell;
      H19M3SwitchCell playsLikeHoleCell = ViewBindings.findChildViewById(rootView, id);
      if (playsLikeHoleCell == null) {
        break missingId;
      }

      id = R.id.round_player_a_1_view;
      RoundManagePlayerLayout roundPlayerA1View = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerA1View == null) {
        break missingId;
      }

      id = R.id.round_player_a_2_view;
      RoundManagePlayerLayout roundPlayerA2View = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerA2View == null) {
        break missingId;
      }

      id = R.id.round_player_b_1_view;
      RoundManagePlayerLayout roundPlayerB1View = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerB1View == null) {
        break missingId;
      }

      id = R.id.round_player_b_2_view;
      RoundManagePlayerLayout roundPlayerB2View = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerB2View == null) {
        break missingId;
      }

      id = R.id.scoring_mode_cell;
      H19M3SwitchCell scoringModeCell = ViewBindings.findChildViewById(rootView, id);
      if (scoringModeCell == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.show_score_cell;
      H19M3SwitchCell showScoreCell = ViewBindings.findChildViewById(rootView, id);
      if (showScoreCell == null) {
        break missingId;
      }

      id = R.id.smartTrailCell;
      H19M3SwitchCell smartTrailCell = ViewBindings.findChildViewById(rootView, id);
      if (smartTrailCell == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tutorialModeCell;
      H19M3SwitchCell tutorialModeCell = ViewBindings.findChildViewById(rootView, id);
      if (tutorialModeCell == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a LinearLayout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityRoundSettingsBinding((LinearLayout) rootView, autoChangeHoleCell,
          autoTargetCell, autoZoomCell, clubRecommendationCell, debugFeatureGuardsCell,
          distanceToHazardsCell, distanceUnitCell, editOptionsCard, editOptionsTitle,
          exportSmartTrailCell, goLiveCell, gpsModeCell, leftHandedSwitchCell, managePlayersCell,
          matchPlayPlayersLayout, organiserControlCell, playersTitle, playsLikeHoleCell,
          roundPlayerA1View, roundPlayerA2View, roundPlayerB1View, roundPlayerB2View,
          scoringModeCell, scrollContainer, showScoreCell, smartTrailCell, toolbarLayout,
          tutorialModeCell);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, not a null return, so any layout
    // change that drops or renames one of these ids fails on the first bind of this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
