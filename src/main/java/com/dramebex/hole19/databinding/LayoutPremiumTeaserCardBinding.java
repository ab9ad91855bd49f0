/*
 * Gives typed access to the premium teaser card layout: a CardView root containing a background
 * image, a badge, an H19SmallButton, two TextViews and an inner ConstraintLayout. Both inflate
 * overloads lead into bind. bind resolves the children by id, uses the root itself as teaserCard,
 * and either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class LayoutPremiumTeaserCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final H19SmallButton premiumButton;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final TextView premiumTeaserDescription;

  /**
   * bind takes teaserCard from the root view rather than from a lookup, so it always refers to the
   * same CardView as rootView.
   */
  @NonNull
  public final CardView teaserCard;

  @NonNull
  public final ConstraintLayout teaserContainer;

  public LayoutPremiumTeaserCardBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView premiumBadge,
      @NonNull H19SmallButton premiumButton, @NonNull TextView premiumLabel,
      @NonNull TextView premiumTeaserDescription, @NonNull CardView teaserCard,
      @NonNull ConstraintLayout teaserContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.premiumBadge = premiumBadge;
    this.premiumButton = premiumButton;
    this.premiumLabel = premiumLabel;
    this.premiumTeaserDescription = premiumTeaserDescription;
    this.teaserCard = teaserCard;
    this.teaserContainer = teaserContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumTeaserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's XML layout parameters are not applied, so the caller provides
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumTeaserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the card happens explicitly below, so
    // bind always works on the card itself.
    View root = inflater.inflate(R.layout.layout_premium_teaser_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumTeaserCardBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups go in the order background image, badge, button, label, description, then
    // container. id is set before each one so that the exception after the block names the view
    // that was absent.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      H19SmallButton premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premiumLabel;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.premiumTeaserDescription;
      TextView premiumTeaserDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumTeaserDescription == null) {
        break missingId;
      }

      // The cast happens after five children are found but before teaserContainer is looked up. A
      // root that is not a CardView therefore throws a ClassCastException here instead of
      // reporting a missing container.
      CardView teaserCard = (CardView) rootView;

      // teaserContainer is the only child that must be a ConstraintLayout, and it is resolved
      // last.
      id = R.id.teaserContainer;
      ConstraintLayout teaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (teaserContainer == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and teaserCard end up as the same
      // object.
      return new LayoutPremiumTeaserCardBinding((CardView) rootView, backgroundImage, premiumBadge,
          premiumButton, premiumLabel, premiumTeaserDescription, teaserCard, teaserContainer);
    }
    // The numeric id is converted to its full resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
