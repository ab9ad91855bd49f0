/*
 * Gives typed access to the views of the premium showcase layout, whose root is a LinearLayout.
 * inflate creates the layout and passes the root to bind. bind searches for ten required child
 * views by ID in a fixed order and builds the binding only if all are present; otherwise it
 * throws, naming the first missing ID. There are no nested bindings, and every field is a plain
 * view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ActivityPremiumShowcaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind gets it by casting the view it is
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerPremiumFeaturesContainer;

  @NonNull
  public final LinearLayout becomePremiumProLayout;

  /**
   * Found under the resource ID close_button; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView manageSubscriptionDisclaimer;

  @NonNull
  public final LinearLayout otherPremiumFeaturesContainer;

  @NonNull
  public final TextView premiumShowcaseDescription;

  @NonNull
  public final TextView premiumShowcaseTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subscribedNotice;

  /**
   * Assigns each argument unchanged and does no null checks; bind does those before calling it.
   */
  public ActivityPremiumShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerPremiumFeaturesContainer,
      @NonNull LinearLayout becomePremiumProLayout, @NonNull ImageView closeButton,
      @NonNull ImageView imageView6, @NonNull TextView manageSubscriptionDisclaimer,
      @NonNull LinearLayout otherPremiumFeaturesContainer,
      @NonNull TextView premiumShowcaseDescription, @NonNull TextView premiumShowcaseTitle,
      @NonNull ScrollView scrollView, @NonNull TextView subscribedNotice) {
    this.rootView = rootView;
    this.bannerPremiumFeaturesContainer = bannerPremiumFeaturesContainer;
    this.becomePremiumProLayout = becomePremiumProLayout;
    this.closeButton = closeButton;
    this.imageView6 = imageView6;
    this.manageSubscriptionDisclaimer = manageSubscriptionDisclaimer;
    this.otherPremiumFeaturesContainer = otherPremiumFeaturesContainer;
    this.premiumShowcaseDescription = premiumShowcaseDescription;
    this.premiumShowcaseTitle = premiumShowcaseTitle;
    this.scrollView = scrollView;
    this.subscribedNotice = subscribedNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no container supplies the root's layout
   * params.
   */
  @NonNull
  public static ActivityPremiumShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it still holds the ID of the view that
    // was not found. For example, if the first three views exist but imageView6 does not, the
    // block exits with id equal to R.id.imageView6.
    missingId: {
      id = R.id.bannerPremiumFeaturesContainer;
      // Returns null if no descendant of the root has this ID, and that null triggers the break.
      LinearLayout bannerPremiumFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremiumFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.becomePremiumProLayout;
      LinearLayout becomePremiumProLayout = ViewBindings.findChildViewById(rootView, id);
      if (becomePremiumProLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionDisclaimer;
      TextView manageSubscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.otherPremiumFeaturesContainer;
      LinearLayout otherPremiumFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPremiumFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.premiumShowcaseDescription;
      TextView premiumShowcaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumShowcaseDescription == null) {
        break missingId;
      }

      id = R.id.premiumShowcaseTitle;
      TextView premiumShowcaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumShowcaseTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscribedNotice;
      TextView subscribedNotice = ViewBindings.findChildViewById(rootView, id);
      if (subscribedNotice == null) {
        break missingId;
      }

      // Runs only when all ten lookups have succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPremiumShowcaseBinding((LinearLayout) rootView,
          bannerPremiumFeaturesContainer, becomePremiumProLayout, closeButton, imageView6,
          manageSubscriptionDisclaimer, otherPremiumFeaturesContainer, premiumShowcaseDescription,
          premiumShowcaseTitle, scrollView, subscribedNotice);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a binding is never created with views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
