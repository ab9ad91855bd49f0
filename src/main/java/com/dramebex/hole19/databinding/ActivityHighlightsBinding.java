/*
 * Binds the activity_highlights layout to typed final fields: a CoordinatorLayout root, an
 * H19RecyclerView, an H19SwipeRefreshLayout and an H19ToolbarLayout. Callers get an instance from
 * inflate, which builds the tree and hands it to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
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

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityHighlightsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final H19RecyclerView highlightsLayout;

  @NonNull
  public final H19SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityHighlightsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull H19RecyclerView highlightsLayout,
      @NonNull H19SwipeRefreshLayout swipeRefreshLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.highlightsLayout = highlightsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params for that parent
    // while the returned view stays the layout root, not the parent; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the id that was not found.
    missingId: {
      // The root doubles as the coordinatorLayout field, so it needs no lookup and never takes the
      // missing-id path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.highlightsLayout;
      H19RecyclerView highlightsLayout = (H19RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      H19SwipeRefreshLayout swipeRefreshLayout = (H19SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = (H19ToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityHighlightsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          highlightsLayout, swipeRefreshLayout, toolbarLayout);
    }
    // For example, with no swipeRefreshLayout child, id is still R.id.swipeRefreshLayout here,
    // toolbar_layout is never searched, and the message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
