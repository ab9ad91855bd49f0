/*
 * Holds the views of the activity_shot_tracker_stroke_list layout under a ConstraintLayout root: a
 * list, an empty-list placeholder, a toolbar and a group of delete controls. inflate creates the
 * tree and hands the root to bind. bind looks up eight children one after another and either
 * builds the holder from all of them or throws for the first absent ID. Nothing is looked up
 * twice, and no state is shared beyond the final fields that the constructor fills once.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityShotTrackerStrokeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyShotTrackerListPlaceholder;

  /**
   * A LinearLayout, distinct from the ConstraintLayout shotTrackerListDeleteLayout below; the two
   * IDs differ only in the List part and are bound separately.
   */
  @NonNull
  public final LinearLayout shotTrackerDeleteLayout;

  @NonNull
  public final RobotoTextView shotTrackerListDeleteButton;

  @NonNull
  public final RobotoTextView shotTrackerListDeleteCancelButton;

  @NonNull
  public final RobotoTextView shotTrackerListDeleteCountText;

  @NonNull
  public final ConstraintLayout shotTrackerListDeleteLayout;

  @NonNull
  public final H19RecyclerView shotTrackerListRecyclerView;

  /**
   * Bound from R.id.toolbar_layout, the same ID that ActivitySeasonFilterBinding uses; each lookup
   * searches under its own binding's root, so the two do not clash.
   */
  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityShotTrackerStrokeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyShotTrackerListPlaceholder,
      @NonNull LinearLayout shotTrackerDeleteLayout,
      @NonNull RobotoTextView shotTrackerListDeleteButton,
      @NonNull RobotoTextView shotTrackerListDeleteCancelButton,
      @NonNull RobotoTextView shotTrackerListDeleteCountText,
      @NonNull ConstraintLayout shotTrackerListDeleteLayout,
      @NonNull H19RecyclerView shotTrackerListRecyclerView,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.emptyShotTrackerListPlaceholder = emptyShotTrackerListPlaceholder;
    this.shotTrackerDeleteLayout = shotTrackerDeleteLayout;
    this.shotTrackerListDeleteButton = shotTrackerListDeleteButton;
    this.shotTrackerListDeleteCancelButton = shotTrackerListDeleteCancelButton;
    this.shotTrackerListDeleteCountText = shotTrackerListDeleteCountText;
    this.shotTrackerListDeleteLayout = shotTrackerListDeleteLayout;
    this.shotTrackerListRecyclerView = shotTrackerListRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShotTrackerStrokeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and lacks parent layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShotTrackerStrokeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the addView below
    // performs any attaching; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shot_tracker_stroke_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShotTrackerStrokeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the shared error path names the first
    // absent view in this order: emptyShotTrackerListPlaceholder, shotTrackerDeleteLayout, the
    // three RobotoTextView items, shotTrackerListDeleteLayout, shotTrackerListRecyclerView, then
    // toolbar_layout. Views after the first missing one are never looked up.
    missingId: {
      id = R.id.emptyShotTrackerListPlaceholder;
      LinearLayout emptyShotTrackerListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyShotTrackerListPlaceholder == null) {
        break missingId;
      }

      id = R.id.shotTrackerDeleteLayout;
      LinearLayout shotTrackerDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerDeleteLayout == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteButton;
      RobotoTextView shotTrackerListDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteCancelButton;
      RobotoTextView shotTrackerListDeleteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteCancelButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteCountText;
      RobotoTextView shotTrackerListDeleteCountText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteCountText == null) {
        break missingId;
      }

      id = R.id.shotTrackerListDeleteLayout;
      ConstraintLayout shotTrackerListDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListDeleteLayout == null) {
        break missingId;
      }

      id = R.id.shotTrackerListRecyclerView;
      H19RecyclerView shotTrackerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityShotTrackerStrokeListBinding((ConstraintLayout) rootView,
          emptyShotTrackerListPlaceholder, shotTrackerDeleteLayout, shotTrackerListDeleteButton,
          shotTrackerListDeleteCancelButton, shotTrackerListDeleteCountText,
          shotTrackerListDeleteLayout, shotTrackerListRecyclerView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
