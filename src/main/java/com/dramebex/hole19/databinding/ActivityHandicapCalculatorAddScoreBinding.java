/*
 * Holds references to the views of the handicap-calculator add-score screen: a toolbar, a scroll
 * view and five H19CellView rows. It also holds an H19EditCellView for the adjusted gross score
 * with an info image, text views including the score differential, a loading layout with its
 * message, and the add-score button. inflate inflates
 * R.layout.activity_handicap_calculator_add_score and passes the root to bind. bind finds fourteen
 * children by ID and returns them in one holder, or throws on the first absent one. Resource IDs
 * here are mostly snake_case while fields are camelCase, so exception messages use the resource
 * spelling.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityHandicapCalculatorAddScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19LargeButton addScoreButton;

  @NonNull
  public final H19EditCellView adjustedGrossScore;

  @NonNull
  public final AppCompatImageView adjustedGrossScoreInfoImage;

  /**
   * cellCourse, cellCourseRating, cellCourseSlope, cellRoundDate and cellStartingTee share one
   * view type and differ only by resource ID. Swapping two of those IDs in the layout would bind
   * the wrong row without any error.
   */
  @NonNull
  public final H19CellView cellCourse;

  @NonNull
  public final H19CellView cellCourseRating;

  @NonNull
  public final H19CellView cellCourseSlope;

  @NonNull
  public final H19CellView cellRoundDate;

  @NonNull
  public final H19CellView cellStartingTee;

  /**
   * Typed as LinearLayoutCompat. If the layout declares loading_layout on another view class, bind
   * fails with ClassCastException at that lookup rather than with the missing-ID exception.
   */
  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final TextView robotoTextView24;

  @NonNull
  public final TextView scoreDifferentialValueText;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityHandicapCalculatorAddScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19LargeButton addScoreButton, @NonNull H19EditCellView adjustedGrossScore,
      @NonNull AppCompatImageView adjustedGrossScoreInfoImage, @NonNull H19CellView cellCourse,
      @NonNull H19CellView cellCourseRating, @NonNull H19CellView cellCourseSlope,
      @NonNull H19CellView cellRoundDate, @NonNull H19CellView cellStartingTee,
      @NonNull LinearLayoutCompat loadingLayout, @NonNull TextView loadingMessage,
      @NonNull TextView robotoTextView24, @NonNull TextView scoreDifferentialValueText,
      @NonNull ScrollView scrollView2, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.addScoreButton = addScoreButton;
    this.adjustedGrossScore = adjustedGrossScore;
    this.adjustedGrossScoreInfoImage = adjustedGrossScoreInfoImage;
    this.cellCourse = cellCourse;
    this.cellCourseRating = cellCourseRating;
    this.cellCourseSlope = cellCourseSlope;
    this.cellRoundDate = cellRoundDate;
    this.cellStartingTee = cellStartingTee;
    this.loadingLayout = loadingLayout;
    this.loadingMessage = loadingMessage;
    this.robotoTextView24 = robotoTextView24;
    this.scoreDifferentialValueText = scoreDifferentialValueText;
    this.scrollView2 = scrollView2;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandicapCalculatorAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument convenience that returns a binding whose root has no parent and no layout
    // params from one; the caller attaches it, typically with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandicapCalculatorAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is never attached by the
    // inflater itself, so the returned view is the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_handicap_calculator_add_score, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandicapCalculatorAddScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and each stores its ID in id first. A break
    // therefore carries the failing ID out of this block, and later views are never searched.
    missingId: {
      // Most IDs here are snake_case resource names, each mapped to the camelCase local of the
      // same words. robotoTextView24 and scrollView2 keep their resource spelling unchanged.
      id = R.id.add_score_button;
      H19LargeButton addScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addScoreButton == null) {
        break missingId;
      }

      id = R.id.adjusted_gross_score;
      H19EditCellView adjustedGrossScore = ViewBindings.findChildViewById(rootView, id);
      if (adjustedGrossScore == null) {
        break missingId;
      }

      id = R.id.adjusted_gross_score_info_image;
      AppCompatImageView adjustedGrossScoreInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (adjustedGrossScoreInfoImage == null) {
        break missingId;
      }

      id = R.id.cell_course;
      H19CellView cellCourse = ViewBindings.findChildViewById(rootView, id);
      if (cellCourse == null) {
        break missingId;
      }

      id = R.id.cell_course_rating;
      H19CellView cellCourseRating = ViewBindings.findChildViewById(rootView, id);
      if (cellCourseRating == null) {
        break missingId;
      }

      id = R.id.cell_course_slope;
      H19CellView cellCourseSlope = ViewBindings.findChildViewById(rootView, id);
      if (cellCourseSlope == null) {
        break missingId;
      }

      id = R.id.cell_round_date;
      H19CellView cellRoundDate = ViewBindings.findChildViewById(rootView, id);
      if (cellRoundDate == null) {
        break missingId;
      }

      id = R.id.cell_starting_tee;
      H19CellView cellStartingTee = ViewBindings.findChildViewById(rootView, id);
      if (cellStartingTee == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.robotoTextView24;
      TextView robotoTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView24 == null) {
        break missingId;
      }

      id = R.id.score_differential_value_text;
      TextView scoreDifferentialValueText = ViewBindings.findChildViewById(rootView, id);
      if (scoreDifferentialValueText == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all fourteen lookups passed.
      return new ActivityHandicapCalculatorAddScoreBinding((ConstraintLayout) rootView,
          addScoreButton, adjustedGrossScore, adjustedGrossScoreInfoImage, cellCourse,
          cellCourseRating, cellCourseSlope, cellRoundDate, cellStartingTee, loadingLayout,
          loadingMessage, robotoTextView24, scoreDifferentialValueText, scrollView2, toolbarLayout);
    }
    // Example: with thirteen views present and toolbar_layout absent, every check passes until the
    // last one. id is then R.id.toolbar_layout, and the message reads "Missing required view with
    // ID: <package>:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
