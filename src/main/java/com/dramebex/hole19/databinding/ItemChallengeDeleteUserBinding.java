/*
 * Holds the views of item_challenge_delete_user: a user's avatar, name, country, handicap and info
 * layout beside a remove button and a progress indicator, all inside a ConstraintLayout root. bind
 * looks up seven children in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws with the name of the first missing id. The inflate overloads create the view
 * tree from the layout and then defer to bind, so both paths end with the same checks.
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

public final class ItemChallengeDeleteUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by id lookup, and passes the
   * root to the constructor twice.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final H19SmallButton removeButton;

  @NonNull
  public final CircularProgressIndicator removeChallengeProgressIndicator;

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

  public ItemChallengeDeleteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull H19SmallButton removeButton,
      @NonNull CircularProgressIndicator removeChallengeProgressIndicator,
      @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull TextView userCountry,
      @NonNull TextView userHandicap, @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.removeButton = removeButton;
    this.removeChallengeProgressIndicator = removeChallengeProgressIndicator;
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
  public static ItemChallengeDeleteUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, even if child views are missing. container needs no null check because rootView is
      // declared non-null.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, each step stores the id before searching, so a break leaves id pointing at
      // the failed lookup. For example, if userHandicap and userName are both absent, the
      // exception names userHandicap because it is tried first.
      id = R.id.removeButton;
      H19SmallButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeChallengeProgressIndicator;
      CircularProgressIndicator removeChallengeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (removeChallengeProgressIndicator == null) {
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

      return new ItemChallengeDeleteUserBinding((ConstraintLayout) rootView, container, removeButton,
          removeChallengeProgressIndicator, userAvatar, userCountry, userHandicap, userInfo,
          userName);
    }
    // id is definitely assigned here, since every break follows an assignment; the message names
    // the resource behind it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChallengeDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment happens below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_challenge_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
