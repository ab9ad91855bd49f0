/*
 * Wraps the view_overall_statistics_card layout, whose root is a MaterialCardView, and keeps
 * references to its text views, icon, lock image and empty-state view. Inflation always goes
 * through bind. bind casts the root, resolves each child ID in order and throws on the first one
 * absent. The finished binding only returns the stored views.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewOverallStatisticsCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView lockImage;

  /**
   * Typed as plain View, so any view class under no_stats_view satisfies the lookup.
   */
  @NonNull
  public final View noStatsView;

  @NonNull
  public final TextView statisticResultText;

  @NonNull
  public final TextView statisticText;

  public ViewOverallStatisticsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLayout, @NonNull TextView dataText,
      @NonNull ImageView iconImage, @NonNull ShapeableImageView lockImage,
      @NonNull View noStatsView, @NonNull TextView statisticResultText,
      @NonNull TextView statisticText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.dataText = dataText;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.noStatsView = noStatsView;
    this.statisticResultText = statisticResultText;
    this.statisticText = statisticText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverallStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverallStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the card itself. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_overall_statistics_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverallStatisticsCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView fails with a
      // ClassCastException before any missing ID is checked.
      MaterialCardView cardLayout = (MaterialCardView) rootView;

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lock_image;
      // The result is cast to ShapeableImageView at this assignment; a different view class under
      // lock_image throws ClassCastException rather than taking the missing-ID path.
      ShapeableImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.no_stats_view;
      View noStatsView = ViewBindings.findChildViewById(rootView, id);
      if (noStatsView == null) {
        break missingId;
      }

      id = R.id.statistic_result_text;
      TextView statisticResultText = ViewBindings.findChildViewById(rootView, id);
      if (statisticResultText == null) {
        break missingId;
      }

      id = R.id.statistic_text;
      TextView statisticText = ViewBindings.findChildViewById(rootView, id);
      if (statisticText == null) {
        break missingId;
      }

      return new ViewOverallStatisticsCardBinding((MaterialCardView) rootView, cardLayout, dataText,
          iconImage, lockImage, noStatsView, statisticResultText, statisticText);
    }
    // Example: with data_text and icon_image present and lock_image absent, id holds
    // R.id.lock_image here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
