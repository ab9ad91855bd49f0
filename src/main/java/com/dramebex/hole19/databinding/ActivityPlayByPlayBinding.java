/*
 * Binds the activity_play_by_play layout: a CoordinatorLayout root with a
 * PlayByPlayBottomSheetView, a ConstraintLayout container, an ImageView, a ViewPager2, a circular
 * progress indicator and a plain scrim View. All six children are required. bind fetches them in
 * field order and throws a NullPointerException naming the first one it cannot find. A caller that
 * holds a binding can therefore use every field without null checks.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayBottomSheetView;

public final class ActivityPlayByPlayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PlayByPlayBottomSheetView bottomSheetView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView loadingBackgroundMap;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Typed as a plain View, so a view of any class carrying the scrimView id satisfies the lookup.
   */
  @NonNull
  public final View scrimView;

  public ActivityPlayByPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlayByPlayBottomSheetView bottomSheetView, @NonNull ConstraintLayout container,
      @NonNull ImageView loadingBackgroundMap, @NonNull ViewPager2 pager,
      @NonNull CircularProgressIndicator progressBar, @NonNull View scrimView) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.container = container;
    this.loadingBackgroundMap = loadingBackgroundMap;
    this.pager = pager;
    this.progressBar = progressBar;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root that parent's layout params;
    // attaching happens only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_by_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayByPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottomSheetView;
      // findChildViewById returns a generic type that is cast on this assignment, so a view with
      // this id of another class throws ClassCastException here rather than the missing-view
      // error.
      PlayByPlayBottomSheetView bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingBackgroundMap;
      ImageView loadingBackgroundMap = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackgroundMap == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrimView;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new ActivityPlayByPlayBinding((CoordinatorLayout) rootView, bottomSheetView, container,
          loadingBackgroundMap, pager, progressBar, scrimView);
    }
    // Example: if bottomSheetView, container and loadingBackgroundMap are found but pager is not,
    // id is R.id.pager at the break, the message names pager, and progressBar and scrimView are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
