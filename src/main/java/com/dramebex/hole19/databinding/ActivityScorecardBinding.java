/*
 * Binds the activity_scorecard layout, whose ConstraintLayout root holds six required children.
 * inflate builds the tree and passes its root to bind, which resolves each child by ID and
 * constructs the binding only if all six exist. The binding keeps two ScrollViews alongside a
 * single-player view, a multiplayer view and a header view, and holds no state beyond these final
 * references.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.MultiplayerScorecardView;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardHeaderView;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.SinglePlayerScorecardView;

public final class ActivityScorecardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiplayerScorecardView matchScorecardView;

  /**
   * multiplayScrollview and singleplayerScrollview are two separate ScrollView children, each
   * looked up by its own ID in bind.
   */
  @NonNull
  public final ScrollView multiplayScrollview;

  @NonNull
  public final ScorecardHeaderView scorecardHeaderView;

  @NonNull
  public final LinearLayout scorecardSinglePlayerLayout;

  @NonNull
  public final SinglePlayerScorecardView singleplayerScorecardView;

  @NonNull
  public final ScrollView singleplayerScrollview;

  public ActivityScorecardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiplayerScorecardView matchScorecardView,
      @NonNull ScrollView multiplayScrollview, @NonNull ScorecardHeaderView scorecardHeaderView,
      @NonNull LinearLayout scorecardSinglePlayerLayout,
      @NonNull SinglePlayerScorecardView singleplayerScorecardView,
      @NonNull ScrollView singleplayerScrollview) {
    this.rootView = rootView;
    this.matchScorecardView = matchScorecardView;
    this.multiplayScrollview = multiplayScrollview;
    this.scorecardHeaderView = scorecardHeaderView;
    this.scorecardSinglePlayerLayout = scorecardSinglePlayerLayout;
    this.singleplayerScorecardView = singleplayerScorecardView;
    this.singleplayerScrollview = singleplayerScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root that bind expects rather than parent.
    // If attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScorecardBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break into the error path.
    int id;
    // Six lookups run in fixed order, and the first null skips the rest. A layout lacking both
    // scorecardHeaderView and singleplayer_scrollview therefore reports scorecardHeaderView.
    missingId: {
      id = R.id.match_scorecard_view;
      MultiplayerScorecardView matchScorecardView = ViewBindings.findChildViewById(rootView, id);
      if (matchScorecardView == null) {
        break missingId;
      }

      id = R.id.multiplay_scrollview;
      ScrollView multiplayScrollview = ViewBindings.findChildViewById(rootView, id);
      if (multiplayScrollview == null) {
        break missingId;
      }

      id = R.id.scorecardHeaderView;
      ScorecardHeaderView scorecardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeaderView == null) {
        break missingId;
      }

      id = R.id.scorecard_singlePlayerLayout;
      LinearLayout scorecardSinglePlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scorecardSinglePlayerLayout == null) {
        break missingId;
      }

      id = R.id.singleplayer_scorecard_view;
      // The generic lookup casts on assignment, so a view with this ID but another class fails
      // with ClassCastException rather than the missing-view error.
      SinglePlayerScorecardView singleplayerScorecardView = ViewBindings.findChildViewById(rootView, id);
      if (singleplayerScorecardView == null) {
        break missingId;
      }

      id = R.id.singleplayer_scrollview;
      ScrollView singleplayerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (singleplayerScrollview == null) {
        break missingId;
      }

      return new ActivityScorecardBinding((ConstraintLayout) rootView, matchScorecardView,
          multiplayScrollview, scorecardHeaderView, scorecardSinglePlayerLayout,
          singleplayerScorecardView, singleplayerScrollview);
    }
    // Reached only through a break. The resource name, ending for example in
    // id/multiplay_scrollview, lets the NullPointerException message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
