/*
 * Binds the text-editing screen: a CoordinatorLayout root holding a character-count label, an edit
 * cell and a toolbar. inflate loads activity_edit_text and passes the root to bind. bind looks up
 * the three children by ID in order. It either returns a binding holding all three or throws,
 * naming the first one not found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Only holds the view; setting its text is left to the code that uses this binding.
   */
  @NonNull
  public final TextView charactersLength;

  @NonNull
  public final H19EditCellView editCellView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityEditTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView charactersLength, @NonNull H19EditCellView editCellView,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.charactersLength = charactersLength;
    this.editCellView = editCellView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added explicitly,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.charactersLength;
      TextView charactersLength = ViewBindings.findChildViewById(rootView, id);
      if (charactersLength == null) {
        break missingId;
      }

      id = R.id.editCellView;
      H19EditCellView editCellView = ViewBindings.findChildViewById(rootView, id);
      if (editCellView == null) {
        break missingId;
      }

      // Like the delete-challenge and edit-challenge bindings, this layout uses the toolbarLayout
      // ID spelling.
      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is deferred until every child is found.
      return new ActivityEditTextBinding((CoordinatorLayout) rootView, charactersLength,
          editCellView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
