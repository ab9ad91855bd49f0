/*
 * Binds the shot_label layout, a RelativeLayout root holding distance and hole-sequence text views
 * and a nested sequence container. bind takes the root itself as container, then looks up
 * distance, holeSequence and sequenceContainer in that order. It throws with the name of the first
 * one not found. rootView and container therefore always reference the same object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ShotLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Identical to rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView holeSequence;

  @NonNull
  public final RelativeLayout sequenceContainer;

  public ShotLabelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView distance, @NonNull TextView holeSequence,
      @NonNull RelativeLayout sequenceContainer) {
    this.rootView = rootView;
    this.container = container;
    this.distance = distance;
    this.holeSequence = holeSequence;
    this.sequenceContainer = sequenceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shot_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShotLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // even when every child is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.holeSequence;
      TextView holeSequence = ViewBindings.findChildViewById(rootView, id);
      if (holeSequence == null) {
        break missingId;
      }

      id = R.id.sequenceContainer;
      RelativeLayout sequenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sequenceContainer == null) {
        break missingId;
      }

      return new ShotLabelBinding((RelativeLayout) rootView, container, distance, holeSequence,
          sequenceContainer);
    }
    // Only reached through a break, so id names the failed lookup, for example holeSequence when
    // distance was found but holeSequence was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
