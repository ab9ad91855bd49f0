/*
 * Binds the text-submission layout: a FrameLayout root holding a card, a mentions edit text, a
 * send icon, a circular progress indicator and a user avatar. inflate builds the tree from
 * R.layout.edit_text_submission. bind then resolves the children by id in a fixed order and fails
 * on the first one that is absent. commentBoxContainer is taken from the root itself, so it and
 * rootView always refer to the same FrameLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class EditTextSubmissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardTextSubmission;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout commentBoxContainer;

  @NonNull
  public final MentionsEditText etCommentBox;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final H19UserAvatarView userAvatar;

  public EditTextSubmissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardTextSubmission, @NonNull FrameLayout commentBoxContainer,
      @NonNull MentionsEditText etCommentBox, @NonNull ImageView ivSend,
      @NonNull CircularProgressIndicator progressBar, @NonNull H19UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.cardTextSubmission = cardTextSubmission;
    this.commentBoxContainer = commentBoxContainer;
    this.etCommentBox = etCommentBox;
    this.ivSend = ivSend;
    this.progressBar = progressBar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id.
    missingId: {
      id = R.id.cardTextSubmission;
      MaterialCardView cardTextSubmission = ViewBindings.findChildViewById(rootView, id);
      if (cardTextSubmission == null) {
        break missingId;
      }

      // This is the root, not a descendant, so it needs no lookup and cannot be missing;
      // findChildViewById would not match the root itself.
      FrameLayout commentBoxContainer = (FrameLayout) rootView;

      id = R.id.et_comment_box;
      MentionsEditText etCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (etCommentBox == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is passed both as rootView and as commentBoxContainer, so callers may use either
      // name for the same view.
      return new EditTextSubmissionBinding((FrameLayout) rootView, cardTextSubmission,
          commentBoxContainer, etCommentBox, ivSend, progressBar, userAvatar);
    }
    // For example, if iv_send is absent, the earlier lookups succeeded and id still holds
    // R.id.iv_send, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
