/*
 * Binds activity_side_games under a LinearLayout root. inflate builds the tree, bind finds six
 * required children by ID, and the constructor stores them. One of them, loadingLayout, is not
 * kept as a bare View but wrapped in its own LayoutLoadingBinding, so callers reach its inner
 * views through that nested binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivitySideGamesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final H19CellView gameModeCell;

  /**
   * Holds a nested binding over the view found at R.id.loadingLayout, not that view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final H19CellView scoringModeCell;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivitySideGamesBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton continueButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull H19CellView gameModeCell, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull H19CellView scoringModeCell, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.fragmentContainer = fragmentContainer;
    this.gameModeCell = gameModeCell;
    this.loadingLayout = loadingLayout;
    this.scoringModeCell = scoringModeCell;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root. attachToParent true adds it
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_side_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gameModeCell;
      H19CellView gameModeCell = ViewBindings.findChildViewById(rootView, id);
      if (gameModeCell == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Looked up as a plain View because it serves only as the base for the nested binding. This
      // null check raises the missing-view error before LayoutLoadingBinding.bind ever receives
      // it.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when scoringModeCell or
      // toolbar_layout later turn out to be missing and bind throws.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.scoringModeCell;
      H19CellView scoringModeCell = ViewBindings.findChildViewById(rootView, id);
      if (scoringModeCell == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the found View, into the loadingLayout slot.
      return new ActivitySideGamesBinding((LinearLayout) rootView, continueButton, fragmentContainer,
          gameModeCell, binding_loadingLayout, scoringModeCell, toolbarLayout);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
