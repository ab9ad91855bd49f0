/*
 * Binds a layout whose FrameLayout root holds one TextView, textItem. inflate loads the layout
 * resource, optionally adds it to a parent and calls bind, which finds the text view and builds
 * the binding.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

public final class LayoutItemPickerAdapterRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textItem;

  public LayoutItemPickerAdapterRightBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPickerAdapterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPickerAdapterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets container layout
    // params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_picker_adapter_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPickerAdapterRightBinding bind(@NonNull View rootView) {
    int id = R.id.textItem;
    // Only descendants of the root are searched.
    TextView textItem = ViewBindings.findChildViewById(rootView, id);
    // With a single required view the id is checked right away and reported by resource name, with
    // a message ending in id/textItem.
    if (textItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException for a root that is not a FrameLayout.
    return new LayoutItemPickerAdapterRightBinding((FrameLayout) rootView, textItem);
  }
}
