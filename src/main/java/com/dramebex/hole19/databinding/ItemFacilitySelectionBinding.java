/*
 * Binds the item_facility_selection layout: a ConstraintLayout root with a cellCheckBox view and a
 * MinifiedFacilityView. bind must get the root of that layout and looks up both children. It fails
 * with a NullPointerException naming the first one absent, and otherwise wraps them in a binding
 * whose fields are fixed from then on.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.facilities.views.MinifiedFacilityView;

public final class ItemFacilitySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so this field offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View cellCheckBox;

  @NonNull
  public final MinifiedFacilityView facilityView;

  public ItemFacilitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cellCheckBox, @NonNull MinifiedFacilityView facilityView) {
    this.rootView = rootView;
    this.cellCheckBox = cellCheckBox;
    this.facilityView = facilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_facility_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilitySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cellCheckBox;
      // The lookup accepts any View type here, so only the absence of the id can make it fail.
      View cellCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckBox == null) {
        break missingId;
      }

      id = R.id.facilityView;
      MinifiedFacilityView facilityView = ViewBindings.findChildViewById(rootView, id);
      if (facilityView == null) {
        break missingId;
      }

      return new ItemFacilitySelectionBinding((ConstraintLayout) rootView, cellCheckBox,
          facilityView);
    }
    // Reached only after a break; id then holds the first missing view's id, for example
    // R.id.facilityView when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
