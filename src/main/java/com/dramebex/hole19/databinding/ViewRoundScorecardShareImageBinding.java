/*
 * Binds the scorecard share image layout: a header view, single-player and multiplayer scorecard
 * views for the front and back nine, a frame and a linear container. Here inflate creates the
 * layout's own root, optionally adds it to a parent, and passes that root to bind, so getRoot
 * returns the layout's top view rather than the parent. bind finds seven required children and
 * then casts the root to ConstraintLayout; any missing child stops the lookups and raises an
 * exception naming its ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.MultiplayerScorecardView;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardHeaderView;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.SinglePlayerScorecardView;

public final class ViewRoundScorecardShareImageBinding implements ViewBinding {
  /**
   * The inflated top view itself, typed as ConstraintLayout because bind casts the root to it; a
   * root of any other type fails that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final MultiplayerScorecardView multiplayerContainerBackNine;

  @NonNull
  public final MultiplayerScorecardView multiplayerContainerFrontNine;

  @NonNull
  public final ScorecardHeaderView scorecardHeader;

  @NonNull
  public final SinglePlayerScorecardView scorecardSinglePlayerBackNine;

  @NonNull
  public final SinglePlayerScorecardView scorecardSinglePlayerFrontNine;

  @NonNull
  public final LinearLayout scorecardView;

  public ViewRoundScorecardShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer,
      @NonNull MultiplayerScorecardView multiplayerContainerBackNine,
      @NonNull MultiplayerScorecardView multiplayerContainerFrontNine,
      @NonNull ScorecardHeaderView scorecardHeader,
      @NonNull SinglePlayerScorecardView scorecardSinglePlayerBackNine,
      @NonNull SinglePlayerScorecardView scorecardSinglePlayerFrontNine,
      @NonNull LinearLayout scorecardView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.multiplayerContainerBackNine = multiplayerContainerBackNine;
    this.multiplayerContainerFrontNine = multiplayerContainerFrontNine;
    this.scorecardHeader = scorecardHeader;
    this.scorecardSinglePlayerBackNine = scorecardSinglePlayerBackNine;
    this.scorecardSinglePlayerFrontNine = scorecardSinglePlayerFrontNine;
    this.scorecardView = scorecardView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the typed root without
   * casting.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundScorecardShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout parameters; the caller must add
    // getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundScorecardShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout parameters while leaving attachment to the step below; parent may be null here.
    View root = inflater.inflate(R.layout.view_round_scorecard_share_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not parent, so lookups search only this layout's
    // views.
    return bind(root);
  }

  @NonNull
  public static ViewRoundScorecardShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a null result breaks out with id
    // naming the first missing view and skips the remaining lookups.
    missingId: {
      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.multiplayerContainerBackNine;
      MultiplayerScorecardView multiplayerContainerBackNine =
          (MultiplayerScorecardView) ViewBindings.findChildViewById(rootView, id);
      if (multiplayerContainerBackNine == null) {
        break missingId;
      }

      id = R.id.multiplayerContainerFrontNine;
      MultiplayerScorecardView multiplayerContainerFrontNine =
          (MultiplayerScorecardView) ViewBindings.findChildViewById(rootView, id);
      if (multiplayerContainerFrontNine == null) {
        break missingId;
      }

      id = R.id.scorecardHeader;
      ScorecardHeaderView scorecardHeader =
          (ScorecardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (scorecardHeader == null) {
        break missingId;
      }

      id = R.id.scorecardSinglePlayerBackNine;
      SinglePlayerScorecardView scorecardSinglePlayerBackNine =
          (SinglePlayerScorecardView) ViewBindings.findChildViewById(rootView, id);
      if (scorecardSinglePlayerBackNine == null) {
        break missingId;
      }

      id = R.id.scorecardSinglePlayerFrontNine;
      SinglePlayerScorecardView scorecardSinglePlayerFrontNine =
          (SinglePlayerScorecardView) ViewBindings.findChildViewById(rootView, id);
      if (scorecardSinglePlayerFrontNine == null) {
        break missingId;
      }

      id = R.id.scorecardView;
      LinearLayout scorecardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scorecardView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would show up as a ClassCastException.
      return new ViewRoundScorecardShareImageBinding((ConstraintLayout) rootView, imageContainer,
          multiplayerContainerBackNine, multiplayerContainerFrontNine, scorecardHeader,
          scorecardSinglePlayerBackNine, scorecardSinglePlayerFrontNine, scorecardView);
    }
    // getResourceName gives the full resource name, so a missing scorecardHeader yields a message
    // ending in id/scorecardHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
