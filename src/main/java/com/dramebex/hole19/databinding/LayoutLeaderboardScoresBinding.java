/*
 * Holds three column groups from layout_leaderboard_scores. For each of score, thru and toPar
 * there is a LinearLayout column, a value TextView and a label TextView. The layout is inflated
 * directly into a required parent, and that parent then serves as the binding root, so the nine
 * children are found among its descendants. bind resolves all nine in a fixed order and throws on
 * the first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutLeaderboardScoresBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreColumn;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView thru;

  @NonNull
  public final LinearLayout thruColumn;

  @NonNull
  public final TextView thruLabel;

  @NonNull
  public final TextView toPar;

  @NonNull
  public final LinearLayout toParColumn;

  @NonNull
  public final TextView toParLabel;

  public LayoutLeaderboardScoresBinding(@NonNull View rootView, @NonNull TextView score,
      @NonNull LinearLayout scoreColumn, @NonNull TextView scoreLabel, @NonNull TextView thru,
      @NonNull LinearLayout thruColumn, @NonNull TextView thruLabel, @NonNull TextView toPar,
      @NonNull LinearLayout toParColumn, @NonNull TextView toParLabel) {
    this.rootView = rootView;
    this.score = score;
    this.scoreColumn = scoreColumn;
    this.scoreLabel = scoreLabel;
    this.thru = thru;
    this.thruColumn = thruColumn;
    this.thruLabel = thruLabel;
    this.toPar = toPar;
    this.toParColumn = toParColumn;
    this.toParLabel = toParLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardScoresBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow the field order, and each assigns id first. So a layout missing both
    // thru and toPar reports thru, the earlier one.
    missingId: {
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreColumn;
      LinearLayout scoreColumn = ViewBindings.findChildViewById(rootView, id);
      if (scoreColumn == null) {
        break missingId;
      }

      id = R.id.scoreLabel;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.thru;
      TextView thru = ViewBindings.findChildViewById(rootView, id);
      if (thru == null) {
        break missingId;
      }

      id = R.id.thruColumn;
      LinearLayout thruColumn = ViewBindings.findChildViewById(rootView, id);
      if (thruColumn == null) {
        break missingId;
      }

      id = R.id.thruLabel;
      TextView thruLabel = ViewBindings.findChildViewById(rootView, id);
      if (thruLabel == null) {
        break missingId;
      }

      id = R.id.toPar;
      TextView toPar = ViewBindings.findChildViewById(rootView, id);
      if (toPar == null) {
        break missingId;
      }

      id = R.id.toParColumn;
      LinearLayout toParColumn = ViewBindings.findChildViewById(rootView, id);
      if (toParColumn == null) {
        break missingId;
      }

      id = R.id.toParLabel;
      TextView toParLabel = ViewBindings.findChildViewById(rootView, id);
      if (toParLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutLeaderboardScoresBinding(rootView, score, scoreColumn, scoreLabel, thru,
          thruColumn, thruLabel, toPar, toParColumn, toParLabel);
    }
    // Builds the message from the resource name of the failed id, so it shows the name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLeaderboardScoresBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what actually rejects a null parent, with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is dropped
    // and parent itself is bound next.
    inflater.inflate(R.layout.layout_leaderboard_scores, parent);
    return bind(parent);
  }
}
