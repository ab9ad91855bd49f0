/*
 * Binds the cell_switch layout, whose root is a MaterialCardView holding a ConstraintLayout with
 * an image, main and subtitle text, a separator view, a SwitchMaterial and a premium badge. bind
 * resolves the seven descendants in order and builds the binding only after all are found. The
 * card itself comes from the root rather than from a lookup. Both inflate overloads end in bind,
 * so a layout mismatch surfaces at inflation time as an exception naming the first missing ID.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dramebex.hole19.ui.R;

public final class CellSwitchBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; both are set from the single cast of the root in bind.
   */
  @NonNull
  public final MaterialCardView cellCard;

  @NonNull
  public final ShapeableImageView cellImage;

  /**
   * A separate ConstraintLayout found by ID inside the card, not the binding root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final View cellSeparator;

  /**
   * Looked up by the snake_case resource ID cell_subtitle_text, unlike the camelCase IDs of the
   * other children.
   */
  @NonNull
  public final TextView cellSubtitleText;

  @NonNull
  public final SwitchMaterial cellSwitch;

  @NonNull
  public final TextView cellText;

  @NonNull
  public final ImageView premiumBadge;

  public CellSwitchBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cellCard,
      @NonNull ShapeableImageView cellImage, @NonNull ConstraintLayout cellRoot,
      @NonNull View cellSeparator, @NonNull TextView cellSubtitleText,
      @NonNull SwitchMaterial cellSwitch, @NonNull TextView cellText,
      @NonNull ImageView premiumBadge) {
    this.rootView = rootView;
    this.cellCard = cellCard;
    this.cellImage = cellImage;
    this.cellRoot = cellRoot;
    this.cellSeparator = cellSeparator;
    this.cellSubtitleText = cellSubtitleText;
    this.cellSwitch = cellSwitch;
    this.cellText = cellText;
    this.premiumBadge = premiumBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so parent only contributes layout params; if attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static CellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at the break it names the child that was missing. The
    // error reports only the first gap in the order image, root, separator, subtitle, switch,
    // text, badge.
    missingId: {
      // The card is taken from the root by cast before any lookup, so a root of the wrong type
      // throws ClassCastException here rather than the missing-view error.
      MaterialCardView cellCard = (MaterialCardView) rootView;

      id = R.id.cellImage;
      ShapeableImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      id = R.id.cellRoot;
      ConstraintLayout cellRoot = ViewBindings.findChildViewById(rootView, id);
      if (cellRoot == null) {
        break missingId;
      }

      id = R.id.cellSeparator;
      View cellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cellSeparator == null) {
        break missingId;
      }

      id = R.id.cell_subtitle_text;
      TextView cellSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cellSubtitleText == null) {
        break missingId;
      }

      id = R.id.cellSwitch;
      SwitchMaterial cellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cellSwitch == null) {
        break missingId;
      }

      id = R.id.cellText;
      TextView cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // rootView and cellCard receive the same view, cast twice.
      return new CellSwitchBinding((MaterialCardView) rootView, cellCard, cellImage, cellRoot,
          cellSeparator, cellSubtitleText, cellSwitch, cellText, premiumBadge);
    }
    // Builds the message from the resource name of id; for example, a layout without premiumBadge
    // yields "Missing required view with ID: " followed by the full name ending in
    // id/premiumBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
