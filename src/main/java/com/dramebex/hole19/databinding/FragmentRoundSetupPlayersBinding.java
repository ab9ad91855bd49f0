/*
 * Gives typed access to the fragment_round_setup_players layout, whose root is a LinearLayout.
 * inflate leads to bind, which finds the players setup layout, the start button and the toolbar in
 * that order, then builds the binding, or throws on the first one it cannot find.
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
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19ToolbarLayout;

public final class FragmentRoundSetupPlayersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlayersSetupLayout playersSetup;

  @NonNull
  public final H19LargeButton startRoundButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public FragmentRoundSetupPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull PlayersSetupLayout playersSetup, @NonNull H19LargeButton startRoundButton,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.playersSetup = playersSetup;
    this.startRoundButton = startRoundButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundSetupPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundSetupPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; addView below does the attaching
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_round_setup_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundSetupPlayersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Order only affects the error: if both startRoundButton and toolbarLayout are absent,
    // startRoundButton is reported, because the block exits at the first null and the later lookup
    // never runs.
    missingId: {
      id = R.id.playersSetup;
      PlayersSetupLayout playersSetup = ViewBindings.findChildViewById(rootView, id);
      if (playersSetup == null) {
        break missingId;
      }

      id = R.id.startRoundButton;
      H19LargeButton startRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (startRoundButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed and throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentRoundSetupPlayersBinding((LinearLayout) rootView, playersSetup,
          startRoundButton, toolbarLayout);
    }
    // id still holds the failed lookup; with only the toolbar absent, the message ends in the
    // package-qualified form com.dramebex.hole19:id/toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
