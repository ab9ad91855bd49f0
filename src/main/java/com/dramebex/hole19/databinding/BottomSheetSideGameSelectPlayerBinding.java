/*
 * Binds a layout whose only looked-up child is a RecyclerView of round players, exposing it and
 * the LinearLayout root as fields. The inflate overloads inflate the layout and pass the root to
 * bind, which throws when the list is missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class BottomSheetSideGameSelectPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView roundPlayers;

  public BottomSheetSideGameSelectPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roundPlayers) {
    this.rootView = rootView;
    this.roundPlayers = roundPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSideGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSideGameSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_side_game_select_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSideGameSelectPlayerBinding bind(@NonNull View rootView) {
    // With one required view, the lookup and its error are written inline without a labeled block;
    // a missing list throws NullPointerException naming round_players.
    RecyclerView roundPlayers = ViewBindings.findChildViewById(rootView, R.id.round_players);
    if (roundPlayers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.round_players)));
    }

    return new BottomSheetSideGameSelectPlayerBinding((LinearLayout) rootView, roundPlayers);
  }
}
