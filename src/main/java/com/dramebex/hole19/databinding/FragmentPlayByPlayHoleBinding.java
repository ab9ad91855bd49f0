/*
 * Collects the views of a layout with a ConstraintLayout root: two MaterialCardViews, four
 * TextViews, a PlayByPlayFlyoverMapView and a FlyoverButton. inflate builds the tree from
 * R.layout.fragment_play_by_play_hole and delegates to bind. bind resolves the eight children by
 * id in a fixed order before casting the root. Once built, the binding's fields stay fixed and
 * point into that single view tree.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton;
import com.dramebex.hole19.ui.rounds.playbyplay.view.PlayByPlayFlyoverMapView;

public final class FragmentPlayByPlayHoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All eight children are required. bind refuses to build the binding if any of these ids is
   * absent under the root.
   */
  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final MaterialCardView editShotsButton;

  @NonNull
  public final PlayByPlayFlyoverMapView flyoverMapView;

  @NonNull
  public final FlyoverButton greenFlagButton;

  @NonNull
  public final TextView scoreLabelText;

  @NonNull
  public final TextView scoreText;

  /**
   * Assigns each argument as given. The four TextView parameters share a type, so keeping their
   * order matched to the fields is what stops distanceText and scoreText from being swapped.
   */
  public FragmentPlayByPlayHoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView closeButton, @NonNull TextView distanceText,
      @NonNull TextView distanceUnitText, @NonNull MaterialCardView editShotsButton,
      @NonNull PlayByPlayFlyoverMapView flyoverMapView, @NonNull FlyoverButton greenFlagButton,
      @NonNull TextView scoreLabelText, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.editShotsButton = editShotsButton;
    this.flyoverMapView = flyoverMapView;
    this.greenFlagButton = greenFlagButton;
    this.scoreLabelText = scoreLabelText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayByPlayHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayByPlayHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the returned view is the ConstraintLayout root that bind casts. addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_play_by_play_hole, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayByPlayHoleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // The first failed lookup exits with id still naming it. For instance, a layout without
    // scoreText passes seven checks and reports R.id.scoreText.
    missingId: {
      id = R.id.closeButton;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distanceUnitText;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.editShotsButton;
      MaterialCardView editShotsButton = ViewBindings.findChildViewById(rootView, id);
      if (editShotsButton == null) {
        break missingId;
      }

      id = R.id.flyoverMapView;
      PlayByPlayFlyoverMapView flyoverMapView = ViewBindings.findChildViewById(rootView, id);
      if (flyoverMapView == null) {
        break missingId;
      }

      id = R.id.greenFlagButton;
      FlyoverButton greenFlagButton = ViewBindings.findChildViewById(rootView, id);
      if (greenFlagButton == null) {
        break missingId;
      }

      id = R.id.scoreLabelText;
      TextView scoreLabelText = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabelText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentPlayByPlayHoleBinding((ConstraintLayout) rootView, closeButton,
          distanceText, distanceUnitText, editShotsButton, flyoverMapView, greenFlagButton,
          scoreLabelText, scoreText);
    }
    // Converts the remembered id into its resource name so the NullPointerException message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
