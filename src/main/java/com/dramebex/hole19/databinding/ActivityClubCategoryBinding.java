/*
 * Inflates or wraps the club-category layout and exposes typed references to its root
 * ConstraintLayout and nine child views: an ad ComposeView, a scrolling categories list, an edit
 * cell, a container, an edit-mode background, an error text, a progress bar, a save button and a
 * toolbar. inflate creates the tree from R.layout.activity_club_category and passes it to bind,
 * which resolves the children one at a time. Construction succeeds only when every child is found.
 * Otherwise bind throws a NullPointerException that names the first missing id in lookup order.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityClubCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView adComposeView;

  @NonNull
  public final NestedScrollView categoriesList;

  @NonNull
  public final H19EditCellView clubEditText;

  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View, so only the base View API is reachable through this field without a
   * cast.
   */
  @NonNull
  public final View editModeBackground;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final H19LargeButton saveButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityClubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView adComposeView, @NonNull NestedScrollView categoriesList,
      @NonNull H19EditCellView clubEditText, @NonNull LinearLayout container,
      @NonNull View editModeBackground, @NonNull TextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull H19LargeButton saveButton,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adComposeView = adComposeView;
    this.categoriesList = categoriesList;
    this.clubEditText = clubEditText;
    this.container = container;
    this.editModeBackground = editModeBackground;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout gets no parent layout params and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the root is always returned
    // detached and is added only by the next step. A true flag with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_club_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubCategoryBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Lookups run in the order below, and the first null ends the block. For example, if both
    // save_button and toolbar_layout are absent, id last holds save_button, so that is the only id
    // reported.
    missingId: {
      // The ad view is checked first, so a layout without it fails before any other child is
      // examined.
      id = R.id.ad_compose_view;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      NestedScrollView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.club_edit_text;
      H19EditCellView clubEditText = ViewBindings.findChildViewById(rootView, id);
      if (clubEditText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_mode_background;
      View editModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (editModeBackground == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      H19LargeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityClubCategoryBinding((ConstraintLayout) rootView, adComposeView,
          categoriesList, clubEditText, container, editModeBackground, errorMessage, progressBar,
          saveButton, toolbarLayout);
    }
    // Converts the numeric id into its full package:type/entry resource name, so a missing save
    // button yields a message ending in ":id/save_button" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
