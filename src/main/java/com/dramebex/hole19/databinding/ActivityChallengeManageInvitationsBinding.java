/*
 * Gives typed access to the views of the activity_challenge_manage_invitations layout: an included
 * retryable-error layout, a RecyclerView and a toolbar. inflate creates the tree and passes its
 * root to bind. bind binds the included layout first, then checks the other two ids in order
 * before building the instance.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityChallengeManageInvitationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding of the included error layout rather than a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final RecyclerView invitationsRecyclerview;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityChallengeManageInvitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull RecyclerView invitationsRecyclerview, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.invitationsRecyclerview = invitationsRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeManageInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeManageInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_manage_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeManageInvitationsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // The nested bind happens before invitationsRecyclerview and toolbarLayout are checked, so
      // its outcome comes before either of those lookups.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.invitationsRecyclerview;
      RecyclerView invitationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (invitationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeeded.
      return new ActivityChallengeManageInvitationsBinding((ConstraintLayout) rootView,
          binding_containerError, invitationsRecyclerview, toolbarLayout);
    }
    // Example: with the error layout and list present but no toolbarLayout, id holds
    // R.id.toolbarLayout, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
