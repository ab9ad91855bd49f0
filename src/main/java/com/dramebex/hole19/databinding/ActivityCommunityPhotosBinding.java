/*
 * Inflates or wraps the community-photos layout and exposes its root CoordinatorLayout, a
 * PullingRecyclerView of photos and a toolbar. inflate builds the tree and delegates to bind. bind
 * finds the two children by id and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ActivityCommunityPhotosBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PullingRecyclerView photosView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityCommunityPhotosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PullingRecyclerView photosView, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.photosView = photosView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; the root is added to it just below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPhotosBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // photosView is looked up before toolbar_layout. If both are missing, the error reports
    // photosView, because the block is left at the first null.
    missingId: {
      id = R.id.photosView;
      PullingRecyclerView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other type throws
      // ClassCastException here.
      return new ActivityCommunityPhotosBinding((CoordinatorLayout) rootView, photosView,
          toolbarLayout);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
