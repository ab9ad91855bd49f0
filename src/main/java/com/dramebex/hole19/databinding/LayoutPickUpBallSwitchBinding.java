/*
 * Gives typed access to two TextView buttons and a LinearLayout label inside a LinearLayout-rooted
 * layout. Both inflate overloads end in bind, which checks the three ids in order and either
 * returns the binding or throws a NullPointerException naming the first missing one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutPickUpBallSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pickUpButton;

  @NonNull
  public final LinearLayout pickedUpLabel;

  @NonNull
  public final TextView undoPickUpButton;

  /**
   * Keeps the references as passed with no checks; only bind verifies them.
   */
  public LayoutPickUpBallSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickUpButton, @NonNull LinearLayout pickedUpLabel,
      @NonNull TextView undoPickUpButton) {
    this.rootView = rootView;
    this.pickUpButton = pickUpButton;
    this.pickedUpLabel = pickedUpLabel;
    this.undoPickUpButton = undoPickUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickUpBallSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickUpBallSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent shape the layout params;
    // attaching is done separately so the caller decides.
    View root = inflater.inflate(R.layout.layout_pick_up_ball_switch, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickUpBallSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pickUpButton;
      TextView pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pickedUpLabel;
      LinearLayout pickedUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickedUpLabel == null) {
        break missingId;
      }

      id = R.id.undoPickUpButton;
      TextView undoPickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (undoPickUpButton == null) {
        break missingId;
      }

      // Besides the id checks, the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutPickUpBallSwitchBinding((LinearLayout) rootView, pickUpButton, pickedUpLabel,
          undoPickUpButton);
    }
    // Example: if only undoPickUpButton is absent, the first two checks pass, id ends as
    // R.id.undoPickUpButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
