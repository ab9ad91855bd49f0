/*
 * Gives typed access to the course tee distance marker views: a tee container, a label container
 * and two text views, one for the label and one for the value. The layout is always inflated
 * straight into a parent that the caller supplies, and that parent itself becomes rootView. Unlike
 * the other bindings here, bind does not cast its root. Any missing child makes bind throw a
 * NullPointerException that names the id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutDs19CourseTeeDistanceMarkerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout teeContainer;

  @NonNull
  public final TextView teeLabel;

  @NonNull
  public final LinearLayout teeLabelContainer;

  @NonNull
  public final TextView teeValue;

  public LayoutDs19CourseTeeDistanceMarkerBinding(@NonNull View rootView,
      @NonNull LinearLayout teeContainer, @NonNull TextView teeLabel,
      @NonNull LinearLayout teeLabelContainer, @NonNull TextView teeValue) {
    this.rootView = rootView;
    this.teeContainer = teeContainer;
    this.teeLabel = teeLabel;
    this.teeLabelContainer = teeLabelContainer;
    this.teeValue = teeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDs19CourseTeeDistanceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are always added into it. This explicit
    // check fails early even though the parameter is annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is not used.
    // bind then searches the whole parent, so any existing children of the parent that carry the
    // same ids are also candidates for the lookups.
    inflater.inflate(R.layout.layout_ds19_course_tee_distance_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDs19CourseTeeDistanceMarkerBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order teeContainer, teeLabel, teeLabelContainer, teeValue, and the
    // first null result stops the search. id at that moment names the missing view.
    missingId: {
      id = R.id.teeContainer;
      LinearLayout teeContainer = ViewBindings.findChildViewById(rootView, id);
      if (teeContainer == null) {
        break missingId;
      }

      id = R.id.teeLabel;
      TextView teeLabel = ViewBindings.findChildViewById(rootView, id);
      if (teeLabel == null) {
        break missingId;
      }

      id = R.id.teeLabelContainer;
      LinearLayout teeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (teeLabelContainer == null) {
        break missingId;
      }

      id = R.id.teeValue;
      TextView teeValue = ViewBindings.findChildViewById(rootView, id);
      if (teeValue == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so whatever parent hosted the inflation is accepted
      // without any type check.
      return new LayoutDs19CourseTeeDistanceMarkerBinding(rootView, teeContainer, teeLabel,
          teeLabelContainer, teeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
