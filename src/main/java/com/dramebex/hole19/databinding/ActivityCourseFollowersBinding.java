/*
 * Inflates or wraps the course-followers layout and exposes its CoordinatorLayout root, a
 * PullingRecyclerView of followers and a toolbar. inflate builds the tree from
 * R.layout.activity_course_followers and delegates to bind. bind resolves the children by id and
 * throws a NullPointerException naming the first one missing. The root is also exposed under a
 * second field.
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
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCourseFollowersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field
   * rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PullingRecyclerView courseFollowersRv;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityCourseFollowersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PullingRecyclerView courseFollowersRv, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.courseFollowersRv = courseFollowersRv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFollowersBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CoordinatorLayout fails
      // with ClassCastException before any missing-view check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // courseFollowersRv is checked before toolbar_layout. If both are absent, only
      // courseFollowersRv is reported.
      id = R.id.courseFollowersRv;
      PullingRecyclerView courseFollowersRv = ViewBindings.findChildViewById(rootView, id);
      if (courseFollowersRv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as coordinatorLayout.
      return new ActivityCourseFollowersBinding((CoordinatorLayout) rootView, coordinatorLayout,
          courseFollowersRv, toolbarLayout);
    }
    // getResourceName turns the stored integer id into a readable name such as one ending in
    // ":id/toolbar_layout" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
