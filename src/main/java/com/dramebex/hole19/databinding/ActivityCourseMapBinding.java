/*
 * Inflates or wraps the course-map layout and exposes its ConstraintLayout root plus three
 * children: a FrameLayout close button, a course discovery map view and a no-connection alert
 * view. inflate builds the tree and passes it to bind. bind looks up each child by id, and the
 * first one it cannot find ends the search with a NullPointerException carrying that view's
 * resource name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19NoConnectionAlertView;
import com.dramebex.hole19.uilegacy.courses.discovery.CourseDiscoveryMapView;

public final class ActivityCourseMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FrameLayout used under a button name, so click handling is set on the layout itself.
   */
  @NonNull
  public final FrameLayout buttonClose;

  @NonNull
  public final CourseDiscoveryMapView coursesMapView;

  @NonNull
  public final H19NoConnectionAlertView noConnectionAlertView;

  public ActivityCourseMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonClose, @NonNull CourseDiscoveryMapView coursesMapView,
      @NonNull H19NoConnectionAlertView noConnectionAlertView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.coursesMapView = coursesMapView;
    this.noConnectionAlertView = noConnectionAlertView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach the returned root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root always comes back detached from the inflater; if attachToParent is true it is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_course_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMapBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Lookups go buttonClose, coursesMapView, noConnectionAlertView. If the map view and the alert
    // view are both absent, only coursesMapView is reported, because the alert lookup is never
    // reached.
    missingId: {
      id = R.id.buttonClose;
      FrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.coursesMapView;
      CourseDiscoveryMapView coursesMapView = ViewBindings.findChildViewById(rootView, id);
      if (coursesMapView == null) {
        break missingId;
      }

      id = R.id.noConnectionAlertView;
      H19NoConnectionAlertView noConnectionAlertView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionAlertView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three children were found.
      return new ActivityCourseMapBinding((ConstraintLayout) rootView, buttonClose, coursesMapView,
          noConnectionAlertView);
    }
    // Only reachable via a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
