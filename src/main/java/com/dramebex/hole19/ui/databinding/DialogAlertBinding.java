/*
 * Binds the dialog_alert layout: a LinearLayout with a title, two message text views and negative,
 * neutral and positive large buttons. Both inflate overloads create the tree and pass it to bind.
 * bind finds all six children by ID before constructing, so it only returns an instance when the
 * layout provides every one of them. dialogMessage and noTitleDialogMessage are distinct views
 * bound separately, and the binding sets no text or visibility on either.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final H19LargeButton dialogNegativeButton;

  @NonNull
  public final H19LargeButton dialogNeutralButton;

  @NonNull
  public final H19LargeButton dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A separate TextView from dialogMessage, found under its own ID; both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextView noTitleDialogMessage;

  public DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMessage,
      @NonNull H19LargeButton dialogNegativeButton, @NonNull H19LargeButton dialogNeutralButton,
      @NonNull H19LargeButton dialogPositiveButton, @NonNull TextView dialogTitle,
      @NonNull TextView noTitleDialogMessage) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogNeutralButton = dialogNeutralButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.noTitleDialogMessage = noTitleDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only provides layout params during inflation; with attachToParent true the
   * root is added afterwards, so a null parent with true fails at addView.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view that is already inflated; lookups cover rootView's descendants only.
   */
  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when any result is null the break leaves id
    // pointing at that view. The order message, negative, neutral, positive, title, no-title
    // message decides which ID is reported when several are absent.
    missingId: {
      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      H19LargeButton dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogNeutralButton;
      H19LargeButton dialogNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNeutralButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      H19LargeButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.noTitleDialogMessage;
      TextView noTitleDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTitleDialogMessage == null) {
        break missingId;
      }

      // All six lookups succeeded to reach here; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogAlertBinding((LinearLayout) rootView, dialogMessage, dialogNegativeButton,
          dialogNeutralButton, dialogPositiveButton, dialogTitle, noTitleDialogMessage);
    }
    // The int id is resolved to its resource name so the exception text names the view, for
    // example one ending in id/dialogTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
