/*
 * Binds the add-score layout into one object that holds the continue button, a nested
 * loading-layout binding, an error text, the score cell and the toolbar. inflate builds the
 * layout's views and passes the root to bind. bind fetches each child by id in the order the
 * fields are declared. It wraps the loading view in its own binding as soon as it is found. If any
 * id is absent it stops and throws a NullPointerException whose message names that id. The root
 * must be a ConstraintLayout, since bind casts it before building the object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class FragmentAddScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19LargeButton continueButton;

  /**
   * Holds a binding built from the included loading view in bind, not the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final TextView saveScoreErrorText;

  @NonNull
  public final H19EditCellView scoreText;

  @NonNull
  public final H19ToolbarLayout toolbar;

  public FragmentAddScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19LargeButton continueButton, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull TextView saveScoreErrorText, @NonNull H19EditCellView scoreText,
      @NonNull H19ToolbarLayout toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.saveScoreErrorText = saveScoreErrorText;
    this.scoreText = scoreText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and false is always passed for attaching; a true
    // attachToParent then adds the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This binding is built before the later ids are checked, so if saveScoreErrorText is then
      // missing, this binding is dropped and the error names saveScoreErrorText.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.saveScoreErrorText;
      TextView saveScoreErrorText = ViewBindings.findChildViewById(rootView, id);
      if (saveScoreErrorText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      H19EditCellView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      H19ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentAddScoreBinding((ConstraintLayout) rootView, continueButton,
          binding_loadingLayout, saveScoreErrorText, scoreText, toolbar);
    }
    // For example, with every view present except toolbar, id was last set to R.id.toolbar, so the
    // message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
