/*
 * Binds the match-play score block of a round summary: two team score headers, four player score
 * rows, a divider view and two cell views. bind walks the children in field order. Each
 * sub-layout's found view is passed to that sub-layout's own bind, so each header and row exposes
 * its inner views through a nested binding. The rows use LayoutRoundMatchplayScoreItemBinding,
 * whose bind throws for a row lacking nameText or playerAvatar, so an incomplete row makes this
 * bind fail too. roundScoreContainer is not searched for; it is the root itself.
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

import hole19.ui.widgets.H19CellView;

public final class LayoutRoundSummaryBlockMatchplayScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cardLine;

  /**
   * The A and B headers share one binding type, and each is bound to its own subtree, so matching
   * inner ids in the two headers do not clash.
   */
  @NonNull
  public final LayoutMatchplayTeamScoreHeaderBinding matchPlayTeamAScoreHeader;

  @NonNull
  public final LayoutMatchplayTeamScoreHeaderBinding matchPlayTeamBScoreHeader;

  @NonNull
  public final H19CellView playByPlayButton;

  /**
   * There are four fixed rows. Each row's binding searches only beneath its own row, so nameText
   * in player1ScoreItem and nameText in player2ScoreItem resolve to different views.
   */
  @NonNull
  public final LayoutRoundMatchplayScoreItemBinding player1ScoreItem;

  @NonNull
  public final LayoutRoundMatchplayScoreItemBinding player2ScoreItem;

  @NonNull
  public final LayoutRoundMatchplayScoreItemBinding player3ScoreItem;

  @NonNull
  public final LayoutRoundMatchplayScoreItemBinding player4ScoreItem;

  /**
   * This is the same object as rootView, also typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout roundScoreContainer;

  @NonNull
  public final H19CellView scorecard;

  public LayoutRoundSummaryBlockMatchplayScoreBinding(@NonNull LinearLayout rootView,
      @NonNull View cardLine,
      @NonNull LayoutMatchplayTeamScoreHeaderBinding matchPlayTeamAScoreHeader,
      @NonNull LayoutMatchplayTeamScoreHeaderBinding matchPlayTeamBScoreHeader,
      @NonNull H19CellView playByPlayButton,
      @NonNull LayoutRoundMatchplayScoreItemBinding player1ScoreItem,
      @NonNull LayoutRoundMatchplayScoreItemBinding player2ScoreItem,
      @NonNull LayoutRoundMatchplayScoreItemBinding player3ScoreItem,
      @NonNull LayoutRoundMatchplayScoreItemBinding player4ScoreItem,
      @NonNull LinearLayout roundScoreContainer, @NonNull H19CellView scorecard) {
    this.rootView = rootView;
    this.cardLine = cardLine;
    this.matchPlayTeamAScoreHeader = matchPlayTeamAScoreHeader;
    this.matchPlayTeamBScoreHeader = matchPlayTeamBScoreHeader;
    this.playByPlayButton = playByPlayButton;
    this.player1ScoreItem = player1ScoreItem;
    this.player2ScoreItem = player2ScoreItem;
    this.player3ScoreItem = player3ScoreItem;
    this.player4ScoreItem = player4ScoreItem;
    this.roundScoreContainer = roundScoreContainer;
    this.scorecard = scorecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryBlockMatchplayScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryBlockMatchplayScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_summary_block_matchplay_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryBlockMatchplayScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The divider is held as a plain View, so any view type carrying R.id.card_line satisfies
      // this check.
      id = R.id.card_line;
      View cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.matchPlayTeamAScoreHeader;
      View matchPlayTeamAScoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayTeamAScoreHeader == null) {
        break missingId;
      }
      LayoutMatchplayTeamScoreHeaderBinding binding_matchPlayTeamAScoreHeader = LayoutMatchplayTeamScoreHeaderBinding.bind(matchPlayTeamAScoreHeader);

      id = R.id.matchPlayTeamBScoreHeader;
      View matchPlayTeamBScoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayTeamBScoreHeader == null) {
        break missingId;
      }
      LayoutMatchplayTeamScoreHeaderBinding binding_matchPlayTeamBScoreHeader = LayoutMatchplayTeamScoreHeaderBinding.bind(matchPlayTeamBScoreHeader);

      id = R.id.playByPlayButton;
      H19CellView playByPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (playByPlayButton == null) {
        break missingId;
      }

      id = R.id.player1ScoreItem;
      View player1ScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (player1ScoreItem == null) {
        break missingId;
      }
      // The nested bind is the one shown for a player row. If this row lacks nameText or
      // playerAvatar, it throws here before player2ScoreItem is searched, and the message names
      // the inner id rather than player1ScoreItem.
      LayoutRoundMatchplayScoreItemBinding binding_player1ScoreItem = LayoutRoundMatchplayScoreItemBinding.bind(player1ScoreItem);

      id = R.id.player2ScoreItem;
      View player2ScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (player2ScoreItem == null) {
        break missingId;
      }
      LayoutRoundMatchplayScoreItemBinding binding_player2ScoreItem = LayoutRoundMatchplayScoreItemBinding.bind(player2ScoreItem);

      id = R.id.player3ScoreItem;
      View player3ScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (player3ScoreItem == null) {
        break missingId;
      }
      LayoutRoundMatchplayScoreItemBinding binding_player3ScoreItem = LayoutRoundMatchplayScoreItemBinding.bind(player3ScoreItem);

      id = R.id.player4ScoreItem;
      View player4ScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (player4ScoreItem == null) {
        break missingId;
      }
      LayoutRoundMatchplayScoreItemBinding binding_player4ScoreItem = LayoutRoundMatchplayScoreItemBinding.bind(player4ScoreItem);

      // findChildViewById searches beneath the root. The container is therefore taken from the
      // root by a cast instead of a lookup, so it needs no id check and can never be the view the
      // error names.
      LinearLayout roundScoreContainer = (LinearLayout) rootView;

      // scorecard is checked after all four rows, so its absence is reported only once every
      // header and row has bound.
      id = R.id.scorecard;
      H19CellView scorecard = ViewBindings.findChildViewById(rootView, id);
      if (scorecard == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and roundScoreContainer hold the same
      // LinearLayout.
      return new LayoutRoundSummaryBlockMatchplayScoreBinding((LinearLayout) rootView, cardLine,
          binding_matchPlayTeamAScoreHeader, binding_matchPlayTeamBScoreHeader, playByPlayButton,
          binding_player1ScoreItem, binding_player2ScoreItem, binding_player3ScoreItem,
          binding_player4ScoreItem, roundScoreContainer, scorecard);
    }
    // id holds the last id tried at this level. A failure inside a nested row bind never reaches
    // here, because that bind throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
