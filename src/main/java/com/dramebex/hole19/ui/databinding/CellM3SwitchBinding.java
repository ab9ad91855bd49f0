/*
 * Binds the cell_m3_switch layout: a ConstraintLayout row with an image, title, subtitle, a
 * MaterialSwitch and a premium badge image. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view. bind resolves all five children before constructing,
 * so a binding returned by bind never holds a null field. The constructor itself does no checking,
 * so direct callers are responsible for passing non-null views.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.dramebex.hole19.ui.R;

public final class CellM3SwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final TextView cellSubtitle;

  @NonNull
  public final MaterialSwitch cellSwitch;

  @NonNull
  public final TextView cellTitle;

  @NonNull
  public final ImageView premiumBadge;

  public CellM3SwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cellImage,
      @NonNull TextView cellSubtitle, @NonNull MaterialSwitch cellSwitch,
      @NonNull TextView cellTitle, @NonNull ImageView premiumBadge) {
    this.rootView = rootView;
    this.cellImage = cellImage;
    this.cellSubtitle = cellSubtitle;
    this.cellSwitch = cellSwitch;
    this.cellTitle = cellTitle;
    this.premiumBadge = premiumBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellM3SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the root pick up the parent's layout
   * parameters without attaching it; bind runs whether or not the view was added afterwards.
   */
  @NonNull
  public static CellM3SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_m3_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so this works on a cell view already placed in any
   * container.
   */
  @NonNull
  public static CellM3SwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null the break
    // carries that ID to the error below. Only the first missing view in the order image,
    // subtitle, switch, title, badge gets reported.
    missingId: {
      id = R.id.cellImage;
      ImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      id = R.id.cellSubtitle;
      TextView cellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cellSubtitle == null) {
        break missingId;
      }

      id = R.id.cellSwitch;
      MaterialSwitch cellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cellSwitch == null) {
        break missingId;
      }

      id = R.id.cellTitle;
      TextView cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new CellM3SwitchBinding((ConstraintLayout) rootView, cellImage, cellSubtitle,
          cellSwitch, cellTitle, premiumBadge);
    }
    // Reached only by a break, when id names a child not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
