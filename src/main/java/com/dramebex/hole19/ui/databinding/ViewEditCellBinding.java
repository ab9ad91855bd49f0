/*
 * Wraps an inflated edit-cell layout whose root is a MaterialCardView and holds typed references
 * to its label, text field, text container, error icon, leading icon, separator and error message.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * to bind. Both routes end in bind, which looks up every child and builds the holder. The
 * references are final and set once, so each binding refers only to the views it was built from.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.ui.R;

public final class ViewEditCellBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cellCard;

  @NonNull
  public final TextView cellEditLabel;

  @NonNull
  public final EditText cellEditText;

  @NonNull
  public final ConstraintLayout cellEditTextContainer;

  @NonNull
  public final ImageView cellErrorImage;

  @NonNull
  public final ImageView cellIcon;

  @NonNull
  public final View cellSeparator;

  @NonNull
  public final TextView errorMessage;

  public ViewEditCellBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cellCard, @NonNull TextView cellEditLabel,
      @NonNull EditText cellEditText, @NonNull ConstraintLayout cellEditTextContainer,
      @NonNull ImageView cellErrorImage, @NonNull ImageView cellIcon, @NonNull View cellSeparator,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.cellCard = cellCard;
    this.cellEditLabel = cellEditLabel;
    this.cellEditText = cellEditText;
    this.cellEditTextContainer = cellEditTextContainer;
    this.cellErrorImage = cellErrorImage;
    this.cellIcon = cellIcon;
    this.cellSeparator = cellSeparator;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, so parent only
    // supplies layout parameters here. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this block to
    // the throw below, so the error names the first missing child. For example, if cell_edit_label
    // is found but cell_edit_text is not, id still holds R.id.cell_edit_text when control reaches
    // getResourceName.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      MaterialCardView cellCard = (MaterialCardView) rootView;

      id = R.id.cell_edit_label;
      TextView cellEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (cellEditLabel == null) {
        break missingId;
      }

      id = R.id.cell_edit_text;
      EditText cellEditText = ViewBindings.findChildViewById(rootView, id);
      if (cellEditText == null) {
        break missingId;
      }

      id = R.id.cell_edit_text_container;
      ConstraintLayout cellEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellEditTextContainer == null) {
        break missingId;
      }

      id = R.id.cell_error_image;
      ImageView cellErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (cellErrorImage == null) {
        break missingId;
      }

      id = R.id.cell_icon;
      ImageView cellIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellIcon == null) {
        break missingId;
      }

      id = R.id.cell_separator;
      View cellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cellSeparator == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new ViewEditCellBinding((MaterialCardView) rootView, cellCard, cellEditLabel,
          cellEditText, cellEditTextContainer, cellErrorImage, cellIcon, cellSeparator,
          errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
