/*
 * Binds the help bottom sheet, a LinearLayout root holding the two list item views contactUs and
 * helpCenter. bind finds both in that order and throws on the first missing one; inflate builds
 * the layout and hands its root to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19SimpleListItemView;

public final class BottomSheetHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19SimpleListItemView contactUs;

  @NonNull
  public final H19SimpleListItemView helpCenter;

  public BottomSheetHelpBinding(@NonNull LinearLayout rootView,
      @NonNull H19SimpleListItemView contactUs, @NonNull H19SimpleListItemView helpCenter) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.helpCenter = helpCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactUs;
      H19SimpleListItemView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      H19SimpleListItemView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, unlike the ConstraintLayout roots
      // of the flyover bindings.
      return new BottomSheetHelpBinding((LinearLayout) rootView, contactUs, helpCenter);
    }
    // If only helpCenter is missing, id holds R.id.helpCenter when the block exits, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
