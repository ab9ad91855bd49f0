/*
 * Holds direct references to the views of the round invitations list layout: a ConstraintLayout
 * root, a nested binding for the empty-state container, a RecyclerView, a SwipeRefreshLayout and
 * an H19ToolbarLayout. Callers either inflate the layout, which passes the new root to bind, or
 * call bind on a view that already holds this layout. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a binding
 * that is returned has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityRoundInvitationsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included empty-state layout is wrapped in its own binding rather than kept as a raw view,
   * so its children are reached through that object.
   */
  @NonNull
  public final GenericEmptyButtonContainerBinding emptyContainer;

  @NonNull
  public final RecyclerView roundInvitationsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityRoundInvitationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyButtonContainerBinding emptyContainer,
      @NonNull RecyclerView roundInvitationsList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.roundInvitationsList = roundInvitationsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundInvitationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundInvitationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and is done by hand below, so root is the inflated layout itself either
    // way.
    View root = inflater.inflate(R.layout.activity_round_invitations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundInvitationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      GenericEmptyButtonContainerBinding binding_emptyContainer = GenericEmptyButtonContainerBinding.bind(emptyContainer);

      id = R.id.roundInvitationsList;
      RecyclerView roundInvitationsList = ViewBindings.findChildViewById(rootView, id);
      if (roundInvitationsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityRoundInvitationsListBinding((ConstraintLayout) rootView,
          binding_emptyContainer, roundInvitationsList, swipeRefreshLayout, toolbarLayout);
    }
    // Example: if the RecyclerView lookup returns null, id still holds R.id.roundInvitationsList,
    // so the message ends with a name of the form package:id/roundInvitationsList and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
