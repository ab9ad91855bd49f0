/*
 * Binds a small map cluster layout: a FrameLayout root with a single rating label. inflate creates
 * it detached, optionally adds it to a parent, and hands the root to bind, which checks that the
 * label exists before returning the binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutCourseMapClusterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clusterRatingLabel;

  public LayoutCourseMapClusterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clusterRatingLabel) {
    this.rootView = rootView;
    this.clusterRatingLabel = clusterRatingLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the one-argument form passes null and false, so
    // addView is skipped.
    View root = inflater.inflate(R.layout.layout_course_map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMapClusterBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // With only one required child, the block either returns at once or breaks with id set to
    // clusterRatingLabel, which is the only name the error can carry.
    missingId: {
      id = R.id.clusterRatingLabel;
      TextView clusterRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (clusterRatingLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; another root type throws
      // ClassCastException.
      return new LayoutCourseMapClusterBinding((FrameLayout) rootView, clusterRatingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
