/*
 * Gives typed access to the single club name text inside a MaterialCardView-rooted layout. The
 * inflate overloads build the tree, and bind resolves that one child or throws, naming it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class MarkerShotTrackerClubBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView clubName;

  public MarkerShotTrackerClubBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView clubName) {
    this.rootView = rootView;
    this.clubName = clubName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerShotTrackerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerShotTrackerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the parent only provides layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_shot_tracker_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerShotTrackerClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      // The resource id uses an underscore while the field is camelCase, so renaming either side
      // must keep both in step with the layout.
      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root; any other type throws ClassCastException.
      return new MarkerShotTrackerClubBinding((MaterialCardView) rootView, clubName);
    }
    // Reached only when club_name is absent, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
