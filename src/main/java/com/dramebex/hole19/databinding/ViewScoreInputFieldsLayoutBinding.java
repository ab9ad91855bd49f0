/*
 * Keeps final references to the score entry controls of the view_score_input_fields_layout layout:
 * stroke, putt, penalty and sand-shot buttons, three H19ToggleMediumButton toggles, an
 * extra-fields container and two nested bindings. inflate adds the layout's views into a caller's
 * parent and hands that parent to bind. bind resolves each child by id in order and throws on the
 * first one that is absent. Two children are not stored as views but are wrapped in their own
 * binding classes, so callers reach their inner views through those objects.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputButton;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton;

import hole19.ui.buttons.H19ToggleMediumButton;

public final class ViewScoreInputFieldsLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout extraInputFieldsContainer;

  /**
   * A nested binding object rather than a view. Its own getRoot gives the underlying view found
   * under R.id.fairwayView.
   */
  @NonNull
  public final SimpleInputFairwayViewBinding fairwayView;

  @NonNull
  public final H19ToggleMediumButton girToggle;

  @NonNull
  public final SimpleInputButton penaltiesButton;

  @NonNull
  public final SimpleInputButton puttsButton;

  @NonNull
  public final H19ToggleMediumButton sandSaveToggle;

  @NonNull
  public final SimpleInputButton sandshotsButton;

  /**
   * Like fairwayView, this holds the binding built over the view found under
   * R.id.scratchedStrokesContainer.
   */
  @NonNull
  public final LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer;

  @NonNull
  public final SimpleInputStrokesButton strokesButton;

  @NonNull
  public final H19ToggleMediumButton upAndDownToggle;

  public ViewScoreInputFieldsLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout extraInputFieldsContainer,
      @NonNull SimpleInputFairwayViewBinding fairwayView,
      @NonNull H19ToggleMediumButton girToggle, @NonNull SimpleInputButton penaltiesButton,
      @NonNull SimpleInputButton puttsButton, @NonNull H19ToggleMediumButton sandSaveToggle,
      @NonNull SimpleInputButton sandshotsButton,
      @NonNull LayoutSimpleInputScratchedScoreBinding scratchedStrokesContainer,
      @NonNull SimpleInputStrokesButton strokesButton,
      @NonNull H19ToggleMediumButton upAndDownToggle) {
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
  public View getRoot() {
    return rootView;
  }

  /**
   * The attaching two-argument inflate places the layout inside parent, so the binding's root is
   * parent and getRoot returns it rather than a fresh view.
   */
  @NonNull
  public static ViewScoreInputFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", since parent is both where the views go and where
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_score_input_fields_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreInputFieldsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.extraInputFieldsContainer;
      LinearLayout extraInputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInputFieldsContainer == null) {
        break missingId;
      }

      id = R.id.fairwayView;
      // Looked up as a plain View because only the nested binding needs its concrete contents.
      View fairwayView = ViewBindings.findChildViewById(rootView, id);
      if (fairwayView == null) {
        break missingId;
      }
      // The nested bind runs right away on the found view, before girToggle and the later ids are
      // looked up. Any failure it raises for its own children therefore surfaces ahead of a
      // missing later id in this layout.
      SimpleInputFairwayViewBinding binding_fairwayView = SimpleInputFairwayViewBinding.bind(fairwayView);

      id = R.id.girToggle;
      H19ToggleMediumButton girToggle = ViewBindings.findChildViewById(rootView, id);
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
      H19ToggleMediumButton sandSaveToggle = ViewBindings.findChildViewById(rootView, id);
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
      // Same nesting as for fairwayView: the nested bind is applied as soon as its container is
      // found, in the middle of the sequence.
      LayoutSimpleInputScratchedScoreBinding binding_scratchedStrokesContainer = LayoutSimpleInputScratchedScoreBinding.bind(scratchedStrokesContainer);

      id = R.id.strokesButton;
      SimpleInputStrokesButton strokesButton = ViewBindings.findChildViewById(rootView, id);
      if (strokesButton == null) {
        break missingId;
      }

      id = R.id.upAndDownToggle;
      H19ToggleMediumButton upAndDownToggle = ViewBindings.findChildViewById(rootView, id);
      if (upAndDownToggle == null) {
        break missingId;
      }

      // Reached only after all ten lookups and both nested binds complete. The nested binding
      // objects, not the raw views, go to the constructor.
      return new ViewScoreInputFieldsLayoutBinding(rootView, extraInputFieldsContainer,
          binding_fairwayView, girToggle, penaltiesButton, puttsButton, sandSaveToggle, sandshotsButton,
          binding_scratchedStrokesContainer, strokesButton, upAndDownToggle);
    }
    // If, say, puttsButton is absent, id still holds R.id.puttsButton, and getResourceName renders
    // it as a name ending in id/puttsButton for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
