/*
 * Binds the layout_showcase_footer_buttons layout to typed fields for a negative and a positive
 * Button. The root LinearLayout also serves as the buttons container. inflate creates the view
 * detached, adds it to the parent when asked, and then calls bind. bind finds both buttons by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.buttons.Button;

public final class LayoutShowcaseFooterButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  public LayoutShowcaseFooterButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowcaseFooterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowcaseFooterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_showcase_footer_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowcaseFooterButtonsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // No lookup can fail here because the container is the root itself. A root that is not a
      // LinearLayout throws ClassCastException before either button is searched for.
      LinearLayout buttonsContainer = (LinearLayout) rootView;

      id = R.id.negativeButton;
      // The negative button is checked first, so when both buttons are missing the error names
      // negativeButton.
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new LayoutShowcaseFooterButtonsBinding((LinearLayout) rootView, buttonsContainer,
          negativeButton, positiveButton);
    }
    // id holds whichever lookup failed last, which is the only one that ran without a match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
