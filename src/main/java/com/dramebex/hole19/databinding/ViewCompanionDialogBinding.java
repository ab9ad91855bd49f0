/*
 * Gives typed access to the four views of view_companion_dialog: a cell, two text views and a
 * large button. inflate creates the tree from the layout, and bind then resolves each child id in
 * order. bind stops at the first id it cannot find and throws a NullPointerException whose message
 * carries that id's resource name.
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

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;

public final class ViewCompanionDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19CellView goToPlayStoreCell;

  @NonNull
  public final TextView helloContainer;

  @NonNull
  public final H19LargeButton maybeLaterButton;

  @NonNull
  public final TextView wearStatusDescription;

  public ViewCompanionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull H19CellView goToPlayStoreCell, @NonNull TextView helloContainer,
      @NonNull H19LargeButton maybeLaterButton, @NonNull TextView wearStatusDescription) {
    this.rootView = rootView;
    this.goToPlayStoreCell = goToPlayStoreCell;
    this.helloContainer = helloContainer;
    this.maybeLaterButton = maybeLaterButton;
    this.wearStatusDescription = wearStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, and addView
    // is called afterwards. The parent therefore only shapes the root's LayoutParams, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_companion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the view that failed. For example, a
    // missing maybeLaterButton skips the wearStatusDescription lookup, and its own id is the one
    // reported.
    missingId: {
      id = R.id.goToPlayStoreCell;
      H19CellView goToPlayStoreCell = ViewBindings.findChildViewById(rootView, id);
      if (goToPlayStoreCell == null) {
        break missingId;
      }

      id = R.id.helloContainer;
      TextView helloContainer = ViewBindings.findChildViewById(rootView, id);
      if (helloContainer == null) {
        break missingId;
      }

      id = R.id.maybeLaterButton;
      H19LargeButton maybeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      id = R.id.wearStatusDescription;
      TextView wearStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (wearStatusDescription == null) {
        break missingId;
      }

      return new ViewCompanionDialogBinding((LinearLayout) rootView, goToPlayStoreCell,
          helloContainer, maybeLaterButton, wearStatusDescription);
    }
    // getResourceName turns the numeric id into "package:type/name" form, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
