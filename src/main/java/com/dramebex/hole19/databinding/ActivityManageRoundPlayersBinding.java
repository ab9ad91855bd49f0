/*
 * Wraps the activity_manage_round_players layout in typed references: a CoordinatorLayout root, a
 * nested LayoutLoadingBinding for an included layout, a PlayersSetupLayout, a swipe-refresh layout
 * and a toolbar layout. bind resolves the children in a fixed order and builds the nested binding
 * along the way, so callers reach the included views through loadingLayout rather than through a
 * plain View.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.H19SwipeRefreshLayout;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityManageRoundPlayersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.loadingLayout, not that view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final PlayersSetupLayout playersSetup;

  @NonNull
  public final H19SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityManageRoundPlayersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull PlayersSetupLayout playersSetup,
      @NonNull H19SwipeRefreshLayout swipeRefreshLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.playersSetup = playersSetup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageRoundPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageRoundPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a parent only lends layout parameters; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_manage_round_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageRoundPlayersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The child is found as a plain View because it is wrapped by its own binding. That wrap
      // runs before playersSetup is looked up, so any exception it raises surfaces ahead of the
      // checks for the remaining views.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.playersSetup;
      PlayersSetupLayout playersSetup = ViewBindings.findChildViewById(rootView, id);
      if (playersSetup == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      H19SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The toolbar ID is R.id.toolbar_layout here. Because the swipe-refresh lookup comes just
      // before it, a missing swipe layout is reported even if the toolbar is also gone.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityManageRoundPlayersBinding((CoordinatorLayout) rootView,
          binding_loadingLayout, playersSetup, swipeRefreshLayout, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
