/*
 * Binds a tooltip layout: a card with a title, description, icon, close button and primary button,
 * plus a separate arrow view. bind resolves eight required children beneath a LinearLayout root in
 * a fixed order and builds the holder only when all of them are present. inflate creates the
 * layout detached, adds it to the parent only on request, then delegates to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

/**
 * Holds direct references to the tooltip's views, so callers skip repeated lookups; every field is
 * final and set once by the constructor.
 */
public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final H19SmallButton primaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View tooltipArrow;

  public TooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull ImageView icon,
      @NonNull H19SmallButton primaryButton, @NonNull TextView titleText,
      @NonNull View tooltipArrow) {
    this.rootView = rootView;
    this.card = card;
    this.cardContainer = cardContainer;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view detached while still using parent for
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id at the view that failed: if card and
    // cardContainer resolve but closeButton does not, the message names the closeButton resource.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      H19SmallButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tooltipArrow;
      View tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TooltipLayoutBinding((LinearLayout) rootView, card, cardContainer, closeButton,
          descriptionText, icon, primaryButton, titleText, tooltipArrow);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
