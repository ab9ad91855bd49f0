/*
 * Wraps the views of the play golf card item layout in typed final fields, plus a nested binding
 * for an included label layout. The inflate overloads create R.layout.item_play_golf_card and hand
 * its root to bind; bind can also be called on an already inflated view of that layout. bind looks
 * up eight children in a fixed order, stops at the first one missing and throws with that id's
 * resource name, so a binding only exists once every field is set. The root must be a FrameLayout
 * for the final cast to succeed.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.courses.profile.RatingLabel;

import hole19.ui.buttons.H19MediumButton;

public final class ItemPlayGolfCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final H19MediumButton coursePreviewButton;

  @NonNull
  public final RatingLabel courseRate;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final H19MediumButton playGolfButton;

  @NonNull
  public final ShapeableImageView playGolfCardImage;

  /**
   * Unlike the other fields this is a binding, not a view, so the included layout's views are
   * reached through its fields and its root through its getRoot.
   */
  @NonNull
  public final LabelSyncedBinding syncedLabelLayout;

  public ItemPlayGolfCardBinding(@NonNull FrameLayout rootView, @NonNull TextView courseName,
      @NonNull H19MediumButton coursePreviewButton, @NonNull RatingLabel courseRate,
      @NonNull TextView distanceLabel, @NonNull TextView locationLabel,
      @NonNull H19MediumButton playGolfButton, @NonNull ShapeableImageView playGolfCardImage,
      @NonNull LabelSyncedBinding syncedLabelLayout) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.coursePreviewButton = coursePreviewButton;
    this.courseRate = courseRate;
    this.distanceLabel = distanceLabel;
    this.locationLabel = locationLabel;
    this.playGolfButton = playGolfButton;
    this.playGolfCardImage = playGolfCardImage;
    this.syncedLabelLayout = syncedLabelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayGolfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayGolfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false leaves attaching
    // to the attachToParent branch; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_golf_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayGolfCardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A break from inside this block skips every later look-up and falls through to the throw,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.coursePreviewButton;
      H19MediumButton coursePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (coursePreviewButton == null) {
        break missingId;
      }

      id = R.id.courseRate;
      RatingLabel courseRate = ViewBindings.findChildViewById(rootView, id);
      if (courseRate == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.playGolfButton;
      H19MediumButton playGolfButton = ViewBindings.findChildViewById(rootView, id);
      if (playGolfButton == null) {
        break missingId;
      }

      id = R.id.playGolfCardImage;
      ShapeableImageView playGolfCardImage = ViewBindings.findChildViewById(rootView, id);
      if (playGolfCardImage == null) {
        break missingId;
      }

      id = R.id.syncedLabelLayout;
      // The include's root is fetched by this id as a plain View and only then turned into its own
      // binding below.
      View syncedLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncedLabelLayout == null) {
        break missingId;
      }
      // This method only checks that the include's root exists; any checks on views inside the
      // label layout are left to LabelSyncedBinding.bind.
      LabelSyncedBinding binding_syncedLabelLayout = LabelSyncedBinding.bind(syncedLabelLayout);

      return new ItemPlayGolfCardBinding((FrameLayout) rootView, courseName, coursePreviewButton,
          courseRate, distanceLabel, locationLabel, playGolfButton, playGolfCardImage,
          binding_syncedLabelLayout);
    }
    // For example, with courseName and coursePreviewButton present but courseRate absent, id is
    // still R.id.courseRate when the block exits, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
