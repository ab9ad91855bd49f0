/*
 * Gathers the eleven child views of the tracked-shot share image layout, including a map view of
 * type TrackedShotShareMapView, into one holder with final fields. inflate adds the layout's
 * contents to a required parent and then calls bind on that parent. bind locates each child and
 * passes them to the constructor. A missing child makes bind throw a NullPointerException naming
 * the absent resource, so a binding returned by bind has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.share.map.TrackedShotShareMapView;

public final class ViewTrackedShotShareImageBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received, which after inflate is the caller's
   * parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientMap;

  @NonNull
  public final ImageView hole19Logo;

  @NonNull
  public final TextView holeInfoText;

  @NonNull
  public final TrackedShotShareMapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView shareShotImage;

  @NonNull
  public final TextView trackedLabel;

  /**
   * Assigns the views without any null or type checks; only bind verifies that each one exists.
   */
  public ViewTrackedShotShareImageBinding(@NonNull View rootView,
      @NonNull TextView courseNameText, @NonNull TextView dateText,
      @NonNull TextView distanceText, @NonNull TextView distanceUnitText,
      @NonNull View gradientMap, @NonNull ImageView hole19Logo, @NonNull TextView holeInfoText,
      @NonNull TrackedShotShareMapView mapView, @NonNull ProgressBar progressBar,
      @NonNull ShapeableImageView shareShotImage, @NonNull TextView trackedLabel) {
    this.rootView = rootView;
    this.courseNameText = courseNameText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.gradientMap = gradientMap;
    this.hole19Logo = hole19Logo;
    this.holeInfoText = holeInfoText;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.shareShotImage = shareShotImage;
    this.trackedLabel = trackedLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The binding's root ends up being parent itself, because the two-argument inflate attaches the
   * layout's views to parent and bind is then called on parent, not on a newly created view.
   */
  @NonNull
  public static ViewTrackedShotShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Covers the runtime case the @NonNull annotation cannot prevent, failing with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tracked_shot_share_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrackedShotShareImageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any miss breaks to the throw below with id still set to the failing lookup. Snake_case ids
    // such as course_name_text and camelCase ids such as gradientMap both end up as camelCase
    // field names.
    missingId: {
      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_unit_text;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.gradientMap;
      View gradientMap = ViewBindings.findChildViewById(rootView, id);
      if (gradientMap == null) {
        break missingId;
      }

      id = R.id.hole19Logo;
      ImageView hole19Logo = ViewBindings.findChildViewById(rootView, id);
      if (hole19Logo == null) {
        break missingId;
      }

      id = R.id.hole_info_text;
      TextView holeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (holeInfoText == null) {
        break missingId;
      }

      id = R.id.map_view;
      TrackedShotShareMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_shot_image;
      ShapeableImageView shareShotImage = ViewBindings.findChildViewById(rootView, id);
      if (shareShotImage == null) {
        break missingId;
      }

      id = R.id.tracked_label;
      TextView trackedLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackedLabel == null) {
        break missingId;
      }

      // Only reached after all eleven lookups found a view.
      return new ViewTrackedShotShareImageBinding(rootView, courseNameText, dateText, distanceText,
          distanceUnitText, gradientMap, hole19Logo, holeInfoText, mapView, progressBar,
          shareShotImage, trackedLabel);
    }
    // getResourceName resolves the id recorded at the failing step, so a missing date_text is
    // reported by its name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
