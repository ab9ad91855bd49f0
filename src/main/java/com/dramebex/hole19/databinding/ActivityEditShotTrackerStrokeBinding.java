/*
 * Binds the activity_edit_shot_tracker_stroke layout, whose root is a LinearLayout, to three typed
 * child fields: the SaveShotTrackerPicker, an image downloader container and the toolbar. inflate
 * creates the tree and calls bind. bind fills every field or throws a NullPointerException naming
 * the first id it could not find, so a returned binding holds no null view.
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

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.save.SaveShotTrackerPicker;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityEditShotTrackerStrokeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SaveShotTrackerPicker editShotTrackerPicker;

  @NonNull
  public final LinearLayout imageDownloaderLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityEditShotTrackerStrokeBinding(@NonNull LinearLayout rootView,
      @NonNull SaveShotTrackerPicker editShotTrackerPicker,
      @NonNull LinearLayout imageDownloaderLayout, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.editShotTrackerPicker = editShotTrackerPicker;
    this.imageDownloaderLayout = imageDownloaderLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // parent is used only for layout params, and attaching happens in the next step, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_edit_shot_tracker_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShotTrackerStrokeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups go picker, downloader layout, then toolbar. If more than one is missing, only the
    // first in that order is named.
    missingId: {
      id = R.id.editShotTrackerPicker;
      SaveShotTrackerPicker editShotTrackerPicker = ViewBindings.findChildViewById(rootView, id);
      if (editShotTrackerPicker == null) {
        break missingId;
      }

      // Here the id names use underscores while the field names are camel case, so renaming a
      // field does not change which id is looked up.
      id = R.id.image_downloader_layout;
      LinearLayout imageDownloaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloaderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if bind received a different root type.
      return new ActivityEditShotTrackerStrokeBinding((LinearLayout) rootView, editShotTrackerPicker,
          imageDownloaderLayout, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
