/*
 * Binds the round distances layout, where three child views are roots of nested layouts, named
 * back, center and front, bound by LayoutRoundDistanceBinding, plus a GpsSignalBannerView. bind
 * finds each nested root by ID, hands it straight to LayoutRoundDistanceBinding.bind, and stores
 * the resulting sub-holders instead of raw views. The banner is looked up as a plain child. A
 * missing ID at this level stops binding and throws with that ID's name.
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
import com.dramebex.hole19.ui.rounds.play.gps.GpsSignalBannerView;

public final class ViewRoundDistancesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutRoundDistanceBinding backGreenDistance;

  @NonNull
  public final LayoutRoundDistanceBinding centerGreenDistance;

  @NonNull
  public final LayoutRoundDistanceBinding frontGreenDistance;

  @NonNull
  public final GpsSignalBannerView roundDistancesGpsSignalView;

  public ViewRoundDistancesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRoundDistanceBinding backGreenDistance,
      @NonNull LayoutRoundDistanceBinding centerGreenDistance,
      @NonNull LayoutRoundDistanceBinding frontGreenDistance,
      @NonNull GpsSignalBannerView roundDistancesGpsSignalView) {
    this.rootView = rootView;
    this.backGreenDistance = backGreenDistance;
    this.centerGreenDistance = centerGreenDistance;
    this.frontGreenDistance = frontGreenDistance;
    this.roundDistancesGpsSignalView = roundDistancesGpsSignalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundDistancesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundDistancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the LinearLayout root itself.
    View root = inflater.inflate(R.layout.view_round_distances, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundDistancesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.backGreenDistance;
      // The nested root is fetched as a plain View, because the nested binding class, not this
      // one, checks the views inside it.
      View backGreenDistance = ViewBindings.findChildViewById(rootView, id);
      if (backGreenDistance == null) {
        break missingId;
      }
      // Runs the nested bind before the next lookup. Nothing here catches an exception it throws,
      // so that exception propagates unchanged.
      LayoutRoundDistanceBinding binding_backGreenDistance = LayoutRoundDistanceBinding.bind(backGreenDistance);

      id = R.id.centerGreenDistance;
      View centerGreenDistance = ViewBindings.findChildViewById(rootView, id);
      if (centerGreenDistance == null) {
        // If center is missing, the already built back binding is dropped and the exception names
        // centerGreenDistance.
        break missingId;
      }
      LayoutRoundDistanceBinding binding_centerGreenDistance = LayoutRoundDistanceBinding.bind(centerGreenDistance);

      id = R.id.frontGreenDistance;
      View frontGreenDistance = ViewBindings.findChildViewById(rootView, id);
      if (frontGreenDistance == null) {
        break missingId;
      }
      LayoutRoundDistanceBinding binding_frontGreenDistance = LayoutRoundDistanceBinding.bind(frontGreenDistance);

      id = R.id.roundDistancesGpsSignalView;
      GpsSignalBannerView roundDistancesGpsSignalView = ViewBindings.findChildViewById(rootView, id);
      if (roundDistancesGpsSignalView == null) {
        break missingId;
      }

      // The three sub-holders are passed in back, center, front order, followed by the banner, and
      // the root is cast to LinearLayout.
      return new ViewRoundDistancesBinding((LinearLayout) rootView, binding_backGreenDistance,
          binding_centerGreenDistance, binding_frontGreenDistance, roundDistancesGpsSignalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
