/*
 * Binds the penalty_label layout, a RelativeLayout root with one text view for the hole sequence.
 * bind requires that child and throws naming holeSequence when it is absent.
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

public final class PenaltyLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView holeSequence;

  public PenaltyLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView holeSequence) {
    this.rootView = rootView;
    this.holeSequence = holeSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenaltyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenaltyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; addView attaches it only for attachToParent true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.penalty_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenaltyLabelBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so id can only be holeSequence when the block is left by break.
    missingId: {
      id = R.id.holeSequence;
      TextView holeSequence = ViewBindings.findChildViewById(rootView, id);
      if (holeSequence == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PenaltyLabelBinding((RelativeLayout) rootView, holeSequence);
    }
    // The resource name derived from id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
