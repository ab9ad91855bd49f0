/*
 * Keeps direct references to the views of the elem_shot_tracker_stroke layout so callers do not
 * have to look them up again. Both inflate overloads read the layout and pass its root to bind.
 * bind finds five child views by id in a fixed order, casts the root to ConstraintLayout and
 * passes everything to the constructor. Every view is a public final field set once, and getRoot
 * returns the same root that bind received. If any child is missing, bind throws an exception
 * naming that id, so a binding that is returned never holds a null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class ElemShotTrackerStrokeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatCheckBox shotTrackerStrokeListItemCheckBox;

  @NonNull
  public final RobotoTextView shotTrackerStrokeListItemClubText;

  @NonNull
  public final RobotoTextView shotTrackerStrokeListItemDistanceText;

  @NonNull
  public final RobotoTextView shotTrackerStrokeListItemLieText;

  public ElemShotTrackerStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull AppCompatCheckBox shotTrackerStrokeListItemCheckBox,
      @NonNull RobotoTextView shotTrackerStrokeListItemClubText,
      @NonNull RobotoTextView shotTrackerStrokeListItemDistanceText,
      @NonNull RobotoTextView shotTrackerStrokeListItemLieText) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.shotTrackerStrokeListItemCheckBox = shotTrackerStrokeListItemCheckBox;
    this.shotTrackerStrokeListItemClubText = shotTrackerStrokeListItemClubText;
    this.shotTrackerStrokeListItemDistanceText = shotTrackerStrokeListItemDistanceText;
    this.shotTrackerStrokeListItemLieText = shotTrackerStrokeListItemLieText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and its layout_ attributes are not
   * turned into parent layout parameters.
   */
  @NonNull
  public static ElemShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemShotTrackerStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because false is always passed. A non-null
    // parent is still used to build layout parameters. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.elem_shot_tracker_stroke, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemShotTrackerStrokeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a null result breaks out with id still holding
    // the missing view. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.shotTrackerStrokeListItemCheckBox;
      AppCompatCheckBox shotTrackerStrokeListItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerStrokeListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.shotTrackerStrokeListItemClubText;
      RobotoTextView shotTrackerStrokeListItemClubText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerStrokeListItemClubText == null) {
        break missingId;
      }

      id = R.id.shotTrackerStrokeListItemDistanceText;
      RobotoTextView shotTrackerStrokeListItemDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerStrokeListItemDistanceText == null) {
        break missingId;
      }

      id = R.id.shotTrackerStrokeListItemLieText;
      RobotoTextView shotTrackerStrokeListItemLieText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerStrokeListItemLieText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new ElemShotTrackerStrokeBinding((ConstraintLayout) rootView, imageView7,
          shotTrackerStrokeListItemCheckBox, shotTrackerStrokeListItemClubText,
          shotTrackerStrokeListItemDistanceText, shotTrackerStrokeListItemLieText);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
