/*
 * Holds the toolbar, ad switch, radio group and the two ad-choice radio cells of
 * layout_ad_preferences_activity under a LinearLayout root. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up five children by ID and either returns a binding
 * with every field set or throws an exception naming the first missing view.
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

import hole19.ui.widgets.H19RadioButtonCellView;
import hole19.ui.widgets.H19RadioGroup;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.m3.H19M3SwitchCell;

public final class LayoutAdPreferencesActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19RadioGroup adsRadioGroup;

  @NonNull
  public final H19M3SwitchCell adsSwitchCell;

  @NonNull
  public final H19RadioButtonCellView genericAdsCheckbox;

  @NonNull
  public final H19RadioButtonCellView targetedAdsCheckbox;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public LayoutAdPreferencesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull H19RadioGroup adsRadioGroup, @NonNull H19M3SwitchCell adsSwitchCell,
      @NonNull H19RadioButtonCellView genericAdsCheckbox,
      @NonNull H19RadioButtonCellView targetedAdsCheckbox, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adsRadioGroup = adsRadioGroup;
    this.adsSwitchCell = adsSwitchCell;
    this.genericAdsCheckbox = genericAdsCheckbox;
    this.targetedAdsCheckbox = targetedAdsCheckbox;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root, then added to parent only on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_preferences_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdPreferencesActivityBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix snake_case and camelCase names (ads_radio_group, adsSwitchCell), and each lookup
    // uses its R constant exactly as declared, so renaming an ID in the layout means changing it
    // here too.
    missingId: {
      id = R.id.ads_radio_group;
      // Checks run in declaration order and stop at the first absent view. If ads_radio_group is
      // absent, the exception names it even when later views are absent too.
      H19RadioGroup adsRadioGroup = (H19RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (adsRadioGroup == null) {
        break missingId;
      }

      id = R.id.adsSwitchCell;
      H19M3SwitchCell adsSwitchCell = (H19M3SwitchCell) ViewBindings.findChildViewById(rootView, id);
      if (adsSwitchCell == null) {
        break missingId;
      }

      id = R.id.generic_ads_checkbox;
      H19RadioButtonCellView genericAdsCheckbox =
          (H19RadioButtonCellView) ViewBindings.findChildViewById(rootView, id);
      if (genericAdsCheckbox == null) {
        break missingId;
      }

      id = R.id.targeted_ads_checkbox;
      H19RadioButtonCellView targetedAdsCheckbox =
          (H19RadioButtonCellView) ViewBindings.findChildViewById(rootView, id);
      if (targetedAdsCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = (H19ToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the root itself is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutAdPreferencesActivityBinding((LinearLayout) rootView, adsRadioGroup,
          adsSwitchCell, genericAdsCheckbox, targetedAdsCheckbox, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
