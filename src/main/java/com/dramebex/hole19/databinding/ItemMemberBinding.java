/*
 * Binds a member row layout, whose root must be a ConstraintLayout, to typed fields. inflate
 * builds the row and passes its root to bind. bind takes the root itself as container and then
 * finds six children by id in order. It either throws with the first missing id's name or returns
 * a holder whose getRoot gives back the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton removeUser;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userHandicap;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the row to parent only when asked; a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, not a child lookup, so it is never
      // reported missing and is the same object as rootView; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.removeUser;
      // Each lookup sets id first, so the throw below names whichever of the six views was not
      // found; for example, a missing userHandicap stops the search before userInfo and userName
      // are tried.
      RadioButton removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userCountry;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.userHandicap;
      TextView userHandicap = ViewBindings.findChildViewById(rootView, id);
      if (userHandicap == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView and container receive the same view, so changes made through either field affect
      // one ConstraintLayout.
      return new ItemMemberBinding((ConstraintLayout) rootView, container, removeUser, userAvatar,
          userCountry, userHandicap, userInfo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioButton removeUser,
      @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull TextView userCountry,
      @NonNull TextView userHandicap, @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.removeUser = removeUser;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userHandicap = userHandicap;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
