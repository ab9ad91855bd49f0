/*
 * Binds the activity_edit_group layout to typed final fields, including an included error layout
 * that is exposed as its own LayoutRetryableErrorBinding rather than as a plain view. The inflate
 * overloads build the tree and defer to bind. bind resolves each of the twelve children in order
 * and wraps the error container as soon as it is found. It constructs the binding only after every
 * child exists, and any null lookup ends binding with a NullPointerException naming that id.
 * getRoot returns the ConstraintLayout passed to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityEditGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19CellView addmembersCell;

  @NonNull
  public final ScrollView containerEditGroup;

  /**
   * Holds the nested binding for the included error layout. Its own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final H19EditCellView descriptionCellView;

  @NonNull
  public final TextView descriptionCharactersLength;

  @NonNull
  public final CircularProgressIndicator editGroupLoader;

  @NonNull
  public final ShapeableImageView groupPicture;

  @NonNull
  public final MaterialCardView groupPictureCell;

  @NonNull
  public final TextView groupPictureName;

  @NonNull
  public final H19EditCellView nameCellView;

  @NonNull
  public final TextView nameCharactersLength;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores references only and validates nothing. bind is the path that guarantees all of them
   * come from the one tree rooted at rootView.
   */
  public ActivityEditGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19CellView addmembersCell, @NonNull ScrollView containerEditGroup,
      @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull H19EditCellView descriptionCellView,
      @NonNull TextView descriptionCharactersLength,
      @NonNull CircularProgressIndicator editGroupLoader,
      @NonNull ShapeableImageView groupPicture, @NonNull MaterialCardView groupPictureCell,
      @NonNull TextView groupPictureName, @NonNull H19EditCellView nameCellView,
      @NonNull TextView nameCharactersLength, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.addmembersCell = addmembersCell;
    this.containerEditGroup = containerEditGroup;
    this.containerError = containerError;
    this.descriptionCellView = descriptionCellView;
    this.descriptionCharactersLength = descriptionCharactersLength;
    this.editGroupLoader = editGroupLoader;
    this.groupPicture = groupPicture;
    this.groupPictureCell = groupPictureCell;
    this.groupPictureName = groupPictureName;
    this.nameCellView = nameCellView;
    this.nameCharactersLength = nameCharactersLength;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. With true it
    // would return the parent, and bind and its ConstraintLayout cast would then get the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The checking order decides which id is reported. A tree lacking both addmembersCell and
    // containerError reports addmembersCell, because the block exits on the first null.
    missingId: {
      id = R.id.addmembersCell;
      H19CellView addmembersCell = ViewBindings.findChildViewById(rootView, id);
      if (addmembersCell == null) {
        break missingId;
      }

      id = R.id.containerEditGroup;
      ScrollView containerEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerEditGroup == null) {
        break missingId;
      }

      id = R.id.containerError;
      // Looked up as a plain View because only the included layout's root is needed here. The
      // typed views inside it are resolved by the nested bind call below.
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind never receives null. It
      // also comes before the remaining lookups, so the nested binding is ready when the
      // constructor is called.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.descriptionCellView;
      H19EditCellView descriptionCellView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCellView == null) {
        break missingId;
      }

      id = R.id.descriptionCharactersLength;
      TextView descriptionCharactersLength = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCharactersLength == null) {
        break missingId;
      }

      id = R.id.editGroupLoader;
      CircularProgressIndicator editGroupLoader = ViewBindings.findChildViewById(rootView, id);
      if (editGroupLoader == null) {
        break missingId;
      }

      id = R.id.groupPicture;
      ShapeableImageView groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.groupPictureCell;
      MaterialCardView groupPictureCell = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureCell == null) {
        break missingId;
      }

      id = R.id.groupPictureName;
      TextView groupPictureName = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureName == null) {
        break missingId;
      }

      id = R.id.nameCellView;
      H19EditCellView nameCellView = ViewBindings.findChildViewById(rootView, id);
      if (nameCellView == null) {
        break missingId;
      }

      id = R.id.nameCharactersLength;
      TextView nameCharactersLength = ViewBindings.findChildViewById(rootView, id);
      if (nameCharactersLength == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw containerError view, is passed on. The cast to
      // ConstraintLayout throws ClassCastException if bind was given a different root type.
      return new ActivityEditGroupBinding((ConstraintLayout) rootView, addmembersCell,
          containerEditGroup, binding_containerError, descriptionCellView,
          descriptionCharactersLength, editGroupLoader, groupPicture, groupPictureCell,
          groupPictureName, nameCellView, nameCharactersLength, toolbarLayout);
    }
    // Turns the id left by the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
