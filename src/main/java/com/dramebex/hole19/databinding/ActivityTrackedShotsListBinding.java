/*
 * Gathers the tracked-shots list layout's views into one holder: an empty-list placeholder, a
 * list, a toolbar and a set of delete-mode widgets (two layouts, a count text, and confirm and
 * cancel buttons). Both inflate overloads build the tree from R.layout.activity_tracked_shots_list
 * and hand the root to bind. bind looks up the eight children in a fixed order and either returns
 * a fully populated holder or throws. Every field is final and set only in the constructor, so
 * callers can keep the holder without re-querying ids.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityTrackedShotsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyShotTrackerListPlaceholder;

  @NonNull
  public final H19RecyclerView recyclerView;

  /**
   * Two separate delete layouts are held: this LinearLayout and shotTrackerListDeleteLayout, a
   * ConstraintLayout, each found under its own id.
   */
  @NonNull
  public final LinearLayout shotTrackerDeleteLayout;

  @NonNull
  public final TextView shotTrackerListDeleteButton;

  @NonNull
  public final TextView shotTrackerListDeleteCancelButton;

  @NonNull
  public final TextView shotTrackerListDeleteCountText;

  @NonNull
  public final ConstraintLayout shotTrackerListDeleteLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores the given views as they are without checking them; bind is the path that ensures each
   * argument is non-null and was found under the same root.
   */
  public ActivityTrackedShotsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyShotTrackerListPlaceholder,
      @NonNull H19RecyclerView recyclerView, @NonNull LinearLayout shotTrackerDeleteLayout,
      @NonNull TextView shotTrackerListDeleteButton,
      @NonNull TextView shotTrackerListDeleteCancelButton,
      @NonNull TextView shotTrackerListDeleteCountText,
      @NonNull ConstraintLayout shotTrackerListDeleteLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.emptyShotTrackerListPlaceholder = emptyShotTrackerListPlaceholder;
    this.recyclerView = recyclerView;
    this.shotTrackerDeleteLayout = shotTrackerDeleteLayout;
    this.shotTrackerListDeleteButton = shotTrackerListDeleteButton;
    this.shotTrackerListDeleteCancelButton = shotTrackerListDeleteCancelButton;
    this.shotTrackerListDeleteCountText = shotTrackerListDeleteCountText;
    this.shotTrackerListDeleteLayout = shotTrackerListDeleteLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackedShotsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackedShotsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is decided by attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_tracked_shots_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackedShotsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one, so the exception names
    // the first absent view. If the count text is missing, for instance, the two views after it
    // are never searched and the message ends with shotTrackerListDeleteCountText.
    missingId: {
      id = R.id.emptyShotTrackerListPlaceholder;
      LinearLayout emptyShotTrackerListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyShotTrackerListPlaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      H19RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shotTrackerDeleteLayout;
      LinearLayout shotTrackerDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerDeleteLayout == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteButton;
      TextView shotTrackerListDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteCancelButton;
      TextView shotTrackerListDeleteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteCancelButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteCountText;
      TextView shotTrackerListDeleteCountText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteCountText == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteLayout;
      ConstraintLayout shotTrackerListDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivityTrackedShotsListBinding((ConstraintLayout) rootView,
          emptyShotTrackerListPlaceholder, recyclerView, shotTrackerDeleteLayout,
          shotTrackerListDeleteButton, shotTrackerListDeleteCancelButton,
          shotTrackerListDeleteCountText, shotTrackerListDeleteLayout, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
