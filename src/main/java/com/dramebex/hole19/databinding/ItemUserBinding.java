/*
 * Holds typed references to the avatar, name, reason text, info container and follow button of the
 * item_user layout. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by ID and either returns a complete binding or throws an exception naming
 * the first missing view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.ui.H19FollowButton;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout containerUser;

  @NonNull
  public final H19FollowButton followButton;

  @NonNull
  public final TextView reason;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  public ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerUser,
      @NonNull H19FollowButton followButton, @NonNull TextView reason,
      @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull LinearLayout userInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.containerUser = containerUser;
    this.followButton = followButton;
    this.reason = reason;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because LayoutInflater.inflate returns the parent when attaching, while
    // bind needs this layout's own root; attachToParent true therefore requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view. For
    // example, a layout without reason breaks at its check with id == R.id.reason.
    missingId: {
      ConstraintLayout containerUser = (ConstraintLayout) rootView;

      id = R.id.followButton;
      // findChildViewById searches beneath the root, not the root itself, which is why
      // containerUser comes from a cast rather than a lookup.
      H19FollowButton followButton = (H19FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar =
          (H19UserAvatarWithBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemUserBinding((ConstraintLayout) rootView, containerUser, followButton, reason,
          userAvatar, userInfo, userName);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
