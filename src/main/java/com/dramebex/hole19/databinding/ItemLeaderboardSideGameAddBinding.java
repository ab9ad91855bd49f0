/*
 * Binds the add side game item, whose layout is a single ShapeableImageView with no children to
 * look up, so the binding holds only the root. Both inflate overloads end in bind, which checks
 * for null and then casts.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ItemLeaderboardSideGameAddBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  public ItemLeaderboardSideGameAddBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardSideGameAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardSideGameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the inflated view is added to it
    // here rather than by the inflater.
    View root = inflater.inflate(R.layout.item_leaderboard_side_game_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardSideGameAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view is not a ShapeableImageView.
    return new ItemLeaderboardSideGameAddBinding((ShapeableImageView) rootView);
  }
}
