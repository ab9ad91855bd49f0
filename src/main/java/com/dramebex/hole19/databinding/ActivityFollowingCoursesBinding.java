/*
 * Binds the following-courses screen, exposing the PullingRecyclerView of courses and the toolbar
 * layout under a CoordinatorLayout root. inflate produces the view tree, and bind resolves both
 * children by ID. If one is missing, bind throws a NullPointerException that names the first one
 * not found.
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

/**
 * Binding implementation for {@code R.layout.activity_following_courses}.
 *
 * <p>Use {@link ActivityFollowingCoursesBinding#bind(View)} to create instances
 * for programmatically created views, e.g.:
 * <pre>{@code
 *   View view = LayoutInflater.from(context).inflate(resId, parent, false);
 *   ActivityFollowingCoursesBinding binding = ActivityFollowingCoursesBinding.bind(view);
 * }</pre>
 */
@SuppressWarnings("unused")
public final class ActivityFollowingCoursesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PullingRecyclerView coursesRv;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityFollowingCoursesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PullingRecyclerView coursesRv, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.coursesRv = coursesRv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_following_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingCoursesBinding bind(@NonNull View rootView) {
    int id;
    // The coursesRv ID is checked before the toolbar's, so when both are absent the error names
    // coursesRv.
    missingId: {
      id = R.id.coursesRv;
      PullingRecyclerView coursesRv = ViewBindings.findChildViewById(rootView, id);
      if (coursesRv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast runs only once both lookups succeed. A root of another type that still holds both
      // views fails here with ClassCastException rather than a missing-view error.
      return new ActivityFollowingCoursesBinding((CoordinatorLayout) rootView, coursesRv,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
