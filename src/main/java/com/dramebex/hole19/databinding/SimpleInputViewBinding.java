/*
 * Holds typed references to the views of the simple_input_view layout, so callers reach each child
 * without repeated findViewById calls. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up all twelve required children by ID and then calls the constructor, or
 * throws if any child is absent. bind can also be used directly on a tree that is already
 * inflated. The object keeps no state beyond these final references, fixed at construction, and
 * getRoot returns the scroll view that every other field sits inside.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.FoursomesInputLayout;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout;
import com.dramebex.hole19.ui.rounds.play.matchplay.ConcedeHoleView;
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayInputView;
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerSimpleInputView;

public final class SimpleInputViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires the layout's top-level view to be a
   * NestedScrollView, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ComposeView adComposeView;

  @NonNull
  public final ConcedeHoleView concedeHoleTeamAButton;

  @NonNull
  public final FoursomesInputLayout foursomesContainer;

  @NonNull
  public final ScoreInputFieldsLayout inputFieldsLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MatchplayInputView matchplayContainer;

  @NonNull
  public final TextView matchplayTeamALabel;

  @NonNull
  public final TextView matchplayTeamAScore;

  @NonNull
  public final LinearLayout multiplayerSimpleInputContainer;

  @NonNull
  public final MultiplayerSimpleInputView multiplayersView;

  @NonNull
  public final RelativeLayout teamAContainer;

  @NonNull
  public final ScoreInputPlayerLayout userScoreInputPlayerLayout;

  /**
   * Stores the references without checking them; bind is the path that guarantees each argument
   * was found in the tree.
   */
  public SimpleInputViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView adComposeView, @NonNull ConcedeHoleView concedeHoleTeamAButton,
      @NonNull FoursomesInputLayout foursomesContainer,
      @NonNull ScoreInputFieldsLayout inputFieldsLayout, @NonNull LinearLayout layoutContainer,
      @NonNull MatchplayInputView matchplayContainer, @NonNull TextView matchplayTeamALabel,
      @NonNull TextView matchplayTeamAScore,
      @NonNull LinearLayout multiplayerSimpleInputContainer,
      @NonNull MultiplayerSimpleInputView multiplayersView, @NonNull RelativeLayout teamAContainer,
      @NonNull ScoreInputPlayerLayout userScoreInputPlayerLayout) {
    this.rootView = rootView;
    this.adComposeView = adComposeView;
    this.concedeHoleTeamAButton = concedeHoleTeamAButton;
    this.foursomesContainer = foursomesContainer;
    this.inputFieldsLayout = inputFieldsLayout;
    this.layoutContainer = layoutContainer;
    this.matchplayContainer = matchplayContainer;
    this.matchplayTeamALabel = matchplayTeamALabel;
    this.matchplayTeamAScore = matchplayTeamAScore;
    this.multiplayerSimpleInputContainer = multiplayerSimpleInputContainer;
    this.multiplayersView = multiplayersView;
    this.teamAContainer = teamAContainer;
    this.userScoreInputPlayerLayout = userScoreInputPlayerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static SimpleInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from the parent type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.simple_input_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only below rootView, so the
   * root itself is never matched by these IDs.
   */
  @NonNull
  public static SimpleInputViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the error path, skipping the later lookups.
    // For example, if adComposeView is found but concedeHoleTeamAButton is not, id still holds
    // R.id.concedeHoleTeamAButton when the exception is built.
    missingId: {
      id = R.id.adComposeView;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }

      id = R.id.concedeHoleTeamAButton;
      ConcedeHoleView concedeHoleTeamAButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeHoleTeamAButton == null) {
        break missingId;
      }

      id = R.id.foursomesContainer;
      FoursomesInputLayout foursomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (foursomesContainer == null) {
        break missingId;
      }

      id = R.id.inputFieldsLayout;
      ScoreInputFieldsLayout inputFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.matchplayContainer;
      MatchplayInputView matchplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchplayContainer == null) {
        break missingId;
      }

      id = R.id.matchplayTeamALabel;
      TextView matchplayTeamALabel = ViewBindings.findChildViewById(rootView, id);
      if (matchplayTeamALabel == null) {
        break missingId;
      }

      id = R.id.matchplayTeamAScore;
      TextView matchplayTeamAScore = ViewBindings.findChildViewById(rootView, id);
      if (matchplayTeamAScore == null) {
        break missingId;
      }

      id = R.id.multiplayerSimpleInputContainer;
      LinearLayout multiplayerSimpleInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerSimpleInputContainer == null) {
        break missingId;
      }

      id = R.id.multiplayersView;
      MultiplayerSimpleInputView multiplayersView = ViewBindings.findChildViewById(rootView, id);
      if (multiplayersView == null) {
        break missingId;
      }

      id = R.id.teamAContainer;
      RelativeLayout teamAContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamAContainer == null) {
        break missingId;
      }

      id = R.id.userScoreInputPlayerLayout;
      ScoreInputPlayerLayout userScoreInputPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userScoreInputPlayerLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new SimpleInputViewBinding((NestedScrollView) rootView, adComposeView,
          concedeHoleTeamAButton, foursomesContainer, inputFieldsLayout, layoutContainer,
          matchplayContainer, matchplayTeamALabel, matchplayTeamAScore,
          multiplayerSimpleInputContainer, multiplayersView, teamAContainer,
          userScoreInputPlayerLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message shows
    // a readable view ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
