/*
 * Binds a chart card layout made of a title, an error container with its message, a segmented
 * button and a trend chart view. inflate builds the layout and always delegates to bind. bind
 * finds each view by id in declaration order before any object is created, so every public field
 * is non-null. A missing id becomes a NullPointerException that carries its resource name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.buttons.SegmentedButton;
import com.dramebex.hole19.ui.home.performance.charts.trendcharts.TrendChartView;

public final class ElemAdvancedStatisticChartBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SegmentedButton segmentedButton;

  @NonNull
  public final TrendChartView trendChart;

  /**
   * Only stores the references and checks nothing itself. bind is the path that confirms each view
   * exists before calling it.
   */
  public ElemAdvancedStatisticChartBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView chartTitle, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorMessage, @NonNull SegmentedButton segmentedButton,
      @NonNull TrendChartView trendChart) {
    this.rootView = rootView;
    this.chartTitle = chartTitle;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.segmentedButton = segmentedButton;
    this.trendChart = trendChart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemAdvancedStatisticChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemAdvancedStatisticChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a MaterialCardView, because bind casts it. Attaching happens by
    // hand afterwards so that inflate returns that root and not the parent.
    View root = inflater.inflate(R.layout.elem_advanced_statistic_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemAdvancedStatisticChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and only the first missing view is reported. If both
    // errorMessage and trendChart were absent, id would still be R.id.errorMessage at the break,
    // since the search stops there.
    missingId: {
      id = R.id.chartTitle;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.segmentedButton;
      SegmentedButton segmentedButton = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButton == null) {
        break missingId;
      }

      id = R.id.trendChart;
      TrendChartView trendChart = ViewBindings.findChildViewById(rootView, id);
      if (trendChart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a MaterialCardView.
      return new ElemAdvancedStatisticChartBinding((MaterialCardView) rootView, chartTitle,
          errorContainer, errorMessage, segmentedButton, trendChart);
    }
    // Uses the root's Resources to turn the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
