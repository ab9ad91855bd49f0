/*
 * Binds the item_friendship_request layout, a MaterialCardView root holding a date, a loading
 * indicator, three H19SmallButton views (negative, positive, requested), a requested message, an
 * avatar and a user name. bind receives the root from inflate or from the caller and reuses that
 * root as container. It then finds the other eight views by id in order and throws on the first
 * one absent. The resulting binding keeps all ten references in final fields, and rootView and
 * container are the same card.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import hole19.ui.buttons.H19SmallButton;

public final class ItemFriendshipRequestBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Not a child view: bind stores the root card here, so it always equals rootView.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  @NonNull
  public final H19SmallButton negativeButton;

  @NonNull
  public final H19SmallButton positiveButton;

  @NonNull
  public final H19SmallButton requestedButton;

  @NonNull
  public final TextView requestedMessage;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemFriendshipRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView date,
      @NonNull CircularProgressIndicator loadingBar, @NonNull H19SmallButton negativeButton,
      @NonNull H19SmallButton positiveButton, @NonNull H19SmallButton requestedButton,
      @NonNull TextView requestedMessage, @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.loadingBar = loadingBar;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.requestedButton = requestedButton;
    this.requestedMessage = requestedMessage;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card itself; with true it would return
    // parent, and bind would then search and cast that view instead.
    View root = inflater.inflate(R.layout.item_friendship_request, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendshipRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set before any lookup and without a null check; the cast throws ClassCastException at once
      // if the root is not a MaterialCardView, before any missing child is reported.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      CircularProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // negativeButton, positiveButton and requestedButton share the type H19SmallButton, but each
      // is found by its own id, so one absent button is reported by name even if the others exist.
      H19SmallButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      H19SmallButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.requestedButton;
      H19SmallButton requestedButton = ViewBindings.findChildViewById(rootView, id);
      if (requestedButton == null) {
        break missingId;
      }

      id = R.id.requestedMessage;
      TextView requestedMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestedMessage == null) {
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

      // Reached only after all eight lookups succeed; the root is passed twice, as rootView and as
      // container.
      return new ItemFriendshipRequestBinding((MaterialCardView) rootView, container, date,
          loadingBar, negativeButton, positiveButton, requestedButton, requestedMessage, userAvatar,
          userName);
    }
    // id still holds the value from the last assignment before the break, for example
    // R.id.loadingBar when only the loading indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
