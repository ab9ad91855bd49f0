/*
 * Holds references for the course_rating_label layout, whose root is a MaterialCardView. The
 * inflate overloads build that layout and pass its root to bind. bind looks up the one child text
 * view by id and throws naming that id if it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class CourseRatingLabelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final MaterialCardView ratingLabelContainer;

  public CourseRatingLabelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView ratingLabel, @NonNull MaterialCardView ratingLabelContainer) {
    this.rootView = rootView;
    this.ratingLabel = ratingLabel;
    this.ratingLabelContainer = ratingLabelContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRatingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRatingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_rating_label, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRatingLabelBinding bind(@NonNull View rootView) {
    // The single view is checked directly instead of through a labelled block, so the same id
    // constant is reused in the error message.
    TextView ratingLabel = ViewBindings.findChildViewById(rootView, R.id.ratingLabel);
    if (ratingLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ratingLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container is the root itself, so ratingLabelContainer and rootView hold the same object;
    // a root that is not a MaterialCardView fails this cast with ClassCastException.
    MaterialCardView ratingLabelContainer = (MaterialCardView) rootView;

    return new CourseRatingLabelBinding((MaterialCardView) rootView, ratingLabel,
        ratingLabelContainer);
  }
}
