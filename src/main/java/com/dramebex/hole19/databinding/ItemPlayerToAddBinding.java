/*
 * Wraps the item_player_to_add layout in one object with typed public fields: a ConstraintLayout
 * root holding a guest label, a remove icon, a user avatar and a user name. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id and only then
 * builds the binding, so it never returns one with a view missing. A root that lacks one of the
 * four views fails with an exception naming the missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class ItemPlayerToAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guestLabel;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final H19UserAvatarView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemPlayerToAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guestLabel,
      @NonNull ImageView removeIcon, @NonNull H19UserAvatarView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.guestLabel = guestLabel;
    this.removeIcon = removeIcon;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerToAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_to_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerToAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, at the first null, the break leaves id naming
      // the missing view. If several are missing, the earliest in this order is the one reported.
      id = R.id.guestLabel;
      TextView guestLabel = ViewBindings.findChildViewById(rootView, id);
      if (guestLabel == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPlayerToAddBinding((ConstraintLayout) rootView, guestLabel, removeIcon,
          userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
