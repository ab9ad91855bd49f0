/*
 * Binds view_facility_card, a card rooted in a FrameLayout, to fields for a course name, a
 * location label and a ShapeableImageView. The inflate overloads create the view tree and delegate
 * to bind. bind finds the three children in order and either returns a binding or throws with the
 * resource name of the first id it could not find.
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

public final class ViewFacilityCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts its argument. A root of another type fails with
   * ClassCastException before construction.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ShapeableImageView facilityCardImage;

  @NonNull
  public final TextView locationLabel;

  public ViewFacilityCardBinding(@NonNull FrameLayout rootView, @NonNull TextView courseName,
      @NonNull ShapeableImageView facilityCardImage, @NonNull TextView locationLabel) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.facilityCardImage = facilityCardImage;
    this.locationLabel = locationLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens through addView instead. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_facility_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacilityCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If courseName is present but facilityCardImage is missing, id is R.id.facilityCardImage at
    // the break and locationLabel is not looked up.
    missingId: {
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.facilityCardImage;
      ShapeableImageView facilityCardImage = ViewBindings.findChildViewById(rootView, id);
      if (facilityCardImage == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      return new ViewFacilityCardBinding((FrameLayout) rootView, courseName, facilityCardImage,
          locationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
