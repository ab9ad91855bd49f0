/*
 * Binds the round group post layout: inflate builds R.layout.view_round_group_post, and bind
 * resolves four child views, the arrow, leaderboard icon, rank container and text, then wraps them
 * with the root ConstraintLayout. roundGroupPostRootLayout is the root itself, so it and rootView
 * share one reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewRoundGroupPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView leaderboardIcon;

  @NonNull
  public final LinearLayout leaderboardRank;

  @NonNull
  public final TextView leaderboardText;

  @NonNull
  public final ConstraintLayout roundGroupPostRootLayout;

  public ViewRoundGroupPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView leaderboardIcon,
      @NonNull LinearLayout leaderboardRank, @NonNull TextView leaderboardText,
      @NonNull ConstraintLayout roundGroupPostRootLayout) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.leaderboardIcon = leaderboardIcon;
    this.leaderboardRank = leaderboardRank;
    this.leaderboardText = leaderboardText;
    this.roundGroupPostRootLayout = roundGroupPostRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundGroupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root, and parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_round_group_post, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundGroupPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If arrowRight and leaderboardIcon resolve but leaderboardRank does not, id holds
      // R.id.leaderboardRank at the break and leaderboardText is never searched.
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.leaderboardIcon;
      ImageView leaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardIcon == null) {
        break missingId;
      }

      id = R.id.leaderboardRank;
      LinearLayout leaderboardRank = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRank == null) {
        break missingId;
      }

      id = R.id.leaderboardText;
      TextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      // No lookup for this field: it reuses the root, so this step cannot reach the missing-view
      // path. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout roundGroupPostRootLayout = (ConstraintLayout) rootView;

      return new ViewRoundGroupPostBinding((ConstraintLayout) rootView, arrowRight, leaderboardIcon,
          leaderboardRank, leaderboardText, roundGroupPostRootLayout);
    }
    // Only reached via a break; getResourceName expands the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
