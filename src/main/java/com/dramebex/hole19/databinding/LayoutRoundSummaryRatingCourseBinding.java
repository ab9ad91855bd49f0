/*
 * Binds the course rating layout of the round summary: a frame holding a rating bar and a text
 * view for the review date. The inflate overloads create the tree from the layout resource and
 * pass the root to bind. bind looks up both children and returns a binding whose getRoot is that
 * frame.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutRoundSummaryRatingCourseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewDate;

  public LayoutRoundSummaryRatingCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView reviewDate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.reviewDate = reviewDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSummaryRatingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryRatingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_summary_rating_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryRatingCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast requires the root to be a FrameLayout;
      // otherwise ClassCastException is thrown.
      return new LayoutRoundSummaryRatingCourseBinding((FrameLayout) rootView, ratingBar,
          reviewDate);
    }
    // Reached only through break. id then holds R.id.ratingBar or R.id.reviewDate, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
