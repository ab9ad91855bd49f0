/*
 * Binds a premium call-to-action layout: a banner image and a text view looked up by ID, plus the
 * RelativeLayout root exposed a second time as the sign-up container. The inflate overloads
 * inflate the layout and delegate to bind, which needs both looked-up views and reports the first
 * absent one by name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ButtonPremiumCallToActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView premiumBanner;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout signupForPremiumContainer;

  @NonNull
  public final TextView signupForPremiumText;

  public ButtonPremiumCallToActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView premiumBanner, @NonNull RelativeLayout signupForPremiumContainer,
      @NonNull TextView signupForPremiumText) {
    this.rootView = rootView;
    this.premiumBanner = premiumBanner;
    this.signupForPremiumContainer = signupForPremiumContainer;
    this.signupForPremiumText = signupForPremiumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPremiumCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPremiumCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_premium_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPremiumCallToActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is checked first; if both the banner and the text are absent, the message names
      // premiumBanner.
      id = R.id.premiumBanner;
      ImageView premiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }

      // The root layout itself serves as the sign-up container.
      RelativeLayout signupForPremiumContainer = (RelativeLayout) rootView;

      // The container step needs no lookup and cannot fail, so only the banner and text lookups
      // can set id before a break; a missing text view reports signupForPremiumText.
      id = R.id.signupForPremiumText;
      TextView signupForPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (signupForPremiumText == null) {
        break missingId;
      }

      return new ButtonPremiumCallToActionBinding((RelativeLayout) rootView, premiumBanner,
          signupForPremiumContainer, signupForPremiumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
