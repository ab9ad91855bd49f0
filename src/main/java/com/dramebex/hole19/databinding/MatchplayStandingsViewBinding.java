/*
 * Binds the matchplay_standings_view layout, whose root is a FrameLayout, to fields for a
 * LinearLayout and a SyncedScrollView. Callers either inflate the layout through this class or
 * pass an already inflated root to bind. Both paths end in bind, which finds each child by id and
 * throws NullPointerException naming the first id it cannot find.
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
import com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll.SyncedScrollView;

/**
 * The constructor takes the views as given and checks nothing; the lookups and checks happen in
 * bind.
 */
public final class MatchplayStandingsViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout mpStandingsScore;

  @NonNull
  public final SyncedScrollView multiplayerSyncScrollView;

  public MatchplayStandingsViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mpStandingsScore,
      @NonNull SyncedScrollView multiplayerSyncScrollView) {
    this.rootView = rootView;
    this.mpStandingsScore = mpStandingsScore;
    this.multiplayerSyncScrollView = multiplayerSyncScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchplayStandingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchplayStandingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets layout params come from the parent without
    // attaching the root. addView then attaches only on request, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.matchplay_standings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchplayStandingsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // mp_standings_score is checked before multiplayerSyncScrollView, so when both are missing the
    // message names mp_standings_score.
    missingId: {
      id = R.id.mp_standings_score;
      LinearLayout mpStandingsScore = ViewBindings.findChildViewById(rootView, id);
      if (mpStandingsScore == null) {
        break missingId;
      }

      id = R.id.multiplayerSyncScrollView;
      SyncedScrollView multiplayerSyncScrollView = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerSyncScrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new MatchplayStandingsViewBinding((FrameLayout) rootView, mpStandingsScore,
          multiplayerSyncScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
