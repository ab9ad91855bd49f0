/*
 * Wraps the LinearLayout built from layout_hole_stats together with its two TextViews,
 * holeStatsFwh and holeStatsGir. Both inflate overloads create the root unattached, add it to the
 * parent only on request, then call bind. bind resolves the children in order and rejects a layout
 * that lacks either one.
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

import com.dramebex.hole19.R;

public final class LayoutHoleStatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView holeStatsFwh;

  @NonNull
  public final TextView holeStatsGir;

  public LayoutHoleStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView holeStatsFwh,
      @NonNull TextView holeStatsGir) {
    this.rootView = rootView;
    this.holeStatsFwh = holeStatsFwh;
    this.holeStatsGir = holeStatsGir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoleStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoleStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use the parent's layout
    // params without attaching. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_hole_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoleStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holeStatsFwh;
      TextView holeStatsFwh = ViewBindings.findChildViewById(rootView, id);
      if (holeStatsFwh == null) {
        break missingId;
      }

      id = R.id.holeStatsGir;
      TextView holeStatsGir = ViewBindings.findChildViewById(rootView, id);
      if (holeStatsGir == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, and only after both children were found.
      return new LayoutHoleStatsBinding((LinearLayout) rootView, holeStatsFwh, holeStatsGir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
