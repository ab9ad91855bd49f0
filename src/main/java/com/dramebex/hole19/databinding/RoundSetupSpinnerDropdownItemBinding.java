/*
 * Binds a spinner dropdown item layout that is a single RobotoCheckedTextView with no children.
 * bind checks only that the view is present and casts it, and the same view serves as both
 * rootView and dropdownLabel. inflate creates the layout detached and then binds it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devspark.robototextview.widget.RobotoCheckedTextView;
import com.dramebex.hole19.R;

public final class RoundSetupSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final RobotoCheckedTextView rootView;

  @NonNull
  public final RobotoCheckedTextView dropdownLabel;

  public RoundSetupSpinnerDropdownItemBinding(@NonNull RobotoCheckedTextView rootView,
      @NonNull RobotoCheckedTextView dropdownLabel) {
    this.rootView = rootView;
    this.dropdownLabel = dropdownLabel;
  }

  @Override
  @NonNull
  public RobotoCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundSetupSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundSetupSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the checked text view itself comes back as the root and is
    // added to parent only on request.
    View root = inflater.inflate(R.layout.round_setup_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundSetupSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // No child lookup is done, so this null check is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so dropdownLabel and rootView always point to the same object,
    // and a root of another type throws ClassCastException.
    RobotoCheckedTextView dropdownLabel = (RobotoCheckedTextView) rootView;

    return new RoundSetupSpinnerDropdownItemBinding((RobotoCheckedTextView) rootView, dropdownLabel);
  }
}
