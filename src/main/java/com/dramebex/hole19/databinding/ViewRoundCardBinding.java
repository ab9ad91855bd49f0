/*
 * Binds the round card layout: inflate builds R.layout.view_round_card, and bind resolves fourteen
 * child views by ID in declaration order, then wraps them with the root MaterialCardView.
 * roundLayout is not looked up but taken from the root itself, so rootView and roundLayout always
 * hold the same object. Several fields use custom widget types from the rounds packages, which
 * findChildViewById returns through an unchecked generic cast. Any absent child stops binding and
 * raises an exception naming that ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelLayout;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelView;
import com.dramebex.hole19.ui.rounds.list.RoundStateIcon;

public final class ViewRoundCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton checkButton;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView holesText;

  @NonNull
  public final TextView matchPlayResultBadge;

  @NonNull
  public final ConstraintLayout roundCardLayout;

  @NonNull
  public final TextView roundDateText;

  @NonNull
  public final H19RoundLabelLayout roundLabelLayout;

  @NonNull
  public final MaterialCardView roundLayout;

  @NonNull
  public final View roundSeparatorView;

  @NonNull
  public final RoundStateIcon roundStateIcon;

  @NonNull
  public final LinearLayoutCompat scoreDifferentialLayout;

  @NonNull
  public final TextView scoreDifferentialText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoringModeScoreText;

  @NonNull
  public final H19RoundLabelView topRoundLabelView;

  /**
   * Stores the given views with no checks of its own. Going through bind is what guarantees they
   * are non-null and were found under the same root.
   */
  public ViewRoundCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton checkButton, @NonNull TextView courseNameText,
      @NonNull TextView holesText, @NonNull TextView matchPlayResultBadge,
      @NonNull ConstraintLayout roundCardLayout, @NonNull TextView roundDateText,
      @NonNull H19RoundLabelLayout roundLabelLayout, @NonNull MaterialCardView roundLayout,
      @NonNull View roundSeparatorView, @NonNull RoundStateIcon roundStateIcon,
      @NonNull LinearLayoutCompat scoreDifferentialLayout,
      @NonNull TextView scoreDifferentialText, @NonNull TextView scoreText,
      @NonNull TextView scoringModeScoreText, @NonNull H19RoundLabelView topRoundLabelView) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.courseNameText = courseNameText;
    this.holesText = holesText;
    this.matchPlayResultBadge = matchPlayResultBadge;
    this.roundCardLayout = roundCardLayout;
    this.roundDateText = roundDateText;
    this.roundLabelLayout = roundLabelLayout;
    this.roundLayout = roundLayout;
    this.roundSeparatorView = roundSeparatorView;
    this.roundStateIcon = roundStateIcon;
    this.scoreDifferentialLayout = scoreDifferentialLayout;
    this.scoreDifferentialText = scoreDifferentialText;
    this.scoreText = scoreText;
    this.scoringModeScoreText = scoringModeScoreText;
    this.topRoundLabelView = topRoundLabelView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the card root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_round_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. On a null result the break leaves the block, and
      // the code after it turns id into the resource name for the exception.
      id = R.id.check_button;
      AppCompatButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.holes_text;
      TextView holesText = ViewBindings.findChildViewById(rootView, id);
      if (holesText == null) {
        break missingId;
      }

      id = R.id.match_play_result_badge;
      TextView matchPlayResultBadge = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayResultBadge == null) {
        break missingId;
      }

      // roundCardLayout and roundLabelLayout use camelCase IDs while most others use snake_case.
      // Each ID must match the layout exactly, or this lookup returns null.
      id = R.id.roundCardLayout;
      ConstraintLayout roundCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundCardLayout == null) {
        break missingId;
      }

      id = R.id.round_date_text;
      TextView roundDateText = ViewBindings.findChildViewById(rootView, id);
      if (roundDateText == null) {
        break missingId;
      }

      id = R.id.roundLabelLayout;
      H19RoundLabelLayout roundLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLabelLayout == null) {
        break missingId;
      }

      // roundLayout is the root itself rather than a looked-up child, so this step sets no id and
      // cannot reach the missing-view path. The cast fails with ClassCastException if the root is
      // not a MaterialCardView.
      MaterialCardView roundLayout = (MaterialCardView) rootView;

      id = R.id.round_separator_view;
      // Typed as plain View, so any widget with this ID satisfies the lookup.
      View roundSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (roundSeparatorView == null) {
        break missingId;
      }

      id = R.id.round_state_icon;
      RoundStateIcon roundStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundStateIcon == null) {
        break missingId;
      }

      id = R.id.score_differential_layout;
      LinearLayoutCompat scoreDifferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreDifferentialLayout == null) {
        break missingId;
      }

      id = R.id.score_differential_text;
      TextView scoreDifferentialText = ViewBindings.findChildViewById(rootView, id);
      if (scoreDifferentialText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scoring_mode_score_text;
      TextView scoringModeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoringModeScoreText == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier view resolved but this one did not, the message
      // names top_round_label_view.
      id = R.id.top_round_label_view;
      H19RoundLabelView topRoundLabelView = ViewBindings.findChildViewById(rootView, id);
      if (topRoundLabelView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast again here, so
      // roundLayout and rootView are the same reference.
      return new ViewRoundCardBinding((MaterialCardView) rootView, checkButton, courseNameText,
          holesText, matchPlayResultBadge, roundCardLayout, roundDateText, roundLabelLayout,
          roundLayout, roundSeparatorView, roundStateIcon, scoreDifferentialLayout,
          scoreDifferentialText, scoreText, scoringModeScoreText, topRoundLabelView);
    }
    // Converts the last-assigned id to its resource name. For example, a missing holes_text yields
    // a message ending in id/holes_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
