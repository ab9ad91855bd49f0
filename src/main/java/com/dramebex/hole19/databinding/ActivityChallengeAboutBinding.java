/*
 * Gives typed access to the views of the activity_challenge_about layout: five H19CellView rows
 * and a toolbar under a ConstraintLayout root. inflate builds the view tree and hands it to bind.
 * bind checks the six required ids in order and returns a fully filled instance or throws on the
 * first missing one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityChallengeAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19CellView description;

  @NonNull
  public final H19CellView duration;

  @NonNull
  public final H19CellView goal;

  @NonNull
  public final H19CellView partnerTermsAndConditions;

  @NonNull
  public final H19CellView termsAndConditions;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores the views as given without checking them, so a caller building an instance directly
   * instead of through bind must supply non-null views itself.
   */
  public ActivityChallengeAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19CellView description, @NonNull H19CellView duration, @NonNull H19CellView goal,
      @NonNull H19CellView partnerTermsAndConditions, @NonNull H19CellView termsAndConditions,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.description = description;
    this.duration = duration;
    this.goal = goal;
    this.partnerTermsAndConditions = partnerTermsAndConditions;
    this.termsAndConditions = termsAndConditions;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here so the inflater returns the layout root that bind expects;
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_challenge_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeAboutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.description;
      H19CellView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      H19CellView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.goal;
      H19CellView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.partnerTermsAndConditions;
      H19CellView partnerTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (partnerTermsAndConditions == null) {
        break missingId;
      }

      // This lookup uses the snake-case id terms_and_conditions, while partnerTermsAndConditions
      // uses a camel-case id, so the two cells are found by unrelated ids.
      id = R.id.terms_and_conditions;
      H19CellView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children were found, so a wrong
      // root type fails here with ClassCastException rather than with the missing-view message.
      return new ActivityChallengeAboutBinding((ConstraintLayout) rootView, description, duration,
          goal, partnerTermsAndConditions, termsAndConditions, toolbarLayout);
    }
    // Example: with every cell present but no toolbarLayout, only the last check breaks out, and
    // the message names toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
