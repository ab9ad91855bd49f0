/*
 * Binds the advanced_input_layer_view layout: a CoordinatorLayout root with a dim view, a floating
 * action button, a picker and an included tee position bottom sheet. bind checks the four IDs in
 * order, then wraps the bottom sheet view in its own TeePositionBottomSheetBinding, so a caller
 * reaches that sheet's views through teeBottomSheet rather than through this class.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import hole19.ui.widgets.volatilepicker.VolatilePicker;

public final class AdvancedInputLayerViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FloatingActionButton inputFab;

  @NonNull
  public final VolatilePicker picker;

  @NonNull
  public final TeePositionBottomSheetBinding teeBottomSheet;

  public AdvancedInputLayerViewBinding(@NonNull CoordinatorLayout rootView, @NonNull View dimView,
      @NonNull FloatingActionButton inputFab, @NonNull VolatilePicker picker,
      @NonNull TeePositionBottomSheetBinding teeBottomSheet) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.inputFab = inputFab;
    this.picker = picker;
    this.teeBottomSheet = teeBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedInputLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedInputLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; it joins the parent only
    // through addView, so true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.advanced_input_layer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedInputLayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, breaking out leaves id on the missing view:
    // dimView, inputFab, picker or teeBottomSheet, whichever fails first.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.inputFab;
      FloatingActionButton inputFab = ViewBindings.findChildViewById(rootView, id);
      if (inputFab == null) {
        break missingId;
      }

      id = R.id.picker;
      VolatilePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.teeBottomSheet;
      View teeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (teeBottomSheet == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here, so it leaves this method directly
      // instead of going through the missing-ID message below.
      TeePositionBottomSheetBinding binding_teeBottomSheet = TeePositionBottomSheetBinding.bind(teeBottomSheet);

      return new AdvancedInputLayerViewBinding((CoordinatorLayout) rootView, dimView, inputFab,
          picker, binding_teeBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
