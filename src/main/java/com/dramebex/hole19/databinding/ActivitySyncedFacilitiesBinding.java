/*
 * Holds typed references to the synced-facilities layout's views: an error container, a fragment
 * host, a progress indicator and a toolbar. Both inflate overloads build
 * R.layout.activity_synced_facilities and pass the root to bind. bind also works on an already
 * inflated root; it resolves each child by id and returns only when all four exist. The error
 * container is wrapped in its own binding object, so its inner views are reached through that
 * nested field.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivitySyncedFacilitiesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built in bind from the view with id containerError by that layout's own binding class, rather
   * than stored as a raw view.
   */
  @NonNull
  public final LayoutM3RetryableErrorBinding containerError;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivitySyncedFacilitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutM3RetryableErrorBinding containerError,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull CircularProgressIndicator progressBar, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncedFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncedFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it, while
    // the next lines decide attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_synced_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncedFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view; if
    // progressBar is absent, for example, toolbar_layout is never searched and the message names
    // progressBar.
    missingId: {
      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      LayoutM3RetryableErrorBinding binding_containerError = LayoutM3RetryableErrorBinding.bind(containerError);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivitySyncedFacilitiesBinding((CoordinatorLayout) rootView,
          binding_containerError, fragmentContainer, progressBar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
