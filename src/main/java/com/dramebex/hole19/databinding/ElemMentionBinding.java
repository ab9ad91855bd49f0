/*
 * Wraps the elem_mention layout, a ConstraintLayout root holding a required avatar-with-badge view
 * and a name text view. inflate creates the tree and passes it to bind. bind finds both children
 * by ID and throws naming whichever is absent first.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ElemMentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19UserAvatarWithBadgeView userMentionAvatar;

  @NonNull
  public final TextView userMentionName;

  public ElemMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19UserAvatarWithBadgeView userMentionAvatar, @NonNull TextView userMentionName) {
    this.rootView = rootView;
    this.userMentionAvatar = userMentionAvatar;
    this.userMentionName = userMentionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters. Only the
    // addView below attaches it, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.elem_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemMentionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the failed child. If
    // userMentionAvatar is absent, userMentionName is not searched.
    missingId: {
      id = R.id.userMentionAvatar;
      H19UserAvatarWithBadgeView userMentionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userMentionAvatar == null) {
        break missingId;
      }

      id = R.id.userMentionName;
      TextView userMentionName = ViewBindings.findChildViewById(rootView, id);
      if (userMentionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ElemMentionBinding((ConstraintLayout) rootView, userMentionAvatar,
          userMentionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
