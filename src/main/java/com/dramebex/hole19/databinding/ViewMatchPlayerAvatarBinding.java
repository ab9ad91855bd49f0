/*
 * Holds typed references to the player image view and team border view of the match player avatar
 * layout, so callers avoid repeated id lookups. inflate adds the layout's views straight into the
 * given parent and then binds that parent, so the parent itself becomes rootView. bind can also be
 * called directly on a view that already contains both ids.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class ViewMatchPlayerAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final H19UserAvatarView playerImageView;

  @NonNull
  public final ImageView teamBorder;

  public ViewMatchPlayerAvatarBinding(@NonNull View rootView,
      @NonNull H19UserAvatarView playerImageView, @NonNull ImageView teamBorder) {
    this.rootView = rootView;
    this.playerImageView = playerImageView;
    this.teamBorder = teamBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchPlayerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go into parent and parent is what gets bound, so there is no parent-less form; a
    // null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_match_player_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchPlayerAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before testing the result, so breaking out of this block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.player_image_view;
      H19UserAvatarView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.teamBorder;
      ImageView teamBorder = ViewBindings.findChildViewById(rootView, id);
      if (teamBorder == null) {
        break missingId;
      }

      return new ViewMatchPlayerAvatarBinding(rootView, playerImageView, teamBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
