/*
 * Binds a cell laid out as a MaterialCardView root around a ConstraintLayout. The cell holds text
 * views, an EditText, images, a check box slot, a separator, two constraint Barriers, a premium
 * badge, and error and warning message views. inflate builds R.layout.view_cell and passes the new
 * root to bind. bind fetches nineteen children by id in a fixed order, throws naming the first one
 * missing, and exposes the root a second time as cellCard. Every view field is therefore non-null
 * once an instance exists.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.ui.R;

public final class ViewCellBinding implements ViewBinding {
  /**
   * Same object as cellCard; both come from the view passed to bind.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView cellCaptionText;

  /**
   * Alias of rootView, not a separate child, so changes made through either reference affect the
   * one card.
   */
  @NonNull
  public final MaterialCardView cellCard;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind; code that needs
   * check-box behaviour has to cast it.
   */
  @NonNull
  public final View cellCheckBox;

  @NonNull
  public final EditText cellEditText;

  @NonNull
  public final ShapeableImageView cellImage;

  /**
   * A child ConstraintLayout found below the card by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final AppCompatImageView cellSelectIcon;

  @NonNull
  public final TextView cellSelectedSubtitleText;

  @NonNull
  public final TextView cellSelectedText;

  @NonNull
  public final View cellSeparator;

  @NonNull
  public final TextView cellSubtitleText;

  @NonNull
  public final TextView cellText;

  @NonNull
  public final LinearLayout cellTextContainer;

  @NonNull
  public final TextView errorMessage;

  /**
   * Barriers are found by id like any other child, so both count toward the required set and bind
   * fails without them.
   */
  @NonNull
  public final Barrier leftSideBarrier;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final Barrier rightSideBarrier;

  @NonNull
  public final LinearLayout selectedTextContainer;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final LinearLayout warningMessageContainer;

  /**
   * Takes rootView and cellCard separately, although bind passes the same card for both; the
   * constructor does not check that they match.
   */
  public ViewCellBinding(@NonNull MaterialCardView rootView, @NonNull TextView cellCaptionText,
      @NonNull MaterialCardView cellCard, @NonNull View cellCheckBox,
      @NonNull EditText cellEditText, @NonNull ShapeableImageView cellImage,
      @NonNull ConstraintLayout cellRoot, @NonNull AppCompatImageView cellSelectIcon,
      @NonNull TextView cellSelectedSubtitleText, @NonNull TextView cellSelectedText,
      @NonNull View cellSeparator, @NonNull TextView cellSubtitleText, @NonNull TextView cellText,
      @NonNull LinearLayout cellTextContainer, @NonNull TextView errorMessage,
      @NonNull Barrier leftSideBarrier, @NonNull ImageView premiumBadge,
      @NonNull Barrier rightSideBarrier, @NonNull LinearLayout selectedTextContainer,
      @NonNull TextView warningMessage, @NonNull LinearLayout warningMessageContainer) {
    this.rootView = rootView;
    this.cellCaptionText = cellCaptionText;
    this.cellCard = cellCard;
    this.cellCheckBox = cellCheckBox;
    this.cellEditText = cellEditText;
    this.cellImage = cellImage;
    this.cellRoot = cellRoot;
    this.cellSelectIcon = cellSelectIcon;
    this.cellSelectedSubtitleText = cellSelectedSubtitleText;
    this.cellSelectedText = cellSelectedText;
    this.cellSeparator = cellSeparator;
    this.cellSubtitleText = cellSubtitleText;
    this.cellText = cellText;
    this.cellTextContainer = cellTextContainer;
    this.errorMessage = errorMessage;
    this.leftSideBarrier = leftSideBarrier;
    this.premiumBadge = premiumBadge;
    this.rightSideBarrier = rightSideBarrier;
    this.selectedTextContainer = selectedTextContainer;
    this.warningMessage = warningMessage;
    this.warningMessageContainer = warningMessageContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; adding happens below on
    // request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is bound, so the lookups stay inside this cell.
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and a break leaves id at the first view that was not found;
    // later absent views go unreported.
    missingId: {
      id = R.id.cellCaptionText;
      TextView cellCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (cellCaptionText == null) {
        break missingId;
      }

      // cellCard is not looked up like the other fields, because findChildViewById only searches
      // below rootView, so the card is the root cast directly. This cast sits between lookups, so
      // a root that is not a card throws a ClassCastException after the caption is found but
      // before any other child is checked.
      MaterialCardView cellCard = (MaterialCardView) rootView;

      id = R.id.cellCheckBox;
      View cellCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckBox == null) {
        break missingId;
      }

      id = R.id.cellEditText;
      EditText cellEditText = ViewBindings.findChildViewById(rootView, id);
      if (cellEditText == null) {
        break missingId;
      }

      id = R.id.cellImage;
      ShapeableImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      // Found by id under the card, so this ConstraintLayout is a descendant and never the root
      // itself.
      id = R.id.cellRoot;
      ConstraintLayout cellRoot = ViewBindings.findChildViewById(rootView, id);
      if (cellRoot == null) {
        break missingId;
      }

      id = R.id.cellSelectIcon;
      AppCompatImageView cellSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellSelectIcon == null) {
        break missingId;
      }

      id = R.id.cellSelectedSubtitleText;
      TextView cellSelectedSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cellSelectedSubtitleText == null) {
        break missingId;
      }

      id = R.id.cellSelectedText;
      TextView cellSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (cellSelectedText == null) {
        break missingId;
      }

      id = R.id.cellSeparator;
      View cellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cellSeparator == null) {
        break missingId;
      }

      id = R.id.cellSubtitleText;
      TextView cellSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cellSubtitleText == null) {
        break missingId;
      }

      id = R.id.cellText;
      TextView cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      id = R.id.cellTextContainer;
      LinearLayout cellTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellTextContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.leftSideBarrier;
      Barrier leftSideBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftSideBarrier == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.rightSideBarrier;
      Barrier rightSideBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightSideBarrier == null) {
        break missingId;
      }

      id = R.id.selectedTextContainer;
      LinearLayout selectedTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextContainer == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warningMessageContainer;
      LinearLayout warningMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageContainer == null) {
        break missingId;
      }

      // rootView and cellCard receive the same card object.
      return new ViewCellBinding((MaterialCardView) rootView, cellCaptionText, cellCard,
          cellCheckBox, cellEditText, cellImage, cellRoot, cellSelectIcon, cellSelectedSubtitleText,
          cellSelectedText, cellSeparator, cellSubtitleText, cellText, cellTextContainer,
          errorMessage, leftSideBarrier, premiumBadge, rightSideBarrier, selectedTextContainer,
          warningMessage, warningMessageContainer);
    }
    // If warningMessageContainer is the only view absent, the eighteen earlier lookups all succeed
    // and the message ends in ":id/warningMessageContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
