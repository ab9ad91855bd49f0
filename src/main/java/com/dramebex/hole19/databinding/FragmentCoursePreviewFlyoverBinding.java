/*
 * Binds the course-preview flyover layout to typed fields: its root ConstraintLayout, the map
 * view, five flyover buttons and the plays-like state view. Both inflate methods end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and either passes all of them to the constructor or throws on the first one it cannot
 * find. Once built, the fields are final and are not reassigned.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.flyover.playslike.PlaysLikeStateView;
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton;
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverMapView;

public final class FragmentCoursePreviewFlyoverBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; the child fields below are all
   * looked up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlyoverButton clubRecommendationButton;

  @NonNull
  public final FlyoverButton distanceArcsButton;

  @NonNull
  public final FlyoverButton distanceToHazardsButton;

  @NonNull
  public final CoursePreviewFlyoverMapView flyoverMapView;

  @NonNull
  public final FlyoverButton greenFlagButton;

  @NonNull
  public final FlyoverButton notesButton;

  @NonNull
  public final PlaysLikeStateView playsLikeStateView;

  /**
   * Only stores the views it is given and does no lookups or checks, so calling it directly
   * bypasses the missing-view error that bind raises.
   */
  public FragmentCoursePreviewFlyoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlyoverButton clubRecommendationButton,
      @NonNull FlyoverButton distanceArcsButton, @NonNull FlyoverButton distanceToHazardsButton,
      @NonNull CoursePreviewFlyoverMapView flyoverMapView, @NonNull FlyoverButton greenFlagButton,
      @NonNull FlyoverButton notesButton, @NonNull PlaysLikeStateView playsLikeStateView) {
    this.rootView = rootView;
    this.clubRecommendationButton = clubRecommendationButton;
    this.distanceArcsButton = distanceArcsButton;
    this.distanceToHazardsButton = distanceToHazardsButton;
    this.flyoverMapView = flyoverMapView;
    this.greenFlagButton = greenFlagButton;
    this.notesButton = notesButton;
    this.playsLikeStateView = playsLikeStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from until it is added somewhere.
   */
  @NonNull
  public static FragmentCoursePreviewFlyoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePreviewFlyoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to the parent, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_course_preview_flyover, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the attach, so if one fails the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that contains every required id; the seven ids are checked in declaration
   * order and the first miss decides the error.
   */
  @NonNull
  public static FragmentCoursePreviewFlyoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error with id
    // still set to the failing lookup; for example, if distanceArcsButton is absent, id is
    // R.id.distanceArcsButton when the break runs.
    missingId: {
      id = R.id.clubRecommendationButton;
      FlyoverButton clubRecommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (clubRecommendationButton == null) {
        break missingId;
      }

      id = R.id.distanceArcsButton;
      FlyoverButton distanceArcsButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceArcsButton == null) {
        break missingId;
      }

      id = R.id.distanceToHazardsButton;
      FlyoverButton distanceToHazardsButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceToHazardsButton == null) {
        break missingId;
      }

      id = R.id.flyoverMapView;
      CoursePreviewFlyoverMapView flyoverMapView = ViewBindings.findChildViewById(rootView, id);
      if (flyoverMapView == null) {
        break missingId;
      }

      id = R.id.greenFlagButton;
      FlyoverButton greenFlagButton = ViewBindings.findChildViewById(rootView, id);
      if (greenFlagButton == null) {
        break missingId;
      }

      id = R.id.notesButton;
      FlyoverButton notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.playsLikeStateView;
      PlaysLikeStateView playsLikeStateView = ViewBindings.findChildViewById(rootView, id);
      if (playsLikeStateView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentCoursePreviewFlyoverBinding((ConstraintLayout) rootView,
          clubRecommendationButton, distanceArcsButton, distanceToHazardsButton, flyoverMapView,
          greenFlagButton, notesButton, playsLikeStateView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
