/*
 * Binds the delete-challenge-user screen. inflate loads activity_delete_challenge_user and hands
 * the root to bind, which looks up the error container, the toolbar and the user list by ID and
 * stores them in final fields. The error container is an included layout, so it is exposed as its
 * own nested binding rather than as a plain view. A missing child stops bind with an exception
 * naming that child's ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityDeleteChallengeUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the errorContainer view, so the views inside the included
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutRetryableErrorBinding errorContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final H19RecyclerView usersRecyclerView;

  public ActivityDeleteChallengeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRetryableErrorBinding errorContainer,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull H19RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.toolbarLayout = toolbarLayout;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteChallengeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteChallengeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_challenge_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteChallengeUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The wrapping happens right after this lookup and before the remaining ones, using the
      // included view as the nested binding's root.
      LayoutRetryableErrorBinding binding_errorContainer = LayoutRetryableErrorBinding.bind(errorContainer);

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      H19RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported even when
      // the root type is also wrong.
      return new ActivityDeleteChallengeUserBinding((ConstraintLayout) rootView,
          binding_errorContainer, toolbarLayout, usersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
