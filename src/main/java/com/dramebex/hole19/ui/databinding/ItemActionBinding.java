/*
 * Gives typed access to the views of the item_action layout: a ConstraintLayout root holding an
 * icon, a progress bar, a text and a barrier. Both inflate overloads create the view detached, add
 * it to the parent afterwards only when asked, and then pass the root to bind. bind looks each
 * child up by id in a fixed order. It builds the binding only when all four are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Barrier iconBarrier;

  public ItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ProgressBar actionProgress, @NonNull TextView actionText,
      @NonNull Barrier iconBarrier) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionProgress = actionProgress;
    this.actionText = actionText;
    this.iconBarrier = iconBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_progress;
      ProgressBar actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // because the root type is never checked first.
      return new ItemActionBinding((ConstraintLayout) rootView, actionIcon, actionProgress,
          actionText, iconBarrier);
    }
    // Example: if action_text is missing, id still holds R.id.action_text when the block breaks,
    // so the message names that resource and the icon_barrier lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
