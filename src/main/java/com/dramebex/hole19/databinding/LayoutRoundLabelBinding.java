/*
 * Binds a LinearLayout-rooted layout to six H19RoundLabelView fields, one per label id. inflate
 * creates the tree detached, optionally appends it to a parent, and hands its root to bind. bind
 * looks the six ids up in a fixed order. Only when all resolve does it cast the root and build the
 * holder; otherwise it throws a NullPointerException carrying the resource name of the first id
 * that failed.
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
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelView;

public final class LayoutRoundLabelBinding implements ViewBinding {
  /**
   * Held as the exact LinearLayout type so getRoot can return it and callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19RoundLabelView handicapLabel;

  @NonNull
  public final H19RoundLabelView inputModeLabel;

  @NonNull
  public final H19RoundLabelView matchplayGameModeLabel;

  @NonNull
  public final H19RoundLabelView multiplayerGameModeLabel;

  @NonNull
  public final H19RoundLabelView noStatsLabel;

  @NonNull
  public final H19RoundLabelView scoringModeLabel;

  public LayoutRoundLabelBinding(@NonNull LinearLayout rootView,
      @NonNull H19RoundLabelView handicapLabel, @NonNull H19RoundLabelView inputModeLabel,
      @NonNull H19RoundLabelView matchplayGameModeLabel,
      @NonNull H19RoundLabelView multiplayerGameModeLabel,
      @NonNull H19RoundLabelView noStatsLabel, @NonNull H19RoundLabelView scoringModeLabel) {
    this.rootView = rootView;
    this.handicapLabel = handicapLabel;
    this.inputModeLabel = inputModeLabel;
    this.matchplayGameModeLabel = matchplayGameModeLabel;
    this.multiplayerGameModeLabel = multiplayerGameModeLabel;
    this.noStatsLabel = noStatsLabel;
    this.scoringModeLabel = scoringModeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, when asked, is a separate addView so the method
    // can still return the layout's root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_round_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRoundLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each result is assigned to an H19RoundLabelView variable, so a view of another type under
      // one of these ids would fail with a ClassCastException here, not with the missing-view
      // message.
      id = R.id.handicapLabel;
      H19RoundLabelView handicapLabel = ViewBindings.findChildViewById(rootView, id);
      if (handicapLabel == null) {
        break missingId;
      }

      id = R.id.inputModeLabel;
      H19RoundLabelView inputModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputModeLabel == null) {
        break missingId;
      }

      id = R.id.matchplayGameModeLabel;
      H19RoundLabelView matchplayGameModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchplayGameModeLabel == null) {
        break missingId;
      }

      id = R.id.multiplayerGameModeLabel;
      H19RoundLabelView multiplayerGameModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerGameModeLabel == null) {
        break missingId;
      }

      id = R.id.noStatsLabel;
      H19RoundLabelView noStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noStatsLabel == null) {
        break missingId;
      }

      id = R.id.scoringModeLabel;
      H19RoundLabelView scoringModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoringModeLabel == null) {
        break missingId;
      }

      // Example: with all six labels found the cast runs, and a root of another class such as a
      // FrameLayout still throws a ClassCastException even though every child is present.
      return new LayoutRoundLabelBinding((LinearLayout) rootView, handicapLabel, inputModeLabel,
          matchplayGameModeLabel, multiplayerGameModeLabel, noStatsLabel, scoringModeLabel);
    }
    // If noStatsLabel and scoringModeLabel are both absent, the block leaves at noStatsLabel, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
