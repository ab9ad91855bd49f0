/*
 * Binds the view_premium_status layout, a FrameLayout holding a loader, a premium teaser card, a
 * container, subscription data rows and a manage text view. inflate creates the layout detached
 * and hands the root to bind. bind resolves seven IDs in order, casting each result to the
 * declared field type, and throws on the first missing one. The binding then serves the stored
 * views, and getRoot returns the FrameLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.premium.PremiumTeaserCardView;

public final class ViewPremiumStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as PremiumTeaserCardView, so the view under premiumProCard must be that class or a
   * subclass.
   */
  @NonNull
  public final PremiumTeaserCardView premiumProCard;

  @NonNull
  public final LinearLayout premiumStatusContainer;

  @NonNull
  public final ProgressBar premiumStatusLoader;

  @NonNull
  public final LinearLayout subscriptionData;

  @NonNull
  public final TextView subscriptionExpiryText;

  /**
   * Declared as a TextView; the lookup only requires a TextView or a subclass under this ID.
   */
  @NonNull
  public final TextView subscriptionManageButton;

  @NonNull
  public final TextView subscriptionTypeText;

  /**
   * Performs no checks; only bind ensures that each argument is a view found under the root.
   */
  public ViewPremiumStatusBinding(@NonNull FrameLayout rootView,
      @NonNull PremiumTeaserCardView premiumProCard,
      @NonNull LinearLayout premiumStatusContainer, @NonNull ProgressBar premiumStatusLoader,
      @NonNull LinearLayout subscriptionData, @NonNull TextView subscriptionExpiryText,
      @NonNull TextView subscriptionManageButton, @NonNull TextView subscriptionTypeText) {
    this.rootView = rootView;
    this.premiumProCard = premiumProCard;
    this.premiumStatusContainer = premiumStatusContainer;
    this.premiumStatusLoader = premiumStatusLoader;
    this.subscriptionData = subscriptionData;
    this.subscriptionExpiryText = subscriptionExpiryText;
    this.subscriptionManageButton = subscriptionManageButton;
    this.subscriptionTypeText = subscriptionTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container's layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premium_status, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.premiumProCard;
      // findChildViewById returns its generic type, so the cast happens at this assignment; a view
      // of another class under this ID throws ClassCastException instead of breaking out.
      PremiumTeaserCardView premiumProCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumProCard == null) {
        break missingId;
      }

      id = R.id.premiumStatusContainer;
      LinearLayout premiumStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusContainer == null) {
        break missingId;
      }

      id = R.id.premiumStatusLoader;
      ProgressBar premiumStatusLoader = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusLoader == null) {
        break missingId;
      }

      id = R.id.subscriptionData;
      LinearLayout subscriptionData = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionData == null) {
        break missingId;
      }

      id = R.id.subscriptionExpiryText;
      TextView subscriptionExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiryText == null) {
        break missingId;
      }

      id = R.id.subscriptionManageButton;
      TextView subscriptionManageButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManageButton == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeText;
      TextView subscriptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a FrameLayout or this cast throws.
      return new ViewPremiumStatusBinding((FrameLayout) rootView, premiumProCard,
          premiumStatusContainer, premiumStatusLoader, subscriptionData, subscriptionExpiryText,
          subscriptionManageButton, subscriptionTypeText);
    }
    // Example: if every view up to subscriptionData is found but subscriptionExpiryText is
    // missing, id still holds R.id.subscriptionExpiryText and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
