/*
 * Binds the retryable error layout, a LinearLayout root with a title, a description and a
 * try-again button, to typed fields. inflate passes the root to bind, which checks the three child
 * ids in order and throws naming the first one it cannot find.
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

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class LayoutRetryableErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19SmallButton buttonTryAgain;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  /**
   * Stores the views unchecked; bind calls it only once all three were found.
   */
  public LayoutRetryableErrorBinding(@NonNull LinearLayout rootView,
      @NonNull H19SmallButton buttonTryAgain, @NonNull TextView errorDescription,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind and lets parent supply layout params;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_retryable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryableErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if both the button and the title are missing, only
      // R.id.buttonTryAgain appears in the message.
      id = R.id.buttonTryAgain;
      H19SmallButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout, or a
      // ClassCastException is thrown instead of a binding.
      return new LayoutRetryableErrorBinding((LinearLayout) rootView, buttonTryAgain,
          errorDescription, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
