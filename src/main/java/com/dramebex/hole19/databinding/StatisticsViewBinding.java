/*
 * Connects the statistics_view layout to typed fields for a segmented filter control, a ViewPager
 * of charts and a circle page indicator, all under a LinearLayout root. inflate creates the layout
 * and passes the root to bind. bind finds the three children in turn and throws a
 * NullPointerException naming the first one it cannot find. The binding holds only final
 * references, so it reflects the view tree as it was when bind ran.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.CircleViewPagerIndicator;
import com.dramebex.hole19.common.ui.widget.buttons.SegmentedButton;

public final class StatisticsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentedButton chartFilterContainer;

  @NonNull
  public final ViewPager chartsViewPager;

  @NonNull
  public final CircleViewPagerIndicator indicator;

  public StatisticsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedButton chartFilterContainer, @NonNull ViewPager chartsViewPager,
      @NonNull CircleViewPagerIndicator indicator) {
    this.rootView = rootView;
    this.chartFilterContainer = chartFilterContainer;
    this.chartsViewPager = chartsViewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root, not parent, is returned and bound; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.statistics_view, parent, false);
    // Attaching requires a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chartFilterContainer, chartsViewPager, indicator. The first null
    // result ends the block with id still naming that view, and later views are not searched.
    missingId: {
      id = R.id.chartFilterContainer;
      SegmentedButton chartFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFilterContainer == null) {
        break missingId;
      }

      id = R.id.chartsViewPager;
      ViewPager chartsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chartsViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StatisticsViewBinding((LinearLayout) rootView, chartFilterContainer, chartsViewPager,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
