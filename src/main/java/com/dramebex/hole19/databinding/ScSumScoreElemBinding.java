/*
 * Wraps the sc_sum_score_elem layout, exposing its gross and net score text views and its
 * ConstraintLayout root. Inflation feeds into bind, which resolves grossScore first and netScore
 * second and stops at the first one not found. The root is exposed twice, as rootView and as
 * llScorecardItem, and both refer to the same object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ScSumScoreElemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView grossScore;

  /**
   * Same instance as rootView, assigned from the root in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout llScorecardItem;

  @NonNull
  public final TextView netScore;

  public ScSumScoreElemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grossScore,
      @NonNull ConstraintLayout llScorecardItem, @NonNull TextView netScore) {
    this.rootView = rootView;
    this.grossScore = grossScore;
    this.llScorecardItem = llScorecardItem;
    this.netScore = netScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScSumScoreElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScSumScoreElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_sum_score_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScSumScoreElemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.grossScore;
      TextView grossScore = ViewBindings.findChildViewById(rootView, id);
      if (grossScore == null) {
        break missingId;
      }

      // No lookup is needed for this entry because it is the root view itself, so it cannot be
      // missing; a root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout llScorecardItem = (ConstraintLayout) rootView;

      id = R.id.netScore;
      TextView netScore = ViewBindings.findChildViewById(rootView, id);
      if (netScore == null) {
        break missingId;
      }

      return new ScSumScoreElemBinding((ConstraintLayout) rootView, grossScore, llScorecardItem,
          netScore);
    }
    // id still holds the last id tried, so if grossScore is absent the message names grossScore
    // and netScore is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
