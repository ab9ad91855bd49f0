/*
 * Binds the elem_strokes_list_divider layout. inflate reads it and bind resolves addShot and
 * plusIcon under a RelativeLayout root. If either is absent, bind fails with that view's resource
 * name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class ElemStrokesListDividerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RobotoTextView addShot;

  @NonNull
  public final ImageView plusIcon;

  public ElemStrokesListDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoTextView addShot, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.addShot = addShot;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemStrokesListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemStrokesListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, keeps the root from being
    // added to the parent twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.elem_strokes_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemStrokesListDividerBinding bind(@NonNull View rootView) {
    int id;
    // addShot is checked first, so when both views are missing the error names addShot.
    missingId: {
      id = R.id.addShot;
      RobotoTextView addShot = ViewBindings.findChildViewById(rootView, id);
      if (addShot == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws even though both children
      // were found.
      return new ElemStrokesListDividerBinding((RelativeLayout) rootView, addShot, plusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
