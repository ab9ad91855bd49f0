/*
 * Holds the five child views of the activity_welcome_subscription layout under a ConstraintLayout
 * root: two image views, two text views and a large button. A binding comes only from bind,
 * reached directly or through inflate; bind searches for the five IDs in a fixed order and either
 * returns a fully filled object or throws NullPointerException naming the first ID it could not
 * find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import hole19.ui.buttons.H19LargeButton;

public final class ActivityWelcomeSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView title;

  public ActivityWelcomeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull H19LargeButton continueButton,
      @NonNull TextView description, @NonNull ImageView premiumIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.continueButton = continueButton;
    this.description = description;
    this.premiumIcon = premiumIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the new root; the parent, if any,
    // contributes only layout parameters until addView runs.
    View root = inflater.inflate(R.layout.activity_welcome_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, continue_button, description, premium_icon, title; id is overwritten just
    // before each one, so on a break it holds the failing ID. If close is present but description
    // is missing, the search stops there and premium_icon and title are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_button;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityWelcomeSubscriptionBinding((ConstraintLayout) rootView, close,
          continueButton, description, premiumIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
