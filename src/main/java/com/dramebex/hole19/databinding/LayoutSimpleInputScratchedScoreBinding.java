/*
 * Binds the single scratched-strokes text view of a FrameLayout-rooted input layout. The inflate
 * overloads build the tree and pass it to bind, which looks up that one required child and throws,
 * naming it, if it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutSimpleInputScratchedScoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView scratchedStrokesValue;

  public LayoutSimpleInputScratchedScoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView scratchedStrokesValue) {
    this.rootView = rootView;
    this.scratchedStrokesValue = scratchedStrokesValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleInputScratchedScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleInputScratchedScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. The addView below
    // attaches only when asked, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_simple_input_scratched_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleInputScratchedScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.scratchedStrokesValue;
      TextView scratchedStrokesValue = ViewBindings.findChildViewById(rootView, id);
      if (scratchedStrokesValue == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type fails with ClassCastException,
      // not with the missing-view error.
      return new LayoutSimpleInputScratchedScoreBinding((FrameLayout) rootView,
          scratchedStrokesValue);
    }
    // Reached only when scratchedStrokesValue is absent, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
