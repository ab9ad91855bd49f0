/*
 * Binds the terms-and-conditions dialog layout, a LinearLayout with an accept button, a
 * communications opt-in checkbox, a separator, a subtitle and a title. Both inflate methods end in
 * bind, which looks up the five children by id in a fixed order. bind returns a binding with every
 * field filled, or throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class FragmentDialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton acceptButton;

  @NonNull
  public final MaterialCheckBox commsOptInCheckbox;

  /**
   * Declared as a plain View, so the lookup below accepts any view type under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the six views directly; nothing here confirms they exist, which bind does.
   */
  public FragmentDialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton acceptButton, @NonNull MaterialCheckBox commsOptInCheckbox,
      @NonNull View separator, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.commsOptInCheckbox = commsOptInCheckbox;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attach stays false
    // here.
    View root = inflater.inflate(R.layout.fragment_dialog_terms_and_conditions, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order of checks is acceptButton, commsOptInCheckbox, separator, subtitle, title; with
    // several missing, the earliest in that order is reported.
    missingId: {
      id = R.id.acceptButton;
      H19LargeButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.commsOptInCheckbox;
      MaterialCheckBox commsOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (commsOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the declared type is View, this lookup only fails when no view with this id exists
      // at all.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentDialogTermsAndConditionsBinding((LinearLayout) rootView, acceptButton,
          commsOptInCheckbox, separator, subtitle, title);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
