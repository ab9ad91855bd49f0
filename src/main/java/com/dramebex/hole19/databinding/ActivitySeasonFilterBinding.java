/*
 * Holds the views of the activity_season_filter layout: a RecyclerView, an H19SwitchCell and an
 * H19ToolbarLayout under a LinearLayout root. inflate creates the tree and delegates to bind,
 * which resolves the three children by ID in a fixed order and throws if any is absent, so a
 * returned holder never carries a null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19SwitchCell;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivitySeasonFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView seasonFilterList;

  @NonNull
  public final H19SwitchCell setAsDefaultSwitchButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivitySeasonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView seasonFilterList, @NonNull H19SwitchCell setAsDefaultSwitchButton,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.seasonFilterList = seasonFilterList;
    this.setAsDefaultSwitchButton = setAsDefaultSwitchButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached and its root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_season_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break the error path reports exactly the ID
    // that failed; when the list is absent, getResourceName yields
    // "com.dramebex.hole19:id/seasonFilterList".
    missingId: {
      id = R.id.seasonFilterList;
      RecyclerView seasonFilterList = ViewBindings.findChildViewById(rootView, id);
      if (seasonFilterList == null) {
        break missingId;
      }

      id = R.id.setAsDefaultSwitchButton;
      H19SwitchCell setAsDefaultSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultSwitchButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivitySeasonFilterBinding((LinearLayout) rootView, seasonFilterList,
          setAsDefaultSwitchButton, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
