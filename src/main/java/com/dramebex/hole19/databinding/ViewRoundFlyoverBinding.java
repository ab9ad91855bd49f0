/*
 * Binds the view_round_flyover layout: a FrameLayout root with a RoundFlyoverMapView, a container
 * LinearLayout and eight FlyoverButton controls. Both inflate methods inflate the layout detached,
 * attach it only on request and delegate to bind. bind finds the ten children in a fixed order,
 * treats the root itself as rlFlyoverScreen and throws on the first missing ID. The resulting
 * binding only exposes those views to the code that drives the screen.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton;
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView;

public final class ViewRoundFlyoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FlyoverButton distanceArcsButton;

  @NonNull
  public final LinearLayout flyoverButtonsContainer;

  @NonNull
  public final RoundFlyoverMapView flyoverMapView;

  @NonNull
  public final FlyoverButton greenFlagButton;

  @NonNull
  public final FlyoverButton leaderboardButton;

  @NonNull
  public final FlyoverButton managePlayersButton;

  @NonNull
  public final FlyoverButton notesButton;

  /**
   * Not a separate child: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rlFlyoverScreen;

  @NonNull
  public final FlyoverButton scorecardButton;

  @NonNull
  public final FlyoverButton settingsButton;

  @NonNull
  public final FlyoverButton shotTrackerButton;

  /**
   * Assigns the views unchecked; coming from bind, the two FrameLayout arguments are the same root
   * object.
   */
  public ViewRoundFlyoverBinding(@NonNull FrameLayout rootView,
      @NonNull FlyoverButton distanceArcsButton, @NonNull LinearLayout flyoverButtonsContainer,
      @NonNull RoundFlyoverMapView flyoverMapView, @NonNull FlyoverButton greenFlagButton,
      @NonNull FlyoverButton leaderboardButton, @NonNull FlyoverButton managePlayersButton,
      @NonNull FlyoverButton notesButton, @NonNull FrameLayout rlFlyoverScreen,
      @NonNull FlyoverButton scorecardButton, @NonNull FlyoverButton settingsButton,
      @NonNull FlyoverButton shotTrackerButton) {
    this.rootView = rootView;
    this.distanceArcsButton = distanceArcsButton;
    this.flyoverButtonsContainer = flyoverButtonsContainer;
    this.flyoverMapView = flyoverMapView;
    this.greenFlagButton = greenFlagButton;
    this.leaderboardButton = leaderboardButton;
    this.managePlayersButton = managePlayersButton;
    this.notesButton = notesButton;
    this.rlFlyoverScreen = rlFlyoverScreen;
    this.scorecardButton = scorecardButton;
    this.settingsButton = settingsButton;
    this.shotTrackerButton = shotTrackerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundFlyoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundFlyoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the flyover root; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_round_flyover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundFlyoverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      // The order of these lookups fixes which ID is named when several are missing:
      // distanceArcsButton is checked first and shotTrackerButton last.
      id = R.id.distanceArcsButton;
      FlyoverButton distanceArcsButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceArcsButton == null) {
        break missingId;
      }

      id = R.id.flyover_buttons_container;
      LinearLayout flyoverButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyoverButtonsContainer == null) {
        break missingId;
      }

      id = R.id.flyoverMapView;
      // The map view is cast to RoundFlyoverMapView at this assignment; a different class under
      // flyoverMapView throws ClassCastException instead of the missing-view error.
      RoundFlyoverMapView flyoverMapView = ViewBindings.findChildViewById(rootView, id);
      if (flyoverMapView == null) {
        break missingId;
      }

      id = R.id.greenFlagButton;
      FlyoverButton greenFlagButton = ViewBindings.findChildViewById(rootView, id);
      if (greenFlagButton == null) {
        break missingId;
      }

      id = R.id.leaderboardButton;
      FlyoverButton leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.managePlayersButton;
      FlyoverButton managePlayersButton = ViewBindings.findChildViewById(rootView, id);
      if (managePlayersButton == null) {
        break missingId;
      }

      id = R.id.notesButton;
      FlyoverButton notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a FrameLayout fails only after
      // the first seven children are found. If notesButton were missing, the missing-view error
      // would be thrown instead.
      FrameLayout rlFlyoverScreen = (FrameLayout) rootView;

      id = R.id.scorecardButton;
      FlyoverButton scorecardButton = ViewBindings.findChildViewById(rootView, id);
      if (scorecardButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      FlyoverButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerButton;
      FlyoverButton shotTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerButton == null) {
        break missingId;
      }

      // The root is cast again here; it has already passed the same cast above, so this one cannot
      // fail.
      return new ViewRoundFlyoverBinding((FrameLayout) rootView, distanceArcsButton,
          flyoverButtonsContainer, flyoverMapView, greenFlagButton, leaderboardButton,
          managePlayersButton, notesButton, rlFlyoverScreen, scorecardButton, settingsButton,
          shotTrackerButton);
    }
    // Example: if scorecardButton is absent, the root cast has already run, id holds
    // R.id.scorecardButton, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
