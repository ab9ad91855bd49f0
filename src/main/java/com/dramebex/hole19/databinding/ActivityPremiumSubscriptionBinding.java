/*
 * Builds the activity_premium_subscription layout and holds its twenty views, plus the
 * CoordinatorLayout root, as final fields. inflate creates the layout and hands its root to bind,
 * or callers bind an existing root. bind finds each view by id in a fixed order, the same order as
 * the constructor parameters. It stops at the first missing id and throws a NullPointerException
 * naming it. Every view is required, so the binding cannot be built unless all twenty are present.
 * Three ids use underscores while their fields use camel case, so a field name is not always its
 * id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.premium.PremiumStatusView;

import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityPremiumSubscriptionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView errorSubscription;

  @NonNull
  public final ConstraintLayout noActiveSubscriptionLayout;

  @NonNull
  public final H19CellView redeemPremiumCode;

  @NonNull
  public final TextView robotoTextView17;

  @NonNull
  public final TextView robotoTextView19;

  @NonNull
  public final TextView robotoTextView20;

  @NonNull
  public final MaterialCardView subscriptionCard;

  @NonNull
  public final TextView subscriptionExpirationDateText;

  @NonNull
  public final ImageButton subscriptionManageButton;

  @NonNull
  public final TextView subscriptionManageText;

  @NonNull
  public final TextView subscriptionMonths;

  /**
   * Looked up by R.id.subscription_notice_card, not by an id matching the field name.
   */
  @NonNull
  public final MaterialCardView subscriptionNoticeCard;

  /**
   * Looked up by R.id.subscription_notice_message.
   */
  @NonNull
  public final TextView subscriptionNoticeMessage;

  @NonNull
  public final TextView subscriptionPlatform;

  @NonNull
  public final PremiumStatusView subscriptionPremiumStatusView;

  @NonNull
  public final TextView subscriptionSubscribedVia;

  @NonNull
  public final TextView subscriptionTitle;

  /**
   * Looked up by R.id.toolbar_layout, whereas other layouts bind their toolbar under
   * R.id.toolbarLayout.
   */
  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Typed as plain View, so any view class with this id is accepted, and no cast can fail for it.
   */
  @NonNull
  public final View view4;

  /**
   * Arguments are stored by position with no checks. Many neighbouring parameters are all
   * TextView, so swapping two, for example subscriptionMonths and subscriptionNoticeMessage, still
   * compiles and silently binds the wrong view.
   */
  public ActivityPremiumSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView errorSubscription,
      @NonNull ConstraintLayout noActiveSubscriptionLayout,
      @NonNull H19CellView redeemPremiumCode, @NonNull TextView robotoTextView17,
      @NonNull TextView robotoTextView19, @NonNull TextView robotoTextView20,
      @NonNull MaterialCardView subscriptionCard,
      @NonNull TextView subscriptionExpirationDateText,
      @NonNull ImageButton subscriptionManageButton, @NonNull TextView subscriptionManageText,
      @NonNull TextView subscriptionMonths, @NonNull MaterialCardView subscriptionNoticeCard,
      @NonNull TextView subscriptionNoticeMessage, @NonNull TextView subscriptionPlatform,
      @NonNull PremiumStatusView subscriptionPremiumStatusView,
      @NonNull TextView subscriptionSubscribedVia, @NonNull TextView subscriptionTitle,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.errorSubscription = errorSubscription;
    this.noActiveSubscriptionLayout = noActiveSubscriptionLayout;
    this.redeemPremiumCode = redeemPremiumCode;
    this.robotoTextView17 = robotoTextView17;
    this.robotoTextView19 = robotoTextView19;
    this.robotoTextView20 = robotoTextView20;
    this.subscriptionCard = subscriptionCard;
    this.subscriptionExpirationDateText = subscriptionExpirationDateText;
    this.subscriptionManageButton = subscriptionManageButton;
    this.subscriptionManageText = subscriptionManageText;
    this.subscriptionMonths = subscriptionMonths;
    this.subscriptionNoticeCard = subscriptionNoticeCard;
    this.subscriptionNoticeMessage = subscriptionNoticeMessage;
    this.subscriptionPlatform = subscriptionPlatform;
    this.subscriptionPremiumStatusView = subscriptionPremiumStatusView;
    this.subscriptionSubscribedVia = subscriptionSubscribedVia;
    this.subscriptionTitle = subscriptionTitle;
    this.toolbarLayout = toolbarLayout;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_premium_subscription, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when a view is missing, id names exactly that view
      // for the message below.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.errorSubscription;
      TextView errorSubscription = ViewBindings.findChildViewById(rootView, id);
      if (errorSubscription == null) {
        break missingId;
      }

      id = R.id.noActiveSubscriptionLayout;
      ConstraintLayout noActiveSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noActiveSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.redeemPremiumCode;
      // The lookup result is cast on assignment, so a view with this id but another class throws
      // ClassCastException, not the missing-view error.
      H19CellView redeemPremiumCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemPremiumCode == null) {
        break missingId;
      }

      id = R.id.robotoTextView17;
      TextView robotoTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView17 == null) {
        break missingId;
      }

      id = R.id.robotoTextView19;
      TextView robotoTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView19 == null) {
        break missingId;
      }

      id = R.id.robotoTextView20;
      TextView robotoTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView20 == null) {
        break missingId;
      }

      id = R.id.subscriptionCard;
      MaterialCardView subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.subscriptionExpirationDateText;
      TextView subscriptionExpirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpirationDateText == null) {
        break missingId;
      }

      id = R.id.subscriptionManageButton;
      ImageButton subscriptionManageButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManageButton == null) {
        break missingId;
      }

      id = R.id.subscriptionManageText;
      TextView subscriptionManageText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManageText == null) {
        break missingId;
      }

      id = R.id.subscriptionMonths;
      TextView subscriptionMonths = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonths == null) {
        break missingId;
      }

      // The id uses underscores, as in the layout, while the local variable and field use camel
      // case.
      id = R.id.subscription_notice_card;
      MaterialCardView subscriptionNoticeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNoticeCard == null) {
        break missingId;
      }

      id = R.id.subscription_notice_message;
      TextView subscriptionNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNoticeMessage == null) {
        break missingId;
      }

      id = R.id.subscriptionPlatform;
      TextView subscriptionPlatform = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlatform == null) {
        break missingId;
      }

      id = R.id.subscriptionPremiumStatusView;
      PremiumStatusView subscriptionPremiumStatusView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPremiumStatusView == null) {
        break missingId;
      }

      id = R.id.subscriptionSubscribedVia;
      TextView subscriptionSubscribedVia = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubscribedVia == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // Uses the underscored toolbar id. A layout that names it toolbarLayout would fail here with
      // package:id/toolbar_layout in the message.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view4;
      // Only a null check is needed here, since the declared type is View.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivityPremiumSubscriptionBinding((CoordinatorLayout) rootView, appCompatImageView,
          errorSubscription, noActiveSubscriptionLayout, redeemPremiumCode, robotoTextView17,
          robotoTextView19, robotoTextView20, subscriptionCard, subscriptionExpirationDateText,
          subscriptionManageButton, subscriptionManageText, subscriptionMonths,
          subscriptionNoticeCard, subscriptionNoticeMessage, subscriptionPlatform,
          subscriptionPremiumStatusView, subscriptionSubscribedVia, subscriptionTitle, toolbarLayout,
          view4);
    }
    // Suppose the first twelve lookups succeed and subscription_notice_card is absent. id is then
    // R.id.subscription_notice_card, and the message ends with
    // package:id/subscription_notice_card. The seven later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
