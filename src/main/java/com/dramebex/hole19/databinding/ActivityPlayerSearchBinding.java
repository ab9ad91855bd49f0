/*
 * Binds the activity_player_search layout: a ConstraintLayout root with an H19RecyclerView of
 * players and two sections, each wrapped in its own nested binding
 * (GenericEmptyButtonContainerBinding and ToolbarWithSearchViewBinding). bind finds the list, then
 * finds each section's root as a plain View and hands it to that section's bind. It throws a
 * NullPointerException carrying the first missing id.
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

import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityPlayerSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19RecyclerView playerList;

  @NonNull
  public final GenericEmptyButtonContainerBinding playerNotFoundLayout;

  /**
   * A nested binding, not a view; the toolbar's parts are reached through it and its root view
   * through getRoot.
   */
  @NonNull
  public final ToolbarWithSearchViewBinding toolbarLayout;

  public ActivityPlayerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19RecyclerView playerList,
      @NonNull GenericEmptyButtonContainerBinding playerNotFoundLayout,
      @NonNull ToolbarWithSearchViewBinding toolbarLayout) {
    this.rootView = rootView;
    this.playerList = playerList;
    this.playerNotFoundLayout = playerNotFoundLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.playerList;
      H19RecyclerView playerList = ViewBindings.findChildViewById(rootView, id);
      if (playerList == null) {
        break missingId;
      }

      id = R.id.playerNotFoundLayout;
      View playerNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerNotFoundLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this nested bind raises comes ahead of a
      // missing-toolbar error.
      GenericEmptyButtonContainerBinding binding_playerNotFoundLayout = GenericEmptyButtonContainerBinding.bind(playerNotFoundLayout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar section's view must exist before its nested bind; the result, not the raw
      // view, goes into the binding.
      ToolbarWithSearchViewBinding binding_toolbarLayout = ToolbarWithSearchViewBinding.bind(toolbarLayout);

      // The root is cast only after all three lookups; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityPlayerSearchBinding((ConstraintLayout) rootView, playerList,
          binding_playerNotFoundLayout, binding_toolbarLayout);
    }
    // Example: with playerList and playerNotFoundLayout present but no toolbarLayout, id holds
    // R.id.toolbarLayout at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
