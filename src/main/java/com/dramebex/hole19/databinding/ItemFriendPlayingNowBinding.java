/*
 * Binds the item_friend_playing_now layout, holding a ConstraintLayout root and four required
 * children: two text views, a plain ring view and a ShapeableImageView avatar. inflate builds the
 * tree and passes its root to bind. bind checks the children in the order otherPlayersCount,
 * ringView, textView, userAvatar and throws on the first absent one, so each call reports at most
 * one missing view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ItemFriendPlayingNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView otherPlayersCount;

  /**
   * Declared as plain View, so any view type with this id binds.
   */
  @NonNull
  public final View ringView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView userAvatar;

  public ItemFriendPlayingNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView otherPlayersCount, @NonNull View ringView, @NonNull TextView textView,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.otherPlayersCount = otherPlayersCount;
    this.ringView = ringView;
    this.textView = textView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPlayingNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendPlayingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_playing_now, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps the returned root this layout's own view, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPlayingNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both ringView and userAvatar are absent, the block is left at ringView, so the exception
    // names ringView and userAvatar is never checked.
    missingId: {
      id = R.id.otherPlayersCount;
      TextView otherPlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (otherPlayersCount == null) {
        break missingId;
      }

      id = R.id.ringView;
      View ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemFriendPlayingNowBinding((ConstraintLayout) rootView, otherPlayersCount,
          ringView, textView, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
