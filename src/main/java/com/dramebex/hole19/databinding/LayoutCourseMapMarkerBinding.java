/*
 * Binds the course map marker layout, a FrameLayout with a rating footer background image and a
 * rating footer label. inflate, in either form, builds the tree detached, optionally adds it to a
 * parent, then calls bind. bind requires both children and throws naming the first one it cannot
 * find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutCourseMapMarkerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ratingFooterBackground;

  @NonNull
  public final TextView ratingFooterLabel;

  public LayoutCourseMapMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ratingFooterBackground, @NonNull TextView ratingFooterLabel) {
    this.rootView = rootView;
    this.ratingFooterBackground = ratingFooterBackground;
    this.ratingFooterLabel = ratingFooterLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMapMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run background first, then label. If both are missing, the exception names only
    // ratingFooterBackground, because the break comes before the label is searched.
    missingId: {
      id = R.id.ratingFooterBackground;
      ImageView ratingFooterBackground = ViewBindings.findChildViewById(rootView, id);
      if (ratingFooterBackground == null) {
        break missingId;
      }

      id = R.id.ratingFooterLabel;
      TextView ratingFooterLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingFooterLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; another root type throws
      // ClassCastException after both lookups pass.
      return new LayoutCourseMapMarkerBinding((FrameLayout) rootView, ratingFooterBackground,
          ratingFooterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
