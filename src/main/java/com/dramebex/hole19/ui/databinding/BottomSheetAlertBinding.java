/*
 * Holds direct references to the title, message and three large buttons of the bottom_sheet_alert
 * layout, under a LinearLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by ID and only then calls the constructor, so every
 * field of an instance from bind is non-null. A layout lacking any of the five IDs fails inside
 * bind with a NullPointerException naming the first missing resource, instead of failing later
 * when the view is first used.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.buttons.H19LargeButton;

public final class BottomSheetAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final H19LargeButton negativeButton;

  @NonNull
  public final H19LargeButton neutralButton;

  @NonNull
  public final H19LargeButton positiveButton;

  @NonNull
  public final TextView title;

  public BottomSheetAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull H19LargeButton negativeButton, @NonNull H19LargeButton neutralButton,
      @NonNull H19LargeButton positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent is used only for layout parameters, then adds
   * the root by hand when asked; passing attachToParent true with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; the lookups search the
   * descendants of rootView.
   */
  @NonNull
  public static BottomSheetAlertBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves it naming the
    // view that was not found. The checks run message, negative, neutral, positive, title, so with
    // both message and title absent the error names message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      H19LargeButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      H19LargeButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      H19LargeButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetAlertBinding((LinearLayout) rootView, message, negativeButton,
          neutralButton, positiveButton, title);
    }
    // getResourceName turns the int ID into its full package:type/name form so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
