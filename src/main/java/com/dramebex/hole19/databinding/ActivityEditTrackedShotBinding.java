/*
 * Ties the edit-tracked-shot layout to typed references. The inflate overloads build the view
 * tree. bind then finds the image downloader row, the shot input view and the toolbar by ID and
 * returns them with the root LinearLayout in one holder whose fields are final. The constructor
 * only stores what it is given.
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
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotInputView;

import hole19.ui.widgets.H19ToolbarLayout;

/**
 * Binding implementation for {@code R.layout.activity_edit_tracked_shot}.
 *
 * <p>Use {@link ActivityEditTrackedShotBinding#bind(View)} to create instances
 * for programmatically created views, e.g.:
 * <pre>{@code
 *   View view = LayoutInflater.from(context).inflate(resId, parent, false);
 *   ActivityEditTrackedShotBinding binding = ActivityEditTrackedShotBinding.bind(view);
 * }</pre>
 */
@SuppressWarnings("unused")
public final class ActivityEditTrackedShotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageDownloaderLayout;

  @NonNull
  public final TrackedShotInputView shotInputView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityEditTrackedShotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageDownloaderLayout, @NonNull TrackedShotInputView shotInputView,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.imageDownloaderLayout = imageDownloaderLayout;
    this.shotInputView = shotInputView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTrackedShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTrackedShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below with addView, so bind always receives the layout's own root. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_tracked_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTrackedShotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this labeled block. The code after the block therefore reports only the first missing view,
    // in lookup order. For example, if the shot input view is absent, id holds R.id.shotInputView
    // and the toolbar is never looked up.
    missingId: {
      id = R.id.image_downloader_layout;
      LinearLayout imageDownloaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloaderLayout == null) {
        break missingId;
      }

      id = R.id.shotInputView;
      TrackedShotInputView shotInputView = ViewBindings.findChildViewById(rootView, id);
      if (shotInputView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityEditTrackedShotBinding((LinearLayout) rootView, imageDownloaderLayout,
          shotInputView, toolbarLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
