/*
 * Wraps the view_chart layout so callers reach its image, chart container and title through typed
 * fields rather than repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewChartBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to LinearLayout, so binding
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView chartTitle;

  public ViewChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImg,
      @NonNull FrameLayout chartContainer, @NonNull TextView chartTitle) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.chartContainer = chartContainer;
    this.chartTitle = chartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root LayoutParams are not resolved against any container,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attaching is done by
    // hand below. So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If categoryImg is found but chartContainer is not, the break leaves id at
    // R.id.chartContainer, and chartTitle is never looked up.
    missingId: {
      id = R.id.categoryImg;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartTitle;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      return new ViewChartBinding((LinearLayout) rootView, categoryImg, chartContainer,
          chartTitle);
    }
    // Names the first id that was not found, e.g. "com.dramebex.hole19:id/chartTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
