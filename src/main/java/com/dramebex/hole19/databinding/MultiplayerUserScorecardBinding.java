/*
 * Binds the multiplayer_user_scorecard layout to four typed children under a NestedScrollView
 * root: two LinearLayouts, a TextView and a SyncedScrollView. inflate builds the tree and passes
 * its root to bind, and bind can also be called on a root inflated elsewhere. Each child is looked
 * up by id in a fixed order. The first one not found stops binding with a NullPointerException
 * carrying that id's resource name.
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
 * Same shape as MatchplayPlayerScorecardBinding apart from the extra llNet container. The
 * multiplayerName and multiplayerSyncScrollView ids are shared by both layouts.
 */
public final class MultiplayerUserScorecardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView multiplayerName;

  @NonNull
  public final SyncedScrollView multiplayerSyncScrollView;

  public MultiplayerUserScorecardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llNet, @NonNull LinearLayout llScore, @NonNull TextView multiplayerName,
      @NonNull SyncedScrollView multiplayerSyncScrollView) {
    this.rootView = rootView;
    this.llNet = llNet;
    this.llScore = llScore;
    this.multiplayerName = multiplayerName;
    this.multiplayerSyncScrollView = multiplayerSyncScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root that has no layout params from a parent.
   */
  @NonNull
  public static MultiplayerUserScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerUserScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since the inflater is told not to attach. A true
    // flag adds the root afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplayer_user_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplayerUserScorecardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookup order is ll_net, ll_score, multiplayerName, multiplayerSyncScrollView. If ll_score
    // and multiplayerName are both missing, only ll_score is reported.
    missingId: {
      id = R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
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

      // All four children are non-null here. The root cast throws ClassCastException unless the
      // root is a NestedScrollView.
      return new MultiplayerUserScorecardBinding((NestedScrollView) rootView, llNet, llScore,
          multiplayerName, multiplayerSyncScrollView);
    }
    // getResourceName returns the full name in package:type/entry form for the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
