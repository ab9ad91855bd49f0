/*
 * Wraps the views of the notification item layout in typed final fields, so callers need no
 * repeated id look-ups. The inflate overloads create the layout and pass its root to bind; bind
 * can also be called on a view already inflated from that layout. bind looks up each required
 * child in a fixed order and either builds the binding from all of them or throws, naming the
 * first id it could not find.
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
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child look-up.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView notificationTimeText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView unseenIcon;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout notificationContainer, @NonNull TextView notificationTimeText,
      @NonNull TextView notificationTitle, @NonNull ImageView unseenIcon,
      @NonNull H19UserAvatarWithBadgeView userAvatar) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.notificationContainer = notificationContainer;
    this.notificationTimeText = notificationTimeText;
    this.notificationTitle = notificationTitle;
    this.unseenIcon = unseenIcon;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false defers attaching so that attachToParent alone decides it; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each failed look-up breaks out of this block to the throw below, carrying the id set just
    // before it, so later look-ups are skipped.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The container is the root itself, so this cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException here.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      id = R.id.notificationTimeText;
      TextView notificationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeText == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.unseenIcon;
      ImageView unseenIcon = ViewBindings.findChildViewById(rootView, id);
      if (unseenIcon == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, imageView2,
          notificationContainer, notificationTimeText, notificationTitle, unseenIcon, userAvatar);
    }
    // For example, if imageView2 is found but notificationTitle is not, id still holds
    // R.id.notificationTitle and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
