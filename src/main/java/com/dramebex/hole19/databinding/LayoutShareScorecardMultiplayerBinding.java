/*
 * Binds the multiplayer scorecard sharing layout: a linear root containing two linear containers
 * and send and skip buttons. inflate creates the tree from the layout resource and hands its root
 * to bind. bind looks up the four children, stops at the first missing one and otherwise returns a
 * binding whose fields stay fixed. getRoot returns the root that was given to bind.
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

import hole19.ui.buttons.Button;

public final class LayoutShareScorecardMultiplayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout multiplayersContainer;

  /**
   * Declared as the Button type from hole19.ui.buttons, not android.widget.Button. The view with
   * this id must be an instance of that class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button skipButton;

  public LayoutShareScorecardMultiplayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout multiplayersContainer,
      @NonNull Button sendButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.multiplayersContainer = multiplayersContainer;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareScorecardMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareScorecardMultiplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; attaching is the addView step below, which
    // fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_share_scorecard_multiplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareScorecardMultiplayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.multiplayersContainer;
      LinearLayout multiplayersContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiplayersContainer == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root must be a LinearLayout for this cast to
      // pass.
      return new LayoutShareScorecardMultiplayerBinding((LinearLayout) rootView, buttonsContainer,
          multiplayersContainer, sendButton, skipButton);
    }
    // Reached only by break, with id naming the first of buttonsContainer, multiplayersContainer,
    // sendButton and skipButton that was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
