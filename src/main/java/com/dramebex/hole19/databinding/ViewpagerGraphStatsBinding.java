/*
 * Binds the graph stats pager layout: a LinearLayout root containing a ViewPager for charts and a
 * CircleViewPagerIndicator. inflate builds the root detached and adds it to a parent when asked.
 * bind resolves the two children before constructing the binding, throwing with the resource name
 * of the first one it cannot find.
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

public final class ViewpagerGraphStatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager chartsViewPager;

  @NonNull
  public final CircleViewPagerIndicator indicator;

  /**
   * Holds the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llStatCharts;

  public ViewpagerGraphStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager chartsViewPager, @NonNull CircleViewPagerIndicator indicator,
      @NonNull LinearLayout llStatCharts) {
    this.rootView = rootView;
    this.chartsViewPager = chartsViewPager;
    this.indicator = indicator;
    this.llStatCharts = llStatCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerGraphStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerGraphStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new LinearLayout as the returned view, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.viewpager_graph_stats, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerGraphStatsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The root doubles as llStatCharts, so no lookup can fail for it; the cast requires the
      // bound view to be a LinearLayout.
      LinearLayout llStatCharts = (LinearLayout) rootView;

      return new ViewpagerGraphStatsBinding((LinearLayout) rootView, chartsViewPager, indicator,
          llStatCharts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
