/*
 * Connects the statistics_bottom_sheet layout to typed fields. The root LinearLayout is itself one
 * of the named views, so only one child, overallStatisticsView, needs a lookup. The inflate
 * methods build the layout and hand its root to bind, which either returns the binding or throws
 * naming the missing view.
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

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.home.performance.GeneralStatisticsView;

public final class StatisticsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GeneralStatisticsView overallStatisticsView;

  /**
   * Same object as rootView; the root carries this id itself, so bind assigns it instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout statisticsBottomSheet;

  public StatisticsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralStatisticsView overallStatisticsView,
      @NonNull LinearLayout statisticsBottomSheet) {
    this.rootView = rootView;
    this.overallStatisticsView = overallStatisticsView;
    this.statisticsBottomSheet = statisticsBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, comes back; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.statistics_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overallStatisticsView;
      GeneralStatisticsView overallStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (overallStatisticsView == null) {
        break missingId;
      }

      // No lookup or null check is needed here, so only overallStatisticsView can lead to the
      // missing-view exception.
      LinearLayout statisticsBottomSheet = (LinearLayout) rootView;

      return new StatisticsBottomSheetBinding((LinearLayout) rootView, overallStatisticsView,
          statisticsBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
