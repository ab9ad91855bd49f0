/*
 * Gives typed access to the view_tracked_shot layout, a card with an icon and five text views.
 * Both inflate overloads end in bind, which checks for each child in turn and builds the binding
 * only when all six are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewTrackedShotBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView club;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView trackedShotDistance;

  @NonNull
  public final TextView trackedShotUnit;

  public ViewTrackedShotBinding(@NonNull MaterialCardView rootView, @NonNull TextView club,
      @NonNull TextView clubName, @NonNull TextView distance, @NonNull ImageView icon,
      @NonNull TextView trackedShotDistance, @NonNull TextView trackedShotUnit) {
    this.rootView = rootView;
    this.club = club;
    this.clubName = clubName;
    this.distance = distance;
    this.icon = icon;
    this.trackedShotDistance = trackedShotDistance;
    this.trackedShotUnit = trackedShotUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackedShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackedShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is a separate addView step
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_tracked_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackedShotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so control skips the constructor and reaches
    // the error below. Because id is set just before each lookup, it names the missing view: icon,
    // for example, if club, clubName and distance were found but icon was not.
    missingId: {
      id = R.id.club;
      TextView club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.trackedShotDistance;
      TextView trackedShotDistance = ViewBindings.findChildViewById(rootView, id);
      if (trackedShotDistance == null) {
        break missingId;
      }

      id = R.id.trackedShotUnit;
      TextView trackedShotUnit = ViewBindings.findChildViewById(rootView, id);
      if (trackedShotUnit == null) {
        break missingId;
      }

      // Only the root cast remains unchecked; a root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-ID error.
      return new ViewTrackedShotBinding((MaterialCardView) rootView, club, clubName, distance, icon,
          trackedShotDistance, trackedShotUnit);
    }
    // getResourceName gives the ID's full resource name, so the message reads like Missing
    // required view with ID: package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
