/*
 * Holds the single RobotoButton of the button_distance_tracker_club layout under a FrameLayout
 * root; inflate builds the tree, and bind looks up clubButton and throws if it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoButton;
import com.dramebex.hole19.R;

public final class ButtonDistanceTrackerClubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RobotoButton clubButton;

  public ButtonDistanceTrackerClubBinding(@NonNull FrameLayout rootView,
      @NonNull RobotoButton clubButton) {
    this.rootView = rootView;
    this.clubButton = clubButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDistanceTrackerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDistanceTrackerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; an attachToParent of true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.button_distance_tracker_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDistanceTrackerClubBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block, and the check throws directly with a
    // message such as "Missing required view with ID: com.dramebex.hole19:id/clubButton".
    int id = R.id.clubButton;
    RobotoButton clubButton = ViewBindings.findChildViewById(rootView, id);
    if (clubButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout cast comes after the lookup, so a wrong root type throws ClassCastException
    // only when clubButton exists.
    return new ButtonDistanceTrackerClubBinding((FrameLayout) rootView, clubButton);
  }
}
