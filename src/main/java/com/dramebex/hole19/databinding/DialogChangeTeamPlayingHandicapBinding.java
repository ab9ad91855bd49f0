/*
 * Holds the root LinearLayout of the dialog_change_team_playing_handicap layout, its save button
 * and its handicap edit view. The inflate overloads build the layout and pass its root to bind.
 * bind looks up the two views by id in order and builds the instance, or throws naming the first
 * id not found.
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
import com.dramebex.hole19.ui.widgets.H19HandicapEditTextView;

import hole19.ui.buttons.H19LargeButton;

public final class DialogChangeTeamPlayingHandicapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton saveButton;

  /**
   * A view of another type under the teamHandicapCell id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final H19HandicapEditTextView teamHandicapCell;

  public DialogChangeTeamPlayingHandicapBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton saveButton, @NonNull H19HandicapEditTextView teamHandicapCell) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.teamHandicapCell = teamHandicapCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTeamPlayingHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to resolve
    // against, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTeamPlayingHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_team_playing_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTeamPlayingHandicapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.saveButton;
      H19LargeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Example: a layout with saveButton but no teamHandicapCell leaves id at
      // R.id.teamHandicapCell, so the message names that id.
      id = R.id.teamHandicapCell;
      H19HandicapEditTextView teamHandicapCell = ViewBindings.findChildViewById(rootView, id);
      if (teamHandicapCell == null) {
        break missingId;
      }

      return new DialogChangeTeamPlayingHandicapBinding((LinearLayout) rootView, saveButton,
          teamHandicapCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
