/*
 * Binds the combo dialog picker layout to typed fields. inflate loads the layout resource,
 * optionally adds it to a parent and passes the root to bind. bind finds eight required views
 * below a FrameLayout root and hands them to the constructor. Callers can also call bind directly
 * on a tree they inflated themselves, and either way bind is where the views are checked. A
 * missing view ends in a NullPointerException that names its resource, so bind never returns a
 * binding with a view absent.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.volatilepicker.PickerList;

public final class LayoutComboDialogPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout listsContainer;

  @NonNull
  public final PickerList pickerListLeftView;

  @NonNull
  public final PickerList pickerListRightView;

  @NonNull
  public final LinearLayout pickerLists;

  public LayoutComboDialogPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSave, @NonNull CardView cardView,
      @NonNull LinearLayout footer, @NonNull FrameLayout listsContainer,
      @NonNull PickerList pickerListLeftView, @NonNull PickerList pickerListRightView,
      @NonNull LinearLayout pickerLists) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.cardView = cardView;
    this.footer = footer;
    this.listsContainer = listsContainer;
    this.pickerListLeftView = pickerListLeftView;
    this.pickerListRightView = pickerListRightView;
    this.pickerLists = pickerLists;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_combo_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboDialogPickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the id of the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.listsContainer;
      FrameLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.pickerListLeftView;
      PickerList pickerListLeftView = ViewBindings.findChildViewById(rootView, id);
      if (pickerListLeftView == null) {
        break missingId;
      }

      id = R.id.pickerListRightView;
      PickerList pickerListRightView = ViewBindings.findChildViewById(rootView, id);
      if (pickerListRightView == null) {
        break missingId;
      }

      id = R.id.pickerLists;
      LinearLayout pickerLists = ViewBindings.findChildViewById(rootView, id);
      if (pickerLists == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a FrameLayout.
      return new LayoutComboDialogPickerBinding((FrameLayout) rootView, buttonCancel, buttonSave,
          cardView, footer, listsContainer, pickerListLeftView, pickerListRightView, pickerLists);
    }
    // Reached only by break. getResourceName gives a package:type/entry name, so a missing footer
    // produces a message ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
