/*
 * Inflates or wraps the course-leaderboard layout: a CoordinatorLayout root holding an empty-state
 * LinearLayout, a Material TabLayout, a toolbar and a ViewPager from the older support pager API.
 * inflate builds the view tree and hands it to bind. bind fetches the four children in a fixed
 * order and constructs the binding only if all four exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCourseLeaderboardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2, so adapters and page callbacks must
   * use that older API.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityCourseLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TabLayout tabLayout,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the returned root is
    // unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the flag is applied below by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLeaderboardBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // The order is emptyView, tabLayout, toolbar_layout, viewPager. For example, with only the
    // pager missing, three lookups succeed and the fourth sets the reported id to viewPager.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root of any type other than CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityCourseLeaderboardBinding((CoordinatorLayout) rootView, emptyView, tabLayout,
          toolbarLayout, viewPager);
    }
    // The id is the last one assigned before the break, so the message names exactly one view,
    // never all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
