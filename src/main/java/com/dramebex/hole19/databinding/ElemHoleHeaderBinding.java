/*
 * Wraps the elem_hole_header layout, a LinearLayout root with a single required holeNumber text
 * view. The binding is obtained through inflate, which calls bind, or through bind directly.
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

public final class ElemHoleHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView holeNumber;

  public ElemHoleHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView holeNumber) {
    this.rootView = rootView;
    this.holeNumber = holeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemHoleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemHoleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The addView below attaches the root when
    // requested and fails on a null parent.
    View root = inflater.inflate(R.layout.elem_hole_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemHoleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the missing-ID path can only ever report holeNumber.
    missingId: {
      id = R.id.holeNumber;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      return new ElemHoleHeaderBinding((LinearLayout) rootView, holeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
