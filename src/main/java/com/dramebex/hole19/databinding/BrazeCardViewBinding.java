/*
 * Binds a card layout with an action button, close and content images, a title and a description
 * to typed fields rooted at a MaterialCardView. Callers get an instance from inflate, which
 * inflates the card layout and calls bind, or from bind on an existing root. bind finds the five
 * children in a fixed order and throws NullPointerException naming the first one absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class BrazeCardViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as H19SmallButton, so the view with ID action must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final H19SmallButton action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public BrazeCardViewBinding(@NonNull MaterialCardView rootView, @NonNull H19SmallButton action,
      @NonNull ImageView close, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrazeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrazeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.braze_card_view, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrazeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run action, close, description, image, title; if both close and title are missing,
    // id still holds R.id.close when the block is left, so only that name reaches the message.
    missingId: {
      id = R.id.action;
      H19SmallButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrazeCardViewBinding((MaterialCardView) rootView, action, close, description, image,
          title);
    }
    // Reached only after a break; the numeric ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
