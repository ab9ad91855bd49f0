/*
 * Gives typed access to the overall statistics layout: six OverallStatisticsCardViews, a premium
 * teaser banner and the root ConstraintLayout. Both inflate overloads lead into bind. bind looks
 * up every required child by id, in a fixed order, and casts the root partway through that
 * sequence. Either the full binding is returned or a NullPointerException is thrown naming the
 * first id that was not found. All fields are final and never change after construction.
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
import com.dramebex.hole19.ui.home.performance.statistics.OverallStatisticsCardView;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView;

public final class LayoutOverallStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OverallStatisticsCardView drivingAccuracyCardView;

  @NonNull
  public final OverallStatisticsCardView girCardView;

  @NonNull
  public final OverallStatisticsCardView puttingCardView;

  @NonNull
  public final OverallStatisticsCardView recoverPerformanceCardView;

  /**
   * bind uses the root view itself for rootLayout, so this field is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OverallStatisticsCardView scoreByParCardView;

  @NonNull
  public final OverallStatisticsCardView scoringCardView;

  @NonNull
  public final PremiumBannerTeaserView statisticsPremiumTeaserView;

  public LayoutOverallStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverallStatisticsCardView drivingAccuracyCardView,
      @NonNull OverallStatisticsCardView girCardView,
      @NonNull OverallStatisticsCardView puttingCardView,
      @NonNull OverallStatisticsCardView recoverPerformanceCardView,
      @NonNull ConstraintLayout rootLayout, @NonNull OverallStatisticsCardView scoreByParCardView,
      @NonNull OverallStatisticsCardView scoringCardView,
      @NonNull PremiumBannerTeaserView statisticsPremiumTeaserView) {
    this.rootView = rootView;
    this.drivingAccuracyCardView = drivingAccuracyCardView;
    this.girCardView = girCardView;
    this.puttingCardView = puttingCardView;
    this.recoverPerformanceCardView = recoverPerformanceCardView;
    this.rootLayout = rootLayout;
    this.scoreByParCardView = scoreByParCardView;
    this.scoringCardView = scoringCardView;
    this.statisticsPremiumTeaserView = statisticsPremiumTeaserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverallStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied, so the caller must
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverallStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, with params
    // derived from the parent, rather than returning the parent.
    View root = inflater.inflate(R.layout.layout_overall_statistics, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverallStatisticsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup, and a null result breaks straight to the exception. For
    // example, if putting_card_view is absent, the driving accuracy and GIR cards will already
    // have been found, and the message names putting_card_view. Only reaching the return proves
    // that all seven child views exist.
    missingId: {
      id = R.id.driving_accuracy_card_view;
      OverallStatisticsCardView drivingAccuracyCardView =
          ViewBindings.findChildViewById(rootView, id);
      if (drivingAccuracyCardView == null) {
        break missingId;
      }

      id = R.id.gir_card_view;
      OverallStatisticsCardView girCardView = ViewBindings.findChildViewById(rootView, id);
      if (girCardView == null) {
        break missingId;
      }

      id = R.id.putting_card_view;
      OverallStatisticsCardView puttingCardView = ViewBindings.findChildViewById(rootView, id);
      if (puttingCardView == null) {
        break missingId;
      }

      id = R.id.recover_performance_card_view;
      OverallStatisticsCardView recoverPerformanceCardView =
          ViewBindings.findChildViewById(rootView, id);
      if (recoverPerformanceCardView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // a ClassCastException here after the first four cards are found, before the remaining ids
      // are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.score_by_par_card_view;
      OverallStatisticsCardView scoreByParCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreByParCardView == null) {
        break missingId;
      }

      id = R.id.scoring_card_view;
      OverallStatisticsCardView scoringCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoringCardView == null) {
        break missingId;
      }

      // The teaser banner is looked up last, so a layout that is missing both a card and the
      // banner reports the card.
      id = R.id.statistics_premium_teaser_view;
      PremiumBannerTeaserView statisticsPremiumTeaserView =
          ViewBindings.findChildViewById(rootView, id);
      if (statisticsPremiumTeaserView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootLayout are the same
      // ConstraintLayout.
      return new LayoutOverallStatisticsBinding((ConstraintLayout) rootView, drivingAccuracyCardView,
          girCardView, puttingCardView, recoverPerformanceCardView, rootLayout, scoreByParCardView,
          scoringCardView, statisticsPremiumTeaserView);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
