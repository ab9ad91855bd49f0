/*
 * Builds the activity_group_members layout and holds its views: a ConstraintLayout root, an
 * included error layout, an H19RecyclerView and an H19ToolbarLayout. inflate creates the layout
 * and hands its root to bind. bind finds the children by id in field order and throws on the first
 * one that is absent. The included error layout is not stored as a plain View but wrapped in its
 * own LayoutRetryableErrorBinding, so callers reach its contents through containerError.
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

public final class ActivityGroupMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.containerError, not the view itself.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final H19RecyclerView membersRecyclerView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Assigns the references without checking them, and the nested binding is stored as given.
   */
  public ActivityGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull H19RecyclerView membersRecyclerView, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.membersRecyclerView = membersRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_group_members, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // The wrapping runs before the recycler and toolbar lookups, so whatever
      // LayoutRetryableErrorBinding.bind does with the included layout happens even if a later id
      // turns out to be missing.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.membersRecyclerView;
      H19RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityGroupMembersBinding((ConstraintLayout) rootView, binding_containerError,
          membersRecyclerView, toolbarLayout);
    }
    // If only membersRecyclerView is absent, id is R.id.membersRecyclerView here, and the thrown
    // message ends with package:id/membersRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
