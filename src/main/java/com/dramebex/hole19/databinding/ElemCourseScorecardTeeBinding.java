/*
 * Holds typed references to the four required text views of the elem_course_scorecard_tee layout:
 * distValue, holeValue, parValue and siValue, under a LinearLayout root. inflate creates the tree
 * and delegates to bind. bind resolves every child by ID and throws naming the first one it cannot
 * find.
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

public final class ElemCourseScorecardTeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distValue;

  @NonNull
  public final TextView holeValue;

  @NonNull
  public final TextView parValue;

  @NonNull
  public final TextView siValue;

  public ElemCourseScorecardTeeBinding(@NonNull LinearLayout rootView, @NonNull TextView distValue,
      @NonNull TextView holeValue, @NonNull TextView parValue, @NonNull TextView siValue) {
    this.rootView = rootView;
    this.distValue = distValue;
    this.holeValue = holeValue;
    this.parValue = parValue;
    this.siValue = siValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCourseScorecardTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCourseScorecardTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because attach is forced to false. Attaching
    // happens through the explicit addView, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.elem_course_scorecard_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCourseScorecardTeeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed. For example, if holeValue is
    // absent, the message names R.id.holeValue, and parValue and siValue are never searched.
    missingId: {
      id = R.id.distValue;
      TextView distValue = ViewBindings.findChildViewById(rootView, id);
      if (distValue == null) {
        break missingId;
      }

      id = R.id.holeValue;
      TextView holeValue = ViewBindings.findChildViewById(rootView, id);
      if (holeValue == null) {
        break missingId;
      }

      id = R.id.parValue;
      TextView parValue = ViewBindings.findChildViewById(rootView, id);
      if (parValue == null) {
        break missingId;
      }

      id = R.id.siValue;
      TextView siValue = ViewBindings.findChildViewById(rootView, id);
      if (siValue == null) {
        break missingId;
      }

      // The cast comes only after all four children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-ID message.
      return new ElemCourseScorecardTeeBinding((LinearLayout) rootView, distValue, holeValue,
          parValue, siValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
