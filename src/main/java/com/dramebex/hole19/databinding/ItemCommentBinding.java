/*
 * Gives direct references to the views of the item_comment layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by id, throws on the first one absent, and otherwise returns a binding whose
 * final fields never change. The root ConstraintLayout appears twice, as rootView and as
 * containerComment.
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
import com.dramebex.hole19.ui.social.common.ui.H19FollowButton;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  /**
   * Same object as rootView: bind assigns the root itself here, so this view is never reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout containerComment;

  @NonNull
  public final H19FollowButton followButton;

  @NonNull
  public final ImageView menuOptions;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull ConstraintLayout containerComment,
      @NonNull H19FollowButton followButton, @NonNull ImageView menuOptions,
      @NonNull TextView replyButton, @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.containerComment = containerComment;
    this.followButton = followButton;
    this.menuOptions = menuOptions;
    this.replyButton = replyButton;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent, which is
    // what bind needs; the parent, if given, only supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the first absent view and
    // skipping the later lookups; if commentText is found but commentTime is not, id ends as
    // R.id.commentTime.
    missingId: {
      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerComment = (ConstraintLayout) rootView;

      id = R.id.followButton;
      H19FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.menuOptions;
      ImageView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      id = R.id.replyButton;
      TextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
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

      return new ItemCommentBinding((ConstraintLayout) rootView, commentText, commentTime,
          containerComment, followButton, menuOptions, replyButton, userAvatar, userName);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
