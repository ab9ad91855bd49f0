/*
 * Keeps final references to the six required children of view_score_input_player_layout: a
 * PickUpBallView, a score container, an H19MatchPlayerAvatarView and three TextViews. inflate adds
 * the layout into a caller's parent and binds that parent. bind resolves the six children by id in
 * order and throws NullPointerException naming the first absent one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.PickUpBallView;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ViewScoreInputPlayerLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, since the layout is attached into it instead of
   * being returned as a new root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PickUpBallView pickUpView;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final H19MatchPlayerAvatarView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRoundScore;

  @NonNull
  public final TextView userScoreLabel;

  public ViewScoreInputPlayerLayoutBinding(@NonNull View rootView,
      @NonNull PickUpBallView pickUpView, @NonNull LinearLayout scoreContainer,
      @NonNull H19MatchPlayerAvatarView userAvatar, @NonNull TextView userName,
      @NonNull TextView userRoundScore, @NonNull TextView userScoreLabel) {
    this.rootView = rootView;
    this.pickUpView = pickUpView;
    this.scoreContainer = scoreContainer;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRoundScore = userRoundScore;
    this.userScoreLabel = userScoreLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreInputPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guarded because bind(parent) would otherwise have no root to search, and inflate nothing to
    // attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_score_input_player_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreInputPlayerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null. For example, a layout lacking only userRoundScore leaves id
    // at R.id.userRoundScore, and userScoreLabel is never searched for.
    missingId: {
      id = R.id.pickUpView;
      PickUpBallView pickUpView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpView == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19MatchPlayerAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRoundScore;
      TextView userRoundScore = ViewBindings.findChildViewById(rootView, id);
      if (userRoundScore == null) {
        break missingId;
      }

      id = R.id.userScoreLabel;
      TextView userScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (userScoreLabel == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ViewScoreInputPlayerLayoutBinding(rootView, pickUpView, scoreContainer, userAvatar,
          userName, userRoundScore, userScoreLabel);
    }
    // getResourceName converts the numeric id to its "package:id/name" form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
