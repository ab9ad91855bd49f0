/*
 * Connects the view_club_statistics_card layout to typed fields: text views, marker views, lock
 * images, a chart container and a progress bar inside a MaterialCardView root. inflate creates the
 * layout and passes its root to bind. bind looks up all eighteen children in a fixed order,
 * stopping at the first missing one and throwing with its resource name. When every lookup
 * succeeds, the root is cast to MaterialCardView and all the views go into the constructor. After
 * that, each field points into the tree returned by getRoot.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewClubStatisticsCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat accuracyLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView clubAccuracyText;

  @NonNull
  public final TextView clubAccuracyValue;

  @NonNull
  public final TextView clubAverageLabel;

  /**
   * Typed as plain View, so callers get only View methods; bind does not narrow the type for this
   * one.
   */
  @NonNull
  public final View clubAvgCircleView;

  @NonNull
  public final View clubAvgRoundView;

  @NonNull
  public final TextView clubDistance;

  @NonNull
  public final ConstraintLayout clubInfoLayout;

  @NonNull
  public final ShapeableImageView clubLockCollapsedImage;

  @NonNull
  public final ShapeableImageView clubLockExpandedImage;

  @NonNull
  public final TextView clubMaxLabel;

  @NonNull
  public final View clubMaxRoundView;

  @NonNull
  public final TextView clubMaxValue;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final FrameLayout clubRowChart;

  /**
   * Also a plain View, even though its name mentions an image; bind does not require any image
   * widget type here.
   */
  @NonNull
  public final View noStatsCollapsedImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow the field order; bind passes the found views in this same order. Since many
   * parameters share a type, swapping two TextView arguments would still compile but connect the
   * wrong views.
   */
  public ViewClubStatisticsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat accuracyLayout, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView clubAccuracyText, @NonNull TextView clubAccuracyValue,
      @NonNull TextView clubAverageLabel, @NonNull View clubAvgCircleView,
      @NonNull View clubAvgRoundView, @NonNull TextView clubDistance,
      @NonNull ConstraintLayout clubInfoLayout, @NonNull ShapeableImageView clubLockCollapsedImage,
      @NonNull ShapeableImageView clubLockExpandedImage, @NonNull TextView clubMaxLabel,
      @NonNull View clubMaxRoundView, @NonNull TextView clubMaxValue, @NonNull TextView clubName,
      @NonNull FrameLayout clubRowChart, @NonNull View noStatsCollapsedImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accuracyLayout = accuracyLayout;
    this.cardLayout = cardLayout;
    this.clubAccuracyText = clubAccuracyText;
    this.clubAccuracyValue = clubAccuracyValue;
    this.clubAverageLabel = clubAverageLabel;
    this.clubAvgCircleView = clubAvgCircleView;
    this.clubAvgRoundView = clubAvgRoundView;
    this.clubDistance = clubDistance;
    this.clubInfoLayout = clubInfoLayout;
    this.clubLockCollapsedImage = clubLockCollapsedImage;
    this.clubLockExpandedImage = clubLockExpandedImage;
    this.clubMaxLabel = clubMaxLabel;
    this.clubMaxRoundView = clubMaxRoundView;
    this.clubMaxValue = clubMaxValue;
    this.clubName = clubName;
    this.clubRowChart = clubRowChart;
    this.noStatsCollapsedImage = noStatsCollapsedImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card's root, not parent, is returned for bind to use.
    View root = inflater.inflate(R.layout.view_club_statistics_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubStatisticsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id and then looks it up. A null result breaks out with id unchanged, so the
    // throw below names exactly that view. For example, if club_name is missing, the first
    // thirteen lookups succeed and the message names club_name.
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase: accuracy_layout becomes
      // accuracyLayout, and the same mapping applies to every lookup below.
      id = R.id.accuracy_layout;
      LinearLayoutCompat accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.club_accuracy_text;
      TextView clubAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (clubAccuracyText == null) {
        break missingId;
      }

      id = R.id.club_accuracy_value;
      TextView clubAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (clubAccuracyValue == null) {
        break missingId;
      }

      id = R.id.club_average_label;
      TextView clubAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubAverageLabel == null) {
        break missingId;
      }

      id = R.id.club_avg_circle_view;
      View clubAvgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (clubAvgCircleView == null) {
        break missingId;
      }

      id = R.id.club_avg_round_view;
      View clubAvgRoundView = ViewBindings.findChildViewById(rootView, id);
      if (clubAvgRoundView == null) {
        break missingId;
      }

      id = R.id.club_distance;
      TextView clubDistance = ViewBindings.findChildViewById(rootView, id);
      if (clubDistance == null) {
        break missingId;
      }

      id = R.id.club_info_layout;
      ConstraintLayout clubInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoLayout == null) {
        break missingId;
      }

      // The two lock images are separate required views; both must be present even though only one
      // name says collapsed and the other expanded.
      id = R.id.club_lock_collapsed_image;
      ShapeableImageView clubLockCollapsedImage = ViewBindings.findChildViewById(rootView, id);
      if (clubLockCollapsedImage == null) {
        break missingId;
      }

      id = R.id.club_lock_expanded_image;
      ShapeableImageView clubLockExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (clubLockExpandedImage == null) {
        break missingId;
      }

      id = R.id.club_max_label;
      TextView clubMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubMaxLabel == null) {
        break missingId;
      }

      id = R.id.club_max_round_view;
      View clubMaxRoundView = ViewBindings.findChildViewById(rootView, id);
      if (clubMaxRoundView == null) {
        break missingId;
      }

      id = R.id.club_max_value;
      TextView clubMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (clubMaxValue == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.club_row_chart;
      FrameLayout clubRowChart = ViewBindings.findChildViewById(rootView, id);
      if (clubRowChart == null) {
        break missingId;
      }

      id = R.id.no_stats_collapsed_image;
      View noStatsCollapsedImage = ViewBindings.findChildViewById(rootView, id);
      if (noStatsCollapsedImage == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen views were found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a MaterialCardView.
      return new ViewClubStatisticsCardBinding((MaterialCardView) rootView, accuracyLayout, cardLayout,
          clubAccuracyText, clubAccuracyValue, clubAverageLabel, clubAvgCircleView, clubAvgRoundView,
          clubDistance, clubInfoLayout, clubLockCollapsedImage, clubLockExpandedImage, clubMaxLabel,
          clubMaxRoundView, clubMaxValue, clubName, clubRowChart, noStatsCollapsedImage, progressBar);
    }
    // Only reached through a break, with id set to the missing view; getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
