/*
 * Binds the tee selection layout of a scorecard: a relative layout holding a linear container, a
 * PullingRecyclerView list and a text view. inflate builds the tree from the layout resource and
 * passes the root to bind. bind checks the three children in order and constructs the binding.
 * Callers then reach the list and the text through the final fields, and getRoot gives back the
 * same root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

public final class LayoutScorecardTeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout selectTeeContainer;

  /**
   * Typed as PullingRecyclerView, so the view with this id must be that class or a subclass;
   * otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PullingRecyclerView teeList;

  @NonNull
  public final TextView textView;

  public LayoutScorecardTeeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout selectTeeContainer, @NonNull PullingRecyclerView teeList,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.selectTeeContainer = selectTeeContainer;
    this.teeList = teeList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScorecardTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScorecardTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is the separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scorecard_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScorecardTeeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.selectTeeContainer;
      LinearLayout selectTeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTeeContainer == null) {
        break missingId;
      }

      id = R.id.teeList;
      PullingRecyclerView teeList = ViewBindings.findChildViewById(rootView, id);
      if (teeList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutScorecardTeeBinding((RelativeLayout) rootView, selectTeeContainer, teeList,
          textView);
    }
    // Example: with selectTeeContainer and teeList present but textView absent, id is
    // R.id.textView here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
