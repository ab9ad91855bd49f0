/*
 * Gives the edit-challenge screen typed access to its views through final fields. inflate loads
 * activity_edit_challenge and passes the root to bind, and bind can also be called on a view that
 * is already inflated. bind looks up the eleven children in alphabetical field order. It builds
 * the binding through the constructor only when all of them are present and otherwise throws.
 * getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityEditChallengeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final H19CellView descriptionCell;

  @NonNull
  public final H19CellView durationCell;

  @NonNull
  public final H19LargeButton editChallengeButton;

  @NonNull
  public final CircularProgressIndicator editChallengeLoader;

  @NonNull
  public final H19CellView goalCell;

  @NonNull
  public final MaterialCardView joinedPlayersSection;

  @NonNull
  public final TextView playersNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final H19CellView titleCell;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Plain field assignment with no checks; going through bind is what ties every argument to the
   * same inflated layout.
   */
  public ActivityEditChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull H19CellView descriptionCell,
      @NonNull H19CellView durationCell, @NonNull H19LargeButton editChallengeButton,
      @NonNull CircularProgressIndicator editChallengeLoader, @NonNull H19CellView goalCell,
      @NonNull MaterialCardView joinedPlayersSection, @NonNull TextView playersNumber,
      @NonNull ScrollView scrollView, @NonNull H19CellView titleCell,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.descriptionCell = descriptionCell;
    this.durationCell = durationCell;
    this.editChallengeButton = editChallengeButton;
    this.editChallengeLoader = editChallengeLoader;
    this.goalCell = goalCell;
    this.joinedPlayersSection = joinedPlayersSection;
    this.playersNumber = playersNumber;
    this.scrollView = scrollView;
    this.titleCell = titleCell;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attachToRoot is false.
    // Attaching is left to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChallengeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      // Each lookup relies on the inferred generic type, so a view found under this ID must be an
      // AppCompatImageView, or the assignment throws ClassCastException instead of the
      // missing-view error.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.descriptionCell;
      H19CellView descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.durationCell;
      H19CellView durationCell = ViewBindings.findChildViewById(rootView, id);
      if (durationCell == null) {
        break missingId;
      }

      id = R.id.editChallengeButton;
      H19LargeButton editChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeButton == null) {
        break missingId;
      }

      id = R.id.editChallengeLoader;
      CircularProgressIndicator editChallengeLoader = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeLoader == null) {
        break missingId;
      }

      id = R.id.goalCell;
      H19CellView goalCell = ViewBindings.findChildViewById(rootView, id);
      if (goalCell == null) {
        break missingId;
      }

      id = R.id.joinedPlayersSection;
      MaterialCardView joinedPlayersSection = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersSection == null) {
        break missingId;
      }

      id = R.id.playersNumber;
      TextView playersNumber = ViewBindings.findChildViewById(rootView, id);
      if (playersNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleCell;
      H19CellView titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }

      // Uses the toolbarLayout ID, while the create-post and share-image bindings read their
      // toolbar from toolbar_layout, so the spelling depends on the layout.
      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so it must be a ConstraintLayout
      // for bind to succeed.
      return new ActivityEditChallengeBinding((ConstraintLayout) rootView, arrow, descriptionCell,
          durationCell, editChallengeButton, editChallengeLoader, goalCell, joinedPlayersSection,
          playersNumber, scrollView, titleCell, toolbarLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: com.dramebex.hole19:id/arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after every earlier lookup succeeded, and the views found before the gap are
    // dropped with the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
