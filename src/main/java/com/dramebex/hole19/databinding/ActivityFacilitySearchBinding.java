/*
 * Gives the facility search screen typed access to its empty-state text, an included error
 * container, a progress indicator, the results RecyclerView, the search field, and the toolbar
 * with its back button. bind resolves each by ID under the root CoordinatorLayout, wrapping the
 * error container in its own binding type. It throws on the first view not found. The inflate
 * overloads inflate the layout and hand its root to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19SearchView;

/**
 * Binding implementation for {@code R.layout.activity_facility_search}.
 *
 * <p>Use {@link ActivityFacilitySearchBinding#bind(View)} to create instances
 * for programmatically created views, e.g.:
 * <pre>{@code
 *   View view = LayoutInflater.from(context).inflate(resId, parent, false);
 *   ActivityFacilitySearchBinding binding = ActivityFacilitySearchBinding.bind(view);
 * }</pre>
 */
@SuppressWarnings("unused")
public final class ActivityFacilitySearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Wrapped in its own binding type, so the container's children are reached through this object
   * instead of separate lookups.
   */
  @NonNull
  public final GenericEmptyButtonContainerBinding errorContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final H19SearchView searchCourseView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  /**
   * Stores the given references as they are; only bind checks that each one exists.
   */
  public ActivityFacilitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyText, @NonNull GenericEmptyButtonContainerBinding errorContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull H19SearchView searchCourseView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBackButton) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.searchCourseView = searchCourseView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching happens
    // separately, so bind sees the layout root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_facility_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id carries that view's ID out of the
    // block for the error message.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Converted right after its null check, so the included layout's own bind runs before the
      // progress indicator is looked up.
      GenericEmptyButtonContainerBinding binding_errorContainer = GenericEmptyButtonContainerBinding.bind(errorContainer);

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchCourseView;
      H19SearchView searchCourseView = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a CoordinatorLayout still
      // fails here with ClassCastException.
      return new ActivityFacilitySearchBinding((CoordinatorLayout) rootView, emptyText,
          binding_errorContainer, progressIndicator, recyclerView, searchCourseView, toolbar,
          toolbarBackButton);
    }
    // Example: a tree lacking toolbarBackButton passes every earlier check and leaves the block
    // with id set to R.id.toolbarBackButton. It then throws a NullPointerException naming that ID
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
