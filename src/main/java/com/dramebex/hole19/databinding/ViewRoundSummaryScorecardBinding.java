/*
 * Binds a round summary scorecard layout with sixteen required child views, among them text views,
 * images, two score line views, a label layout and a cell view, inflated straight into a
 * caller-supplied parent. The parent becomes the root returned by getRoot, and bind fills every
 * field in one pass through the IDs, ordered alphabetically by name. The first ID that cannot be
 * found ends the pass and is named in the thrown exception; the constructor only stores references
 * and checks nothing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelLayout;
import com.dramebex.hole19.ui.rounds.summary.scorecard.HoleScoresLineView;

import hole19.ui.widgets.H19CellView;

public final class ViewRoundSummaryScorecardBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot hands back that container and not a view
   * made by the inflater.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView addImageIcon;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView courseInformation;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final H19CellView editRoundPost;

  @NonNull
  public final ImageView facilityImage;

  @NonNull
  public final ImageView h19Logo;

  @NonNull
  public final HoleScoresLineView holeScoresLineBottom;

  @NonNull
  public final HoleScoresLineView holeScoresLineTop;

  @NonNull
  public final TextView matchPlayResultBadge;

  @NonNull
  public final TextView roundDate;

  @NonNull
  public final H19RoundLabelLayout roundLabels;

  @NonNull
  public final TextView roundScore;

  @NonNull
  public final TextView scoreBadge;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView userImage;

  /**
   * Assigns references only; the non-null guarantee comes from bind, so code calling this
   * constructor directly must pass real views itself.
   */
  public ViewRoundSummaryScorecardBinding(@NonNull View rootView,
      @NonNull ImageView addImageIcon, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView courseInformation, @NonNull TextView courseName,
      @NonNull H19CellView editRoundPost, @NonNull ImageView facilityImage,
      @NonNull ImageView h19Logo, @NonNull HoleScoresLineView holeScoresLineBottom,
      @NonNull HoleScoresLineView holeScoresLineTop, @NonNull TextView matchPlayResultBadge,
      @NonNull TextView roundDate, @NonNull H19RoundLabelLayout roundLabels,
      @NonNull TextView roundScore, @NonNull TextView scoreBadge,
      @NonNull LinearLayout scoreContainer, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addImageIcon = addImageIcon;
    this.cardContainer = cardContainer;
    this.courseInformation = courseInformation;
    this.courseName = courseName;
    this.editRoundPost = editRoundPost;
    this.facilityImage = facilityImage;
    this.h19Logo = h19Logo;
    this.holeScoresLineBottom = holeScoresLineBottom;
    this.holeScoresLineTop = holeScoresLineTop;
    this.matchPlayResultBadge = matchPlayResultBadge;
    this.roundDate = roundDate;
    this.roundLabels = roundLabels;
    this.roundScore = roundScore;
    this.scoreBadge = scoreBadge;
    this.scoreContainer = scoreContainer;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundSummaryScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test gives a clear failure naming the argument
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent; the returned view is ignored because bind is given
    // parent itself.
    inflater.inflate(R.layout.view_round_summary_scorecard, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoundSummaryScorecardBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID in id before searching, so a null result breaks out with id naming
    // the first missing view; a layout missing both facilityImage and userImage reports only
    // facilityImage, since lookups follow this order and stop at the first miss.
    missingId: {
      id = R.id.addImageIcon;
      ImageView addImageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImageIcon == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.courseInformation;
      TextView courseInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseInformation == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.editRoundPost;
      // Cast to the app's own cell view class; a view with this ID but another class fails here
      // with a ClassCastException instead of the missing-ID message.
      H19CellView editRoundPost = (H19CellView) ViewBindings.findChildViewById(rootView, id);
      if (editRoundPost == null) {
        break missingId;
      }

      id = R.id.facilityImage;
      ImageView facilityImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facilityImage == null) {
        break missingId;
      }

      id = R.id.h19Logo;
      ImageView h19Logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (h19Logo == null) {
        break missingId;
      }

      // The two score line views share one class and are told apart only by their IDs, so swapping
      // the IDs in the layout would swap these fields without any error.
      id = R.id.holeScoresLineBottom;
      HoleScoresLineView holeScoresLineBottom =
          (HoleScoresLineView) ViewBindings.findChildViewById(rootView, id);
      if (holeScoresLineBottom == null) {
        break missingId;
      }

      id = R.id.holeScoresLineTop;
      HoleScoresLineView holeScoresLineTop =
          (HoleScoresLineView) ViewBindings.findChildViewById(rootView, id);
      if (holeScoresLineTop == null) {
        break missingId;
      }

      id = R.id.matchPlayResultBadge;
      TextView matchPlayResultBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchPlayResultBadge == null) {
        break missingId;
      }

      id = R.id.roundDate;
      TextView roundDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundDate == null) {
        break missingId;
      }

      id = R.id.roundLabels;
      H19RoundLabelLayout roundLabels =
          (H19RoundLabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundLabels == null) {
        break missingId;
      }

      id = R.id.roundScore;
      TextView roundScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundScore == null) {
        break missingId;
      }

      id = R.id.scoreBadge;
      TextView scoreBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so the binding never holds a null field.
      return new ViewRoundSummaryScorecardBinding(rootView, addImageIcon, cardContainer,
          courseInformation, courseName, editRoundPost, facilityImage, h19Logo, holeScoresLineBottom,
          holeScoresLineTop, matchPlayResultBadge, roundDate, roundLabels, roundScore, scoreBadge,
          scoreContainer, userImage);
    }
    // getResourceName gives the full package:type/entry name, so a missing roundScore yields a
    // message ending in id/roundScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
