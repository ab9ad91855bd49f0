/*
 * Binds the guest editor layout, which holds a photo with an add-photo control, name and email
 * edit cells, a handicap cell and a delete button, inside a ScrollView under a toolbar. Callers
 * get an instance from inflate, which inflates R.layout.activity_guest_editor detached and passes
 * the root to bind, or by calling bind on a root they inflated themselves. bind resolves eleven
 * children in declaration order. It either returns a holder with every field set or throws, naming
 * the first ID it could not find. getRoot returns the LinearLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19HandicapEditTextView;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityGuestEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addGuestDescription;

  @NonNull
  public final ImageView addPhotoBtn;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final H19LargeButton deleteGuestButton;

  /**
   * emailCell and playerNameCell share the H19EditCellView type, so only their resource IDs tell
   * them apart. Swapping the IDs in the layout would bind the wrong cell with no error.
   */
  @NonNull
  public final H19EditCellView emailCell;

  @NonNull
  public final ShapeableImageView guestPhoto;

  @NonNull
  public final H19HandicapEditTextView handicapCell;

  @NonNull
  public final H19EditCellView playerNameCell;

  @NonNull
  public final TextView playerNameTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityGuestEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGuestDescription, @NonNull ImageView addPhotoBtn,
      @NonNull TextView addPhotoText, @NonNull H19LargeButton deleteGuestButton,
      @NonNull H19EditCellView emailCell, @NonNull ShapeableImageView guestPhoto,
      @NonNull H19HandicapEditTextView handicapCell, @NonNull H19EditCellView playerNameCell,
      @NonNull TextView playerNameTitle, @NonNull ScrollView scrollView,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.addGuestDescription = addGuestDescription;
    this.addPhotoBtn = addPhotoBtn;
    this.addPhotoText = addPhotoText;
    this.deleteGuestButton = deleteGuestButton;
    this.emailCell = emailCell;
    this.guestPhoto = guestPhoto;
    this.handicapCell = handicapCell;
    this.playerNameCell = playerNameCell;
    this.playerNameTitle = playerNameTitle;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive the root's layout params
    // from that parent.
    View root = inflater.inflate(R.layout.activity_guest_editor, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of using inflate's own attach flag, keeps the inflated
      // layout as the view handed to bind, because an attaching inflate returns the parent
      // instead. A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out of this block leaves it pointing at
    // the view that failed, and the statements after the block turn it into the exception message.
    missingId: {
      id = R.id.addGuestDescription;
      TextView addGuestDescription = ViewBindings.findChildViewById(rootView, id);
      if (addGuestDescription == null) {
        break missingId;
      }

      id = R.id.addPhotoBtn;
      ImageView addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
        break missingId;
      }

      id = R.id.addPhotoText;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.deleteGuestButton;
      H19LargeButton deleteGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuestButton == null) {
        break missingId;
      }

      id = R.id.emailCell;
      H19EditCellView emailCell = ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.guestPhoto;
      ShapeableImageView guestPhoto = ViewBindings.findChildViewById(rootView, id);
      if (guestPhoto == null) {
        break missingId;
      }

      id = R.id.handicapCell;
      // findChildViewById is generic, and the cast happens at this assignment. If the layout puts
      // this ID on a different view class, bind fails with ClassCastException instead of the
      // missing-ID exception.
      H19HandicapEditTextView handicapCell = ViewBindings.findChildViewById(rootView, id);
      if (handicapCell == null) {
        break missingId;
      }

      id = R.id.playerNameCell;
      H19EditCellView playerNameCell = ViewBindings.findChildViewById(rootView, id);
      if (playerNameCell == null) {
        break missingId;
      }

      id = R.id.playerNameTitle;
      TextView playerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The resource name here is toolbar_layout, not toolbarLayout. A missing toolbar is
      // therefore reported as id/toolbar_layout, while the field keeps the camel-case name.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups succeeded.
      return new ActivityGuestEditorBinding((LinearLayout) rootView, addGuestDescription, addPhotoBtn,
          addPhotoText, deleteGuestButton, emailCell, guestPhoto, handicapCell, playerNameCell,
          playerNameTitle, scrollView, toolbarLayout);
    }
    // Example: if addGuestDescription through handicapCell are found but playerNameCell is not, id
    // still holds R.id.playerNameCell and the message ends in id/playerNameCell. playerNameTitle,
    // scrollView and toolbar_layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
