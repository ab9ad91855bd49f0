/*
 * Binds the per-player hole score layout by inflating it directly into a required parent and then
 * binding that parent, so rootView is the caller's container. bind looks up the extra strokes
 * view, then the strokes text, then the Stableford text. It throws naming the first absent id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.ExtraStrokesView;

public final class ItemLeaderboardHoleScorePlayerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ExtraStrokesView extraStrokesLayout;

  @NonNull
  public final TextView numberOfStrokesText;

  @NonNull
  public final TextView stablefordScoreText;

  public ItemLeaderboardHoleScorePlayerBinding(@NonNull View rootView,
      @NonNull ExtraStrokesView extraStrokesLayout, @NonNull TextView numberOfStrokesText,
      @NonNull TextView stablefordScoreText) {
    this.rootView = rootView;
    this.extraStrokesLayout = extraStrokesLayout;
    this.numberOfStrokesText = numberOfStrokesText;
    this.stablefordScoreText = stablefordScoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardHoleScorePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Both the inflate and the bind that follow use parent, so a null parent stops here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. Repeating it on one parent adds
    // another set, and the lookups may then return the earlier ones.
    inflater.inflate(R.layout.item_leaderboard_hole_score_player, parent);
    // Binding parent means rootView is the container passed in, and the lookups cover everything
    // already under it.
    return bind(parent);
  }

  @NonNull
  public static ItemLeaderboardHoleScorePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extraStrokesLayout;
      ExtraStrokesView extraStrokesLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraStrokesLayout == null) {
        break missingId;
      }

      id = R.id.numberOfStrokesText;
      TextView numberOfStrokesText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStrokesText == null) {
        break missingId;
      }

      id = R.id.stablefordScoreText;
      TextView stablefordScoreText = ViewBindings.findChildViewById(rootView, id);
      if (stablefordScoreText == null) {
        break missingId;
      }

      return new ItemLeaderboardHoleScorePlayerBinding(rootView, extraStrokesLayout,
          numberOfStrokesText, stablefordScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
