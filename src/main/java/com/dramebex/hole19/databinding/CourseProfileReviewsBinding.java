/*
 * Binds the course_profile_reviews layout, a LinearLayout at the top, to typed fields for the
 * review list, counter, divider, placeholder area and its buttons. The inflate methods create the
 * tree and pass its top view to bind. bind looks up all ten children by id in field order and then
 * builds the binding. If any child is absent, bind throws with that child's resource name instead.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class CourseProfileReviewsBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseReviewsRecyclerView;

  @NonNull
  public final LinearLayout placeholderButtonContainer;

  @NonNull
  public final TextView reviewPlaceholder;

  @NonNull
  public final FrameLayout reviewsCard;

  @NonNull
  public final LinearLayout reviewsContentContainer;

  @NonNull
  public final TextView reviewsCounter;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View reviewsDivider;

  @NonNull
  public final LinearLayout reviewsPlaceholderContainer;

  @NonNull
  public final H19SmallButton viewAllReviews;

  @NonNull
  public final H19SmallButton writeReview;

  /**
   * Stores the arguments directly; nothing here checks for null.
   */
  public CourseProfileReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseReviewsRecyclerView,
      @NonNull LinearLayout placeholderButtonContainer, @NonNull TextView reviewPlaceholder,
      @NonNull FrameLayout reviewsCard, @NonNull LinearLayout reviewsContentContainer,
      @NonNull TextView reviewsCounter, @NonNull View reviewsDivider,
      @NonNull LinearLayout reviewsPlaceholderContainer, @NonNull H19SmallButton viewAllReviews,
      @NonNull H19SmallButton writeReview) {
    this.rootView = rootView;
    this.courseReviewsRecyclerView = courseReviewsRecyclerView;
    this.placeholderButtonContainer = placeholderButtonContainer;
    this.reviewPlaceholder = reviewPlaceholder;
    this.reviewsCard = reviewsCard;
    this.reviewsContentContainer = reviewsContentContainer;
    this.reviewsCounter = reviewsCounter;
    this.reviewsDivider = reviewsDivider;
    this.reviewsPlaceholderContainer = reviewsPlaceholderContainer;
    this.viewAllReviews = viewAllReviews;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view, which bind expects;
    // parent only informs layout parameters.
    View root = inflater.inflate(R.layout.course_profile_reviews, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProfileReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the id of the first view not
    // found, in the order of the steps below.
    missingId: {
      id = R.id.courseReviewsRecyclerView;
      // Searches the top view's descendants; the result is cast to RecyclerView at this
      // assignment, so a different view type with this id throws ClassCastException.
      RecyclerView courseReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderButtonContainer;
      LinearLayout placeholderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButtonContainer == null) {
        break missingId;
      }

      id = R.id.reviewPlaceholder;
      TextView reviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (reviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.reviewsCard;
      FrameLayout reviewsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCard == null) {
        break missingId;
      }

      id = R.id.reviewsContentContainer;
      LinearLayout reviewsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentContainer == null) {
        break missingId;
      }

      id = R.id.reviewsCounter;
      TextView reviewsCounter = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCounter == null) {
        break missingId;
      }

      id = R.id.reviewsDivider;
      // No specific type is needed, so this step can fail only if the id is absent.
      View reviewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDivider == null) {
        break missingId;
      }

      id = R.id.reviewsPlaceholderContainer;
      LinearLayout reviewsPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.viewAllReviews;
      H19SmallButton viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }

      id = R.id.writeReview;
      H19SmallButton writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast throws ClassCastException if the top view is not a
      // LinearLayout.
      return new CourseProfileReviewsBinding((LinearLayout) rootView, courseReviewsRecyclerView,
          placeholderButtonContainer, reviewPlaceholder, reviewsCard, reviewsContentContainer,
          reviewsCounter, reviewsDivider, reviewsPlaceholderContainer, viewAllReviews, writeReview);
    }
    // getResourceName maps the id back to its resource name, for example one ending in
    // id/writeReview when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception; the binding is never created with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
