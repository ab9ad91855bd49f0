/*
 * Gives typed access to layout_leaderboard_header: its LinearLayout root, an inner LinearLayout
 * scoresContainer and a TextView named textView. inflate creates the tree and then calls bind.
 * bind checks that both children exist before building the holder, so a returned binding never has
 * a null field.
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

public final class LayoutLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final TextView textView;

  public LayoutLeaderboardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoresContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.scoresContainer = scoresContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root rather than the parent. bind needs
    // that root, since it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.layout_leaderboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scoresContainer;
      LinearLayout scoresContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoresContainer == null) {
        break missingId;
      }

      // If several descendants share this generic id, the first one found in child order is bound.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLeaderboardHeaderBinding((LinearLayout) rootView, scoresContainer, textView);
    }
    // Reached only through a break, with id holding whichever lookup failed; when the header has
    // neither child, the message names scoresContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
