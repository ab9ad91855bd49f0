/*
 * Binds the advanced statistics layout's views to typed fields under a CoordinatorLayout root.
 * inflate creates the layout and passes it to bind. bind finds each of six required children by id
 * in a fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.home.performance.filters.FiltersView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityAdvancedStatisticsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final FiltersView filtersContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityAdvancedStatisticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull FiltersView filtersContainer,
      @NonNull ProgressBar progressBar, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentScrollView = contentScrollView;
    this.emptyLayout = emptyLayout;
    this.filtersContainer = filtersContainer;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent only as a source of layout parameters. The manual
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_advanced_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedStatisticsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the failure path after the labeled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids, such as content_layout, while the fields use
      // camelCase names.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      FiltersView filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must itself be a CoordinatorLayout or
      // the cast fails.
      return new ActivityAdvancedStatisticsBinding((CoordinatorLayout) rootView, contentLayout,
          contentScrollView, emptyLayout, filtersContainer, progressBar, toolbarLayout);
    }
    // For example, if empty_layout is absent, the message reads "Missing required view with ID:"
    // followed by its full resource name, and the later filtersContainer check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
