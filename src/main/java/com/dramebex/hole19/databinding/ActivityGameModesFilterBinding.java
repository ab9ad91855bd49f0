/*
 * Binds the activity_game_modes_filter layout, a LinearLayout root holding a RecyclerView list and
 * a toolbar, to typed fields. inflate builds the tree and passes its root to bind. bind checks the
 * list first and the toolbar second, and it throws a NullPointerException naming whichever id is
 * missing first.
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

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityGameModesFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameModesFilterList;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityGameModesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameModesFilterList, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.gameModesFilterList = gameModesFilterList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameModesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameModesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, if any, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_game_modes_filter, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameModesFilterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gameModesFilterList;
      RecyclerView gameModesFilterList = ViewBindings.findChildViewById(rootView, id);
      if (gameModesFilterList == null) {
        break missingId;
      }

      // The toolbar id is in underscore form while its field is camel case, so the two names are
      // not interchangeable.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityGameModesFilterBinding((LinearLayout) rootView, gameModesFilterList,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
