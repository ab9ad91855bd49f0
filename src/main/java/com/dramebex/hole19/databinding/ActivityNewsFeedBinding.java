/*
 * Binds the activity_news_feed layout, a CoordinatorLayout root holding a FragmentContainerView
 * and the toolbar. Inflation goes through bind, which needs both children and throws a
 * NullPointerException with the resource name of the first one it cannot find.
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

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityNewsFeedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityNewsFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when the fragment container was found; if it is absent, the toolbar is never
      // searched and the error names fragment_container.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Casting the root after both lookups means a non-CoordinatorLayout root fails with
      // ClassCastException.
      return new ActivityNewsFeedBinding((CoordinatorLayout) rootView, fragmentContainer,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
