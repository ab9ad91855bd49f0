/*
 * Holds typed references to the five required children of the elem_shot_tracker_shot layout under
 * a ConstraintLayout root. These are imageView7, an AppCompatCheckBox, and club, distance and lie
 * text views. inflate builds the tree and calls bind. bind resolves every child by ID in field
 * order and either builds the binding or throws naming the first ID it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ElemShotTrackerShotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatCheckBox shotTrackerShotListItemCheckBox;

  @NonNull
  public final TextView shotTrackerShotListItemClubText;

  @NonNull
  public final TextView shotTrackerShotListItemDistanceText;

  @NonNull
  public final TextView shotTrackerShotListItemLieText;

  public ElemShotTrackerShotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull AppCompatCheckBox shotTrackerShotListItemCheckBox,
      @NonNull TextView shotTrackerShotListItemClubText,
      @NonNull TextView shotTrackerShotListItemDistanceText,
      @NonNull TextView shotTrackerShotListItemLieText) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.shotTrackerShotListItemCheckBox = shotTrackerShotListItemCheckBox;
    this.shotTrackerShotListItemClubText = shotTrackerShotListItemClubText;
    this.shotTrackerShotListItemDistanceText = shotTrackerShotListItemDistanceText;
    this.shotTrackerShotListItemLieText = shotTrackerShotListItemLieText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemShotTrackerShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemShotTrackerShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters. The following
    // addView attaches the root when attachToParent is true, and fails if parent is null.
    View root = inflater.inflate(R.layout.elem_shot_tracker_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemShotTrackerShotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failed ID there. Order is
    // imageView7, check box, club, distance, lie. For example, if the distance and lie views are
    // both absent, the message names shotTrackerShotListItemDistanceText and the lie view is never
    // searched.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.shotTrackerShotListItemCheckBox;
      // The result is assigned to AppCompatCheckBox. A view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      AppCompatCheckBox shotTrackerShotListItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerShotListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.shotTrackerShotListItemClubText;
      TextView shotTrackerShotListItemClubText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerShotListItemClubText == null) {
        break missingId;
      }

      id = R.id.shotTrackerShotListItemDistanceText;
      TextView shotTrackerShotListItemDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerShotListItemDistanceText == null) {
        break missingId;
      }

      id = R.id.shotTrackerShotListItemLieText;
      TextView shotTrackerShotListItemLieText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerShotListItemLieText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ElemShotTrackerShotBinding((ConstraintLayout) rootView, imageView7,
          shotTrackerShotListItemCheckBox, shotTrackerShotListItemClubText,
          shotTrackerShotListItemDistanceText, shotTrackerShotListItemLieText);
    }
    // getResourceName converts the saved id into its package:type/entry name, so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
