/*
 * Binds the challenge text-editing layout, a ConstraintLayout with a character-count TextView and
 * an editable cell view. Both inflate methods pass the inflated root to bind. bind looks up the
 * two children by their resource ids and returns the binding, or throws naming the first missing
 * id.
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

import hole19.ui.widgets.H19EditCellView;

public final class FragmentCreateChallengeEditTextParamsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView charactersLength;

  @NonNull
  public final H19EditCellView editCellView;

  /**
   * Assigns the views directly and checks nothing, so existence is guaranteed only when the
   * instance comes from bind.
   */
  public FragmentCreateChallengeEditTextParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charactersLength, @NonNull H19EditCellView editCellView) {
    this.rootView = rootView;
    this.charactersLength = charactersLength;
    this.editCellView = editCellView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeEditTextParamsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Using no parent leaves the root's layout attributes unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChallengeEditTextParamsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params, while attach stays false so the step
    // below can decide.
    View root = inflater.inflate(R.layout.fragment_create_challenge_edit_text_params, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChallengeEditTextParamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The resource ids are snake_case while the fields are camelCase, so characters_length fills
    // charactersLength and edit_cell_view fills editCellView.
    missingId: {
      id = R.id.characters_length;
      TextView charactersLength = ViewBindings.findChildViewById(rootView, id);
      if (charactersLength == null) {
        break missingId;
      }

      id = R.id.edit_cell_view;
      H19EditCellView editCellView = ViewBindings.findChildViewById(rootView, id);
      if (editCellView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentCreateChallengeEditTextParamsBinding((ConstraintLayout) rootView,
          charactersLength, editCellView);
    }
    // The name reported is that of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
