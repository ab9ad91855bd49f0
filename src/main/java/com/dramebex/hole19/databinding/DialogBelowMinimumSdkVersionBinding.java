/*
 * Holds references to the views of the dialog_below_minimum_sdk_version layout, whose root is a
 * ConstraintLayout. The inflate overloads build that layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up four child views by their underscore ids, stores each in
 * the matching camelCase field, and throws naming the first id that is not found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogBelowMinimumSdkVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * If the view found under close_button is not an H19LargeButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final H19LargeButton closeButton;

  @NonNull
  public final TextView leaderboardDescription;

  @NonNull
  public final ImageView leaderboardIcon;

  @NonNull
  public final TextView leaderboardTitle;

  public DialogBelowMinimumSdkVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19LargeButton closeButton, @NonNull TextView leaderboardDescription,
      @NonNull ImageView leaderboardIcon, @NonNull TextView leaderboardTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leaderboardDescription = leaderboardDescription;
    this.leaderboardIcon = leaderboardIcon;
    this.leaderboardTitle = leaderboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelowMinimumSdkVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelowMinimumSdkVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_below_minimum_sdk_version, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelowMinimumSdkVersionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids in this layout use underscores, so R.id.close_button backs the closeButton field;
      // renaming an id in the layout means changing the matching constant here.
      id = R.id.close_button;
      H19LargeButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leaderboard_description;
      TextView leaderboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardDescription == null) {
        break missingId;
      }

      id = R.id.leaderboard_icon;
      ImageView leaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardIcon == null) {
        break missingId;
      }

      id = R.id.leaderboard_title;
      TextView leaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast requires a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new DialogBelowMinimumSdkVersionBinding((ConstraintLayout) rootView, closeButton,
          leaderboardDescription, leaderboardIcon, leaderboardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
