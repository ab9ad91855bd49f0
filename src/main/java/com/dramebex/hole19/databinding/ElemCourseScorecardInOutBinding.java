/*
 * Holds typed references to the three required text views of the elem_course_scorecard_in_out
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID and either returns the binding or throws. Callers that
 * already hold an inflated view can call bind directly.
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

public final class ElemCourseScorecardInOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView Out;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalPar;

  public ElemCourseScorecardInOutBinding(@NonNull LinearLayout rootView, @NonNull TextView Out,
      @NonNull TextView totalDistance, @NonNull TextView totalPar) {
    this.rootView = rootView;
    this.Out = Out;
    this.totalDistance = totalDistance;
    this.totalPar = totalPar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCourseScorecardInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCourseScorecardInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root with the
    // parent's layout parameters without adding it. The addView below adds it only when asked. A
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.elem_course_scorecard_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCourseScorecardInOutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it still holds the ID that was not
    // found. Lookups run in the order Out, totalDistance, totalPar, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.Out;
      TextView Out = ViewBindings.findChildViewById(rootView, id);
      if (Out == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalPar;
      TextView totalPar = ViewBindings.findChildViewById(rootView, id);
      if (totalPar == null) {
        break missingId;
      }

      return new ElemCourseScorecardInOutBinding((LinearLayout) rootView, Out, totalDistance,
          totalPar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
