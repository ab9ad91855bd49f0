/*
 * Binds the course filter layout's list and toolbar to typed fields under a CoordinatorLayout
 * root. inflate builds the layout and calls bind, which requires both children and throws a
 * NullPointerException naming the first one missing.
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

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCoursesFilterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView courseFilterList;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityCoursesFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView courseFilterList, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.courseFilterList = courseFilterList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only borrows parent's layout parameters;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_courses_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.courseFilterList;
      RecyclerView courseFilterList = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterList == null) {
        break missingId;
      }

      // Checked second, so it is reported only when courseFilterList was found.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new ActivityCoursesFilterBinding((CoordinatorLayout) rootView, courseFilterList,
          toolbarLayout);
    }
    // For example, a layout lacking both views reports courseFilterList, because the first miss
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
