/*
 * Wraps the total-score dialog layout, holding typed references to its ConstraintLayout root and
 * nine descendant views so callers need no lookups of their own. Both inflate methods build the
 * view tree from R.layout.dialog_total_score and pass it to bind. bind finds each child by id and
 * either returns a filled binding or throws, naming the first id it could not find. Every field is
 * final and set once in the constructor, so a binding's references never change after bind
 * returns.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.checkable.SegmentedControlButton;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;

public final class DialogTotalScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedControlButton back9InputButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final SegmentedControlButton front9InputButton;

  @NonNull
  public final SegmentedControlButton fullRoundInputButton;

  @NonNull
  public final RadioGroup inputModeGroup;

  @NonNull
  public final H19LargeButton setScoreButton;

  @NonNull
  public final H19EditCellView totalScoreInput;

  @NonNull
  public final TextView totalScoreTitle;

  /**
   * Takes views that are already resolved and checks none of them, so a direct caller must pass
   * matching views from one inflated layout.
   */
  public DialogTotalScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedControlButton back9InputButton, @NonNull ImageView closeIcon,
      @NonNull TextView errorDescription, @NonNull SegmentedControlButton front9InputButton,
      @NonNull SegmentedControlButton fullRoundInputButton, @NonNull RadioGroup inputModeGroup,
      @NonNull H19LargeButton setScoreButton, @NonNull H19EditCellView totalScoreInput,
      @NonNull TextView totalScoreTitle) {
    this.rootView = rootView;
    this.back9InputButton = back9InputButton;
    this.closeIcon = closeIcon;
    this.errorDescription = errorDescription;
    this.front9InputButton = front9InputButton;
    this.fullRoundInputButton = fullRoundInputButton;
    this.inputModeGroup = inputModeGroup;
    this.setScoreButton = setScoreButton;
    this.totalScoreInput = totalScoreInput;
    this.totalScoreTitle = totalScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from, which is the view to give to a dialog or
    // parent container.
    return rootView;
  }

  @NonNull
  public static DialogTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false lets LayoutInflater build layout params that
    // suit that parent without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_total_score, parent, false);
    if (attachToParent) {
      // Attaching only happens here, so attachToParent true needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalScoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves id holding the id of the missing
    // view for the message below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. Lookups
    // run in a fixed order and stop at the first missing view, so if close_icon and
    // error_description were both absent, only close_icon would be reported.
    missingId: {
      id = R.id.back_9_input_button;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      SegmentedControlButton back9InputButton = ViewBindings.findChildViewById(rootView, id);
      if (back9InputButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.front_9_input_button;
      SegmentedControlButton front9InputButton = ViewBindings.findChildViewById(rootView, id);
      if (front9InputButton == null) {
        break missingId;
      }

      id = R.id.full_round_input_button;
      SegmentedControlButton fullRoundInputButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRoundInputButton == null) {
        break missingId;
      }

      id = R.id.input_mode_group;
      RadioGroup inputModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputModeGroup == null) {
        break missingId;
      }

      id = R.id.set_score_button;
      H19LargeButton setScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (setScoreButton == null) {
        break missingId;
      }

      id = R.id.total_score_input;
      H19EditCellView totalScoreInput = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreInput == null) {
        break missingId;
      }

      id = R.id.total_score_title;
      TextView totalScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogTotalScoreBinding((ConstraintLayout) rootView, back9InputButton, closeIcon,
          errorDescription, front9InputButton, fullRoundInputButton, inputModeGroup, setScoreButton,
          totalScoreInput, totalScoreTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
