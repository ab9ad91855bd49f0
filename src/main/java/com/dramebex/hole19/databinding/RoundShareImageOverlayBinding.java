/*
 * Binds the round_share_image_overlay layout, holding typed references to its text, image and
 * container views plus four nested bindings for the player entries. The inflate overloads create
 * the tree and pass it to bind. bind resolves each id in order, wraps each of the four player
 * views through ShareRoundPlayerElemBinding.bind, and builds the instance. The first id it cannot
 * find ends bind with a NullPointerException naming that id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class RoundShareImageOverlayBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it receives to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView courseLocation;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView hole19Logo;

  @NonNull
  public final LinearLayout matchPlayContainer;

  @NonNull
  public final TextView matchPlayScore;

  /**
   * player1 to player4 are nested bindings, each built from the view with the matching id. Their
   * inner views are reached through these objects, not through fields of this class.
   */
  @NonNull
  public final ShareRoundPlayerElemBinding player1;

  @NonNull
  public final ShareRoundPlayerElemBinding player2;

  @NonNull
  public final ShareRoundPlayerElemBinding player3;

  @NonNull
  public final ShareRoundPlayerElemBinding player4;

  @NonNull
  public final LinearLayout playersContainer;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final TextView teamAPlayers;

  @NonNull
  public final TextView teamAWinnerIndicator;

  @NonNull
  public final TextView teamBPlayers;

  @NonNull
  public final TextView teamBWinnerIndicator;

  /**
   * Assigns all sixteen references without checking them. bind is the only path here that ensures
   * each one was found.
   */
  public RoundShareImageOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseLocation, @NonNull TextView courseName,
      @NonNull ImageView hole19Logo, @NonNull LinearLayout matchPlayContainer,
      @NonNull TextView matchPlayScore, @NonNull ShareRoundPlayerElemBinding player1,
      @NonNull ShareRoundPlayerElemBinding player2, @NonNull ShareRoundPlayerElemBinding player3,
      @NonNull ShareRoundPlayerElemBinding player4,
      @NonNull LinearLayout playersContainer, @NonNull ImageView sponsorLogo,
      @NonNull TextView teamAPlayers, @NonNull TextView teamAWinnerIndicator,
      @NonNull TextView teamBPlayers, @NonNull TextView teamBWinnerIndicator) {
    this.rootView = rootView;
    this.courseLocation = courseLocation;
    this.courseName = courseName;
    this.hole19Logo = hole19Logo;
    this.matchPlayContainer = matchPlayContainer;
    this.matchPlayScore = matchPlayScore;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.playersContainer = playersContainer;
    this.sponsorLogo = sponsorLogo;
    this.teamAPlayers = teamAPlayers;
    this.teamAWinnerIndicator = teamAWinnerIndicator;
    this.teamBPlayers = teamBPlayers;
    this.teamBWinnerIndicator = teamBWinnerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root as a ConstraintLayout, the same object that bind was given.
    return rootView;
  }

  @NonNull
  public static RoundShareImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundShareImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the parent produce layout params while the
    // addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.round_share_image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundShareImageOverlayBinding bind(@NonNull View rootView) {
    // Records which id is being searched for, so the error path can name the one that failed.
    int id;
    // Any break jumps past the return to the error path below.
    missingId: {
      id = R.id.courseLocation;
      TextView courseLocation = ViewBindings.findChildViewById(rootView, id);
      if (courseLocation == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.hole19Logo;
      ImageView hole19Logo = ViewBindings.findChildViewById(rootView, id);
      if (hole19Logo == null) {
        break missingId;
      }

      id = R.id.matchPlayContainer;
      LinearLayout matchPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayContainer == null) {
        break missingId;
      }

      id = R.id.matchPlayScore;
      TextView matchPlayScore = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayScore == null) {
        break missingId;
      }

      id = R.id.player1;
      // Each player entry is found as a plain View and then wrapped, so a missing player view
      // fails here before its nested bind is attempted.
      View player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }
      // Runs the nested element's own lookups immediately. A failure inside it ends this bind too,
      // and the remaining ids are never searched.
      ShareRoundPlayerElemBinding binding_player1 = ShareRoundPlayerElemBinding.bind(player1);

      id = R.id.player2;
      View player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }
      ShareRoundPlayerElemBinding binding_player2 = ShareRoundPlayerElemBinding.bind(player2);

      id = R.id.player3;
      View player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }
      ShareRoundPlayerElemBinding binding_player3 = ShareRoundPlayerElemBinding.bind(player3);

      id = R.id.player4;
      View player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }
      // Example: if R.id.player3 is absent, the bindings for player1 and player2 already exist but
      // are dropped when the exception below is thrown.
      ShareRoundPlayerElemBinding binding_player4 = ShareRoundPlayerElemBinding.bind(player4);

      id = R.id.playersContainer;
      LinearLayout playersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersContainer == null) {
        break missingId;
      }

      id = R.id.sponsorLogo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.teamAPlayers;
      TextView teamAPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamAPlayers == null) {
        break missingId;
      }

      id = R.id.teamAWinnerIndicator;
      TextView teamAWinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teamAWinnerIndicator == null) {
        break missingId;
      }

      id = R.id.teamBPlayers;
      TextView teamBPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamBPlayers == null) {
        break missingId;
      }

      id = R.id.teamBWinnerIndicator;
      TextView teamBWinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teamBWinnerIndicator == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RoundShareImageOverlayBinding((ConstraintLayout) rootView, courseLocation,
          courseName, hole19Logo, matchPlayContainer, matchPlayScore, binding_player1,
          binding_player2, binding_player3, binding_player4, playersContainer, sponsorLogo,
          teamAPlayers, teamAWinnerIndicator, teamBPlayers, teamBWinnerIndicator);
    }
    // id still holds the failed lookup's value because each break occurs right after its
    // assignment. getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
