/*
 * Binds the scorecard header layout, whose root must be a ConstraintLayout, to typed fields for
 * its course info, score, tab buttons, round label and close button. inflate always inflates
 * without attaching, optionally adds the root to the parent itself, and then calls bind. bind
 * looks up fifteen required children by ID in a fixed order and wraps the top-labels child in its
 * own binding. It throws a NullPointerException naming the first ID that is not found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelLayout;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelView;

import hole19.ui.buttons.H19SmallButton;

public final class ViewScorecardHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout courseInfoContainer;

  @NonNull
  public final H19RoundLabelView scoreBadge;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView scorecardCloseButton;

  @NonNull
  public final TextView scorecardHeaderCourseName;

  @NonNull
  public final TextView scorecardHeaderDate;

  @NonNull
  public final TextView scorecardHeaderHoles;

  @NonNull
  public final H19SmallButton scorecardHeaderIndividualTab;

  @NonNull
  public final H19SmallButton scorecardHeaderLeaderboardButton;

  @NonNull
  public final H19SmallButton scorecardHeaderMyGroupTab;

  @NonNull
  public final TextView scorecardHeaderResult;

  @NonNull
  public final H19RoundLabelLayout scorecardHeaderRoundLabel;

  /**
   * Nested binding over the top-labels child, giving typed access to that sub-layout's views
   * rather than to the container view itself.
   */
  @NonNull
  public final ScTopLabelsBinding scorecardHeaderTopLabels;

  @NonNull
  public final ConstraintLayout scorecardInfoContainer;

  @NonNull
  public final TextView secondaryScore;

  public ViewScorecardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout courseInfoContainer, @NonNull H19RoundLabelView scoreBadge,
      @NonNull LinearLayout scoreContainer, @NonNull ImageView scorecardCloseButton,
      @NonNull TextView scorecardHeaderCourseName, @NonNull TextView scorecardHeaderDate,
      @NonNull TextView scorecardHeaderHoles, @NonNull H19SmallButton scorecardHeaderIndividualTab,
      @NonNull H19SmallButton scorecardHeaderLeaderboardButton,
      @NonNull H19SmallButton scorecardHeaderMyGroupTab, @NonNull TextView scorecardHeaderResult,
      @NonNull H19RoundLabelLayout scorecardHeaderRoundLabel,
      @NonNull ScTopLabelsBinding scorecardHeaderTopLabels,
      @NonNull ConstraintLayout scorecardInfoContainer, @NonNull TextView secondaryScore) {
    this.rootView = rootView;
    this.courseInfoContainer = courseInfoContainer;
    this.scoreBadge = scoreBadge;
    this.scoreContainer = scoreContainer;
    this.scorecardCloseButton = scorecardCloseButton;
    this.scorecardHeaderCourseName = scorecardHeaderCourseName;
    this.scorecardHeaderDate = scorecardHeaderDate;
    this.scorecardHeaderHoles = scorecardHeaderHoles;
    this.scorecardHeaderIndividualTab = scorecardHeaderIndividualTab;
    this.scorecardHeaderLeaderboardButton = scorecardHeaderLeaderboardButton;
    this.scorecardHeaderMyGroupTab = scorecardHeaderMyGroupTab;
    this.scorecardHeaderResult = scorecardHeaderResult;
    this.scorecardHeaderRoundLabel = scorecardHeaderRoundLabel;
    this.scorecardHeaderTopLabels = scorecardHeaderTopLabels;
    this.scorecardInfoContainer = scorecardInfoContainer;
    this.secondaryScore = secondaryScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached and is not added anywhere, so the caller
   * must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ViewScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScorecardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are resolved against it.
    // Because attachToRoot is false, the returned view is the layout's own root, which is what
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.view_scorecard_header, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, a null parent makes
    // this call throw, so that combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScorecardHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name the view that was missing.
    int id;
    // A null from any lookup breaks out of this block to the exception below. The checks run in
    // declaration order, so only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.courseInfoContainer;
      LinearLayout courseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoContainer == null) {
        break missingId;
      }

      id = R.id.scoreBadge;
      H19RoundLabelView scoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scorecardCloseButton;
      ImageView scorecardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (scorecardCloseButton == null) {
        break missingId;
      }

      // Several resource IDs here contain underscores or mixed case while the fields use
      // camelCase, so searching the layout for a field name will not find the view; search for the
      // ID instead.
      id = R.id.scorecardHeader_courseName;
      TextView scorecardHeaderCourseName = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderCourseName == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_date;
      TextView scorecardHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderDate == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_holes;
      TextView scorecardHeaderHoles = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderHoles == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_individualTab;
      H19SmallButton scorecardHeaderIndividualTab = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderIndividualTab == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_leaderboardButton;
      H19SmallButton scorecardHeaderLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderLeaderboardButton == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_MyGroupTab;
      H19SmallButton scorecardHeaderMyGroupTab = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderMyGroupTab == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_result;
      TextView scorecardHeaderResult = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderResult == null) {
        break missingId;
      }

      id = R.id.scorecardHeader_roundLabel;
      H19RoundLabelLayout scorecardHeaderRoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderRoundLabel == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only used to build the nested ScTopLabelsBinding on
      // the next step.
      id = R.id.scorecardHeader_top_labels;
      View scorecardHeaderTopLabels = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderTopLabels == null) {
        break missingId;
      }
      ScTopLabelsBinding binding_scorecardHeaderTopLabels = ScTopLabelsBinding.bind(scorecardHeaderTopLabels);

      id = R.id.scorecardInfo_container;
      ConstraintLayout scorecardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scorecardInfoContainer == null) {
        break missingId;
      }

      id = R.id.secondaryScore;
      TextView secondaryScore = ViewBindings.findChildViewById(rootView, id);
      if (secondaryScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another type therefore passes the ID checks and then fails with a ClassCastException.
      return new ViewScorecardHeaderBinding((ConstraintLayout) rootView, courseInfoContainer,
          scoreBadge, scoreContainer, scorecardCloseButton, scorecardHeaderCourseName,
          scorecardHeaderDate, scorecardHeaderHoles, scorecardHeaderIndividualTab,
          scorecardHeaderLeaderboardButton, scorecardHeaderMyGroupTab, scorecardHeaderResult,
          scorecardHeaderRoundLabel, binding_scorecardHeaderTopLabels, scorecardInfoContainer,
          secondaryScore);
    }
    // getResourceName converts the numeric ID into its full resource name so the exception message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
