/*
 * Holds typed references to the views of the generic_text_checkbox layout: a FrameLayout root with
 * a checkbox, a divider and a label. Callers either inflate the layout through inflate, which then
 * calls bind, or call bind on a view they already have. bind looks up each child by id and builds
 * the holder only when all three are present; otherwise it throws.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramebex.hole19.R;

public final class GenericTextCheckboxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  public GenericTextCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull View divider, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTextCheckboxBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. Lookups run
    // checkbox, divider, label, so if both divider and label are missing, only divider is
    // reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new GenericTextCheckboxBinding((FrameLayout) rootView, checkbox, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/label when label was
    // the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GenericTextCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTextCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; the view is added just below only when requested.
    View root = inflater.inflate(R.layout.generic_text_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
