/*
 * Holds the close icon, continue button and premium icon of the activity_welcome_premium layout
 * under a FrameLayout root. bind resolves them by ID in that order and returns the holder only
 * when all three exist, otherwise it throws for the first absent one. inflate only builds the tree
 * and passes its root to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ActivityWelcomePremiumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final ImageView premiumIcon;

  public ActivityWelcomePremiumBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull H19LargeButton continueButton, @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.close = close;
    this.continueButton = continueButton;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomePremiumBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so after a break the message names it; for example, it
    // shows "com.dramebex.hole19:id/continueButton" when close exists but the button does not.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout fails with ClassCastException
      // only once all three children are found.
      return new ActivityWelcomePremiumBinding((FrameLayout) rootView, close, continueButton,
          premiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
