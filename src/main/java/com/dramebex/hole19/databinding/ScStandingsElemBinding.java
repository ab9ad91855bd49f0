/*
 * Holds the single text view of the sc_standings_elem layout together with its FrameLayout root.
 * Both inflate overloads lead into bind. bind looks the text view up under the root and throws
 * with the missing resource name if it is absent, so a returned binding never carries a null view.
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

public final class ScStandingsElemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView scStandingsTextView;

  public ScStandingsElemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView scStandingsTextView) {
    this.rootView = rootView;
    this.scStandingsTextView = scStandingsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScStandingsElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScStandingsElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching so the call below controls it; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sc_standings_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScStandingsElemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.sc_standings_textView;
      TextView scStandingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (scStandingsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ScStandingsElemBinding((FrameLayout) rootView, scStandingsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
