/*
 * Gives typed access to the fragment_more layout. Its NestedScrollView root contains twenty-one
 * required children found by id: sixteen H19CellView rows, a TextView, a ShapeableImageView, an
 * H19LargeButton and two containers. inflate builds the view tree and forwards the root to bind.
 * bind checks the children one at a time and either returns a binding with every field set or
 * throws for the first missing id. The root is also exposed as scrollView, so those two fields
 * name one object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same instance in scrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final H19CellView adPreferencesCell;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final H19CellView blogCell;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Required like every other child. bind fails if the layout lacks this id, whatever the view's
   * visibility, since lookup by id does not depend on it.
   */
  @NonNull
  public final H19CellView debugFeatureGuardsCell;

  @NonNull
  public final H19CellView debugSettingsCell;

  @NonNull
  public final LinearLayout debugSettingsContainer;

  @NonNull
  public final H19CellView emailSettingsCell;

  @NonNull
  public final H19CellView followInstagramCell;

  @NonNull
  public final H19CellView helpCell;

  @NonNull
  public final ShapeableImageView hole19Logo;

  @NonNull
  public final H19CellView languageSettingsCell;

  @NonNull
  public final H19CellView myBagCell;

  @NonNull
  public final H19CellView myProfileCell;

  @NonNull
  public final H19CellView ottoAiCell;

  @NonNull
  public final H19CellView privacyPolicyCell;

  @NonNull
  public final H19CellView rateUsCell;

  /**
   * Not a separate child. bind fills this field by casting the root, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final H19LargeButton signOutButton;

  @NonNull
  public final H19CellView subscriptionCell;

  @NonNull
  public final H19CellView termsOfUseCell;

  @NonNull
  public final H19CellView watchStatusCell;

  /**
   * Takes the twenty-three views in the same order as the fields. Many parameters share the
   * H19CellView type, so two of them swapped would still compile; any caller other than bind must
   * keep this order.
   */
  public FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull H19CellView adPreferencesCell, @NonNull TextView appVersionText,
      @NonNull H19CellView blogCell, @NonNull LinearLayoutCompat container,
      @NonNull H19CellView debugFeatureGuardsCell, @NonNull H19CellView debugSettingsCell,
      @NonNull LinearLayout debugSettingsContainer, @NonNull H19CellView emailSettingsCell,
      @NonNull H19CellView followInstagramCell, @NonNull H19CellView helpCell,
      @NonNull ShapeableImageView hole19Logo, @NonNull H19CellView languageSettingsCell,
      @NonNull H19CellView myBagCell, @NonNull H19CellView myProfileCell,
      @NonNull H19CellView ottoAiCell, @NonNull H19CellView privacyPolicyCell,
      @NonNull H19CellView rateUsCell, @NonNull NestedScrollView scrollView,
      @NonNull H19LargeButton signOutButton, @NonNull H19CellView subscriptionCell,
      @NonNull H19CellView termsOfUseCell, @NonNull H19CellView watchStatusCell) {
    this.rootView = rootView;
    this.adPreferencesCell = adPreferencesCell;
    this.appVersionText = appVersionText;
    this.blogCell = blogCell;
    this.container = container;
    this.debugFeatureGuardsCell = debugFeatureGuardsCell;
    this.debugSettingsCell = debugSettingsCell;
    this.debugSettingsContainer = debugSettingsContainer;
    this.emailSettingsCell = emailSettingsCell;
    this.followInstagramCell = followInstagramCell;
    this.helpCell = helpCell;
    this.hole19Logo = hole19Logo;
    this.languageSettingsCell = languageSettingsCell;
    this.myBagCell = myBagCell;
    this.myProfileCell = myProfileCell;
    this.ottoAiCell = ottoAiCell;
    this.privacyPolicyCell = privacyPolicyCell;
    this.rateUsCell = rateUsCell;
    this.scrollView = scrollView;
    this.signOutButton = signOutButton;
    this.subscriptionCell = subscriptionCell;
    this.termsOfUseCell = termsOfUseCell;
    this.watchStatusCell = watchStatusCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the returned view is the NestedScrollView itself, which bind needs for
    // its casts.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Lookups follow the field order and stop at the first missing view. A layout lacking only
    // watchStatusCell passes twenty checks, and the block is left with id set to
    // R.id.watchStatusCell.
    missingId: {
      id = R.id.ad_preferences_cell;
      H19CellView adPreferencesCell = ViewBindings.findChildViewById(rootView, id);
      if (adPreferencesCell == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.blog_cell;
      H19CellView blogCell = ViewBindings.findChildViewById(rootView, id);
      if (blogCell == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debug_feature_guards_cell;
      H19CellView debugFeatureGuardsCell = ViewBindings.findChildViewById(rootView, id);
      if (debugFeatureGuardsCell == null) {
        break missingId;
      }

      id = R.id.debug_settings_cell;
      H19CellView debugSettingsCell = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsCell == null) {
        break missingId;
      }

      id = R.id.debug_settings_container;
      LinearLayout debugSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsContainer == null) {
        break missingId;
      }

      id = R.id.email_settings_cell;
      H19CellView emailSettingsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsCell == null) {
        break missingId;
      }

      id = R.id.follow_instagram_cell;
      H19CellView followInstagramCell = ViewBindings.findChildViewById(rootView, id);
      if (followInstagramCell == null) {
        break missingId;
      }

      id = R.id.help_cell;
      H19CellView helpCell = ViewBindings.findChildViewById(rootView, id);
      if (helpCell == null) {
        break missingId;
      }

      id = R.id.hole19_logo;
      ShapeableImageView hole19Logo = ViewBindings.findChildViewById(rootView, id);
      if (hole19Logo == null) {
        break missingId;
      }

      id = R.id.language_settings_cell;
      H19CellView languageSettingsCell = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingsCell == null) {
        break missingId;
      }

      id = R.id.my_bag_cell;
      H19CellView myBagCell = ViewBindings.findChildViewById(rootView, id);
      if (myBagCell == null) {
        break missingId;
      }

      id = R.id.my_profile_cell;
      H19CellView myProfileCell = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCell == null) {
        break missingId;
      }

      id = R.id.ottoAi_cell;
      H19CellView ottoAiCell = ViewBindings.findChildViewById(rootView, id);
      if (ottoAiCell == null) {
        break missingId;
      }

      id = R.id.privacy_policy_cell;
      H19CellView privacyPolicyCell = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCell == null) {
        break missingId;
      }

      id = R.id.rate_us_cell;
      H19CellView rateUsCell = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCell == null) {
        break missingId;
      }

      // No lookup by id happens for this field, so this step cannot report a missing view. It
      // throws ClassCastException if the root is not a NestedScrollView. Its place in the order
      // does not change which lookup fails first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sign_out_button;
      H19LargeButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.subscription_cell;
      H19CellView subscriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCell == null) {
        break missingId;
      }

      id = R.id.terms_of_use_cell;
      H19CellView termsOfUseCell = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCell == null) {
        break missingId;
      }

      id = R.id.watchStatusCell;
      H19CellView watchStatusCell = ViewBindings.findChildViewById(rootView, id);
      if (watchStatusCell == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and scrollView end up as the same reference.
      return new FragmentMoreBinding((NestedScrollView) rootView, adPreferencesCell, appVersionText,
          blogCell, container, debugFeatureGuardsCell, debugSettingsCell, debugSettingsContainer,
          emailSettingsCell, followInstagramCell, helpCell, hole19Logo, languageSettingsCell,
          myBagCell, myProfileCell, ottoAiCell, privacyPolicyCell, rateUsCell, scrollView,
          signOutButton, subscriptionCell, termsOfUseCell, watchStatusCell);
    }
    // Maps the id left by the last lookup to its full resource name for the message. For example,
    // the message ends in sign_out_button if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
