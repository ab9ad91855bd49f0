/*
 * Holds direct references to the children of the round input mode layout, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called on
 * a view that is already inflated. bind checks every required child before it builds the instance.
 * The fields are final, so the references never change after that.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

public final class ViewRoundInputModeBinding implements ViewBinding {
  /**
   * The layout's own root, and the same object that getRoot returns; every other field is a
   * descendant of it, found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final FrameLayout inputModeHelpButton;

  @NonNull
  public final TextView inputModeHint;

  @NonNull
  public final LinearLayout inputModeHintContainer;

  @NonNull
  public final ConstraintLayout nonPremiumAdvancedLayout;

  @NonNull
  public final ImageView roundSetupAdvancedInputPremiumBadge;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final H19TabLayout tabLayout;

  /**
   * Stores the references exactly as passed. The NonNull annotations are not checked at runtime,
   * so only bind guarantees that none of them is null.
   */
  public ViewRoundInputModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoButton, @NonNull FrameLayout inputModeHelpButton,
      @NonNull TextView inputModeHint, @NonNull LinearLayout inputModeHintContainer,
      @NonNull ConstraintLayout nonPremiumAdvancedLayout,
      @NonNull ImageView roundSetupAdvancedInputPremiumBadge, @NonNull TextView sectionTitle,
      @NonNull H19TabLayout tabLayout) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.inputModeHelpButton = inputModeHelpButton;
    this.inputModeHint = inputModeHint;
    this.inputModeHintContainer = inputModeHintContainer;
    this.nonPremiumAdvancedLayout = nonPremiumAdvancedLayout;
    this.roundSetupAdvancedInputPremiumBadge = roundSetupAdvancedInputPremiumBadge;
    this.sectionTitle = sectionTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundInputModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundInputModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here because it is done by hand below. When attachToParent is true, the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_round_input_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundInputModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.inputModeHelpButton;
      FrameLayout inputModeHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (inputModeHelpButton == null) {
        break missingId;
      }

      id = R.id.inputModeHint;
      TextView inputModeHint = ViewBindings.findChildViewById(rootView, id);
      if (inputModeHint == null) {
        break missingId;
      }

      id = R.id.inputModeHintContainer;
      LinearLayout inputModeHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputModeHintContainer == null) {
        break missingId;
      }

      id = R.id.non_premium_advanced_layout;
      ConstraintLayout nonPremiumAdvancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPremiumAdvancedLayout == null) {
        break missingId;
      }

      id = R.id.round_setup_advanced_input_premium_badge;
      ImageView roundSetupAdvancedInputPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (roundSetupAdvancedInputPremiumBadge == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      H19TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewRoundInputModeBinding((ConstraintLayout) rootView, infoButton,
          inputModeHelpButton, inputModeHint, inputModeHintContainer, nonPremiumAdvancedLayout,
          roundSetupAdvancedInputPremiumBadge, sectionTitle, tabLayout);
    }
    // For example, if inputModeHint is absent, id is R.id.inputModeHint and the message ends with
    // a name of the form package:id/inputModeHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
