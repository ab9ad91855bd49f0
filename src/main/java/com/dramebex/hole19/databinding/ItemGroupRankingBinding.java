/*
 * Binds the item_group_ranking layout: a ConstraintLayout root with a MaterialDivider, a rank text
 * and an H19UserAvatarView. inflate creates the tree and passes its root to bind. bind looks up
 * divider, rank and userAvatar in that order and either returns a binding holding all three or
 * throws naming the first one not found.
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

import com.google.android.material.divider.MaterialDivider;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class ItemGroupRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required: a layout without this divider fails bind even though the other views exist.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView rank;

  @NonNull
  public final H19UserAvatarView userAvatar;

  public ItemGroupRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView rank,
      @NonNull H19UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.divider = divider;
    this.rank = rank;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; getRoot must be added to a container before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_group_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a missing divider is reported even if rank and userAvatar are also
      // absent.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGroupRankingBinding((ConstraintLayout) rootView, divider, rank, userAvatar);
    }
    // getResourceName gives the full name for id, so the message reads as a resource name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
