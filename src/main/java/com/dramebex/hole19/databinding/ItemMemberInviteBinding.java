/*
 * Binds a member invite row: a ConstraintLayout holding an avatar with badge, name, country and
 * handicap texts in an info column, invite and sent buttons, and a circular progress indicator.
 * inflate builds the tree and passes the root to bind. bind resolves eight children in a fixed
 * order and throws naming the first id it cannot find. The root is exposed twice, as rootView and
 * as container.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import hole19.ui.buttons.H19SmallButton;

public final class ItemMemberInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is set from the root itself, so it and rootView are the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final H19SmallButton inviteButton;

  @NonNull
  public final CircularProgressIndicator inviteMemberProgressIndicator;

  @NonNull
  public final H19SmallButton sentButton;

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

  /**
   * The public constructor takes every view already resolved; only bind checks that they are
   * present.
   */
  public ItemMemberInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull H19SmallButton inviteButton,
      @NonNull CircularProgressIndicator inviteMemberProgressIndicator,
      @NonNull H19SmallButton sentButton, @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull TextView userCountry, @NonNull TextView userHandicap,
      @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.inviteButton = inviteButton;
    this.inviteMemberProgressIndicator = inviteMemberProgressIndicator;
    this.sentButton = sentButton;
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

  @NonNull
  public static ItemMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups follow field order, and id is set before each one so the error path reports
      // the view being searched.
      id = R.id.inviteButton;
      H19SmallButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteMemberProgressIndicator;
      CircularProgressIndicator inviteMemberProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inviteMemberProgressIndicator == null) {
        break missingId;
      }

      id = R.id.sentButton;
      H19SmallButton sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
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

      // This cast repeats the earlier one on the same view, so it cannot fail once container was
      // assigned.
      return new ItemMemberInviteBinding((ConstraintLayout) rootView, container, inviteButton,
          inviteMemberProgressIndicator, sentButton, userAvatar, userCountry, userHandicap,
          userInfo, userName);
    }
    // If userAvatar is found but userCountry is not, id is R.id.userCountry here. The message
    // names userCountry, and userHandicap, userInfo and userName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
