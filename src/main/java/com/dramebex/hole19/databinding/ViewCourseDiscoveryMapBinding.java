/*
 * Binds the view_course_discovery_map layout, whose root is a FrameLayout, to typed fields for
 * five views: a map view, a location button, a sliding panel, a bottom linear layout and a
 * facility card layout. inflate turns the layout into views and passes the root to bind. bind
 * checks all five ids one after another and constructs the binding only when every lookup
 * succeeds. The fields are final and set once in the constructor, so a binding keeps pointing at
 * the views of the one tree it was built from.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.facilities.views.MinifiedCardFacilityLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ViewCourseDiscoveryMapBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives. Binding a view with a different
   * root type fails with ClassCastException while the constructor arguments are evaluated.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MinifiedCardFacilityLayout facilityLayout;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  public ViewCourseDiscoveryMapBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MinifiedCardFacilityLayout facilityLayout,
      @NonNull FloatingActionButton locationButton, @NonNull MapView mapView,
      @NonNull SlidingUpPanelLayout slidingPanel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.facilityLayout = facilityLayout;
    this.locationButton = locationButton;
    this.mapView = mapView;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseDiscoveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseDiscoveryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case nothing is attached and attachToParent alone decides
    // whether addView runs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_course_discovery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseDiscoveryMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Whichever of the five lookups first returns null ends the block. So if mapView is missing,
    // the exception names mapView even when slidingPanel is also absent.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.facilityLayout;
      MinifiedCardFacilityLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLayout == null) {
        break missingId;
      }

      id = R.id.locationButton;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      return new ViewCourseDiscoveryMapBinding((FrameLayout) rootView, bottomLayout, facilityLayout,
          locationButton, mapView, slidingPanel);
    }
    // Reached only through a break, since a fully successful pass returns inside the block. id
    // still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
