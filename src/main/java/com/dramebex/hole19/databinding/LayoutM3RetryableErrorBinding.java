/*
 * Binds layout_m3_retryable_error, a LinearLayout holding an H19SmallButton and two TextViews,
 * errorDescription and errorTitle. inflate builds the tree unattached or attached, as requested.
 * It always passes the inflated root, not the parent, to bind, which checks that all three
 * children exist and that the root is a LinearLayout.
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

public final class LayoutM3RetryableErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19SmallButton buttonTryAgain;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  public LayoutM3RetryableErrorBinding(@NonNull LinearLayout rootView,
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
  public static LayoutM3RetryableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutM3RetryableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_m3_retryable_error, parent, false);
    // With attachToParent true the root is appended to parent's children via addView, so parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutM3RetryableErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Success returns from inside it, and every failed
    // lookup falls through to the exception after it, with id naming the missing view.
    missingId: {
      id = R.id.buttonTryAgain;
      // The view with id buttonTryAgain must be an H19SmallButton, or the implicit cast in this
      // assignment throws ClassCastException.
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

      return new LayoutM3RetryableErrorBinding((LinearLayout) rootView, buttonTryAgain,
          errorDescription, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-built binding. The
    // message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
