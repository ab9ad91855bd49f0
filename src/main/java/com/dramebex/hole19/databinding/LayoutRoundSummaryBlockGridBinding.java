/*
 * Binds the fitness-data block of a round summary: a frame root with a linear container, a title,
 * and a label plus a value text for each of calories, distance and steps. Both inflate paths end
 * in bind. bind resolves eight children by id beneath the root and builds the binding only when
 * all of them are present. The views are held as final public fields for callers to fill in;
 * nothing here sets their text or visibility.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutRoundSummaryBlockGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like every other field, the container is searched from the root. The label and value views are
   * also found from the root rather than from inside this container, so their lookup does not
   * depend on where they sit below it.
   */
  @NonNull
  public final LinearLayout containerFitnessData;

  /**
   * Each metric has a Label and a Text view under separate ids, so a layout that drops either one
   * of the pair makes bind throw.
   */
  @NonNull
  public final TextView fitnessCaloriesLabel;

  @NonNull
  public final TextView fitnessCaloriesText;

  @NonNull
  public final TextView fitnessDataTitle;

  @NonNull
  public final TextView fitnessDistanceLabel;

  @NonNull
  public final TextView fitnessDistanceText;

  @NonNull
  public final TextView fitnessStepsLabel;

  @NonNull
  public final TextView fitnessStepsText;

  public LayoutRoundSummaryBlockGridBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerFitnessData, @NonNull TextView fitnessCaloriesLabel,
      @NonNull TextView fitnessCaloriesText, @NonNull TextView fitnessDataTitle,
      @NonNull TextView fitnessDistanceLabel, @NonNull TextView fitnessDistanceText,
      @NonNull TextView fitnessStepsLabel, @NonNull TextView fitnessStepsText) {
    this.rootView = rootView;
    this.containerFitnessData = containerFitnessData;
    this.fitnessCaloriesLabel = fitnessCaloriesLabel;
    this.fitnessCaloriesText = fitnessCaloriesText;
    this.fitnessDataTitle = fitnessDataTitle;
    this.fitnessDistanceLabel = fitnessDistanceLabel;
    this.fitnessDistanceText = fitnessDistanceText;
    this.fitnessStepsLabel = fitnessStepsLabel;
    this.fitnessStepsText = fitnessStepsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryBlockGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryBlockGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_summary_block_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryBlockGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in field order, and only the first absent view is reported. If fitnessDataTitle
    // and fitnessStepsText were both missing, the fourth check would break out with id left at
    // fitnessDataTitle, and the later checks would not run.
    missingId: {
      id = R.id.containerFitnessData;
      LinearLayout containerFitnessData = ViewBindings.findChildViewById(rootView, id);
      if (containerFitnessData == null) {
        break missingId;
      }

      id = R.id.fitnessCaloriesLabel;
      TextView fitnessCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.fitnessCaloriesText;
      TextView fitnessCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCaloriesText == null) {
        break missingId;
      }

      id = R.id.fitnessDataTitle;
      TextView fitnessDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (fitnessDataTitle == null) {
        break missingId;
      }

      id = R.id.fitnessDistanceLabel;
      TextView fitnessDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitnessDistanceLabel == null) {
        break missingId;
      }

      id = R.id.fitnessDistanceText;
      TextView fitnessDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (fitnessDistanceText == null) {
        break missingId;
      }

      id = R.id.fitnessStepsLabel;
      TextView fitnessStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitnessStepsLabel == null) {
        break missingId;
      }

      id = R.id.fitnessStepsText;
      TextView fitnessStepsText = ViewBindings.findChildViewById(rootView, id);
      if (fitnessStepsText == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to FrameLayout, which throws
      // ClassCastException if the inflated root is another type.
      return new LayoutRoundSummaryBlockGridBinding((FrameLayout) rootView, containerFitnessData,
          fitnessCaloriesLabel, fitnessCaloriesText, fitnessDataTitle, fitnessDistanceLabel,
          fitnessDistanceText, fitnessStepsLabel, fitnessStepsText);
    }
    // getResourceName maps the failing id to its name for the message. The failure surfaces as a
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
