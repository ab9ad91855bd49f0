/*
 * Holds typed references to the views of the round summary details card, so callers reach them
 * without their own lookups. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind finds each child by id, checks that it exists and passes all of
 * them to the constructor; it can also be called directly on a tree inflated elsewhere. The fields
 * are final and set once, so a binding always reflects the tree it was made from, and getRoot
 * returns the card at the top of that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class LayoutRoundSummaryDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind gets it by casting the view it was given, so it is the same
   * object as highlightsCell.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout bestContainer;

  @NonNull
  public final TextView bestHoleText;

  @NonNull
  public final TextView bestLabel;

  @NonNull
  public final RelativeLayout durationContainer;

  @NonNull
  public final TextView durationLabel;

  /**
   * Not a separate child: bind fills it with the root view cast to MaterialCardView, so it and
   * rootView refer to one object.
   */
  @NonNull
  public final MaterialCardView highlightsCell;

  @NonNull
  public final RelativeLayout holesContainer;

  @NonNull
  public final TextView holesLabel;

  @NonNull
  public final TextView holesPlayedText;

  @NonNull
  public final RelativeLayout longestDriveContainer;

  @NonNull
  public final LinearLayout longestDriveDistance;

  @NonNull
  public final TextView longestDriveLabel;

  @NonNull
  public final TextView longestDriveText;

  @NonNull
  public final TextView longestDriveUnit;

  @NonNull
  public final RelativeLayout puttsContainer;

  @NonNull
  public final TextView puttsLabel;

  @NonNull
  public final TextView puttsText;

  @NonNull
  public final TextView roundDurationText;

  /**
   * Stores each reference as given, without checking for null. bind calls it only after every
   * lookup has succeeded, so a caller that builds a binding directly must keep that guarantee
   * itself.
   */
  public LayoutRoundSummaryDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout bestContainer, @NonNull TextView bestHoleText,
      @NonNull TextView bestLabel, @NonNull RelativeLayout durationContainer,
      @NonNull TextView durationLabel, @NonNull MaterialCardView highlightsCell,
      @NonNull RelativeLayout holesContainer, @NonNull TextView holesLabel,
      @NonNull TextView holesPlayedText, @NonNull RelativeLayout longestDriveContainer,
      @NonNull LinearLayout longestDriveDistance, @NonNull TextView longestDriveLabel,
      @NonNull TextView longestDriveText, @NonNull TextView longestDriveUnit,
      @NonNull RelativeLayout puttsContainer, @NonNull TextView puttsLabel,
      @NonNull TextView puttsText, @NonNull TextView roundDurationText) {
    this.rootView = rootView;
    this.bestContainer = bestContainer;
    this.bestHoleText = bestHoleText;
    this.bestLabel = bestLabel;
    this.durationContainer = durationContainer;
    this.durationLabel = durationLabel;
    this.highlightsCell = highlightsCell;
    this.holesContainer = holesContainer;
    this.holesLabel = holesLabel;
    this.holesPlayedText = holesPlayedText;
    this.longestDriveContainer = longestDriveContainer;
    this.longestDriveDistance = longestDriveDistance;
    this.longestDriveLabel = longestDriveLabel;
    this.longestDriveText = longestDriveText;
    this.longestDriveUnit = longestDriveUnit;
    this.puttsContainer = puttsContainer;
    this.puttsLabel = puttsLabel;
    this.puttsText = puttsText;
    this.roundDurationText = roundDurationText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutRoundSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built from it, but always passes false for
    // attaching, so the addView below is the only way the root gets attached. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_round_summary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSummaryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves this labelled block by break, with id still holding the id that
    // failed; the code after the block turns that id into the message. The block ends in a return,
    // so the throw runs only on a miss. The label and the later String variable share a name but
    // live in separate namespaces.
    missingId: {
      id = R.id.best_container;
      RelativeLayout bestContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestContainer == null) {
        break missingId;
      }

      id = R.id.best_hole_text;
      TextView bestHoleText = ViewBindings.findChildViewById(rootView, id);
      if (bestHoleText == null) {
        break missingId;
      }

      id = R.id.best_label;
      TextView bestLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestLabel == null) {
        break missingId;
      }

      id = R.id.duration_container;
      RelativeLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      // No lookup here: the root itself is used and id is left unchanged. A root that is not a
      // MaterialCardView fails here with ClassCastException instead of the missing-view exception.
      MaterialCardView highlightsCell = (MaterialCardView) rootView;

      id = R.id.holes_container;
      RelativeLayout holesContainer = ViewBindings.findChildViewById(rootView, id);
      if (holesContainer == null) {
        break missingId;
      }

      id = R.id.holes_label;
      TextView holesLabel = ViewBindings.findChildViewById(rootView, id);
      if (holesLabel == null) {
        break missingId;
      }

      id = R.id.holes_played_text;
      TextView holesPlayedText = ViewBindings.findChildViewById(rootView, id);
      if (holesPlayedText == null) {
        break missingId;
      }

      id = R.id.longest_drive_container;
      RelativeLayout longestDriveContainer = ViewBindings.findChildViewById(rootView, id);
      if (longestDriveContainer == null) {
        break missingId;
      }

      id = R.id.longest_drive_distance;
      LinearLayout longestDriveDistance = ViewBindings.findChildViewById(rootView, id);
      if (longestDriveDistance == null) {
        break missingId;
      }

      id = R.id.longest_drive_label;
      TextView longestDriveLabel = ViewBindings.findChildViewById(rootView, id);
      if (longestDriveLabel == null) {
        break missingId;
      }

      id = R.id.longest_drive_text;
      TextView longestDriveText = ViewBindings.findChildViewById(rootView, id);
      if (longestDriveText == null) {
        break missingId;
      }

      id = R.id.longest_drive_unit;
      TextView longestDriveUnit = ViewBindings.findChildViewById(rootView, id);
      if (longestDriveUnit == null) {
        break missingId;
      }

      id = R.id.putts_container;
      RelativeLayout puttsContainer = ViewBindings.findChildViewById(rootView, id);
      if (puttsContainer == null) {
        break missingId;
      }

      id = R.id.putts_label;
      TextView puttsLabel = ViewBindings.findChildViewById(rootView, id);
      if (puttsLabel == null) {
        break missingId;
      }

      id = R.id.putts_text;
      TextView puttsText = ViewBindings.findChildViewById(rootView, id);
      if (puttsText == null) {
        break missingId;
      }

      id = R.id.round_duration_text;
      TextView roundDurationText = ViewBindings.findChildViewById(rootView, id);
      if (roundDurationText == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held as
      // highlightsCell.
      return new LayoutRoundSummaryDetailsBinding((MaterialCardView) rootView, bestContainer,
          bestHoleText, bestLabel, durationContainer, durationLabel, highlightsCell,
          holesContainer, holesLabel, holesPlayedText, longestDriveContainer, longestDriveDistance,
          longestDriveLabel, longestDriveText, longestDriveUnit, puttsContainer, puttsLabel,
          puttsText, roundDurationText);
    }
    // Example: if holes_label is absent, the lookups for best_container through holes_container
    // succeed, the holes_label check breaks out, and id still equals R.id.holes_label. The message
    // therefore ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a lookup-specific type, so
    // callers that catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
