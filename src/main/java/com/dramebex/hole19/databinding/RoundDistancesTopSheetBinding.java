/*
 * Binds the round_distances_top_sheet layout, a LinearLayout root with seven required children:
 * two TextViews, two ImageViews and three views of app-specific types. inflate builds the tree and
 * passes its root to bind. bind searches for the children in a fixed order. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.distances.DistancesTrayBorder;
import com.dramebex.hole19.ui.rounds.play.distances.RoundDistancesView;
import com.dramebex.hole19.ui.rounds.play.gps.GpsSignalImageView;

public final class RoundDistancesTopSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distanceToCenter;

  @NonNull
  public final ImageView drawerDownArrow;

  @NonNull
  public final ImageView elevationIconTopSheet;

  /**
   * The three custom-typed fields depend on findChildViewById's generic result being cast to their
   * declared class, so a view with the right id but another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final DistancesTrayBorder roundDistancesTrayBorder;

  @NonNull
  public final RoundDistancesView roundDistancesView;

  @NonNull
  public final GpsSignalImageView roundTopSheetGpsSignalView;

  @NonNull
  public final TextView topSheetDistanceUnit;

  /**
   * Assigns the views as given; this constructor checks nothing, so callers outside bind must
   * supply non-null views themselves.
   */
  public RoundDistancesTopSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceToCenter, @NonNull ImageView drawerDownArrow,
      @NonNull ImageView elevationIconTopSheet,
      @NonNull DistancesTrayBorder roundDistancesTrayBorder,
      @NonNull RoundDistancesView roundDistancesView,
      @NonNull GpsSignalImageView roundTopSheetGpsSignalView,
      @NonNull TextView topSheetDistanceUnit) {
    this.rootView = rootView;
    this.distanceToCenter = distanceToCenter;
    this.drawerDownArrow = drawerDownArrow;
    this.elevationIconTopSheet = elevationIconTopSheet;
    this.roundDistancesTrayBorder = roundDistancesTrayBorder;
    this.roundDistancesView = roundDistancesView;
    this.roundTopSheetGpsSignalView = roundTopSheetGpsSignalView;
    this.topSheetDistanceUnit = topSheetDistanceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundDistancesTopSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundDistancesTopSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.round_distances_top_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundDistancesTopSheetBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each step sets id first and breaks on the first null. If, say, roundDistancesView is
    // missing, id still holds R.id.roundDistancesView at the throw, and the GPS view and unit text
    // are never looked up.
    missingId: {
      id = R.id.distanceToCenter;
      TextView distanceToCenter = ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenter == null) {
        break missingId;
      }

      id = R.id.drawerDownArrow;
      ImageView drawerDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (drawerDownArrow == null) {
        break missingId;
      }

      id = R.id.elevationIconTopSheet;
      ImageView elevationIconTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (elevationIconTopSheet == null) {
        break missingId;
      }

      id = R.id.roundDistancesTrayBorder;
      // Assigning to the custom type checks the found view's class, so a plain View carrying this
      // id throws ClassCastException instead of reaching the missing-id message.
      DistancesTrayBorder roundDistancesTrayBorder = ViewBindings.findChildViewById(rootView, id);
      if (roundDistancesTrayBorder == null) {
        break missingId;
      }

      id = R.id.roundDistancesView;
      RoundDistancesView roundDistancesView = ViewBindings.findChildViewById(rootView, id);
      if (roundDistancesView == null) {
        break missingId;
      }

      id = R.id.roundTopSheetGpsSignalView;
      GpsSignalImageView roundTopSheetGpsSignalView = ViewBindings.findChildViewById(rootView, id);
      if (roundTopSheetGpsSignalView == null) {
        break missingId;
      }

      id = R.id.topSheetDistanceUnit;
      TextView topSheetDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (topSheetDistanceUnit == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new RoundDistancesTopSheetBinding((LinearLayout) rootView, distanceToCenter,
          drawerDownArrow, elevationIconTopSheet, roundDistancesTrayBorder, roundDistancesView,
          roundTopSheetGpsSignalView, topSheetDistanceUnit);
    }
    // getResourceName turns the int id into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
