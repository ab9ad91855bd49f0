/*
 * Binds the minified facility layout's course avatar image, location text and name text to typed
 * fields. inflate adds the layout's views into the given parent and binds the parent, so rootView
 * is that parent. bind on its own works on any view that already holds these three ids.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewMinifiedFacilityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView courseAvatarImage;

  @NonNull
  public final TextView courseLocation;

  @NonNull
  public final TextView courseName;

  public ViewMinifiedFacilityBinding(@NonNull View rootView,
      @NonNull ShapeableImageView courseAvatarImage, @NonNull TextView courseLocation,
      @NonNull TextView courseName) {
    this.rootView = rootView;
    this.courseAvatarImage = courseAvatarImage;
    this.courseLocation = courseLocation;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinifiedFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and it becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_minified_facility, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMinifiedFacilityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view. So
    // a layout missing both location and name reports only courseLocation.
    missingId: {
      id = R.id.courseAvatarImage;
      ShapeableImageView courseAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatarImage == null) {
        break missingId;
      }

      id = R.id.courseLocation;
      TextView courseLocation = ViewBindings.findChildViewById(rootView, id);
      if (courseLocation == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      return new ViewMinifiedFacilityBinding(rootView, courseAvatarImage, courseLocation,
          courseName);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
