/*
 * Holds typed references to the activity_nearby_locations layout under a CoordinatorLayout root:
 * an error container wrapped in its own nested binding, an extended floating action button, a
 * circular progress indicator, a RecyclerView and the toolbar. Both inflate overloads pass the
 * inflated tree to bind. bind resolves the children in field order and wraps the error container
 * before moving on. It throws a NullPointerException naming the first id it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityNearbyLocationsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view, so the container's own children are reached through
   * it.
   */
  @NonNull
  public final GenericEmptyButtonContainerBinding errorContainer;

  @NonNull
  public final ExtendedFloatingActionButton mapFab;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityNearbyLocationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GenericEmptyButtonContainerBinding errorContainer,
      @NonNull ExtendedFloatingActionButton mapFab,
      @NonNull CircularProgressIndicator progressLoader, @NonNull RecyclerView recyclerView,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.mapFab = mapFab;
    this.progressLoader = progressLoader;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; it is joined below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_nearby_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyLocationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.errorContainer;
      // Looked up as a plain View because the stored field is a binding; the view has to exist
      // before the nested bind can run.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind raises comes ahead of the
      // checks on mapFab and the later views.
      GenericEmptyButtonContainerBinding binding_errorContainer = GenericEmptyButtonContainerBinding.bind(errorContainer);

      id = R.id.mapFab;
      ExtendedFloatingActionButton mapFab = ViewBindings.findChildViewById(rootView, id);
      if (mapFab == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up as a
      // ClassCastException.
      return new ActivityNearbyLocationsBinding((CoordinatorLayout) rootView,
          binding_errorContainer, mapFab, progressLoader, recyclerView, toolbarLayout);
    }
    // Example: with errorContainer, mapFab and progressLoader present but recyclerView absent, id
    // is R.id.recyclerView at the break, the exception names that resource, and toolbarLayout is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
