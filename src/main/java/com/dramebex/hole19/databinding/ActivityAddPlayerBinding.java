/*
 * Gives typed access to the views of the activity_add_player layout so callers avoid repeated
 * lookups. Both inflate methods end in bind, and bind also accepts a root the caller already
 * inflated. bind searches for each required child in a fixed order. It then either builds an
 * instance holding all eight children plus the root, or throws naming the first id it could not
 * find. The fields are final and set once, so an instance never changes which views it refers to.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19SearchView;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityAddPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView addedPlayersList;

  @NonNull
  public final H19SearchView searchView;

  @NonNull
  public final LinearLayout shareButtonContainer;

  @NonNull
  public final Button shareLinkButton;

  @NonNull
  public final Button shareQrCodeButton;

  @NonNull
  public final H19TabLayout tabLayout;

  /**
   * Found under the id toolbar_layout rather than toolbarLayout, so renaming the id means changing
   * the lookup in bind too.
   */
  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAddPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addedPlayersList, @NonNull H19SearchView searchView,
      @NonNull LinearLayout shareButtonContainer, @NonNull Button shareLinkButton,
      @NonNull Button shareQrCodeButton, @NonNull H19TabLayout tabLayout,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addedPlayersList = addedPlayersList;
    this.searchView = searchView;
    this.shareButtonContainer = shareButtonContainer;
    this.shareLinkButton = shareLinkButton;
    this.shareQrCodeButton = shareQrCodeButton;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view bind cast from its argument: the layout's outermost LinearLayout, not any
   * parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment stays
    // false so the call returns the layout's own root rather than the parent. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlayerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addedPlayersList;
      RecyclerView addedPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (addedPlayersList == null) {
        break missingId;
      }

      id = R.id.searchView;
      H19SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shareButtonContainer;
      LinearLayout shareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }

      id = R.id.shareLinkButton;
      Button shareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkButton == null) {
        break missingId;
      }

      id = R.id.shareQrCodeButton;
      Button shareQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCodeButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      H19TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another type passes all
      // lookups and then throws ClassCastException here.
      return new ActivityAddPlayerBinding((LinearLayout) rootView, addedPlayersList, searchView,
          shareButtonContainer, shareLinkButton, shareQrCodeButton, tabLayout, toolbarLayout,
          viewPager);
    }
    // Example: if searchView is absent, the break leaves id holding R.id.searchView, and the
    // message carries a resource name ending in id/searchView; the addedPlayersList found earlier
    // is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
