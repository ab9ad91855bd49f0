/*
 * Keeps final references to the thirteen required child views of the view_score_input_better_ball
 * layout, among them two concede-hole views, two team labels and three
 * MultiplayerPlayerSimpleInputView rows. inflate adds the layout's views into a caller's parent
 * and passes that parent to bind. bind looks up each child by id in a fixed order and either
 * builds the holder or throws on the first id it cannot find. The fields never change once set, so
 * callers reuse them instead of searching the view tree again.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout;
import com.dramebex.hole19.ui.rounds.play.input.widgets.TeamScoreLabelView;
import com.dramebex.hole19.ui.rounds.play.matchplay.ConcedeHoleView;
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputView;

public final class ViewScoreInputBetterBallBinding implements ViewBinding {
  /**
   * The view that bind was given. After inflate this is the caller's parent, not a new view, and
   * getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView adComposeView;

  @NonNull
  public final ConcedeHoleView concedeHoleTeamAButton;

  @NonNull
  public final ConcedeHoleView concedeHoleTeamBButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ScoreInputFieldsLayout inputFieldsLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TeamScoreLabelView myTeamLabelView;

  @NonNull
  public final MultiplayerPlayerSimpleInputView myTeammate;

  @NonNull
  public final MultiplayerPlayerSimpleInputView opponentPlayer1;

  @NonNull
  public final MultiplayerPlayerSimpleInputView opponentPlayer2;

  @NonNull
  public final TeamScoreLabelView opponentTeamLabelView;

  @NonNull
  public final LinearLayout opponentTeamLayout;

  @NonNull
  public final ScoreInputPlayerLayout userScoreInputPlayerLayout;

  /**
   * Stores the references as passed without checking them. bind is the path that makes sure each
   * one is non-null.
   */
  public ViewScoreInputBetterBallBinding(@NonNull View rootView,
      @NonNull ComposeView adComposeView, @NonNull ConcedeHoleView concedeHoleTeamAButton,
      @NonNull ConcedeHoleView concedeHoleTeamBButton, @NonNull MaterialDivider divider,
      @NonNull ScoreInputFieldsLayout inputFieldsLayout, @NonNull LinearLayout layoutContainer,
      @NonNull TeamScoreLabelView myTeamLabelView, @NonNull MultiplayerPlayerSimpleInputView myTeammate,
      @NonNull MultiplayerPlayerSimpleInputView opponentPlayer1,
      @NonNull MultiplayerPlayerSimpleInputView opponentPlayer2,
      @NonNull TeamScoreLabelView opponentTeamLabelView, @NonNull LinearLayout opponentTeamLayout,
      @NonNull ScoreInputPlayerLayout userScoreInputPlayerLayout) {
    this.rootView = rootView;
    this.adComposeView = adComposeView;
    this.concedeHoleTeamAButton = concedeHoleTeamAButton;
    this.concedeHoleTeamBButton = concedeHoleTeamBButton;
    this.divider = divider;
    this.inputFieldsLayout = inputFieldsLayout;
    this.layoutContainer = layoutContainer;
    this.myTeamLabelView = myTeamLabelView;
    this.myTeammate = myTeammate;
    this.opponentPlayer1 = opponentPlayer1;
    this.opponentPlayer2 = opponentPlayer2;
    this.opponentTeamLabelView = opponentTeamLabelView;
    this.opponentTeamLayout = opponentTeamLayout;
    this.userScoreInputPlayerLayout = userScoreInputPlayerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent. The returned
   * binding's root is therefore parent itself, and the new children are found beneath it.
   */
  @NonNull
  public static ViewScoreInputBetterBallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is both the attach target and the root that bind searches,
    // so a null would leave nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed, since the inflated views now live inside parent.
    inflater.inflate(R.layout.view_score_input_better_ball, parent);
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants rather than rootView itself. The result is cast to the declared field type,
   * so a view of another class under the same id fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ViewScoreInputBetterBallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order matters only for the error: the first absent id in this sequence is the one reported.
    // For example, if adComposeView is found but concedeHoleTeamAButton is not, id still holds
    // R.id.concedeHoleTeamAButton when the block is left, and the later ids are never checked.
    missingId: {
      id = R.id.adComposeView;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }

      id = R.id.concedeHoleTeamAButton;
      ConcedeHoleView concedeHoleTeamAButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeHoleTeamAButton == null) {
        break missingId;
      }

      id = R.id.concedeHoleTeamBButton;
      ConcedeHoleView concedeHoleTeamBButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeHoleTeamBButton == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inputFieldsLayout;
      ScoreInputFieldsLayout inputFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.myTeamLabelView;
      TeamScoreLabelView myTeamLabelView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLabelView == null) {
        break missingId;
      }

      id = R.id.myTeammate;
      MultiplayerPlayerSimpleInputView myTeammate = ViewBindings.findChildViewById(rootView, id);
      if (myTeammate == null) {
        break missingId;
      }

      id = R.id.opponentPlayer1;
      MultiplayerPlayerSimpleInputView opponentPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayer1 == null) {
        break missingId;
      }

      id = R.id.opponentPlayer2;
      MultiplayerPlayerSimpleInputView opponentPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayer2 == null) {
        break missingId;
      }

      id = R.id.opponentTeamLabelView;
      TeamScoreLabelView opponentTeamLabelView = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamLabelView == null) {
        break missingId;
      }

      id = R.id.opponentTeamLayout;
      LinearLayout opponentTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamLayout == null) {
        break missingId;
      }

      id = R.id.userScoreInputPlayerLayout;
      ScoreInputPlayerLayout userScoreInputPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userScoreInputPlayerLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ViewScoreInputBetterBallBinding(rootView, adComposeView, concedeHoleTeamAButton,
          concedeHoleTeamBButton, divider, inputFieldsLayout, layoutContainer, myTeamLabelView,
          myTeammate, opponentPlayer1, opponentPlayer2, opponentTeamLabelView, opponentTeamLayout,
          userScoreInputPlayerLayout);
    }
    // getResourceName turns the int id into a "package:id/name" string, for instance one ending in
    // id/divider when the divider lookup failed, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
