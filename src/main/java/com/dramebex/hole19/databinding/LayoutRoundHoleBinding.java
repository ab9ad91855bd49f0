/*
 * Binds a LinearLayout-rooted layout to fields for an ExtraStrokesView and a hole-number text
 * view. inflate builds the tree without attaching and hands its root to bind, which resolves both
 * ids in order and throws naming the first one it cannot find.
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
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.ExtraStrokesView;

public final class LayoutRoundHoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExtraStrokesView extraStrokesLayout;

  @NonNull
  public final TextView holeNumber;

  public LayoutRoundHoleBinding(@NonNull LinearLayout rootView,
      @NonNull ExtraStrokesView extraStrokesLayout, @NonNull TextView holeNumber) {
    this.rootView = rootView;
    this.extraStrokesLayout = extraStrokesLayout;
    this.holeNumber = holeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundHoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_round_hole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundHoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extraStrokesLayout;
      ExtraStrokesView extraStrokesLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraStrokesLayout == null) {
        break missingId;
      }

      id = R.id.holeNumber;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new LayoutRoundHoleBinding((LinearLayout) rootView, extraStrokesLayout, holeNumber);
    }
    // For example, if extraStrokesLayout is found but holeNumber is not, id equals R.id.holeNumber
    // here and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
