/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for one H19SmallButton and two
 * text views. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each child by id and builds the holder only once all three are found; otherwise it throws
 * with the resource name of the id that failed.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class LayoutRetryableErrorMinifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19SmallButton buttonTryAgain;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  public LayoutRetryableErrorMinifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19SmallButton buttonTryAgain, @NonNull TextView errorDescription,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryableErrorMinifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryableErrorMinifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so the
    // parent is used only to build layout params. Passing attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_retryable_error_minified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryableErrorMinifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new LayoutRetryableErrorMinifiedBinding((ConstraintLayout) rootView, buttonTryAgain,
          errorDescription, errorTitle);
    }
    // Turns the numeric id kept from the failed step into its resource name, so the message names
    // the view; for example it ends in id/errorTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
