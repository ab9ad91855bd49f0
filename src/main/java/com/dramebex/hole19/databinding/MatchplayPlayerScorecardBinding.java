/*
 * Binds the views of the matchplay_player_scorecard layout to typed fields. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up each required child by id and
 * either builds the binding or throws if one is absent. The root must be a NestedScrollView, and
 * the three children are found inside it by id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll.SyncedScrollView;

/**
 * Holds one root and three child views. All fields are final and set once by the constructor, so a
 * binding stays tied to the tree it was built from.
 */
public final class MatchplayPlayerScorecardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mpScore;

  @NonNull
  public final TextView multiplayerName;

  @NonNull
  public final SyncedScrollView multiplayerSyncScrollView;

  public MatchplayPlayerScorecardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mpScore, @NonNull TextView multiplayerName,
      @NonNull SyncedScrollView multiplayerSyncScrollView) {
    this.rootView = rootView;
    this.mpScore = mpScore;
    this.multiplayerName = multiplayerName;
    this.multiplayerSyncScrollView = multiplayerSyncScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MatchplayPlayerScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchplayPlayerScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, while
    // attaching is done by hand below instead. attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.matchplay_player_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchplayPlayerScorecardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ids are checked in the order mp_score, multiplayerName, multiplayerSyncScrollView. If the
    // last two are both missing, the error names only multiplayerName.
    missingId: {
      id = R.id.mp_score;
      LinearLayout mpScore = ViewBindings.findChildViewById(rootView, id);
      if (mpScore == null) {
        break missingId;
      }

      id = R.id.multiplayerName;
      TextView multiplayerName = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerName == null) {
        break missingId;
      }

      id = R.id.multiplayerSyncScrollView;
      SyncedScrollView multiplayerSyncScrollView = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerSyncScrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new MatchplayPlayerScorecardBinding((NestedScrollView) rootView, mpScore,
          multiplayerName, multiplayerSyncScrollView);
    }
    // Reached only after a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
