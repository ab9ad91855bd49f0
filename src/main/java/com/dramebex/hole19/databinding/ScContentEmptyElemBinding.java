/*
 * Binds sc_content_empty_elem: a FrameLayout root plus one required child, emptyView, kept as a
 * plain View. inflate creates the tree and bind finds the child by id. If the child is absent,
 * bind throws a NullPointerException naming its id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ScContentEmptyElemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so callers need a cast before using anything specific to a subclass.
   */
  @NonNull
  public final View emptyView;

  public ScContentEmptyElemBinding(@NonNull FrameLayout rootView, @NonNull View emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScContentEmptyElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScContentEmptyElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_content_empty_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScContentEmptyElemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Returns null when no view below rootView has R.id.empty_view, which sends control to the
      // error path.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new ScContentEmptyElemBinding((FrameLayout) rootView, emptyView);
    }
    // With a single lookup, id here is always R.id.empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
