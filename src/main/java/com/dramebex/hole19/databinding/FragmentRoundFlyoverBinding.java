/*
 * Gives typed access to the views of the fragment_round_flyover layout, so callers need no lookups
 * of their own. Both inflate overloads end in bind. bind searches the inflated tree for each
 * required id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The fields are final and set once in the constructor, so a binding always points
 * at the tree it was bound to, and a fresh inflation needs a new binding.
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
import com.dramebex.hole19.ui.rounds.play.flyover.playslike.PlaysLikeStateView;
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverButton;
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView;
import com.dramebex.hole19.ui.rounds.play.flyover.view.ShotTrackerButton;

public final class FragmentRoundFlyoverBinding implements ViewBinding {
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

  @NonNull
  public final PlaysLikeStateView playsLikeStateView;

  /**
   * Same object as rootView: bind fills it by casting the root view, not by searching for an id.
   */
  @NonNull
  public final FrameLayout rlFlyoverScreen;

  @NonNull
  public final FlyoverButton scorecardButton;

  @NonNull
  public final FlyoverButton settingsButton;

  @NonNull
  public final ShotTrackerButton shotTrackerButton;

  /**
   * Stores the given views without checking them; the NonNull annotations are not enforced at
   * runtime, so bind is the path that ensures every argument was actually found in the tree.
   */
  public FragmentRoundFlyoverBinding(@NonNull FrameLayout rootView,
      @NonNull FlyoverButton distanceArcsButton, @NonNull LinearLayout flyoverButtonsContainer,
      @NonNull RoundFlyoverMapView flyoverMapView, @NonNull FlyoverButton greenFlagButton,
      @NonNull FlyoverButton leaderboardButton, @NonNull FlyoverButton managePlayersButton,
      @NonNull FlyoverButton notesButton, @NonNull PlaysLikeStateView playsLikeStateView,
      @NonNull FrameLayout rlFlyoverScreen, @NonNull FlyoverButton scorecardButton,
      @NonNull FlyoverButton settingsButton, @NonNull ShotTrackerButton shotTrackerButton) {
    this.rootView = rootView;
    this.distanceArcsButton = distanceArcsButton;
    this.flyoverButtonsContainer = flyoverButtonsContainer;
    this.flyoverMapView = flyoverMapView;
    this.greenFlagButton = greenFlagButton;
    this.leaderboardButton = leaderboardButton;
    this.managePlayersButton = managePlayersButton;
    this.notesButton = notesButton;
    this.playsLikeStateView = playsLikeStateView;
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
  public static FragmentRoundFlyoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout parameters from the XML are not
    // resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundFlyoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout's own
    // root rather than the parent, and that root is what bind needs; a non-null parent still
    // supplies the root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_round_flyover, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the Nullable annotation only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundFlyoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error report
    // with id already set; falling through to the return means every lookup succeeded.
    missingId: {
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

      id = R.id.playsLikeStateView;
      PlaysLikeStateView playsLikeStateView = ViewBindings.findChildViewById(rootView, id);
      if (playsLikeStateView == null) {
        break missingId;
      }

      // The root itself is this container: ViewBindings.findChildViewById searches only the root's
      // children, so it could never match the root's own id. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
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
      ShotTrackerButton shotTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; rootView is cast again here, so
      // getRoot and rlFlyoverScreen return the same FrameLayout.
      return new FragmentRoundFlyoverBinding((FrameLayout) rootView, distanceArcsButton,
          flyoverButtonsContainer, flyoverMapView, greenFlagButton, leaderboardButton,
          managePlayersButton, notesButton, playsLikeStateView, rlFlyoverScreen, scorecardButton,
          settingsButton, shotTrackerButton);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName gives the
    // full package:type/entry form, e.g. com.dramebex.hole19:id/notesButton when notesButton is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time as a NullPointerException rather than leaving a
    // null field, so removing or renaming any of these ids in the layout breaks every caller of
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
