/*
 * Binds the share_round_player_elem layout, giving typed access to a player's name, score and
 * score label text views under a ConstraintLayout root. bind resolves the three views in the order
 * name, score, label. The first one not found ends the search, and its resource name goes into the
 * thrown NullPointerException. Both inflate overloads end in bind, so every binding returned holds
 * three non-null views.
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

public final class ShareRoundPlayerElemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final TextView playerScoreLabel;

  public ShareRoundPlayerElemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView playerName, @NonNull TextView playerScore,
      @NonNull TextView playerScoreLabel) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.playerScore = playerScore;
    this.playerScoreLabel = playerScoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRoundPlayerElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRoundPlayerElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterward keeps the parent's layout params
    // while allowing a null parent when no attaching is requested.
    View root = inflater.inflate(R.layout.share_round_player_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRoundPlayerElemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id identifies exactly the view
      // that was not found; for example, a missing playerScore is reported as playerScore and
      // playerScoreLabel is never checked.
      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerScore;
      TextView playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = R.id.playerScoreLabel;
      TextView playerScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException even
      // after all three lookups have succeeded.
      return new ShareRoundPlayerElemBinding((ConstraintLayout) rootView, playerName, playerScore,
          playerScoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
