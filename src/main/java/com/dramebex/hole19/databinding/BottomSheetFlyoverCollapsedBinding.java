/*
 * Binds the collapsed flyover layout: a hole-info section, bound through its own binding, and left
 * and right arrow images. bind checks the three required children in order and throws on the first
 * absent one, so a returned instance holds all of them; inflate builds the layout and hands its
 * root to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class BottomSheetFlyoverCollapsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetHoleInfoBinding holeInformation;

  @NonNull
  public final ImageView leftArrowButton;

  @NonNull
  public final ImageView rightArrowButton;

  public BottomSheetFlyoverCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetHoleInfoBinding holeInformation, @NonNull ImageView leftArrowButton,
      @NonNull ImageView rightArrowButton) {
    this.rootView = rootView;
    this.holeInformation = holeInformation;
    this.leftArrowButton = leftArrowButton;
    this.rightArrowButton = rightArrowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlyoverCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlyoverCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_flyover_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlyoverCollapsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holeInformation;
      View holeInformation = ViewBindings.findChildViewById(rootView, id);
      if (holeInformation == null) {
        break missingId;
      }
      // Bindings chain here: the flyover binding calls this bind, which in turn binds hole info,
      // so a missing hole-info view surfaces with its own id before the arrow lookups run.
      BottomSheetHoleInfoBinding binding_holeInformation = BottomSheetHoleInfoBinding.bind(holeInformation);

      id = R.id.left_arrow_button;
      ImageView leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      id = R.id.right_arrow_button;
      ImageView rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetFlyoverCollapsedBinding((ConstraintLayout) rootView,
          binding_holeInformation, leftArrowButton, rightArrowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
