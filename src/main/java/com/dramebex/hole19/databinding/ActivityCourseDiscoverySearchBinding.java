/*
 * Inflates or wraps the course-discovery search layout: a LinearLayout root with a ViewPager2, a
 * tab layout and an included toolbar-with-search section. inflate builds the tree and passes it to
 * bind. bind finds the pager and the tabs as views. The toolbar is found as a plain View and
 * turned into its own nested binding, so that field exposes that binding's members rather than a
 * widget. Any missing child makes bind throw a NullPointerException naming its id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

public final class ActivityCourseDiscoverySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 searchCourseViewPager;

  @NonNull
  public final H19TabLayout tabLayout;

  /**
   * Holds a nested binding for the included toolbar section, not a View; reach the toolbar's views
   * through this object.
   */
  @NonNull
  public final ToolbarWithSearchViewBinding toolbarLayout;

  public ActivityCourseDiscoverySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 searchCourseViewPager, @NonNull H19TabLayout tabLayout,
      @NonNull ToolbarWithSearchViewBinding toolbarLayout) {
    this.rootView = rootView;
    this.searchCourseViewPager = searchCourseViewPager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent only lends layout params; attaching happens
    // below when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_discovery_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDiscoverySearchBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Lookups run pager, tabs, then toolbar, and the first null jumps past the return with id set
    // to that view's id.
    missingId: {
      id = R.id.searchCourseViewPager;
      ViewPager2 searchCourseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      H19TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Typed as View because only its presence is checked here; the nested binding takes it from
      // there.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any lookups inside the included layout happen in ToolbarWithSearchViewBinding.bind, so a
      // failure there comes from that call rather than from this method's own missingId block.
      ToolbarWithSearchViewBinding binding_toolbarLayout = ToolbarWithSearchViewBinding.bind(toolbarLayout);

      return new ActivityCourseDiscoverySearchBinding((LinearLayout) rootView,
          searchCourseViewPager, tabLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
