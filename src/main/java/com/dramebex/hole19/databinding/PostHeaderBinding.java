/*
 * Gives typed access to the post_header layout: the root LinearLayout, three TextViews and one
 * H19UserAvatarWithBadgeView. The inflate overloads inflate the layout and pass the tree to bind,
 * which finds each child by id. bind refuses to build a binding with any child absent and throws
 * naming that child.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class PostHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView postCourse;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  public PostHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView postCourse,
      @NonNull TextView postDate, @NonNull TextView postTitle,
      @NonNull H19UserAvatarWithBadgeView userAvatar) {
    this.rootView = rootView;
    this.postCourse = postCourse;
    this.postDate = postDate;
    this.postTitle = postTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.post_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order postCourse, postDate, postTitle, userAvatar, and id is set before
    // each one, so the message names the first that is missing.
    missingId: {
      id = R.id.postCourse;
      TextView postCourse = ViewBindings.findChildViewById(rootView, id);
      if (postCourse == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      // The found view must be an H19UserAvatarWithBadgeView, since the result is assigned to that
      // type.
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PostHeaderBinding((LinearLayout) rootView, postCourse, postDate, postTitle,
          userAvatar);
    }
    // Entered only by break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
