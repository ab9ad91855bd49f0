/*
 * Holds references to the three picker widgets of the volatile picker layout, a combo, a small and
 * a sticky picker, under one FrameLayout root. An inflate overload creates the layout and passes
 * its root to bind, which finds each picker by ID and either returns a complete binding or throws
 * with the name of the first absent view.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.volatilepicker.ComboVolatilePicker;
import hole19.ui.widgets.volatilepicker.SmallPicker;
import hole19.ui.widgets.volatilepicker.StickyPicker;

public final class LayoutVolatilePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComboVolatilePicker comboPicker;

  @NonNull
  public final SmallPicker smallPicker;

  @NonNull
  public final StickyPicker stickyPicker;

  public LayoutVolatilePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ComboVolatilePicker comboPicker, @NonNull SmallPicker smallPicker,
      @NonNull StickyPicker stickyPicker) {
    this.rootView = rootView;
    this.comboPicker = comboPicker;
    this.smallPicker = smallPicker;
    this.stickyPicker = stickyPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVolatilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVolatilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_volatile_picker, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVolatilePickerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found and the
    // error below can name it.
    int id;
    missingId: {
      id = R.id.comboPicker;
      ComboVolatilePicker comboPicker = ViewBindings.findChildViewById(rootView, id);
      if (comboPicker == null) {
        break missingId;
      }

      id = R.id.smallPicker;
      SmallPicker smallPicker = ViewBindings.findChildViewById(rootView, id);
      if (smallPicker == null) {
        break missingId;
      }

      id = R.id.stickyPicker;
      StickyPicker stickyPicker = ViewBindings.findChildViewById(rootView, id);
      if (stickyPicker == null) {
        break missingId;
      }

      // The root cast happens only once all three pickers are found, so a missing view is reported
      // before a wrong root type would raise ClassCastException.
      return new LayoutVolatilePickerBinding((FrameLayout) rootView, comboPicker, smallPicker,
          stickyPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
