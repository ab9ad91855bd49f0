/*
 * Binds the post preview layout's views to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads funnel into bind. bind looks up each of the six child
 * views by id in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The root must be a RelativeLayout, since bind casts it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.MediaWindow;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class LayoutPostPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mediaIconsContainer;

  @NonNull
  public final LinearLayout postContainer;

  @NonNull
  public final MediaWindow postMedia;

  @NonNull
  public final TextView postText;

  @NonNull
  public final LinearLayout roundPostContainer;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatarView;

  /**
   * Stores the views exactly as passed, with no null checks; the non-null guarantee comes from
   * bind, which calls this only after every lookup succeeded.
   */
  public LayoutPostPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mediaIconsContainer, @NonNull LinearLayout postContainer,
      @NonNull MediaWindow postMedia, @NonNull TextView postText,
      @NonNull LinearLayout roundPostContainer, @NonNull H19UserAvatarWithBadgeView userAvatarView) {
    this.rootView = rootView;
    this.mediaIconsContainer = mediaIconsContainer;
    this.postContainer = postContainer;
    this.postMedia = postMedia;
    this.postText = postText;
    this.roundPostContainer = roundPostContainer;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the call returns the layout's own root, which bind
    // needs; parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.layout_post_preview, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds exactly the id that failed; for
      // example a missing postText leaves id at R.id.postText and the later lookups never run.
      id = R.id.mediaIconsContainer;
      LinearLayout mediaIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaIconsContainer == null) {
        break missingId;
      }

      id = R.id.postContainer;
      LinearLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.postMedia;
      MediaWindow postMedia = ViewBindings.findChildViewById(rootView, id);
      if (postMedia == null) {
        break missingId;
      }

      id = R.id.postText;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.roundPostContainer;
      LinearLayout roundPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundPostContainer == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      H19UserAvatarWithBadgeView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the inflated root to be
      // a RelativeLayout.
      return new LayoutPostPreviewBinding((RelativeLayout) rootView, mediaIconsContainer,
          postContainer, postMedia, postText, roundPostContainer, userAvatarView);
    }
    // Turns the numeric id into its resource name so the exception message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
