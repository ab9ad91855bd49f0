/*
 * Binds one player's row of the multiplayer simple score input: a ScoreInputPlayerLayout, a
 * strokes button and a nested binding for the scratched-strokes container. inflate builds the row
 * with optional attachment and hands it to bind. bind looks up each id in order, binds the nested
 * layout through LayoutSimpleInputScratchedScoreBinding, and throws naming the first id it cannot
 * find. The root must be a LinearLayout because bind casts it.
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

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout;

public final class ViewMpSimpleInputPlayerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScoreInputPlayerLayout mpScoreInputPlayerLayout;

  /**
   * Holds a binding over the container view rather than the view itself; its inner views come from
   * LayoutSimpleInputScratchedScoreBinding.bind.
   */
  @NonNull
  public final LayoutSimpleInputScratchedScoreBinding multiplayerScratchedStrokesContainer;

  @NonNull
  public final SimpleInputStrokesButton multiplayerStrokesButton;

  public ViewMpSimpleInputPlayerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScoreInputPlayerLayout mpScoreInputPlayerLayout,
      @NonNull LayoutSimpleInputScratchedScoreBinding multiplayerScratchedStrokesContainer,
      @NonNull SimpleInputStrokesButton multiplayerStrokesButton) {
    this.rootView = rootView;
    this.mpScoreInputPlayerLayout = mpScoreInputPlayerLayout;
    this.multiplayerScratchedStrokesContainer = multiplayerScratchedStrokesContainer;
    this.multiplayerStrokesButton = multiplayerStrokesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpSimpleInputPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpSimpleInputPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it takes parent's layout params.
    // It is added only when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_mp_simple_input_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpSimpleInputPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpScoreInputPlayerLayout;
      ScoreInputPlayerLayout mpScoreInputPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpScoreInputPlayerLayout == null) {
        break missingId;
      }

      id = R.id.multiplayerScratchedStrokesContainer;
      // Found as a plain View because only the nested binding needs its concrete type. The null
      // check still runs here first, so a missing container reports this id.
      View multiplayerScratchedStrokesContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerScratchedStrokesContainer == null) {
        break missingId;
      }
      LayoutSimpleInputScratchedScoreBinding binding_multiplayerScratchedStrokesContainer = LayoutSimpleInputScratchedScoreBinding.bind(multiplayerScratchedStrokesContainer);

      id = R.id.multiplayerStrokesButton;
      SimpleInputStrokesButton multiplayerStrokesButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerStrokesButton == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout passes every id
      // check and then fails with ClassCastException.
      return new ViewMpSimpleInputPlayerViewBinding((LinearLayout) rootView,
          mpScoreInputPlayerLayout, binding_multiplayerScratchedStrokesContainer,
          multiplayerStrokesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
