/*
 * Binds the item_friend_suggestion layout, whose root is a MaterialCardView holding a follow
 * button, a reason text, a removeSuggestion frame, an avatar and a user name. Either inflate
 * overload hands the new tree to bind. bind finds the five children by id under the root and
 * builds the binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first one absent in that order.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.ui.H19FollowButton;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemFriendSuggestionBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it with its MaterialCardView type, not only as View.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final H19FollowButton follow;

  @NonNull
  public final TextView reason;

  @NonNull
  public final FrameLayout removeSuggestion;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemFriendSuggestionBinding(@NonNull MaterialCardView rootView,
      @NonNull H19FollowButton follow, @NonNull TextView reason,
      @NonNull FrameLayout removeSuggestion, @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.follow = follow;
    this.reason = reason;
    this.removeSuggestion = removeSuggestion;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a card not yet placed in any parent; no layout parameters come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this card rather than parent.
    View root = inflater.inflate(R.layout.item_friend_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run follow, reason, removeSuggestion, userAvatar, userName; the id left set on a
    // break belongs to the first absent one.
    missingId: {
      id = R.id.follow;
      H19FollowButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.removeSuggestion;
      // The generic lookup is cast to FrameLayout on assignment, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      FrameLayout removeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (removeSuggestion == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemFriendSuggestionBinding((MaterialCardView) rootView, follow, reason,
          removeSuggestion, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
