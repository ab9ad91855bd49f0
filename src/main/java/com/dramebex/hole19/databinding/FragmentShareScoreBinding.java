/*
 * Binds the fragment_share_score layout: a ConstraintLayout root with two H19LargeButton views and
 * a RoundScoreImageView. inflate produces the tree and hands it to bind, which finds the three
 * children by ID in order. It returns a binding only if all three exist and the root is a
 * ConstraintLayout; otherwise it throws.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.RoundScoreImageView;

import hole19.ui.buttons.H19LargeButton;

public final class FragmentShareScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19LargeButton doneButton;

  @NonNull
  public final RoundScoreImageView roundScoreImageView;

  @NonNull
  public final H19LargeButton shareButton;

  public FragmentShareScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19LargeButton doneButton, @NonNull RoundScoreImageView roundScoreImageView,
      @NonNull H19LargeButton shareButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.roundScoreImageView = roundScoreImageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareScoreBinding bind(@NonNull View rootView) {
    int id;
    // The two buttons share a type, so only their distinct IDs keep doneButton and shareButton
    // apart. Setting id before each search means a break reports exactly which one, or the image
    // view between them, is missing.
    missingId: {
      id = R.id.doneButton;
      H19LargeButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.roundScoreImageView;
      RoundScoreImageView roundScoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundScoreImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      H19LargeButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only with all three views found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentShareScoreBinding((ConstraintLayout) rootView, doneButton,
          roundScoreImageView, shareButton);
    }
    // The numeric ID is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
