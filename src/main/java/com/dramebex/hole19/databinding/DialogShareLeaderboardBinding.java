/*
 * Holds typed references to the share leaderboard dialog's close image, text and share button. It
 * inflates the layout or takes an existing root, then passes through the same bind step. bind
 * checks the three ids in order and throws, naming the first one that is absent. A successful bind
 * therefore has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogShareLeaderboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView leaderboardText;

  @NonNull
  public final H19LargeButton shareLeaderboard;

  public DialogShareLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView leaderboardText, @NonNull H19LargeButton shareLeaderboard) {
    this.rootView = rootView;
    this.close = close;
    this.leaderboardText = leaderboardText;
    this.shareLeaderboard = shareLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the LinearLayout root that bind casts. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups. If close and leaderboardText
    // exist but shareLeaderboard does not, id is R.id.shareLeaderboard when the block is left.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.leaderboardText;
      TextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      id = R.id.shareLeaderboard;
      H19LargeButton shareLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (shareLeaderboard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogShareLeaderboardBinding((LinearLayout) rootView, close, leaderboardText,
          shareLeaderboard);
    }
    // Turns the failing int id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
