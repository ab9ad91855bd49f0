/*
 * Binds an empty-state layout with an action: a ConstraintLayout root holding an H19SmallButton,
 * an image and two text views. inflate builds R.layout.generic_empty_button_container and passes
 * the root to bind, which resolves the four children by id in the order button, image, primary,
 * secondary. The first lookup that returns null stops the sequence and is reported in a
 * NullPointerException, so an instance from bind never carries a null child.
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

import hole19.ui.buttons.H19SmallButton;

public final class GenericEmptyButtonContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19SmallButton actionButton;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final TextView primaryMessage;

  @NonNull
  public final TextView secondaryMessage;

  public GenericEmptyButtonContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19SmallButton actionButton, @NonNull ImageView containerImage,
      @NonNull TextView primaryMessage, @NonNull TextView secondaryMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerImage = containerImage;
    this.primaryMessage = primaryMessage;
    this.secondaryMessage = secondaryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericEmptyButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericEmptyButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to the next step, while passing parent still lets layout params be
    // built for it.
    View root = inflater.inflate(R.layout.generic_empty_button_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericEmptyButtonContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // id is overwritten before each lookup so that, after a break, it still names the check that
    // failed. Example: if containerImage is absent, id holds R.id.containerImage, and
    // primaryMessage and secondaryMessage are never searched.
    missingId: {
      id = R.id.actionButton;
      H19SmallButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.containerImage;
      ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.primaryMessage;
      TextView primaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (primaryMessage == null) {
        break missingId;
      }

      id = R.id.secondaryMessage;
      TextView secondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessage == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here, and only
      // after all four children have been found.
      return new GenericEmptyButtonContainerBinding((ConstraintLayout) rootView, actionButton,
          containerImage, primaryMessage, secondaryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
