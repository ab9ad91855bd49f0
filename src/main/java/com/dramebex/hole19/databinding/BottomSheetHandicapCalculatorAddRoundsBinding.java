/*
 * Binds the add-rounds bottom sheet of the handicap calculator to typed fields: three text views,
 * a large cancel button, two images and a plain View. Inflating the layout passes its root to
 * bind, which looks up each child in declaration order and throws on the first one it cannot find,
 * so every field of a returned instance is set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class BottomSheetHandicapCalculatorAddRoundsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addScoreButton;

  @NonNull
  public final H19LargeButton handicapCalculatorAddRoundsCancelButton;

  @NonNull
  public final TextView handicapCalculatorFromExistingRoundsButton;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView robotoTextView23;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view7;

  /**
   * Assigns the references as given with no checks; only bind confirms they are present.
   */
  public BottomSheetHandicapCalculatorAddRoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addScoreButton, @NonNull H19LargeButton handicapCalculatorAddRoundsCancelButton,
      @NonNull TextView handicapCalculatorFromExistingRoundsButton,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull TextView robotoTextView23, @NonNull View view7) {
    this.rootView = rootView;
    this.addScoreButton = addScoreButton;
    this.handicapCalculatorAddRoundsCancelButton = handicapCalculatorAddRoundsCancelButton;
    this.handicapCalculatorFromExistingRoundsButton = handicapCalculatorFromExistingRoundsButton;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.robotoTextView23 = robotoTextView23;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHandicapCalculatorAddRoundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHandicapCalculatorAddRoundsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, and attaching happens below; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_handicap_calculator_add_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHandicapCalculatorAddRoundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and resource ids differ in style here: the field addScoreButton is found under
      // R.id.add_score_button, so a change to the layout must keep the id this line uses.
      id = R.id.add_score_button;
      TextView addScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addScoreButton == null) {
        break missingId;
      }

      id = R.id.handicapCalculatorAddRoundsCancelButton;
      H19LargeButton handicapCalculatorAddRoundsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (handicapCalculatorAddRoundsCancelButton == null) {
        break missingId;
      }

      id = R.id.handicapCalculatorFromExistingRoundsButton;
      TextView handicapCalculatorFromExistingRoundsButton = ViewBindings.findChildViewById(rootView, id);
      if (handicapCalculatorFromExistingRoundsButton == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.robotoTextView23;
      TextView robotoTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView23 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new BottomSheetHandicapCalculatorAddRoundsBinding((ConstraintLayout) rootView,
          addScoreButton, handicapCalculatorAddRoundsCancelButton,
          handicapCalculatorFromExistingRoundsButton, imageView15, imageView16, robotoTextView23,
          view7);
    }
    // For example, if only view7 is missing, the six earlier lookups succeed, id holds R.id.view7,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
