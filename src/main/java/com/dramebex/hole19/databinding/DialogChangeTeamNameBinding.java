/*
 * Holds the root LinearLayout of the dialog_change_team_name layout together with its save button
 * and team-name edit cell. The inflate overloads build the layout and pass its root to bind. bind
 * finds the two views by id and throws naming the first one absent.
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

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;

public final class DialogChangeTeamNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton saveButton;

  @NonNull
  public final H19EditCellView teamNameEditText;

  public DialogChangeTeamNameBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton saveButton, @NonNull H19EditCellView teamNameEditText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.teamNameEditText = teamNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; adding to it happens in the next step, only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_change_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTeamNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.saveButton;
      H19LargeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only if saveButton was found; if both views are missing, only the saveButton id is
      // reported because the first failure ends the block.
      id = R.id.teamNameEditText;
      H19EditCellView teamNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogChangeTeamNameBinding((LinearLayout) rootView, saveButton,
          teamNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
