/*
 * Gives typed access to the child views of the view_stats_cell layout. Both inflate overloads
 * create the layout's root and hand it to bind, and bind can also wrap a root inflated elsewhere.
 * bind finds each required child by ID and casts the root to FrameLayout. The first ID it cannot
 * find ends the lookup with a NullPointerException naming that ID, so a binding exists only when
 * every view field refers to a found view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewStatsCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final LinearLayout communityStats;

  @NonNull
  public final TextView communityStatsLabel;

  @NonNull
  public final TextView communityStatsText;

  @NonNull
  public final View placeholderBottom;

  @NonNull
  public final View placeholderTop;

  /**
   * Not a child view: bind casts the root itself to FrameLayout for this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout statsCellCard;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsLabel;

  @NonNull
  public final ConstraintLayout statsPlaceholder;

  @NonNull
  public final LinearLayout userStats;

  @NonNull
  public final TextView userStatsLabel;

  @NonNull
  public final TextView userStatsText;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ViewStatsCellBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cellRoot,
      @NonNull LinearLayout communityStats, @NonNull TextView communityStatsLabel,
      @NonNull TextView communityStatsText, @NonNull View placeholderBottom,
      @NonNull View placeholderTop, @NonNull FrameLayout statsCellCard,
      @NonNull ImageView statsIcon, @NonNull TextView statsLabel,
      @NonNull ConstraintLayout statsPlaceholder, @NonNull LinearLayout userStats,
      @NonNull TextView userStatsLabel, @NonNull TextView userStatsText) {
    this.rootView = rootView;
    this.cellRoot = cellRoot;
    this.communityStats = communityStats;
    this.communityStatsLabel = communityStatsLabel;
    this.communityStatsText = communityStatsText;
    this.placeholderBottom = placeholderBottom;
    this.placeholderTop = placeholderTop;
    this.statsCellCard = statsCellCard;
    this.statsIcon = statsIcon;
    this.statsLabel = statsLabel;
    this.statsPlaceholder = statsPlaceholder;
    this.userStats = userStats;
    this.userStatsLabel = userStatsLabel;
    this.userStatsText = userStatsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout parameters suited to it. Inflating detached keeps
    // the returned view as the layout's own root for bind. Attaching is a separate step below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_stats_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatsCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error below; lookups run in field order, so the first missing ID is the one reported.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.cellRoot;
      ConstraintLayout cellRoot = ViewBindings.findChildViewById(rootView, id);
      if (cellRoot == null) {
        break missingId;
      }

      id = R.id.communityStats;
      LinearLayout communityStats = ViewBindings.findChildViewById(rootView, id);
      if (communityStats == null) {
        break missingId;
      }

      id = R.id.communityStatsLabel;
      TextView communityStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityStatsLabel == null) {
        break missingId;
      }

      id = R.id.communityStatsText;
      TextView communityStatsText = ViewBindings.findChildViewById(rootView, id);
      if (communityStatsText == null) {
        break missingId;
      }

      id = R.id.placeholderBottom;
      View placeholderBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBottom == null) {
        break missingId;
      }

      id = R.id.placeholderTop;
      View placeholderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }

      // The card is the root, which the child search does not match, so it is cast instead of
      // looked up; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout statsCellCard = (FrameLayout) rootView;

      id = R.id.statsIcon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }

      id = R.id.statsLabel;
      TextView statsLabel = ViewBindings.findChildViewById(rootView, id);
      if (statsLabel == null) {
        break missingId;
      }

      id = R.id.statsPlaceholder;
      ConstraintLayout statsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statsPlaceholder == null) {
        break missingId;
      }

      id = R.id.userStats;
      LinearLayout userStats = ViewBindings.findChildViewById(rootView, id);
      if (userStats == null) {
        break missingId;
      }

      id = R.id.userStatsLabel;
      TextView userStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userStatsLabel == null) {
        break missingId;
      }

      id = R.id.userStatsText;
      TextView userStatsText = ViewBindings.findChildViewById(rootView, id);
      if (userStatsText == null) {
        break missingId;
      }

      return new ViewStatsCellBinding((FrameLayout) rootView, cellRoot, communityStats,
          communityStatsLabel, communityStatsText, placeholderBottom, placeholderTop,
          statsCellCard, statsIcon, statsLabel, statsPlaceholder, userStats, userStatsLabel,
          userStatsText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing statsIcon is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
