/*
 * Binds the single-player scorecard layout, whose root is a FrameLayout. It exposes a labels
 * column, a nested binding for the right-hand scroll view, and the scorecard container. inflate
 * creates the root detached, adds it to the parent only on request, and calls bind. bind finds the
 * three children in order and throws a NullPointerException naming the first missing ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewSingleplayerScorecardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout scorecardLabelsContainer;

  /**
   * Not a view but a nested binding built in bind from the child with ID
   * scorecard_right_scrollview; reach that sub-layout's views through its fields.
   */
  @NonNull
  public final ScSingleplayerScrollviewBinding scorecardRightScrollview;

  @NonNull
  public final LinearLayout spScorecardContainer;

  public ViewSingleplayerScorecardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout scorecardLabelsContainer,
      @NonNull ScSingleplayerScrollviewBinding scorecardRightScrollview,
      @NonNull LinearLayout spScorecardContainer) {
    this.rootView = rootView;
    this.scorecardLabelsContainer = scorecardLabelsContainer;
    this.scorecardRightScrollview = scorecardRightScrollview;
    this.spScorecardContainer = spScorecardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleplayerScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleplayerScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_singleplayer_scorecard, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since the root is added here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleplayerScorecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scorecard_labels_container;
      LinearLayout scorecardLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scorecardLabelsContainer == null) {
        break missingId;
      }

      id = R.id.scorecard_right_scrollview;
      View scorecardRightScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scorecardRightScrollview == null) {
        break missingId;
      }
      // The nested binding is created before sp_scorecard_container is checked, so it is built
      // even when that later lookup fails and the exception is thrown.
      ScSingleplayerScrollviewBinding binding_scorecardRightScrollview = ScSingleplayerScrollviewBinding.bind(scorecardRightScrollview);

      id = R.id.sp_scorecard_container;
      LinearLayout spScorecardContainer = ViewBindings.findChildViewById(rootView, id);
      if (spScorecardContainer == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a root of another type is
      // reported by a ClassCastException, not by the missing-ID message.
      return new ViewSingleplayerScorecardBinding((FrameLayout) rootView, scorecardLabelsContainer,
          binding_scorecardRightScrollview, spScorecardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
