/*
 * Keeps final references to the four required children of view_score_input_scramble: an ad
 * ComposeView, a LinearLayout container and two SharedTeamScoreInputView instances stored as
 * myTeamScoreView and opponentTeamScoreView. inflate attaches the layout to a caller's parent and
 * binds that parent, so the parent becomes the root. bind looks the children up by id in order and
 * throws on the first missing one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.SharedTeamScoreInputView;

public final class ViewScoreInputScrambleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView adComposeView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SharedTeamScoreInputView myTeamScoreView;

  @NonNull
  public final SharedTeamScoreInputView opponentTeamScoreView;

  public ViewScoreInputScrambleBinding(@NonNull View rootView,
      @NonNull ComposeView adComposeView, @NonNull LinearLayout layoutContainer,
      @NonNull SharedTeamScoreInputView myTeamScoreView,
      @NonNull SharedTeamScoreInputView opponentTeamScoreView) {
    this.rootView = rootView;
    this.adComposeView = adComposeView;
    this.layoutContainer = layoutContainer;
    this.myTeamScoreView = myTeamScoreView;
    this.opponentTeamScoreView = opponentTeamScoreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreInputScrambleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a "parent" message before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_score_input_scramble, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreInputScrambleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // findChildViewById searches under rootView, not rootView itself. The error reports the first
    // missing id in this order; for example, R.id.myTeamScoreView is reported when adComposeView
    // and layoutContainer exist but it does not.
    missingId: {
      id = R.id.adComposeView;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.myTeamScoreView;
      // Both team views share one class, so swapping their ids in the layout would still bind
      // without error but would put each view on the other field.
      SharedTeamScoreInputView myTeamScoreView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamScoreView == null) {
        break missingId;
      }

      id = R.id.opponentTeamScoreView;
      SharedTeamScoreInputView opponentTeamScoreView = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamScoreView == null) {
        break missingId;
      }

      return new ViewScoreInputScrambleBinding(rootView, adComposeView, layoutContainer,
          myTeamScoreView, opponentTeamScoreView);
    }
    // getResourceName renders the kept id as its resource name, for example one ending in
    // id/myTeamScoreView, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
