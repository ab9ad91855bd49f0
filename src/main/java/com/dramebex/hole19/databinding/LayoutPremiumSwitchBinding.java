/*
 * Binds the premium switch row, rooted in a ConstraintLayout, to typed fields for the switch, its
 * title and description texts and a star image. Inflation goes through bind, which checks four
 * child ids in turn and throws a NullPointerException naming the first absent one, so a returned
 * binding never holds a null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutPremiumSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat premiumSwitch;

  @NonNull
  public final TextView premiumSwitchDescriptionText;

  @NonNull
  public final ImageView premiumSwitchPremiumStarImageView;

  @NonNull
  public final TextView premiumSwitchTitleText;

  /**
   * Assigns the views without checks; only bind guarantees they are present.
   */
  public LayoutPremiumSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat premiumSwitch, @NonNull TextView premiumSwitchDescriptionText,
      @NonNull ImageView premiumSwitchPremiumStarImageView,
      @NonNull TextView premiumSwitchTitleText) {
    this.rootView = rootView;
    this.premiumSwitch = premiumSwitch;
    this.premiumSwitchDescriptionText = premiumSwitchDescriptionText;
    this.premiumSwitchPremiumStarImageView = premiumSwitchPremiumStarImageView;
    this.premiumSwitchTitleText = premiumSwitchTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; parent is passed only so the root receives matching layout params.
    View root = inflater.inflate(R.layout.layout_premium_switch, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if the description and the
      // star are both absent, only R.id.premiumSwitchDescriptionText is reported.
      id = R.id.premiumSwitch;
      SwitchCompat premiumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (premiumSwitch == null) {
        break missingId;
      }

      id = R.id.premiumSwitchDescriptionText;
      TextView premiumSwitchDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (premiumSwitchDescriptionText == null) {
        break missingId;
      }

      id = R.id.premiumSwitchPremiumStarImageView;
      ImageView premiumSwitchPremiumStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSwitchPremiumStarImageView == null) {
        break missingId;
      }

      id = R.id.premiumSwitchTitleText;
      TextView premiumSwitchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (premiumSwitchTitleText == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead of a binding.
      return new LayoutPremiumSwitchBinding((ConstraintLayout) rootView, premiumSwitch,
          premiumSwitchDescriptionText, premiumSwitchPremiumStarImageView, premiumSwitchTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
