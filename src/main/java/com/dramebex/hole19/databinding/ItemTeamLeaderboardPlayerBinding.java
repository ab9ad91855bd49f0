/*
 * Binds item_team_leaderboard_player, a layout made of one TextView, so the binding holds only the
 * root and bind does no child lookups.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ItemTeamLeaderboardPlayerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTeamLeaderboardPlayerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. Attaching happens below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_leaderboard_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLeaderboardPlayerBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is the only guard against a null root; a root
    // that is not a TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTeamLeaderboardPlayerBinding((TextView) rootView);
  }
}
