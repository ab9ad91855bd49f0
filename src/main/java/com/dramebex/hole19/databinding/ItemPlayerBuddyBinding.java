/*
 * Wraps the views of the player buddy item layout in typed final fields for a root
 * ConstraintLayout. The inflate overloads create R.layout.item_player_buddy and pass its root to
 * bind, which can also be used directly on an already inflated view. bind looks up seven children
 * in a fixed order and throws at the first one missing, so each field of a built binding refers to
 * a view that was found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import hole19.ui.buttons.H19SmallButton;

public final class ItemPlayerBuddyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19SmallButton addButton;

  /**
   * Looked up separately from addButton, so both must exist under the root for bind to succeed,
   * whatever their nesting.
   */
  @NonNull
  public final FrameLayout addButtonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  public ItemPlayerBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19SmallButton addButton, @NonNull FrameLayout addButtonContainer,
      @NonNull TextView description, @NonNull ImageView friendIcon,
      @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull LinearLayout userInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonContainer = addButtonContainer;
    this.description = description;
    this.friendIcon = friendIcon;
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
  public static ItemPlayerBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive layout params here; attaching is done explicitly below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_player_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBuddyBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Every look-up sets id first, so when a break leaves this block the throw reports the exact
    // view that was absent.
    missingId: {
      id = R.id.addButton;
      H19SmallButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonContainer;
      FrameLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addButtonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.friendIcon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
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

      // The root is cast rather than looked up, so the layout's root has to be a ConstraintLayout
      // or this line throws ClassCastException.
      return new ItemPlayerBuddyBinding((ConstraintLayout) rootView, addButton, addButtonContainer,
          description, friendIcon, userAvatar, userInfo, userName);
    }
    // For example, if everything up to friendIcon is found but userAvatar is not, the message
    // carries the resource name of R.id.userAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
