/*
 * Wraps an inflated view_hole_scores_line layout in an object whose final fields point at its
 * child views. These are a divider, nine holeNScore/holeNText TextView pairs, the holesContainer
 * and totalScoreContainer layouts, the scoreBadge and scoreTotal texts, and a verticalDivider.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated view straight
 * to bind. bind looks up each child once, in a fixed order. It either returns a fully populated
 * instance or throws naming the first id it could not find, so a caller never receives a partly
 * filled binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewHoleScoresLineBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to LinearLayout, so a layout whose root
   * changes type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hole1Score;

  @NonNull
  public final TextView hole1Text;

  @NonNull
  public final TextView hole2Score;

  @NonNull
  public final TextView hole2Text;

  @NonNull
  public final TextView hole3Score;

  @NonNull
  public final TextView hole3Text;

  @NonNull
  public final TextView hole4Score;

  @NonNull
  public final TextView hole4Text;

  @NonNull
  public final TextView hole5Score;

  @NonNull
  public final TextView hole5Text;

  @NonNull
  public final TextView hole6Score;

  @NonNull
  public final TextView hole6Text;

  @NonNull
  public final TextView hole7Score;

  @NonNull
  public final TextView hole7Text;

  @NonNull
  public final TextView hole8Score;

  @NonNull
  public final TextView hole8Text;

  @NonNull
  public final TextView hole9Score;

  @NonNull
  public final TextView hole9Text;

  @NonNull
  public final ConstraintLayout holesContainer;

  @NonNull
  public final TextView scoreBadge;

  @NonNull
  public final TextView scoreTotal;

  @NonNull
  public final ConstraintLayout totalScoreContainer;

  @NonNull
  public final View verticalDivider;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * argument was found, so code calling this constructor directly must supply non-null views
   * itself.
   */
  public ViewHoleScoresLineBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView hole1Score, @NonNull TextView hole1Text, @NonNull TextView hole2Score,
      @NonNull TextView hole2Text, @NonNull TextView hole3Score, @NonNull TextView hole3Text,
      @NonNull TextView hole4Score, @NonNull TextView hole4Text, @NonNull TextView hole5Score,
      @NonNull TextView hole5Text, @NonNull TextView hole6Score, @NonNull TextView hole6Text,
      @NonNull TextView hole7Score, @NonNull TextView hole7Text, @NonNull TextView hole8Score,
      @NonNull TextView hole8Text, @NonNull TextView hole9Score, @NonNull TextView hole9Text,
      @NonNull ConstraintLayout holesContainer, @NonNull TextView scoreBadge,
      @NonNull TextView scoreTotal, @NonNull ConstraintLayout totalScoreContainer,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.hole1Score = hole1Score;
    this.hole1Text = hole1Text;
    this.hole2Score = hole2Score;
    this.hole2Text = hole2Text;
    this.hole3Score = hole3Score;
    this.hole3Text = hole3Text;
    this.hole4Score = hole4Score;
    this.hole4Text = hole4Text;
    this.hole5Score = hole5Score;
    this.hole5Text = hole5Text;
    this.hole6Score = hole6Score;
    this.hole6Text = hole6Text;
    this.hole7Score = hole7Score;
    this.hole7Text = hole7Text;
    this.hole8Score = hole8Score;
    this.hole8Text = hole8Text;
    this.hole9Score = hole9Score;
    this.hole9Text = hole9Text;
    this.holesContainer = holesContainer;
    this.scoreBadge = scoreBadge;
    this.scoreTotal = scoreTotal;
    this.totalScoreContainer = totalScoreContainer;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoleScoresLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no LayoutParams from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoleScoresLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams for the root
    // and inflate returns the new root rather than parent; bind then runs against the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_hole_scores_line, parent, false);
    // Attaching is done by hand here; passing true requires a non-null parent because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoleScoresLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup leave with a single break; only a complete run
    // reaches the return inside it, so the code after the block runs solely on failure, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if hole1Text and hole9Score were both missing, the break
      // from hole1Text leaves id set to R.id.hole1Text, the later lookups never run, and only
      // hole1Text is named.
      id = R.id.hole1Score;
      // The generic lookup result is cast to TextView on assignment, so a view that has this id
      // but another class throws ClassCastException instead of reaching the break.
      TextView hole1Score = ViewBindings.findChildViewById(rootView, id);
      if (hole1Score == null) {
        break missingId;
      }

      id = R.id.hole1Text;
      TextView hole1Text = ViewBindings.findChildViewById(rootView, id);
      if (hole1Text == null) {
        break missingId;
      }

      id = R.id.hole2Score;
      TextView hole2Score = ViewBindings.findChildViewById(rootView, id);
      if (hole2Score == null) {
        break missingId;
      }

      id = R.id.hole2Text;
      TextView hole2Text = ViewBindings.findChildViewById(rootView, id);
      if (hole2Text == null) {
        break missingId;
      }

      id = R.id.hole3Score;
      TextView hole3Score = ViewBindings.findChildViewById(rootView, id);
      if (hole3Score == null) {
        break missingId;
      }

      id = R.id.hole3Text;
      TextView hole3Text = ViewBindings.findChildViewById(rootView, id);
      if (hole3Text == null) {
        break missingId;
      }

      id = R.id.hole4Score;
      TextView hole4Score = ViewBindings.findChildViewById(rootView, id);
      if (hole4Score == null) {
        break missingId;
      }

      id = R.id.hole4Text;
      TextView hole4Text = ViewBindings.findChildViewById(rootView, id);
      if (hole4Text == null) {
        break missingId;
      }

      id = R.id.hole5Score;
      TextView hole5Score = ViewBindings.findChildViewById(rootView, id);
      if (hole5Score == null) {
        break missingId;
      }

      id = R.id.hole5Text;
      TextView hole5Text = ViewBindings.findChildViewById(rootView, id);
      if (hole5Text == null) {
        break missingId;
      }

      id = R.id.hole6Score;
      TextView hole6Score = ViewBindings.findChildViewById(rootView, id);
      if (hole6Score == null) {
        break missingId;
      }

      id = R.id.hole6Text;
      TextView hole6Text = ViewBindings.findChildViewById(rootView, id);
      if (hole6Text == null) {
        break missingId;
      }

      id = R.id.hole7Score;
      TextView hole7Score = ViewBindings.findChildViewById(rootView, id);
      if (hole7Score == null) {
        break missingId;
      }

      id = R.id.hole7Text;
      TextView hole7Text = ViewBindings.findChildViewById(rootView, id);
      if (hole7Text == null) {
        break missingId;
      }

      id = R.id.hole8Score;
      TextView hole8Score = ViewBindings.findChildViewById(rootView, id);
      if (hole8Score == null) {
        break missingId;
      }

      id = R.id.hole8Text;
      TextView hole8Text = ViewBindings.findChildViewById(rootView, id);
      if (hole8Text == null) {
        break missingId;
      }

      id = R.id.hole9Score;
      TextView hole9Score = ViewBindings.findChildViewById(rootView, id);
      if (hole9Score == null) {
        break missingId;
      }

      id = R.id.hole9Text;
      TextView hole9Text = ViewBindings.findChildViewById(rootView, id);
      if (hole9Text == null) {
        break missingId;
      }

      id = R.id.holesContainer;
      ConstraintLayout holesContainer = ViewBindings.findChildViewById(rootView, id);
      if (holesContainer == null) {
        break missingId;
      }

      id = R.id.scoreBadge;
      TextView scoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.scoreTotal;
      TextView scoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotal == null) {
        break missingId;
      }

      // The resource is named total_score_container while the field is totalScoreContainer, so an
      // error message for this view shows the underscore form.
      id = R.id.total_score_container;
      ConstraintLayout totalScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreContainer == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong type would be.
      return new ViewHoleScoresLineBinding((LinearLayout) rootView, divider, hole1Score, hole1Text,
          hole2Score, hole2Text, hole3Score, hole3Text, hole4Score, hole4Text, hole5Score,
          hole5Text, hole6Score, hole6Text, hole7Score, hole7Text, hole8Score, hole8Text,
          hole9Score, hole9Text, holesContainer, scoreBadge, scoreTotal, totalScoreContainer,
          verticalDivider);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry name, so the
    // message carries a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; no instance is built
    // when any view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
