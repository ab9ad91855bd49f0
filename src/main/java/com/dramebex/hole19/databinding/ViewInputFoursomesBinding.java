/*
 * Holds typed references into the view_input_foursomes layout, whose ConstraintLayout root carries
 * the following views: two player avatars, players and team name and score texts, a strokes
 * button, a strokes FrameLayout, a concede-hole view, a pick-up view and an included
 * scratched-score section. The included section is exposed as its own
 * LayoutSimpleInputScratchedScoreBinding rather than as a raw view, so callers reach it through
 * that nested object. Construction runs from the inflate overloads into bind. bind resolves every
 * child in a fixed order and either returns a complete binding or throws naming the first missing
 * id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.PickUpBallView;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesButton;
import com.dramebex.hole19.ui.rounds.play.matchplay.ConcedeHoleView;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ViewInputFoursomesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConcedeHoleView foursomesConcedeHoleButton;

  @NonNull
  public final PickUpBallView foursomesPickUpView;

  @NonNull
  public final H19MatchPlayerAvatarView foursomesPlayer1Avatar;

  @NonNull
  public final H19MatchPlayerAvatarView foursomesPlayer2Avatar;

  @NonNull
  public final TextView foursomesPlayersName;

  @NonNull
  public final TextView foursomesPlayersScore;

  /**
   * Stores the nested binding that bind builds from the view with id foursomesScratchedLayout, not
   * that view itself.
   */
  @NonNull
  public final LayoutSimpleInputScratchedScoreBinding foursomesScratchedLayout;

  @NonNull
  public final SimpleInputStrokesButton foursomesStrokesButton;

  @NonNull
  public final FrameLayout foursomesStrokesLayout;

  @NonNull
  public final TextView foursomesTeamName;

  @NonNull
  public final TextView foursomesTeamScore;

  /**
   * Takes the nested binding already built, so anyone constructing this directly must bind the
   * included layout first.
   */
  public ViewInputFoursomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConcedeHoleView foursomesConcedeHoleButton,
      @NonNull PickUpBallView foursomesPickUpView,
      @NonNull H19MatchPlayerAvatarView foursomesPlayer1Avatar,
      @NonNull H19MatchPlayerAvatarView foursomesPlayer2Avatar,
      @NonNull TextView foursomesPlayersName, @NonNull TextView foursomesPlayersScore,
      @NonNull LayoutSimpleInputScratchedScoreBinding foursomesScratchedLayout,
      @NonNull SimpleInputStrokesButton foursomesStrokesButton,
      @NonNull FrameLayout foursomesStrokesLayout, @NonNull TextView foursomesTeamName,
      @NonNull TextView foursomesTeamScore) {
    this.rootView = rootView;
    this.foursomesConcedeHoleButton = foursomesConcedeHoleButton;
    this.foursomesPickUpView = foursomesPickUpView;
    this.foursomesPlayer1Avatar = foursomesPlayer1Avatar;
    this.foursomesPlayer2Avatar = foursomesPlayer2Avatar;
    this.foursomesPlayersName = foursomesPlayersName;
    this.foursomesPlayersScore = foursomesPlayersScore;
    this.foursomesScratchedLayout = foursomesScratchedLayout;
    this.foursomesStrokesButton = foursomesStrokesButton;
    this.foursomesStrokesLayout = foursomesStrokesLayout;
    this.foursomesTeamName = foursomesTeamName;
    this.foursomesTeamScore = foursomesTeamScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFoursomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying LayoutParams; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFoursomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching is done below by addView so
    // that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.view_input_foursomes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputFoursomesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.foursomesConcedeHoleButton;
      ConcedeHoleView foursomesConcedeHoleButton = ViewBindings.findChildViewById(rootView, id);
      if (foursomesConcedeHoleButton == null) {
        break missingId;
      }

      id = R.id.foursomesPickUpView;
      PickUpBallView foursomesPickUpView = ViewBindings.findChildViewById(rootView, id);
      if (foursomesPickUpView == null) {
        break missingId;
      }

      id = R.id.foursomesPlayer1Avatar;
      // The generic result is cast to H19MatchPlayerAvatarView on assignment, so a view with this
      // id but another class throws ClassCastException rather than reaching the break.
      H19MatchPlayerAvatarView foursomesPlayer1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (foursomesPlayer1Avatar == null) {
        break missingId;
      }

      id = R.id.foursomesPlayer2Avatar;
      H19MatchPlayerAvatarView foursomesPlayer2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (foursomesPlayer2Avatar == null) {
        break missingId;
      }

      id = R.id.foursomesPlayersName;
      TextView foursomesPlayersName = ViewBindings.findChildViewById(rootView, id);
      if (foursomesPlayersName == null) {
        break missingId;
      }

      id = R.id.foursomesPlayersScore;
      TextView foursomesPlayersScore = ViewBindings.findChildViewById(rootView, id);
      if (foursomesPlayersScore == null) {
        break missingId;
      }

      id = R.id.foursomesScratchedLayout;
      // Looked up as plain View because only its presence is checked here; typed access comes from
      // passing it to the nested binding's bind just below.
      View foursomesScratchedLayout = ViewBindings.findChildViewById(rootView, id);
      if (foursomesScratchedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a later missing id such as foursomesTeamScore.
      LayoutSimpleInputScratchedScoreBinding binding_foursomesScratchedLayout = LayoutSimpleInputScratchedScoreBinding.bind(foursomesScratchedLayout);

      id = R.id.foursomesStrokesButton;
      SimpleInputStrokesButton foursomesStrokesButton = ViewBindings.findChildViewById(rootView, id);
      if (foursomesStrokesButton == null) {
        break missingId;
      }

      id = R.id.foursomesStrokesLayout;
      FrameLayout foursomesStrokesLayout = ViewBindings.findChildViewById(rootView, id);
      if (foursomesStrokesLayout == null) {
        break missingId;
      }

      id = R.id.foursomesTeamName;
      TextView foursomesTeamName = ViewBindings.findChildViewById(rootView, id);
      if (foursomesTeamName == null) {
        break missingId;
      }

      id = R.id.foursomesTeamScore;
      TextView foursomesTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (foursomesTeamScore == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after every child was found, so a
      // missing child is reported before a root of the wrong type would be.
      return new ViewInputFoursomesBinding((ConstraintLayout) rootView, foursomesConcedeHoleButton,
          foursomesPickUpView, foursomesPlayer1Avatar, foursomesPlayer2Avatar, foursomesPlayersName,
          foursomesPlayersScore, binding_foursomesScratchedLayout, foursomesStrokesButton,
          foursomesStrokesLayout, foursomesTeamName, foursomesTeamScore);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName renders it
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
