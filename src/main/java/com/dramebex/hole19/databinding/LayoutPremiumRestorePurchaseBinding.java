/*
 * Binds the restore-purchase layout, whose root is a LinearLayout, to typed fields. inflate passes
 * the inflated root to bind, which looks up the one child button and throws naming its id if it is
 * absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class LayoutPremiumRestorePurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton restorePremiumButton;

  @NonNull
  public final LinearLayout restorePremiumContainer;

  public LayoutPremiumRestorePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton restorePremiumButton,
      @NonNull LinearLayout restorePremiumContainer) {
    this.rootView = rootView;
    this.restorePremiumButton = restorePremiumButton;
    this.restorePremiumContainer = restorePremiumContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout's own root comes back for bind; parent only
    // supplies layout params, and attaching happens below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_premium_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumRestorePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the button is searched for; if it is missing, id still holds
      // R.id.restorePremiumButton for the message.
      id = R.id.restorePremiumButton;
      H19LargeButton restorePremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePremiumButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast instead of a lookup, and
      // rootView and restorePremiumContainer end up as the same object.
      LinearLayout restorePremiumContainer = (LinearLayout) rootView;

      return new LayoutPremiumRestorePurchaseBinding((LinearLayout) rootView, restorePremiumButton,
          restorePremiumContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
