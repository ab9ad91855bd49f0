/*
 * Binds the reviews layout: inflate builds the tree and hands its root to bind, which finds the
 * list, the toolbar and the floating action button by id and keeps them in final fields beside the
 * root. A missing view stops binding with a NullPointerException naming its id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PullingRecyclerView courseReviewsRv;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final FloatingActionButton writeReview;

  public ActivityReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PullingRecyclerView courseReviewsRv, @NonNull H19ToolbarLayout toolbarLayout,
      @NonNull FloatingActionButton writeReview) {
    this.rootView = rootView;
    this.courseReviewsRv = courseReviewsRv;
    this.toolbarLayout = toolbarLayout;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by hand so root stays the
    // layout's top view passed to bind.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run list, toolbar, button; if both toolbar_layout and writeReview are absent, only
      // toolbar_layout appears in the message.
      id = R.id.courseReviewsRv;
      PullingRecyclerView courseReviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (courseReviewsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.writeReview;
      FloatingActionButton writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout, or ClassCastException
      // is thrown even after all three views were found.
      return new ActivityReviewsBinding((CoordinatorLayout) rootView, courseReviewsRv,
          toolbarLayout, writeReview);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
