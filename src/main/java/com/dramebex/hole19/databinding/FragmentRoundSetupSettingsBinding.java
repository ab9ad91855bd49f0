/*
 * Gives typed access to the fragment_round_setup_settings layout, whose root is a LinearLayout.
 * The views include plain text views, Material cards and images, custom cells, a scroll view and a
 * ComposeView host. inflate leads to bind, which looks up each id in a fixed order and either
 * builds the binding or throws, naming the first absent id. errorLayout is the one field that
 * holds another binding, built over an included sub-layout, rather than a view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19EditTextCellView;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.m3.H19M3SwitchCell;

public final class FragmentRoundSetupSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike every other field it is not found by id but is the inflated view
   * itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19CellView combinationCell;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final TextView courseHolesText;

  @NonNull
  public final MaterialCardView detailsCard;

  /**
   * A binding for the included error sub-layout, not a View; the sub-layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutRetryableErrorMinifiedBinding errorLayout;

  @NonNull
  public final ConstraintLayout facilityAndCourseSummaryLayout;

  @NonNull
  public final ShapeableImageView facilityImage;

  @NonNull
  public final TextView facilityNameText;

  @NonNull
  public final H19CellView gameModeCell;

  @NonNull
  public final H19M3SwitchCell goLiveCell;

  @NonNull
  public final H19M3SwitchCell gpsOnlyCell;

  @NonNull
  public final H19EditTextCellView handicapAllowanceCell;

  @NonNull
  public final H19M3SwitchCell handicapRoundCell;

  @NonNull
  public final TextView handicapRoundDisabledWarning;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final H19M3SwitchCell matchPlayNetCell;

  @NonNull
  public final MaterialCardView roundOptionsCard;

  @NonNull
  public final TextView roundOptionsTitle;

  /**
   * bind only locates this host view; nothing in this class puts composable content into it.
   */
  @NonNull
  public final ComposeView saveCourseComposeView;

  @NonNull
  public final H19CellView scoringModeCell;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final H19CellView startsCell;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final H19M3SwitchCell trackStepsCell;

  /**
   * errorLayout must be passed already bound, as a LayoutRetryableErrorMinifiedBinding, so a
   * caller building this directly has to bind the included layout first; no argument is checked
   * here.
   */
  public FragmentRoundSetupSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull H19CellView combinationCell, @NonNull H19LargeButton continueButton,
      @NonNull TextView courseHolesText, @NonNull MaterialCardView detailsCard,
      @NonNull LayoutRetryableErrorMinifiedBinding errorLayout,
      @NonNull ConstraintLayout facilityAndCourseSummaryLayout,
      @NonNull ShapeableImageView facilityImage, @NonNull TextView facilityNameText,
      @NonNull H19CellView gameModeCell, @NonNull H19M3SwitchCell goLiveCell,
      @NonNull H19M3SwitchCell gpsOnlyCell, @NonNull H19EditTextCellView handicapAllowanceCell,
      @NonNull H19M3SwitchCell handicapRoundCell,
      @NonNull TextView handicapRoundDisabledWarning,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull H19M3SwitchCell matchPlayNetCell, @NonNull MaterialCardView roundOptionsCard,
      @NonNull TextView roundOptionsTitle, @NonNull ComposeView saveCourseComposeView,
      @NonNull H19CellView scoringModeCell, @NonNull LinearLayout scrollContainer,
      @NonNull ScrollView scrollView, @NonNull H19CellView startsCell,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull H19M3SwitchCell trackStepsCell) {
    this.rootView = rootView;
    this.combinationCell = combinationCell;
    this.continueButton = continueButton;
    this.courseHolesText = courseHolesText;
    this.detailsCard = detailsCard;
    this.errorLayout = errorLayout;
    this.facilityAndCourseSummaryLayout = facilityAndCourseSummaryLayout;
    this.facilityImage = facilityImage;
    this.facilityNameText = facilityNameText;
    this.gameModeCell = gameModeCell;
    this.goLiveCell = goLiveCell;
    this.gpsOnlyCell = gpsOnlyCell;
    this.handicapAllowanceCell = handicapAllowanceCell;
    this.handicapRoundCell = handicapRoundCell;
    this.handicapRoundDisabledWarning = handicapRoundDisabledWarning;
    this.loadingIndicator = loadingIndicator;
    this.matchPlayNetCell = matchPlayNetCell;
    this.roundOptionsCard = roundOptionsCard;
    this.roundOptionsTitle = roundOptionsTitle;
    this.saveCourseComposeView = saveCourseComposeView;
    this.scoringModeCell = scoringModeCell;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.startsCell = startsCell;
    this.toolbarLayout = toolbarLayout;
    this.trackStepsCell = trackStepsCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundSetupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundSetupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that the layout's own root comes back for bind;
    // attachment happens below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_round_setup_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundSetupSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Because the block exits on the first null, several missing ids surface one per run: with
    // combinationCell and trackStepsCell both absent, the error names combinationCell, and only
    // after that is restored does trackStepsCell get reported.
    missingId: {
      id = R.id.combinationCell;
      H19CellView combinationCell = ViewBindings.findChildViewById(rootView, id);
      if (combinationCell == null) {
        break missingId;
      }

      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.courseHolesText;
      TextView courseHolesText = ViewBindings.findChildViewById(rootView, id);
      if (courseHolesText == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because its typed children are resolved by the nested binding
      // class, not by this method.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // This call runs before the later lookups; any exception it throws propagates as is,
      // bypassing the missingId report below, and the ids that follow are then never checked.
      LayoutRetryableErrorMinifiedBinding binding_errorLayout =
          LayoutRetryableErrorMinifiedBinding.bind(errorLayout);

      id = R.id.facilityAndCourseSummaryLayout;
      ConstraintLayout facilityAndCourseSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityAndCourseSummaryLayout == null) {
        break missingId;
      }

      id = R.id.facilityImage;
      ShapeableImageView facilityImage = ViewBindings.findChildViewById(rootView, id);
      if (facilityImage == null) {
        break missingId;
      }

      id = R.id.facilityNameText;
      TextView facilityNameText = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameText == null) {
        break missingId;
      }

      id = R.id.gameModeCell;
      H19CellView gameModeCell = ViewBindings.findChildViewById(rootView, id);
      if (gameModeCell == null) {
        break missingId;
      }

      id = R.id.goLiveCell;
      H19M3SwitchCell goLiveCell = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCell == null) {
        break missingId;
      }

      id = R.id.gpsOnlyCell;
      H19M3SwitchCell gpsOnlyCell = ViewBindings.findChildViewById(rootView, id);
      if (gpsOnlyCell == null) {
        break missingId;
      }

      id = R.id.handicapAllowanceCell;
      H19EditTextCellView handicapAllowanceCell = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceCell == null) {
        break missingId;
      }

      id = R.id.handicapRoundCell;
      H19M3SwitchCell handicapRoundCell = ViewBindings.findChildViewById(rootView, id);
      if (handicapRoundCell == null) {
        break missingId;
      }

      id = R.id.handicapRoundDisabledWarning;
      TextView handicapRoundDisabledWarning = ViewBindings.findChildViewById(rootView, id);
      if (handicapRoundDisabledWarning == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.matchPlayNetCell;
      H19M3SwitchCell matchPlayNetCell = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayNetCell == null) {
        break missingId;
      }

      id = R.id.roundOptionsCard;
      MaterialCardView roundOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (roundOptionsCard == null) {
        break missingId;
      }

      id = R.id.roundOptionsTitle;
      TextView roundOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (roundOptionsTitle == null) {
        break missingId;
      }

      id = R.id.saveCourseComposeView;
      ComposeView saveCourseComposeView = ViewBindings.findChildViewById(rootView, id);
      if (saveCourseComposeView == null) {
        break missingId;
      }

      id = R.id.scoringModeCell;
      H19CellView scoringModeCell = ViewBindings.findChildViewById(rootView, id);
      if (scoringModeCell == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startsCell;
      H19CellView startsCell = ViewBindings.findChildViewById(rootView, id);
      if (startsCell == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trackStepsCell;
      H19M3SwitchCell trackStepsCell = ViewBindings.findChildViewById(rootView, id);
      if (trackStepsCell == null) {
        break missingId;
      }

      // Passes the nested binding, not the errorLayout view, and casts the root to LinearLayout,
      // which throws ClassCastException if the layout's root is some other type.
      return new FragmentRoundSetupSettingsBinding((LinearLayout) rootView, combinationCell,
          continueButton, courseHolesText, detailsCard, binding_errorLayout,
          facilityAndCourseSummaryLayout, facilityImage, facilityNameText, gameModeCell, goLiveCell,
          gpsOnlyCell, handicapAllowanceCell, handicapRoundCell, handicapRoundDisabledWarning,
          loadingIndicator, matchPlayNetCell, roundOptionsCard, roundOptionsTitle,
          saveCourseComposeView, scoringModeCell, scrollContainer, scrollView, startsCell,
          toolbarLayout, trackStepsCell);
    }
    // With only trackStepsCell absent, getResourceName yields
    // com.dramebex.hole19:id/trackStepsCell; if every view were absent, combinationCell would be
    // named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches whoever called inflate or bind; no binding object is returned for a
    // partially matching tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
