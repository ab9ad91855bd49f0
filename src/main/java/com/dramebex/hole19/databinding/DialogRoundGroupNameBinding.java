/*
 * Binds the round group name dialog: a LinearLayout root with a name edit cell, a characters-used
 * label, clear and close icons, and a save button. inflate loads dialog_round_group_name and hands
 * its root to bind. bind looks up the five children in a fixed order and passes them to the
 * constructor. The holder keeps no other state, and its final fields never change once it is
 * built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;

public final class DialogRoundGroupNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView charactersUsedTextView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final H19EditCellView nameEditText;

  @NonNull
  public final H19LargeButton saveButton;

  /**
   * Assigns the arguments as given. Only bind checks that they are present under rootView.
   */
  public DialogRoundGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charactersUsedTextView, @NonNull ImageView clearButton,
      @NonNull ImageView closeIcon, @NonNull H19EditCellView nameEditText,
      @NonNull H19LargeButton saveButton) {
    this.rootView = rootView;
    this.charactersUsedTextView = charactersUsedTextView;
    this.clearButton = clearButton;
    this.closeIcon = closeIcon;
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, so bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.dialog_round_group_name, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundGroupNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup uses the snake_case ID characters_used_text_view for the camelCase field
      // charactersUsedTextView. The other four IDs match their field names as written.
      id = R.id.characters_used_text_view;
      TextView charactersUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (charactersUsedTextView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      H19EditCellView nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      H19LargeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException.
      return new DialogRoundGroupNameBinding((LinearLayout) rootView, charactersUsedTextView,
          clearButton, closeIcon, nameEditText, saveButton);
    }
    // Reached only through a break. The lookups run in the order above, so if both clearButton and
    // saveButton are absent, only clearButton is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
