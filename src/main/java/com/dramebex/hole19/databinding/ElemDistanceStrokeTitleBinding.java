/*
 * Binds a small layout whose LinearLayout root contains a single RobotoTextView. inflate creates
 * the view tree and always passes it to bind. bind succeeds only if that text view is found, and
 * otherwise throws with its resource name.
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

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class ElemDistanceStrokeTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView distanceStrokeHoleNumber;

  public ElemDistanceStrokeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView distanceStrokeHoleNumber) {
    this.rootView = rootView;
    this.distanceStrokeHoleNumber = distanceStrokeHoleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemDistanceStrokeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemDistanceStrokeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned and bind can cast it. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.elem_distance_stroke_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemDistanceStrokeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the only id that can ever be reported is
      // R.id.distanceStrokeHoleNumber.
      id = R.id.distanceStrokeHoleNumber;
      RobotoTextView distanceStrokeHoleNumber = ViewBindings.findChildViewById(rootView, id);
      if (distanceStrokeHoleNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ElemDistanceStrokeTitleBinding((LinearLayout) rootView, distanceStrokeHoleNumber);
    }
    // Reached only when distanceStrokeHoleNumber is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
