/*
 * Wraps the avatar-with-badge layout, a FrameLayout root holding a premium badge image and an
 * H19UserAvatarView, in a binding with one field per view. The inflate methods create the root
 * without attaching it and add it to the parent only on request. bind then looks up both children
 * and fails with the missing view's resource name if either is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class ViewUserAvatarWithBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final H19UserAvatarView userAvatar;

  public ViewUserAvatarWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView premiumBadge, @NonNull H19UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.premiumBadge = premiumBadge;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root rather than the
    // parent, which bind needs because it casts that view to FrameLayout.
    View root = inflater.inflate(R.layout.view_user_avatar_with_badge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarWithBadgeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      H19UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast of rootView throws ClassCastException if
      // bind was handed a view that is not a FrameLayout.
      return new ViewUserAvatarWithBadgeBinding((FrameLayout) rootView, premiumBadge, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
