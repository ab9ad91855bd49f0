/*
 * Binds the layout_reach_ads_dialog layout, rooted in a ScrollView, to typed fields for an image,
 * a radio group, two radio cells, a card with title, description and badge, and two buttons. Both
 * inflate overloads end in bind, which checks ten child ids one after another inside a labelled
 * block. The first id not found leaves the block and is reported by name in a
 * NullPointerException. Only when all ten are found is the binding built, so its fields are never
 * null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19RadioButtonCellView;
import hole19.ui.widgets.H19RadioGroup;

public final class LayoutReachAdsDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView adsImage;

  @NonNull
  public final H19RadioGroup adsRadioGroup;

  @NonNull
  public final H19RadioButtonCellView genericAdsCheckbox;

  @NonNull
  public final MaterialCardView noAdsCard;

  @NonNull
  public final TextView noAdsDescription;

  @NonNull
  public final TextView noAdsTitle;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final H19LargeButton saveButton;

  @NonNull
  public final H19MediumButton startFreeTrial;

  @NonNull
  public final H19RadioButtonCellView targetedAdsCheckbox;

  /**
   * Assigns the root and all ten views without checks; callers other than bind must supply
   * non-null views themselves.
   */
  public LayoutReachAdsDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView adsImage,
      @NonNull H19RadioGroup adsRadioGroup, @NonNull H19RadioButtonCellView genericAdsCheckbox,
      @NonNull MaterialCardView noAdsCard, @NonNull TextView noAdsDescription,
      @NonNull TextView noAdsTitle, @NonNull ImageView premiumBadge,
      @NonNull H19LargeButton saveButton, @NonNull H19MediumButton startFreeTrial,
      @NonNull H19RadioButtonCellView targetedAdsCheckbox) {
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.adsRadioGroup = adsRadioGroup;
    this.genericAdsCheckbox = genericAdsCheckbox;
    this.noAdsCard = noAdsCard;
    this.noAdsDescription = noAdsDescription;
    this.noAdsTitle = noAdsTitle;
    this.premiumBadge = premiumBadge;
    this.saveButton = saveButton;
    this.startFreeTrial = startFreeTrial;
    this.targetedAdsCheckbox = targetedAdsCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReachAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReachAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root itself for bind, while parent
    // still provides fitting layout params.
    View root = inflater.inflate(R.layout.layout_reach_ads_dialog, parent, false);
    // Attaching happens by hand, so attachToParent true needs a non-null parent to call addView
    // on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReachAdsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always carries the failing id; for
      // example, with adsImage present and the radio group missing, id is R.id.ads_radio_group and
      // the eight later lookups are skipped.
      id = R.id.adsImage;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      // This id is snake_case while the field is adsRadioGroup; the binding links them only
      // through this line.
      id = R.id.ads_radio_group;
      H19RadioGroup adsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsRadioGroup == null) {
        break missingId;
      }

      id = R.id.genericAdsCheckbox;
      H19RadioButtonCellView genericAdsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genericAdsCheckbox == null) {
        break missingId;
      }

      id = R.id.noAdsCard;
      MaterialCardView noAdsCard = ViewBindings.findChildViewById(rootView, id);
      if (noAdsCard == null) {
        break missingId;
      }

      id = R.id.noAdsDescription;
      TextView noAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noAdsDescription == null) {
        break missingId;
      }

      id = R.id.noAdsTitle;
      TextView noAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAdsTitle == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.saveButton;
      H19LargeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.startFreeTrial;
      H19MediumButton startFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrial == null) {
        break missingId;
      }

      id = R.id.targetedAdsCheckbox;
      H19RadioButtonCellView targetedAdsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (targetedAdsCheckbox == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the root to be a
      // ScrollView.
      return new LayoutReachAdsDialogBinding((ScrollView) rootView, adsImage, adsRadioGroup,
          genericAdsCheckbox, noAdsCard, noAdsDescription, noAdsTitle, premiumBadge, saveButton,
          startFreeTrial, targetedAdsCheckbox);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
