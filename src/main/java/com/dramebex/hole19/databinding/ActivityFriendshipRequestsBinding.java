/*
 * Holds typed references to the views of the friendship-requests layout so callers avoid repeated
 * findViewById calls. Callers get an instance from inflate, which inflates
 * R.layout.activity_friendship_requests and hands the root to bind, or they call bind on a root
 * they inflated themselves. bind resolves each required child by ID in a fixed order and wraps the
 * generic container in its own LayoutRetryableErrorBinding. It then returns a holder whose fields
 * never change, and the first absent view aborts it with an exception naming that ID. getRoot
 * returns the CoordinatorLayout root, ready for setContentView or for attaching elsewhere.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityFriendshipRequestsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator footerProgressLoader;

  @NonNull
  public final RecyclerView friendshipRequestsRecyclerView;

  /**
   * This field is a nested binding, not a View: its inner views are resolved by
   * LayoutRetryableErrorBinding.bind inside this class's bind.
   */
  @NonNull
  public final LayoutRetryableErrorBinding genericContainer;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityFriendshipRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator footerProgressLoader,
      @NonNull RecyclerView friendshipRequestsRecyclerView,
      @NonNull LayoutRetryableErrorBinding genericContainer,
      @NonNull CircularProgressIndicator progressLoader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.footerProgressLoader = footerProgressLoader;
    this.friendshipRequestsRecyclerView = friendshipRequestsRecyclerView;
    this.genericContainer = genericContainer;
    this.progressLoader = progressLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshipRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshipRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so the root is added at most once. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_friendship_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshipRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. When a check breaks out of this labeled block, id
    // still holds the ID that was not found, and the code after the block reports it. Only the
    // first missing view in this order is ever named.
    missingId: {
      id = R.id.footerProgressLoader;
      CircularProgressIndicator footerProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (footerProgressLoader == null) {
        break missingId;
      }

      id = R.id.friendshipRequestsRecyclerView;
      RecyclerView friendshipRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendshipRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.genericContainer;
      View genericContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericContainer == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own required views, that bind throws before the
      // remaining lookups here run.
      LayoutRetryableErrorBinding binding_genericContainer = LayoutRetryableErrorBinding.bind(genericContainer);

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityFriendshipRequestsBinding((CoordinatorLayout) rootView,
          footerProgressLoader, friendshipRequestsRecyclerView, binding_genericContainer,
          progressLoader, swipeRefreshLayout, toolbarLayout);
    }
    // getResourceName returns the full package:type/entry name. A layout lacking genericContainer
    // therefore yields "Missing required view with ID: <package>:id/genericContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
