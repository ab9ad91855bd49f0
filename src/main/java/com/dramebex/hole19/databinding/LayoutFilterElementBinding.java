/*
 * Gives typed access to a filter element layout: a ConstraintLayout root holding a divider
 * ImageView and two TextViews. Both inflate overloads lead into bind. bind resolves the three
 * children by id in a fixed order and casts the root. Either every view is present and a binding
 * is returned, or the first missing id is reported in a NullPointerException.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutFilterElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterCoursesDivider;

  @NonNull
  public final TextView filterCoursesNumberOfRoundsText;

  @NonNull
  public final TextView filterCoursesText;

  public LayoutFilterElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterCoursesDivider,
      @NonNull TextView filterCoursesNumberOfRoundsText, @NonNull TextView filterCoursesText) {
    this.rootView = rootView;
    this.filterCoursesDivider = filterCoursesDivider;
    this.filterCoursesNumberOfRoundsText = filterCoursesNumberOfRoundsText;
    this.filterCoursesText = filterCoursesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's XML layout parameters are dropped. Whoever
    // adds the view to a container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when one is given, only provides layout params here. Attaching happens separately
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_filter_element, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterElementBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The ids are checked in the order divider, number-of-rounds text, courses text. id is set
    // before each search so that the message after the block can name whichever view was absent.
    missingId: {
      id = R.id.filterCoursesDivider;
      ImageView filterCoursesDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterCoursesDivider == null) {
        break missingId;
      }

      id = R.id.filterCoursesNumberOfRoundsText;
      TextView filterCoursesNumberOfRoundsText = ViewBindings.findChildViewById(rootView, id);
      if (filterCoursesNumberOfRoundsText == null) {
        break missingId;
      }

      id = R.id.filterCoursesText;
      TextView filterCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (filterCoursesText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException at this point.
      return new LayoutFilterElementBinding((ConstraintLayout) rootView, filterCoursesDivider,
          filterCoursesNumberOfRoundsText, filterCoursesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
