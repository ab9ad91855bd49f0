/*
 * Binds the view_distance_display layout, rooted in a ConstraintLayout, to typed fields for its
 * views. These are the distance, unit, secondary distance, elevation, elevation icon and club
 * recommendation views, plus a Barrier. Both inflate overloads produce a root, detached or
 * attached to a parent, and pass it to bind. bind resolves seven ids in fixed order and builds the
 * binding only when all seven are present. The Barrier counts like any other view: if its id is
 * absent, the whole bind fails.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewDistanceDisplayBinding implements ViewBinding {
  /**
   * Cast from the view bind receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clubRecommendation;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final ImageView elevationIcon;

  @NonNull
  public final TextView secondaryDistance;

  /**
   * A ConstraintLayout helper whose position follows the outermost edge of the views it
   * references.
   */
  @NonNull
  public final Barrier topContentBottomBarrier;

  public ViewDistanceDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubRecommendation, @NonNull TextView distance,
      @NonNull TextView distanceUnit, @NonNull TextView elevation,
      @NonNull ImageView elevationIcon, @NonNull TextView secondaryDistance,
      @NonNull Barrier topContentBottomBarrier) {
    this.rootView = rootView;
    this.clubRecommendation = clubRecommendation;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.elevation = elevation;
    this.elevationIcon = elevationIcon;
    this.secondaryDistance = secondaryDistance;
    this.topContentBottomBarrier = topContentBottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistanceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): it returns a detached root with no
    // LayoutParams supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistanceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached separately with addView. So
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_distance_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistanceDisplayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run top to bottom. For example, if clubRecommendation and distance are
    // found but distanceUnit is missing, the third lookup breaks and the remaining four are
    // skipped.
    missingId: {
      id = R.id.clubRecommendation;
      TextView clubRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (clubRecommendation == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.elevation;
      TextView elevation = ViewBindings.findChildViewById(rootView, id);
      if (elevation == null) {
        break missingId;
      }

      id = R.id.elevationIcon;
      ImageView elevationIcon = ViewBindings.findChildViewById(rootView, id);
      if (elevationIcon == null) {
        break missingId;
      }

      id = R.id.secondaryDistance;
      TextView secondaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDistance == null) {
        break missingId;
      }

      id = R.id.topContentBottomBarrier;
      Barrier topContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topContentBottomBarrier == null) {
        break missingId;
      }

      return new ViewDistanceDisplayBinding((ConstraintLayout) rootView, clubRecommendation,
          distance, distanceUnit, elevation, elevationIcon, secondaryDistance,
          topContentBottomBarrier);
    }
    // Example message: "Missing required view with ID: com.dramebex.hole19:id/elevation".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though its cause is a layout
    // mismatch. Nothing here catches it, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
