/*
 * Gives typed access to the health data section of the round summary: an authorize button, a label
 * and two cell views inside a linear container. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind checks the three looked-up children in order and
 * constructs the binding, and getRoot returns that same root. The fields are set once and never
 * change.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19CellView;

public final class LayoutRoundSummaryHealthDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19MediumButton authorizeButton;

  /**
   * Refers to the root, not a child: bind sets it from the root view cast to LinearLayout, so it
   * and rootView are one object.
   */
  @NonNull
  public final LinearLayout containerFitnessData;

  @NonNull
  public final H19CellView fitnessCaloriesCell;

  @NonNull
  public final TextView healthDataAuthorizationLabel;

  @NonNull
  public final H19CellView stepsAndDistanceCell;

  public LayoutRoundSummaryHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull H19MediumButton authorizeButton, @NonNull LinearLayout containerFitnessData,
      @NonNull H19CellView fitnessCaloriesCell,
      @NonNull TextView healthDataAuthorizationLabel, @NonNull H19CellView stepsAndDistanceCell) {
    this.rootView = rootView;
    this.authorizeButton = authorizeButton;
    this.containerFitnessData = containerFitnessData;
    this.fitnessCaloriesCell = fitnessCaloriesCell;
    this.healthDataAuthorizationLabel = healthDataAuthorizationLabel;
    this.stepsAndDistanceCell = stepsAndDistanceCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_summary_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryHealthDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.authorize_button;
      H19MediumButton authorizeButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeButton == null) {
        break missingId;
      }

      // Uses the root itself, so id keeps R.id.authorize_button. A root that is not a LinearLayout
      // throws ClassCastException here, before any later missing child can be reported.
      LinearLayout containerFitnessData = (LinearLayout) rootView;

      id = R.id.fitnessCaloriesCell;
      H19CellView fitnessCaloriesCell = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCaloriesCell == null) {
        break missingId;
      }

      id = R.id.healthDataAuthorizationLabel;
      TextView healthDataAuthorizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (healthDataAuthorizationLabel == null) {
        break missingId;
      }

      id = R.id.stepsAndDistanceCell;
      H19CellView stepsAndDistanceCell = ViewBindings.findChildViewById(rootView, id);
      if (stepsAndDistanceCell == null) {
        break missingId;
      }

      return new LayoutRoundSummaryHealthDataBinding((LinearLayout) rootView, authorizeButton,
          containerFitnessData, fitnessCaloriesCell, healthDataAuthorizationLabel,
          stepsAndDistanceCell);
    }
    // Example: if only stepsAndDistanceCell is missing, the first three steps pass and id holds
    // R.id.stepsAndDistanceCell when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
