/*
 * Connects the views of the simple_input_container_view layout, a LinearLayout with input buttons,
 * toggles and two nested layouts, to typed fields. The inflate methods create that layout and pass
 * its root to bind. bind looks up each required child in a fixed order and wraps the two nested
 * layouts in their own bindings. It returns a fully populated object or throws as soon as any view
 * is absent. Once built, every field is final and refers to a view inside getRoot's tree.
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

import com.devspark.robototextview.widget.RobotoCompoundButton;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputButton;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton;

public final class SimpleInputContainerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraInputFieldsContainer;

  @NonNull
  public final SimpleInputFairwayViewBinding fairwayView;

  @NonNull
  public final RobotoCompoundButton girToggle;

  @NonNull
  public final SimpleInputButton penaltiesButton;

  @NonNull
  public final SimpleInputButton puttsButton;

  @NonNull
  public final RobotoCompoundButton sandSaveToggle;

  @NonNull
  public final SimpleInputButton sandshotsButton;

  /**
   * Also a nested binding, built from the view found under R.id.scratchedStrokesContainer.
   */
  @NonNull
  public final LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer;

  @NonNull
  public final SimpleInputStrokesButton strokesButton;

  @NonNull
  public final RobotoCompoundButton upAndDownToggle;

  /**
   * Takes views that have already been resolved; only bind checks that each one exists, so calling
   * this directly skips those checks.
   */
  public SimpleInputContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraInputFieldsContainer, @NonNull SimpleInputFairwayViewBinding fairwayView,
      @NonNull RobotoCompoundButton girToggle, @NonNull SimpleInputButton penaltiesButton,
      @NonNull SimpleInputButton puttsButton, @NonNull RobotoCompoundButton sandSaveToggle,
      @NonNull SimpleInputButton sandshotsButton,
      @NonNull LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer,
      @NonNull SimpleInputStrokesButton strokesButton, @NonNull RobotoCompoundButton upAndDownToggle) {
    this.rootView = rootView;
    this.extraInputFieldsContainer = extraInputFieldsContainer;
    this.fairwayView = fairwayView;
    this.girToggle = girToggle;
    this.penaltiesButton = penaltiesButton;
    this.puttsButton = puttsButton;
    this.sandSaveToggle = sandSaveToggle;
    this.sandshotsButton = sandshotsButton;
    this.scratchedStrokesContainer = scratchedStrokesContainer;
    this.strokesButton = strokesButton;
    this.upAndDownToggle = upAndDownToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInputContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInputContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent here only supplies the layout params.
    View root = inflater.inflate(R.layout.simple_input_container_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleInputContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was missing; for
    // example, if puttsButton is absent, id holds R.id.puttsButton when control reaches the throw.
    missingId: {
      id = R.id.extraInputFieldsContainer;
      LinearLayout extraInputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.fairwayView;
      View fairwayView = ViewBindings.findChildViewById(rootView, id);
      if (fairwayView == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own for a view missing inside it, before the
      // remaining lookups in this block run.
      SimpleInputFairwayViewBinding binding_fairwayView = SimpleInputFairwayViewBinding.bind(fairwayView);

      id = R.id.girToggle;
      RobotoCompoundButton girToggle = ViewBindings.findChildViewById(rootView, id);
      if (girToggle == null) {
        break missingId;
      }

      id = R.id.penaltiesButton;
      SimpleInputButton penaltiesButton = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesButton == null) {
        break missingId;
      }

      id = R.id.puttsButton;
      SimpleInputButton puttsButton = ViewBindings.findChildViewById(rootView, id);
      if (puttsButton == null) {
        break missingId;
      }

      id = R.id.sandSaveToggle;
      RobotoCompoundButton sandSaveToggle = ViewBindings.findChildViewById(rootView, id);
      if (sandSaveToggle == null) {
        break missingId;
      }

      id = R.id.sandshotsButton;
      SimpleInputButton sandshotsButton = ViewBindings.findChildViewById(rootView, id);
      if (sandshotsButton == null) {
        break missingId;
      }

      id = R.id.scratchedStrokesContainer;
      View scratchedStrokesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scratchedStrokesContainer == null) {
        break missingId;
      }
      LayoutSimpleInputScratchedScoreBinding binding_scratchedStrokesContainer = LayoutSimpleInputScratchedScoreBinding.bind(scratchedStrokesContainer);

      id = R.id.strokesButton;
      SimpleInputStrokesButton strokesButton = ViewBindings.findChildViewById(rootView, id);
      if (strokesButton == null) {
        break missingId;
      }

      id = R.id.upAndDownToggle;
      RobotoCompoundButton upAndDownToggle = ViewBindings.findChildViewById(rootView, id);
      if (upAndDownToggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SimpleInputContainerViewBinding((LinearLayout) rootView, extraInputFieldsContainer,
          binding_fairwayView, girToggle, penaltiesButton, puttsButton, sandSaveToggle,
          sandshotsButton, binding_scratchedStrokesContainer, strokesButton, upAndDownToggle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
