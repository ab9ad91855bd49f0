/*
 * Holds typed, final references to the children of the layout R.layout.fragment_add_course_review
 * under a LinearLayout root. inflate builds that layout and passes its root to bind. bind looks up
 * the five children in a fixed order, then either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;

public final class FragmentAddCourseReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final H19EditCellView descriptionText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  public FragmentAddCourseReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull H19LargeButton continueButton,
      @NonNull H19EditCellView descriptionText, @NonNull RatingBar ratingBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCourseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCourseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The attach flag is fixed at false, so bind sees a
    // tree that is in no container yet; attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_add_course_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCourseReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break the message names the view that was
      // absent; lookups stop at the first miss.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      H19EditCellView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found, so a root of
      // another type that does contain them fails here with ClassCastException.
      return new FragmentAddCourseReviewBinding((LinearLayout) rootView, closeIcon, continueButton,
          descriptionText, ratingBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
